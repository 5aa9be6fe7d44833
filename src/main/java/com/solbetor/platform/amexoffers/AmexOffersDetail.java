/*
 * Holds the offer being saved together with whether it is enrolled as a coupon-less offer or a
 * coupon, so the save response can pick the right confirmation. It is Parcelable so the activity
 * can keep it in its saved state; the parcel holds mType as a Serializable followed by the offer
 * written with writeValue.
 */
package com.solbetor.platform.amexoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AmexOffer;

import java.io.Serializable;

public class AmexOffersDetail implements Parcelable, Serializable {

    public static final long serialVersionUID = -1132733744276787326L;

    public enum Type {
        OFFERS, COUPON
    }

    public Type mType;
    public AmexOffer mAmexOffer;


    /**
     * @return the offer
     */
    public AmexOffer getmAmexOffer() {
        return mAmexOffer;
    }

    /**
     * @param amexOffer the offer to set
     */
    public void setmAmexOffer(AmexOffer amexOffer) {
        this.mAmexOffer = amexOffer;
    }


    public AmexOffersDetail(Parcel in) {
        // Reads in the same order writeToParcel writes; changing one side without the other
        // corrupts restored state.
        mType = (Type) in.readSerializable();
        mAmexOffer = (AmexOffer) in.readValue(AmexOffer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mType);
        // writeValue records the value's kind with it, so a null offer reads back as null.
        dest.writeValue(mAmexOffer);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AmexOffersDetail> CREATOR = new Parcelable.Creator<AmexOffersDetail>() {
        @Override
        public AmexOffersDetail createFromParcel(Parcel in) {
            return new AmexOffersDetail(in);
        }

        @Override
        public AmexOffersDetail[] newArray(int size) {
            return new AmexOffersDetail[size];
        }
    };

    //Default Constructor 
    public AmexOffersDetail() {

    }
}
