/*
 * Carries a reference code, an AccountDetailsV2, a success flag and a list of Error entries as a
 * Wire protobuf message that can also be passed through an Android Parcel. parseFrom decodes raw
 * protobuf bytes through Wire. writeToParcel and CREATOR move the same four fields through a
 * Parcel in one fixed order. equals and hashCode cover all four fields and cache the hash once it
 * is nonzero. getErrors and getWireErrors expose Errors to the ServeResponseMessage base.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TransferMoneyResponseV3 extends ServeResponseMessage implements Parcelable {

  /**
   * Decodes protobuf bytes into this message type. On IOException it prints the stack trace and
   * returns null, so callers must check for null and cast the Object result.
   */
  public static Object parseFrom(byte[] bytes) {
    // A new Wire instance, with no extensions registered, is created on each call.
    Wire wire = new Wire();
    Object parsedMessage = null;
    try {
      parsedMessage = wire.parseFrom(bytes, TransferMoneyResponseV3.class);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return parsedMessage;
  }


  public static final String DEFAULT_REFERENCECODE = "";
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  @ProtoField(tag = 1, type = STRING)
  public final String ReferenceCode;

  @ProtoField(tag = 2)
  public final AccountDetailsV2 AccountDetails;

  @ProtoField(tag = 3, type = BOOL)
  public final Boolean Success;

  @ProtoField(label = REPEATED, messageType = Error.class, tag = 4)
  public final List<Error> Errors;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransferMoneyResponseV3)) return false;
    TransferMoneyResponseV3 o = (TransferMoneyResponseV3) other;
    return equals(ReferenceCode, o.ReferenceCode)
        && equals(AccountDetails, o.AccountDetails)
        && equals(Success, o.Success)
        && equals(Errors, o.Errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null field adds 0, except a null Errors, which adds 1, the same value an empty list's
      // hashCode gives.
      result = ReferenceCode != null ? ReferenceCode.hashCode() : 0;
      result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<TransferMoneyResponseV3> CREATOR =
      new Parcelable.Creator<TransferMoneyResponseV3>() {
        @Override
        public TransferMoneyResponseV3 createFromParcel(Parcel in) {
          // Reads in the exact order writeToParcel writes: the string, the tagged value, the
          // success byte, then the list marker and the list.
          String referenceCode = in.readString();
          AccountDetailsV2 accountDetails =
              (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
          byte successByte = in.readByte();
          // Marker 2 restores null and only 1 gives true; any other byte, such as 0, gives false.
          Boolean success = successByte == 2 ? null : Boolean.valueOf(successByte == 1);
          List<Error> errors = null;
          // A marker of 1 means a list follows. Otherwise errors stays null and is passed to the
          // constructor as null.
          if (in.readByte() == 1) {
            errors = new ArrayList<Error>();
            in.readList(errors, Error.class.getClassLoader());
          }
          // Goes through the public constructor, so Errors gets the same immutableCopyOf treatment
          // as a value built in code.
          return new TransferMoneyResponseV3(referenceCode, accountDetails, success, errors);
        }

        @Override
        public TransferMoneyResponseV3[] newArray(int size) {
          return new TransferMoneyResponseV3[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // ReferenceCode
    dest.writeString(ReferenceCode);

    // AccountDetails
    dest.writeValue(AccountDetails);

    // Success
    if (Success == null) {
      // Null is written as 2, true as 1 and false as 0, matching what CREATOR decodes.
      dest.writeByte((byte) (2));
    } else {
      dest.writeByte((byte) (Success ? 1 : 0));
    }

    // Errors
    if (Errors == null) {
      // The presence byte is 0 for null, or 1 followed by the list.
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeList(Errors);
    }

  }

  public TransferMoneyResponseV3(
      String ReferenceCode, AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors) {
    this.ReferenceCode = ReferenceCode;
    this.AccountDetails = AccountDetails;
    this.Success = Success;
    // Only the list is copied; the other three fields are stored exactly as passed.
    this.Errors = immutableCopyOf(Errors);
  }

  private TransferMoneyResponseV3(Builder builder) {
    this(builder.ReferenceCode, builder.AccountDetails, builder.Success, builder.Errors);
    setBuilder(builder);
  }

  @Override
  public List<Error> getErrors() {
    // A null Errors and an empty Errors both return DEFAULT_ERRORS, so this method never returns
    // null. For example, a list of size 0 falls through to the shared empty list.
    if (Errors != null && Errors.size() > 0) {
      return Errors;
    } else {
      return DEFAULT_ERRORS;
    }
  }

  @Override
  public List<Error> getWireErrors() {
    // Returns the raw field with no substitution, unlike getErrors.
    return Errors;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  public static final class Builder extends Message.Builder<TransferMoneyResponseV3> {

    public String ReferenceCode;
    public AccountDetailsV2 AccountDetails;
    public Boolean Success;
    public List<Error> Errors;

    public Builder() {
    }

    public Builder(TransferMoneyResponseV3 message) {
      super(message);
      // A null message leaves every builder field null.
      if (message == null) return;
      this.ReferenceCode = message.ReferenceCode;
      this.AccountDetails = message.AccountDetails;
      this.Success = message.Success;
      // copyOf gives the builder its own list; the other fields are shared references.
      this.Errors = copyOf(message.Errors);
    }

    public Builder ReferenceCode(String ReferenceCode) {
      this.ReferenceCode = ReferenceCode;
      return this;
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
      // checkForNulls rejects a list that holds a null element before the list is stored.
      this.Errors = checkForNulls(Errors);
      return this;
    }

    @Override
    public TransferMoneyResponseV3 build() {
      return new TransferMoneyResponseV3(this);
    }
  }
}
