/*
 * Carries the result of linking a credit card, a success flag, account details, errors, an
 * instrument id and a risk decision, as a Wire protobuf message extending ServeResponseMessage
 * that can also cross an Android Parcel. Success and AccountDetails can be changed after
 * construction through setters that clear the cached hash; the other three fields are final.
 * writeToParcel and the Parcel constructor share one field order, with a presence byte before the
 * errors list and the instrument id as a raw int. The errors list is exposed through the
 * getWireErrors override.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkCreditCardResponseV2 extends ServeResponseMessage implements Parcelable {

  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
  public static final Integer DEFAULT_INSTRUMENTID = 0;
  /**
   * None of these defaults are applied by the constructors. An unset InstrumentId stays null
   * rather than 0, and RiskDecision stays null rather than APPROVED.
   */
  public static final RiskDecision DEFAULT_RISKDECISION = com.solbetor.sdk.wire.subclasses.RiskDecision.APPROVED;

  /**
   * Optional field.
   */
  @ProtoField(tag = 1, type = Datatype.BOOL)
  public Boolean Success;

  /**
   * Optional field.
   */
  @ProtoField(tag = 2)
  public AccountDetailsV2 AccountDetails;

  /**
   * Optional field.
   */
  @ProtoField(tag = 3, messageType = Error.class, label = Label.REPEATED)
  public final List<Error> Errors;

  /**
   * Optional field.
   */
  @ProtoField(tag = 4, type = Datatype.INT32)
  public final Integer InstrumentId;

  /**
   * Optional field.
   */
  @ProtoField(tag = 5, type = Datatype.ENUM)
  public final RiskDecision RiskDecision;

  public LinkCreditCardResponseV2(Boolean Success, AccountDetailsV2 AccountDetails, List<Error> Errors, Integer InstrumentId, RiskDecision RiskDecision) {
    this.Success = Success;
    this.AccountDetails = AccountDetails;
    this.Errors = immutableCopyOf(Errors);
    this.InstrumentId = InstrumentId;
    this.RiskDecision = RiskDecision;
  }

  private LinkCreditCardResponseV2(Builder builder) {
    this(builder.Success, builder.AccountDetails, builder.Errors, builder.InstrumentId, builder.RiskDecision);
    setBuilder(builder);
  }

  /**
   * Reads Success, AccountDetails, the Errors flag and list, InstrumentId, then RiskDecision.
   * This is the same order writeToParcel writes them.
   */
  public LinkCreditCardResponseV2(Parcel in) {
    Success = (Boolean) in.readValue(Boolean.class.getClassLoader());
    AccountDetails = (AccountDetailsV2) in.readValue(AccountDetailsV2.class.getClassLoader());
    // A flag byte of 1 means an errors list follows; 0 leaves Errors null, matching a null list at
    // write time.
    if (in.readByte() == 1) {
      Errors = new ArrayList<Error>();
      in.readList(Errors, Error.class.getClassLoader());
    } else {
      Errors = null;
    }
    // readInt never yields null. A null InstrumentId is written as DEFAULT_INSTRUMENTID, 0, so it
    // is read back as 0.
    InstrumentId = in.readInt();
    RiskDecision = (RiskDecision) in.readValue(RiskDecision.class.getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkCreditCardResponseV2)) return false;
    LinkCreditCardResponseV2 other = (LinkCreditCardResponseV2) o;
    return equals(Success, other.Success)
        && equals(AccountDetails, other.AccountDetails)
        && equals(Errors, other.Errors)
        && equals(InstrumentId, other.InstrumentId)
        && equals(RiskDecision, other.RiskDecision);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = Success != null ? Success.hashCode() : 0;
      result = result * 37 + (AccountDetails != null ? AccountDetails.hashCode() : 0);
      result = result * 37 + (Errors != null ? Errors.hashCode() : 1);
      result = result * 37 + (InstrumentId != null ? InstrumentId.hashCode() : 0);
      result = result * 37 + (RiskDecision != null ? RiskDecision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public AccountDetailsV2 getAccountDetails() {
    return AccountDetails;
  }

  public boolean isSuccess() {
    // A null Success reads as false.
    return (Success == null) ? false : Success;
  }

  public void setAccountDetails(AccountDetailsV2 accountDetails) {
    AccountDetails = accountDetails;
    hashCode = 0;
  }

  /**
   * Stores the boxed value and clears the cached hash, so the next hashCode call recomputes from
   * the new Success.
   */
  public void setSuccess(boolean success) {
    Success = success;
    hashCode = 0;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<LinkCreditCardResponseV2> {

    public Boolean Success;

    public AccountDetailsV2 AccountDetails;

    public List<Error> Errors;

    public Integer InstrumentId;

    public RiskDecision RiskDecision;

    public Builder() {
    }

    public Builder(LinkCreditCardResponseV2 message) {
      super(message);
      if (message == null) return;
      this.Success = message.Success;
      this.AccountDetails = message.AccountDetails;
      this.Errors = copyOf(message.Errors);
      this.InstrumentId = message.InstrumentId;
      this.RiskDecision = message.RiskDecision;
    }

    @Override public LinkCreditCardResponseV2 build() {
      // Builds through the private constructor, which passes the builder's fields to the public
      // one and then attaches the builder.
      return new LinkCreditCardResponseV2(this);
    }

    public Builder AccountDetails(AccountDetailsV2 AccountDetails) {
      this.AccountDetails = AccountDetails;
      return this;
    }

    public Builder Errors(List<Error> Errors) {
      this.Errors = checkForNulls(Errors);
      return this;
    }

    public Builder InstrumentId(Integer InstrumentId) {
      this.InstrumentId = InstrumentId;
      return this;
    }

    public Builder RiskDecision(RiskDecision RiskDecision) {
      this.RiskDecision = RiskDecision;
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
    dest.writeValue(AccountDetails);
    if (Errors == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Errors);
    }
    // The int slot is always written, with a null id replaced by 0, because the Parcel constructor
    // always reads one int here.
    dest.writeInt(InstrumentId != null ? InstrumentId : DEFAULT_INSTRUMENTID);
    // Written after the int, so the reader takes RiskDecision last. writeValue marks a null
    // decision so readValue can return null.
    dest.writeValue(RiskDecision);
  }
  
  public static final Parcelable.Creator<LinkCreditCardResponseV2> CREATOR = new Creator<LinkCreditCardResponseV2>() {

    @Override
    public LinkCreditCardResponseV2 createFromParcel(Parcel source) {
      return new LinkCreditCardResponseV2(source);
    }

    @Override
    public LinkCreditCardResponseV2[] newArray(int size) {
      return new LinkCreditCardResponseV2[size];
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
