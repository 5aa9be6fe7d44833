/*
 * Models the core of a PDA as a Wire protobuf message: a name, a Decimal balance and an account
 * id. It can be built directly, through Builder, or from a Parcel via CREATOR, and writeToParcel
 * and the Parcel constructor use the same three-field order. Its setters do not touch the hash
 * cache, because hashCode recomputes on every call.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PDASummary extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * getName and getAccountID return the raw field, so an unset name or account id reads as null
     * rather than these defaults.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ACCOUNTID = "";

    /**
     *  The friendly name of this PDA workflow
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String Name;

    /**
     *  The actual balance of this PDA workflow
     */
    @ProtoField(tag = 2)
    public Decimal Balance;

    /**
     * The id of this PDA account
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String AccountID;

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public Decimal getBalance() {
        return this.Balance;
    }

    public void setBalance(Decimal balance) {
        this.Balance = balance;
    }

    public String getAccountID() {
        return this.AccountID;
    }

    public void setAccountID(String accountID) {
        this.AccountID = accountID;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PDASummary)) {
            return false;
        }
        PDASummary o = (PDASummary) other;
        // Compares the three fields through the inherited two-argument equals helper, in
        // declaration order.
        return equals(Name, o.Name)
                && equals(Balance, o.Balance)
                && equals(AccountID, o.AccountID);
    }

    @Override
    public int hashCode() {
        // Recomputed on every call, since the setters can change the fields.
        int result = 0;
        if (result == 0) {
            // Example: Name and Balance null with AccountID "a" give 0, then 0, then 0 * 37 + 97 =
            // 97.
            result = Name != null ? Name.hashCode() : 0;
            result = result * 37 + (Balance != null ? Balance.hashCode() : 0);
            result = result * 37 + (AccountID != null ? AccountID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Extra Parcelable methods
     */
    public static final Parcelable.Creator<PDASummary> CREATOR = new Parcelable.Creator<PDASummary>() {
        public PDASummary createFromParcel(Parcel in) {
            return new PDASummary(in);
        }

        public PDASummary[] newArray(int size) {
            return new PDASummary[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and the balance through writeValue, both of which carry null;
     * the Parcel constructor must read in this same order.
     */
    public void writeToParcel(Parcel out, final int flags) {
        out.writeString(this.Name);
        out.writeValue(this.Balance);
        out.writeString(this.AccountID);
    }

    /**
     * Stores the three arguments unchanged, with no validation of the account id or balance.
     */
    public PDASummary(final String name, final Decimal balance, final String accountID) {
        this.Name = name;
        this.Balance = balance;
        this.AccountID = accountID;
    }

    /**
     * Reached from Builder.build(); fills the fields through the public constructor, then passes
     * the builder to the inherited setBuilder.
     */
    private PDASummary(Builder builder) {
        this(builder.Name, builder.Balance, builder.AccountID);
        setBuilder(builder);
    }

    /**
     * Reads name, balance and account id in the order writeToParcel wrote them; reordering either
     * side shifts every later read.
     */
    public PDASummary(Parcel parcel) {
        this.Name = parcel.readString();
        this.Balance = (Decimal) parcel.readValue(Decimal.class.getClassLoader());
        this.AccountID = parcel.readString();
    }

    /**
     * This is a Builder for the class
     *
     */
    public static final class Builder extends Message.Builder<PDASummary> {
        public String Name;
        public Decimal Balance;
        public String AccountID;

        public Builder() {
        }

        /**
         * Copies the three fields of an existing message; a null message yields an empty builder.
         */
        public Builder(PDASummary message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Name = message.Name;
            this.Balance = message.Balance;
            this.AccountID = message.AccountID;
        }

        public PDASummary.Builder Name(final String name) {
            this.Name = name;
            return this;
        }

        public PDASummary.Builder Balance(final Decimal balance) {
            this.Balance = balance;
            return this;
        }

        public PDASummary.Builder AccountID(final String accountID) {
            this.AccountID = accountID;
            return this;
        }

        /**
         * Builds with the fields as set, leaving any unset one null.
         */
        public PDASummary build() {
            return new PDASummary(this);
        }
    }
}
