/*
 * Does the same RestClient fetch as RetreiveFeedTask but shows no dialog, so it needs no activity;
 * CallHelper uses it from its call listeners.
 */
package in.telsavio.dqs.www;

import android.os.AsyncTask;
import android.util.Log;

class RetreiveFeedTask1 extends AsyncTask<String, String, String> {
	private Exception exception;
    String tel_result;
    protected String doInBackground(String... urls) {
      for(String url:urls)
      {
        try 
        {
        	RestClient client = new RestClient();
        	tel_result = client.connect(url);
        } 
        catch (Exception e) 
        {
            this.exception = e;
            // Failure is reported as "0" instead of as an exception.
            tel_result="0";
        } 
       } 
       return tel_result;
    }

    protected void onPostExecute(final String result) {
    	Log.d(getClass().getSimpleName(), result);
    	super.onPostExecute(result);
    }
    
}
