/*
 * Holds an AccountDetailsV2 message, a success flag and a list of Error messages as an immutable
 * Wire protobuf message that is also a Parcelable. Instances come from the public constructor,
 * from Builder.build, or from the Parcel constructor that CREATOR calls. Builder.build routes
 * through the public constructor and records the builder. writeToParcel and the Parcel constructor
 * must keep the same order: AccountDetails, then a Success byte, an Errors presence flag and the
 * list. Errors are reached through getWireErrors, and getErrorInfo returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockSubaccountResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    @ProtoField(tag = 1)
    public final AccountDetailsV2 AccountDetails;

    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean Success;

    @ProtoField(tag = 3, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Scalars and AccountDetails are stored as given, null included; the error list goes through
     * the inherited immutableCopyOf helper.
     */
    public LockSubaccountResponse(AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors) {
        this.AccountDetails = AccountDetails;
        this.Success = Success;
        this.Errors = immutableCopyOf(Errors);
    }

    private LockSubaccountResponse(Builder builder) {
        this(builder.AccountDetails, builder.Success, builder.Errors);
        setBuilder(builder);
    }

    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        // Errors here are Error messages from getWireErrors, so there is no ErrorInfo list.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LockSubaccountResponse)) {
            return false;
        }
        LockSubaccountResponse o = (LockSubaccountResponse) obj;
        // All three fields must match under the inherited two-argument equals helper.
        return equals(AccountDetails, o.AccountDetails)
                && equals(Success, o.Success)
                && equals(Errors, o.Errors);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed. With
        // AccountDetails null, Success false and Errors empty: 0, then 0 * 37 + 1237 = 1237, then
        // 1237 * 37 + 1 = 45770.
        int result = hashCode;
        if (result == 0) {
            result = AccountDetails != null ? AccountDetails.hashCode() : 0;
            result = result * 37 + (Success != null ? Success.hashCode() : 0);
            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LockSubaccountResponse> {

        public AccountDetailsV2 AccountDetails;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * A null message leaves every field null; otherwise AccountDetails and Success are shared
         * by reference and Errors goes through copyOf.
         */
        public Builder(LockSubaccountResponse message) {
            super(message);
            if (message == null) {
                return;
            }
            this.AccountDetails = message.AccountDetails;
            this.Success = message.Success;
            this.Errors = copyOf(message.Errors);
        }

        public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
            this.AccountDetails = AccountDetails;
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
        public LockSubaccountResponse build() {
            return new LockSubaccountResponse(this);
        }
    }

    public static final Creator<LockSubaccountResponse> CREATOR = new Creator<LockSubaccountResponse>() {

        @Override
        public LockSubaccountResponse createFromParcel(Parcel p) {
            return new LockSubaccountResponse(p);
        }

        @Override
        public LockSubaccountResponse[] newArray(int size) {
            return new LockSubaccountResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null AccountDetails is written as a null value, which readValue turns back into null.
        dest.writeValue(AccountDetails);
        // A null Success is written as 0. It always reads back as true or false.
        dest.writeByte((byte) (Boolean.TRUE.equals(Success) ? 1 : 0));
        // A 0 byte stands for a null list and 1 for a list that follows, so an empty list stays
        // empty rather than becoming null.
        if (Errors == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(Errors);
        }
    }

    /**
     * Reads AccountDetails, the Success byte, then the list flag and list, the same order
     * writeToParcel uses; moving one step on either side would shift every later read.
     */
    public LockSubaccountResponse(Parcel p) {
        this.AccountDetails = (AccountDetailsV2) p.readValue(AccountDetailsV2.class.getClassLoader());
        this.Success = (p.readByte() != 0);
        if (p.readByte() == 1) {
            this.Errors = new ArrayList<Error>();
            p.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }
}
