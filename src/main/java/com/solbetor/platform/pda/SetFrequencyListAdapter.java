/*
 * Shows a list of frequency labels, wrapping each given string in a SetFrequencyListitem in the
 * order given. Rows reuse the add-money source row layout: each fills the row's label and hides
 * its icon. Recycled rows keep their view lookups in a Holder stored as the view's tag.
 */
package com.solbetor.platform.pda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.List;

public class SetFrequencyListAdapter extends BaseAdapter
{
    
    public ArrayList<SetFrequencyListitem> mData =
        new ArrayList<SetFrequencyListitem>();
    
    public final LayoutInflater mLayoutInflator;
    
    public SetFrequencyListAdapter(List<String> items,
        LayoutInflater LayoutInflater)
    {
        // Items must be non-null; an empty list gives an adapter with no rows.
        for (int ii = 0; ii < items.size(); ii++)
        {
            mData.add(new SetFrequencyListitem(items.get(ii)));
        }
        mLayoutInflator = LayoutInflater;
    }
    
    @Override
    public int getCount()
    {
        return mData.size();
    }
    
    @Override
    public SetFrequencyListitem getItem(int position)
    {
        return mData.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        
        // The position doubles as the id, so ids are unique but shift if mData changes.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Holder holder;
        if (convertView == null)
        {
            holder = new Holder();
            convertView = mLayoutInflator.inflate(
                R.layout.add_money__head_source_list_item, parent, false);
            holder.freq = (TextView) convertView
                .findViewById(R.id.addmoney_head_list_item_label);
            holder.icon = (ImageView) convertView
                .findViewById(R.id.addmoney_head_list_item_icon);
            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }
        SetFrequencyListitem listItem = getItem(position);
        holder.freq.setText(listItem.getFreq());
        // The icon is hidden on every bind, for both new and recycled rows, so no row shows it.
        holder.icon.setVisibility(ImageView.GONE);
        
        return convertView;
    }
    
    public class Holder
    {
        public TextView freq;
        public ImageView icon;
        
        /**
         * The constructor is private, so holders are created only inside this adapter, by getView.
         */
        private Holder()
        {
        }
    }
    
}
