/*
 * Immutable Wire request for account information that carries only an authentication ticket, sent
 * on a fixed route and answered with GetAccountInfoResponseV2. Instances come from the Builder via
 * the private constructor and setBuilder, from the public constructor, or from a Parcel through
 * CREATOR. equals, the cached hashCode and the Parcel round trip each depend on that one field.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetAccountInfoResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAccountInfoRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Android rebuilds requests from a Parcel through this creator, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetAccountInfoRequest> CREATOR = new Parcelable.Creator<GetAccountInfoRequest>() {
        public GetAccountInfoRequest createFromParcel(Parcel source) {
            return new GetAccountInfoRequest(source);
        }

        public GetAccountInfoRequest[] newArray(int size) {
            return new GetAccountInfoRequest[size];
        }
    };
    /**
     * Protobuf field number 1; the tag, not the field name, identifies it on the wire.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
     * Only build() calls this; the ticket is copied before the builder is passed to setBuilder.
     */
    private GetAccountInfoRequest(GetAccountInfoRequest.Builder builder) {
        this(builder.AuthenticationTicket);
        this.setBuilder(builder);
    }

    public GetAccountInfoRequest(AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
    }

    /**
     * Requests are equal when their tickets are equal under the base class's equals helper.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAccountInfoRequest)) {
            return false;
        } else {
            GetAccountInfoRequest request = (GetAccountInfoRequest) o;
            return this.equals(this.AuthenticationTicket, request.AuthenticationTicket);
        }
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetAccountInfoResponseV2.class;
    }

    public String getRoute() {
        return "V2/AccountInfo/Get";
    }

    /**
     * Uses the ticket's hash, or 0 when it is null, cached in the inherited field where 0 means
     * not computed, so a null ticket recomputes each time.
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
     * Writes the single ticket value; the Parcel constructor below reads it back with the ticket's
     * class loader.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.AuthenticationTicket);
    }

    public GetAccountInfoRequest(Parcel in) {
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
    }

    /**
     * Chainable builder; build() does no validation, so an unset ticket stays null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountInfoRequest> {
        public AuthenticationTicket AuthenticationTicket;

        public Builder() {
        }

        public GetAccountInfoRequest.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        /**
         * Copies the ticket from a request being edited; a null request leaves the builder empty.
         */
        public Builder(GetAccountInfoRequest request) {
            super(request);
            if (request != null) {
                this.AuthenticationTicket = request.AuthenticationTicket;
            }
        }

        public GetAccountInfoRequest build() {
            return new GetAccountInfoRequest(this);
        }
    }
}
