/*
 * Shows the details of a coupon-less offer using the amex_offers_details_offer layout, with the
 * coupon code label always hidden. The offer comes from the EXTRA_SOURCE_ITEM argument and the
 * SAVED_OR_OFFER argument picks the variant: an available offer shows the accept button and
 * description, while a saved one shows the saved header, layout, footer and description text. Each
 * variant sends its own tracking call with the offer id. Inherited views are used only after the
 * base onInitFragment has run.
 */
package com.solbetor.platform.amexoffers;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AmexOffer;

public class AmexOffersDetailsOfferFragment extends AmexOfferDetailsFragment {

    public static String FRAGMENT_TAG = "AmexOffersDetailsOfferFragment";

    public static final String SAVED_OR_OFFER = "SAVED_OR_OFFER";

    /**
     * The bundle must carry EXTRA_SOURCE_ITEM and SAVED_OR_OFFER, since onInitFragment and
     * getSourceItem read both.
     */
    public static AmexOffersDetailsOfferFragment newFragInstance(Bundle bundle) {
        AmexOffersDetailsOfferFragment fragment = new AmexOffersDetailsOfferFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.amex_offers_details_offer;
    }

    public int mSavedOrOffer;
    public TypefaceTextView mCouponCode;

    @Override
    public String getSavedOfferDescription() {
        return AttrUtils.getAttributeResourceString(getActivity(), R.attr.StringAmexOffersOfferDesc);
    }

    @Override
    public AmexOffer getSourceItem() {
        // Needs arguments set via newFragInstance; without them getArguments() returns null.
        return (AmexOffer)this.getArguments().getParcelable("EXTRA_SOURCE_ITEM");
    }

    @Override
    public View onInitFragment(View contentView, Bundle savedInstanceState) {
        View view = super.onInitFragment(contentView, savedInstanceState);
        mCouponCode = (TypefaceTextView) contentView.findViewById(R.id.amex_offers_details_label_coupon_code);
        mCouponCode.setVisibility(View.GONE);

        // Only FROM_AVAIL_OFFER_TRANSACTION (2) shows the accept branch;
        // FROM_SAVED_OFFER_TRANSACTION (1), any other value, and a missing key, which reads as 0,
        // all take the saved branch.
        mSavedOrOffer = getArguments().getInt(SAVED_OR_OFFER);
        if (mSavedOrOffer == AmexOffersActivity.FROM_AVAIL_OFFER_TRANSACTION) {
            mAcceptButton.setVisibility(View.VISIBLE);
            mOfferDescription.setVisibility(View.VISIBLE);
            OmnitureUtils.sInstance.intitTrackAmexOfferOnOfferDetailPage(getSourceItem().getOfferId());
        } else {
            mAmexOffersDetailsLabelSavedHeaderDesc.setVisibility(View.VISIBLE);
            mOfferSavedLayout.setVisibility(View.VISIBLE);
            mOfferFooterDescription.setVisibility(View.VISIBLE);
            mOfferSavedLayout.setVisibility(View.VISIBLE);
            // Sets the text from the resource ID, while getSavedOfferDescription resolves the same
            // attribute to a string.
            mSavedDescription.setText(AttrUtils.getAttributeResourceID(getActivity(), R.attr.StringAmexOffersOfferDesc));
            OmnitureUtils.sInstance.intitTrackOnReviewAddOffers(getSourceItem().getOfferId());
        }
        return view;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringAmexOffersCouponOffersAddedTitle);
    }

    @Override
    public int getButtonTextResourceID() {
        return AttrUtils.getAttributeResourceID(getActivity(), R.attr.StringAmexOffersCouponOffersAddedButtonOfferTitle);
    }

    @Override
    public boolean showSeeFullTermsBelow() {
        return true;
    }
}
