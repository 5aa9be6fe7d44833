/*
 * Asks the server for the fee on a transaction, given a client profile, a transaction type and an
 * amount held as a string. It reports its route and the response class to decode, and is made
 * through the three-argument constructor or through Builder. The Parcel form writes profile, type
 * and amount in that order, and the Parcel constructor reads them back in the same order. No
 * presence bytes are needed because writeValue and writeString carry nulls themselves. hashCode
 * and equals cover all three fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GetFeeResponse;
import com.solbetor.sdk.wire.subclasses.TransactionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFeeRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Defaults
     */
    public static final String DEFAULT_AMOUNT = "";
    public static final long serialVersionUID = 0L;
    /**
     * Builder.build does not apply this default, so an unset Type stays null.
     */
    public static final TransactionType DEFAULT_TYPE = TransactionType.SendMoney;

    /**
     * Creates requests from a Parcel
     */
    public static final Parcelable.Creator<GetFeeRequest> CREATOR = new Parcelable.Creator<GetFeeRequest>() {
        @Override
        public GetFeeRequest createFromParcel(Parcel source) {
            return new GetFeeRequest(source);
        }

        @Override
        public GetFeeRequest[] newArray(int size) {
            return new GetFeeRequest[size];
        }
    };
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final TransactionType Type;
    /**
     * The amount is sent as a string field with tag 3; this class passes it on exactly as given
     * and does no numeric parsing.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String Amount;

    @Override
    public String getRoute() {
        return "API/V1/GetFee";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetFeeResponse.class;
    }

    /**
     * Hash over all fields, cached after the first call; null fields count as 0
     */
    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero marks the hash as not yet computed, so a result of 0 is recomputed on later calls.
        if (hashCode != 0)
            return hashCode;
        {
            int result = (ClientProfile != null ? ClientProfile.hashCode() : 0);
            result = result * 37 + (Type != null ? Type.hashCode() : 0);
            // Example: with only Amount = "5" set, result is 0 after the first two steps and 0 *
            // 37 + "5".hashCode() = 53 at the end.
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            return this.hashCode = result;
        }
    }

    /**
     * Two requests are equal when all their fields are equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GetFeeRequest))
            return false;
        GetFeeRequest other = (GetFeeRequest) o;
        // All three field pairs must match through the null-aware two-argument equals helper.
        return (equals(ClientProfile, other.ClientProfile)) && (equals(Type, other.Type)) && (equals(Amount, other.Amount));
    }

    /**
     * No special objects in the parcel
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (profile, type, amount) must match the read order in the Parcel
        // constructor.
        dest.writeValue(ClientProfile);
        dest.writeValue(Type);
        dest.writeString(Amount);
    }

    public GetFeeRequest(ClientProfile ClientProfile, TransactionType Type, String Amount) {
        this.ClientProfile = ClientProfile;
        this.Type = Type;
        this.Amount = Amount;
    }

    private GetFeeRequest(Builder builder) {
        this(builder.ClientProfile, builder.Type, builder.Amount);
        setBuilder(builder);
    }

    /**
     * Constructor used by Parcelables to rebuild themselves
     */
    public GetFeeRequest(Parcel in) {
        // The profile and type are rebuilt with their own class loaders; the amount is read last
        // as a plain string.
        ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
        Type = (TransactionType) in.readValue(TransactionType.class.getClassLoader());
        Amount = in.readString();
    }

    /**
     * Builder for the request
     */
    public static final class Builder extends Message.Builder<GetFeeRequest> {

        public ClientProfile ClientProfile;

        public TransactionType Type;

        public String Amount;

        public Builder() {
        }

        public Builder(GetFeeRequest message) {
            super(message);
            // A null message gives an empty builder with every field null.
            if (message == null)
                return;
            this.ClientProfile = message.ClientProfile;
            this.Type = message.Type;
            this.Amount = message.Amount;
        }

        public Builder Amount(String Amount) {
            this.Amount = Amount;
            return this;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder Type(TransactionType Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public GetFeeRequest build() {
            // Each call creates a new request from the builder's current values, so one builder
            // can produce several requests.
            return new GetFeeRequest(this);
        }
    }
}
