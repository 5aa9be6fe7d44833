/*
 * Defines an immutable request message that pairs a client profile with a CSC string. It is built
 * through a Builder, compared and hashed by both fields, and passed between Android components as
 * a Parcelable. getRoute and getResponseMessageClass tie it to a fixed route and to
 * ValidateAccountResponse.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.ValidateAccountResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ValidateAccountRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Proto default for CSC. Nothing here assigns it, so an unset CSC stays null.
     */
    public static final String DEFAULT_CSC = "";

    /**
     * Android requires this public static CREATOR field by name to rebuild requests from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ValidateAccountRequest> CREATOR = new Parcelable.Creator<ValidateAccountRequest>() {

        @Override
        public ValidateAccountRequest createFromParcel(final Parcel in) {
            return new ValidateAccountRequest(in);
        }

        @Override
        public ValidateAccountRequest[] newArray(int size) {
            return new ValidateAccountRequest[size];
        }
    };

    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String CSC;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ValidateAccountRequest)) {
            return false;
        }
        ValidateAccountRequest o = (ValidateAccountRequest) other;
        // Both fields are compared with the inherited null-safe helper, so two requests with null
        // profile and null CSC are equal.
        return equals(ClientProfile, o.ClientProfile) && equals(CSC, o.CSC);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return ValidateAccountResponse.class;
    }

    @Override
    public int hashCode() {
        // Caches the combined hash, with 0 meaning not yet computed. For example, with
        // ClientProfile null and CSC "a", the result is 0*37 + 97 = 97, which is then stored.
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            result = result * 37 + (CSC != null ? CSC.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The profile is written first and the CSC second. The Parcel constructor reads them in
        // the same order.
        dest.writeValue(ClientProfile);
        dest.writeString(CSC);
    }

    public ValidateAccountRequest(final ClientProfile clientProfile, final String CSC) {
        this.ClientProfile = clientProfile;
        this.CSC = CSC;
    }

    private ValidateAccountRequest(final Builder builder) {
        // Copies both builder values through the public constructor, then hands the builder to
        // setBuilder.
        this(builder.ClientProfile, builder.CSC);
        setBuilder(builder);
    }

    public ValidateAccountRequest(final Parcel in) {
        // Reads the profile with its class loader, then the CSC string, mirroring writeToParcel.
        this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
        this.CSC = in.readString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ValidateAccountRequest> {

        public ClientProfile ClientProfile;
        public String CSC;

        public Builder() {

        }

        /**
         * A null request leaves both builder fields null; otherwise the profile and CSC are copied
         * by reference.
         */
        public Builder(final ValidateAccountRequest validateAccountRequest) {
            super(validateAccountRequest);
            if (validateAccountRequest == null) {
                return;
            }
            ClientProfile = validateAccountRequest.ClientProfile;
            CSC = validateAccountRequest.CSC;
        }

        public Builder ClientProfile(final ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder CSC(final String CSC) {
            this.CSC = CSC;
            return this;
        }

        @Override
        public ValidateAccountRequest build() {
            return new ValidateAccountRequest(this);
        }
    }

    @Override
    public String getRoute() {
        // Route string for this request, returned unchanged on every call.
        return "API/V1/Account/CSC/Validate";
    }
}
