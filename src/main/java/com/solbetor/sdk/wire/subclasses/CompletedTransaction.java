/*
 * Represents a Wire message with no fields: any two instances are equal, every hash is 0, and the
 * Parcel form is empty.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;

public final class CompletedTransaction extends Message implements Parcelable {

    /**
     * Android rebuilds instances through CREATOR; createFromParcel consumes no bytes, matching
     * writeToParcel, which writes none.
     */
    public static final Creator<CompletedTransaction> CREATOR = new Creator<CompletedTransaction>() {
        @Override
        public CompletedTransaction createFromParcel(Parcel in) {
            return new CompletedTransaction(in);
        }

        @Override
        public CompletedTransaction[] newArray(int size) {
            return new CompletedTransaction[size];
        }
    };

    public CompletedTransaction() {
    }

    /**
     * Only passes the builder to the Message base, since there are no values to copy.
     */
    private CompletedTransaction(Builder builder) {
        setBuilder(builder);
    }

    public CompletedTransaction(Parcel in) {

    }

    /**
     * Equality depends only on the class, since there is no state to compare.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CompletedTransaction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant 0 stays consistent with equals, which treats all instances as equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<CompletedTransaction> {

        public Builder() {
        }

        public Builder(CompletedTransaction message) {
            super(message);
        }

        @Override
        public CompletedTransaction build() {
            return new CompletedTransaction(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
