/*
 * An immutable protobuf message with eight fields: a security question id and text, a partial
 * token, a result, ErrorInfo entries, a message id, an account status and a lockout reason. It is
 * built through the nested Builder or the public constructor and rebuilt from a Parcel through
 * CREATOR. In the parcel the nullable Integer needs a presence byte and the two enums go through
 * writeValue, while the strings use plain writeString. Errors are exposed through getErrorInfo,
 * and hashCode is cached after the first call.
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
 * Same Wire and Parcelable pattern. Parcel order is SecurityQuestionId, PartialAuthToken,
 * SecurityQuestionText, Result, ErrorInfo, MessageId, AccountStatus, LockOutReason, and the
 * Parcel constructor must match it.
 */
public final class ValidateUserResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * The constructors never apply these defaults, so an unset AccountStatus or LockOutReason
     * stays null rather than New or None. Readers pick these constants themselves.
     */
    public static final Integer DEFAULT_SECURITYQUESTIONID = 0;
    public static final String DEFAULT_PARTIALAUTHTOKEN = "";
    public static final String DEFAULT_SECURITYQUESTIONTEXT = "";
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
    public static final String DEFAULT_MESSAGEID = "";
    public static final AccountStatusV2 DEFAULT_ACCOUNTSTATUS = AccountStatusV2.New;
    /**
     * The type is fully qualified because the field named LockOutReason hides the enum's simple
     * name inside this class. An unqualified LockOutReason.None would resolve to that instance
     * field, which a static initializer cannot use.
     */
    public static final LockOutReason DEFAULT_LOCKOUTREASON = com.solbetor.sdk.wire.subclasses.LockOutReason.None;

    /**
     * Tags 1 to 8 identify fields on the wire and must not be renumbered or reused.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer SecurityQuestionId;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String PartialAuthToken;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String SecurityQuestionText;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String Result;

    @ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = ErrorInfo.class)
    public final List<ErrorInfo> ErrorInfo;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String MessageId;

    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final AccountStatusV2 AccountStatus;

    @ProtoField(tag = 8, type = Message.Datatype.ENUM)
    public final LockOutReason LockOutReason;

    /**
     * ErrorInfo is the only argument passed through Message.immutableCopyOf; the others are kept
     * as given, nulls included.
     */
    public ValidateUserResponse(Integer SecurityQuestionId, String PartialAuthToken, String SecurityQuestionText, String Result, List<ErrorInfo> ErrorInfo, String MessageId, AccountStatusV2 AccountStatus, LockOutReason LockOutReason) {
        this.SecurityQuestionId = SecurityQuestionId;
        this.PartialAuthToken = PartialAuthToken;
        this.SecurityQuestionText = SecurityQuestionText;
        this.Result = Result;
        this.ErrorInfo = Message.immutableCopyOf(ErrorInfo);
        this.MessageId = MessageId;
        this.AccountStatus = AccountStatus;
        this.LockOutReason = LockOutReason;
    }

    /**
     * The builder route ends in setBuilder. A message built from a Parcel skips that call.
     */
    private ValidateUserResponse(Builder builder) {
        this(builder.SecurityQuestionId, builder.PartialAuthToken, builder.SecurityQuestionText, builder.Result, builder.ErrorInfo, builder.MessageId, builder.AccountStatus, builder.LockOutReason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Null-tolerant comparison field by field through the inherited helper. It must cover the
        // same eight fields as hashCode.
        if (other == this) return true;
        if (!(other instanceof ValidateUserResponse)) return false;
        ValidateUserResponse o = (ValidateUserResponse) other;
        return equals(SecurityQuestionId, o.SecurityQuestionId)
                && equals(PartialAuthToken, o.PartialAuthToken)
                && equals(SecurityQuestionText, o.SecurityQuestionText)
                && equals(Result, o.Result)
                && equals(ErrorInfo, o.ErrorInfo)
                && equals(MessageId, o.MessageId)
                && equals(AccountStatus, o.AccountStatus)
                && equals(LockOutReason, o.LockOutReason);
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as "not computed", so a real hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Multiply-by-37 chain in which a null field adds 0 and a null ErrorInfo adds 1. With
            // all fields null the ErrorInfo line gives (0+1)*37+0 = 37, and the last line gives
            // (37*37+0)*37+0 = 50653.
            result = (SecurityQuestionId != null ? SecurityQuestionId.hashCode() : 0) * 37;
            result = (result + (PartialAuthToken != null ? PartialAuthToken.hashCode() : 0)) * 37 + (SecurityQuestionText != null ? SecurityQuestionText.hashCode() : 0);
            result = (result * 37 + (Result != null ? Result.hashCode() : 0)) * 37;
            result = (result + (ErrorInfo != null ? ErrorInfo.hashCode() : 1)) * 37 + (MessageId != null ? MessageId.hashCode() : 0);
            result = (result * 37 + (AccountStatus != null ? AccountStatus.hashCode() : 0)) * 37 + (LockOutReason != null ? LockOutReason.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ValidateUserResponse(Parcel in) {
        // A 0 byte means SecurityQuestionId was null and no int follows; any other byte means an
        // int follows. For example, bytes 1 then 42 read back as 42.
        if (in.readByte() == 0) {
            SecurityQuestionId = null;
        } else {
            SecurityQuestionId = in.readInt();
        }
        PartialAuthToken = in.readString();
        SecurityQuestionText = in.readString();
        Result = in.readString();
        // 0x01 means a list follows; otherwise ErrorInfo stays null.
        if (in.readByte() == 0x01) {
            ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            ErrorInfo = null;
        }
        MessageId = in.readString();
        // readValue returns whatever writeValue tagged, null included. The cast expects an
        // AccountStatusV2 at this spot and throws ClassCastException if the parcel holds anything
        // else.
        AccountStatus = (AccountStatusV2) in.readValue(AccountStatusV2.class.getClassLoader());
        LockOutReason = (LockOutReason) in.readValue(LockOutReason.class.getClassLoader());
    }

    /**
     * This message keeps its errors only as ErrorInfo, so this accessor returns null and callers
     * must use getErrorInfo.
     */
    @Override
    public java.util.List<Error> getWireErrors() {
        return null;
    }

    @Override
    public java.util.List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take null, so a 0x00 or 0x01 flag goes first and the int is written only
        // when the flag is 0x01.
        if (SecurityQuestionId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(SecurityQuestionId);
        }
        dest.writeString(PartialAuthToken);
        dest.writeString(SecurityQuestionText);
        dest.writeString(Result);
        if (ErrorInfo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ErrorInfo);
        }
        dest.writeString(MessageId);
        // writeValue records a type tag before each enum, which lets a null status come back as
        // null. Reordering these two lines would hand each enum to the wrong cast on read.
        dest.writeValue(AccountStatus);
        dest.writeValue(LockOutReason);
    }

    /**
     * Apart from getErrorInfo, only these three fields have getters; the others are read as public
     * final fields.
     */
    public final java.lang.String getSecurityQuestionText() {
        return SecurityQuestionText;
    }

    public final com.solbetor.sdk.wire.subclasses.AccountStatusV2 getAccountStatus() {
        return AccountStatus;
    }

    public final com.solbetor.sdk.wire.subclasses.LockOutReason getLockOutReason() {
        return LockOutReason;
    }

    /**
     * Android finds this by its exact name when it unparcels, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ValidateUserResponse> CREATOR = new Parcelable.Creator<ValidateUserResponse>() {
        @Override
        public ValidateUserResponse createFromParcel(Parcel in) {
            return new ValidateUserResponse(in);
        }

        @Override
        public ValidateUserResponse[] newArray(int size) {
            return new ValidateUserResponse[size];
        }
    };

    /**
     * No setter checks its value except ErrorInfo. build copies whatever is staged, nulls
     * included.
     */
    public static final class Builder extends Message.Builder<ValidateUserResponse> {

        public Integer SecurityQuestionId;

        public String PartialAuthToken;

        public String SecurityQuestionText;

        public String Result;

        public List<ErrorInfo> ErrorInfo;

        public String MessageId;

        public AccountStatusV2 AccountStatus;

        public LockOutReason LockOutReason;

        public Builder() {
        }

        /**
         * A null message gives an empty builder. ErrorInfo is copied.
         */
        public Builder(ValidateUserResponse message) {
            // super(message) is called before the null check, so the base builder also receives a
            // null message.
            super(message);
            if (message == null) return;
            this.SecurityQuestionId = message.SecurityQuestionId;
            this.PartialAuthToken = message.PartialAuthToken;
            this.SecurityQuestionText = message.SecurityQuestionText;
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
            this.MessageId = message.MessageId;
            this.AccountStatus = message.AccountStatus;
            this.LockOutReason = message.LockOutReason;
        }

        public Builder SecurityQuestionId(Integer SecurityQuestionId) {
            this.SecurityQuestionId = SecurityQuestionId;
            return this;
        }

        public Builder PartialAuthToken(String PartialAuthToken) {
            this.PartialAuthToken = PartialAuthToken;
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            // Throws if the list holds a null element; a null list is stored as null.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        public Builder MessageId(String MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public final ValidateUserResponse.Builder SecurityQuestionText(java.lang.String SecurityQuestionText) {
            this.SecurityQuestionText = SecurityQuestionText;
            return this;
        }

        public final ValidateUserResponse.Builder AccountStatus(com.solbetor.sdk.wire.subclasses.AccountStatusV2 AccountStatus) {
            this.AccountStatus = AccountStatus;
            return this;
        }

        public final ValidateUserResponse.Builder LockOutReason(com.solbetor.sdk.wire.subclasses.LockOutReason LockOutReason) {
            this.LockOutReason = LockOutReason;
            return this;
        }

        @Override
        public ValidateUserResponse build() {
            // Every call makes a fresh message from the current staged values. The builder is not
            // cleared, so later setter calls affect later builds only.
            return new ValidateUserResponse(this);
        }
    }

}
