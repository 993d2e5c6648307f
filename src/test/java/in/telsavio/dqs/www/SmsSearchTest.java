/*
 * Robolectric tests of search over SMS. With listPref set to sms, the number and old-number
 * screens start Send_SMS with a prepared text, and tapping send hands it to SmsManager; name
 * search has no SMS form and shows a media alert.
 */
package in.telsavio.dqs.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.ListPreference;
import android.telephony.SmsManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsSearchTest {

	@Before
	public void chooseSms() {
		// The preference is set through a built settings screen before each test, so every search
		// in this class takes the SMS path.
		settingsActivity settings = Robolectric.buildActivity(settingsActivity.class).setup().get();
		((ListPreference) settings.findPreference("listPref")).setValue("sms");
	}

	/** Searches on the screen and sends the SMS that it prepares; returns what was sent. */
	static ShadowSmsManager.TextSmsParams sendFrom(Class<? extends Activity> screen, int box, int search) {
		Activity a = Robolectric.buildActivity(screen).setup().get();
		((EditText) a.findViewById(box)).setText("24567890");
		a.findViewById(search).performClick();
		// In SMS mode the search Intent goes to Send_SMS, carrying the text it will send.
		Intent next = shadowOf(a).getNextStartedActivity();
		Activity send = Robolectric.buildActivity(Send_SMS.class, next).setup().get();
		send.findViewById(R.id.btn_send_sms).performClick();
		// Sending finishes the activity and shows a Toast naming the destination number.
		assertTrue(send.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().contains(Send_SMS.SMS_NUMBER));
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	@Test
	public void numberBySmsEvenWithoutData() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no network at all the SMS path must still work, since it needs no data connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		ShadowSmsManager.TextSmsParams sms = sendFrom(tel_activity.class, R.id.tel_no_box, R.id.search_tel);
		assertEquals(Send_SMS.SMS_NUMBER, sms.getDestinationAddress());
		assertEquals("DIR 24567890", sms.getText());
	}

	@Test
	public void oldNumberBySms() {
		assertEquals("CHANGENO 24567890",
				sendFrom(otActivity.class, R.id.old_tel_no_box, R.id.search_ot).getText());
	}

	@Test
	public void nameSearchHasNoSms() {
		// A null result shows that no screen was started; the alert title is checked next.
		assertNull(DataSearchTest.search(nameActivity.class, R.id.search_name,
				new int[] { R.id.name_box, R.id.addr1 }, "Anita", "Hill View"));
		assertEquals("Media Error!", DataSearchTest.alertTitle());
	}
}
