/*
 * Holds a date type and a long date value and carries them across Android Parcels. writeToParcel
 * writes the type as a tagged value and then the long, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherDate implements Parcelable {

    /**
     * Leaves dateType null and date zero until the setters or public fields fill them.
     */
    public OtherDate() {
    }

    public OtherDateTypes dateType;
	public OtherDateTypes getDateType() {
		return dateType;
	}
	public void setDateType(OtherDateTypes dateType) {
		this.dateType = dateType;
	}

	public long date;
	public long getDate() {
		return date;
	}
	public void setDate(long date) {
		this.date = date;
	}

    /**
     *  Extra Parcelable methods
     */
    public static final Parcelable.Creator<OtherDate> CREATOR = new Parcelable.Creator<OtherDate>() {
        public OtherDate createFromParcel(Parcel in) {
            return new OtherDate(in);
        }

        public OtherDate[] newArray(int size) {
            return new OtherDate[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, final int flags) {
        out.writeValue(this.dateType);
        out.writeLong(this.date);
    }

    public OtherDate(Parcel parcel) {
        this.dateType = (OtherDateTypes) parcel.readValue(OtherDateTypes.class.getClassLoader());
        this.date = parcel.readLong();
    }
}
