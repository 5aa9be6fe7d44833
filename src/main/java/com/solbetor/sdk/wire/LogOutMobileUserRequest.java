/*
 * Carries a request to log a mobile user out as a Wire protobuf message that can also be passed
 * between Android components as a Parcelable. Instances are immutable and come from the public
 * constructor, the nested Builder or a Parcel. writeToParcel and the Parcel constructor must
 * handle the two fields in the same order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.LogOutMobileUserResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LogOutMobileUserRequest extends ServeRequestMessage implements Parcelable {

    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long           DateRequested;

    /**
     * Proto default for tag 2; the constructors store null rather than this value when no date is
     * given.
     */
    public static final Long DEFAULT_DATEREQUESTED = 0L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogOutMobileUserRequest)) {
            return false;
        }
        LogOutMobileUserRequest o = (LogOutMobileUserRequest) obj;
        // Compares fieldwise through the inherited two-argument equals, and hashCode below uses
        // the same two fields so that equal requests hash alike.
        return equals(ClientProfile, o.ClientProfile) && equals(DateRequested, o.DateRequested);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        return LogOutMobileUserResponse.class;
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // request whose hash works out to 0, such as one with both fields null, recomputes on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            // Combines as profileHash * 37 + dateHash; with a profile hash of 2 and DateRequested
            // 5L the result is 2*37+5 = 79.
            result = result * 37 + (DateRequested != null ? DateRequested.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public LogOutMobileUserRequest(ClientProfile ClientProfile, Long DateRequested) {
        this.ClientProfile = ClientProfile;
        this.DateRequested = DateRequested;
    }

    private LogOutMobileUserRequest(Builder builder) {
        this(builder.ClientProfile, builder.DateRequested);
        // The builder goes to the base class through setBuilder only after both fields are
        // assigned.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LogOutMobileUserRequest> {

        public ClientProfile ClientProfile;

        public Long          DateRequested;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing request so a changed copy can be built; a null
         * message leaves both fields null.
         */
        public Builder(LogOutMobileUserRequest message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ClientProfile = message.ClientProfile;
            this.DateRequested = message.DateRequested;
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }

        public Builder DateRequested(Long DateRequested) {
            this.DateRequested = DateRequested;
            return this;
        }

        @Override
        public LogOutMobileUserRequest build() {
            return new LogOutMobileUserRequest(this);
        }
    }

    public static final Parcelable.Creator<LogOutMobileUserRequest> CREATOR
            = new Parcelable.Creator<LogOutMobileUserRequest>() {
        public LogOutMobileUserRequest createFromParcel(Parcel in) {
            return new LogOutMobileUserRequest(in);
        }

        public LogOutMobileUserRequest[] newArray(int size) {
            return new LogOutMobileUserRequest[size];
        }
    };

    public LogOutMobileUserRequest(Parcel in) {
        this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
        // A presence byte comes before the long so that null survives the round trip: 0 means
        // null, and any other byte means a long follows.
        this.DateRequested = (in.readByte() == 0) ? null : in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ClientProfile);
        // Writes only byte 0 for null, or byte 1 followed by the value, e.g. 5L becomes 1 then 5;
        // this must match the read order in the Parcel constructor.
        if (DateRequested == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(DateRequested);
        }
    }

    @Override
    public String getRoute() {
        // Fixed route string for this request type.
        return "API/V1/LogOutMobileUser";
    }
}
