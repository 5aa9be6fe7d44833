/*
 * Holds a success flag and a list of Error messages as an immutable Wire protobuf message that is
 * also a Parcelable. Builder.build routes through the public constructor and records the builder.
 * CREATOR rebuilds instances through the Parcel constructor from what writeToParcel wrote. Both
 * parcel methods use the same order: one Success byte, then an Errors presence flag and the list.
 * Errors are exposed through getWireErrors, and getErrorInfo returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogErrorResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean Success;

    @ProtoField(tag = 2, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Success is stored as given, so it stays null when unset; the error list goes through the
     * inherited immutableCopyOf helper.
     */
    public LogErrorResponse(Boolean Success, List<Error> Errors) {
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    /**
     * Called only by Builder.build, which then has its builder recorded through setBuilder.
     */
    private LogErrorResponse(Builder builder) {
        this(builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public List<Error> getWireErrors() {
        return Errors;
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
        if (!(obj instanceof LogErrorResponse)) {
            return false;
        }
        LogErrorResponse o = (LogErrorResponse) obj;
        return equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, 0 meaning not yet computed. For
        // Success false and an empty Errors list: 1237, then 1237 * 37 + 1 = 45770.
        int result = hashCode;
        if (result == 0) {
            result = Success != null ? Success.hashCode() : 0;
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LogErrorResponse> {

        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message leaves both fields null; otherwise Errors goes through the inherited
         * copyOf helper.
         */
        public Builder(LogErrorResponse message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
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
        public LogErrorResponse build() {
            return new LogErrorResponse(this);
        }
    }

    public static final Creator<LogErrorResponse> CREATOR = new Creator<LogErrorResponse>() {

        @Override
        public LogErrorResponse createFromParcel(Parcel p) {
            return new LogErrorResponse(p);
        }

        @Override
        public LogErrorResponse[] newArray(int size) {
            return new LogErrorResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Success is written as 0. Any nonzero byte reads back as true, so null never
        // survives.
        dest.writeByte((byte) (Boolean.TRUE.equals(Success) ? 1 : 0));
        // A 0 byte marks a null list and 1 a list that follows, which keeps an empty list apart
        // from a missing one.
        if (Errors == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(Errors);
        }
    }

    /**
     * Reads the Success byte first and then the list flag, matching writeToParcel; reading them in
     * any other order would misplace both values.
     */
    public LogErrorResponse(Parcel p) {

        this.Success = (p.readByte() != 0);
        if (p.readByte() == 1) {
            this.Errors = new ArrayList<Error>();
            p.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }
}
