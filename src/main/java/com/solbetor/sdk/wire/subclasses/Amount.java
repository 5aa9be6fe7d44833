/*
 * Holds a money amount as two Wire-tagged strings, a value and a currency, and can also be carried
 * between Android components as a Parcelable. Both fields are final, so an instance never changes
 * after it is built. The nested Builder is the mutable stage that build() turns into a message.
 * equals and hashCode compare field by field. writeToParcel and the Parcel constructor must agree
 * on writing Value before Currency.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class Amount extends Message implements Parcelable {

    /**
     * Empty-string defaults for the two fields. No code in this class applies them, so an unset
     * field stays null.
     */
    public static final String DEFAULT_VALUE = "";
    public static final String DEFAULT_CURRENCY = "";

    @ProtoField(tag = 1, type = STRING)
    public final String Value;

    @ProtoField(tag = 2, type = STRING)
    public final String Currency;

    public Amount(String Value, String Currency) {
        this.Value = Value;
        this.Currency = Currency;
    }

    /**
     * Copies the builder's fields through the public constructor, then hands the builder to the
     * Wire base class through setBuilder.
     */
    private Amount(Builder builder) {
        this(builder.Value, builder.Currency);
        setBuilder(builder);
    }

    public String getCurrency() {
        return Currency;
    }

    public String getValue() {
        return Value;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Amount)) return false;
        Amount o = (Amount) obj;
        return equals(Value, o.Value)
                && equals(Currency, o.Currency);
    }

    @Override public int hashCode() {
        // Caches the hash in the inherited hashCode field, where zero means it is not yet
        // computed. The final fields keep the cache from going stale. When both fields are null
        // the hash is 0, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = Value != null ? Value.hashCode() : 0;
            result = result * 37 + (Currency != null ? Currency.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Amount> {

        public String Value;
        public String Currency;

        public Builder() {
        }

        /**
         * A null message leaves both fields null, giving the same empty builder as the no-argument
         * constructor.
         */
        public Builder(Amount message) {
            super(message);
            if (message == null) return;
            this.Value = message.Value;
            this.Currency = message.Currency;
        }

        public Builder Currency(String Currency) {
            this.Currency = Currency;
            return this;
        }

        public Builder Value(String Value) {
            this.Value = Value;
            return this;
        }

        @Override
        public Amount build() {
            return new Amount(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Value);
        dest.writeString(Currency);
    }

    /**
     * Reads Value and then Currency, the same order that writeToParcel writes them.
     */
    public Amount(Parcel in) {
        Value = in.readString();
        Currency = in.readString();
    }

    public static final Parcelable.Creator<com.solbetor.sdk.wire.subclasses.Amount> CREATOR = new Parcelable.Creator<com.solbetor.sdk.wire.subclasses.Amount>() {
        public com.solbetor.sdk.wire.subclasses.Amount createFromParcel(Parcel source) {
            return new com.solbetor.sdk.wire.subclasses.Amount(source);
        }

        public com.solbetor.sdk.wire.subclasses.Amount[] newArray(int size) {
            return new com.solbetor.sdk.wire.subclasses.Amount[size];
        }
    };
}
