/*
 * Keeps the saved offers from a get offers call so they can be read again after the state is
 * written to and rebuilt from a Parcel. The base class calls completed only for a response without
 * errors. writeToParcel writes the base state and then the offers, and the Parcel constructor
 * reads them in the same order.
 */
package com.solbetor.platform.service.support.maintained;

import android.os.Parcel;

import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.GetOffersResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the saved Amex offers returned by the get offers call
 */
public class SavedAmexOffersMaintained extends MaintainCallState<GetOffersResponse> {
    /**
     * Starts empty, so getSavedAmexOffers returns an empty list, not null, before a response
     * arrives.
     */
    public List<AmexOffer> mAmexGetOffersSaved = new ArrayList<>();

    public List<AmexOffer> getSavedAmexOffers() {
        return mAmexGetOffersSaved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeTypedList(mAmexGetOffersSaved);
    }

    public SavedAmexOffersMaintained() {

    }

    @Override
    public void completed(GetOffersResponse response) {
        if (response.Offers != null) {
            // Stores the response's list itself, not a copy. A null offers list keeps the previous
            // value.
            mAmexGetOffersSaved = response.Offers;
        }
    }

    public SavedAmexOffersMaintained(Parcel in) {
        super(in);
        // The field initializer has already set an empty list when this runs, so the offers are
        // read into it.
        in.readTypedList(mAmexGetOffersSaved, AmexOffer.CREATOR);
    }

    public static final Creator<SavedAmexOffersMaintained> CREATOR = new Creator<SavedAmexOffersMaintained>() {
        @Override
        public SavedAmexOffersMaintained createFromParcel(Parcel source) {
            return new SavedAmexOffersMaintained(source);
        }

        @Override
        public SavedAmexOffersMaintained[] newArray(int size) {
            return new SavedAmexOffersMaintained[size];
        }
    };
}
