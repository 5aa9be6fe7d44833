/*
 * Immutable Wire request for account details that carries only an authentication ticket, sent on a
 * fixed route and answered with GetAccountDetailsResponse. It can be created through the Builder,
 * whose build() uses the private constructor and setBuilder, from the one-argument constructor, or
 * from a Parcel. equals, the cached hashCode and the Parcel round trip all depend on that single
 * field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetAccountDetailsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAccountDetailsRequest extends ServeRequestMessage implements Parcelable {


    /**
     * The only payload field, which is protobuf field number 1; the server matches it by this tag.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
     * Creator that Android calls to rebuild the request from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetAccountDetailsRequest> CREATOR = new Parcelable.Creator<GetAccountDetailsRequest>() {
        public GetAccountDetailsRequest createFromParcel(Parcel source) {
            return new GetAccountDetailsRequest(source);
        }

        public GetAccountDetailsRequest[] newArray(int size) {
            return new GetAccountDetailsRequest[size];
        }
    };

    /**
     * Reached only from build(): copies the ticket, then records the builder with setBuilder.
     */
    private GetAccountDetailsRequest(GetAccountDetailsRequest.Builder builder) {
        this(builder.AuthenticationTicket);
        this.setBuilder(builder);
    }

    public GetAccountDetailsRequest(AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
    }

    /**
     * Returns the same ticket reference held by the public field; it is not copied.
     */
    public AuthenticationTicket getAuthenticationTicket() {
        return AuthenticationTicket;
    }

    /**
     * Equality depends only on the ticket, compared with the base class's equals helper.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAccountDetailsRequest)) {
            return false;
        } else {
            GetAccountDetailsRequest request = (GetAccountDetailsRequest) o;
            return this.equals(this.AuthenticationTicket, request.AuthenticationTicket);
        }
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetAccountDetailsResponse.class;
    }

    public String getRoute() {
        return "V2/AccountDetails/Get";
    }


    /**
     * The hash is the ticket's own hash, or 0 for a null ticket, cached in the inherited field;
     * because 0 also marks "not computed", a null ticket recomputes it on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the ticket; the Parcel constructor reads back this single value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.AuthenticationTicket);
    }

    public GetAccountDetailsRequest(Parcel in) {
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
    }

    /**
     * Builder with one chainable setter; build() does not check for a missing ticket.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountDetailsRequest> {
        public AuthenticationTicket AuthenticationTicket;

        public Builder() {
        }

        public GetAccountDetailsRequest.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        /**
         * Copies the ticket from an existing request; a null request leaves it null.
         */
        public Builder(GetAccountDetailsRequest request) {
            super(request);
            if (request != null) {
                this.AuthenticationTicket = request.AuthenticationTicket;
            }
        }

        public GetAccountDetailsRequest build() {
            return new GetAccountDetailsRequest(this);
        }
    }

}
