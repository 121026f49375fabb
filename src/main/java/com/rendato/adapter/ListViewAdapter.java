/*
 * Lists consumer accounts in a ListView, one row per ContactData, showing its ID, its name and a
 * logo chosen from the ID's leading digit and length. getView reuses rows through a ViewHolder
 * kept in each row's tag. remove edits the same list the ArrayAdapter base was built on, then
 * redraws. A SparseBooleanArray records which positions are selected, and each change to it calls
 * notifyDataSetChanged.
 */
package com.rendato.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendato.R;
import com.rendato.data.ContactData;

import java.util.List;

/**
 * The constructor keeps the list as marr_list and also hands it to ArrayAdapter, so both read and
 * edit one list.
 */
public class ListViewAdapter extends ArrayAdapter<ContactData> {
	public ListViewAdapter(Context context, int resource,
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
		public ImageView imageView_logo;
	}


	/**
	 * A row is inflated only when no recycled view is offered; otherwise the holder saved in its
	 * tag is reused. Every field, the logo included, is therefore set again on each call, or a
	 * recycled row would keep a previous account's data.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		View rowView = null;
		if (convertView == null) {
			// inflate the layout
			holder = new ViewHolder();
			rowView = inflater.inflate(R.layout.consumer_acc_list_row, null);
			holder.tv_conid = (TextView) rowView.findViewById(R.id.tv_con_id_data);
			holder.tv_conname = (TextView) rowView.findViewById(R.id.tv_con_name_data);
			holder.imageView_logo = (ImageView) rowView.findViewById(R.id.tv_image_logo);
			rowView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
			rowView = convertView;
		}

		// Both texts come from the item at this position; a position beyond marr_list's size
		// throws from get.
		holder.tv_conid.setText(marr_list.get(position).getConID_CANO());
		holder.tv_conname.setText(marr_list.get(position).getConsumer_name());

		String cano = marr_list.get(position).getConID_CANO();

		// Checked in this order: a "2" or "4" prefix decides the logo by itself, and a "1" prefix
		// decides by length. For example, "123456789" (9 chars) gets sbpdcl and "1234567890" (10
		// chars) gets nbpdcl. Any other prefix or length leaves the logo empty.
		holder.imageView_logo.setBackground(null);
		if (cano.startsWith("2")){
			holder.imageView_logo.setBackground(ContextCompat.getDrawable(context,R.drawable.sbpdcl));
		}else if (cano.startsWith("4")){
			holder.imageView_logo.setBackground(ContextCompat.getDrawable(context,R.drawable.nbpdcl));
		}else if (cano.startsWith("1")) {
			if (cano.length() == 9) {
				holder.imageView_logo.setBackground(ContextCompat.getDrawable(context, R.drawable.sbpdcl));
			} else if (cano.length() >= 10 && cano.length() <= 12) {
				holder.imageView_logo.setBackground(ContextCompat.getDrawable(context, R.drawable.nbpdcl));
			}
		}
		System.out.println("in view position data...." + position + "arralistsize" + marr_list.size());

		return rowView;
	}


	@Override
	public void remove(ContactData object) {
		// Removes the first element equal to object from the shared list, then redraws.
		marr_list.remove(object);
		notifyDataSetChanged();
	}
	/**
	 * Returns the adapter's live list, not a copy; edits made through it show only after
	 * notifyDataSetChanged.
	 */
	public List<ContactData> getConsumerList() {
		return marr_list;
	}

	// selection class
	private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();

	/**
	 * A position never selected reads as false, so the first toggle selects it and the second
	 * deselects it.
	 */
	public void toggleSelection(int position) {
		selectView(position, !mSelectedItemsIds.get(position));
	}

	public void removeSelection() {
		// Replaces the array rather than clearing it, so a reference taken earlier from
		// getSelectedIds still holds the old selections.
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}

	public void selectView(int position, boolean value) {
		// Deselecting deletes the key instead of storing false, so the array holds only selected
		// positions. For example, selecting 1 and 3 and then deselecting 1 leaves a size of 1.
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
