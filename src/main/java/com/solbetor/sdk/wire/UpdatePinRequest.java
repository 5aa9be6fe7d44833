/*
 * Defines a request message carrying an authentication ticket, an encrypted PIN and an encrypted
 * security answer. Unlike the other request types here, its fields are mutable and exposed through
 * getters and setters as well as a Builder. Each setter clears the cached hash so the next
 * hashCode call recomputes it from current values. Instances are compared and hashed by all three
 * fields, written to and read from a Parcel in the same order, and paired with UpdatePinResponse
 * and a fixed route.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UpdatePinRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Fixes the Java serialization version id at 0 instead of leaving it to be computed from the
     * class shape.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Proto defaults for the two string fields. No constructor here applies them, so unset fields
     * stay null.
     */
    public static final String DEFAULT_ENCRYPTEDPIN = "";
    public static final String DEFAULT_ENCRYPTEDSECURITYANSWER = "";

    /**
     * Android requires this public static CREATOR field by name to rebuild requests from a Parcel.
     */
    public static final Parcelable.Creator<UpdatePinRequest> CREATOR = new Parcelable.Creator<UpdatePinRequest>() {

        @Override
        public UpdatePinRequest createFromParcel(Parcel parcel) {
            return new UpdatePinRequest(parcel);
        }

        @Override
        public UpdatePinRequest[] newArray(int size) {
            return new UpdatePinRequest[size];
        }
    };

    /**
     * Fields are public and non-final. Assigning one directly does not reset the cached hash the
     * way the setters do.
     */
    @ProtoField(tag = 1)
    public AuthenticationTicket AuthenticationTicket;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String EncryptedPin;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String EncryptedSecurityAnswer;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdatePinRequest)) {
            return false;
        }
        UpdatePinRequest o = (UpdatePinRequest) other;
        // Compares all three fields with the inherited null-safe helper; equal contents mean equal
        // requests.
        return equals(AuthenticationTicket, o.AuthenticationTicket)
                && equals(EncryptedPin, o.EncryptedPin)
                && equals(EncryptedSecurityAnswer, o.EncryptedSecurityAnswer);
    }

    public AuthenticationTicket getAuthenticationTicket() {
        return AuthenticationTicket;
    }

    public String getEncryptedPin() {
        return EncryptedPin;
    }

    public String getEncryptedSecurityAnswer() {
        return EncryptedSecurityAnswer;
    }

    @Override
    public Class<?> getResponseMessageClass() {
        // Returns UpdatePinResponse as the response class paired with this request.
        return UpdatePinResponse.class;
    }

    @Override
    public int hashCode() {
        // Recomputes only when the cached value is 0. Each setter writes 0 back, so a change made
        // through a setter is reflected on the next call.
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
            result = result * 37
                    + (EncryptedSecurityAnswer != null ? EncryptedSecurityAnswer.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Resetting hashCode to 0 marks the cache stale, so the next hashCode call recalculates from
     * the new value instead of returning one for the old contents.
     */
    public void setAuthenticationTicket(final AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
        hashCode = 0;
    }

    public void setEncryptedPin(final String EncryptedPin) {
        this.EncryptedPin = EncryptedPin;
        hashCode = 0;
    }

    public void setEncryptedSecurityAnswer(final String EncryptedSecurityAnswer) {
        this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
        hashCode = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads. Changing either side alone
        // misaligns the fields.
        dest.writeValue(AuthenticationTicket);
        dest.writeString(EncryptedPin);
        dest.writeString(EncryptedSecurityAnswer);
    }

    /**
     * Leaves all three fields null, to be filled in through the setters.
     */
    public UpdatePinRequest() {
    }

    public UpdatePinRequest(AuthenticationTicket AuthenticationTicket, String EncryptedPin,
                            String EncryptedSecurityAnswer) {
        this.AuthenticationTicket = AuthenticationTicket;
        this.EncryptedPin = EncryptedPin;
        this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
    }

    private UpdatePinRequest(final Builder builder) {
        // Copies the builder's values through the three-argument constructor, then passes the
        // builder to setBuilder.
        this(builder.AuthenticationTicket, builder.EncryptedPin, builder.EncryptedSecurityAnswer);
        setBuilder(builder);
    }

    public UpdatePinRequest(final Parcel in) {
        // Reads the ticket with its class loader, then the two strings, matching writeToParcel's
        // order.
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        this.EncryptedPin = in.readString();
        this.EncryptedSecurityAnswer = in.readString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpdatePinRequest> {

        public AuthenticationTicket AuthenticationTicket;
        public String EncryptedPin;
        public String EncryptedSecurityAnswer;

        public Builder() {

        }

        /**
         * A null request returns an empty builder; otherwise the three values are copied by
         * reference.
         */
        public Builder(final UpdatePinRequest updatePinRequest) {
            super(updatePinRequest);
            if (updatePinRequest == null) {
                return;
            }
            AuthenticationTicket = updatePinRequest.AuthenticationTicket;
            EncryptedPin = updatePinRequest.EncryptedPin;
            EncryptedSecurityAnswer = updatePinRequest.EncryptedSecurityAnswer;
        }

        public Builder AuthenticationTicket(com.solbetor.sdk.wire.subclasses.AuthenticationTicket mAuthenticationTicket) {
            AuthenticationTicket = mAuthenticationTicket;
            return this;
        }

        public Builder EncryptedPin(final String EncryptedPin) {
            this.EncryptedPin = EncryptedPin;
            return this;
        }

        public Builder EncryptedSecurityAnswer(final String EncryptedSecurityAnswer) {
            this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
            return this;
        }

        @Override
        public UpdatePinRequest build() {
            return new UpdatePinRequest(this);
        }
    }

    @Override
    public String getRoute() {
        // Route string for this request, returned unchanged on every call.
        return "V1/UpdatePin";
    }
}
