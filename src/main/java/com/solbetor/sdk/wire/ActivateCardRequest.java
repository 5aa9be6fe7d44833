/*
 * Models a card-activation request that carries a card detail, an encrypted PIN string and an
 * authentication ticket. Instances can be built three ways: through the Wire builder, from an
 * Android Parcel, or by setting the public fields and setters directly. The Parcel constructor and
 * writeToParcel must handle the three fields in the same order (CardDetail, EncryptedPin,
 * AuthenticationTicket), because a parcel carries no field names. getRoute and
 * getResponseMessageClass pair the request with the V1/ActivateCard path and the
 * ActivateCardResponse type.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ActivateCardResponse;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActivateCardRequest extends ServeRequestMessage implements Parcelable {

    public static final String DEFAULT_ENCRYPTEDPIN = "";
    /**
     * Contains Card Details
     */
    @ProtoField(tag = 1)
    public com.solbetor.sdk.wire.subclasses.CardDetail CardDetail;
    /**
     * Cardholder's encrypted PIN
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String EncryptedPin;
    /**
     * Authentication ticket for user logged in
     */
    @ProtoField(tag = 3)
    public AuthenticationTicket AuthenticationTicket;
    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<ActivateCardRequest> CREATOR = new Creator<ActivateCardRequest>() {

        @Override
        public ActivateCardRequest createFromParcel(Parcel in) {
            return new ActivateCardRequest(in);
        }

        @Override
        public ActivateCardRequest[] newArray(int size) {
            return new ActivateCardRequest[size];
        }

    };

    public ActivateCardRequest(Parcel in) {
        // Java evaluates arguments left to right, so these reads happen in the order writeToParcel
        // wrote them. Each readValue uses the expected class's loader so the nested object can be
        // resolved, and a value written as null comes back as null.
        this(((com.solbetor.sdk.wire.subclasses.CardDetail) in.readValue(com.solbetor.sdk.wire.subclasses.CardDetail.class.getClassLoader())), in.readString(), ((AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader())));
    }

    public ActivateCardRequest(com.solbetor.sdk.wire.subclasses.CardDetail CardDetail, String EncryptedPin, AuthenticationTicket AuthenticationTicket) {
        this.CardDetail = CardDetail;
        this.EncryptedPin = EncryptedPin;
        this.AuthenticationTicket = AuthenticationTicket;
    }

    private ActivateCardRequest(Builder builder) {
        this(builder.CardDetail, builder.EncryptedPin, builder.AuthenticationTicket);
        // setBuilder runs only after all three fields are assigned, and it hands the builder
        // itself to the Message base class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivateCardRequest)) return false;
        ActivateCardRequest other = (ActivateCardRequest) o;
        // Comparison goes field by field through Message's two-argument equals helper, which
        // treats two nulls as equal; a later setter call can change the result for the same pair
        // of objects.
        return equals(CardDetail, other.CardDetail) && equals(EncryptedPin, other.EncryptedPin) && equals(AuthenticationTicket, other.AuthenticationTicket);
    }

    /**
     * Authentication ticket for user logged in
     */
    public AuthenticationTicket getAuthenticationTicket() {
        return this.AuthenticationTicket;
    }

    /**
     * Contains Card Details
     */
    public com.solbetor.sdk.wire.subclasses.CardDetail getCardDetail() {
        return this.CardDetail;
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
    public Class<?> getResponseMessageClass() {
        return ActivateCardResponse.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRoute() {
        return "V1/ActivateCard";
    }

    @Override
    public int hashCode() {
        // The hash is recomputed on every call, since the fields can change after construction.
        int result = 0;
        if (result == 0) {
            // Each null field contributes 0. For example, with CardDetail hashing to 5 and the
            // other two fields null, the result is (5*37+0)*37+0 = 6845; large values simply wrap
            // in int arithmetic.
            result = (CardDetail != null ? CardDetail.hashCode() : 0);
            result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
            result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0);
            // The value is still stored in the inherited hashCode field, although this method
            // never reads it back.
            hashCode = result;
        }
        return result;
    }

    /**
     * Authentication ticket for user logged in
     */
    public void setAuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
        this.AuthenticationTicket = AuthenticationTicket;
    }

    /**
     * Contains Card Details
     */
    public void setCardDetail(com.solbetor.sdk.wire.subclasses.CardDetail CardDetail) {
        this.CardDetail = CardDetail;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor; adding or moving a field in
        // only one of the two places makes every later read return the wrong value.
        dest.writeValue(CardDetail);
        dest.writeString(EncryptedPin);
        dest.writeValue(AuthenticationTicket);
    }

    public static final class Builder extends Message.Builder<ActivateCardRequest> {

        /**
         * Contains Card Details
         */
        public com.solbetor.sdk.wire.subclasses.CardDetail CardDetail;
        /**
         * Cardholder's encrypted PIN
         */
        public String EncryptedPin;
        /**
         * Authentication ticket for user logged in
         */
        public AuthenticationTicket AuthenticationTicket;

        public Builder() {
        }

        /**
         * Authentication ticket for user logged in
         */
        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        /**
         * Contains Card Details
         */
        public Builder CardDetail(com.solbetor.sdk.wire.subclasses.CardDetail CardDetail) {
            this.CardDetail = CardDetail;
            return this;
        }

        /**
         * Cardholder's encrypted PIN
         */
        public Builder EncryptedPin(String EncryptedPin) {
            this.EncryptedPin = EncryptedPin;
            return this;
        }

        /**
         * Copies the three references from an existing message so it can be edited and rebuilt; a
         * null message leaves every builder field null.
         */
        public Builder(ActivateCardRequest message) {
            super(message);
            if (message == null) return;
            this.CardDetail = message.CardDetail;
            this.EncryptedPin = message.EncryptedPin;
            this.AuthenticationTicket = message.AuthenticationTicket;
        }

        @Override
        public ActivateCardRequest build() {
            // No field is checked here, so build succeeds even when any or all fields are still
            // null.
            return new ActivateCardRequest(this);
        }

    }

}
