/*
 * Represents a bill payment request as an immutable Wire protobuf message of eight fields that is
 * also Parcelable. Requests come from the all-fields constructor, the nested Builder or a Parcel,
 * and all three assign every field as given, without defaulting or validation. equals and hashCode
 * cover the same eight fields. writeToParcel and the Parcel constructor must walk the fields in
 * one shared order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.MakePaymentResponse;
import com.solbetor.sdk.wire.subclasses.Payee;
import com.solbetor.sdk.wire.subclasses.PaymentDef;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MakePaymentRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Each tag fixes the field's number on the wire, so tags must stay unique and unchanged for
     * encoded messages to keep decoding.
     */
    @ProtoField(tag = 1)
    public final Payee                 Payee;

    @ProtoField(tag = 2)
    public final PaymentDef            Payment;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String                Memo;

    @ProtoField(tag = 4)
    public final AuthenticationTicket  AuthenticationTicket;

    @ProtoField(tag = 5)
    public final EnvironmentInfo       EnvironmentInfo;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String                AccessSubscriptionID;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String                RiskManagementID;

    /**
     * Stored and sent exactly as supplied; nothing in this class encrypts or decrypts it.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String                EncryptedPin;

    /**
     * Proto defaults for the string fields; no constructor here substitutes them, so an unset
     * field stays null rather than empty.
     */
    public static final String DEFAULT_MEMO = "";

    public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";

    public static final String DEFAULT_RISKMANAGEMENTID = "";

    public static final String DEFAULT_ENCRYPTEDPIN = "";

    /**
     * Fixes the Java serialization id for this class.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MakePaymentRequest)) {
            return false;
        }
        MakePaymentRequest o = (MakePaymentRequest) obj;
        // Evaluates left to right and stops at the first mismatch; two requests are equal only
        // when all eight fields match pairwise.
        return equals(Payee, o.Payee) && equals(Payment, o.Payment) && equals(Memo, o.Memo)
               && equals(AuthenticationTicket, o.AuthenticationTicket)
               && equals(EnvironmentInfo, o.EnvironmentInfo)
               && equals(AccessSubscriptionID, o.AccessSubscriptionID)
               && equals(RiskManagementID, o.RiskManagementID)
               && equals(EncryptedPin, o.EncryptedPin);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return MakePaymentResponse.class;
    }

    @Override
    public int hashCode() {
        // Because every field is final, a cached hash never goes stale; 0 marks it as not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            // Each field folds in as result*37 + fieldHash, with null counting as 0; if only
            // EncryptedPin is set, every earlier step stays 0 and the result is just
            // EncryptedPin.hashCode(). Int overflow wraps silently, which is harmless for a hash.
            result = Payee != null ? Payee.hashCode() : 0;
            result = result * 37 + (Payment != null ? Payment.hashCode() : 0);
            result = result * 37 + (Memo != null ? Memo.hashCode() : 0);
            result = result * 37 + (AuthenticationTicket != null ? AuthenticationTicket.hashCode()
                                                                 : 0);
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            result = result * 37 + (AccessSubscriptionID != null ? AccessSubscriptionID.hashCode()
                                                                 : 0);
            result = result * 37 + (RiskManagementID != null ? RiskManagementID.hashCode() : 0);
            result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public MakePaymentRequest(Payee Payee, PaymentDef Payment, String Memo,
                              AuthenticationTicket AuthenticationTicket, EnvironmentInfo EnvironmentInfo,
                              String AccessSubscriptionID, String RiskManagementID,
                              String EncryptedPin) {
        this.Payee = Payee;
        this.Payment = Payment;
        this.Memo = Memo;
        this.AuthenticationTicket = AuthenticationTicket;
        this.EnvironmentInfo = EnvironmentInfo;
        this.AccessSubscriptionID = AccessSubscriptionID;
        this.RiskManagementID = RiskManagementID;
        this.EncryptedPin = EncryptedPin;
    }

    private MakePaymentRequest(Builder builder) {
        this(builder.Payee, builder.Payment, builder.Memo, builder.AuthenticationTicket,
             builder.EnvironmentInfo, builder.AccessSubscriptionID, builder.RiskManagementID,
             builder.EncryptedPin);
        // The builder goes to the base class only after all eight fields are assigned.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MakePaymentRequest> {

        public Payee                Payee;

        public PaymentDef           Payment;

        public String               Memo;

        public AuthenticationTicket AuthenticationTicket;

        public EnvironmentInfo      EnvironmentInfo;

        public String               AccessSubscriptionID;

        public String               RiskManagementID;

        public String               EncryptedPin;

        public Builder() {
        }

        /**
         * Copies every field of message so that a modified request can be built from it; a null
         * message leaves an empty builder.
         */
        public Builder(MakePaymentRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Payee = message.Payee;
            this.Payment = message.Payment;
            this.Memo = message.Memo;
            this.AuthenticationTicket = message.AuthenticationTicket;
            this.EnvironmentInfo = message.EnvironmentInfo;
            this.AccessSubscriptionID = message.AccessSubscriptionID;
            this.RiskManagementID = message.RiskManagementID;
            this.EncryptedPin = message.EncryptedPin;
        }

        /**
         * Each setter returns this so calls chain, e.g. new Builder().Payee(p).Payment(d).build().
         */
        public Builder Payee(Payee Payee) {
            this.Payee = Payee;
            return this;
        }

        public Builder Payment(PaymentDef Payment) {
            this.Payment = Payment;
            return this;
        }

        public Builder Memo(String Memo) {
            this.Memo = Memo;
            return this;
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
            this.EnvironmentInfo = EnvironmentInfo;
            return this;
        }

        public Builder AccessSubscriptionID(String AccessSubscriptionID) {
            this.AccessSubscriptionID = AccessSubscriptionID;
            return this;
        }

        public Builder RiskManagementID(String RiskManagementID) {
            this.RiskManagementID = RiskManagementID;
            return this;
        }

        public Builder EncryptedPin(String EncryptedPin) {
            this.EncryptedPin = EncryptedPin;
            return this;
        }

        @Override
        public MakePaymentRequest build() {
            // Builds without checking for missing fields, so any of the eight may be null in the
            // result.
            return new MakePaymentRequest(this);
        }
    }

    public static final Parcelable.Creator<MakePaymentRequest> CREATOR
            = new Parcelable.Creator<MakePaymentRequest>() {
        public MakePaymentRequest createFromParcel(Parcel in) {
            return new MakePaymentRequest(in);
        }

        public MakePaymentRequest[] newArray(int size) {
            return new MakePaymentRequest[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. readValue uses each nested type's class
     * loader to rebuild it, and any change to either method's order shifts every later field.
     */
    public MakePaymentRequest(Parcel in) {
        this.Payee = (Payee) in.readValue(Payee.class.getClassLoader());
        this.Payment = (PaymentDef) in.readValue(PaymentDef.class.getClassLoader());
        // A null written by writeString reads back as null, so absent strings stay absent.
        this.Memo = in.readString();
        this.AuthenticationTicket = (AuthenticationTicket) in
                .readValue(AuthenticationTicket.class.getClassLoader());
        this.EnvironmentInfo = (EnvironmentInfo) in
                .readValue(EnvironmentInfo.class.getClassLoader());
        this.AccessSubscriptionID = in.readString();
        this.RiskManagementID = in.readString();
        this.EncryptedPin = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nested messages go through writeValue and strings through writeString. The Parcel
     * constructor depends on this sequence: payee, payment, memo, ticket, environment, then the
     * three ID strings.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Payee);
        dest.writeValue(Payment);
        dest.writeString(Memo);
        dest.writeValue(AuthenticationTicket);
        dest.writeValue(EnvironmentInfo);
        dest.writeString(AccessSubscriptionID);
        dest.writeString(RiskManagementID);
        dest.writeString(EncryptedPin);
    }

    @Override
    public String getRoute() {
        // Fixed route string for this request type.
        return "V1/BillPay/Pay";
    }
}
