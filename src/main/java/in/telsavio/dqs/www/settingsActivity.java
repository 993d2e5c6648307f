package in.telsavio.dqs.www;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings: the search media (listPref: data or sms) and caller search on calls (searchPref).
 */
public class settingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Values go to the default shared preferences and are read there by key.
		addPreferencesFromResource(R.xml.settings);
	}
}
