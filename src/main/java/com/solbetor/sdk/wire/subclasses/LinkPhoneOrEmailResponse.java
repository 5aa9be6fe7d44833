/*
 * Carries a success flag and a list of Error messages as an immutable Wire protobuf message that
 * is also a Parcelable. Builder.build and the public constructor produce instances for protobuf
 * use. CREATOR and the Parcel constructor rebuild them from the bytes writeToParcel emits. Errors
 * surface through getWireErrors, and getErrorInfo returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkPhoneOrEmailResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean Success;

    @ProtoField(tag = 2, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Success is kept as given, so an unset flag stays null rather than DEFAULT_SUCCESS; the error
     * list goes through the inherited immutableCopyOf helper.
     */
    public LinkPhoneOrEmailResponse(Boolean Success, List<Error> Errors) {
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    /**
     * Called only by Builder.build, which then has its builder recorded through setBuilder.
     */
    private LinkPhoneOrEmailResponse(Builder builder) {
        this(builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        // Errors in this response are Error messages read through getWireErrors, so there is no
        // ErrorInfo list to return.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkPhoneOrEmailResponse)) {
            return false;
        }
        LinkPhoneOrEmailResponse o = (LinkPhoneOrEmailResponse) obj;
        return equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
        // Success true and an empty Errors list: 1231, then 1231 * 37 + 1 = 45548.
        int result = hashCode;
        if (result == 0) {
            result = Success != null ? Success.hashCode() : 0;
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LinkPhoneOrEmailResponse> {

        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message leaves both fields null; otherwise Errors goes through the inherited
         * copyOf helper.
         */
        public Builder(LinkPhoneOrEmailResponse message) {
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
        public LinkPhoneOrEmailResponse build() {
            return new LinkPhoneOrEmailResponse(this);
        }
    }

    public static final Creator<LinkPhoneOrEmailResponse> CREATOR = new Creator<LinkPhoneOrEmailResponse>() {

        @Override
        public LinkPhoneOrEmailResponse createFromParcel(Parcel p) {
            return new LinkPhoneOrEmailResponse(p);
        }

        @Override
        public LinkPhoneOrEmailResponse[] newArray(int size) {
            return new LinkPhoneOrEmailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null Success apart from false, unlike the single byte used in
        // LockSubaccountResponse and LogErrorResponse.
        dest.writeValue(Success);
        // A 0 byte stands for a null list; 1 is followed by the list itself, so an empty list
        // stays empty after the round trip.
        if (Errors == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(Errors);
        }
    }

    /**
     * Mirrors writeToParcel step for step: Success through readValue, then the presence flag and
     * the list; changing the order on one side only would corrupt what follows.
     */
    public LinkPhoneOrEmailResponse(Parcel p) {
        this.Success = (Boolean) p.readValue(Boolean.class.getClassLoader());
        if (p.readByte() == 1) {
            this.Errors = new ArrayList<Error>();
            p.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }
}
