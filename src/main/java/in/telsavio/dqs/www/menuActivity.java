/*
 * Displays the number, name and address passed as Intent extras. Call opens the dialer prefilled
 * with the number, and contact opens the system insert-contact screen with all three fields.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one result entry; call dials its number and contact adds it to the contacts.
 */
public class menuActivity extends Activity {

	String tel, name, address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		Intent intent = getIntent();
		// The extras are read once into fields so both click listeners see the same values; an
		// absent extra leaves its field null.
		tel = intent.getStringExtra("tel");
		name = intent.getStringExtra("name");
		address = intent.getStringExtra("address");

		((TextView) findViewById(R.id.tel_popup)).setText(tel);
		((TextView) findViewById(R.id.name_popup)).setText(name);
		((TextView) findViewById(R.id.address_popup)).setText(address);

		Button call = findViewById(R.id.call);
		call.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// ACTION_DIAL only prefills the dialer; the user still places the call.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
			}
		});

		Button contact = findViewById(R.id.contact);
		contact.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(ContactsContract.Intents.Insert.ACTION);
				// The raw-contact content type tells the contacts app which kind of record to
				// create from these extras.
				i.setType(ContactsContract.RawContacts.CONTENT_TYPE);
				i.putExtra(ContactsContract.Intents.Insert.PHONE, tel);
				i.putExtra(ContactsContract.Intents.Insert.NAME, name);
				i.putExtra(ContactsContract.Intents.Insert.POSTAL, address);
				startActivity(i);
			}
		});
	}
}
