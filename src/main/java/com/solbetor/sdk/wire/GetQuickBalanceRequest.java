/*
 * Models a quick-balance request as a Parcelable Wire message holding a client profile, a request
 * date, requestor data, environment info and a device token. Only the first four fields have proto
 * tags. DeviceToken is a plain public field that still takes part in equals, hashCode and
 * parcelling, and addAuthenticationHeaders copies it into the shared extra-header map. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.GetQuickBalanceResponse;
import com.solbetor.sdk.wire.subclasses.RequestorData;
import com.squareup.wire.ProtoField;

import java.util.Map;

public final class GetQuickBalanceRequest extends ServeRequestMessage
    implements Parcelable {

    public static final Long DEFAULT_DATEREQUESTED = 0L;
    public static final long serialVersionUID = 0L;
    public static final Parcelable.Creator<GetQuickBalanceRequest> CREATOR =
        new Parcelable.Creator<GetQuickBalanceRequest>() {
            @Override public GetQuickBalanceRequest createFromParcel(Parcel p) {
                return new GetQuickBalanceRequest(p);
            }

            @Override
            public GetQuickBalanceRequest[] newArray(int size) {
                return new GetQuickBalanceRequest[size];
            }
        };

    @ProtoField(tag = 1) public final ClientProfile ClientProfile;

    @ProtoField(tag = 2, type = Datatype.INT64) public final Long DateRequested;

    @ProtoField(tag = 3) public final RequestorData Requestor;

    @ProtoField(tag = 4) public final EnvironmentInfo EnvironmentInfo;

    /**
     * Has no ProtoField annotation, so Wire's message encoding does not include it. It is not
     * final and can be reassigned after construction. Its value reaches the server side only
     * through the Device-Token header set in addAuthenticationHeaders.
     */
    public String DeviceToken;

    /**
     * Assigns all five values as given, nulls included.
     */
    public GetQuickBalanceRequest(ClientProfile ClientProfile, Long DateRequested,
        RequestorData Requestor, EnvironmentInfo EnvironmentInfo, String DeviceToken) {
        this.ClientProfile = ClientProfile;
        this.DateRequested = DateRequested;
        this.Requestor = Requestor;
        this.EnvironmentInfo = EnvironmentInfo;
        this.DeviceToken = DeviceToken;
    }

    private GetQuickBalanceRequest(Builder builder) {
        this(builder.ClientProfile, builder.DateRequested, builder.Requestor,
                builder.EnvironmentInfo, builder.DeviceToken);
        setBuilder(builder);
    }

    // Parcelling part
    public GetQuickBalanceRequest(Parcel p) {
        ClientProfile = (ClientProfile) p.readValue(ClientProfile.class.getClassLoader());
        // A presence byte of 0 means the Long was null and no value follows it. This mirrors the
        // two branches in writeToParcel.
        byte hasDateRequested = p.readByte();
        DateRequested = hasDateRequested == 0 ? null : p.readLong();
        // readValue restores null or the stored object, so Requestor and EnvironmentInfo need no
        // presence byte.
        Requestor = (RequestorData) p.readValue(RequestorData.class.getClassLoader());
        EnvironmentInfo = (EnvironmentInfo) p.readValue(EnvironmentInfo.class.getClassLoader());
        // Read last because writeToParcel writes DeviceToken last. A null token comes back as
        // null.
        DeviceToken = p.readString();
    }

    public String getDeviceToken() {
        return this.DeviceToken;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetQuickBalanceRequest)) {
            return false;
        }
        GetQuickBalanceRequest other = (GetQuickBalanceRequest) o;
        return equals(ClientProfile, other.ClientProfile) && equals(DateRequested, other.DateRequested)
            && equals(Requestor, other.Requestor) && equals(EnvironmentInfo, other.EnvironmentInfo)
            && equals(DeviceToken, other.DeviceToken);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public String getRoute() {
        return "OpenAPI/V1/Account";
    }

    @Override public Class<?> getResponseMessageClass() {
        return GetQuickBalanceResponse.class;
    }

    /**
     * A cached 0 means not yet computed. For example, with every field null the result stays 0 and
     * is recomputed on each call. With only DeviceToken set to "a", whose hash is 97, the result
     * is 97.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            result = result * 37 + (DateRequested != null ? DateRequested.hashCode() : 0);
            result = result * 37 + (Requestor != null ? Requestor.hashCode() : 0);
            result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
            result = result * 37 + (DeviceToken != null ? DeviceToken.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Writes three entries into the inherited mExtraHeaders map and returns that same map.
     * Repeated calls overwrite the same keys rather than adding new ones. Device-Token may hold
     * null if no token was set. Channel is always "Mobile", and Device-Id is read from the
     * EnvironmentManager instance on each call.
     */
    @Override public Map<String, String> addAuthenticationHeaders() {
        mExtraHeaders.put("Device-Token", DeviceToken);
        mExtraHeaders.put("Channel", "Mobile");
        mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());
        return mExtraHeaders;
    }

    /**
     * ClientProfile, Requestor and EnvironmentInfo go through writeValue, which handles null. Only
     * the Long needs an explicit presence byte.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.ClientProfile);
        if (this.DateRequested == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.DateRequested);
        }
        parcel.writeValue(this.Requestor);
        parcel.writeValue(this.EnvironmentInfo);
        parcel.writeString(this.DeviceToken);
    }

    /**
     * Builder for {@link GetQuickBalanceRequest}.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetQuickBalanceRequest> {
        public ClientProfile ClientProfile;
        public Long DateRequested;
        public RequestorData Requestor;
        public EnvironmentInfo EnvironmentInfo;
        public String DeviceToken;

        public Builder() {
        }

        /**
         * A null message leaves every field null. Otherwise all five values are copied, including
         * the untagged DeviceToken.
         */
        public Builder(GetQuickBalanceRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ClientProfile = message.ClientProfile;
            this.DateRequested = message.DateRequested;
            this.Requestor = message.Requestor;
            this.EnvironmentInfo = message.EnvironmentInfo;
            this.DeviceToken = message.DeviceToken;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder DateRequested(Long DateRequested) {
            this.DateRequested = DateRequested;
            return this;
        }

        public Builder Requestor(RequestorData Requestor) {
            this.Requestor = Requestor;
            return this;
        }

        public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
            this.EnvironmentInfo = EnvironmentInfo;
            return this;
        }

        /**
         * Supplies the token that build passes into the message and that addAuthenticationHeaders
         * later places under Device-Token.
         */
        public Builder DeviceToken(String DeviceToken) {
            this.DeviceToken = DeviceToken;
            return this;
        }

        /**
         * Performs no validation, so any field left unset stays null.
         */
        @Override
        public GetQuickBalanceRequest build() {
            return new GetQuickBalanceRequest(this);
        }
    }
}
