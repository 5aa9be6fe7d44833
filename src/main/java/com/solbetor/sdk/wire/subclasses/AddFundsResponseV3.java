/*
 * Holds the result of an add-funds call as a Wire protocol buffer message with final fields: a
 * reference code, account details, a success flag, a list of errors and a settlement date stored
 * as a 64-bit number. Instances come from the field constructor, from Builder.build, or from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must handle fields in the same
 * order with the same marker bytes. getWireErrors exposes the error list to the
 * ServeResponseMessage base.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddFundsResponseV3 extends ServeResponseMessage implements Parcelable {

  /**
   * These are per-field defaults in the Wire style, but the constructors here do not apply them,
   * so an absent field stays null.
   */
  public static final String DEFAULT_REFERENCECODE = "";

  public static final Boolean DEFAULT_SUCCESS = false;

  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  public static final Long DEFAULT_SETTLEMENTDATE = 0L;

  /**
   * Android requires this static CREATOR to rebuild instances, and createFromParcel delegates to
   * the Parcel constructor.
   */
  public static final Parcelable.Creator<AddFundsResponseV3> CREATOR = new Parcelable.Creator<AddFundsResponseV3>() {
    public AddFundsResponseV3 createFromParcel(Parcel source) {
      return new AddFundsResponseV3(source);
    }

    public AddFundsResponseV3[] newArray(int size) {
      return new AddFundsResponseV3[size];
    }
  };

  /**
   * The reference code
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String ReferenceCode;

  /**
   * The account details
   */
  @ProtoField(tag = 2)
  public final AccountDetailsV2 AccountDetails;

  /**
   * Indicates whether the action was successful
   */
  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean Success;

  /**
   * List of errors
   */
  @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = Error.class)
  public final List<Error> Errors;

  /**
   * The settlement date
   */
  @ProtoField(tag = 5, type = Message.Datatype.INT64)
  public final Long SettlementDate;

  /**
   * Fills the fields through the public constructor, then passes the builder to setBuilder on the
   * base class.
   */
  private AddFundsResponseV3(Builder builder) {
    this(builder.ReferenceCode, builder.AccountDetails, builder.Success, builder.Errors, builder.SettlementDate);
    setBuilder(builder);
  }

  public AddFundsResponseV3(String ReferenceCode, AccountDetailsV2 AccountDetails, Boolean Success, List<Error> Errors,
      Long SettlementDate) {
    this.ReferenceCode = ReferenceCode;
    this.AccountDetails = AccountDetails;
    this.Success = Success;
    // Errors goes through immutableCopyOf, so later changes to the caller's list do not reach this
    // message.
    this.Errors = immutableCopyOf(Errors);
    this.SettlementDate = SettlementDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddFundsResponseV3)) return false;
    AddFundsResponseV3 other = (AddFundsResponseV3) o;
    return equals(ReferenceCode, other.ReferenceCode)
        && equals(AccountDetails, other.AccountDetails)
        && equals(Success, other.Success)
        && equals(Errors, other.Errors)
        && equals(SettlementDate, other.SettlementDate);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not yet computed, so it is built once and cached. With every
    // field null the running value goes 0, 0, 0, then 1, because a null Errors adds 1 rather than
    // 0, then 37.
    int result = hashCode;
    if (result == 0) {
      result = ReferenceCode != null ? ReferenceCode.hashCode() : 0;
      result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
      result = result * 37 + (Success != null ? Success.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      result = result * 37 + (SettlementDate != null ? SettlementDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public List<Error> getWireErrors() {
    return Errors;
  }

  /**
   * This message carries no ErrorInfo list, so the method returns null rather than an empty list.
   */
  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here is the parcel format, and the Parcel constructor reads the same
    // sequence, so a change must be made in both places.
    dest.writeString(this.ReferenceCode);
    // writeValue records the value's type with it, so the reader uses readValue with a class
    // loader that can load AccountDetailsV2.
    dest.writeValue(this.AccountDetails);
    // This is because 'success' is valid to be null so we must use a tri-state value
    if (this.Success == null) dest.writeByte((byte) 2);
    else dest.writeByte((byte) (this.Success ? 1 : 0));

    // A flag byte comes before the list, 1 for a list and 0 for null, so the reader can restore a
    // null Errors.
    if (this.Errors == null) dest.writeByte((byte) 0);
    else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Errors);
    }


    if (this.SettlementDate == null) dest.writeByte((byte) 0);
    else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.SettlementDate);
    }

  }

  public AddFundsResponseV3(Parcel in) {
    ReferenceCode = in.readString();
    AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
    byte Success_nullable = in.readByte();
    // Decodes the tri-state byte: 2 gives null, 1 gives true and 0 gives false.
    Success = Success_nullable == 2 ? null : Success_nullable != 0;

    if (in.readByte() == 1) {
      // The list here is a plain ArrayList filled by readList, not the immutable copy that the
      // field constructor makes.
      Errors = new ArrayList<Error>();
      in.readList(Errors, Error.class.getClassLoader());
    }
    else Errors = null;

    if (in.readByte() == 0) SettlementDate = null;
    else SettlementDate = in.readLong();
  }

  public static final class Builder extends Message.Builder<AddFundsResponseV3> {
    public String ReferenceCode;

    public AccountDetailsV2 AccountDetails;

    public Boolean Success;

    public List<Error> Errors;

    public Long SettlementDate;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing message so it can be edited. A null message leaves every
     * field null, and otherwise Errors is copied so the builder holds its own list.
     */
    public Builder(AddFundsResponseV3 message) {
      super(message);
      if (message == null) return;
      this.ReferenceCode = message.ReferenceCode;
      this.AccountDetails = message.AccountDetails;
      this.Success = message.Success;
      this.Errors = Message.copyOf(message.Errors);
      this.SettlementDate = message.SettlementDate;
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
      this.Errors = checkForNulls(Errors);
      return this;
    }

    public Builder SettlementDate(Long SettlementDate) {
      this.SettlementDate = SettlementDate;
      return this;
    }

    @Override
    public AddFundsResponseV3 build() {
      return new AddFundsResponseV3(this);
    }
  }
}
