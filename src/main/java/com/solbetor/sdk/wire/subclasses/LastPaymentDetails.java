/*
 * Carries the date and approval status of the last payment as a Wire protobuf message that can
 * also be written to and read from an Android Parcel. Unlike the other messages here, its fields
 * are not final: the two setters change them in place and clear the cached hash so hashCode
 * recomputes. Values come in through the Builder, the public constructor, or the Parcel
 * constructor fed by CREATOR, whose read order must match writeToParcel.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LastPaymentDetails extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by any constructor; an unset date or status stays null.
   */
  public static final Long DEFAULT_PAYMENTDATE = 0L;
  public static final PaymentStatusEnum DEFAULT_STATUS = PaymentStatusEnum.UnApproved;

  /**
   * Optional field.
   */
  @ProtoField(tag = 1, type = Datatype.INT64)
  public Long PaymentDate;

  /**
   * Optional field.
   */
  @ProtoField(tag = 2, type = Datatype.ENUM)
  public PaymentStatusEnum Status;

  public LastPaymentDetails(Long PaymentDate, PaymentStatusEnum Status) {
    this.PaymentDate = PaymentDate;
    this.Status = Status;
  }

  /**
   * Hands the builder's fields to the public constructor and then attaches the builder to the new
   * message.
   */
  private LastPaymentDetails(Builder builder) {
    this(builder.PaymentDate, builder.Status);
    setBuilder(builder);
  }

  public LastPaymentDetails(Parcel in) {
    // Must mirror writeToParcel: first the date, then the status, both as tagged values.
    PaymentDate = (Long) in.readValue(Long.class.getClassLoader());
    Status = (PaymentStatusEnum) in.readValue(PaymentStatusEnum.class.getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LastPaymentDetails)) return false;
    LastPaymentDetails other = (LastPaymentDetails) o;
    return equals(PaymentDate, other.PaymentDate)
        && equals(Status, other.Status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and stored in the inherited hashCode field. A stored 0 means recompute,
      // which is why both setters write 0 there after changing a field.
      result = PaymentDate != null ? PaymentDate.hashCode() : 0;
      result = result * 37 + (Status != null ? Status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public Long getPaymentDate() {
    return PaymentDate;
  }

  public PaymentStatusEnum getStatus() {
    return Status;
  }

  public void setPaymentDate(Long paymentDate) {
    PaymentDate = paymentDate;
    hashCode = 0;
  }

  public void setStatus(PaymentStatusEnum status) {
    Status = status;
    hashCode = 0;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<LastPaymentDetails> {

    public Long PaymentDate;

    public PaymentStatusEnum Status;

    public Builder() {
    }

    public Builder(LastPaymentDetails message) {
      super(message);
      if (message == null) return;
      this.PaymentDate = message.PaymentDate;
      this.Status = message.Status;
    }

    @Override public LastPaymentDetails build() {
      return new LastPaymentDetails(this);
    }

    public Builder PaymentDate(Long PaymentDate) {
      this.PaymentDate = PaymentDate;
      return this;
    }

    public Builder Status(PaymentStatusEnum Status) {
      this.Status = Status;
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so a null date or status is written as a null
    // marker and read back as null by readValue.
    dest.writeValue(PaymentDate);
    dest.writeValue(Status);
  }
  
  public static final Parcelable.Creator<LastPaymentDetails> CREATOR = new Creator<LastPaymentDetails>() {

    @Override
    public LastPaymentDetails createFromParcel(Parcel source) {
      return new LastPaymentDetails(source);
    }

    @Override
    public LastPaymentDetails[] newArray(int size) {
      return new LastPaymentDetails[size];
    }
  };
}
