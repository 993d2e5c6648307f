package in.telsavio.dqs.www;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Sends the prepared search text ("DIR <no>", "CHANGENO <no>") to the directory's SMS number.
 */
public class Send_SMS extends Activity {

	// The directory enquiry service's SMS number.
	public static final String SMS_NUMBER = "55555";

	String message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_sms);

		// The text comes as the "value" extra from the search screen and is sent as it is.
		message = getIntent().getStringExtra("value");
		((TextView) findViewById(R.id.textView1)).setText(message);

		Button send = findViewById(R.id.btn_send_sms);
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// No sent or delivery intents are given, so the Toast only means the SMS was
				// handed to the system.
				SmsManager.getDefault().sendTextMessage(SMS_NUMBER, null, message, null, null);
				Toast.makeText(getApplicationContext(), "SMS sent to " + SMS_NUMBER, Toast.LENGTH_LONG).show();
				// Closes this screen after one send.
				finish();
			}
		});
	}
}
