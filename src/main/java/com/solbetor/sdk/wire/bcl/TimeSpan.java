package com.solbetor.sdk.wire.bcl;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT64;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * .NET type TimeSpan
 *
 * <p>Holds a time span value between two dates. Scale indicates the resolution of the time span
 * value.
 */
public final class TimeSpan extends Message {

  /**
   * Unset fields stay null in the message; the constructor does not apply these defaults.
   */
  public static final Long DEFAULT_VALUE = 0L;
  public static final TimeSpanScale DEFAULT_SCALE = TimeSpanScale.DAYS;
  /**
   * .NET type long
   *
   * <p>Holds a number of scale value
   */
  @ProtoField(tag = 1, type = SINT64)
  public final Long value;
  /**
   * .NET type NumericTypeData.TimeSpanScale
   *
   * <p>Scale of time span
   */
  @ProtoField(tag = 2, type = ENUM)
  public final TimeSpanScale scale;

  /**
   * setBuilder runs after the fields are assigned so the builder's unknown fields reach the
   * message.
   */
  private TimeSpan(Builder builder) {
    this(builder.value, builder.scale);
    setBuilder(builder);
  }

  public TimeSpan(Long value, TimeSpanScale scale) {
    this.value = value;
    this.scale = scale;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeSpan)) return false;
    TimeSpan o = (TimeSpan) other;
    return equals(value, o.value) && equals(scale, o.scale);
  }

  @Override
  public int hashCode() {
    // Cached hash. Example: value -3 hashes as Long -3, which is 2, so with scale null the result
    // is 2 * 37 = 74.
    int result = hashCode;
    if (result == 0) {
      result = value != null ? value.hashCode() : 0;
      result = result * 37 + (scale != null ? scale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * A separate type from DateTime.TimeSpanScale with the same numbers; Java will not accept one
   * for the other, so converting needs an explicit mapping by value.
   */
  public enum TimeSpanScale implements ProtoEnum {
    /** Time span is in number of days */
    DAYS(0),
    /** Time span is in number of hours */
    HOURS(1),
    /** Time span is in number of minutes */
    MINUTES(2),
    /** Time span is in number of seconds */
    SECONDS(3),
    /** Time span is in number of milliseconds */
    MILLISECONDS(4),
    /**
     * Time span is int max or min Will be handled specially with TimeSpan.MaxValue or
     * TimeSpan.MinValue
     */
    MINMAX(15);

    public final int value;

    TimeSpanScale(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<TimeSpan> {

    public Long value;
    public TimeSpanScale scale;

    public Builder() {
    }

    public Builder(TimeSpan message) {
      super(message);
      // With a null source both fields stay null.
      if (message == null) return;
      this.value = message.value;
      this.scale = message.scale;
    }

    /**
     * .NET type NumericTypeData.TimeSpanScale
     *
     * <p>Scale of time span
     */
    public Builder scale(TimeSpanScale scale) {
      this.scale = scale;
      return this;
    }

    /**
     * .NET type long
     *
     * <p>Holds a number of scale value
     */
    public Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    public TimeSpan build() {
      return new TimeSpan(this);
    }
  }
}
