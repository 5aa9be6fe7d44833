/*
 * Asks for the content of one offer, identified by an offer id, on behalf of a consumer with a
 * session ticket at given coordinates, as an immutable Wire message that can also travel as a
 * Parcelable. Through the ServeRequestMessage overrides it names its route and reply class. The
 * constructor, Builder and Parcel constructor each fill the same three final fields, and the
 * Parcel code depends on a fixed field order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GeographicalCoordinates;
import com.solbetor.sdk.wire.subclasses.GetOfferContentResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetOfferContentRequest extends ServeRequestMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_OFFERID = "";

    /**
    * The session ticket for the consumer making the request
    */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    @ProtoField(tag = 2)
    public final GeographicalCoordinates Coordinates;

    /**
    * The Id for the offer of which to get the content.
    */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String OfferId;

    public static final Parcelable.Creator<GetOfferContentRequest> CREATOR = new Parcelable.Creator<GetOfferContentRequest>() {
        public GetOfferContentRequest createFromParcel(Parcel in) {
            return new GetOfferContentRequest(in);
        }

        public GetOfferContentRequest[] newArray(int size) {
            return new GetOfferContentRequest[size];
        }
    };

    public GetOfferContentRequest(com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket, GeographicalCoordinates Coordinates, String OfferId) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.Coordinates = Coordinates;
        this.OfferId = OfferId;
    }

    private GetOfferContentRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.Coordinates, builder.OfferId);
        // Passes the builder to the Message base class after the fields are copied from it.
        setBuilder(builder);
    }

    //Constructor used for Parcelable
    public GetOfferContentRequest(Parcel in) {
        AuthenticationTicket = (com.solbetor.sdk.wire.subclasses.AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        Coordinates = (GeographicalCoordinates) in.readValue(GeographicalCoordinates.class.getClassLoader());
        // OfferId is a String, so it goes through readString instead of readValue; the order stays
        // ticket, coordinates, id to match writeToParcel.
        OfferId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(AuthenticationTicket);
        out.writeValue(Coordinates);
        // Written last with writeString, matching the readString call at the end of the Parcel
        // constructor.
        out.writeString(OfferId);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String getRoute() {
        // Relative route for this request; getResponseMessageClass below names the class its reply
        // is read as.
        return "V1/AmexOffer/GetContent";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetOfferContentResponse.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetOfferContentRequest)) {
            return false;
        }
        GetOfferContentRequest other = (GetOfferContentRequest) obj;
        // Compares all three fields through the inherited two-argument equals helper, including
        // the offer id string.
        return equals(AuthenticationTicket, other.AuthenticationTicket)
                && equals(Coordinates, other.Coordinates)
                && equals(OfferId, other.OfferId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Lazily computed and cached; with a null ticket, null coordinates and OfferId "A",
            // whose String hash is 65, the result is (0*37+0)*37+65 = 65, while all-null fields
            // give 0, which stays uncached.
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (Coordinates != null ? Coordinates.hashCode() : 0);
            result = result * 37 + (OfferId != null ? OfferId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetOfferContentRequest> {

        public AuthenticationTicket AuthenticationTicket;

        public GeographicalCoordinates Coordinates;

        public String OfferId;

        public Builder() {
            super();
        }

        public Builder(GetOfferContentRequest message) {
            super(message);
            // A null source message leaves every builder field null.
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.Coordinates = message.Coordinates;
            this.OfferId = message.OfferId;
        }

        public Builder AuthenticationTicket(com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder Coordinates(GeographicalCoordinates Coordinates) {
            this.Coordinates = Coordinates;
            return this;
        }

        /**
         * Sets the id and returns this builder so calls can be chained before build().
         */
        public Builder OfferId(String OfferId) {
            this.OfferId = OfferId;
            return this;
        }

        @Override
        public GetOfferContentRequest build() {
            return new GetOfferContentRequest(this);
        }
    }
}
