/*
 * Validates an 8-digit telephone number starting with 2 and runs a directory lookup for it. With
 * the "data" setting and both connectivity checks true, it fetches the result through Get_Data
 * using find_tel and opens showResult. With any other setting it opens Send_SMS with "DIR " plus
 * the number. The preference and the two connectivity flags are read once in onCreate, before the
 * listeners are registered, and serve every search click. showAlert shows a non-cancelable dialog
 * whose OK button finishes the activity.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class tel_activity extends Activity {
	
    EditText tel_no;
	Button search,reset;
	
	String ListPreference;
	
	public static final String MYPREFS = "mySharedPreferences";
    ProgressDialog barProgressDialog;
	
    String[] TEL;
    String NAME[];
    String ADDRESS[];
    
	/**
	 * Connectivity results taken once in onCreate, one with the activity context and one with the
	 * application context. The data path needs both to be true.
	 */
	Boolean conn1=false,conn2=false;
	
	TextView t1,t2,t3;
	
	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tel);
		
		getPrefs();
		
		CheckConnectivity check= new CheckConnectivity(this);
		CheckConnectivity check2= new CheckConnectivity(getApplicationContext());

		this.conn1 = check.isConnectingToInternet();
		this.conn2 = check2.isConnectingToInternet();

				tel_no= findViewById(R.id.tel_no_box);
				
				search= findViewById(R.id.search_tel);
				reset= findViewById(R.id.reset_tel);

				// One dialog is reused for all messages; each branch resets its title and message
				// before showing it.
				final AlertDialog ad=new AlertDialog.Builder(this).create();
				
				// perform on click listener event on search button
				
				search.setOnClickListener(new View.OnClickListener() {
	

					public void onClick(View arg0) {
						
						String Tel_no=tel_no.getText().toString();
						
						// Length is checked before the prefix, so "2345" gets the 8-digit message
						// rather than the leading-2 one, while "34567890" gets the leading-2
						// message.
						if(Tel_no.trim().length()!=8){
							
							ad.setTitle("Incorrect Telephone Number!");
						    ad.setMessage("Telephone Number Should contain 8 digits.");
						    ad.show();
							
							
						}else if(!Tel_no.trim().startsWith("2")){
							
			                ad.setTitle("Incorrect Telephone Number!");
						    ad.setMessage("Telephone Number Should Start with number 2");
						    ad.show();
							
							}
						else if((conn1&&conn2) || (!ListPreference.trim().equals("data"))){
							    
							    if(ListPreference.trim().equals("data")){
									    
									    // Read again from the box untrimmed, so spaces that passed
									    // the trimmed checks are kept in the value sent.
									    String tel_no_value=tel_no.getText().toString();
										String method_value="find_tel";
										String tosearch="tel_no";
										
										Get_Data data_result=new Get_Data(tel_activity.this);
										
									
										// find_tel reaches showResult as Method_name. Because it
										// is not find_ot, each row there is read as three fields:
										// number, name and address.
										String result=data_result.get_tel(method_value.trim().toLowerCase(), tel_no_value, tosearch,getApplicationContext()).replace("\"", "");
										
										Intent i=new Intent(tel_activity.this,showResult.class);
					    					
					    		        i.putExtra("value", tel_no_value);
								        i.putExtra("Method_name", method_value);
								        i.putExtra("Tosearch",tosearch);
								        i.putExtra("RESULT", result);
						        		startActivity(i);
										
										}//end of data-----------------------------------------
									else{
										String tel_no_value=tel_no.getText().toString();
										
										// Example: 23456789 gives "DIR 23456789" as the SMS body,
										// passed under the "value" key.
										String message = "DIR " + tel_no_value;
										
										
										Intent i=new Intent(tel_activity.this,Send_SMS.class);
										
										i.putExtra("value", message);
										Log.i("TEL", "Replying");
										
										startActivity(i);
										
										}//end of sms
									}//end of Data Connection
								else{
									
									ad.setTitle("Network Problem!");
								    ad.setMessage("Please check your data connection before proceeding.");
								    ad.show(); 
									
									
									}//end of Data Connection
						
						}//*OnClick
			
				});
				
				//***Reset Button************
				reset.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View arg0) {
						
								tel_no.setText("");
					}
				});//End of Reset
		
	   }//--end of onCreate

	/**
	 * Reads "listPref" from the default shared preferences, using "data" when it has never been
	 * set.
	 */
	private void getPrefs() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		  

		  ListPreference = prefs.getString("listPref","data");
		
		  
		}//end of getPrefs()
	
	/**
	 * Builds a dialog that can't be cancelled by back or an outside touch. Pressing OK finishes
	 * this activity.
	 */
	public void showAlert(String message){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				tel_activity.this.finish();
			}});
		
		AlertDialog alert = builder.create();
		alert.show();
		
		}//end of showAlert()
	
	}//end of Activity
