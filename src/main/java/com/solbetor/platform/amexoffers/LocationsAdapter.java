/*
 * Supplies an expandable list whose groups are header strings and whose children are location
 * items, found by looking up each group's header in a map. Child rows cache their text views in a
 * ViewHolder kept in the view tag. Each bind resets the optional location name and then fills the
 * row by item type. Offline items show a street line, a "city, state" line and a view-map label,
 * plus the location name when the offer spans several merchants. Other items show fixed online
 * text and a view-store label. Group rows only set the header title.
 */
package com.solbetor.platform.amexoffers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solbetor.platform.R;

import java.util.HashMap;
import java.util.List;

public class LocationsAdapter
        extends BaseExpandableListAdapter {

    public Context mContext;
    public List<String> mListDataHeader;
    /**
     * Keyed by the strings in mListDataHeader. Every header must have an entry here, or getChild
     * and getChildrenCount fail when they call get on the missing list.
     */
    public HashMap<String, List<OfferDetailsSourceItem>> mListDataChild;
    /**
     * When true, offline rows also show the location name above the address.
     */
    public boolean isMultiMerchantOffer;

    public LocationsAdapter(Context context, List<String> listDataHeader, HashMap<String, List<OfferDetailsSourceItem>> listDataChild, boolean isMultiMerchantOffer) {
        this.mContext = context;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listDataChild;
        this.isMultiMerchantOffer = isMultiMerchantOffer;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves in two steps; for example, group 1 takes the second header string, that string
        // selects its child list in the map, and childPosititon indexes into that list.
        return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within a group, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final OfferDetailsSourceItem offerDetailsSourceItem = (OfferDetailsSourceItem) getChild(groupPosition, childPosition);

        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.amex_location_list_single_line, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden first on every bind so a recycled row that showed a name does not keep it. Only
        // the offline multi-merchant branch makes it visible again.
        holder.amexLocationsListSingleLabelLocationName.setVisibility(View.GONE);

        if (offerDetailsSourceItem.getItemType() == OfferDetailsSourceItem.Type.OFFLINE) {

            if (isMultiMerchantOffer) {
                // OfflineMerchantName
                holder.amexLocationsListSingleLabelLocationName.setVisibility(View.VISIBLE);
                holder.amexLocationsListSingleLabelLocationName.setText(offerDetailsSourceItem.getmOfferLocation().getLocationName());
            }

            // OfflineMerchantAddress
            holder.amexLocationsListSingleLabelAddress1.setText(offerDetailsSourceItem.getmOfferLocation().getStreetAdressLine1());

            // OfflineMerchantCityState
            holder.amexLocationsListSingleLabelAddress2.setText(offerDetailsSourceItem.getmOfferLocation().getCity() + ", " + offerDetailsSourceItem.getmOfferLocation().getState());

            // OfflineMerchantViewMap
            holder.amexLocationsListSingleLabelViewMap.setText(mContext.getString(R.string.amex_offers_view_map));

        } else {
            // OnlineOfferLocation
            holder.amexLocationsListSingleLabelAddress1.setText(mContext.getString(R.string.amex_offers_offer_available_online));

            // OnlineOfferNote
            holder.amexLocationsListSingleLabelAddress2.setText("");

            // OnlineOfferViewStore
            holder.amexLocationsListSingleLabelViewMap.setText(mContext.getString(R.string.amex_offers_view_store));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mListDataChild.get(this.mListDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String headerTitle = (String) getGroup(groupPosition);

        // Group rows have no holder, so the title view is looked up with findViewById on every
        // bind, including recycled rows.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.amex_location_list_single_line_header, null);
        }

        // Group header title
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.amex_locations_list_single_header_label_title);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the list's click listener.
        return true;
    }

    public static class ViewHolder {

        public TextView amexLocationsListSingleLabelLocationName;
        public TextView amexLocationsListSingleLabelAddress1;
        public TextView amexLocationsListSingleLabelAddress2;
        public TextView amexLocationsListSingleLabelViewMap;

        public ViewHolder(View view) {
            amexLocationsListSingleLabelLocationName = (TextView) view.findViewById(R.id.amex_locations_list_single_label_location_name);
            amexLocationsListSingleLabelAddress1 = (TextView) view.findViewById(R.id.amex_locations_list_single_label_address_1);
            amexLocationsListSingleLabelAddress2 = (TextView) view.findViewById(R.id.amex_locations_list_single_label_address_2);
            amexLocationsListSingleLabelViewMap = (TextView) view.findViewById(R.id.amex_locations_list_single_label_view_map);
        }
    }
}
