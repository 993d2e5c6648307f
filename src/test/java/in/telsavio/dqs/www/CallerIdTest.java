/*
 * Robolectric tests of caller lookup. A connectivity broadcast must start CallDetectService unless
 * searchPref is off, and a call to a matching number must end in a Toast with the caller, a
 * not-found text or a network error.
 */
package in.telsavio.dqs.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void server() throws Exception {
		DirectoryStub.start();
	}

	/** The connectivity broadcast, and the service that the receiver asked for, started. */
	Intent connect() {
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Idling the main looper delivers the broadcast before the started-service queue is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		if (service != null)
			Robolectric.buildService(CallDetectService.class, service).create().startCommand(0, 1);
		return service;
	}

	void ring(String number) {
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the lookup, which runs on its own thread, and returns the Toast's text. */
	String toast() throws InterruptedException {
		// Makes up to 100 polls of 50 ms, about five seconds, each idling the looper so a Toast
		// posted off the main thread appears; returns null if none does.
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void incomingCallNamesTheCaller() throws Exception {
		connect();
		ring("02224567890");
		assertEquals("Name : Ramesh Kumar Sharma\nAddress : 12 Nehru Road, Andheri East, Mumbai 400069", toast().trim());
	}

	@Test
	public void outgoingCallToUnknownNumber() throws Exception {
		connect();
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "02221111111"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No record found!!!", toast());
	}

	@Test
	public void silentServerHoldsNeitherTheCallNorTheApp() throws Exception {
		// Port 0 binds a free port whose socket never accepts or answers, so the lookup waits
		// until the timer closes it three seconds later.
		final ServerSocket silent = new ServerSocket(0);
		System.setProperty("dqs.server", "127.0.0.1:" + silent.getLocalPort());
		connect();
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				try {
					silent.close();
				} catch (IOException e) {
				}
			}
		}, 3000);
		ring("02224567890");
		// No Toast yet shows that the ring returned without waiting on the lookup.
		assertNull(ShadowToast.getLatestToast());
		silent.close();
		assertEquals("Network Error!!!", toast());
	}

	@Test
	public void callerSearchOffStartsNoService() {
		// With searchPref off before the broadcast, no service is requested, so connect returns
		// null.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("searchPref", false).commit();
		assertNull(connect());
	}

	@Test
	public void otherNumbersAreNotLookedUp() throws Exception {
		connect();
		ring("02024567890");
		assertNull(toast());
	}
}
