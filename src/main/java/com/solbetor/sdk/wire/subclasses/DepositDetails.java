/*
 * Describes one deposit: a long date value, an instant-or-delayed type, an amount and a fee.
 * Unlike DepositCheckResponse, its fields are public and mutable and have setters, so equals and
 * hashCode follow the current values. Instances are made directly, through Builder.build, or from
 * a Parcel via CREATOR. writeToParcel and the Parcel constructor must keep one order: a presence
 * byte and a long for DepositDate, then DepositType, DepositAmount and DepositFee through
 * writeValue.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DepositDetails extends Message implements Parcelable {
  public static final long serialVersionUID = 0L;
  /**
   * These defaults for an absent date and type are never applied in this class, because the
   * constructors and the Parcel reader keep null as null.
   */
  public static final Long DEFAULT_DEPOSITDATE = 0L;
  public static final DepositTypeEnum DEFAULT_DEPOSITTYPE = DepositTypeEnum.INSTANT;

  @ProtoField(tag = 1, type = Message.Datatype.INT64)
  public Long DepositDate;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public DepositTypeEnum DepositType;

  @ProtoField(tag = 3)
  public AmountType DepositAmount;

  @ProtoField(tag = 4)
  public FeeType DepositFee;

  /**
   * Stores each argument as given, so a null stays null, and DepositAmount and DepositFee refer to
   * the caller's own objects.
   */
  public DepositDetails(Long DepositDate, DepositTypeEnum DepositType, AmountType DepositAmount, FeeType DepositFee) {
    this.DepositDate = DepositDate;
    this.DepositType = DepositType;
    this.DepositAmount = DepositAmount;
    this.DepositFee = DepositFee;
  }

  private DepositDetails(Builder builder) {
    this(builder.DepositDate, builder.DepositType, builder.DepositAmount, builder.DepositFee);
    // setBuilder passes the builder's unknown fields to the Message base class.
    setBuilder(builder);
  }

  public DepositDetails() {
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DepositDetails)) return false;
    DepositDetails o = (DepositDetails) obj;
    return equals(DepositDate, o.DepositDate)
        && equals(DepositType, o.DepositType)
        && equals(DepositAmount, o.DepositAmount)
        && equals(DepositFee, o.DepositFee);
  }

  @Override
  public int hashCode() {
    // Recomputed on each call, since the fields are mutable. DepositType is an enum whose hashCode
    // is identity-based, so this hash can differ between processes.
    int result = 0;
    // result starts at 0, so this branch runs on every call and refreshes the value stored in
    // hashCode.
    if (result == 0) {
      result = DepositDate != null ? DepositDate.hashCode() : 0;
      result = result * 37 + (DepositType != null ? DepositType.hashCode() : 0);
      result = result * 37 + (DepositAmount != null ? DepositAmount.hashCode() : 0);
      result = result * 37 + (DepositFee != null ? DepositFee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The copy constructor shares the DepositAmount and DepositFee references with the source
   * message.
   */
  public static final class Builder extends Message.Builder<DepositDetails> {

    public Long DepositDate;
    public DepositTypeEnum DepositType;
    public AmountType DepositAmount;
    public FeeType DepositFee;

    public Builder() {
    }

    public Builder(DepositDetails message) {
      super(message);
      if (message == null) return;
      this.DepositDate = message.DepositDate;
      this.DepositType = message.DepositType;
      this.DepositAmount = message.DepositAmount;
      this.DepositFee = message.DepositFee;
    }

    public Builder DepositDate(Long DepositDate) {
      this.DepositDate = DepositDate;
      return this;
    }

    public Builder DepositType(DepositTypeEnum DepositType) {
      this.DepositType = DepositType;
      return this;
    }

    public Builder DepositAmount(AmountType DepositAmount) {
      this.DepositAmount = DepositAmount;
      return this;
    }

    public Builder DepositFee(FeeType DepositFee) {
      this.DepositFee = DepositFee;
      return this;
    }

    @Override
    public DepositDetails build() {
      return new DepositDetails(this);
    }
  }
  
  public Long getDepositDate() {
    return DepositDate;
  }

  /**
   * Changing a field after the object has been used as a map key or added to a HashSet changes its
   * hash, and the lookup will then miss it.
   */
  public void setDepositDate(Long date) {
    this.DepositDate = date;
  }

  public DepositTypeEnum getDepositType() {
    return DepositType;
  }

  public void setDepositType(DepositTypeEnum depositType) {
    this.DepositType = depositType;
  }

  public AmountType getDepositAmount() {
    return DepositAmount;
  }
  
  public void setDepositAmount(AmountType depositAmount) {
    this.DepositAmount = depositAmount;
  }
  
  public FeeType getDepositFee() {
    return DepositFee;
  }
  
  public void setDepositFee(FeeType depositFee) {
    this.DepositFee = depositFee;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DepositDetails> CREATOR
                                    = new Parcelable.Creator<DepositDetails>() {
    public DepositDetails createFromParcel(Parcel in) {
      return new DepositDetails(in);
    }

    public DepositDetails[] newArray(int size) {
      return new DepositDetails[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A presence byte keeps null apart from 0. Example: null writes only byte 0; a date of 5
    // writes byte 1 and then the long 5.
    if (this.DepositDate == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.DepositDate);
    }
    // writeValue stores the enum through Parcel's Serializable path and writes a null marker for
    // null.
    dest.writeValue(this.DepositType);
    // Each of these must be null or a type writeValue accepts, otherwise writing throws.
    dest.writeValue(this.DepositAmount);
    dest.writeValue(this.DepositFee);
  }

  public DepositDetails(Parcel in) {
    // Reads the presence byte first: 0 yields null and skips the long, and any other value reads
    // the long.
    this.DepositDate = in.readByte() == 0 ? null : in.readLong();
    // Each readValue must line up with the matching writeValue; an object of another type fails
    // the cast.
    this.DepositType = (DepositTypeEnum) in.readValue(DepositTypeEnum.class.getClassLoader());
    this.DepositAmount = (AmountType) in.readValue(AmountType.class.getClassLoader());
    this.DepositFee = (FeeType) in.readValue(FeeType.class.getClassLoader());
  }
}
