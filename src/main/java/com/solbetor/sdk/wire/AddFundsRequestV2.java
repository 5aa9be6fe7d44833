/*
 * Models an add-funds request that holds an authentication ticket, a Decimal amount and a funding
 * source, and pairs it with the V3/Funds/Add path and the AddFundsResponseV3 type. All three
 * fields are final, so an instance is fixed once constructed. To change a value, seed
 * Builder(message) with the current request and call build. Parcel marshalling writes and reads
 * the fields as values in one fixed order: ticket, amount, source.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AddFundsResponseV3;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddFundsRequestV2 extends ServeRequestMessage implements Parcelable {

    /**
     * contains the AuthenticationTicket
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;
    @ProtoField(tag = 2)
    public final Decimal Amount;
    @ProtoField(tag = 3)
    public final FundingSourceV2 FundingSource;
    public static final Creator<AddFundsRequestV2> CREATOR = new Creator<AddFundsRequestV2>() {

        @Override
        public AddFundsRequestV2 createFromParcel(Parcel in) {
            return new AddFundsRequestV2(in);
        }

        @Override
        public AddFundsRequestV2[] newArray(int size) {
            return new AddFundsRequestV2[size];
        }

    };

    public AddFundsRequestV2(Parcel in) {
        // All three fields travel through readValue, so each nested type must be something
        // Parcel.writeValue can write; the reads follow the writeToParcel order.
        this(((AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader())), ((Decimal) in.readValue(Decimal.class.getClassLoader())), ((FundingSourceV2) in.readValue(FundingSourceV2.class.getClassLoader())));
    }

    public AddFundsRequestV2(AuthenticationTicket AuthenticationTicket, Decimal Amount, FundingSourceV2 FundingSource) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.Amount = Amount;
        this.FundingSource = FundingSource;
    }

    private AddFundsRequestV2(Builder builder) {
        this(builder.AuthenticationTicket, builder.Amount, builder.FundingSource);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddFundsRequestV2)) return false;
        AddFundsRequestV2 other = (AddFundsRequestV2) o;
        // Equality is checked field by field through Message's equals helper; because the fields
        // are final, the result for a given pair never changes.
        return equals(AuthenticationTicket, other.AuthenticationTicket) && equals(Amount, other.Amount) && equals(FundingSource, other.FundingSource);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getResponseMessageClass() {
        return AddFundsResponseV3.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRoute() {
        return "V3/Funds/Add";
    }

    @Override
    public int hashCode() {
        // Final fields let the hash be cached in the inherited hashCode field, where 0 means not
        // yet computed. An instance whose fields all hash to 0, such as one with every field null,
        // is recomputed on each call and still returns 0.
        int result = hashCode;
        if (result == 0) {
            result = (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            // For example, with the ticket hashing to 2, the amount to 3 and the source null, the
            // result is (2*37+3)*37+0 = 2849.
            result = result * 37 + (FundingSource != null ? FundingSource.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor's reads; a mismatch would cast a value to
        // the wrong type on read.
        dest.writeValue(AuthenticationTicket);
        dest.writeValue(Amount);
        dest.writeValue(FundingSource);
    }

    public static final class Builder extends Message.Builder<AddFundsRequestV2> {

        /**
         * contains the AuthenticationTicket
         */
        public AuthenticationTicket AuthenticationTicket;
        public Decimal Amount;
        public FundingSourceV2 FundingSource;

        public Builder() {
        }

        /**
         * contains the AuthenticationTicket
         */
        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder Amount(Decimal Amount) {
            this.Amount = Amount;
            return this;
        }

        public Builder FundingSource(FundingSourceV2 FundingSource) {
            this.FundingSource = FundingSource;
            return this;
        }

        /**
         * Copying references here is the only way to derive a changed request, since the message
         * itself cannot be modified; a null message gives an empty builder.
         */
        public Builder(AddFundsRequestV2 message) {
            super(message);
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.Amount = message.Amount;
            this.FundingSource = message.FundingSource;
        }

        @Override
        public AddFundsRequestV2 build() {
            return new AddFundsRequestV2(this);
        }

    }

}
