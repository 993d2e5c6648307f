/*
 * Turns a raw service reply into result_data rows. After quotes are stripped, a reply that is
 * exactly "network error", contains "Sorry No Records Found" or trims to "0" yields one message
 * row. Any other reply is split into rows on "||" and into fields on "|".
 */
package in.telsavio.dqs.www;

import java.util.ArrayList;

public class find_data{
public ArrayList<result_data> GetSearchResults(String method,String result){
	ArrayList<result_data> results = new ArrayList<result_data>();
    result = result.replace("\"", "");
	boolean test_result=result.contains("Sorry No Records Found");
	String[] row=result.split("\\|\\|");
	final int total_row=row.length;
	result_data sr1;
	if("network error".equals(result)){
		sr1=refreshFromFeed("Network Error!!!", "There was a network error,please try after some time.", "Please check your network connection too.");
		results.add(sr1);
	}
	else if(test_result){
		sr1=refreshFromFeed("No Record Found!!!", "No Database Entry Found For Your Search","");
		results.add(sr1);
	}
	else if(result.trim().equals("0")){
		sr1=refreshFromFeed("Network Error!!!", "There was error in fetching data", "This is may be due to server error");
		results.add(sr1);
	}
	else{
		for(int i=0;i<total_row;i++){
			String[] elements = row[i].split("\\|");
			// find_ot rows need five fields and other rows need three; shorter rows are skipped.
			// So "1|A|B||2|C" keeps only its first row, and a reply with no complete row returns
			// an empty list.
			if(elements.length<(method.trim().equalsIgnoreCase("find_ot")?5:3))
				continue;
			String tel_value;
			String name;
			String address;
			if(method.trim().equalsIgnoreCase("find_ot"))
			{
				// In find_ot rows, fields 0 and 2 are the old and new numbers, field 1 is the
				// change date, and fields 3 and 4 are the name and address.
				tel_value="Old Tel No. :- "+elements[0]+"\n"+"New Tel No. :- "+elements[2];
				
				name="Date of Change :- "+elements[1]+"\n"+"Name For New No. :- "+elements[3].trim();
				address="Address Of New Tel No. :- "+elements[4].trim();
			}
			else
			{
				tel_value=elements[0];
				name=elements[1];
				address=elements[2];
			}
			sr1=refreshFromFeed(tel_value, name, address);
			results.add(sr1);
		}
	}
	return results;
}

public result_data refreshFromFeed(String mytel,String myname,String myaddress) {
	//Create an empty place for results to be stored
	result_data sr1=new result_data(null,null,null);

    //Set the data
	sr1.setTel(mytel);
	sr1.setName(myname);
    sr1.setAddress(myaddress);

    return sr1;       
}
}
