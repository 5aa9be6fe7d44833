package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Subclass: Payment Definition
 * The details of a payment: amount of payment and fees as well as the Payment date.
 */

public final class PaymentDef extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;

  /**
   * No constructor or build() applies this default, so an unset PaymentDate stays null.
   */
  public static final Integer DEFAULT_PAYMENTDATE = 0;

  @ProtoField(tag = 1)
  public AmountType PaymentAmount;

  @ProtoField(tag = 2)
  public AmountType FeeAmount;

  @ProtoField(tag = 3, type = Datatype.INT32)
  public Integer PaymentDate;

  public PaymentDef(AmountType PaymentAmount, AmountType FeeAmount, Integer PaymentDate) {
    this.PaymentAmount = PaymentAmount;
    this.FeeAmount = FeeAmount;
    this.PaymentDate = PaymentDate;
  }

  private PaymentDef(PaymentDef.Builder builder) {
    this(builder.PaymentAmount, builder.FeeAmount, builder.PaymentDate);
    setBuilder(builder);
  }

  /**
   * Read data from parcel and put back to Equivalent Proto Data Type
   *
   * @param aParcel the parcel to read from
   */
  public PaymentDef(Parcel aParcel) {
    // The AmountType class loader lets readValue find the nested class while unmarshalling.
    this.PaymentAmount = (AmountType) aParcel.readValue(AmountType.class.getClassLoader());
    this.FeeAmount = (AmountType) aParcel.readValue(AmountType.class.getClassLoader());
    // readInt always yields a value, so a PaymentDate read from a parcel is never null. Fields are
    // read in the order writeToParcel writes them.
    this.PaymentDate = aParcel.readInt();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof PaymentDef))
      return false;
    PaymentDef that = (PaymentDef) obj;
    return equals(PaymentAmount, that.PaymentAmount) && equals(FeeAmount, that.FeeAmount)
        && equals(PaymentDate, that.PaymentDate);
  }

  public AmountType getFeeAmount() {
    return FeeAmount;
  }

  public AmountType getPaymentAmount() {
    return PaymentAmount;
  }

  public Integer getPaymentDate() {
    return PaymentDate;
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field and reused once nonzero; the setters
    // clear it so later changes are reflected. With both amounts null and PaymentDate 5, the result is (0
    // × 37 + 0) × 37 + 5 = 5.
    int result = hashCode;
    if (result == 0) {
      result = PaymentAmount != null ? PaymentAmount.hashCode() : 0;
      result = result * 37 + (FeeAmount != null ? FeeAmount.hashCode() : 0);
      result = result * 37 + (PaymentDate != null ? PaymentDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public void setFeeAmount(AmountType feeAmount) {
    this.FeeAmount = feeAmount;
    hashCode = 0;
  }

  public void setPaymentAmount(AmountType paymentAmount) {
    this.PaymentAmount = paymentAmount;
    hashCode = 0;
  }

  public void setPaymentDate(Integer paymentDate) {
    this.PaymentDate = paymentDate;
    hashCode = 0;
  }

  public static final class Builder extends Message.Builder<PaymentDef> {

    public AmountType PaymentAmount;

    public AmountType FeeAmount;

    public Integer PaymentDate;

    public Builder() {
      super();
    }

    public Builder(PaymentDef message) {
      super(message);
      if (message == null) return;
      this.PaymentAmount = message.PaymentAmount;
      this.FeeAmount = message.FeeAmount;
      this.PaymentDate = message.PaymentDate;
    }

    public PaymentDef.Builder FeeAmount(AmountType FeeAmount) {
      this.FeeAmount = FeeAmount;
      return this;
    }

    public PaymentDef.Builder PaymentAmount(AmountType PaymentAmount) {
      this.PaymentAmount = PaymentAmount;
      return this;
    }

    public PaymentDef.Builder PaymentDate(Integer PaymentDate) {
      this.PaymentDate = PaymentDate;
      return this;
    }

    @Override
    public PaymentDef build() {
      return new PaymentDef(this);
    }
  }

  /**
   * Leaves all three fields null.
   */
  public PaymentDef() {
    super();
  }

  /**
   * Describe the kinds of special objects contained in this Parcelable's
   * marshalled representation.
   *
   * @return 0
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * @param aParcel The Parcel in which the object should be written.
   * @param flags   Additional flags about how the object should be written.
   *                May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
   */
  @Override
  public void writeToParcel(Parcel aParcel, int flags) {
    aParcel.writeValue(PaymentAmount);
    aParcel.writeValue(FeeAmount);
    // writeInt takes a primitive, so a null PaymentDate is written as DEFAULT_PAYMENTDATE.
    aParcel.writeInt(PaymentDate != null ? PaymentDate : DEFAULT_PAYMENTDATE);
  }

  /**
   * Parcelable Creator for Proto Marshall Object of PaymentDef
   * Help to Write or Read from Parcel Object
   */
  public static final Creator<PaymentDef> CREATOR = new Creator<PaymentDef>() {
    @Override
    public PaymentDef createFromParcel(Parcel source) {
      return new PaymentDef(source);
    }

    @Override
    public PaymentDef[] newArray(int size) {
      return new PaymentDef[size];
    }
  };
}
