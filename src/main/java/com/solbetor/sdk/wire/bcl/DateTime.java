package com.solbetor.sdk.wire.bcl;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT64;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * Holds a date and time as a value counted in units of its scale.
 */
public final class DateTime extends Message {

  /**
   * These defaults are not applied by the constructor: a field left unset on the builder stays
   * null in the message.
   */
  public static final Long DEFAULT_VALUE = 0L;
  public static final TimeSpanScale DEFAULT_SCALE = TimeSpanScale.DAYS;
  /**
   * .NET type sbyte, sint64, int64, short, int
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
   * setBuilder runs after the fields are assigned and carries the builder's unknown fields over to
   * the message.
   */
  private DateTime(Builder builder) {
    this(builder.value, builder.scale);
    setBuilder(builder);
  }

  public DateTime(Long value, TimeSpanScale scale) {
    this.value = value;
    this.scale = scale;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DateTime)) return false;
    DateTime o = (DateTime) other;
    return equals(value, o.value) && equals(scale, o.scale);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached; 0 means not yet computed, so a message whose hash
    // really is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = value != null ? value.hashCode() : 0;
      // Example: value 5 with scale null gives 5 * 37 + 0 = 185.
      result = result * 37 + (scale != null ? scale.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The numbers, not the declaration order, are what goes on the wire; MINMAX sits at 15, leaving
   * 5 to 14 unused.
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

  public static final class Builder extends Message.Builder<DateTime> {

    public Long value;
    public TimeSpanScale scale;

    public Builder() {}

    public Builder(DateTime message) {
      super(message);
      // With a null source every field stays null.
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
     * .NET type sbyte, sint64, int64, short, int
     *
     * <p>Holds a number of scale value
     */
    public Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    public DateTime build() {
      return new DateTime(this);
    }
  }
}
