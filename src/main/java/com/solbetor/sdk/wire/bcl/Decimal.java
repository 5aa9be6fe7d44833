package com.solbetor.sdk.wire.bcl;

import static com.squareup.wire.Message.Datatype.SINT32;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * .NET type decimal
 *
 * <p>Holds a decimal value a 64-bit signed integer scaled by a signed exponent x where the scaling
 * factor is a power of 10 ranging from 0 to 10^28<br>
 * The final value is calculated like this:<br>
 * value = hi*(2^64)+lo<br>
 * value *= 10^-exp;
 */
public final class Decimal extends Message implements Parcelable {

  /**
   * The constructors store whatever is passed, nulls included; these defaults are not filled in
   * for missing fields.
   */
  public static final Long DEFAULT_LO = 0L;
  public static final Integer DEFAULT_HI = 0;
  public static final Integer DEFAULT_SIGNSCALE = 0;
  /** Low 64 bits of the 96 bits integer */
  @ProtoField(tag = 1, type = UINT64)
  public Long lo;
  /** High 32 bits of the 96 bits integer */
  @ProtoField(tag = 2, type = UINT32)
  public Integer hi;
  /** Sign and scale info */
  @ProtoField(tag = 3, type = SINT32)
  public Integer signScale;

  /**
   * Parcelable requires this public static CREATOR; the framework uses it to rebuild a Decimal
   * from a parcel.
   */
  public static final Creator<Decimal> CREATOR =
      new Creator<Decimal>() {
        @Override
        public Decimal createFromParcel(Parcel source) {
          return new Decimal(source);
        }

        @Override
        public Decimal[] newArray(int size) {
          return new Decimal[size];
        }
      };

  /**
   * setBuilder runs after the fields are assigned so the builder's unknown fields reach the
   * message.
   */
  private Decimal(Builder builder) {
    this(builder.lo, builder.hi, builder.signScale);
    setBuilder(builder);
  }

  /**
   * lo travels as uint64 and hi as uint32 but are held in signed Java types, so treat them as
   * unsigned bit patterns: a lo of 2^63 reads as Long.MIN_VALUE.
   */
  @SuppressWarnings("WeakerAccess")
  public Decimal(Long lo, Integer hi, Integer signScale) {
    this.lo = lo;
    this.hi = hi;
    this.signScale = signScale;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Decimal)) return false;
    Decimal o = (Decimal) other;
    return equals(lo, o.lo) && equals(hi, o.hi) && equals(signScale, o.signScale);
  }

  @Override
  public int hashCode() {
    // Cached hash; 0 means not yet computed, so a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = lo != null ? lo.hashCode() : 0;
      result = result * 37 + (hi != null ? hi.hashCode() : 0);
      result = result * 37 + (signScale != null ? signScale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Written in the order the Parcel constructor reads them; writeValue also records nulls, so null
   * fields survive the round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.lo);
    dest.writeValue(this.hi);
    dest.writeValue(this.signScale);
  }

  @SuppressWarnings({"WeakerAccess", "unused"})
  public Decimal(Parcel in) {
    this.lo = (Long) in.readValue(Long.class.getClassLoader());
    this.hi = (Integer) in.readValue(Integer.class.getClassLoader());
    this.signScale = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * Low 64 bits of the 96 bits integer
   */
  public Long getLo() {
    return lo;
  }

  /**
   * Low 64 bits of the 96 bits integer
   */
  public void setLo(Long lo) {
      this.lo = lo;
      hashCode = 0;
  }

  /**
   * Sign and scale info
   */
  public Integer getSignScale() {
    return signScale;
  }

  /**
   * Sign and scale info
   */
  public void setSignScale(Integer signScale) {
    this.signScale = signScale;
    hashCode = 0;
  }

  public static final class Builder extends Message.Builder<Decimal> {

    public Long lo;
    public Integer hi;
    public Integer signScale;

    @SuppressWarnings("unused")
    public Builder() {}

    public Builder(Decimal message) {
      super(message);
      if (message == null) return;
      this.lo = message.lo;
      this.hi = message.hi;
      this.signScale = message.signScale;
    }

    /**
     * High 32 bits of the 96 bits integer
     */
    @SuppressWarnings("unused")
    public Builder hi(Integer hi) {
      this.hi = hi;
      return this;
    }

    /**
     * Low 64 bits of the 96 bits integer
     */
    @SuppressWarnings("unused")
    public Builder lo(Long lo) {
      this.lo = lo;
      return this;
    }

    /**
     * Sign and scale info
     */
    @SuppressWarnings("unused")
    public Builder signScale(Integer signScale) {
      this.signScale = signScale;
      return this;
    }

    @Override
    public Decimal build() {
      return new Decimal(this);
    }
  }
}
