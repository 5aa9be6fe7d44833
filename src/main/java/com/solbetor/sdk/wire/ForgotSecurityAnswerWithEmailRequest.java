/*
 * Immutable Wire protobuf request that carries a client profile, a request timestamp and an email
 * address on a fixed route, with ForgotSecurityAnswerWithEmailResponse as the expected reply
 * class. Callers fill the mutable Builder, and build() passes the builder to the private
 * constructor, which copies its fields through the public constructor and then hands the builder
 * to setBuilder. The same instance can cross Android process or component boundaries:
 * writeToParcel and the Parcel constructor must read and write the fields in the same order.
 * equals and the cached hashCode both cover all three fields, so a new field has to be added to
 * each.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Arrays;
import java.util.Map;

public final class ForgotSecurityAnswerWithEmailRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Default values for the optional fields; no constructor applies them, so a field left unset
     * stays null.
     */
    public static final String DEFAULT_EMAILADDRESS = "";
    public static final Long DEFAULT_DATEREQUESTED = 0L;
    /**
     * Tag numbers are the protobuf field numbers on the wire and must match the server's schema;
     * renumbering a field breaks decoding on either side.
     */
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long DateRequested;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String EmailAddress;

    /**
     * Android calls this creator to rebuild instances from a Parcel; createFromParcel just
     * delegates to the Parcel constructor below.
     */
    public static final Parcelable.Creator<ForgotSecurityAnswerWithEmailRequest> CREATOR = new Parcelable.Creator<ForgotSecurityAnswerWithEmailRequest>() {
        public ForgotSecurityAnswerWithEmailRequest createFromParcel(Parcel source) {
            return new ForgotSecurityAnswerWithEmailRequest(source);
        }


        public ForgotSecurityAnswerWithEmailRequest[] newArray(int size) {
            return new ForgotSecurityAnswerWithEmailRequest[size];
        }
    };

    /**
     * Only build() reaches this constructor; the values are copied before setBuilder runs, so
     * later changes to the builder do not alter this instance.
     */
    private ForgotSecurityAnswerWithEmailRequest(Builder builder) {
        this(builder.ClientProfile, builder.DateRequested, builder.EmailAddress);
        setBuilder(builder);
    }

    public ForgotSecurityAnswerWithEmailRequest(ClientProfile ClientProfile, Long DateRequested, String EmailAddress) {
        this.ClientProfile = ClientProfile;
        this.DateRequested = DateRequested;
        this.EmailAddress = EmailAddress;
    }

    /**
     * Writes Channel and the current device id from EnvironmentManager into the inherited
     * mExtraHeaders map and returns that same map rather than a new one, so repeated calls
     * overwrite the same two keys and the caller sees any headers already in it.
     */
    public Map<String, String> addAuthenticationHeaders() {

        mExtraHeaders.put("Channel", "Mobile");
        mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());

        String extra = "HEADERS: " + Arrays.toString(mExtraHeaders.entrySet().toArray());


        return mExtraHeaders;

    }

    /**
     * Field-by-field comparison uses the base class's two-argument equals helper for each of the
     * three fields; it must stay consistent with hashCode.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ForgotSecurityAnswerWithEmailRequest)) {
            return false;
        } else {
            ForgotSecurityAnswerWithEmailRequest request = (ForgotSecurityAnswerWithEmailRequest) o;
            return this.equals(this.ClientProfile, request.ClientProfile) && this.equals(this.DateRequested, request.DateRequested) && this.equals(this.EmailAddress, request.EmailAddress);
        }
    }

    public String getRoute() {
        return "API/V1/ForgotSecurityAnswerWithEmail";
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return ForgotSecurityAnswerWithEmailResponse.class;
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so an
     * instance whose hash really is 0 (for example all fields null) recomputes it on each call.
     * Example: hashes 1, 2 and 3 give (1*37+2)*37+3 = 1446.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int profileHash = this.ClientProfile != null ? this.ClientProfile.hashCode() : 0;
            int dateHash = this.DateRequested != null ? this.DateRequested.hashCode() : 0;
            int emailHash = this.EmailAddress != null ? this.EmailAddress.hashCode() : 0;
            this.hashCode = result = (profileHash * 37 + dateHash) * 37 + emailHash;
        }

        return result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * DateRequested is a nullable Long, so a presence byte precedes it: null writes only 0, while
     * 5L writes 1 and then 5. The order profile, flag plus date, email must match the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.ClientProfile);
        if (this.DateRequested == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.DateRequested);
        }

        parcel.writeString(this.EmailAddress);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; a 0 flag byte restores DateRequested as
     * null without reading a long.
     */
    public ForgotSecurityAnswerWithEmailRequest(Parcel parcel) {
        this.ClientProfile = (ClientProfile) parcel.readValue(ClientProfile.class.getClassLoader());
        this.DateRequested = parcel.readByte() == 0 ? null : parcel.readLong();
        this.EmailAddress = parcel.readString();
    }

    /**
     * Mutable builder whose setters return the builder for chaining; build() does no validation,
     * so any field not set becomes null in the request.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ForgotSecurityAnswerWithEmailRequest> {

        public ClientProfile ClientProfile;
        public Long DateRequested;
        public String EmailAddress;

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder DateRequested(Long DateRequested) {
            this.DateRequested = DateRequested;
            return this;
        }

        public Builder EmailAddress(String EmailAddress) {
            this.EmailAddress = EmailAddress;
            return this;
        }

        public Builder() {
        }

        /**
         * Copies every field of an existing request so it can be edited; a null request leaves all
         * fields null.
         */
        public Builder(ForgotSecurityAnswerWithEmailRequest request) {
            super(request);
            if (request != null) {
                this.ClientProfile = request.ClientProfile;
                this.DateRequested = request.DateRequested;
                this.EmailAddress = request.EmailAddress;
            }
        }

        @Override
        public ForgotSecurityAnswerWithEmailRequest build() {
            return new ForgotSecurityAnswerWithEmailRequest(this);
        }

    }

}
