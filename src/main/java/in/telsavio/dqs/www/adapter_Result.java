/*
 * Binds a list of result_data entries to a ListView. Each position inflates custom_row_view once
 * and fills its number, name and address views from the entry at that position.
 */
package in.telsavio.dqs.www;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for showResult: one custom_row_view row per result_data entry.
 */
public class adapter_Result extends BaseAdapter {
	private ArrayList<result_data> searchArrayList;
	private LayoutInflater mInflater;

	public adapter_Result(Context context, ArrayList<result_data> results) {
		// The caller's list is kept by reference, so getCount and getView always read its current
		// contents.
		searchArrayList = results;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return searchArrayList.size();
	}

	public Object getItem(int position) {
		return searchArrayList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row view is reused as is and only its three texts are overwritten, so every
		// field must be set on each call.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.custom_row_view, parent, false);
		}
		result_data row = searchArrayList.get(position);
		((TextView) convertView.findViewById(R.id.tel_no_view)).setText(row.getTel());
		((TextView) convertView.findViewById(R.id.name_view)).setText(row.getName());
		((TextView) convertView.findViewById(R.id.address_view)).setText(row.getAddress());
		return convertView;
	}
}
