/*
 * Holds the reply to a bank account validation as an immutable Wire protobuf message: optional
 * AccountDetailsV2, an optional Success flag and a list of Error entries. Values arrive through
 * the Builder, the three-argument constructor or an Android Parcel via CREATOR. writeToParcel and
 * the Parcel constructor share one layout (details value, Success byte, list flag, then list), so
 * any field change must be made in both. Callers that see it as a ServeResponseMessage get errors
 * from getWireErrors, while getErrorInfo is null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidateBankAccountResponseV2 extends ServeResponseMessage implements Parcelable {

    public static final Parcelable.Creator<ValidateBankAccountResponseV2> CREATOR = new Parcelable.Creator<ValidateBankAccountResponseV2>() {

      @Override
      public ValidateBankAccountResponseV2 createFromParcel(Parcel parcel) {
        return new ValidateBankAccountResponseV2(parcel);
      }

      @Override
      public ValidateBankAccountResponseV2[] newArray(int size) {
        return new ValidateBankAccountResponseV2[size];
      }
    };

    /**
     * This is the Wire default for Success; an unset Success stays null in the message and is not
     * replaced by this value.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /**
     * Account Details
     */
    @ProtoField(tag = 1)
    public final AccountDetailsV2 AccountDetails;

    /**
     * true if the call was successful, false otherwise
     */
    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean Success;

    /**
     * Array of error information
     */
    @ProtoField(tag = 3, messageType = Error.class, label = Message.Label.REPEATED)
    public final List<Error> Errors;

    /**
     * Passes the builder's values to the public constructor, which freezes Errors, then setBuilder
     * lets the Wire base keep the builder's remaining state.
     */
    private ValidateBankAccountResponseV2(Builder builder) {
      this(builder.AccountDetails, builder.Success, builder.Errors);
      setBuilder(builder);
    }

    /**
     * Error reporting for this response lives in Errors, so the ErrorInfo accessor has nothing to
     * return.
     */
    @Override
    public List<ErrorInfo> getErrorInfo() {
      return null;
    }

    @Override
    public List<Error> getWireErrors() {
      return Errors;
    }

    public ValidateBankAccountResponseV2(AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors) {
      this.AccountDetails = AccountDetails;
      this.Success = Success;
      this.Errors = immutableCopyOf(Errors);
    }

    @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValidateBankAccountResponseV2)) return false;
    ValidateBankAccountResponseV2 other = (ValidateBankAccountResponseV2) o;
    return equals(AccountDetails, other.AccountDetails)
        && equals(Success, other.Success)
        && equals(Errors, other.Errors);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. Null AccountDetails
    // and null Success each add 0, while null Errors adds 1. Example with no details, Success
    // false (1237) and no list: (0 * 37 + 1237) * 37 + 1 = 45770.
    int result = hashCode;
    if (result == 0) {
      result = AccountDetails != null ? AccountDetails.hashCode() : 0;
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ValidateBankAccountResponseV2> {

    public AccountDetailsV2 AccountDetails;

    public Boolean Success;

    public List<Error> Errors;

    public Builder() {
    }

    /**
     * Starts the builder from a message: the details object is shared by reference, while copyOf
     * gives the builder its own Errors list.
     */
    public Builder(ValidateBankAccountResponseV2 message) {
      super(message);
      if (message == null) return;
      this.AccountDetails = message.AccountDetails;
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    /**
     * Account Details
     */
    public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
      this.AccountDetails = AccountDetails;
      return this;
    }

    /**
     * Array of error information
     */
    public Builder Errors(List<Error> Errors) {
      // checkForNulls refuses lists containing null elements.
      this.Errors = checkForNulls(Errors);
      return this;
    }

    /**
     * true if the call was successful, false otherwise
     */
    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }

    @Override
    public ValidateBankAccountResponseV2 build() {
      return new ValidateBankAccountResponseV2(this);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the value, so a null AccountDetails is written and read back as null.
    dest.writeValue(this.AccountDetails);
    if (this.Success == null) {
      dest.writeByte((byte)2);
    } else {
      dest.writeByte((byte) (this.Success ? 1 : 0));
    }
    // This is the presence byte for the list: 0 means null, and 1 means writeList data follows.
    if (this.Errors == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeList(this.Errors);
    }
  }

  public ValidateBankAccountResponseV2(Parcel parcel) {
    // Reads mirror writeToParcel exactly; the AccountDetailsV2 class loader lets readValue rebuild
    // the details object.
    this.AccountDetails = (com.solbetor.sdk.wire.subclasses.AccountDetailsV2) parcel.readValue(AccountDetailsV2.class.getClassLoader());
    // Check if Success is set (2 indicates it is not set)
    byte successValue = parcel.readByte();
    // 0 maps to false, and any value other than 0 or 2 maps to true.
    this.Success =  successValue == 2 ? null : successValue != 0;
    // Only a flag of 1 reads a list, into a fresh ArrayList using the Error class loader.
    if (parcel.readByte() == 1) {
      List<Error> errors = new ArrayList<Error>();
      parcel.readList(errors, Error.class.getClassLoader());
      this.Errors = errors;
    } else {
      this.Errors = null;
    }
  }
}
