/*
 * Holds a fingerprint validation request with a client profile, a fingerprint token and a
 * device-profile transaction id as protobuf fields. It also carries a DeviceToken that has no tag
 * and is instead put into a "Device-Token" header by addAuthenticationHeaders. An instance comes
 * from the constructor, the Builder or a Parcel, and the Parcel read and write order must match.
 * equals and hashCode include DeviceToken, so two requests that differ only in device token are
 * not equal.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.ValidateFingerPrintResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Map;

public final class ValidateFingerPrintRequest extends ServeRequestMessage implements Parcelable {
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String FingerprintToken;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String DeviceProfileTransactionId;

    /**
     * This field has no ProtoField annotation and is not final, so it stays out of the protobuf
     * fields and can be reassigned after construction; once hashCode has cached a value, later
     * changes are not reflected in it.
     */
    public String DeviceToken;

    @Override
    public String getRoute() {
        return "API/V1/User/FingerPrint/Validate";
    }

    public static final Creator<ValidateFingerPrintRequest> CREATOR = new Creator<ValidateFingerPrintRequest>() {
        @Override
        public ValidateFingerPrintRequest createFromParcel(Parcel in) {
            return new ValidateFingerPrintRequest(in);
        }

        @Override
        public ValidateFingerPrintRequest[] newArray(int size) {
            return new ValidateFingerPrintRequest[size];
        }
    };

    /**
     * The argument order differs from the tag order because the device token comes third, and the
     * private Builder constructor passes its values in this same order.
     */
    public ValidateFingerPrintRequest(ClientProfile clientProfile, String fingerprintToken, String deviceToken, String deviceProfileTransactionId) {
        this.ClientProfile = clientProfile;
        this.FingerprintToken = fingerprintToken;
        this.DeviceToken = deviceToken;
        this.DeviceProfileTransactionId = deviceProfileTransactionId;
    }
    private ValidateFingerPrintRequest(Builder builder) {
        this(builder.ClientProfile, builder.FingerprintToken, builder.DeviceToken, builder.DeviceProfileTransactionId);
        setBuilder(builder);
    }

    public ValidateFingerPrintRequest(Parcel in) {
        ClientProfile = (com.solbetor.sdk.wire.subclasses.ClientProfile) in.readValue(com.solbetor.sdk.wire.subclasses.ClientProfile.class.getClassLoader());
        // These three readString calls mirror writeToParcel exactly: fingerprint token, then
        // device token, then transaction id.
        FingerprintToken = in.readString();
        DeviceToken = in.readString();
        DeviceProfileTransactionId = in.readString();
    }

    /**
     * No constructor here applies these defaults, so unset strings stay null.
     */
    public static final String DEFAULT_FINGERPRINTTOKEN = "";
    public static final String DEFAULT_DEVICEPROFILETRANSACTIONID = "";

    public static final class Builder extends Message.Builder<ValidateFingerPrintRequest> {

        public ClientProfile ClientProfile;
        public String FingerprintToken;
        public String DeviceProfileTransactionId;
        public String DeviceToken;

        public Builder() {
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder FingerprintToken(String FingerprintToken) {
            this.FingerprintToken = FingerprintToken;
            return this;
        }
        public Builder DeviceToken(String DeviceToken) {
            this.DeviceToken = DeviceToken;
            return this;
        }

        public Builder DeviceProfileTransactionId(String DeviceProfileTransactionId) {
            this.DeviceProfileTransactionId = DeviceProfileTransactionId;
            return this;
        }

        /**
         * A null message leaves all four builder fields null, and the device token is copied along
         * with the tagged fields.
         */
        public Builder(ValidateFingerPrintRequest message) {
            super(message);
            if (message == null) return;
            this.ClientProfile = message.ClientProfile;
            this.FingerprintToken = message.FingerprintToken;
            this.DeviceToken = message.DeviceToken;
            this.DeviceProfileTransactionId = message.DeviceProfileTransactionId;
        }

        @Override
        public ValidateFingerPrintRequest build() {
            return new ValidateFingerPrintRequest(this);
        }
    }

    @Override
    public Map<String, String> addAuthenticationHeaders() {
        // The device token goes into the inherited mExtraHeaders before delegating, so the map the
        // superclass returns can include it.
        mExtraHeaders.put("Device-Token", DeviceToken);
        return super.addAuthenticationHeaders();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ValidateFingerPrintRequest))
            return false;
        ValidateFingerPrintRequest o = (ValidateFingerPrintRequest) other;
        return equals(ClientProfile, o.ClientProfile) && equals(FingerprintToken, o.FingerprintToken) && equals(DeviceToken, o.DeviceToken) && equals(DeviceProfileTransactionId, o.DeviceProfileTransactionId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each field's hash is folded in by multiplying by 37 and adding, with DeviceToken
            // third; all-null fields give 0, which is never cached.
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            result = result * 37 + (FingerprintToken != null ? FingerprintToken.hashCode() : 0);
            result = result * 37 + (DeviceToken != null ? DeviceToken.hashCode() : 0);
            result = result * 37 + (DeviceProfileTransactionId != null ? DeviceProfileTransactionId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The client profile goes through writeValue, and the three strings go through writeString
        // in the order the Parcel constructor reads them.
        out.writeValue(ClientProfile);
        out.writeString(FingerprintToken);
        out.writeString(DeviceToken);
        out.writeString(DeviceProfileTransactionId);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        // Names ValidateFingerPrintResponse as the class expected for the reply.
        return ValidateFingerPrintResponse.class;
    }
}
