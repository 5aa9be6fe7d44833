/*
 * Carries smart purse account details, a success flag and a repeated Error list as an immutable
 * Wire protobuf message that is also an Android Parcelable. Messages are made by the field
 * constructor, by Builder.build (which passes the builder's fields through that constructor), or
 * by the Parcel constructor. Unlike a plain 0/1 byte, the parcel format keeps Success three-state,
 * so a null flag survives a round trip. The writer and the reader must keep the same field order:
 * account, success byte, presence byte, then the list.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetSmartPurseDetailsResponse extends ServeResponseMessage implements Parcelable {

    /* Default field values */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /* Field members */
    @ProtoField(tag = 1)
    public final SmartPurseAccountDetails SmartPurseAccount;
    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean Success;
    @ProtoField(tag = 3, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    public GetSmartPurseDetailsResponse(SmartPurseAccountDetails SmartPurseAccount, Boolean Success, List<Error> Errors) {
        this.SmartPurseAccount = SmartPurseAccount;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    /**
     * Build path: the builder's fields pass through the public constructor, which wraps Errors
     * with immutableCopyOf, and then setBuilder from the Wire base receives the builder.
     */
    private GetSmartPurseDetailsResponse(Builder builder) {
        this(builder.SmartPurseAccount, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSmartPurseDetailsResponse)) return false;
        GetSmartPurseDetailsResponse o = (GetSmartPurseDetailsResponse) other;
        return equals(SmartPurseAccount, o.SmartPurseAccount)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is computed once while the cached value is 0. A null account or null
            // Success adds 0 and a null list adds 1, so an all-null message hashes to 1.
            result = SmartPurseAccount != null ? SmartPurseAccount.hashCode() : 0;
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Plain accessors. getWireErrors returns the stored Errors list as a raw List.
     */
    public SmartPurseAccountDetails getSmartPurseAccountDetails() {
        return SmartPurseAccount;
    }

    public Boolean getSuccess() { return Success; }

    @Override
    public List getWireErrors() { return Errors; }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetSmartPurseDetailsResponse> {

        public SmartPurseAccountDetails SmartPurseAccount;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder. Otherwise the account and flag are shared as they
         * are, and Errors is passed through copyOf.
         */
        public Builder(GetSmartPurseDetailsResponse message) {
            super(message);
            if (message == null) return;
            SmartPurseAccount = message.SmartPurseAccount;
            Success = message.Success;
            Errors = copyOf(message.Errors);
        }

        public Builder SmartPurseAccount(SmartPurseAccountDetails SmartPurseAccount) {
            this.SmartPurseAccount = SmartPurseAccount;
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
        public GetSmartPurseDetailsResponse build() {
            return new GetSmartPurseDetailsResponse(this);
        }
    }

    /**
     * Default Functions
     */
    public static final Creator<GetSmartPurseDetailsResponse> CREATOR = new Creator<GetSmartPurseDetailsResponse>() {
        public GetSmartPurseDetailsResponse createFromParcel(Parcel in) {
            return new GetSmartPurseDetailsResponse(in);
        }

        public GetSmartPurseDetailsResponse[] newArray(int size) {
            return new GetSmartPurseDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the account so readValue can rebuild it, and a null
        // account reads back as null.
        dest.writeValue(SmartPurseAccount);
        // 2 marks a null Success
        if (Success == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (Success ? 1 : 0));
        }
        // Presence byte for the list: 0 means null with nothing after it, and 1 is followed by
        // writeList output.
        if (Errors == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(Errors);
        }
    }

    public GetSmartPurseDetailsResponse(Parcel in) {
        SmartPurseAccount = (SmartPurseAccountDetails) in.readValue(SmartPurseAccountDetails.class.getClassLoader());
        // Decodes the three-state byte: 2 gives null, 0 gives false and any other value gives
        // true. For example, a written false is 0 and reads back as false, not null.
        byte test = in.readByte();
        this.Success = test == 2 ? null : test != 0;
        // Only a presence byte of exactly 1 reads a list, into a new ArrayList using Error's class
        // loader. Any other value leaves Errors null.
        if (in.readByte() == 1) {
            this.Errors = new ArrayList<>();
            in.readList(Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }

    @Override
    public List getErrorInfo() {
        return null;
    }
}
