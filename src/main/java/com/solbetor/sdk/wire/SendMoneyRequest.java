/*
 * Describes the send-money call: a client profile, PIN, recipient email, Decimal amount and
 * message, answered by SendMoneyResponseV3 on route "API/V1/Negotiation/SendMoney". Instances come
 * from the public constructor, from Builder.build(), or from CREATOR reading a Parcel. The Parcel
 * layout puts ClientProfile last, while the proto tags put it first, so writeToParcel and the
 * Parcel constructor must change together. equals and hashCode span all five fields, and the hash
 * is cached after the first computation.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.SendMoneyResponseV3;
import com.squareup.wire.ProtoField;

public final class SendMoneyRequest extends ServeRequestMessage implements Parcelable {
    /**
     * The constructors here never apply these defaults, so unset strings stay null rather than
     * empty.
     */
    public static final String DEFAULT_PIN = "";
    public static final String DEFAULT_RECIPIENTEMAIL = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final Creator<SendMoneyRequest> CREATOR = new Creator<SendMoneyRequest>() {
        public SendMoneyRequest createFromParcel(Parcel in) {
            return new SendMoneyRequest(in);
        }

        public SendMoneyRequest[] newArray(int size) {
            return new SendMoneyRequest[size];
        }
    };
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String Pin;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String RecipientEmail;
    @ProtoField(tag = 4)
    public final Decimal Amount;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String Message;
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    public SendMoneyRequest(ClientProfile ClientProfile, String Pin, String RecipientEmail, Decimal Amount, String Message) {
        this.ClientProfile = ClientProfile;
        this.Pin = Pin;
        this.RecipientEmail = RecipientEmail;
        this.Amount = Amount;
        this.Message = Message;
    }

    /**
     * Copies the five builder fields through the public constructor, then gives the builder to the
     * Wire base class through setBuilder.
     */
    private SendMoneyRequest(Builder builder) {
        this(builder.ClientProfile, builder.Pin, builder.RecipientEmail, builder.Amount, builder.Message);
        setBuilder(builder);
    }

    /**
     * The read order is Pin, RecipientEmail, Amount, Message, ClientProfile, which matches
     * writeToParcel and not the proto tag order. Amount and ClientProfile use readValue with their
     * own class loaders because they are objects, not strings.
     */
    public SendMoneyRequest(Parcel in) {
        this.Pin = in.readString();
        this.RecipientEmail = in.readString();
        this.Amount = (Decimal) in.readValue(Decimal.class.getClassLoader());
        this.Message = in.readString();
        this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return SendMoneyResponseV3.class;
    }

    @Override
    public String getRoute() {
        return "API/V1/Negotiation/SendMoney";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendMoneyRequest)) {
            return false;
        }
        SendMoneyRequest o = (SendMoneyRequest) other;
        // Null-tolerant field-by-field comparison in proto-tag order, using the Wire base's
        // two-argument equals. Extra headers, operation id and tag are ignored.
        return equals(this.ClientProfile, o.ClientProfile) && equals(this.Pin, o.Pin) && equals(this.RecipientEmail, o.RecipientEmail) && equals(this.Amount, o.Amount) && equals(this.Message, o.Message);
    }

    @Override
    public int hashCode() {
        // The base-class hashCode field caches the result, with 0 meaning not computed yet. The
        // fields fold as running*37 + fieldHash, with null counting as 0. For example, Pin "a"
        // (97) with every other field null gives 97, then 3589, then 132793, then 4913341.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int fieldHash;
            int partialHash = ((this.ClientProfile != null ? this.ClientProfile.hashCode() : 0) * 37) + (this.Pin != null ? this.Pin.hashCode() : 0);
            if (this.RecipientEmail != null) {
                fieldHash = this.RecipientEmail.hashCode();
            } else {
                fieldHash = 0;
            }
            partialHash = (partialHash * 37) + fieldHash;
            if (this.Amount != null) {
                fieldHash = this.Amount.hashCode();
            } else {
                fieldHash = 0;
            }
            hashCode = (((partialHash * 37) + fieldHash) * 37) + (this.Message != null ? this.Message.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Pin);
        dest.writeString(this.RecipientEmail);
        dest.writeValue(this.Amount);
        dest.writeString(this.Message);
        // ClientProfile is written last here, so the Parcel constructor must also read it last.
        dest.writeValue(this.ClientProfile);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SendMoneyRequest> {
        public ClientProfile ClientProfile;
        public String Pin;
        public String RecipientEmail;
        public Decimal Amount;
        public String Message;

        public Builder() {
        }

        /**
         * Seeds the builder with the message's field references. Passing null gives an empty
         * builder.
         */
        public Builder(SendMoneyRequest message) {
            super(message);
            if (message != null) {
                this.ClientProfile = message.ClientProfile;
                this.Pin = message.Pin;
                this.RecipientEmail = message.RecipientEmail;
                this.Amount = message.Amount;
                this.Message = message.Message;
            }
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder Pin(String Pin) {
            this.Pin = Pin;
            return this;
        }

        public Builder RecipientEmail(String RecipientEmail) {
            this.RecipientEmail = RecipientEmail;
            return this;
        }

        /**
         * The parameter named Decimal hides the Decimal type inside this method body. It is only
         * assigned to Amount.
         */
        public Builder Amount(Decimal Decimal) {
            this.Amount = Decimal;
            return this;
        }

        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public SendMoneyRequest build() {
            return new SendMoneyRequest(this);
        }
    }
}
