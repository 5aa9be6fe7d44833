/*
 * Wraps a list of strings as a Parcelable, creating the list lazily the first time getString reads
 * it. In the Parcel, a leading flag byte tells a null list apart from an empty one. That flag lets
 * writeToParcel and the Parcel constructor round-trip both the null case and the empty case.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfString implements Parcelable {

    public List<String> string;

    /**
     * A null list is replaced by a new empty ArrayList that is stored on the object. Callers can
     * therefore add to the returned list directly.
     */
    public List<String> getString() {
        if (string == null) {
            string = new ArrayList<String>();
        }
        return this.string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 0 means no list follows. Flag 1 is followed by the list itself.
        if (this.string == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.string);
        }
    }

    public ArrayOfString() {
    }

    public ArrayOfString(Parcel in) {
        // Only flag 1 reads a list. Any other byte restores null rather than an empty list.
        if (in.readByte() == 1) {
            this.string = new ArrayList<String>();
            in.readList(this.string, String.class.getClassLoader());
        } else {
            this.string = null;
        }
    }

    public static final Parcelable.Creator<com.solbetor.sdk.wire.subclasses.ArrayOfString> CREATOR = new Parcelable.Creator<com.solbetor.sdk.wire.subclasses.ArrayOfString>() {
        @Override
        public com.solbetor.sdk.wire.subclasses.ArrayOfString createFromParcel(Parcel source) {
            return new com.solbetor.sdk.wire.subclasses.ArrayOfString(source);
        }

        @Override
        public com.solbetor.sdk.wire.subclasses.ArrayOfString[] newArray(int size) {
            return new com.solbetor.sdk.wire.subclasses.ArrayOfString[size];
        }
    };
}
