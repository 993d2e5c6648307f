package in.telsavio.dqs.www;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps a CallHelper listening for ringing and outgoing calls while the service runs.
 */
public class CallDetectService extends Service {
	private CallHelper callHelper;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start command calls this again; the null check keeps one CallHelper however often
		// the service is started.
		if (callHelper == null) {
			callHelper = new CallHelper(this);
			callHelper.start();
		}
		// Asks the system to recreate the service if it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (callHelper != null) {
			callHelper.stop();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
