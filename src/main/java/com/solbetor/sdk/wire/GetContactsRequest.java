/*
 * Requests the user's contacts from the server; it carries only an authentication ticket and
 * reports its route and the response class to decode. Builder sets the ticket and its build passes
 * it to a private constructor, while the public constructor takes the ticket directly. When
 * parceled, the ticket is the only value written and read back, and hashCode and equals depend on
 * it alone.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetContactsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetContactsRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Message Fields
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
     * Creates requests from a Parcel
     */
    public static final Parcelable.Creator<GetContactsRequest> CREATOR = new Parcelable.Creator<GetContactsRequest>() {
        @Override
        public GetContactsRequest createFromParcel(Parcel source) {
            return new GetContactsRequest(source);
        }

        @Override
        public GetContactsRequest[] newArray(int size) {
            return new GetContactsRequest[size];
        }
    };

    @Override
    public String getRoute() {
        // Route the request is sent to; the reply is decoded as the class returned below.
        return "V1/User/GetContacts";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetContactsResponse.class;
    }

    /**
     * Hash of the only field, cached after the first call; null counts as 0
     */
    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // A cached value of 0 counts as "not computed", so a request with a null ticket recomputes
        // its hash on each call.
        if (hashCode != 0)
            return hashCode;
        {
            // With a single field, the hash is the ticket's own hash, or 0 when the ticket is
            // null.
            int result = (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
            return this.hashCode = result;
        }
    }

    /**
     * Two requests are equal when their tickets are equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GetContactsRequest))
            return false;
        GetContactsRequest other = (GetContactsRequest) o;
        return (equals(AuthenticationTicket, other.AuthenticationTicket));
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
        // writeValue also encodes null, so a missing ticket comes back as null through the Parcel
        // constructor.
        dest.writeValue(AuthenticationTicket);
    }

    public GetContactsRequest(AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
    }

    private GetContactsRequest(Builder builder) {
        this(builder.AuthenticationTicket);
        setBuilder(builder);
    }

    /**
     * Constructor used by Parcelables to rebuild themselves
     */
    public GetContactsRequest(Parcel in) {
        // The ticket class's own loader is used to rebuild the ticket object from the Parcel.
        AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
    }

    /**
     * Builder for the request
     */
    public static final class Builder extends Message.Builder<GetContactsRequest> {

        public AuthenticationTicket AuthenticationTicket;

        public Builder() {
        }

        public Builder(GetContactsRequest message) {
            super(message);
            // A null message gives an empty builder whose ticket is null.
            if (message == null)
                return;
            this.AuthenticationTicket = message.AuthenticationTicket;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        @Override
        public GetContactsRequest build() {
            // Each call creates a new request from the builder's current ticket.
            return new GetContactsRequest(this);
        }
    }
}
