package com.solbetor.sdk.wire.bcl;

import static com.squareup.wire.Message.Datatype.FIXED64;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * .NET type Guid
 *
 * <p>Holds the 128 bits of a Guid as two 64 bit halves.
 */
public final class Guid extends Message {

    /**
     * Unset halves stay null in the message; the constructor does not apply these defaults.
     */
    public static final Long DEFAULT_LO = 0L;
    public static final Long DEFAULT_HI = 0L;
    /**
     * .NET type fixed64, uint64, long
     *
     * <p>Contains a lower part of 128 bit Guid<br> Converted from byte[16]
     */
    @ProtoField(tag = 1, type = FIXED64)
    public final Long lo;
    /**
     * .NET type fixed64, uint64, long
     *
     * <p>Contains a top part of 128 bit Guid<br> Converted from byte[16]
     */
    @ProtoField(tag = 2, type = FIXED64)
    public final Long hi;

    private Guid(Builder builder) {
        this(builder.lo, builder.hi);
        setBuilder(builder);
    }

    /**
     * Both halves are FIXED64, so each always takes 8 bytes on the wire, and any 64-bit pattern,
     * negative ones included, is a valid half.
     */
    public Guid(Long lo, Long hi) {
        this.lo = lo;
        this.hi = hi;
    }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Guid)) return false;
    Guid o = (Guid) other;
    return equals(lo, o.lo) && equals(hi, o.hi);
  }

  @Override
  public int hashCode() {
    // Cached hash; 0 means not yet computed, so a true hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = lo != null ? lo.hashCode() : 0;
      result = result * 37 + (hi != null ? hi.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Guid> {

    public Long lo;
    public Long hi;

    public Builder() {
    }

    public Builder(Guid message) {
      super(message);
      // With a null source both halves stay null.
      if (message == null) return;
      this.lo = message.lo;
      this.hi = message.hi;
    }

    /**
     * .NET type fixed64, uint64, long
     *
     * <p>Contains a top part of 128 bit Guid<br> Converted from byte[16]
     */
    public Builder hi(Long hi) {
      this.hi = hi;
      return this;
    }

    /**
     * .NET type fixed64, uint64, long
     *
     * <p>Contains a lower part of 128 bit Guid<br> Converted from byte[16]
     */
    public Builder lo(Long lo) {
      this.lo = lo;
      return this;
    }

    @Override
    public Guid build() {
      return new Guid(this);
    }
  }
}
