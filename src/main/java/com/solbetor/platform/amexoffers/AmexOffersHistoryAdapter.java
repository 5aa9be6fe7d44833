/*
 * ListView adapter for the history screen that reads the fragment's mDataList on every call
 * instead of copying it, so it always reflects the list's current contents. Rows are recycled with
 * a view holder, and each row shows an item's title, amount and left-hand description. Every row
 * is disabled and reports id 0.
 */
package com.solbetor.platform.amexoffers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbetor.platform.R;

public class AmexOffersHistoryAdapter extends BaseAdapter {

    //Attributes 
    public AmexViewHistoryFragment mFragment;

    //Constructor 
    public AmexOffersHistoryAdapter(AmexViewHistoryFragment amexViewHistoryFragment) {
        this.mFragment = amexViewHistoryFragment;
    }

    @Override
    public int getCount() {
        // Reads the fragment's list live, so that list must exist before the adapter is queried.
        return mFragment.mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFragment.mDataList.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes ListView treat rows as display-only: they
        // cannot be clicked or selected.
        return false;
    }

    @Override
    public long getItemId(int position) {
        // All ids are 0, which is only workable because hasStableIds reports false.
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        Holder mRowHolder;

        // A recycled row already carries its Holder in the tag, so the view lookups run once per
        // inflated row.
        if (null == v) {
            // Inflating with the parent but not attaching gives the row proper layout params; the
            // ListView adds it itself.
            v = mFragment.getActivity().getLayoutInflater().inflate(R.layout.amex_offers_view_history_list_item, parent, false);
            mRowHolder = new Holder(v);
            v.setTag(mRowHolder);
        } else {
            mRowHolder = (Holder) v.getTag();
        }


        OffersSourceItem offersSourceItem = mFragment.mDataList.get(position);

        savedOfferItemDetails(mRowHolder, offersSourceItem, position);

        return v;
    }

    public void savedOfferItemDetails(Holder holder, OffersSourceItem savedOffers, int position) {

        holder.amexOffersViewHistoryLabelTitle.setText(savedOffers.getSavedOffersTitle());
        holder.amexOffersViewHistoryLabelAmount.setText(savedOffers.getSavedOffersAmount());
        holder.amexOffersViewHistoryLabelDate.setText(savedOffers.getSavedOffersLeftDesc());
    }

    /**
     * Caches the three text views of one row so rebinding does not repeat findViewById.
     */
    public class Holder {
        public TextView amexOffersViewHistoryLabelTitle;
        public TextView amexOffersViewHistoryLabelAmount;
        public TextView amexOffersViewHistoryLabelDate;

        public Holder(View view) {
            amexOffersViewHistoryLabelTitle = (TextView) view
                    .findViewById(R.id.amex_offers_view_history_list__label_title);
            amexOffersViewHistoryLabelAmount = (TextView) view
                    .findViewById(R.id.amex_offers_view_history_list_label_amount);
            amexOffersViewHistoryLabelDate = (TextView) view
                    .findViewById(R.id.amex_offers_view_history_label_date);
        }
    }

}
