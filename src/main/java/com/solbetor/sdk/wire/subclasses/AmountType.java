/*
 * Pairs an AmountUnitEnum unit with a Decimal value as a Wire message. Unlike Amount, it is
 * mutable through setters and a public no-argument constructor. Instances are made directly or
 * through the nested Builder, and they are compared field by field. They are written to a Parcel
 * with the unit first and then the value, and the Parcel constructor reads them back in that same
 * order. Because equals and hashCode read the mutable fields, their results follow the current
 * state rather than the state at construction.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class AmountType extends Message implements Parcelable {
    /**
     * USD is the enum's wire value 0. No code here assigns this default, so an unset unit stays
     * null.
     */
    public static final AmountUnitEnum DEFAULT_UNIT = AmountUnitEnum.USD;
    public static final long serialVersionUID = 0L;

    public AmountType(AmountUnitEnum unit, Decimal value) {
        this.unit = unit;
        Value = value;
    }

    /**
     * Copies the builder's fields, then registers the builder with the Wire base class through
     * setBuilder.
     */
    private AmountType(Builder builder) {
        this(builder.unit, builder.Value);
        setBuilder(builder);
    }

    @ProtoField(
            tag = 1,
            type = ENUM
    )
    public AmountUnitEnum unit;

    public Decimal getValue() {
        return Value;
    }

    @ProtoField(
            tag = 2
    )
    public Decimal Value;

    public AmountUnitEnum getUnit() {
        return unit;
    }

    /**
     * The setters change fields that equals and hashCode read, so an instance held as a hash key
     * must not be changed while it is stored.
     */
    public void setUnit(AmountUnitEnum unit) {
        this.unit = unit;
    }

    public void setValue(Decimal value) {
        Value = value;
    }

    /**
     * Leaves both unit and Value null.
     */
    public AmountType() {
    }

    public static final class Builder extends Message.Builder<AmountType> {

        public AmountUnitEnum unit;
        public Decimal Value;

        public Builder() {
        }

        public Builder(AmountType message) {
            super(message);
            if (message == null) return;
            this.unit = message.unit;
            this.Value = message.Value;
        }

        public Builder unit(AmountUnitEnum unit) {
            this.unit = unit;
            return this;
        }

        public Builder Value(Decimal value) {
            Value = value;
            return this;
        }

        @Override
        public AmountType build() {
            return new AmountType(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AmountType)) return false;
        AmountType o = (AmountType) obj;
        return equals(unit, o.unit)
                && equals(Value, o.Value);
    }

    @Override
    public int hashCode() {
        // Recomputed on every call, since setUnit and setValue can change the fields.
        int result = 0;
        // result is always zero here, so this branch runs on every call and overwrites the stored
        // hashCode each time.
        if (result == 0) {
            result = unit != null ? unit.hashCode() : 0;
            result = result * 37 + (Value != null ? Value.hashCode() : 0);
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
        // writeValue records a type tag along with each value, and readValue uses that tag to
        // restore the object.
        dest.writeValue(this.unit);
        dest.writeValue(this.Value);
    }

    public AmountType(Parcel in) {
        // Each type's class loader is passed so that readValue can resolve the recorded class.
        this.unit = (AmountUnitEnum) in.readValue(AmountUnitEnum.class.getClassLoader());
        this.Value = (Decimal) in.readValue(Decimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<com.solbetor.sdk.wire.subclasses.AmountType> CREATOR = new Parcelable.Creator<com.solbetor.sdk.wire.subclasses.AmountType>() {
        public com.solbetor.sdk.wire.subclasses.AmountType createFromParcel(Parcel source) {
            return new com.solbetor.sdk.wire.subclasses.AmountType(source);
        }

        public com.solbetor.sdk.wire.subclasses.AmountType[] newArray(int size) {
            return new com.solbetor.sdk.wire.subclasses.AmountType[size];
        }
    };
}
