/*
 * Holds a request that validates a partial auth token together with a security-question answer. It
 * also carries a session id, remember-token data, a request time and a token-generation enum. An
 * instance comes from the eight-argument constructor, the Builder or a Parcel. In the Parcel form,
 * the nullable Long and Boolean are each written with a leading marker byte so that null survives
 * the round trip. addAuthenticationHeaders sets the "Channel" and "Device-Id" headers and returns
 * the header map directly. equals and hashCode cover all eight fields.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.GenerateToken;
import com.solbetor.sdk.wire.subclasses.ValidatePartialAuthTokenAndSQAResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Map;

public final class ValidatePartialAuthTokenAndSQARequest extends ServeRequestMessage implements Parcelable {
    @ProtoField(tag = 1)
    public final ClientProfile ClientProfile;

    /**
     * The value is a boxed Long, so an absent value is null rather than 0, and the Parcel code
     * keeps that distinction.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long DateRequested;

    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean GenerateRememberSQATokenflag;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String PartialAuthToken;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String RememberSQAToken;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String SecurityQuestionAnswer;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String SessionId;

    @ProtoField(tag = 8, type = Message.Datatype.ENUM)
    public final GenerateToken TokenGenerationStatus;

    @Override
    public String getRoute() {
        return "API/V1/ValidatePartialAuthTokenAndSqa";
    }

    public static final Creator<ValidatePartialAuthTokenAndSQARequest> CREATOR = new Creator<ValidatePartialAuthTokenAndSQARequest>() {
        @Override
        public ValidatePartialAuthTokenAndSQARequest createFromParcel(Parcel in) {
            return new ValidatePartialAuthTokenAndSQARequest(in);
        }

        @Override
        public ValidatePartialAuthTokenAndSQARequest[] newArray(int size) {
            return new ValidatePartialAuthTokenAndSQARequest[size];
        }
    };

    /**
     * The argument order follows the tag order 1 to 8, and the private Builder constructor passes
     * its fields in the same order.
     */
    public ValidatePartialAuthTokenAndSQARequest(ClientProfile clientProfile, Long dateRequested, Boolean generateRememberSQATokenflag, String partialAuthToken, String rememberSQAToken, String securityQuestionAnswer, String sessionId, GenerateToken tokenGenerationStatus) {
        this.ClientProfile = clientProfile;
        this.DateRequested = dateRequested;
        this.GenerateRememberSQATokenflag = generateRememberSQATokenflag;
        this.PartialAuthToken = partialAuthToken;
        this.RememberSQAToken = rememberSQAToken;
        this.SecurityQuestionAnswer = securityQuestionAnswer;
        this.SessionId = sessionId;
        this.TokenGenerationStatus = tokenGenerationStatus;
    }
    private ValidatePartialAuthTokenAndSQARequest(Builder builder) {
        this(builder.ClientProfile, builder.DateRequested, builder.GenerateRememberSQATokenflag, builder.PartialAuthToken, builder.RememberSQAToken, builder.SecurityQuestionAnswer, builder.SessionId, builder.TokenGenerationStatus);
        setBuilder(builder);
    }

    public ValidatePartialAuthTokenAndSQARequest(Parcel in) {
        ClientProfile = (com.solbetor.sdk.wire.subclasses.ClientProfile) in.readValue(com.solbetor.sdk.wire.subclasses.ClientProfile.class.getClassLoader());
		// A marker byte of 0 means null and no long follows; any other byte means a long follows,
		// and writeToParcel writes 1 in that case.
		DateRequested = in.readByte() == 0 ? null : in.readLong();
		byte GenerateRememberSQATokenflagVal = in.readByte();
        // This is a three-state byte: 2 means null, 0 means false and any other value means true,
        // so a written 1 reads back as true.
        GenerateRememberSQATokenflag = GenerateRememberSQATokenflagVal == 2 ? null : GenerateRememberSQATokenflagVal != 0;
        PartialAuthToken = in.readString();
        RememberSQAToken = in.readString();
        SecurityQuestionAnswer = in.readString();
        SessionId = in.readString();
        // The enum is read back with readValue to match the writeValue call at the end of
        // writeToParcel.
        TokenGenerationStatus = (GenerateToken) in.readValue(GenerateToken.class.getClassLoader());
    }

    /**
     * No constructor here applies these defaults, so an unset field stays null rather than taking
     * these values.
     */
    public static final String DEFAULT_PARTIALAUTHTOKEN = "";
    public static final String DEFAULT_REMEMBERSQATOKEN = "";
    public static final String DEFAULT_SECURITYQUESTIONANSWER = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_DATEREQUESTED = (long) 0;
    public static final Boolean DEFAULT_GENERATEREMEMBERSQATOKENFLAG = false;
    public static final GenerateToken DEFAULT_TOKENGENERATIONSTATUS = GenerateToken.None;

    /**
     * The public fields start null and are filled by the chained setters; build() copies them into
     * a new message.
     */
    public static final class Builder extends Message.Builder<ValidatePartialAuthTokenAndSQARequest> {

        public ClientProfile ClientProfile;
        public Long DateRequested;
        public Boolean GenerateRememberSQATokenflag;
        public String PartialAuthToken;
        public String RememberSQAToken;
        public String SecurityQuestionAnswer;
        public String SessionId;
        public GenerateToken TokenGenerationStatus;

        public Builder() {
        }

        public Builder ClientProfile(ClientProfile ClientProfile) {
            this.ClientProfile = ClientProfile;
            return this;
        }
        public Builder DateRequested(Long DateRequested) {
            this.DateRequested = DateRequested;
            return this;
        }
        public Builder GenerateRememberSQATokenflag(Boolean GenerateRememberSQATokenflag) {
            this.GenerateRememberSQATokenflag = GenerateRememberSQATokenflag;
            return this;
        }
        public Builder PartialAuthToken(String PartialAuthToken) {
            this.PartialAuthToken = PartialAuthToken;
            return this;
        }
        public Builder RememberSQAToken(String RememberSQAToken) {
            this.RememberSQAToken = RememberSQAToken;
            return this;
        }
        public Builder SecurityQuestionAnswer(String SecurityQuestionAnswer) {
            this.SecurityQuestionAnswer = SecurityQuestionAnswer;
            return this;
        }
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }
        public Builder TokenGenerationStatus(GenerateToken TokenGenerationStatus) {
            this.TokenGenerationStatus = TokenGenerationStatus;
            return this;
        }

        /**
         * A null message leaves all eight builder fields null, and otherwise each field is copied
         * as a reference.
         */
        public Builder(ValidatePartialAuthTokenAndSQARequest message) {
            super(message);
            if (message == null) return;
            this.ClientProfile = message.ClientProfile;
            this.DateRequested = message.DateRequested;
            this.GenerateRememberSQATokenflag = message.GenerateRememberSQATokenflag;
            this.PartialAuthToken = message.PartialAuthToken;
            this.RememberSQAToken = message.RememberSQAToken;
            this.SecurityQuestionAnswer = message.SecurityQuestionAnswer;
            this.SessionId = message.SessionId;
            this.TokenGenerationStatus = message.TokenGenerationStatus;
        }

        @Override
        public ValidatePartialAuthTokenAndSQARequest build() {
            return new ValidatePartialAuthTokenAndSQARequest(this);
        }
    }

    @Override
    public Map<String, String> addAuthenticationHeaders() {
        // The entries are written into the inherited mExtraHeaders, and the map is returned
        // without calling super.addAuthenticationHeaders. The result holds whatever the map
        // already had plus these two entries, with the device id read from the EnvironmentManager
        // singleton on each call.
        mExtraHeaders.put("Channel", "Mobile");
        mExtraHeaders.put("Device-Id", EnvironmentManager.getInstance().getDeviceID());

        return mExtraHeaders;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ValidatePartialAuthTokenAndSQARequest))
            return false;
        ValidatePartialAuthTokenAndSQARequest o = (ValidatePartialAuthTokenAndSQARequest) other;
        // Each comparison goes through the inherited two-argument equals helper, and the chain
        // stops at the first field that differs.
        return equals(ClientProfile, o.ClientProfile) && equals(DateRequested, o.DateRequested) && equals(GenerateRememberSQATokenflag, o.GenerateRememberSQATokenflag) && equals(PartialAuthToken, o.PartialAuthToken) && equals(RememberSQAToken, o.RememberSQAToken) && equals(SecurityQuestionAnswer, o.SecurityQuestionAnswer) && equals(SessionId, o.SessionId) && equals(TokenGenerationStatus, o.TokenGenerationStatus);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each of the eight field hashes is folded in as result*37 + hash, and null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = ClientProfile != null ? ClientProfile.hashCode() : 0;
            result = result * 37 + (DateRequested != null ? DateRequested.hashCode() : 0);
            result = result * 37 + (GenerateRememberSQATokenflag != null ? GenerateRememberSQATokenflag.hashCode() : 0);
            result = result * 37 + (PartialAuthToken != null ? PartialAuthToken.hashCode() : 0);
            result = result * 37 + (RememberSQAToken != null ? RememberSQAToken.hashCode() : 0);
            result = result * 37 + (SecurityQuestionAnswer != null ? SecurityQuestionAnswer.hashCode() : 0);
            result = result * 37 + (SessionId != null ? SessionId.hashCode() : 0);
            result = result * 37 + (TokenGenerationStatus != null ? TokenGenerationStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(ClientProfile);
		// This marker byte must stay in step with the Parcel constructor, which treats 0 as null
		// and anything else as a following long.
		if (DateRequested == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(DateRequested);
        }
		// A null flag is written as 2, and otherwise true is written as 1 and false as 0, which
		// the Parcel constructor maps back to three states.
		if (GenerateRememberSQATokenflag == null) {
            out.writeByte((byte) 2);
        } else {
            out.writeByte((byte) (GenerateRememberSQATokenflag ? 1 : 0));
        }
        out.writeString(PartialAuthToken);
        out.writeString(RememberSQAToken);
        out.writeString(SecurityQuestionAnswer);
        out.writeString(SessionId);
        // The enum goes last through writeValue, matching the final readValue in the Parcel
        // constructor.
        out.writeValue(TokenGenerationStatus);
    }

    @Override
    public Class<?> getResponseMessageClass() {
        // Names ValidatePartialAuthTokenAndSQAResponse as the class expected for the reply.
        return ValidatePartialAuthTokenAndSQAResponse.class;
    }

}
