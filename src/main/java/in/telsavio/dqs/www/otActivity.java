/*
 * Takes an 8-digit telephone number starting with 2 and looks up its number change record. With
 * the "data" setting and both connectivity checks true, it calls Get_Data with find_ot and opens
 * showResult with the result. With any other setting it opens Send_SMS with the text "CHANGENO "
 * plus the number. getPrefs and the connectivity checks run once in onCreate, before the click
 * listeners exist, and serve every later click. showAlert offers a non-cancelable dialog whose OK
 * button closes the activity.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class otActivity extends Activity {
	
    EditText tel_no;
	Button search,reset;
	Boolean conn1=false,conn2=false;
	 /**
	  * Value of the "listPref" preference ("data" by default), which chooses between the Get_Data
	  * lookup and the SMS request.
	  */
	 String ListPreference;
	
	// Alert Dialog Manager
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ot);

		getPrefs();

		CheckConnectivity check= new CheckConnectivity(this);
		CheckConnectivity check2= new CheckConnectivity(getApplicationContext());

		this.conn1 = check.isConnectingToInternet();
		this.conn2 = check2.isConnectingToInternet();

				tel_no= findViewById(R.id.old_tel_no_box);
				
				search= findViewById(R.id.search_ot);
				reset= findViewById(R.id.reset_ot);

				final AlertDialog ad=new AlertDialog.Builder(this).create();
				
				search.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View arg0) {
						
						String Tel_no=tel_no.getText().toString();
						
						// The trimmed text is checked, so " 23456789 " passes with length 8.
						// "2345678" fails here, before the leading-2 check is reached.
						if(Tel_no.trim().length()!=8){
							
							ad.setTitle("Incorrect Telephone Number!");
						    ad.setMessage("Telephone Number Should contain 8 digits....");
						    ad.show();
							
							
						}else if(!Tel_no.trim().startsWith("2")){
							
			                ad.setTitle("Incorrect Telephone Number!");
						    ad.setMessage("Telephone Number Should Start with number 2....");
						    ad.show();
							
							
						}else if((conn1&&conn2) || (!ListPreference.trim().equals("data"))){
							    
							    if(ListPreference.trim().equals("data")){
									    
									    // The number is read again from the box without trimming,
									    // so any surrounding spaces that passed the trimmed checks
									    // are sent as they are.
									    String tel_no_value=tel_no.getText().toString();
										String method_value="find_ot";
										String tosearch="tel_no";
										
										Get_Data data_result=new Get_Data(otActivity.this);
										
										// The method name is passed lowercased. showResult
										// compares it to find_ot ignoring case to choose the
										// five-field row layout.
										String result=data_result.get_tel(method_value.trim().toLowerCase(), tel_no_value, tosearch,getApplicationContext()).replace("\"", "");
										
										Intent i=new Intent(otActivity.this,showResult.class);
									    
										i.putExtra("value", tel_no_value);
								        i.putExtra("Method_name", method_value);
								        i.putExtra("Tosearch",tosearch);
								        i.putExtra("RESULT", result);
						        		startActivity(i);
									    
										}//End of Data
									else{
										String tel_no_value=tel_no.getText().toString();
										
										// Example: 23456789 gives the SMS body "CHANGENO
										// 23456789", which is passed to Send_SMS under the "value"
										// key.
										String message = "CHANGENO " + tel_no_value;
										
										
										Intent i=new Intent(otActivity.this,Send_SMS.class);
										
										i.putExtra("value", message);
										Log.i("OT", "Replying");
										
										startActivity(i);
										
										}//end of Sms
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
						
								tel_no.setText("");
					}
				});//End of Reset
		
	   }//*end of onCreate

	private void getPrefs() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		  ListPreference = prefs.getString("listPref","data");
		
		}//end of getPrefs()
	
	/**
	 * Builds a dialog that back presses and outside touches cannot dismiss. Pressing OK finishes
	 * this activity.
	 */
	public void showAlert(String message){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				otActivity.this.finish();
			}});
		
		AlertDialog alert = builder.create();
		alert.show();
		
		}//end of showAlert()
	
}//*end of activity
