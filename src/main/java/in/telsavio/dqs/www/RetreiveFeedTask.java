/*
 * Fetches URLs with RestClient on a background thread. A "Searching..." dialog, built on the given
 * activity, is shown before the work and dismissed afterwards.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

class RetreiveFeedTask extends AsyncTask<String, String, String> {
	private Exception exception;
    String tel_result;
    private Activity activity;
    private ProgressDialog dialog;
    
    public RetreiveFeedTask(Activity activity) {
        this.activity = activity;
        dialog = new ProgressDialog(this.activity);
    }
	protected void onPreExecute() {
        dialog.setMessage("Searching...");
        dialog.show();
    }
    protected String doInBackground(String... urls) {
      for(String url:urls)
      {
        try 
        {
        	RestClient client = new RestClient();
        	// With several URLs, each reply overwrites the previous one, so only the last is
        	// returned; any exception makes the result "0".
        	tel_result = client.connect(url);
        } 
        catch (Exception e) 
        {
            this.exception = e;
            tel_result="0";
        } 
       } 
       return tel_result;
    }

    protected void onPostExecute(final String result) {
    	Log.d(getClass().getSimpleName(), result);
    	if (dialog.isShowing()) {
            dialog.dismiss();
            super.onPostExecute(result);
        }
    }
    
}
