/*
 * Turns the raw result string passed in by the search screens into rows shown in a ListView
 * through adapter_Result. onCreate reads the four extras. GetSearchResults then parses RESULT into
 * result_data entries, using METHOD to pick the field layout, and refreshFromFeed builds each
 * entry. Error and no-record replies become one message row laid out in the same three fields.
 * Tapping a row sends the three texts shown in it to menuActivity.
 */
package in.telsavio.dqs.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class showResult extends Activity  {
	
	adapter_Result AdapterResult;
	EditText Name;
	EditText old_tel;
	EditText tel_no;
	
	String VALUES;
	String METHOD;
	String TOSEARCH;
	String RESULT;
	
    Handler handler;
	
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Get the search parameters and result from the previous activity
				Intent intent = getIntent();
				
				// These keys match the ones set by the search screens. GetSearchResults calls
				// methods on RESULT and METHOD, so both extras must be present.
				VALUES = intent.getStringExtra("value");
		        METHOD = intent.getStringExtra("Method_name");
		        
		        TOSEARCH=intent.getStringExtra("Tosearch");
		        
		        RESULT=intent.getStringExtra("RESULT");
				
				// Get Search Results
		        ArrayList<result_data> searchResults = GetSearchResults(METHOD,VALUES,TOSEARCH,RESULT);

		        // Create ListView Object
		        ListView lv1 = findViewById(R.id.ListView01);

		 
		        lv1.setAdapter(new adapter_Result(this, searchResults));
		       
		        // The tapped row's views are read back rather than the list entry, so menuActivity
		        // gets the texts as displayed, including the labels added for find_ot rows.
		        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						
						TextView tel_view = view.findViewById(R.id.tel_no_view); 
				    	   String tel_no=tel_view.getText().toString();
				    	  
				    	   TextView name_view= view.findViewById(R.id.name_view);
				           String name=name_view.getText().toString();
				           
				           TextView address_view= view.findViewById(R.id.address_view);
				           String address=address_view.getText().toString();
						
						Intent i=new Intent(showResult.this,menuActivity.class);
	    					
	    		        i.putExtra("tel", tel_no);
	    		        i.putExtra("name", name);
	    		        i.putExtra("address", address);
						  startActivity(i);
					}
		        	
		        });

					
		}//end of OnCreate
		
		
		/**
		 * Checks run in a fixed order: the exact text "network error" after backslash removal,
		 * then any reply containing "Sorry No Records Found", then a reply that trims to "0", and
		 * only then row parsing. Each of the first three gives a single message entry.
		 */
		private ArrayList<result_data> GetSearchResults(String method,String value,String tosearch,String result){
			
			ArrayList<result_data> results = new ArrayList<result_data>();
			
			// This search runs on the reply before its backslashes are stripped.
			boolean test_result=result.contains("Sorry No Records Found");
						
			String s=result.replace("\\", "");
			
			// Rows are separated by "||", fields within a row by "|"
			String[] row=s.split("\\|\\|");
			
			int total_row=row.length;
					
				if (s.equals("network error")){
							
							result_data sr1 = refreshFromFeed("Network Error!!!","There was a network error,please try after some time.","Please check your network connection too.");
							
							
							results.add(sr1);
				           		            								            				           								
						}else if(test_result){
							
							result_data sr1 = refreshFromFeed("No Record Found!!!","No Database Entry Found For Your Search","");
							
							results.add(sr1);
							
						}else{
						
						if(s.trim().equals("0")){
							
							result_data sr1 = refreshFromFeed("Network Error!!!","There was error in fetching data","This is may be due to server error");
	 						
							results.add(sr1);
							
							}else{
						for(int i=0;i<total_row;i++){
														
							String[] elements=row[i].split("\\|");
							
							String tel_value,name,address;
						
								// find_ot rows need at least five fields and other rows at least
								// three; a piece with fewer, such as the blank one after the last
								// "||", is no row.
								if (elements.length<(method.trim().equalsIgnoreCase("find_ot")?5:3))
									continue;
								// find_ot field order is 0 old number, 1 date of change, 2 new
								// number, 3 name for the new number, 4 address. These are labelled
								// and packed into the three display fields.
								if (method.trim().equalsIgnoreCase("find_ot")){
									
									tel_value="Old Tel No. :- " + elements[0]+"\nNew Tel No. :- " + elements[2];
									
									name="Date of Change :- " + elements[1] + "\nName For New No. :- " + elements[3].trim();
									
									address= "Address Of New Tel No. :- " + elements[4].trim();
									
									 }else{
										
										 tel_value=elements[0];
										 
										 name=elements[1];
										 
										 address=elements[2];
										 
										 }
								
								result_data sr1 = refreshFromFeed(tel_value,name,address);
					            
					            results.add(sr1);
								
							}}
							}
							return results;
		          }
				
			

		
		/**
		 * Creates an empty result_data and fills it through its setters. It builds both parsed
		 * rows and message rows; a blank third text gives an empty address line.
		 */
		public result_data refreshFromFeed(String tel, String name, String address) {

		       result_data sr1 = new result_data(null, null, null);

		           sr1.setTel(tel);
		           sr1.setName(name);
		           sr1.setAddress(address);

		        return sr1;
		         }
		
		
		
		}//end of Activity
