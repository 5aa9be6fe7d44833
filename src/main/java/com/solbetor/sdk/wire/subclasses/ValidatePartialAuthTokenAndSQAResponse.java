/*
 * An immutable protobuf message with seven fields: three tokens, a tri-state status flag, a result
 * string, a list of ErrorInfo entries and a message id. It is built either through the nested
 * Builder, whose build call goes through the private constructor and then setBuilder, or through
 * the public constructor. It can also be moved between Android components as a Parcelable. CREATOR
 * rebuilds it with the Parcel constructor, which must read fields in the order writeToParcel
 * writes them. hashCode is worked out once and cached in the inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidatePartialAuthTokenAndSQAResponse extends ServeResponseMessage implements Parcelable {

    /**
     * The constructors never read these defaults, so a field left unset stays null. Code that
     * wants the protobuf default must fall back to these constants itself.
     */
    public static final String DEFAULT_FULLAUTHTOKEN = "";
    public static final String DEFAULT_REMEMBERSQATOKEN = "";
    public static final Boolean DEFAULT_DTOKENGENERATIONSTATUS = false;
    public static final String DEFAULT_DEVICETOKEN = "";
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
    public static final String DEFAULT_MESSAGEID = "";

    /**
     * Tag numbers give each field its identity on the wire. Renumbering or reusing one breaks
     * decoding against peers that still use the old numbers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String FullAuthToken;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String RememberSQAToken;

    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean DTokenGenerationStatus;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String DeviceToken;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String Result;

    @ProtoField(tag = 6, label = Message.Label.REPEATED, messageType = ErrorInfo.class)
    public final List<ErrorInfo> ErrorInfo;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String MessageId;

    /**
     * Stores values as given, nulls included. Only ErrorInfo goes through Message.immutableCopyOf.
     */
    public ValidatePartialAuthTokenAndSQAResponse(String FullAuthToken, String RememberSQAToken, Boolean DTokenGenerationStatus, String DeviceToken, String Result, List<ErrorInfo> ErrorInfo, String MessageId) {
        this.FullAuthToken = FullAuthToken;
        this.RememberSQAToken = RememberSQAToken;
        this.DTokenGenerationStatus = DTokenGenerationStatus;
        this.DeviceToken = DeviceToken;
        this.Result = Result;
        this.ErrorInfo = Message.immutableCopyOf(ErrorInfo);
        this.MessageId = MessageId;
    }

    /**
     * The build path hands the builder to setBuilder after the fields are set. The Parcel
     * constructor never calls setBuilder.
     */
    private ValidatePartialAuthTokenAndSQAResponse(Builder builder) {
        this(builder.FullAuthToken, builder.RememberSQAToken, builder.DTokenGenerationStatus, builder.DeviceToken, builder.Result, builder.ErrorInfo, builder.MessageId);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Compares field by field with the inherited two-argument equals helper. The instanceof
        // test also turns away null. This field list must stay in step with hashCode so that equal
        // messages hash the same.
        if (other == this) return true;
        if (!(other instanceof ValidatePartialAuthTokenAndSQAResponse)) return false;
        ValidatePartialAuthTokenAndSQAResponse o = (ValidatePartialAuthTokenAndSQAResponse) other;
        return equals(FullAuthToken, o.FullAuthToken)
                && equals(RememberSQAToken, o.RememberSQAToken)
                && equals(DTokenGenerationStatus, o.DTokenGenerationStatus)
                && equals(DeviceToken, o.DeviceToken)
                && equals(Result, o.Result)
                && equals(ErrorInfo, o.ErrorInfo)
                && equals(MessageId, o.MessageId);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not yet computed", so a message whose fields happen to
        // combine to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field. A null field adds 0, except
            // ErrorInfo, which adds 1. With every field null the value goes 0, 0, (0+0)*37+1 = 1,
            // then 1*37+0 = 37.
            result = ((FullAuthToken != null ? FullAuthToken.hashCode() : 0) * 37 + (RememberSQAToken != null ? RememberSQAToken.hashCode() : 0)) * 37 + (DTokenGenerationStatus != null ? DTokenGenerationStatus.hashCode() : 0);
            result = (result * 37 + (DeviceToken != null ? DeviceToken.hashCode() : 0)) * 37;
            result = (result + (Result != null ? Result.hashCode() : 0)) * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            result = result * 37 + (MessageId != null ? MessageId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and in writeToParcel at the same position; otherwise every
     * later read is misaligned.
     */
    public ValidatePartialAuthTokenAndSQAResponse(Parcel in) {
        FullAuthToken = in.readString();
        RememberSQAToken = in.readString();
        // Three-state byte: 2 reads as null, 0 as false and any other value as true. For example,
        // a written 1 comes back as true.
        byte tmpDTokenGenerationStatus = in.readByte();
        DTokenGenerationStatus = tmpDTokenGenerationStatus == 2 ? null : tmpDTokenGenerationStatus != 0;
        DeviceToken = in.readString();
        Result = in.readString();
        // Presence byte: 0x01 means a list follows. Any other value leaves ErrorInfo null, which
        // matches the 0x00 written for a null list.
        if (in.readByte() == 0x01) {
            ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            ErrorInfo = null;
        }
        MessageId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FullAuthToken);
        dest.writeString(RememberSQAToken);
        // Null is written as 2 so it can be told apart from false (0) and true (1).
        if (DTokenGenerationStatus == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (DTokenGenerationStatus ? 0x01 : 0x00));
        }
        dest.writeString(DeviceToken);
        dest.writeString(Result);
        if (ErrorInfo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so every ErrorInfo entry must be a
            // type that Parcel can write.
            dest.writeList(ErrorInfo);
        }
        dest.writeString(MessageId);
    }

    /**
     * Android rebuilds instances from a parcel through this field, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ValidatePartialAuthTokenAndSQAResponse> CREATOR = new Parcelable.Creator<ValidatePartialAuthTokenAndSQAResponse>() {
        @Override
        public ValidatePartialAuthTokenAndSQAResponse createFromParcel(Parcel in) {
            return new ValidatePartialAuthTokenAndSQAResponse(in);
        }

        @Override
        public ValidatePartialAuthTokenAndSQAResponse[] newArray(int size) {
            return new ValidatePartialAuthTokenAndSQAResponse[size];
        }
    };

    /**
     * The only error list this message carries is ErrorInfo. Callers of the shared accessors get
     * null here and the list from getErrorInfo.
     */
    @Override
    public List<Error> getWireErrors() {
        return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    /**
     * Setters can be chained in any order. build turns the current values into a new message and
     * does not reset the builder, so it can be used again.
     */
    public static final class Builder extends Message.Builder<ValidatePartialAuthTokenAndSQAResponse> {

        public String FullAuthToken;

        public String RememberSQAToken;

        public Boolean DTokenGenerationStatus;

        public String DeviceToken;

        public String Result;

        public List<ErrorInfo> ErrorInfo;

        public String MessageId;

        public Builder() {
        }

        /**
         * Seeds every field from an existing message so a caller can change a few fields and build
         * a variant.
         */
        public Builder(ValidatePartialAuthTokenAndSQAResponse message) {
            super(message);
            if (message == null) return;
            this.FullAuthToken = message.FullAuthToken;
            this.RememberSQAToken = message.RememberSQAToken;
            this.DTokenGenerationStatus = message.DTokenGenerationStatus;
            this.DeviceToken = message.DeviceToken;
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
            this.MessageId = message.MessageId;
        }

        public Builder FullAuthToken(String FullAuthToken) {
            this.FullAuthToken = FullAuthToken;
            return this;
        }

        public Builder RememberSQAToken(String RememberSQAToken) {
            this.RememberSQAToken = RememberSQAToken;
            return this;
        }

        public Builder DTokenGenerationStatus(Boolean DTokenGenerationStatus) {
            this.DTokenGenerationStatus = DTokenGenerationStatus;
            return this;
        }

        public Builder DeviceToken(String DeviceToken) {
            this.DeviceToken = DeviceToken;
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            // checkForNulls throws on a list that holds a null element, while a null list itself
            // passes through.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        public Builder MessageId(String MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        @Override
        public ValidatePartialAuthTokenAndSQAResponse build() {
            return new ValidatePartialAuthTokenAndSQAResponse(this);
        }
    }

}
