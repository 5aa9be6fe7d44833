/*
 * Holds the details of one send or request: email, amount, message, PIN, send-or-request type and
 * the from and to accounts. It can be passed as a Parcelable or through Java serialization.
 * writeToParcel and the private Parcel constructor must handle the fields in exactly the same
 * order, and CREATOR lets Android rebuild the object from a parcel.
 */
package com.solbetor.platform.sendrequestmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.transfermoney.Account;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An object for storing details pertaining to sending or requesting money
 * through the Send/Request Money workflow
 */
public class RequestDetails implements Parcelable, Serializable {

    /**
     * An explicit id, so Java serialization matches serialized forms by this value instead of one
     * computed from the class.
     */
    public static final long serialVersionUID = -6093355339186679960L;

    public static enum Type {
        SEND, REQUEST;
    }

    public String mEmail = null;
    public BigDecimal mAmount = null;
    public String mMessage = "";
    public String mPin = "";
    public Type mType;
    public Account mFromAccount;
    public Account mToAccount;

    public static final Parcelable.Creator<RequestDetails> CREATOR = new Parcelable.Creator<RequestDetails>() {
        /**
         * Read the object from a Parcel
         */
        @Override
        public RequestDetails createFromParcel(Parcel in) {
            return new RequestDetails(in);
        }

        /**
         * Create a new array of the given size
         */
        @Override
        public RequestDetails[] newArray(int size) {
            return new RequestDetails[size];
        }
    };

    public RequestDetails() {

    }

    private RequestDetails(Parcel in) {
        mEmail = in.readString();
        // The amount and the type are not parcel primitives, so they travel through Java
        // serialization inside the parcel.
        mAmount = (BigDecimal) in.readSerializable();
        mMessage = in.readString();
        mPin = in.readString();
        mType = (Type) in.readSerializable();
        // readValue needs a class loader to rebuild an Account from the type tag that writeValue
        // recorded.
        mFromAccount = (Account) in.readValue(Account.class.getClassLoader());
        mToAccount = (Account) in.readValue(Account.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the Parcel constructor exactly, so a new field has to be added
        // at the same position in both.
        dest.writeString(mEmail);
        dest.writeSerializable(mAmount);
        dest.writeString(mMessage);
        dest.writeString(mPin);
        dest.writeSerializable(mType);
        dest.writeValue(mFromAccount);
        dest.writeValue(mToAccount);

    }

}
