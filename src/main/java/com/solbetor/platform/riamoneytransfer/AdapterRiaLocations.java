/*
 * Feeds a spinner with state names, drawing its drop-down rows from row_state_spinner and
 * recycling them through a ViewHolder. The second entry gets a location icon when it matches the
 * given location text. Every other row has its icons cleared.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.PixelUtils;

import java.util.ArrayList;

/**
 * Spinner adapter for the state list; marks the current-location entry with an icon
 *
 */
public class AdapterRiaLocations extends ArrayAdapter<String>
{
    public String mLocationText;
    
    /**
     * The same list is handed to the superclass; getItem and the drop-down rows read from it
     * through toString.
     */
    public ArrayList mStateList;
    
    public AdapterRiaLocations(Context context, int resource, ArrayList<String> items,
        String locationText)
    {
        super(context, resource, items);
        mStateList = items;
        mLocationText = locationText;
    }
    
    @Override
    public String getItem(int position)
    {
        return mStateList.get(position).toString();
    }
    
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView =
                LayoutInflater.from(getContext()).inflate(R.layout.row_state_spinner, parent,false);
            holder = new ViewHolder(convertView);
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        
        holder.mStateName.setText(mStateList.get(position).toString());
        // Only position 1 can carry the icon, and only when its text equals mLocationText ignoring
        // case, so "Texas" matches "TEXAS".
        if (position == 1 && getItem(position).equalsIgnoreCase(mLocationText))
        {
            holder.mStateName.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.current_location, 0, 0, 0);
            // 10 dp is converted to pixels for the current screen density and used as the gap
            // between icon and text.
            holder.mStateName
                .setCompoundDrawablePadding(PixelUtils.dipToPixels(getContext(), 10));
        }
        else
        {
            // Clearing is needed because a recycled row may still hold the icon from position 1.
            holder.mStateName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }
    
    public static class ViewHolder
    {
        @BindView(R.id.tv_state)
        public TextView mStateName;
        
        public ViewHolder(View rootView)
        {
            ButterKnife.bind(this,rootView);
        }
        
    }
}
