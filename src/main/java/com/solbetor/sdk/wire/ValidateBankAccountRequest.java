/*
 * Holds a request that checks two deposit amounts for a bank account and pairs them with an
 * authentication ticket. An instance comes from the field constructor, from Builder.build(), or
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order. equals and hashCode both cover those same three fields, and getRoute
 * and getResponseMessageClass give the fixed route and the reply class.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ValidateBankAccountResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ValidateBankAccountRequest extends ServeRequestMessage implements Parcelable {
    /**
     * Tag numbers are the protobuf field numbers, so renumbering them changes how the encoded
     * bytes are read.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket
            ;

    @ProtoField(tag = 2)
    public final Decimal Deposit1Amount;

    @ProtoField(tag = 3)
    public final Decimal Deposit2Amount;

    @Override
    public String getRoute() {
        return "V2/BankAccount/Validate";
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; createFromParcel hands off to
     * the Parcel constructor.
     */
    public static final Creator<ValidateBankAccountRequest> CREATOR = new Creator<ValidateBankAccountRequest>() {
        @Override
        public ValidateBankAccountRequest createFromParcel(Parcel in) {
            return new ValidateBankAccountRequest(in);
        }

        @Override
        public ValidateBankAccountRequest[] newArray(int size) {
            return new ValidateBankAccountRequest[size];
        }
    };

    public ValidateBankAccountRequest(AuthenticationTicket authenticationTicket, Decimal deposit1Amount, Decimal deposit2Amount) {
        this.AuthenticationTicket = authenticationTicket;
        this.Deposit1Amount = deposit1Amount;
        this.Deposit2Amount = deposit2Amount;
    }
    /**
     * Only build() reaches this constructor; it copies the builder's three fields and then passes
     * the builder itself to setBuilder.
     */
    private ValidateBankAccountRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.Deposit1Amount, builder.Deposit2Amount);
        setBuilder(builder);
    }

    public ValidateBankAccountRequest(Parcel in) {
        // readValue needs the class loader of each field's type to find that class while
        // unpacking, and the read order must match writeToParcel.
        AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) in.readValue(com.solbetor.sdk.wire.subclasses.AuthenticationTicket.class.getClassLoader());
        Deposit1Amount = (com.solbetor.sdk.wire.bcl.Decimal) in.readValue(com.solbetor.sdk.wire.bcl.Decimal.class.getClassLoader());
        Deposit2Amount = (com.solbetor.sdk.wire.bcl.Decimal) in.readValue(com.solbetor.sdk.wire.bcl.Decimal.class.getClassLoader());
    }


    public static final class Builder extends Message.Builder<ValidateBankAccountRequest> {

        public AuthenticationTicket AuthenticationTicket;
        public Decimal Deposit1Amount;
        public Decimal Deposit2Amount;

        public Builder() {
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }
        public Builder Deposit1Amount(Decimal Deposit1Amount) {
            this.Deposit1Amount = Deposit1Amount;
            return this;
        }
        public Builder Deposit2Amount(Decimal Deposit2Amount) {
            this.Deposit2Amount = Deposit2Amount;
            return this;
        }

        /**
         * A null message leaves every builder field null, giving the same result as the
         * no-argument constructor.
         */
        public Builder(ValidateBankAccountRequest message) {
            super(message);
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.Deposit1Amount = message.Deposit1Amount;
            this.Deposit2Amount = message.Deposit2Amount;
        }

        @Override
        public ValidateBankAccountRequest build() {
            return new ValidateBankAccountRequest(this);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ValidateBankAccountRequest))
            return false;
        ValidateBankAccountRequest o = (ValidateBankAccountRequest) other;
        return equals(AuthenticationTicket, o.AuthenticationTicket) && equals(Deposit1Amount, o.Deposit1Amount) && equals(Deposit2Amount, o.Deposit2Amount);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // an all-null message recomputes on every call; field hashes 1, 2 and 3 give (1*37+2)*37+3
        // = 1446.
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (Deposit1Amount != null ? Deposit1Amount.hashCode() : 0);
            result = result * 37 + (Deposit2Amount != null ? Deposit2Amount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records a type marker with each value, so null fields survive the round trip;
        // the order here is the order the Parcel constructor reads.
        out.writeValue(AuthenticationTicket);
        out.writeValue(Deposit1Amount);
        out.writeValue(Deposit2Amount);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return ValidateBankAccountResponseV2.class;
    }

}
