/*
 * Defines an immutable money-transfer request message with eight fields: an authentication ticket,
 * a Decimal amount, recipient email, subject and message text, and encrypted PIN, salt and
 * signature strings. Values are gathered in the fluent Builder and fixed by build() through the
 * private constructor. Equality and hashing cover all eight fields. The request travels between
 * Android components as a Parcelable whose write and read orders mirror each other. getRoute and
 * getResponseMessageClass tie it to a fixed route and to TransferMoneyResponseV3.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.TransferMoneyResponseV3;
import com.squareup.wire.ProtoField;

public final class TransferMoneyRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Proto default values for the string fields. Nothing in this class assigns them, so unset
     * Builder fields stay null.
     */
    public static final String DEFAULT_ENCRYPTEDPIN = "";
    public static final String DEFAULT_RECIPIENTEMAIL = "";
    public static final String DEFAULT_SUBJECT = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_ENCRYPTEDSALT = "";
    public static final String DEFAULT_SIGNATURE = "";

    /**
     * Android requires this public static CREATOR field by name to rebuild requests from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TransferMoneyRequest> CREATOR = new Parcelable.Creator<TransferMoneyRequest>() {

        @Override
        public TransferMoneyRequest createFromParcel(Parcel parcel) {
            return new TransferMoneyRequest(parcel);
        }

        @Override
        public TransferMoneyRequest[] newArray(int size) {
            return new TransferMoneyRequest[size];
        }
    };

    /**
     * Tags 1 to 8 fix each field's wire identity and must stay stable. AuthenticationTicket and
     * Amount take the annotation's default datatype; every other field is declared as a string.
     */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    // Fully qualified: the String field named Message shadows the wire Message class here
    @ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
    public final String EncryptedPin;

    @ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
    public final String RecipientEmail;

    @ProtoField(tag = 4)
    public final Decimal Amount;

    @ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
    public final String Subject;

    @ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
    public final String Message;

    @ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
    public final String EncryptedSalt;

    @ProtoField(tag = 8, type = com.squareup.wire.Message.Datatype.STRING)
    public final String Signature;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TransferMoneyRequest)) {
            return false;
        }
        TransferMoneyRequest o = (TransferMoneyRequest) other;
        // Every field is compared with the inherited null-safe equals helper, so a null field only
        // matches another null. The class is final, so instanceof cannot admit a subclass.
        return equals(AuthenticationTicket, o.AuthenticationTicket)
                && equals(EncryptedPin, o.EncryptedPin)
                && equals(RecipientEmail, o.RecipientEmail)
                && equals(Amount, o.Amount)
                && equals(Subject, o.Subject)
                && equals(Message, o.Message)
                && equals(EncryptedSalt, o.EncryptedSalt)
                && equals(Signature, o.Signature);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        // Returns TransferMoneyResponseV3 as the response class paired with this request.
        return TransferMoneyResponseV3.class;
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, with 0 meaning not yet
        // computed. For example, with only Subject set to "a": the result is 0 until Subject, then
        // 0*37+97 = 97, then 3589 after Message, 132793 after EncryptedSalt and 4913341 after
        // Signature. Larger values wrap on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
            result = result * 37 + (RecipientEmail != null ? RecipientEmail.hashCode() : 0);
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            result = result * 37 + (Subject != null ? Subject.hashCode() : 0);
            result = result * 37 + (Message != null ? Message.hashCode() : 0);
            result = result * 37 + (EncryptedSalt != null ? EncryptedSalt.hashCode() : 0);
            result = result * 37 + (Signature != null ? Signature.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor, or every later field
        // is read into the wrong slot. writeValue is used for the two object fields and
        // writeString for the six strings.
        out.writeValue(AuthenticationTicket);
        out.writeString(EncryptedPin);
        out.writeString(RecipientEmail);
        out.writeValue(Amount);
        out.writeString(Subject);
        out.writeString(Message);
        out.writeString(EncryptedSalt);
        out.writeString(Signature);
    }

    public TransferMoneyRequest(AuthenticationTicket AuthenticationTicket, String EncryptedPin,
                        String RecipientEmail, Decimal Amount, String Subject, String Message,
                        String EncryptedSalt, String Signature) {
        // Stores each argument by reference with no checks, so any field may be null.
        this.AuthenticationTicket = AuthenticationTicket;
        this.EncryptedPin = EncryptedPin;
        this.RecipientEmail = RecipientEmail;
        this.Amount = Amount;
        this.Subject = Subject;
        this.Message = Message;
        this.EncryptedSalt = EncryptedSalt;
        this.Signature = Signature;
    }

    private TransferMoneyRequest(final Builder builder) {
        // Passes the builder's current values to the public constructor, then hands the builder to
        // the base message through setBuilder.
        this(builder.AuthenticationTicket, builder.EncryptedPin, builder.RecipientEmail,
                builder.Amount, builder.Subject, builder.Message, builder.EncryptedSalt,
                builder.Signature);
        setBuilder(builder);
    }

    public TransferMoneyRequest(final Parcel in) {
        // Mirrors writeToParcel step for step. Each readValue gets its type's class loader so the
        // object can be resolved when unparcelled.
        this.AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        this.EncryptedPin = in.readString();
        this.RecipientEmail = in.readString();
        this.Amount = (Decimal) in.readValue(Decimal.class.getClassLoader());
        this.Subject = in.readString();
        this.Message = in.readString();
        this.EncryptedSalt = in.readString();
        this.Signature = in.readString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TransferMoneyRequest> {

        public AuthenticationTicket AuthenticationTicket;
        public String EncryptedPin;
        public String RecipientEmail;
        public Decimal Amount;
        public String Subject;
        public String Message;
        public String EncryptedSalt;
        public String Signature;

        public Builder() {

        }

        /**
         * Copies all eight values by reference from an existing request. A null request yields an
         * empty builder with every field null.
         */
        public Builder(final TransferMoneyRequest transferMoneyRequest) {
            super(transferMoneyRequest);
            if (transferMoneyRequest == null) {
                return;
            }
            AuthenticationTicket = transferMoneyRequest.AuthenticationTicket;
            EncryptedPin = transferMoneyRequest.EncryptedPin;
            RecipientEmail = transferMoneyRequest.RecipientEmail;
            Amount = transferMoneyRequest.Amount;
            Subject = transferMoneyRequest.Subject;
            Message = transferMoneyRequest.Message;
            EncryptedSalt = transferMoneyRequest.EncryptedSalt;
            Signature = transferMoneyRequest.Signature;
        }

        /**
         * Each setter stores its argument and returns this for chaining. No value is checked until
         * build() is called.
         */
        public Builder AuthenticationTicket(final com.solbetor.sdk.wire.subclasses.AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder EncryptedPin(final String EncryptedPin) {
            this.EncryptedPin = EncryptedPin;
            return this;
        }

        public Builder RecipientEmail(final String RecipientEmail) {
            this.RecipientEmail = RecipientEmail;
            return this;
        }

        public Builder Amount(final Decimal Amount) {
            this.Amount = Amount;
            return this;
        }

        public Builder Subject(final String Subject) {
            this.Subject = Subject;
            return this;
        }

        public Builder Message(final String Message) {
            this.Message = Message;
            return this;
        }

        public Builder EncryptedSalt(final String EncryptedSalt) {
            this.EncryptedSalt = EncryptedSalt;
            return this;
        }

        public Builder Signature(final String Signature) {
            this.Signature = Signature;
            return this;
        }

        @Override
        public TransferMoneyRequest build() {
            return new TransferMoneyRequest(this);
        }
    }

    @Override
    public String getRoute() {
        // Route string for this request, returned unchanged on every call.
        return "V3/Money/Transfer";
    }
}
