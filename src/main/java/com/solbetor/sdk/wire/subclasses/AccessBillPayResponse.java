/*
 * Wire protobuf message for a bill-pay subscription reply: subscription ID, payees, success flag
 * and errors. It is made either through Builder.build(), which calls the private constructor, or
 * through the public constructor, which passes both lists through immutableCopyOf. As a
 * Parcelable, writeToParcel and the Parcel constructor must handle the fields in the same order,
 * with a presence byte before each list. Errors are reported through getWireErrors, while
 * getErrorInfo returns null for this type.
 */
package com.solbetor.sdk.wire.subclasses;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccessBillPayResponse extends ServeResponseMessage
    implements Parcelable {

  public static final long serialVersionUID = 0L;

  /**
   * Field defaults: both lists default to empty and Success defaults to false.
   */
  public static final String DEFAULT_ACCESSSUBSCRIPTIONID = "";
  public static final List<Payee> DEFAULT_PAYEES = Collections.emptyList();
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * .NET type String
   *
   * <p>Represents BillPay subscription ID
   */
  @ProtoField(tag = 1, type = STRING)
  public final String AccessSubscriptionID;
  /**
   * .NET type PayeesV2[]
   *
   * <p>Gets the list of all payees associated with this BillPay information.
   */
  @ProtoField(tag = 2, messageType = Payee.class, label = REPEATED)
  public final List<Payee> Payees;
  /**
   * .NET type Boolean
   *
   * <p>Indicates if BillPay subscription was successful or not.
   */
  @ProtoField(tag = 3, type = BOOL)
  public final Boolean Success;
  /**
   * .NET type Errors[]
   *
   * <p>Returns an array of errors for request
   */
  @ProtoField(tag = 4, messageType = Error.class, label = REPEATED)
  public final List<Error> Errors;

  /**
   * Android uses CREATOR to rebuild instances, and it hands each Parcel to the Parcel constructor.
   */
  @SuppressWarnings("WeakerAccess")
  public static final Creator<AccessBillPayResponse> CREATOR = new Creator<AccessBillPayResponse>() {
        @Override
        public AccessBillPayResponse createFromParcel(Parcel source) {
          return new AccessBillPayResponse(source);
        }

        @Override
        public AccessBillPayResponse[] newArray(int size) {
          return new AccessBillPayResponse[size];
        }
      };

  /**
   * setBuilder passes the builder to the Wire base class, which keeps the builder's unknown fields
   * with the message.
   */
  private AccessBillPayResponse(Builder builder) {
    this(
        builder.AccessSubscriptionID,
        builder.Payees,
        builder.Success,
        builder.Errors);
    setBuilder(builder);
  }

  public AccessBillPayResponse(
      String AccessSubscriptionID,
      List<Payee> Payees,
      Boolean Success,
      List<Error> Errors) {
    this.AccessSubscriptionID = AccessSubscriptionID;
    this.Payees = immutableCopyOf(Payees);
    this.Success = Success;
    this.Errors = immutableCopyOf(Errors);
  }

  public static final class Builder extends Message.Builder<AccessBillPayResponse> {

    public String AccessSubscriptionID;
    public List<Payee> Payees;
    public Boolean Success;
    public List<Error> Errors;

    public Builder() {}

    /**
     * A null message leaves every builder field null. The lists go through copyOf, so editing the
     * builder's lists does not change the source message.
     */
    public Builder(AccessBillPayResponse message) {
      super(message);
      if (message == null) return;
      this.AccessSubscriptionID = message.AccessSubscriptionID;
      this.Payees = copyOf(message.Payees);
      this.Success = message.Success;
      this.Errors = copyOf(message.Errors);
    }

    /**
     * .NET type String
     *
     * <p>Represents BillPay subscription ID
     */
    public Builder AccessSubscriptionID(String AccessSubscriptionID) {
      this.AccessSubscriptionID = AccessSubscriptionID;
      return this;
    }

    /**
     * .NET type Errors[]
     *
     * <p>Returns an array of errors for request
     */
    public Builder Errors(List<Error> Errors) {
      // checkForNulls makes Wire throw when the list holds a null element, so a bad list fails
      // here rather than at build or encode time.
      this.Errors = checkForNulls(Errors);
      return this;
    }

    /**
     * .NET type PayeesV2[]
     *
     * <p>Gets the list of all payees associated with this BillPay information.
     */
    public Builder Payees(List<Payee> Payees) {
      this.Payees = checkForNulls(Payees);
      return this;
    }

    /**
     * .NET type Boolean
     *
     * <p>Indicates if BillPay subscription was successful or not.
     */
    public Builder Success(Boolean Success) {
      this.Success = Success;
      return this;
    }

    @Override
    public AccessBillPayResponse build() {
      return new AccessBillPayResponse(this);
    }
  }

  /**
   * This response keeps its failures in Errors, so callers of the shared ServeResponseMessage API
   * must read them here rather than from getErrorInfo.
   */
  @Override
  public List<Error> getWireErrors() {
    return this.Errors;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccessBillPayResponse)) return false;
    AccessBillPayResponse o = (AccessBillPayResponse) other;
    return equals(AccessSubscriptionID, o.AccessSubscriptionID)
        && equals(Payees, o.Payees)
        && equals(Success, o.Success)
        && equals(Errors, o.Errors);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A null
    // list adds 1 and any other null field adds 0. With every field null, the hash goes 0, 1, 37,
    // 1370.
    int result = hashCode;
    if (result == 0) {
      result = AccessSubscriptionID != null ? AccessSubscriptionID.hashCode() : 0;
      result = result * 37 + (Payees != null ? Payees.hashCode() : 1);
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.AccessSubscriptionID);
    // The 0/1 presence byte lets the reader tell a null list from an empty one.
    if (this.Payees == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Payees);
    }
    // A null Success is written as false; it is written as a single byte, 1 or 0.
    dest.writeByte((byte) (Boolean.TRUE.equals(this.Success) ? 1 : 0));
    // Errors is written after the Success byte, and the Parcel constructor must read it in that
    // same position.
    if (this.Errors == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Errors);
    }
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public AccessBillPayResponse(Parcel in) {
    this.AccessSubscriptionID = in.readString();
    if (in.readByte() == 1) {
      this.Payees = new ArrayList<>();
      // Lists rebuilt from a Parcel are plain ArrayLists filled by readList, not passed through
      // immutableCopyOf as in the other constructors.
      in.readList(Payees, Payee.class.getClassLoader());
    } else {
      this.Payees = null;
    }
    // Any nonzero byte reads as true. A Success that was null before parceling comes back as
    // false.
    this.Success = in.readByte() != 0;
    if (in.readByte() == 1) {
      this.Errors = new ArrayList<>();
      in.readList(Errors, Error.class.getClassLoader());
    } else {
      this.Errors = null;
    }
  }
}
