/*
 * Shows ContactData rows, each with the consumer ID and name, in the consumer_acc_list_row layout.
 * Count, item lookup and removal all go through the ArrayList given to the constructor. That list
 * is also handed to the ArrayAdapter base, and getListData exposes it. getView reuses rows through
 * a ViewHolder saved in each row's tag, and each item's ID is its position.
 */
package com.rendato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rendato.R;
import com.rendato.data.ContactData;

import java.util.ArrayList;

public class UserListAdapter  extends ArrayAdapter<ContactData> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public UserListAdapter(Context context, int resource,
                        ArrayList<ContactData> objects) {
        super(context, resource, objects);
        this.mlist= objects;
        inflator = LayoutInflater.from(context);
        this.context=context;
    }
    private ArrayList<ContactData> mlist;
    private LayoutInflater inflator;
    Context context;



    @Override
    public int getCount() {

        return mlist.size();
    }

    @Override
    public ContactData getItem(int position) {

        return this.mlist.get(position);
    }

    /**
     * The caller gets the adapter's own list, and edits made through it appear after
     * notifyDataSetChanged.
     */
    public  ArrayList<ContactData> getListData()
    {
        return mlist;
    }


    private class ViewHolder {
        public TextView tv_conid;
        public TextView tv_conname;


    }
    /**
     * A row is inflated only when no recycled view is given. A recycled row carries its holder in
     * the tag, so the ID lookups run once per row and the two texts are rewritten on each call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        LayoutInflater mInflater;

        if (convertView == null) {

            // LayoutInflater von Android holen
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView für den Parameter definieren
            convertView = mInflater.inflate(R.layout.consumer_acc_list_row, null);
            holder = new ViewHolder();
            holder.tv_conid = (TextView) convertView.findViewById(R.id.tv_con_id_data);
            holder.tv_conname = (TextView) convertView.findViewById(R.id.tv_con_name_data);

            // Holder objekt speichern
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_conid.setText(mlist.get(position).getConID_CANO());
        holder.tv_conname.setText(mlist.get(position).getConsumer_name());

        // convertView zurückgeben
        return convertView;
    }

    @Override
    public void remove(ContactData object) {
        mlist.remove(object);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onClick(View v) {


    }
}
