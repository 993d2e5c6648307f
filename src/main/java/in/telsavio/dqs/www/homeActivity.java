/*
 * Shows the dashboard and wires each of its five buttons to start the matching screen through the
 * shared open helper.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher home screen: one button a screen.
 */
public class homeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		open(R.id.btn_tel, tel_activity.class);
		open(R.id.btn_name, nameActivity.class);
		open(R.id.btn_ot, otActivity.class);
		open(R.id.btn_info, infoActivity.class);
		open(R.id.btn_setting, settingsActivity.class);
	}

	/**
	 * screen is final so the anonymous listener can capture it; each click starts a fresh Intent
	 * for that class.
	 */
	private void open(int button, final Class<?> screen) {
		findViewById(button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				startActivity(new Intent(homeActivity.this, screen));
			}
		});
	}
}
