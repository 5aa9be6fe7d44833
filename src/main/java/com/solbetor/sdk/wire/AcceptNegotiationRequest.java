/*
 * Request message for accepting a negotiation, carrying a client profile, PIN, negotiation id,
 * message text and transaction direction. It can be built through its Builder, encoded by Wire
 * through the tagged fields, or passed between Android components as a Parcelable. It also names
 * its route and the response class the reply is decoded into. All fields are final, so an instance
 * does not change once constructed.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AcceptNegotiationResponse;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AcceptNegotiationRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AcceptNegotiationRequest> CREATOR = new Parcelable
            .Creator<AcceptNegotiationRequest>() {

        public AcceptNegotiationRequest createFromParcel(Parcel in) {
            return new AcceptNegotiationRequest(in);
        }

        public AcceptNegotiationRequest[] newArray(int size) {
            return new AcceptNegotiationRequest[size];
        }
    };

    public static final String DEFAULT_PIN = "";
    public static final String DEFAULT_NEGOTIATIONID = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final TransactionDirectionAPI DEFAULT_DIRECTION = TransactionDirectionAPI.Outgoing;
    /**
     * Tag numbers identify fields in the encoded protobuf form, so changing one breaks
     * compatibility with data encoded under the old number.
     */
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String Pin;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String NegotiationId;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String Message;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final TransactionDirectionAPI Direction;

    public AcceptNegotiationRequest(ClientProfile ClientProfile, String Pin, String NegotiationId,
                                    String Message, TransactionDirectionAPI Direction) {
        this.ClientProfile = ClientProfile;
        this.Pin = Pin;
        this.NegotiationId = NegotiationId;
        this.Message = Message;
        this.Direction = Direction;
    }

    /**
     * Only this builder path records the builder through setBuilder; the public and Parcel
     * constructors do not.
     */
    private AcceptNegotiationRequest(Builder builder) {
        this(builder.ClientProfile, builder.Pin, builder.NegotiationId,
                builder.Message, builder.Direction);
        setBuilder(builder);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public AcceptNegotiationRequest(Parcel in) {
        this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
        this.Pin = in.readString();
        this.NegotiationId = in.readString();
        this.Message = in.readString();
        this.Direction = (TransactionDirectionAPI) in.readValue(TransactionDirectionAPI.class
                .getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptNegotiationRequest)) return false;
        AcceptNegotiationRequest o = (AcceptNegotiationRequest) other;
        // Compares all five fields pairwise through the inherited two-argument equals.
        return equals(ClientProfile, o.ClientProfile)
                && equals(Pin, o.Pin)
                && equals(NegotiationId, o.NegotiationId)
                && equals(Message, o.Message)
                && equals(Direction, o.Direction);
    }

    /**
     * Tells the caller which class to decode the reply into.
     */
    public Class<?> getResponseMessageClass() {
        return AcceptNegotiationResponse.class;
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; the
        // cache holds because the fields are final. A hash that works out to exactly 0 is
        // recomputed on each call. Each field is folded in with multiplier 37, and null counts as
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            result = result * 37 + (Pin != null ? Pin.hashCode() : 0);
            result = result * 37 + (NegotiationId != null ? NegotiationId.hashCode() : 0);
            result = result * 37 + (Message != null ? Message.hashCode() : 0);
            result = result * 37 + (Direction != null ? Direction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ClientProfile);
        dest.writeString(Pin);
        dest.writeString(NegotiationId);
        dest.writeString(Message);
        dest.writeValue(Direction);
    }

    /**
     * Relative route. MockTransport's message path prefixes the endpoint URL to it, which gives
     * the mock key "Negotiation/Accept/WIRE".
     */
    public String getRoute() {
        return "API/V1/Negotiation/Accept";
    }

    public static final class Builder extends Message.Builder<AcceptNegotiationRequest> {

        public ClientProfile ClientProfile;

        public String Pin;

        public String NegotiationId;

        public String Message;

        public TransactionDirectionAPI Direction;

        public Builder() {
        }

        /**
         * Copies all five fields so that a message can be changed and rebuilt; for a null message
         * it returns after super(message) with every field unset.
         */
        public Builder(AcceptNegotiationRequest message) {
            super(message);
            if (message == null) return;
            this.ClientProfile = message.ClientProfile;
            this.Pin = message.Pin;
            this.NegotiationId = message.NegotiationId;
            this.Message = message.Message;
            this.Direction = message.Direction;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder Direction(TransactionDirectionAPI Direction) {
            this.Direction = Direction;
            return this;
        }

        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public Builder NegotiationId(String NegotiationId) {
            this.NegotiationId = NegotiationId;
            return this;
        }

        public Builder Pin(String Pin) {
            this.Pin = Pin;
            return this;
        }

        @Override
        public AcceptNegotiationRequest build() {
            // Goes through the private constructor so that the builder is recorded on the result.
            return new AcceptNegotiationRequest(this);
        }
    }
}
