/*
 * Carries the inputs of a fee lookup, a session ticket, an amount and a funding source, as a Wire
 * message that can also be passed between Android components as a Parcelable. The public
 * constructor, Builder.build() and CREATOR all fill the same three fields. Its fields are mutable,
 * so the setters clear the hash that hashCode caches in the inherited hashCode field.
 * writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFeeRequestV2 extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * The session ticket for the consumer making the request
     */
    @ProtoField(tag = 1)
    public AuthenticationTicket AuthenticationTicket;

    /**
     * The transaction amount used to calculate the corresponding fee
     */
    @ProtoField(tag = 2)
    public Decimal Amount;

    /**
     * The funding source for the transaction
     */
    @ProtoField(tag = 3)
    public FundingSourceV2 FundingSource;

    public static final Parcelable.Creator<GetFeeRequestV2> CREATOR = new Parcelable.Creator<GetFeeRequestV2>() {
        public GetFeeRequestV2 createFromParcel(Parcel in) {
            return new GetFeeRequestV2(in);
        }

        public GetFeeRequestV2[] newArray(int size) {
            return new GetFeeRequestV2[size];
        }
    };

    public GetFeeRequestV2(AuthenticationTicket authenticationTicket, Decimal amount, FundingSourceV2 fundingSource) {
        this.AuthenticationTicket = authenticationTicket;
        this.Amount = amount;
        this.FundingSource = fundingSource;
    }

    private GetFeeRequestV2(Builder builder) {
        this(builder.AuthenticationTicket, builder.Amount, builder.FundingSource);
        // Runs after the three fields are assigned and passes the builder to the Message base
        // class, so the base can take whatever the builder holds beyond these fields.
        setBuilder(builder);
    }

    public AuthenticationTicket getAuthenticationTicket() {
        return AuthenticationTicket;
    }

    public void setAuthenticationTicket(AuthenticationTicket authenticationTicket) {
        this.AuthenticationTicket = authenticationTicket;
        // Zero marks the cached hash as stale; without this reset hashCode would keep returning
        // the value computed from the old ticket.
        hashCode = 0;
    }

    public Decimal getAmount() {
        return Amount;
    }

    public void setAmount(Decimal amount) {
        this.Amount = amount;
        hashCode = 0;
    }

    //Constructor used for Parcelable
    public GetFeeRequestV2(Parcel in) {
        // Reads ticket, amount and funding source in the order writeToParcel writes them; each
        // read passes that type's class loader so the Parcel can instantiate the class.
        AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        Amount = (Decimal) in.readValue(Decimal.class.getClassLoader());
        FundingSource = (FundingSourceV2) in.readValue(FundingSourceV2.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(AuthenticationTicket);
        out.writeValue(Amount);
        out.writeValue(FundingSource);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetFeeRequestV2)) {
            return false;
        }
        GetFeeRequestV2 other = (GetFeeRequestV2) obj;
        // Equality is field by field through the inherited two-argument equals helper; the cached
        // hash plays no part.
        return equals(AuthenticationTicket, other.AuthenticationTicket)
                && equals(Amount, other.Amount)
                && equals(FundingSource, other.FundingSource);
    }

    @Override
    public int hashCode() {
        // Zero doubles as the not-yet-computed marker, so a hash that works out to 0, such as an
        // all-null request, is recomputed on every call; field hashes 1, 2 and 3 give
        // (1*37+2)*37+3 = 1446.
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            result = result * 37 + (FundingSource != null ? FundingSource.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFeeRequestV2> {

        public AuthenticationTicket AuthenticationTicket;

        public Decimal Amount;

        public FundingSourceV2 FundingSource;

        public Builder() {
            super();
        }

        public Builder(GetFeeRequestV2 message) {
            super(message);
            // A null message leaves all three fields null, the same as the no-argument
            // constructor.
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.Amount = message.Amount;
            this.FundingSource = message.FundingSource;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder Amount(Decimal Amount) {
            this.Amount = Amount;
            return this;
        }

        public Builder FundingSource(FundingSourceV2 fundingSource) {
            this.FundingSource = fundingSource;
            return this;
        }

        @Override
        public GetFeeRequestV2 build() {
            return new GetFeeRequestV2(this);
        }
    }
}
