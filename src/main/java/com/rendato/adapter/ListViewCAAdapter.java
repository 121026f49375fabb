/*
 * Lists contact entries by CA number and consumer name, with the name shown after a "-", in the
 * same row layout as ListViewAdapter but without a logo. getView recycles rows through a
 * ViewHolder kept in the view tag. remove edits the list shared with the ArrayAdapter base and
 * redraws. A SparseBooleanArray tracks selected positions and redraws after every change.
 */
package com.rendato.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rendato.R;
import com.rendato.data.ContactData;

import java.util.List;

public class ListViewCAAdapter extends ArrayAdapter<ContactData> {
	public ListViewCAAdapter(Context context, int resource,
			List<ContactData> objects) {
		super(context, resource, objects);

		this.context = context;
		this.marr_list = objects;
		inflater = LayoutInflater.from(context);

	}

	Context context;
	List<ContactData> marr_list;
	LayoutInflater inflater;

	private class ViewHolder {
		public TextView tv_conid;
		public TextView tv_conname;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Holder pattern implementation for listview
		ViewHolder holder;
		View rowView = null;
		// Recycled rows keep the holder from their first inflation, so the ID lookups run once per
		// row while both texts are rewritten for every position.
		if (convertView == null) {
			// inflate the layout
			holder = new ViewHolder();
			rowView = inflater.inflate(R.layout.consumer_acc_list_row, null);
			holder.tv_conid = (TextView) rowView.findViewById(R.id.tv_con_id_data);
			holder.tv_conname = (TextView) rowView.findViewById(R.id.tv_con_name_data);
			rowView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
			rowView = convertView;
		}

		holder.tv_conid.setText(marr_list.get(position).getCA_Number());
		// The "-" is joined directly to the name, so a name "X" shows as "-X".
		holder.tv_conname.setText("-"+ marr_list.get(position).getCA_ConsumerNAme());

		System.out.println("in view position data...." + position + "arralistsize" + marr_list.size());

		return rowView;
	}


	@Override
	public void remove(ContactData object) {
		// Removes the first element equal to object from the list shared with the base adapter,
		// then redraws.
		marr_list.remove(object);
		notifyDataSetChanged();
	}
	/**
	 * Returns the live list, so callers see and make the same edits the adapter does.
	 */
	public List<ContactData> getConsumerList() {
		return marr_list;
	}

	// selection class
	private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

	public void toggleSelection(int position) {
		// get returns false for a position never selected, so toggling flips between selected and
		// absent.
		selectView(position, !mSelectedItemsIds.get(position));
	}

	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	public void selectView(int position, boolean value) {
		// Unselected positions are deleted rather than set to false, which keeps getSelectedCount
		// equal to the number selected.
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);
		notifyDataSetChanged();
	}

	public int getSelectedCount() {
		return mSelectedItemsIds.size();
	}

    public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

}
