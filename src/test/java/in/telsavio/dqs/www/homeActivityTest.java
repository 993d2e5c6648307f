/*
 * Checks that the launcher Intent opens the home screen with its title, that each dashboard button
 * starts its screen and that screen builds, and that the settings screen offers both preferences.
 */
package in.telsavio.dqs.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class homeActivityTest {

	@Test
	public void launcherOpensEveryScreen() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("in.telsavio.dqs.www");
		Activity home = Robolectric.buildActivity(homeActivity.class, launch).setup().get();
		assertEquals("Directory Enquiry", home.getTitle().toString());

		int[] buttons = { R.id.btn_tel, R.id.btn_name, R.id.btn_ot, R.id.btn_info, R.id.btn_setting };
		// A zero means that screen has no view to check; the others must contain their input box.
		int[] views = { R.id.tel_no_box, R.id.name_box, R.id.old_tel_no_box, 0, 0 };
		Class<?>[] screens = { tel_activity.class, nameActivity.class, otActivity.class, infoActivity.class,
				settingsActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			// Matching the class name checks that each button starts the intended screen, and
			// building it from that Intent catches a screen that fails on create.
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
			if (views[i] != 0)
				assertNotNull(screen.findViewById(views[i]));
		}
		// Settings is built directly to look up its two preference keys.
		PreferenceActivity settings = Robolectric.buildActivity(settingsActivity.class).setup().get();
		assertNotNull(settings.findPreference("listPref"));
		assertNotNull(settings.findPreference("searchPref"));
	}
}
