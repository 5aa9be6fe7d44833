/*
 * Immutable Wire request for account balances that pairs an authentication ticket with an account
 * type string, sent on a fixed route and answered with GetAccountBalancesResponse. Instances come
 * from the Builder, whose build() goes through the private constructor and setBuilder, or directly
 * from the two-argument constructor. writeToParcel and the Parcel constructor must agree on field
 * order. equals and the cached hashCode cover both fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.GetAccountBalancesResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAccountBalancesRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Android uses this creator to recreate requests from a Parcel, delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetAccountBalancesRequest> CREATOR = new Parcelable.Creator<GetAccountBalancesRequest>() {
        public GetAccountBalancesRequest createFromParcel(Parcel source) {
            return new GetAccountBalancesRequest(source);
        }

        public GetAccountBalancesRequest[] newArray(int size) {
            return new GetAccountBalancesRequest[size];
        }
    };
    /**
     * Default for AccountType; the constructors never apply it, so an unset type stays null.
     */
    public static final String DEFAULT_ACCOUNTTYPE = "";
    /**
     * The tags are the protobuf field numbers the server decodes by, so they must not be
     * renumbered.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String AccountType;

    /**
     * Used only by build(); copies both fields first, then passes the builder to setBuilder.
     */
    private GetAccountBalancesRequest(GetAccountBalancesRequest.Builder builder) {
        this(builder.AuthenticationTicket, builder.AccountType);
        this.setBuilder(builder);
    }

    public GetAccountBalancesRequest(AuthenticationTicket AuthenticationTicket, String AccountType) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.AccountType = AccountType;
    }

    /**
     * Two requests are equal only when both the ticket and the account type match under the base
     * class's equals helper.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetAccountBalancesRequest)) {
            return false;
        } else {
            GetAccountBalancesRequest request = (GetAccountBalancesRequest) o;
            return this.equals(this.AuthenticationTicket, request.AuthenticationTicket) && this.equals(this.AccountType, request.AccountType);
        }
    }

    public String getRoute() {
        return "V1/AccountBalances/Get";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return GetAccountBalancesResponse.class;
    }

    /**
     * Cached in the inherited hashCode field with 0 as the not-yet-computed marker; for example a
     * ticket hash of 2 and a type hash of 5 give 2*37+5 = 79.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int ticketHash = this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0;
            int typeHash = this.AccountType != null ? this.AccountType.hashCode() : 0;
            this.hashCode = result = ticketHash * 37 + typeHash;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The ticket goes through writeValue and the type through writeString, which stores null
     * strings itself, so no presence byte is needed here; the Parcel constructor must read in the
     * same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.AuthenticationTicket);
        dest.writeString(this.AccountType);
    }

    /**
     * Reads the ticket with its class loader so readValue can resolve its type, then the account
     * type string.
     */
    public GetAccountBalancesRequest(Parcel in) {
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        this.AccountType = in.readString();
    }

    /**
     * Chainable builder; build() performs no checks, so missing fields become null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountBalancesRequest> {
        public AuthenticationTicket AuthenticationTicket;
        public String AccountType;

        public Builder() {
        }

        public GetAccountBalancesRequest.Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public GetAccountBalancesRequest.Builder AccountType(String AccountType) {
            this.AccountType = AccountType;
            return this;
        }

        /**
         * Starts from an existing request's values; a null request leaves both fields null.
         */
        public Builder(GetAccountBalancesRequest request) {
            super(request);
            if (request != null) {
                this.AuthenticationTicket = request.AuthenticationTicket;
                this.AccountType = request.AccountType;
            }
        }

        public GetAccountBalancesRequest build() {
            return new GetAccountBalancesRequest(this);
        }
    }
}
