/*
 * Holds the text and type codes for one row of an offers list and passes it between Android
 * components as a Parcelable or by Java serialization. A row is either a header row carrying only
 * a header string, or an offer row carrying titles, descriptions and a saved amount. writeToParcel
 * and the Parcel constructor handle all nine fields in one shared order, so a header row's unset
 * strings travel as null and its mItemType as 0.
 */
package com.solbetor.platform.amexoffers;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OffersSourceItem implements Parcelable, Serializable {

    public static final long serialVersionUID = -3089507570393765505L;

    public String mSavedOffersHeader;
    public String mOffersTitle;
    public String mOffersDesc;
    public String mSavedOffersTitle;
    public String mSavedOffersAmount;
    public String mSavedOffersLeftDesc;
    public String mSavedOffersRightDesc;
    /**
     * Set from the first constructor argument, named itemType, in both constructors.
     */
    public int mTransactiontype;
    /**
     * Filled only by the offer-row constructor from its last argument; a header row keeps 0.
     */
    public int mItemType;


    // Constructor for header type
    public OffersSourceItem(int itemType, String mStringOffersHeader) {
        // The header row stores its itemType in mTransactiontype, not in mItemType, so
        // getTransactiontype is where its kind is read back.
        this.mTransactiontype = itemType;
        this.mSavedOffersHeader = mStringOffersHeader;
    }

    // constructor for offer list
    public OffersSourceItem(int itemType, String mOffersTitle, String mOffersDesc, String mSavedOffersTitle, String mSavedOffersAmount,
            String mSavedOffersLeftDesc, String mSavedOffersRightDesc, int type) {
        this.mTransactiontype = itemType;
        this.mOffersTitle = mOffersTitle;
        this.mOffersDesc = mOffersDesc;
        this.mSavedOffersTitle = mSavedOffersTitle;
        this.mSavedOffersAmount = mSavedOffersAmount;
        this.mSavedOffersLeftDesc = mSavedOffersLeftDesc;
        this.mSavedOffersRightDesc = mSavedOffersRightDesc;
        this.mItemType = type;
    }

    public String getOffersDesc() {
        return mOffersDesc;
    }

    public String getOffersHeader() {
        return mSavedOffersHeader;
    }

    public String getOffersTitle() {
        return mOffersTitle;
    }

    public String getSavedOffersAmount() {
        return mSavedOffersAmount;
    }

    public String getSavedOffersLeftDesc() {
        return mSavedOffersLeftDesc;
    }

    public String getSavedOffersRightDesc() {
        return mSavedOffersRightDesc;
    }

    public String getSavedOffersTitle() {
        return mSavedOffersTitle;
    }

    public int getTransactiontype() {
        return mTransactiontype;
    }

    public static final Parcelable.Creator<OffersSourceItem> CREATOR = new Creator<OffersSourceItem>() {

        @Override
        public OffersSourceItem createFromParcel(Parcel source) {
            return new OffersSourceItem(source);
        }

        @Override
        public OffersSourceItem[] newArray(int size) {
            return new OffersSourceItem[size];
        }
    };

    public int getmItemType() {
        return mItemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match the Parcel constructor's read order exactly. A new field has to
        // go in at the same position in both places, or every later field is read from the wrong
        // slot.
        out.writeInt(mTransactiontype);
        out.writeString(mOffersTitle);
        out.writeString(mOffersDesc);
        out.writeString(mSavedOffersTitle);
        out.writeString(mSavedOffersAmount);
        out.writeString(mSavedOffersLeftDesc);
        out.writeString(mSavedOffersRightDesc);
        out.writeInt(mItemType);
        out.writeString(mSavedOffersHeader);
    }

    public OffersSourceItem(Parcel in) {
        mTransactiontype = in.readInt();
        mOffersTitle = in.readString();
        mOffersDesc = in.readString();
        mSavedOffersTitle = in.readString();
        mSavedOffersAmount = in.readString();
        mSavedOffersLeftDesc = in.readString();
        mSavedOffersRightDesc = in.readString();
        mItemType = in.readInt();
        mSavedOffersHeader = in.readString();
    }

}
