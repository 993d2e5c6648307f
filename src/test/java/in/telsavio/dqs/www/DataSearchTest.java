/*
 * Robolectric tests of online search. Each fills a search screen's boxes, taps search, builds
 * showResult from the started Intent and checks its ListView rows against the local directory
 * server's data. Others cover validation alerts, no network, a server that is down, the row tap
 * into menuActivity and find_data's parsing of raw replies.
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
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataSearchTest {

	@Before
	public void server() throws Exception {
		DirectoryStub.start();
	}

	/** Types into the screen's boxes, taps search and returns showResult's list. */
	static ListView search(Class<? extends Activity> screen, int searchButton, int[] boxes, String... values) {
		// setup runs the activity to resumed, so its views and click listeners exist before
		// typing.
		Activity a = Robolectric.buildActivity(screen).setup().get();
		for (int i = 0; i < boxes.length; i++)
			((EditText) a.findViewById(boxes[i])).setText(values[i]);
		a.findViewById(searchButton).performClick();
		// A search that fails validation or has no network shows an alert and starts nothing, so
		// null here means the alert path.
		Intent next = shadowOf(a).getNextStartedActivity();
		if (next == null)
			return null;
		ListView list = Robolectric.buildActivity(showResult.class, next).setup().get().findViewById(R.id.ListView01);
		// The looper is idled before returning so that pending main-thread work from showResult
		// runs before rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	static ListView searchTel(String number) {
		return search(tel_activity.class, R.id.search_tel, new int[] { R.id.tel_no_box }, number);
	}

	static String row(ListView list, int i, int field) {
		return ((TextView) list.getChildAt(i).findViewById(field)).getText().toString();
	}

	static String alertTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void numberListsEveryEntry() {
		ListView list = searchTel("24567890");
		// The number matches two entries, shown in the server's order; an unmatched number gives
		// one placeholder row instead.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Ramesh Kumar Sharma", row(list, 0, R.id.name_view));
		assertEquals("Sharma Traders", row(list, 1, R.id.name_view));
		assertEquals("No Record Found!!!", row(searchTel("21111111"), 0, R.id.tel_no_view));
	}

	@Test
	public void nameAndAddress() {
		ListView list = search(nameActivity.class, R.id.search_name,
				new int[] { R.id.name_box, R.id.addr1, R.id.addr2, R.id.pin },
				"Anita Desai", "Hill View", "bandra west", "400050");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("26001234", row(list, 0, R.id.tel_no_view));
	}

	@Test
	public void oldNumberShowsItsChange() {
		ListView list = search(otActivity.class, R.id.search_ot, new int[] { R.id.old_tel_no_box }, "27771111");
		// An old-number row puts the old and new numbers in the number view, and the change date
		// and new holder's name in the name view.
		assertEquals("Old Tel No. :- 27771111\nNew Tel No. :- 26001234", row(list, 0, R.id.tel_no_view));
		assertEquals("Date of Change :- 15-03-2024\nName For New No. :- Anita Desai", row(list, 0, R.id.name_view));
	}

	@Test
	public void tappedRowOpensItsEntryToCallOrAdd() {
		ListView list = searchTel("24567890");
		// Tapping the second row should start an Intent carrying that entry's name, number and
		// address for menuActivity.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent entry = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals("Sharma Traders", entry.getStringExtra("name"));
		Activity menu = Robolectric.buildActivity(menuActivity.class, entry).setup().get();
		assertEquals("24567890", ((TextView) menu.findViewById(R.id.tel_popup)).getText().toString());

		menu.findViewById(R.id.call).performClick();
		Intent dial = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:24567890", dial.getDataString());
		menu.findViewById(R.id.contact).performClick();
		Intent contact = shadowOf(menu).getNextStartedActivity();
		assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
		assertTrue(contact.getStringExtra(ContactsContract.Intents.Insert.POSTAL).contains("Andheri"));
	}

	@Test
	public void numberChecks() {
		// Seven digits fails the length rule first; eight digits starting with 1 fails the
		// leading-digit rule.
		assertNull(searchTel("2456789"));
		assertEquals("Incorrect Telephone Number!", alertTitle());
		assertEquals("Telephone Number Should contain 8 digits.", alertMessage());
		assertNull(searchTel("14567890"));
		assertEquals("Telephone Number Should Start with number 2", alertMessage());
	}

	@Test
	public void nameAndAddressChecks() {
		int[] boxes = { R.id.name_box, R.id.addr1, R.id.addr2 };
		// Each case holds the name, the first and second address boxes, then the expected alert
		// message; the pin box is left untouched.
		String[][] cases = { { "Al", "Hill View", "", "Name Should contain atleast 3 characters...." },
				{ "Anita", "", "", "Address Must be Given...." },
				{ "Anita", "4", "Hi", "Address Should contain atleast 4 characters...." } };
		for (String[] c : cases) {
			assertNull(search(nameActivity.class, R.id.search_name, boxes, c[0], c[1], c[2]));
			assertEquals(c[3], alertMessage());
		}
	}

	@Test
	public void noConnectionOverData() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the search show the network alert instead of contacting the
		// server.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(searchTel("24567890"));
		assertEquals("Network Problem!", alertTitle());
	}

	@Test
	public void serverDown() throws Exception {
		// Binding port 0 and closing it at once leaves a port with nothing listening, so the
		// connection is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			System.setProperty("dqs.server", "127.0.0.1:" + free.getLocalPort());
		}
		ListView list = searchTel("24567890");
		assertEquals("Network Error!!!", row(list, 0, R.id.tel_no_view));
	}

	@Test
	public void repliesParsedIntoEntries() {
		find_data parser = new find_data();
		// Entries are split on a double pipe and fields on single pipes; the empty piece after the
		// last separator adds no entry.
		ArrayList<result_data> two = parser.GetSearchResults("find_tel", "21|A|X||22|B|Y||\n");
		assertEquals(2, two.size());
		assertEquals("B", two.get(1).getName());
		assertEquals("Y", two.get(1).getAddress());
		// A find_ot reply carries the old number, date, new number, name and address, which the
		// parser labels into the row's fields.
		result_data ot = parser.GetSearchResults("find_ot", "21|01-01-2024|22|B|Y||\n").get(0);
		assertEquals("Old Tel No. :- 21\nNew Tel No. :- 22", ot.getTel());
		assertEquals("Address Of New Tel No. :- Y", ot.getAddress());
		assertEquals("No Record Found!!!",
				parser.GetSearchResults("find_tel", "Sorry No Records Found\n").get(0).getTel());
		// A reply without the trailing separator still yields its one entry.
		assertEquals("A", parser.GetSearchResults("find_tel", "21|A|X\n").get(0).getName());
		Intent one = new Intent().putExtra("Method_name", "find_tel").putExtra("RESULT", "26001234|Anita Desai|4 Hill View\n");
		// showResult can also be built straight from Method_name and RESULT extras, without a
		// search screen.
		ListView list = Robolectric.buildActivity(showResult.class, one).setup().get().findViewById(R.id.ListView01);
		assertEquals("Anita Desai", row(list, 0, R.id.name_view));
	}
}
