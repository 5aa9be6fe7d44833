/*
 * Shows the coupon version of an offer's details. It relies on AmexOfferDetailsFragment to bind
 * the shared views, then fills in the coupon code. The SAVED_OR_OFFER argument chooses between two
 * layouts. An available offer gets an accept button and description, while a saved offer gets a
 * saved header and a coupon description. Each choice logs its own page event. The offer itself is
 * read from the "EXTRA_SOURCE_ITEM" parcelable in the arguments.
 */
package com.solbetor.platform.amexoffers;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.wire.subclasses.AmexOffer;

public class AmexOfferDetailsCouponFragment extends AmexOfferDetailsFragment {

    public TypefaceTextView mCouponCode;

    public TypefaceTextView mExpiring;

    public static String FRAGMENT_TAG = "AmexOfferDetailsCouponFragment";

    public static final String SAVED_OR_OFFER = "SAVED_OR_OFFER";

    public int mSavedOrOffer;

    /**
     * args must hold the "EXTRA_SOURCE_ITEM" offer and the SAVED_OR_OFFER int, because
     * onInitFragment reads both.
     */
    public static AmexOfferDetailsCouponFragment newFragInstance(final Bundle args) {
        final AmexOfferDetailsCouponFragment amexFav = new AmexOfferDetailsCouponFragment();
        amexFav.setArguments(args);
        return amexFav;
    }

    @Override
    public int getLayout() {
        return R.layout.amex_offers_details_coupon;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringAmexOffersCouponAddedTitle);
    }

    @Override
    public boolean showSeeFullTermsBelow() {
        return true;
    }

    @Override
    public int getButtonTextResourceID() {
        return AttrUtils.getAttributeResourceID(getActivity(), R.attr.StringAmexOffersCouponOffersAddedButtonCouponTitle);
    }

    @Override
    public String getSavedOfferDescription() {
        return AttrUtils.getAttributeResourceString(getActivity(), R.attr.StringAmexOffersCouponDesc);
    }

    @Override
    public View onInitFragment(View inflatedView, Bundle savedInstanceState) {

        // The parent's setup runs first so the inherited views used below are bound.
        final View ret = super.onInitFragment(inflatedView, savedInstanceState);
        mCouponCode = (TypefaceTextView) inflatedView.findViewById(R.id.amex_offers_details_label_coupon_code);
        mCouponCode.setText(getSourceItem().getCouponCode());
        // A missing key reads as 0. Any value other than FROM_AVAIL_OFFER_TRANSACTION takes the
        // saved-offer branch.
        mSavedOrOffer = getArguments().getInt(SAVED_OR_OFFER);
        if (mSavedOrOffer == AmexOffersActivity.FROM_AVAIL_OFFER_TRANSACTION) {
            mCouponCode.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(getActivity(), R.attr.DarkText)));
            mAcceptButton.setVisibility(View.VISIBLE);
            mOfferDescription.setVisibility(View.VISIBLE);
            OmnitureUtils.sInstance.intitTrackAmexOfferOnCouponDetailPage(getSourceItem().getOfferId());
        } else {
            mAmexOffersDetailsLabelSavedHeaderDesc.setVisibility(View.VISIBLE);
            mCouponCode.setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(getActivity(), R.attr.PDATransactionAmountText)));
            mOfferSavedLayout.setVisibility(View.VISIBLE);
            // The saved description shows the same coupon description text that
            // getSavedOfferDescription returns.
            mSavedDescription.setText(AttrUtils.getAttributeResourceID(getActivity(), R.attr.StringAmexOffersCouponDesc));
            OmnitureUtils.sInstance.intitTrackOnReviewCouponDetailPage(getSourceItem().getOfferId());
        }
        return ret;

    }

    @Override
    public AmexOffer getSourceItem() {
        // The offer is read from the arguments on each call rather than cached, so it survives
        // fragment recreation.
        return (AmexOffer) getArguments().getParcelable("EXTRA_SOURCE_ITEM");
    }

}
