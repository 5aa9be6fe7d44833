/*
 * Carries a sign-in request as an immutable Wire protocol-buffer message: a username, an encrypted
 * password, an encrypted security answer, an encrypted session key, device environment data, two
 * flags and a token-generation enum. Instances come from the nested Builder, from the public
 * all-fields constructor, or from an Android Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order. equals and hashCode both cover all
 * eight fields, and the hash is computed once and kept in the inherited hashCode field. getRoute
 * returns a fixed route string and getResponseMessageClass a fixed class.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.GenerateToken;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AuthenticateUserWithSecurityAnswerRequest extends ServeRequestMessage implements android.os.Parcelable {

  /**
   * Default values in Wire's DEFAULT_ naming; no constructor here reads them, so a field never set
   * on the Builder stays null in the built message.
   */
  public static final String DEFAULT_USERNAME = "";
  public static final String DEFAULT_ENCRYPTEDPASSWORD = "";
  public static final String DEFAULT_ENCRYPTEDSECURITYANSWER = "";
  public static final String DEFAULT_ENCRYPTEDSESSIONKEY = "";
  public static final Boolean DEFAULT_HASSUCCESSPROFILING = false;
  public static final GenerateToken DEFAULT_TOKENGENERATIONSTATUS = GenerateToken.None;
  /**
   * Takes the same value as DEFAULT_HASSUCCESSPROFILING, which is false.
   */
  public static final Boolean DEFAULT_HCEFLAG = DEFAULT_HASSUCCESSPROFILING;

  /**
   * The username of user who is performing authentication.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String Username;

  /**
   * The user's encrypted password.
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String EncryptedPassword;

  /**
   * The encrypted security answer of the user.
   */
  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String EncryptedSecurityAnswer;

  /**
   * The encrypted session key.
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String EncryptedSessionKey;

  /**
   * Holds data collected on the device.
   */
  @ProtoField(tag = 5)
  public final EnvironmentInfo EnvironmentInfo;

  /**
   * A flag to specify if success profiling is enabled in the account.
   */
  @ProtoField(tag = 6, type = Message.Datatype.BOOL)
  public final Boolean HasSuccessProfiling;

  /**
   * Enum type for asking the user to generate the token.
   */
  @ProtoField(tag = 7, type = Message.Datatype.ENUM)
  public final GenerateToken TokenGenerationStatus;
  
  /**
   * A flag to specify if the device is HCE enabled.
   */
  @ProtoField(tag = 8, type = Message.Datatype.BOOL)
  public final Boolean HCEFlag;

  /**
   * Copies every builder field through the public constructor, then hands the builder to the base
   * class; setBuilder must come after this(...) because Java requires the delegating call to be
   * the first statement.
   */
  private AuthenticateUserWithSecurityAnswerRequest(Builder builder) {
    this(builder.Username, builder.EncryptedPassword, builder.EncryptedSecurityAnswer, builder.EncryptedSessionKey, builder.EnvironmentInfo, builder.HasSuccessProfiling, builder.TokenGenerationStatus, builder.HCEFlag);
    setBuilder(builder);
  }
  
  public AuthenticateUserWithSecurityAnswerRequest(
	      String Username,
	      String EncryptedPassword,
	      String EncryptedSecurityAnswer,
	      String EncryptedSessionKey,
	      EnvironmentInfo EnvironmentInfo,
	      Boolean HasSuccessProfiling,
	      GenerateToken TokenGenerationStatus,
	      Boolean HCEFlag) {
	    this.Username = Username;
	    this.EncryptedPassword = EncryptedPassword;
	    this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
	    this.EncryptedSessionKey = EncryptedSessionKey;
	    this.EnvironmentInfo = EnvironmentInfo;
	    this.HasSuccessProfiling = HasSuccessProfiling;
	    this.TokenGenerationStatus = TokenGenerationStatus;
	    this.HCEFlag = HCEFlag;
	}

  /**
   * Reads fields in exactly the order writeToParcel writes them: four strings, the environment
   * value, a flag byte, the enum value, a flag byte. Any reorder on either side shifts every later
   * read. Flag bytes map non-zero to true, so a flag written from null comes back as false, not
   * null, and the rebuilt message then no longer equals the original.
   */
  public AuthenticateUserWithSecurityAnswerRequest(Parcel in) {
    Username = in.readString();
    EncryptedPassword = in.readString();
    EncryptedSecurityAnswer = in.readString();
    EncryptedSessionKey = in.readString();
    // readValue needs the class loader of EnvironmentInfo to resolve the stored type; a null
    // written by writeValue reads back as null.
    EnvironmentInfo = (com.solbetor.sdk.wire.subclasses.EnvironmentInfo)in.readValue(com.solbetor.sdk.wire.subclasses.EnvironmentInfo.class.getClassLoader());
    HasSuccessProfiling = in.readByte() != 0;
    TokenGenerationStatus = (com.solbetor.sdk.wire.subclasses.GenerateToken)in.readValue(com.solbetor.sdk.wire.subclasses.GenerateToken.class.getClassLoader());
    HCEFlag = in.readByte() != 0;
  }

  /**
   * Compares all eight fields with the inherited two-argument equals helper in declaration order,
   * and && stops at the first mismatch; the instanceof check also rejects null.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthenticateUserWithSecurityAnswerRequest)) return false;
    AuthenticateUserWithSecurityAnswerRequest o = (AuthenticateUserWithSecurityAnswerRequest) other;
    return equals(Username, o.Username)
        && equals(EncryptedPassword, o.EncryptedPassword)
        && equals(EncryptedSecurityAnswer, o.EncryptedSecurityAnswer)
        && equals(EncryptedSessionKey, o.EncryptedSessionKey)
        && equals(EnvironmentInfo, o.EnvironmentInfo)
        && equals(HasSuccessProfiling, o.HasSuccessProfiling)
        && equals(TokenGenerationStatus, o.TokenGenerationStatus)
        && equals(HCEFlag, o.HCEFlag);
  }

  @Override public int hashCode() {
    // Zero in the inherited hashCode field means not yet computed, so the hash is built once, and
    // because all fields are final the cached value stays valid. A message whose hash really is 0,
    // such as one with every field null, recomputes on each call.
    int result = hashCode;
    if (result == 0) {
      result = Username != null ? Username.hashCode() : 0;
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and int
      // overflow wrapping; for Username "a" (hash 97) and EncryptedPassword null, the result after
      // this line is 97 * 37 = 3589.
      result = result * 37 + (EncryptedPassword != null ? EncryptedPassword.hashCode() : 0);
      result = result * 37 + (EncryptedSecurityAnswer != null ? EncryptedSecurityAnswer.hashCode() : 0);
      result = result * 37 + (EncryptedSessionKey != null ? EncryptedSessionKey.hashCode() : 0);
      result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
      result = result * 37 + (HasSuccessProfiling != null ? HasSuccessProfiling.hashCode() : 0);
      result = result * 37 + (TokenGenerationStatus != null ? TokenGenerationStatus.hashCode() : 0);
      result = result * 37 + (HCEFlag != null ? HCEFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Android rebuilds instances from a Parcel through this public static CREATOR field;
   * createFromParcel delegates to the Parcel constructor and newArray only allocates an array of
   * nulls of the given size.
   */
  public static final Parcelable.Creator<AuthenticateUserWithSecurityAnswerRequest> CREATOR = new Parcelable.Creator<AuthenticateUserWithSecurityAnswerRequest>() {
      public AuthenticateUserWithSecurityAnswerRequest createFromParcel(Parcel in) {
          return new AuthenticateUserWithSecurityAnswerRequest(in);
        }

        public AuthenticateUserWithSecurityAnswerRequest[] newArray(int size) {
            return new AuthenticateUserWithSecurityAnswerRequest[size];
        }
  };

  @Override
  public Class<?> getResponseMessageClass()
  {
      return ValidatePartialAuthTokenAndSQARequest.class;
  }

  public static final class Builder extends Message.Builder<AuthenticateUserWithSecurityAnswerRequest> {

    public String Username;
    public String EncryptedPassword;
    public String EncryptedSecurityAnswer;
    public String EncryptedSessionKey;
    public EnvironmentInfo EnvironmentInfo;
    public Boolean HasSuccessProfiling;
    public GenerateToken TokenGenerationStatus;
    public Boolean HCEFlag;

    public Builder() {
    }

    /**
     * Copies a message's fields for editing; with a null message the base constructor still runs
     * and every field stays null, as with the no-argument Builder.
     */
    public Builder(AuthenticateUserWithSecurityAnswerRequest message) {
      super(message);
      if (message == null) return;
      this.Username = message.Username;
      this.EncryptedPassword = message.EncryptedPassword;
      this.EncryptedSecurityAnswer = message.EncryptedSecurityAnswer;
      this.EncryptedSessionKey = message.EncryptedSessionKey;
      this.EnvironmentInfo = message.EnvironmentInfo;
      this.HasSuccessProfiling = message.HasSuccessProfiling;
      this.TokenGenerationStatus = message.TokenGenerationStatus;
      this.HCEFlag = message.HCEFlag;
    }

    /**
     * Setters store the value as given, null included, and return this so calls can be chained
     * before build().
     */
    public Builder Username(String Username) {
      this.Username = Username;
      return this;
    }

    public Builder EncryptedPassword(String EncryptedPassword) {
      this.EncryptedPassword = EncryptedPassword;
      return this;
    }

    public Builder EncryptedSecurityAnswer(String EncryptedSecurityAnswer) {
      this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
      return this;
    }

    public Builder EncryptedSessionKey(String EncryptedSessionKey) {
      this.EncryptedSessionKey = EncryptedSessionKey;
      return this;
    }

    public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
      this.EnvironmentInfo = EnvironmentInfo;
      return this;
    }

    public Builder HasSuccessProfiling(Boolean HasSuccessProfiling) {
      this.HasSuccessProfiling = HasSuccessProfiling;
      return this;
    }

    public Builder TokenGenerationStatus(GenerateToken TokenGenerationStatus) {
      this.TokenGenerationStatus = TokenGenerationStatus;
      return this;
    }
    
    public Builder HCEFlag(Boolean HCEFlag) {
        this.HCEFlag = HCEFlag;
        return this;
      }

    @Override
    public AuthenticateUserWithSecurityAnswerRequest build() {
      return new AuthenticateUserWithSecurityAnswerRequest(this);
    }
  }

  
  /**
   * Writes fields in the same order the Parcel constructor reads them. Each flag is written as one
   * byte, 1 only when it equals Boolean.TRUE, so both false and null become 0. writeValue records
   * its value's type, which lets the nested object and the enum be read back, null included.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Username);
    dest.writeString(EncryptedPassword);
    dest.writeString(EncryptedSecurityAnswer);
    dest.writeString(EncryptedSessionKey);
    dest.writeValue(EnvironmentInfo);
    dest.writeByte((byte)(Boolean.TRUE.equals(HasSuccessProfiling) ? 1 : 0));
    dest.writeValue(TokenGenerationStatus);
    dest.writeByte((byte)(Boolean.TRUE.equals(HCEFlag) ? 1 : 0));
  }

  /**
   * Zero means the parcel contents hold no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Returns a constant route string that does not depend on any field value.
   */
  public String getRoute() {
    return "V2/User/AuthenticateWithSecurityAnswer";
  }
}
