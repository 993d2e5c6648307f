/*
 * Collects a name, up to three address lines and a PIN, then checks them. When the delivery
 * setting is "data" and both connectivity checks passed, it joins the fields into one query
 * string, fetches a result through Get_Data with the method find_name and opens showResult with
 * the query and result as extras. Any other delivery setting gets a media error dialog instead.
 * getPrefs runs in onCreate before the listeners are set, so ListPreference is filled before any
 * click reads it. The two connectivity flags are taken once in onCreate and reused by every search
 * click.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class nameActivity extends Activity {

	EditText name,addr1,addr2,addr3,pin;
	Button search,reset;
	/**
	 * Delivery setting read from the "listPref" preference. With "data" a search goes through
	 * Get_Data; any other value is refused on this screen with a media error.
	 */
	String ListPreference;
	/**
	 * Results of two connectivity checks, one made with the activity context and one with the
	 * application context. A data search needs both to be true.
	 */
	Boolean conn1=false,conn2=false;

	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_name);

		getPrefs();

		CheckConnectivity check= new CheckConnectivity(this);
		CheckConnectivity check2= new CheckConnectivity(getApplicationContext());

		this.conn1 = check.isConnectingToInternet();
		this.conn2 = check2.isConnectingToInternet();

				name= findViewById(R.id.name_box);
				addr1= findViewById(R.id.addr1);
				addr2= findViewById(R.id.addr2);
				addr3= findViewById(R.id.addr3);
				pin= findViewById(R.id.pin);

				search= findViewById(R.id.search_name);
				reset= findViewById(R.id.reset_name);

				// One dialog is created here and reused for every validation and network message.
				// Each branch sets a new title and message before showing it.
				final AlertDialog ad=new AlertDialog.Builder(this).create();

				search.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {

						String Name=name.getText().toString().trim();
						String Addr1=addr1.getText().toString().trim();
						String Addr2=addr2.getText().toString().trim();
						String Addr3=addr3.getText().toString().trim();
						String Pin=pin.getText().toString().trim();

					// Total length of the three trimmed address lines, so an address spread across
					// boxes counts as a whole. For example, "ab", "" and "c" give 3, which lands
					// in the under-4 branch.
					int addr_lenght=Addr1.trim().length()+Addr2.trim().length()+Addr3.trim().length();

					if(Name.trim().length()<3){

						ad.setTitle("Incorrect Name");
					    ad.setMessage("Name Should contain atleast 3 characters....");
					    ad.show();

					    }else if(addr_lenght==0){

							ad.setTitle("Address Error!");
						    ad.setMessage("Address Must be Given....");
						    ad.show();

						    }else if (addr_lenght<4){

								ad.setTitle("Address Error!");
							    ad.setMessage("Address Should contain atleast 4 characters....");
							    ad.show();

							    }else if((conn1&&conn2) || (!ListPreference.trim().equals("data"))){
					    
					    if(ListPreference.trim().equals("data")){
											    
										    // Spaces are sent as '~' and parts are joined with '*'
										    Name=Name.replace(" ", "~");
										    String value=Name;
											
											if(!Addr1.equals("")){ 
												
												Addr1=Addr1.replace(" ", "~");
												value=value+ "*" + Addr1; 
												}
												
											if(!Addr2.equals("")){ 
												
												Addr2=Addr2.replace(" ", "~");
												value=value+ "*" + Addr2;
												}
												
											if(!Addr3.equals("")){ 
												
												Addr3=Addr3.replace(" ", "~");
												value=value+ "*" + Addr3;
												}
												
											if(!Pin.equals("")){ 
												
												value=value+ "*" + Pin; 
												}
										
										String method_value="find_name";
										String tosearch="elements";

										Get_Data data_result=new Get_Data(nameActivity.this);

										// The string returned by get_tel has every double quote
										// removed before it is handed to showResult, which splits
										// it into rows.
										String result=data_result.get_tel(method_value.trim(), value, tosearch,getApplicationContext()).replace("\"", "");
										
										Intent i=new Intent(nameActivity.this,showResult.class);
					    					
										// These four keys must match the ones showResult reads
										// from its intent.
										i.putExtra("value", value);
								        i.putExtra("Method_name", method_value);
								        i.putExtra("Tosearch",tosearch);
								        i.putExtra("RESULT", result);
					        		    startActivity(i);
										
										}//end of Data
									else{
										
										ad.setTitle("Media Error!");
										 ad.setMessage("This Facility Is Not Available For SMS Media,Please Change it to data connection.");
									    ad.show();
										
										}
					  }//end of Data Connection
					  else{
						  ad.setTitle("Network Problem!");
						    ad.setMessage("Please check your data connection before proceeding...");
						    ad.show();
						  }

					}

				});

				//***Reset Button************
				reset.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View arg0) {

								name.setText("");
								addr1.setText("");
								addr2.setText("");
								addr3.setText("");
								pin.setText("");
					}

				});//End of Reset
		}

		/**
		 * Reads "listPref" from the default shared preferences, falling back to "data" when it has
		 * never been set.
		 */
		private void getPrefs() {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

			  ListPreference = prefs.getString("listPref","data");

			}

}//End of nameActivity
