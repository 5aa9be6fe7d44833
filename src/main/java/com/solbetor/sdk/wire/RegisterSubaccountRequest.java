/*
 * Describes one sub-account registration call as a Wire message with final fields that can also be
 * flattened into an Android Parcel. Callers fill a Builder, whose build() hands itself to the
 * private constructor, which copies the six fields through the public constructor and then records
 * the builder with setBuilder. writeToParcel writes the same six fields, and the Parcel
 * constructor that CREATOR calls reads them back in the same order. getRoute supplies the server
 * path and getResponseMessageClass the type a reply is read as.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.EnvironmentInfo;
import com.solbetor.sdk.wire.subclasses.RegisterSubaccountResponseV2;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class RegisterSubaccountRequest extends ServeRequestMessage implements Parcelable {

  /**
   * Defaults for the proto fields; no constructor substitutes them, so a field left unset on the
   * Builder stays null.
   */
  public static final String DEFAULT_ENCRYPTEDSESSIONKEY = "";
  public static final String DEFAULT_ENCRYPTEDPIN = "";
  public static final String DEFAULT_ENCRYPTEDSECURITYANSWER = "";
  public static final Integer DEFAULT_SECURITYQUESTIONID = 0;
  public static final String DEFAULT_EMAILADDRESS = "";

  /**
   * Tag numbers identify each field in the protobuf encoding, so renumbering one breaks
   * compatibility with peers that still use the old number.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String EncryptedSessionKey;

  /**
   * No type attribute is given, so the annotation's default applies to this nested EnvironmentInfo
   * message.
   */
  @ProtoField(tag = 2)
  public final EnvironmentInfo EnvironmentInfo;

  @ProtoField(tag = 3, type = STRING)
  public final String EncryptedPin;

  @ProtoField(tag = 4, type = STRING)
  public final String EncryptedSecurityAnswer;

  @ProtoField(tag = 5, type = INT32)
  public final Integer SecurityQuestionID;

  @ProtoField(tag = 6, type = STRING)
  public final String EmailAddress;

  /**
   * Stores the arguments as given, with no null checks and no defaults applied; the Builder path
   * ends here too.
   */
  public RegisterSubaccountRequest(String encryptedSessionKey, EnvironmentInfo environmentInfo,
      String encryptedPin, String encryptedSecurityAnswer,
      Integer securityQuestionID, String emailAddress) {
    EncryptedSessionKey = encryptedSessionKey;
    EnvironmentInfo = environmentInfo;
    EncryptedPin = encryptedPin;
    EncryptedSecurityAnswer = encryptedSecurityAnswer;
    SecurityQuestionID = securityQuestionID;
    EmailAddress = emailAddress;
  }

  /**
   * Copies the builder's fields through the public constructor, then keeps the builder via
   * setBuilder, a step the Parcel constructor does not take.
   */
  private RegisterSubaccountRequest(Builder builder) {
    this(builder.EncryptedSessionKey, builder.EnvironmentInfo, builder.EncryptedPin,
         builder.EncryptedSecurityAnswer, builder.SecurityQuestionID, builder.EmailAddress);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<RegisterSubaccountRequest> {

    public String EncryptedSessionKey;
    public EnvironmentInfo EnvironmentInfo;
    public String EncryptedPin;
    public String EncryptedSecurityAnswer;
    public Integer SecurityQuestionID;
    public String EmailAddress;

    public Builder() {
    }

    /**
     * Copies every field from an existing request so an altered copy can be built; a null message
     * leaves all six fields null.
     */
    public Builder(RegisterSubaccountRequest message) {
      super(message);
      if (message == null) return;
      EncryptedSessionKey = message.EncryptedSessionKey;
      EnvironmentInfo = message.EnvironmentInfo;
      EncryptedPin = message.EncryptedPin;
      EncryptedSecurityAnswer = message.EncryptedSecurityAnswer;
      SecurityQuestionID = message.SecurityQuestionID;
      EmailAddress = message.EmailAddress;
    }

    /**
     * Each call makes a new request from the builder's current fields, so later setter calls do
     * not alter requests already built.
     */
    @Override
    public RegisterSubaccountRequest build() {
      return new RegisterSubaccountRequest(this);
    }

    /**
     * Each setter assigns and returns this so calls chain, as in new
     * Builder().EncryptedPin(p).SecurityQuestionID(3).build().
     */
    public Builder EncryptedSessionKey(String EncryptedSessionKey) {
      this.EncryptedSessionKey = EncryptedSessionKey;
      return this;
    }

    public Builder EnvironmentInfo(EnvironmentInfo EnvironmentInfo) {
      this.EnvironmentInfo = EnvironmentInfo;
      return this;
    }

    public Builder EncryptedPin(String EncryptedPin) {
      this.EncryptedPin = EncryptedPin;
      return this;
    }

    public Builder EncryptedSecurityAnswer(String EncryptedSecurityAnswer) {
      this.EncryptedSecurityAnswer = EncryptedSecurityAnswer;
      return this;
    }

    public Builder SecurityQuestionID(Integer SecurityQuestionID) {
      this.SecurityQuestionID = SecurityQuestionID;
      return this;
    }

    public Builder EmailAddress(String EmailAddress) {
      this.EmailAddress = EmailAddress;
      return this;
    }
  }

  /**
   * Two requests are equal when all six fields match pairwise in declaration order; the first
   * mismatch ends the check, and the builder kept by setBuilder plays no part.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RegisterSubaccountRequest)) return false;
    RegisterSubaccountRequest other = (RegisterSubaccountRequest) o;
    return equals(EncryptedSessionKey, other.EncryptedSessionKey)
        && equals(EnvironmentInfo, other.EnvironmentInfo)
        && equals(EncryptedPin, other.EncryptedPin)
        && equals(EncryptedSecurityAnswer, other.EncryptedSecurityAnswer)
        && equals(SecurityQuestionID, other.SecurityQuestionID)
        && equals(EmailAddress, other.EmailAddress);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
   * computed; a result that is itself 0, as when every field is null, is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = EncryptedSessionKey != null ? EncryptedSessionKey.hashCode() : 0;
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0: with
      // only SecurityQuestionID set to 5, the earlier steps give 0, that step gives 5, and
      // EmailAddress makes it 5 * 37 = 185.
      result = result * 37 + (EnvironmentInfo != null ? EnvironmentInfo.hashCode() : 0);
      result = result * 37 + (EncryptedPin != null ? EncryptedPin.hashCode() : 0);
      result = result * 37 + (EncryptedSecurityAnswer != null ? EncryptedSecurityAnswer.hashCode()
          : 0);
      result = result * 37 + (SecurityQuestionID != null ? SecurityQuestionID.hashCode() : 0);
      result = result * 37 + (EmailAddress != null ? EmailAddress.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Pairs this request with RegisterSubaccountResponseV2 as its reply type.
   */
  @Override
  public Class<?> getResponseMessageClass() {
    return RegisterSubaccountResponseV2.class;
  }

  // ----------------------------------------------------------------------------------------------------------------------
  // Parcelable
  // ----------------------------------------------------------------------------------------------------------------------

  public static final Parcelable.Creator<RegisterSubaccountRequest> CREATOR =
      new Parcelable.Creator<RegisterSubaccountRequest>() {

        // Android finds the public static CREATOR field by name when unparcelling, and this method
        // rebuilds the request through the Parcel constructor.
        @Override
        public RegisterSubaccountRequest createFromParcel(Parcel source) {
          return new RegisterSubaccountRequest(source);
        }

        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        @Override
        public RegisterSubaccountRequest[] newArray(int size) {
          return new RegisterSubaccountRequest[size];
        }
      };

  /**
   * Must read fields in exactly the order writeToParcel writes them, because a Parcel carries no
   * field names; one read out of place shifts every read after it.
   */
  public RegisterSubaccountRequest(Parcel in) {
    EncryptedSessionKey = in.readString();
    // The class loader of EnvironmentInfo lets readValue instantiate the nested object;
    // EnvironmentInfo.class names the type here, not the field of the same name.
    EnvironmentInfo = (EnvironmentInfo) in.readValue(EnvironmentInfo.class.getClassLoader());
    EncryptedPin = in.readString();
    EncryptedSecurityAnswer = in.readString();
    // A leading byte marks presence: 0 yields null with no int read, and any other value is
    // followed by the int, so 12 arrives as byte 1 and then int 12.
    SecurityQuestionID = in.readByte() == 0 ? null : in.readInt();
    EmailAddress = in.readString();
  }

  /**
   * Returns 0 because the parcel carries no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Parcel's writeString and writeValue accept null, so these fields need no presence byte.
    out.writeString(EncryptedSessionKey);
    out.writeValue(EnvironmentInfo);
    out.writeString(EncryptedPin);
    out.writeString(EncryptedSecurityAnswer);
    // A flag byte goes before the int so null survives the round trip: null writes only 0, while 7
    // writes 1 followed by 7.
    if (SecurityQuestionID == null)
      out.writeByte((byte) 0);
    else {
      out.writeByte((byte) 1);
      out.writeInt(SecurityQuestionID);
    }
    out.writeString(EmailAddress);
  }

  /**
   * Sends this call to V3/Subaccount/Register.
   */
  @Override
  public String getRoute() {
    return Routes.REGISTER_SUBACCOUNT_REQUEST;
  }
  // ----------------------------------------------------------------------------------------------------------------------
}
