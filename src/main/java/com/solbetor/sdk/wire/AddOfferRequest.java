/*
 * Models a request that acts on an offer for an authenticated user. It carries two string
 * identifiers plus three enum fields for fulfillment type, selection type and selection value, and
 * is paired with the AddOfferResponse type and the fixed route from getRoute. All six fields are
 * public and can be changed through setters, so equals and hashCode follow whatever values are
 * current. A Parcel carries the six values in one fixed order: ticket, OfferId, OfferSourceId,
 * fulfillment type, selection type, selection value. Strings go through writeString and the other
 * values through writeValue.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AddOfferResponse;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddOfferRequest extends ServeRequestMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_OFFERID = "";
    public static final String DEFAULT_OFFERSOURCEID = "";
    /**
     * Default enum values ALL, ENROLL and Y sit beside the fields, but none of the constructors
     * here substitutes them, so a field left unset stays null rather than taking its default.
     */
    public static final com.solbetor.sdk.wire.subclasses.OfferFulfillmentType DEFAULT_OFFERFULFILLMENTTYPE = com.solbetor.sdk.wire.subclasses.OfferFulfillmentType.ALL;
    public static final com.solbetor.sdk.wire.subclasses.SelectionType DEFAULT_TYPE = com.solbetor.sdk.wire.subclasses.SelectionType.ENROLL;
    public static final com.solbetor.sdk.wire.subclasses.SelectionValue DEFAULT_VALUE = com.solbetor.sdk.wire.subclasses.SelectionValue.Y;

    /**
     * contains the Amex Authenticationticket for the user
     */
    @ProtoField(tag = 1)
    public AuthenticationTicket AuthenticationTicket;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String OfferId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String OfferSourceId;

    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public com.solbetor.sdk.wire.subclasses.OfferFulfillmentType OfferFulfillmentType;

    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public com.solbetor.sdk.wire.subclasses.SelectionType Type;

    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public com.solbetor.sdk.wire.subclasses.SelectionValue Value;

    public static final Creator<AddOfferRequest> CREATOR = new Creator<AddOfferRequest>() {

        @Override
        public AddOfferRequest createFromParcel(Parcel in) {
            return new AddOfferRequest(in);
        }

        @Override
        public AddOfferRequest[] newArray(int size) {
            return new AddOfferRequest[size];
        }

    };

    public AddOfferRequest(Parcel in) {
        // Six reads in write order: the ticket and the three enums come back through readValue
        // with their own class loaders, and the two identifiers through readString. An enum
        // written as null reads back as null.
        this(((AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader())), in.readString(), in.readString(), ((com.solbetor.sdk.wire.subclasses.OfferFulfillmentType) in.readValue(com.solbetor.sdk.wire.subclasses.OfferFulfillmentType.class.getClassLoader())), ((com.solbetor.sdk.wire.subclasses.SelectionType) in.readValue(com.solbetor.sdk.wire.subclasses.SelectionType.class.getClassLoader())), ((com.solbetor.sdk.wire.subclasses.SelectionValue) in.readValue(com.solbetor.sdk.wire.subclasses.SelectionValue.class.getClassLoader())));
    }

    /**
     * Stores the arguments exactly as given, with no null check and no defaulting.
     */
    public AddOfferRequest(AuthenticationTicket AuthenticationTicket, String OfferId, String OfferSourceId, com.solbetor.sdk.wire.subclasses.OfferFulfillmentType OfferFulfillmentType, com.solbetor.sdk.wire.subclasses.SelectionType Type, com.solbetor.sdk.wire.subclasses.SelectionValue Value) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.OfferId = OfferId;
        this.OfferSourceId = OfferSourceId;
        this.OfferFulfillmentType = OfferFulfillmentType;
        this.Type = Type;
        this.Value = Value;
    }

    private AddOfferRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.OfferId, builder.OfferSourceId, builder.OfferFulfillmentType, builder.Type, builder.Value);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOfferRequest)) return false;
        AddOfferRequest other = (AddOfferRequest) o;
        // All six fields must match; enum fields compare by identity through their equals, and two
        // nulls count as equal.
        return equals(AuthenticationTicket, other.AuthenticationTicket) && equals(OfferId, other.OfferId) && equals(OfferSourceId, other.OfferSourceId) && equals(OfferFulfillmentType, other.OfferFulfillmentType) && equals(Type, other.Type) && equals(Value, other.Value);
    }

    /**
     * contains the Amex Authenticationticket for the user
     */
    public AuthenticationTicket getAuthenticationTicket() {
        return this.AuthenticationTicket;
    }

    public com.solbetor.sdk.wire.subclasses.OfferFulfillmentType getOfferFulfillmentType() {
        return this.OfferFulfillmentType;
    }

    public String getOfferId() {
        return this.OfferId;
    }

    public String getOfferSourceId() {
        return this.OfferSourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getResponseMessageClass() {
        return AddOfferResponse.class;
    }

    public com.solbetor.sdk.wire.subclasses.SelectionType getType() {
        return this.Type;
    }

    public com.solbetor.sdk.wire.subclasses.SelectionValue getValue() {
        return this.Value;
    }

    @Override
    public int hashCode() {
        // Fields are mutable, so the hash is recomputed on every call rather than read from cache.
        int result = 0;
        if (result == 0) {
            // The hash chains as h = h*37 + next over six fields, so the ticket's hash ends up
            // multiplied by 37^5 = 69343957. For example, with only Value set and hashing to 4,
            // the result is 4. Enum hashes are identity hashes, so the value for the same request
            // can differ between processes.
            result = (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
            result = result * 37 + (OfferId != null ? OfferId.hashCode() : 0);
            result = result * 37 + (OfferSourceId != null ? OfferSourceId.hashCode() : 0);
            result = result * 37 + (OfferFulfillmentType != null ? OfferFulfillmentType.hashCode() : 0);
            result = result * 37 + (Type != null ? Type.hashCode() : 0);
            result = result * 37 + (Value != null ? Value.hashCode() : 0);
            // The stored value is overwritten on every call and never read back by this method.
            hashCode = result;
        }
        return result;
    }

    /**
     * contains the Amex Authenticationticket for the user
     */
    public void setAuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
    }

    public void setOfferFulfillmentType(com.solbetor.sdk.wire.subclasses.OfferFulfillmentType OfferFulfillmentType) {
        this.OfferFulfillmentType = OfferFulfillmentType;
    }

    public void setOfferId(String OfferId) {
        this.OfferId = OfferId;
    }

    public void setOfferSourceId(String OfferSourceId) {
        this.OfferSourceId = OfferSourceId;
    }

    /**
     * Changing Type, or any other field, through a setter also changes equals and hashCode. An
     * instance should therefore not be mutated while it is a key in a hash-based collection.
     */
    public void setType(com.solbetor.sdk.wire.subclasses.SelectionType Type) {
        this.Type = Type;
    }

    public void setValue(com.solbetor.sdk.wire.subclasses.SelectionValue Value) {
        this.Value = Value;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back with matching readString and readValue calls in
        // exactly this order, so both places must change together.
        dest.writeValue(AuthenticationTicket);
        dest.writeString(OfferId);
        dest.writeString(OfferSourceId);
        dest.writeValue(OfferFulfillmentType);
        dest.writeValue(Type);
        dest.writeValue(Value);
    }

    @Override
    public String getRoute() {
        // The route is a constant and does not depend on any field of the request.
        return "V1/AmexOffer/Add";
    }

    public static final class Builder extends Message.Builder<AddOfferRequest> {

        /**
         * contains the Amex Authenticationticket for the user
         */
        public AuthenticationTicket AuthenticationTicket;
        public String OfferId;
        public String OfferSourceId;
        public com.solbetor.sdk.wire.subclasses.OfferFulfillmentType OfferFulfillmentType;
        public com.solbetor.sdk.wire.subclasses.SelectionType Type;
        public com.solbetor.sdk.wire.subclasses.SelectionValue Value;

        public Builder() {
        }

        /**
         * contains the Amex Authenticationticket for the user
         */
        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder OfferId(String OfferId) {
            this.OfferId = OfferId;
            return this;
        }

        public Builder OfferSourceId(String OfferSourceId) {
            this.OfferSourceId = OfferSourceId;
            return this;
        }

        public Builder OfferFulfillmentType(com.solbetor.sdk.wire.subclasses.OfferFulfillmentType OfferFulfillmentType) {
            this.OfferFulfillmentType = OfferFulfillmentType;
            return this;
        }

        public Builder Type(com.solbetor.sdk.wire.subclasses.SelectionType Type) {
            this.Type = Type;
            return this;
        }

        public Builder Value(com.solbetor.sdk.wire.subclasses.SelectionValue Value) {
            this.Value = Value;
            return this;
        }

        /**
         * Copies all six fields by reference, so the builder and the message share the same ticket
         * object; a null message gives an empty builder.
         */
        public Builder(AddOfferRequest message) {
            super(message);
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.OfferId = message.OfferId;
            this.OfferSourceId = message.OfferSourceId;
            this.OfferFulfillmentType = message.OfferFulfillmentType;
            this.Type = message.Type;
            this.Value = message.Value;
        }

        @Override
        public AddOfferRequest build() {
            // build applies no defaults and no checks, so any unset field stays null in the
            // result.
            return new AddOfferRequest(this);
        }

    }

}
