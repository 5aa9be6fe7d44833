/*
 * Carries the result of linking a bank account, the resulting account details, a success flag and
 * a list of errors, as a Wire protobuf message that extends ServeResponseMessage and also moves
 * through Android Parcels. Callers read the outcome through isSuccess, which maps a missing flag
 * to false, and through getWireErrors, which exposes the errors list. The Parcel form writes
 * Success, then a presence byte and the errors, then the account details, an order unlike the
 * proto tags. The Parcel constructor reads them back in exactly that order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkBankAccountResponseV2 extends ServeResponseMessage implements Parcelable {

  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * Optional field.
   */
  @ProtoField(tag = 1)
  public AccountDetailsV2 AccountDetails;

  /**
   * Optional field.
   */
  @ProtoField(tag = 2, type = Datatype.BOOL)
  public Boolean Success;

  /**
   * Optional field.
   */
  @ProtoField(tag = 3, messageType = Error.class, label = Label.REPEATED)
  public List<Error> Errors;

  public LinkBankAccountResponseV2(AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors) {
    this.AccountDetails = AccountDetails;
    this.Success = Success;
    this.Errors = immutableCopyOf(Errors);
  }
  
  /**
   * Leaves every field null, including Errors. No setter exists for Errors, so getWireErrors
   * returns null on an instance made this way.
   */
  public LinkBankAccountResponseV2() {
    
  }

  private LinkBankAccountResponseV2(Builder builder) {
    this(builder.AccountDetails, builder.Success, builder.Errors);
    setBuilder(builder);
  }

  /**
   * Must read in writeToParcel's order: Success, the error-list flag and list, then
   * AccountDetails. A flag byte of 0 restores a null Errors list.
   */
  public LinkBankAccountResponseV2(Parcel in) {
    Success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    if (in.readByte() == 1) {
      Errors = new ArrayList<Error>();
      in.readList(Errors, Error.class.getClassLoader());
    } else {
      Errors = null;
    }
    AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkBankAccountResponseV2)) return false;
    LinkBankAccountResponseV2 other = (LinkBankAccountResponseV2) o;
    return equals(AccountDetails, other.AccountDetails)
        && equals(Success, other.Success)
        && equals(Errors, other.Errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = AccountDetails != null ? AccountDetails.hashCode() : 0;
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      // A null errors list contributes 1, the same value an empty list's List.hashCode gives.
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public AccountDetailsV2 getAccountDetails() {
    return AccountDetails;
  }

  public boolean isSuccess() {
    // A null Success, as left by the no-argument constructor, reads as false.
    return (Success == null) ? false : Success;
  }

  public void setAccountDetails(AccountDetailsV2 accountDetails) {
    AccountDetails = accountDetails;
    hashCode = 0;
  }

  /**
   * Each setter clears the cached hash so the next hashCode call recomputes from the new values.
   */
  public void setSuccess(boolean success) {
    Success = success;
    hashCode = 0;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<LinkBankAccountResponseV2> {

    public AccountDetailsV2 AccountDetails;

    public Boolean Success;

    public List<Error> Errors;

    public Builder() {
    }

    public Builder(LinkBankAccountResponseV2 message) {
      super(message);
      if (message == null) return;
      this.AccountDetails = message.AccountDetails;
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    @Override public LinkBankAccountResponseV2 build() {
      return new LinkBankAccountResponseV2(this);
    }

    public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
      this.AccountDetails = AccountDetails;
      return this;
    }

    public Builder Errors(List<Error> Errors) {
      this.Errors = checkForNulls(Errors);
      return this;
    }

    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(Success);
    if (Errors == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Errors);
    }
    // Written last, so the Parcel constructor must read it last as well.
    dest.writeValue(AccountDetails);
  }
  
  public static final Parcelable.Creator<LinkBankAccountResponseV2> CREATOR = new Creator<LinkBankAccountResponseV2>() {

    @Override
    public LinkBankAccountResponseV2 createFromParcel(Parcel source) {
      return new LinkBankAccountResponseV2(source);
    }

    @Override
    public LinkBankAccountResponseV2[] newArray(int size) {
      return new LinkBankAccountResponseV2[size];
    }
  };

  @Override
  public List<Error> getWireErrors() {
    return Errors;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    // Returns null whatever the fields hold; this response carries no ErrorInfo list.
    return null;
  }
}
