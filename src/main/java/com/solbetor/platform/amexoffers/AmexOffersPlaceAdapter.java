/*
 * Feeds a list of active offers into a list view, one row per offer. The constructor keeps the
 * caller's list object itself, so the count and items reflect whatever that list holds when the
 * view asks. getView inflates a row only when no recycled row is given, and caches the row's text
 * views in a Holder stored as the view tag. It then hands the row and its offer to
 * savedOfferItemDetails, which fills every field.
 */
package com.solbetor.platform.amexoffers;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.OffersUtils;
import com.solbetor.sdk.wire.subclasses.AmexOffer;

import java.util.ArrayList;

public class AmexOffersPlaceAdapter extends BaseAdapter {

    /**
     * Shared with the caller by reference. Changes to it appear after the list view next asks for
     * the count and rows.
     */
    public ArrayList<AmexOffer> mAmexOffers;

    public AmexOffersPlaceAdapter(ArrayList<AmexOffer> activeOffers) {
        super();

        mAmexOffers = activeOffers;
    }

    @Override
    public int getCount() {
        return mAmexOffers.size();
    }

    @Override
    public AmexOffer getItem(int position) {
        return mAmexOffers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an offer if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflates and builds a Holder only for new rows. Recycled rows reuse the Holder stored in
        // their tag, so findViewById runs once per row view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.amex_offers_list_active, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        AmexOffer item = mAmexOffers.get(position);
        savedOfferItemDetails(holder, item, position);

        return convertView;
    }

    /**
     * Rewrites every text field, and the expiry label's visibility, on each bind. A recycled row
     * therefore never keeps values from the offer it showed before.
     */
    public void savedOfferItemDetails(Holder holder, AmexOffer item, int position) {

        // OffersUtils splits the offer description into an amount part (first) and a descriptive
        // remainder (second), shown on the two sides of one line.
        Pair<String, String> desc = OffersUtils.splitDescription(item);

        // Left side of the Line with the Dollar Amount
        holder.amexOffersMyListLabelAmount.setText(desc.first);

        // Right side of the Line with the Dollar Description
        holder.amexOffersMyListLabelRightDesc.setText(desc.second);

        // Title Line - Offer name
        holder.amexOffersMyListLabelTitle.setText(item.getOfferName());

        // Status Line - Channel short description
        holder.amexOffersMyListLabelLeftDesc.setText(item.getChannelShortDescription());

        // Display Expiration Date
        String offerExpiring = OffersUtils.getExpiryDate(item);
        // A null expiry hides the label with GONE, so it takes no space. Otherwise the label is
        // made visible again, because a recycled row may have hidden it.
        if (offerExpiring != null) {
            holder.amexOffersMyListLabelExpiringDesc.setVisibility(View.VISIBLE);
            holder.amexOffersMyListLabelExpiringDesc.setText(offerExpiring);
        } else {
            holder.amexOffersMyListLabelExpiringDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the five text views of one row so binding does not look them up again.
     */
    public static class Holder {
        public TextView amexOffersMyListLabelTitle;
        public TextView amexOffersMyListLabelAmount;
        public TextView amexOffersMyListLabelLeftDesc;
        public TextView amexOffersMyListLabelRightDesc;
        public TextView amexOffersMyListLabelExpiringDesc;

        public Holder(View view) {
            amexOffersMyListLabelTitle = (TextView) view.findViewById(R.id.amex_offers_my_list_label_title);
            amexOffersMyListLabelAmount = (TextView) view.findViewById(R.id.amex_offers_my_list_label_amount);
            amexOffersMyListLabelLeftDesc = (TextView) view.findViewById(R.id.amex_offers_my_list_label_left_desc);
            amexOffersMyListLabelRightDesc = (TextView) view.findViewById(R.id.amex_offers_my_list_label_right_desc);
            amexOffersMyListLabelExpiringDesc = (TextView) view.findViewById(R.id.amex_offers_my_list_label_expiring_desc);
        }
    }
}
