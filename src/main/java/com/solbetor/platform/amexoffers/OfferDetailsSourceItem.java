/*
 * Carries one source for an offer's details, either an in-store location or an online URL, tagged
 * by a Type value, and moves it between Android components as a Parcelable or through Java
 * serialization. Each constructor fills only one of the location and URL fields and leaves the
 * other null. The Parcel constructor, which CREATOR calls, rebuilds an item from the same
 * three-field order that writeToParcel writes.
 */
package com.solbetor.platform.amexoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.OfferLocation;

import java.io.Serializable;

public class OfferDetailsSourceItem implements Parcelable, Serializable {

    public static final long serialVersionUID = 4947069639859467981L;
    
    public enum Type{
        ONLINE,
        OFFLINE
    }
    
    public Type mType ;
    public OfferLocation mOfferLocation;
    public String mUrl;

    public OfferDetailsSourceItem(Type type, OfferLocation offLoc) {
        this.mType = type;
        this.mOfferLocation= offLoc;
    }
    
    public OfferDetailsSourceItem(Type type, String url) {
        this.mType = type;
        this.mUrl= url;
    }
    
    public Type getItemType() {
        return mType;
    }

    public OfferLocation getmOfferLocation() {
        return mOfferLocation;
    }
    
    public String getmUrl() {
        return mUrl;
    }
    
    public static final Parcelable.Creator<OfferDetailsSourceItem> CREATOR = new Creator<OfferDetailsSourceItem>() {

        @Override
        public OfferDetailsSourceItem createFromParcel(Parcel source) {
            return new OfferDetailsSourceItem(source);
        }

        @Override
        public OfferDetailsSourceItem[] newArray(int size) {
            return new OfferDetailsSourceItem[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order written here must match the reading order in the Parcel constructor: type,
        // then location, then URL.
        out.writeSerializable(mType);
        out.writeValue(mOfferLocation);
        out.writeString(mUrl);
    }
    
    /**
     * Restores fields in the order writeToParcel wrote them. The location is read with
     * OfferLocation's class loader so readValue can rebuild that class, and a null written for an
     * unused field comes back as null.
     */
    public OfferDetailsSourceItem(Parcel in) {
        mType = (Type) in.readSerializable();
        mOfferLocation = (OfferLocation) in.readValue(OfferLocation.class.getClassLoader());
        mUrl = in.readString();
    }
}
