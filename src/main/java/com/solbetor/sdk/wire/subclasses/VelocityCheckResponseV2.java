/*
 * An immutable protobuf message holding two tri-state flags, a session status enum and a list of
 * Error entries. It is built through the nested Builder or the public constructor, and Android
 * rebuilds it from a Parcel through CREATOR. Its errors come out through getWireErrors, while
 * getErrorInfo returns null. hashCode is computed once and cached in the inherited field, with 0
 * meaning "not yet computed".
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
 * Wire message that is also Parcelable. Parcel order is SessionExists, SessionStatus, Success,
 * then Errors behind a presence byte, and the Parcel constructor reads it in that order.
 */
public final class VelocityCheckResponseV2 extends ServeResponseMessage implements Parcelable {

    public static final Boolean DEFAULT_SESSIONEXISTS = false;
    /**
     * Fully qualified because the SessionStatus field hides the enum's simple name in this class,
     * and a static initializer cannot go through that field.
     */
    public static final SessionStatus DEFAULT_SESSIONSTATUS = com.solbetor.sdk.wire.subclasses.SessionStatus.USER_AUTHENTICATED;
    /**
     * Reuses DEFAULT_SESSIONEXISTS, so it is false as well. The constructors never apply either
     * default, and unset fields stay null.
     */
    public static final Boolean DEFAULT_SUCCESS = DEFAULT_SESSIONEXISTS;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean SessionExists;

    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final SessionStatus SessionStatus;

    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean Success;

    @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = Error.class)
    public final List<Error> Errors;

    /**
     * Only Errors passes through Message.immutableCopyOf; the three other values are kept as
     * given.
     */
    public VelocityCheckResponseV2(Boolean SessionExists, SessionStatus SessionStatus, Boolean Success, List<Error> Errors) {
        this.SessionExists = SessionExists;
        this.SessionStatus = SessionStatus;
        this.Success = Success;
        this.Errors = Message.immutableCopyOf(Errors);
    }

    private VelocityCheckResponseV2(Builder builder) {
        this(builder.SessionExists, builder.SessionStatus, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VelocityCheckResponseV2)) return false;
        VelocityCheckResponseV2 o = (VelocityCheckResponseV2) other;
        return equals(SessionExists, o.SessionExists)
                && equals(SessionStatus, o.SessionStatus)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each null adds 0, but a null Errors adds 1, so an all-null message hashes to 1. With
            // only SessionExists true: 1231*37 = 45547, then 45547*37 = 1685239, then 1685239*37+1
            // = 62353844.
            result = (SessionExists != null ? SessionExists.hashCode() : 0) * 37;
            result = (result + (SessionStatus != null ? SessionStatus.hashCode() : 0)) * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VelocityCheckResponseV2(Parcel in) {
        // The byte 2 stands for null, 0 for false and any other value for true, mirroring
        // writeToParcel. The reads must follow the write order exactly.
        byte tmpSessionExists = in.readByte();
        SessionExists = tmpSessionExists == 2 ? null : tmpSessionExists != 0;
        SessionStatus = (SessionStatus) in.readValue(SessionStatus.class.getClassLoader());
        byte tmpSuccess = in.readByte();
        Success = tmpSuccess == 2 ? null : tmpSuccess != 0;
        // Presence byte: 0x01 means a list of Error entries follows; otherwise Errors stays null.
        if (in.readByte() == 0x01) {
            Errors = new ArrayList<Error>();
            in.readList(Errors, Error.class.getClassLoader());
        } else {
            Errors = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (SessionExists == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (SessionExists ? 0x01 : 0x00));
        }
        // writeValue tags the enum so that readValue can restore it, and a null status survives as
        // null.
        dest.writeValue(SessionStatus);
        if (Success == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (Success ? 0x01 : 0x00));
        }
        if (Errors == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Errors);
        }
    }

    public static final Parcelable.Creator<VelocityCheckResponseV2> CREATOR = new Parcelable.Creator<VelocityCheckResponseV2>() {
        @Override
        public VelocityCheckResponseV2 createFromParcel(Parcel in) {
            return new VelocityCheckResponseV2(in);
        }

        @Override
        public VelocityCheckResponseV2[] newArray(int size) {
            return new VelocityCheckResponseV2[size];
        }
    };

    /**
     * Errors is the only error list here. getErrorInfo returns null for this type, so callers must
     * read getWireErrors.
     */
    @Override
    public java.util.List<Error> getWireErrors() {
        return Errors;
    }

    @Override
    public java.util.List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo() {
        return null;
    }

    public static final class Builder extends Message.Builder<VelocityCheckResponseV2> {

        public Boolean SessionExists;

        public SessionStatus SessionStatus;

        public Boolean Success;

        public List<Error> Errors;

        public Builder() {
        }

        public Builder(VelocityCheckResponseV2 message) {
            super(message);
            if (message == null) return;
            this.SessionExists = message.SessionExists;
            this.SessionStatus = message.SessionStatus;
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

        public Builder SessionExists(Boolean SessionExists) {
            this.SessionExists = SessionExists;
            return this;
        }

        public Builder SessionStatus(SessionStatus SessionStatus) {
            this.SessionStatus = SessionStatus;
            return this;
        }

        public Builder Success(Boolean Success) {
            this.Success = Success;
            return this;
        }

        public Builder Errors(List<Error> Errors) {
            // checkForNulls throws on a null element inside the list, while a null list itself is
            // accepted.
            this.Errors = checkForNulls(Errors);
            return this;
        }

        @Override
        public VelocityCheckResponseV2 build() {
            // Each call makes a new message from the staged values without resetting the builder.
            return new VelocityCheckResponseV2(this);
        }
    }

}
