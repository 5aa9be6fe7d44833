/*
 * Wire protobuf message with a single QuickBalance string. Unlike a plain Wire message, the field
 * can be left null by the no-arg constructor and changed later through setQuickBalance. It is also
 * built through Builder or parceled as one string. Because the field can change, hashCode is
 * recomputed from the current value on each call instead of using the cached value.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Settings extends Message implements Parcelable {
    public static final long serialVersionUID = 0;

    public static final String DEFAULT_QUICKBALANCE = "";

    /**
     * Not final, so equals and hashCode follow the current value; a Settings changed while it is a
     * key in a hash-based collection can no longer be found there.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String QuickBalance;

    public Settings() {
    }

    public Settings(String QuickBalance) {

        this.QuickBalance = QuickBalance;
    }

    private Settings(Builder builder) {
        this(builder.QuickBalance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof Settings))
            return false;
        Settings o = (Settings) other;
        return equals(QuickBalance, o.QuickBalance);
    }

    public String getQuickBalance() {
        return QuickBalance;
    }

    @Override
    public int hashCode() {
        // Recomputed on every call, since setQuickBalance can change the field.
        int result = 0;
        if (result == 0) {
            result = QuickBalance != null ? QuickBalance.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public void setQuickBalance(String QuickBalance) {
        this.QuickBalance = QuickBalance;
    }

    /**
     * Reads the single string that writeToParcel writes; a null QuickBalance comes back as null.
     */
    public Settings(Parcel in) {
        this.QuickBalance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.QuickBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
        public Settings createFromParcel(Parcel source) {
            return new Settings(source);
        }

        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    public static final class Builder extends Message.Builder<Settings> {

        public String QuickBalance;

        public Builder() {
        }

        /**
         * A null message leaves QuickBalance null, as the no-arg Builder does.
         */
        public Builder(Settings message) {
            super(message);
            if (message == null)
                return;
            this.QuickBalance = message.QuickBalance;
        }

        public Builder QuickBalance(String QuickBalance) {
            this.QuickBalance = QuickBalance;
            return this;
        }

        @Override
        public Settings build() {
            return new Settings(this);
        }
    }
}
