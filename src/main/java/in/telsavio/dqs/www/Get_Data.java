/*
 * Runs one web-service query and returns the raw reply text. get_tel builds the URL from a method
 * name, a caller-chosen parameter name and the URL-encoded value. It then runs the URL through
 * RetreiveFeedTask, which shows a progress dialog on the stored activity, and blocks until the
 * reply arrives.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;
import java.util.concurrent.ExecutionException;

public class Get_Data {
  Activity activity;
  String result;
  String method_pm="method";
  String value_pm="tosearch";
  String os_pm="psp";
  String uid="u_id";
  String mid="m_id";
  String method_name;
  String value_name;
  String os_name;
  String uid_name;
  String mid_name;
  
  public Get_Data(Activity activity) {
	  this.activity=activity;
  }
  
  /*
   * Queries the web service with the given method and
   * search parameter and returns the raw response.
   * */
  public String get_tel(String method,String value,String tosearch,Context current_act)
  {
      
	    MCrypt mcrypt = new MCrypt();
	    Random r = new Random();
	    int i1 = r.nextInt(78) + 65;
	    String rand_no = Integer.toString(i1);
	    String os_number="ANDROID_"+rand_no;
	    String identifier = null;
	    TelephonyManager tm =
	        (TelephonyManager) current_act.getSystemService(Context.TELEPHONY_SERVICE);
	    if (tm != null)
	        identifier = tm.getDeviceId();
	    if (identifier == null || identifier .length() == 0)
	       identifier = Settings.Secure.getString(activity.getContentResolver(),
	               Settings.Secure.ANDROID_ID);
		tm.getLine1Number();
		try {
			value_name=MCrypt.bytesToHex(mcrypt.encrypt(value));
			os_name=MCrypt.bytesToHex(mcrypt.encrypt(os_number));
			uid_name=MCrypt.bytesToHex(mcrypt.encrypt(identifier));
          
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String encodedValue;
		try {
			// UTF-8 encoding turns "A B" into "A+B"; if encoding fails, the value is sent empty.
			encodedValue=URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e2) {
			encodedValue="";
			e2.printStackTrace();
		}
		// tosearch names the query parameter, so method "find_ot", tosearch "tosearch" and value
		// "123" give "...?method=find_ot&tosearch=123".
		String url="http://"+System.getProperty("dqs.server", "203.0.113.20")+"/REST/webservices.php?method="+method+"&"+tosearch+"="+encodedValue;
		RetreiveFeedTask tel_result=new RetreiveFeedTask(activity);
		tel_result.execute(url);
		// Blocks the calling thread until the task finishes. Interrupts and task failures become
		// "Network Error", while a connect failure yields "0", which find_data reports as a fetch
		// error.
		try {
          result=tel_result.get();
		} catch (InterruptedException e) {
			result="Network Error";
			e.printStackTrace();
		} catch (ExecutionException e) {
			result="Network Error";
			e.printStackTrace();
		}
		return result;
  }
  
}
