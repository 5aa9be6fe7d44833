/*
 * Builds and carries one service reply: a feature list, an optional update description, a success
 * flag and an error list. Instances come from Builder.build() through the field constructor, or
 * from a Parcel through CREATOR. On the Parcel side, UpdateInfo travels through Parcel.writeValue
 * rather than behind a presence byte. Equality and hashing cover the same four fields. Errors are
 * exposed through getWireErrors, while getErrorInfo returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wire message listing features plus update information, also a Parcelable. The Parcel constructor
 * must mirror writeToParcel's order exactly. Like the other responses here, Success has a null
 * marker.
 */
public final class GetFeatureResponseV2 extends ServeResponseMessage implements Parcelable {

    /**
     * Android finds this through reflection to rebuild instances from a Parcel, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Creator<GetFeatureResponseV2> CREATOR = new Creator<GetFeatureResponseV2>() {
        @Override
        public GetFeatureResponseV2 createFromParcel(Parcel in) {
            return new GetFeatureResponseV2(in);
        }

        @Override
        public GetFeatureResponseV2[] newArray(int size) {
            return new GetFeatureResponseV2[size];
        }
    };
    public static final long serialVersionUID = 0L;
    /**
     * Wire-style defaults that no code in this class reads; unset scalar fields stay null.
     */
    public static final List<Feature> DEFAULT_FEATURES = Collections.emptyList();
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, messageType = Feature.class, tag = 1)
    public final List<Feature> Features;
    @ProtoField(tag = 2)
    public final UpdateInfoType UpdateInfo;
    @ProtoField(type = Datatype.BOOL, tag = 3)
    public final Boolean Success;
    @ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 4)
    public final List<Error> Errors;

    private GetFeatureResponseV2(Builder builder) {
        this(builder.Features, builder.UpdateInfo, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    /**
     * UpdateInfo and Success are kept as given and may be null; only the two lists go through
     * Message.immutableCopyOf.
     */
    public GetFeatureResponseV2(List<Feature> features, UpdateInfoType updateInfo, Boolean success, List<Error> errors) {
        this.Features = Message.immutableCopyOf(features);
        this.UpdateInfo = updateInfo;
        this.Success = success;
        this.Errors = Message.immutableCopyOf(errors);
    }

    /**
     * Reads in writeToParcel's order. A null Success survives a round trip as null.
     */
    public GetFeatureResponseV2(Parcel in) {
        if (in.readByte() == 0x01) {
            Features = new ArrayList<Feature>();
            in.readList(Features, Feature.class.getClassLoader());
        } else
            Features = null;

        // readValue returns null or the object writeValue wrote, using its own type tag, so
        // UpdateInfo needs no presence byte. The cast fails with ClassCastException if a different
        // type sits at this point in the parcel.
        UpdateInfo = (UpdateInfoType) in.readValue(UpdateInfoType.class.getClassLoader());
        // 0x02 marks null; any other nonzero byte is true.
        byte successByte = in.readByte();
        Success = successByte == 0x02 ? null : successByte != 0;
        if (in.readByte() == 0x01) {
            Errors = new ArrayList<Error>();
            in.readList(Errors, Error.class.getClassLoader());
        } else
            Errors = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Features == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Features);
        }
        // writeValue accepts null and supported types such as Parcelable or Serializable objects;
        // an UpdateInfoType it cannot marshal makes it throw at write time.
        dest.writeValue(UpdateInfo);
        // A null Success is written as 0x02 so that it is never unboxed.
        dest.writeByte((byte) (Success == null ? 0x02 : Success ? 0x01 : 0x00));
        // 0x00 marks a null Errors list; 0x01 is followed by the list.
        if (Errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Errors);
        }
    }

    /**
     * The wire Error list is this message's only error channel, which is why getErrorInfo returns
     * null.
     */
    @Override
    public List<Error> getWireErrors() {
        return this.Errors;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetFeatureResponseV2)) {
            return false;
        }
        GetFeatureResponseV2 other = (GetFeatureResponseV2) obj;
        return (equals(Features, other.Features)) && (equals(UpdateInfo, other.UpdateInfo)) && (equals(Success, other.Success)) && (equals(Errors, other.Errors));
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not computed. Null lists add 1, and a
     * null UpdateInfo or Success adds 0. With all fields null: 1, 37, 1369, then 1369*37+1 =
     * 50654.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = Features != null ? Features.hashCode() : 1;
            result = result * 37 + (UpdateInfo != null ? UpdateInfo.hashCode() : 0);
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Set any subset of the four fields, then call build(); unset scalars reach the message as
     * null.
     */
    public static final class Builder extends Message.Builder<GetFeatureResponseV2> {
        public List<Feature> Features;
        public UpdateInfoType UpdateInfo;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message leaves the builder empty.
         */
        public Builder(GetFeatureResponseV2 message) {
            super(message);
            if (message == null) return;
            this.Features = copyOf(message.Features);
            this.UpdateInfo = message.UpdateInfo;
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

        /**
         * checkForNulls rejects a list holding a null element.
         */
        public Builder Features(List<Feature> Features) {
            this.Features = checkForNulls(Features);
            return this;
        }

        public Builder UpdateInfo(UpdateInfoType UpdateInfo) {
            this.UpdateInfo = UpdateInfo;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        public Builder Errors(List<Error> Errors) {
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public GetFeatureResponseV2 build() {
            return new GetFeatureResponseV2(this);
        }
    }
}
