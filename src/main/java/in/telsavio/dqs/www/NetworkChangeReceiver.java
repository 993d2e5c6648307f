/*
 * Starts CallDetectService on each broadcast it receives, but only when the device reports
 * internet connectivity and the "searchPref" preference is on. The preference counts as on when it
 * is unset.
 */
package in.telsavio.dqs.www;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
	@Override
    public void onReceive(final Context context, final Intent intent) {
     
         CheckConnectivity check2 = new CheckConnectivity(context);
 		boolean conn=check2.isConnectingToInternet();
         boolean nots = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("searchPref", true);
         
         
		 if(nots&&conn){
			 Intent myIntent = new Intent(context, CallDetectService.class);
			 context.startService(myIntent);
		 }
      
    }
    
}
