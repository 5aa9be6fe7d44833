/*
 * Holds an account's balance snapshot as an immutable Wire protobuf message with seven optional
 * fields: two Amount balances, the account type and four strings, tagged 1 to 7. It can also pass
 * between Android components as a Parcelable. Instances come from the public field constructor,
 * from Builder.build, or from CREATOR reading a Parcel that writeToParcel produced, so those two
 * methods must use the same field order. equals and hashCode cover all seven fields, and hashCode
 * caches its result in the inherited hashCode field, which never needs resetting because every
 * field is final.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AccountBalance extends Message implements Parcelable {

    /**
     * Fallback values for absent fields. No constructor here applies them, so a field left unset
     * stays null and readers must handle null themselves.
     */
    public static final AccountBalanceType DEFAULT_ACCOUNTTYPE = AccountBalanceType.UnKnown;
    public static final String DEFAULT_FIRSTNAME = "";
    public static final String DEFAULT_LASTNAME = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_ACCOUNTNAME = "";
    /**
     * Rebuilds instances for Android's Parcelable machinery by delegating to the Parcel
     * constructor; newArray only allocates a null-filled array of the requested length.
     */
    public static final Parcelable.Creator<AccountBalance> CREATOR = new Parcelable.Creator<AccountBalance>() {

        @Override
        public AccountBalance createFromParcel(Parcel parcel) {
            return new AccountBalance(parcel);
        }

        @Override
        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };
    /**
    * Available balance for the account
     */
    @ProtoField(tag = 1)
    public final Amount AvailableBalance;
    /**
    * Total balance for the account
     */
    @ProtoField(tag = 2)
    public final Amount TotalBalance;
    /**
    * The type of the account
     */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final AccountBalanceType AccountType;
    /**
    * Account owners first name
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String FirstName;
    /**
    * Account owners last name
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String LastName;
    /**
    * The email address associated with the account
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String Email;
    /**
    * The name associated with the account
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String AccountName;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountBalance)) {
            return false;
        }
        AccountBalance o = ((AccountBalance) obj);
        // Equal only when all seven fields match pairwise, compared through the two-argument
        // equals helper inherited from Message.
        return (equals(AvailableBalance, o.AvailableBalance))
            && (equals(TotalBalance, o.TotalBalance))
            && (equals(AccountType, o.AccountType))
            && (equals(FirstName, o.FirstName))
            && (equals(LastName, o.LastName))
            && (equals(Email, o.Email))
            && (equals(AccountName, o.AccountName));

    }

    @Override
    public int hashCode() {
        // The inherited hashCode field holds 0 until computed. Starting from 0, each step
        // multiplies by 37 and adds the next field's hash, or 0 for null. Example: only FirstName
        // is "a" (hash 97), so the first three steps leave 0 and FirstName makes 97. The three
        // later null fields then multiply it by 37 each time: 97 * 50653 = 4913341. If every field
        // is null the result is 0, and it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = result * 37
                + ((AvailableBalance != null)?
                    AvailableBalance.hashCode():
                    0);
            result = result * 37
                + ((TotalBalance != null)?
                    TotalBalance.hashCode():
                    0);
            result = result * 37
                + ((AccountType != null)?
                    AccountType.hashCode():
                    0);
            result = result * 37
                + ((FirstName != null)?
                    FirstName.hashCode():
                    0);
            result = result * 37
                + ((LastName != null)?
                    LastName.hashCode():
                    0);
            result = result * 37
                + ((Email != null)?
                    Email.hashCode():
                    0);
            result = result * 37
                + ((AccountName != null)?
                    AccountName.hashCode():
                    0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the reads in the Parcel constructor. The two Amounts and the
        // enum go through writeValue, which records each value's type, and the four strings
        // follow.
        dest.writeValue(AvailableBalance);
        dest.writeValue(TotalBalance);
        dest.writeValue(AccountType);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Email);
        dest.writeString(AccountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the builder's seven fields through the public constructor, then passes the builder to
     * Message.setBuilder; fields the builder never set stay null.
     */
    private AccountBalance(Builder builder) {
        this(builder.AvailableBalance, builder.TotalBalance, builder.AccountType, builder.FirstName, builder.LastName, builder.Email, builder.AccountName);
        setBuilder(builder);
    }

    public AccountBalance(Amount AvailableBalance, Amount TotalBalance, AccountBalanceType AccountType, String FirstName, String LastName, String Email, String AccountName) {
        this.AvailableBalance = AvailableBalance;
        this.TotalBalance = TotalBalance;
        this.AccountType = AccountType;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Email = Email;
        this.AccountName = AccountName;
    }

    public AccountBalance(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Each readValue is given the class
        // loader of the expected type so the stored value can be resolved before the cast.
        this.AvailableBalance = (Amount) in.readValue(Amount.class.getClassLoader());
        this.TotalBalance = (Amount) in.readValue(Amount.class.getClassLoader());
        this.AccountType = (AccountBalanceType) in.readValue(AccountBalanceType.class.getClassLoader());
        this.FirstName = in.readString();
        this.LastName = in.readString();
        this.Email = in.readString();
        this.AccountName = in.readString();
    }

    public static final class Builder extends Message.Builder<AccountBalance> {

        public Amount AvailableBalance;
        public Amount TotalBalance;
        public AccountBalanceType AccountType;
        public String FirstName;
        public String LastName;
        public String Email;
        public String AccountName;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message; with a null message all seven fields stay
         * null after the super call.
         */
        public Builder(AccountBalance message) {
            super(message);
            if (message == null) {
                return;
            }
            this.AvailableBalance = message.AvailableBalance;
            this.TotalBalance = message.TotalBalance;
            this.AccountType = message.AccountType;
            this.FirstName = message.FirstName;
            this.LastName = message.LastName;
            this.Email = message.Email;
            this.AccountName = message.AccountName;
        }

        /**
         * Each setter stores its value, null included, and returns this so calls can be chained
         * before build.
         */
        public Builder AvailableBalance(Amount AvailableBalance) {
            this.AvailableBalance = AvailableBalance;
            return this;
        }

        public Builder TotalBalance(Amount TotalBalance) {
            this.TotalBalance = TotalBalance;
            return this;
        }

        public Builder AccountType(AccountBalanceType AccountType) {
            this.AccountType = AccountType;
            return this;
        }

        public Builder FirstName(String FirstName) {
            this.FirstName = FirstName;
            return this;
        }

        public Builder LastName(String LastName) {
            this.LastName = LastName;
            return this;
        }

        public Builder Email(String Email) {
            this.Email = Email;
            return this;
        }

        public Builder AccountName(String AccountName) {
            this.AccountName = AccountName;
            return this;
        }

        @Override
        public AccountBalance build() {
            // Builds a new message from the builder's current values; later changes to the builder
            // do not reach messages already built, since their fields are final.
            return new AccountBalance(this);
        }
    }

}
