/*
 * Models a scheduled PDA transfer as a Wire protobuf message: an event id, a start date, an
 * amount, a frequency and the next transfer date. Unlike the other PDA messages here, it caches
 * its hash code in the inherited hashCode field, and each setter clears that cache. Instances come
 * from the public constructor, Builder.build(), or a Parcel through CREATOR, where writeToParcel
 * and the Parcel constructor share one field order and one presence-byte scheme.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PDAScheduler extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * These defaults are declared for the message, but none of the getters substitute them; an
     * unset field reads as null.
     */
    public static final Long DEFAULT_EVENTID = 0L;
    public static final Long DEFAULT_STARTDATE = 0L;
    public static final PDAFrequency DEFAULT_FREQUENCY = PDAFrequency.ONCE;
    public static final Long DEFAULT_NEXTTRANSFERDATE = 0L;

    /**
     *  Identifies a particular event
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public Long EventId;

    /**
     * The date on which this event was started
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public Long StartDate;

    /**
     *  The amount associated with this event object
     */
    @ProtoField(tag = 3)
    public Decimal Amount;

    /**
     * The frequency of this scheduled event
     */
    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public PDAFrequency Frequency;

    /**
     * The date on which the next transfer will take place
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public Long NextTransferDate;

    public Long getEventId() {
        return this.EventId;
    }

    public void setEventId(Long eventId) {
        this.EventId = eventId;
        // Resets the cached hash so the next hashCode call recomputes it from the new value; the
        // other setters do the same.
        hashCode = 0;
    }

    public Long getStartDate() {
        return this.StartDate;
    }

    public void setStartDate(Long startDate) {
        this.StartDate = startDate;
        hashCode = 0;
    }

    public Decimal getAmount() {
        return Amount;
    }

    public void setAmount(Decimal amount) {
        this.Amount = amount;
        hashCode = 0;
    }

    public PDAFrequency getFrequency() {
        return this.Frequency;
    }

    public void setFrequency(PDAFrequency frequency) {
        this.Frequency = frequency;
        hashCode = 0;
    }

    public Long getNextTransferDate() {
        return this.NextTransferDate;
    }

    public void setNextTransferDate(Long nextTransferDate) {
        this.NextTransferDate = nextTransferDate;
        hashCode = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PDAScheduler)) {
            return false;
        }
        PDAScheduler o = (PDAScheduler) other;
        // Compares all five fields through the inherited two-argument equals helper; the cached
        // hash takes no part.
        return equals(EventId, o.EventId)
                && equals(StartDate, o.StartDate)
                && equals(Amount, o.Amount)
                && equals(Frequency, o.Frequency)
                && equals(NextTransferDate, o.NextTransferDate);
    }

    @Override
    public int hashCode() {
        // Starts from the cached value; 0 means not yet computed or cleared by a setter, so a hash
        // that truly works out to 0, as when every field is null, is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Example: EventId 1L and the rest null give 1, then 37, 1369, 50653 and 1874161.
            result = EventId != null ? EventId.hashCode() : 0;
            result = result * 37 + (StartDate != null ? StartDate.hashCode() : 0);
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            result = result * 37 + (Frequency != null ? Frequency.hashCode() : 0);
            result = result * 37 + (NextTransferDate != null ? NextTransferDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Extra Parcelable methods
     */
    public static final Parcelable.Creator<PDAScheduler> CREATOR = new Parcelable.Creator<PDAScheduler>() {
        public PDAScheduler createFromParcel(Parcel in) {
            return new PDAScheduler(in);
        }

        public PDAScheduler[] newArray(int size) {
            return new PDAScheduler[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes EventId, StartDate, Amount, Frequency and NextTransferDate in that order; the Parcel
     * constructor depends on this exact sequence.
     */
    public void writeToParcel(Parcel out, final int flags) {
        // Each nullable Long is preceded by a presence byte: 0 = null, 1 = value follows
        if (this.EventId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.EventId);
        }

        if (this.StartDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.StartDate);
        }

        // Amount and Frequency need no presence byte, because writeValue records a type tag that
        // already marks null.
        out.writeValue(this.Amount);
        out.writeValue(this.Frequency);

        if (this.NextTransferDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.NextTransferDate);
        }
    }

    /**
     * Stores the arguments as given, with no defaults or checks.
     */
    public PDAScheduler(final Long eventId, final Long startDate, final Decimal amount,
                        final PDAFrequency frequency, final Long nextTransferDate) {
        this.EventId = eventId;
        this.StartDate = startDate;
        this.Amount = amount;
        this.Frequency = frequency;
        this.NextTransferDate = nextTransferDate;
    }

    /**
     * Reached only from Builder.build(); reuses the public constructor and then hands the builder
     * to the inherited setBuilder.
     */
    private PDAScheduler(Builder builder) {
        this(builder.EventId, builder.StartDate, builder.Amount,
                builder.Frequency, builder.NextTransferDate);

        setBuilder(builder);
    }

    public PDAScheduler(Parcel parcel) {
        // A presence byte of 0 yields null; any other byte means a long follows and is boxed with
        // Long.valueOf.
        this.EventId = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.StartDate = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.Amount = (Decimal) parcel.readValue(Decimal.class.getClassLoader());
        // Reads back what writeValue stored, so a null Frequency comes back as null rather than
        // ONCE.
        this.Frequency = (PDAFrequency) parcel.readValue(PDAFrequency.class.getClassLoader());
        this.NextTransferDate = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
    }

    /**
     * This is a Builder for the class
     *
     */
    public static final class Builder extends Message.Builder<PDAScheduler> {
        public Long EventId;
        public Long StartDate;
        public Decimal Amount;
        public PDAFrequency Frequency;
        public Long NextTransferDate;

        public Builder() {
        }

        /**
         * Starts from an existing message, copying all five fields; a null message leaves every
         * field null.
         */
        public Builder(PDAScheduler message) {
            super(message);
            if (message == null) {
                return;
            }
            this.EventId = message.EventId;
            this.StartDate = message.StartDate;
            this.Amount = message.Amount;
            this.Frequency = message.Frequency;
            this.NextTransferDate = message.NextTransferDate;
        }

        /**
         * Builder setters return the builder so calls can be chained before build().
         */
        public PDAScheduler.Builder EventId(final Long eventId) {
            this.EventId = eventId;
            return this;
        }

        public PDAScheduler.Builder StartDate(final Long startDate) {
            this.StartDate = startDate;
            return this;
        }

        public PDAScheduler.Builder Amount(final Decimal amount) {
            this.Amount = amount;
            return this;
        }

        public PDAScheduler.Builder Frequency(final PDAFrequency frequency) {
            this.Frequency = frequency;
            return this;
        }

        public PDAScheduler.Builder NextTransferDate(final Long nextTransferDate) {
            this.NextTransferDate = nextTransferDate;
            return this;
        }

        /**
         * Builds through the private constructor with fields exactly as set; nothing fills in the
         * declared defaults.
         */
        public PDAScheduler build() {
            return new PDAScheduler(this);
        }
    }
}
