/*
 * Holds three optional 64-bit values as an immutable Wire message that can also be written to and
 * read from an Android Parcel. Instances come from the public constructor, from Builder.build, or
 * from CREATOR reading a Parcel. writeToParcel and the Parcel constructor must agree on field
 * order. Equality and the cached hash cover all three fields, and a null field is parcelled as 0,
 * so it reads back as 0 rather than null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PaymentDeliveryDetails extends Message implements Parcelable {
    public static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EARLIESTPAYMENTDATE = Long.valueOf(0L);
    /**
     * Assigned in the static block below, so it is the same 0L instance as
     * DEFAULT_EARLIESTPAYMENTDATE.
     */
    public static final Long DEFAULT_NEXTPAYMENTDATE;
    public static final Long DEFAULT_CUTOFFDATE;

    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<PaymentDeliveryDetails> CREATOR = new Creator<PaymentDeliveryDetails>() {
        public PaymentDeliveryDetails createFromParcel(Parcel in) {
            return new PaymentDeliveryDetails(in);
        }

        public PaymentDeliveryDetails[] newArray(int size) {
            return new PaymentDeliveryDetails[size];
        }
    };
    /**
     * Tag numbers identify each field on the wire; renumbering one makes data encoded under the
     * old tag read into the wrong field or be ignored.
     */
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long EarliestPaymentDate;
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long NextPaymentDate;
    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long CutOffDate;

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PaymentDeliveryDetails)) {
            return false;
        } else {
            PaymentDeliveryDetails o = (PaymentDeliveryDetails)other;
            // Compares fields in tag order with the base class's null-aware helper and stops at
            // the first mismatch.
            return !this.equals(this.EarliestPaymentDate, o.EarliestPaymentDate)?false:(!this.equals(this.NextPaymentDate, o.NextPaymentDate)?false:this.equals(this.CutOffDate, o.CutOffDate));
        }
    }

    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed; the fields
        // are final, so the cache cannot go stale. Example: EarliestPaymentDate 1 with the rest
        // null gives 1, then 37, then 1369. A hash that works out to 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.EarliestPaymentDate != null?this.EarliestPaymentDate.hashCode():0;
            result = result * 37 + (this.NextPaymentDate != null?this.NextPaymentDate.hashCode():0);
            result = result * 37 + (this.CutOffDate != null?this.CutOffDate.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Write order must match the Parcel constructor. A null field is written as its default
     * value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong((this.EarliestPaymentDate != null ? this.EarliestPaymentDate : DEFAULT_EARLIESTPAYMENTDATE).longValue());
        // Both remaining defaults are the same 0L, so every null field is written as 0.
        dest.writeLong((this.NextPaymentDate != null ? this.NextPaymentDate : DEFAULT_NEXTPAYMENTDATE).longValue());
        dest.writeLong((this.CutOffDate != null ? this.CutOffDate : DEFAULT_CUTOFFDATE).longValue());
    }

    public PaymentDeliveryDetails(Long EarliestPaymentDate, Long NextPaymentDate, Long CutOffDate) {
        this.EarliestPaymentDate = EarliestPaymentDate;
        this.NextPaymentDate = NextPaymentDate;
        this.CutOffDate = CutOffDate;
    }

    private PaymentDeliveryDetails(PaymentDeliveryDetails.Builder builder) {
        this(builder.EarliestPaymentDate, builder.NextPaymentDate, builder.CutOffDate);
        // Hands the builder to the Wire base class once the fields are set.
        this.setBuilder(builder);
    }

    public PaymentDeliveryDetails(Parcel in) {
        // Reads in the same order as writeToParcel; every field comes back non-null.
        this.EarliestPaymentDate = Long.valueOf(in.readLong());
        this.NextPaymentDate = Long.valueOf(in.readLong());
        this.CutOffDate = Long.valueOf(in.readLong());
    }

    public int describeContents() {
        return 0;
    }

    static {
        // Must stay after the initializer of DEFAULT_EARLIESTPAYMENTDATE; static initializers run
        // in textual order, so that field is already set here.
        DEFAULT_NEXTPAYMENTDATE = DEFAULT_EARLIESTPAYMENTDATE;
        DEFAULT_CUTOFFDATE = DEFAULT_NEXTPAYMENTDATE;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PaymentDeliveryDetails> {
        public Long EarliestPaymentDate;
        public Long NextPaymentDate;
        public Long CutOffDate;

        public Builder() {
        }

        public PaymentDeliveryDetails.Builder CutOffDate(Long CutOffDate) {
            this.CutOffDate = CutOffDate;
            return this;
        }

        public PaymentDeliveryDetails.Builder EarliestPaymentDate(Long EarliestPaymentDate) {
            this.EarliestPaymentDate = EarliestPaymentDate;
            return this;
        }

        public PaymentDeliveryDetails.Builder NextPaymentDate(Long NextPaymentDate) {
            this.NextPaymentDate = NextPaymentDate;
            return this;
        }

        /**
         * Copies all three values from message; a null message leaves every field null, as with
         * the no-argument constructor.
         */
        public Builder(PaymentDeliveryDetails message) {
            super(message);
            if(message == null) {
                return;
            }

            this.EarliestPaymentDate = message.EarliestPaymentDate;
            this.NextPaymentDate = message.NextPaymentDate;
            this.CutOffDate = message.CutOffDate;
        }

        /**
         * Runs no checks, so any unset field is null in the built message.
         */
        public PaymentDeliveryDetails build() {
            return new PaymentDeliveryDetails(this);
        }
    }
}
