/*
 * Looks up the owner of calls to or from numbers starting with "022" and shows the name and
 * address as a Toast. start() registers a ringing-state listener and an outgoing-call receiver,
 * and stop() removes both. Each path checks connectivity, trims the number and passes it to
 * showNumber. showNumber runs the blocking getNumber on a new thread and posts the Toast back
 * through a main-looper Handler.
 */
package in.telsavio.dqs.www;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Random;
import java.util.concurrent.ExecutionException;

public class CallHelper {
	private CallStateListener callStateListener;
	private OutgoingReceiver outgoingReceiver;
	private Context ctx;
	private TelephonyManager tm;
	/**
	 * Latest connectivity result; the listener and the receiver both overwrite it just before
	 * reading it.
	 */
	Boolean conn=false;
	private Handler handler = new Handler(Looper.getMainLooper());

	public CallHelper(Context context) {
		ctx = context;
		callStateListener = new CallStateListener();
		outgoingReceiver = new OutgoingReceiver();
	}

	public void start() {
		// tm is only assigned here, so calling stop() before start() would dereference a null tm.
		tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
		ctx.registerReceiver(outgoingReceiver, intentFilter);
	}

	public void stop() {
		tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		ctx.unregisterReceiver(outgoingReceiver);
	}
	/**
	 * Blocks until the HTTP reply arrives, which is why showNumber calls it on a worker thread.
	 */
	public String getNumber(String num){
		MCrypt mcrypt = new MCrypt();
		Random r = new Random();
		// nextInt(78) yields 0 to 77, so the suffix ranges from 65 to 142, e.g. "ANDROID_100".
		int i1 = r.nextInt(78) + 65;
		String rand_no = Integer.toString(i1);
		String os_number="ANDROID_"+rand_no;
		String identifier = null;
	    String os_name="";
	    String value_name="";
	    String uid_name="";
	    TelephonyManager tm =
	        (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
	    if (tm != null)
	        identifier = tm.getDeviceId();
	    if (identifier == null || identifier.length() == 0)
	       identifier = Settings.Secure.getString(ctx.getContentResolver(),
	               Settings.Secure.ANDROID_ID);
		// Query parameters are sent encrypted and hex-encoded
		try {
			// If an encryption call throws, any field not yet set stays empty and the URL is still
			// built with it.
			value_name=MCrypt.bytesToHex(mcrypt.encrypt(num));
			os_name=MCrypt.bytesToHex(mcrypt.encrypt(os_number));
			uid_name=MCrypt.bytesToHex(mcrypt.encrypt(identifier));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String url="http://"+System.getProperty("dqs.server", "203.0.113.10")+"/REST/check_data.php?method=find_tel"+"&tel_no="+value_name+"&psp="+os_name+"&u_id="+uid_name;
		RetreiveFeedTask1 tel_result=new RetreiveFeedTask1();
		tel_result.execute(url);
        String result;
		try {
			// An interrupt or task failure becomes "Network Error", and a connect failure inside
			// the task returns "0". Both later split into fewer than three parts and show "Network
			// Error!!!".
			result= tel_result.get();
		} catch (InterruptedException e) {
			result="Network Error";
			e.printStackTrace();
		} catch (ExecutionException e) {
			result="Network Error";
			e.printStackTrace();
		}
        String final_result;
        // Removing "||" joins its neighbours, so "a|b||c" becomes "a|bc".
        result = result.replace("\"", "");
		result = result.replace("\\", "");
		result = result.replace("||", "");
		String[] elements = result.split("\\|");
		// The "Sorry" check runs first. Otherwise "7|Name|Addr" shows elements 1 and 2, and any
		// fields after index 2 are ignored.
		if (result.startsWith("Sorry")) {
			final_result = "No record found!!!";
		} else if (elements.length < 3) {
			final_result = "Network Error!!!";
		} else {
			final_result="Name : "+elements[1]+"\n"+"Address : "+elements[2];
		}


    return final_result;
	}
	// The lookup waits on the network, so it runs off the main thread and the Toast is posted back.
	private void showNumber(final String num) {
		new Thread(new Runnable() { public void run() {
			final String result=getNumber(num);
			handler.post(new Runnable() { public void run() {
				Toast toast=Toast.makeText(ctx, result, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.TOP, 0, 0);
				toast.show();
			}});
		}}).start();
	}
	private class CallStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				 CheckConnectivity check2 = new CheckConnectivity(ctx);
				 conn=check2.isConnectingToInternet();
        	    // "02212345678" passes the length check, and substring(3, 11) keeps "12345678".
        	    // Characters after index 10 are dropped.
        	    if (incomingNumber.startsWith("022")&&incomingNumber.length()>=11&&conn) {
        	    	incomingNumber=incomingNumber.substring(3, 11);
        	    	showNumber(incomingNumber);
				}
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				break;
			}
		}
	}

	public class OutgoingReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Applies the same prefix, length and connectivity filter to the dialled number, using
			// the helper's context rather than the receiver's.
			String number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
				CheckConnectivity check2 = new CheckConnectivity(ctx);
        		conn=check2.isConnectingToInternet();
        		if (number.startsWith("022")&&number.length()>=11&&conn) {
        			
        			number=number.substring(3, 11);
        			showNumber(number);
				}
		}
	}
}
