/*
 * Requests a consumer's offers at a given location, filtered by offer status, as an immutable Wire
 * message that is also Parcelable. Unlike the other requests it extends ServeRequestMessage typed
 * with CustomerOfferStatus. Its Parcel form begins with a tag handled by the base class's
 * writeTagToParcel and readTagFromParcel, followed by the three fields. The route and reply class
 * come from the ServeRequestMessage overrides, and the constructor, Builder and Parcel constructor
 * all fill the same final fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.CustomerOfferStatus;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinates;
import com.solbetor.sdk.wire.subclasses.GetOffersResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetOffersRequest extends ServeRequestMessage<CustomerOfferStatus> implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * Holds ELIGIBLE, the status the OfferStatus field documentation names as its default.
     */
    public static final CustomerOfferStatus DEFAULT_OFFERSTATUS = CustomerOfferStatus.ELIGIBLE;

    /**
    * The session ticket for the consumer making the request
    */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
    * The customer's geographical location coordinates.
    */
    @ProtoField(tag = 2)
    public final GeographicalCoordinates Coordinates;

    /**
    * The status of the offers you wish to be returned for the customer. (default [ELIGIBLE])
    */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CustomerOfferStatus OfferStatus;

    public GetOffersRequest(AuthenticationTicket AuthenticationTicket, GeographicalCoordinates Coordinates, CustomerOfferStatus OfferStatus) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.Coordinates = Coordinates;
        this.OfferStatus = OfferStatus;
    }

    private GetOffersRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.Coordinates, builder.OfferStatus);
        // Passes the builder to the Message base class once the three fields are set.
        setBuilder(builder);
    }

    public static final Parcelable.Creator<GetOffersRequest> CREATOR = new Parcelable.Creator<GetOffersRequest>() {
        public GetOffersRequest createFromParcel(Parcel in) {
            return new GetOffersRequest(in);
        }

        public GetOffersRequest[] newArray(int size) {
            return new GetOffersRequest[size];
        }
    };

    //Constructor used for Parcelable
    public GetOffersRequest(Parcel in) {
        // The base-class tag comes first because writeToParcel writes it first; the loader passed
        // is CustomerOfferStatus's, the type this class is parameterized with.
        readTagFromParcel(in, CustomerOfferStatus.class.getClassLoader());

        AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        Coordinates = (GeographicalCoordinates) in.readValue(GeographicalCoordinates.class.getClassLoader());
        // The enum status is read with readValue, like the two message fields, and must stay the
        // third value after the tag.
        OfferStatus = (CustomerOfferStatus) in.readValue(CustomerOfferStatus.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Tag first, then ticket, coordinates and status; any change here needs the same change in
        // the Parcel constructor.
        writeTagToParcel(out, flags);

        out.writeValue(AuthenticationTicket);
        out.writeValue(Coordinates);
        out.writeValue(OfferStatus);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String getRoute() {
        // Relative route of this request; getResponseMessageClass pairs it with GetOffersResponse
        // as the reply class.
        return "V1/AmexOffer/Get";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetOffersResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetOffersRequest)) {
            return false;
        }
        GetOffersRequest other = (GetOffersRequest) obj;
        return equals(AuthenticationTicket, other.AuthenticationTicket)
                && equals(Coordinates, other.Coordinates)
                && equals(OfferStatus, other.OfferStatus);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached in the inherited hashCode field; an enum's hash is its identity hash, so this
            // value can differ between runs, and a result of 0 is treated as not yet computed.
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (Coordinates != null ? Coordinates.hashCode() : 0);
            result = result * 37 + (OfferStatus != null ? OfferStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetOffersRequest> {

        public AuthenticationTicket AuthenticationTicket;

        public GeographicalCoordinates Coordinates;

        public CustomerOfferStatus OfferStatus;

        public Builder() {
            super();
        }

        public Builder(GetOffersRequest message) {
            super(message);
            // With a null message the builder starts empty, as the no-argument constructor does.
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.Coordinates = message.Coordinates;
            this.OfferStatus = message.OfferStatus;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder Coordinates(GeographicalCoordinates Coordinates) {
            this.Coordinates = Coordinates;
            return this;
        }

        public Builder OfferStatus(CustomerOfferStatus OfferStatus) {
            this.OfferStatus = OfferStatus;
            return this;
        }

        @Override
        public GetOffersRequest build() {
            return new GetOffersRequest(this);
        }
    }
}
