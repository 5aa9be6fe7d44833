/*
 * Carries a list of profile contacts, a success flag and a list of errors as an immutable Wire
 * protobuf message that is also Parcelable. Builder.build() feeds the field constructor. The
 * Parcel constructor rebuilds an instance by reading exactly what writeToParcel wrote, in the
 * order contacts, success, errors. Errors are exposed through getWireErrors, while getErrorInfo
 * always returns null for this type.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetContactsResponse extends ServeResponseMessage implements Parcelable {

    /**
     * Defaults follow the Wire convention, but nothing in this class reads them, so a null Success
     * stays null rather than becoming false.
     */
    public static final List<ProfileContact> DEFAULT_CONTACTS = Collections.emptyList();
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, messageType = ProfileContact.class, tag = 1)
    public final List<ProfileContact> Contacts;
    @ProtoField(type = Datatype.BOOL, tag = 2)
    public final Boolean Success;
    @ProtoField(label = Message.Label.REPEATED, messageType = Error.class, tag = 3)
    public final List<Error> Errors;

    public static final Creator<GetContactsResponse> CREATOR = new Creator<GetContactsResponse>() {
        @Override
        public GetContactsResponse createFromParcel(Parcel in) {
            return new GetContactsResponse(in);
        }

        @Override
        public GetContactsResponse[] newArray(int size) {
            return new GetContactsResponse[size];
        }
    };

    /**
     * Reached only from Builder.build().
     */
    private GetContactsResponse(Builder builder) {
        this(builder.Contacts, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    public GetContactsResponse(List<ProfileContact> contacts, Boolean success, List<Error> errors) {
        this.Contacts = Message.immutableCopyOf(contacts);
        this.Success = success;
        this.Errors = Message.immutableCopyOf(errors);
    }

    /**
     * Reads in writeToParcel's order: presence byte and list, three-state Success byte, presence
     * byte and list. Any change to the order on one side shifts every later read on the other.
     */
    public GetContactsResponse(Parcel in) {
        if (in.readByte() == 0x01) {
            Contacts = new ArrayList<ProfileContact>();
            in.readList(Contacts, ProfileContact.class.getClassLoader());
        } else
            Contacts = null;

        // 0x02 marks a null Boolean
        byte booleanByte = in.readByte();
        // 0x00 gives false, and any other byte apart from 0x02 gives true.
        Success = booleanByte == 0x02 ? null : booleanByte != 0x00;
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
        // A presence byte of 0x00 writes nothing further for a null list; 0x01 is followed by the
        // list itself.
        if (Contacts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(Contacts);
        }
        // Success is written in three states so that null is never unboxed: 0x02 null, 0x01 true,
        // 0x00 false.
        if (Success == null) {
            dest.writeByte((byte) (0x02));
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
        if (!(obj instanceof GetContactsResponse)) {
            return false;
        }
        GetContactsResponse other = (GetContactsResponse) obj;
        // Uses the inherited null-safe helper over the same three fields that hashCode combines.
        return (equals(Contacts, other.Contacts)) && (equals(Success, other.Success)) && (equals(Errors, other.Errors));
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed. Null lists add 1 and
        // a null Success adds 0. With all fields null: 1, then 1*37+0 = 37, then 37*37+1 = 1370.
        int result = hashCode;
        if (result == 0) {
            result = Contacts != null ? Contacts.hashCode() : 1;
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetContactsResponse> {
        public List<ProfileContact> Contacts;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message leaves all fields null.
         */
        public Builder(GetContactsResponse message) {
            super(message);
            if (message == null) return;
            this.Contacts = copyOf(message.Contacts);
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

        /**
         * checkForNulls rejects a list containing a null element, so build() never sees one.
         */
        public Builder Contacts(List<ProfileContact> Contacts) {
            this.Contacts = checkForNulls(Contacts);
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
        public GetContactsResponse build() {
            return new GetContactsResponse(this);
        }
    }
}
