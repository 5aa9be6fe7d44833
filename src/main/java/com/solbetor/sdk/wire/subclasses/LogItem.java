/*
 * Holds a mutable key/value string pair that is both a Wire protobuf message (Key as tag 1, Value
 * as tag 2) and an Android Parcelable. Instances come from the two-string constructor, from
 * Builder.build, or from CREATOR reading a Parcel. The Parcel constructor reads the strings in the
 * same order that writeToParcel writes them. equals compares both strings, and hashCode caches its
 * result in the inherited hashCode field, which the setters reset.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LogItem extends Message implements Parcelable
{

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String Key;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String Value;
    /**
     * Android uses CREATOR to rebuild items from a Parcel; newArray only allocates the array and
     * leaves every slot null.
     */
    public static final Parcelable.Creator<LogItem> CREATOR = new Parcelable.Creator<LogItem>()
    {

        public LogItem createFromParcel(final Parcel in)
        {
            return new LogItem(in);
        }

        public LogItem[] newArray(final int size)
        {
            return new LogItem[size];
        }
    };

    private LogItem(final Builder builder)
    {
        this(builder.Key, builder.Value);
        // Hands the builder to the Wire base class after the two-string constructor has assigned
        // the fields.
        setBuilder(builder);
    }

    public LogItem(final String Key, final String Value)
    {
        this.Key = Key;
        this.Value = Value;
    }

    /**
     * Must read Key and then Value, the order writeToParcel writes them; a null string written
     * there reads back as null.
     */
    public LogItem(final Parcel in)
    {
        this.Key = in.readString();
        this.Value = in.readString();
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof LogItem))
        {
            return false;
        }
        final LogItem o = (LogItem) other;
        // Uses the Wire helper, which compares field by field and treats two nulls as equal.
        return (((equals(this.Key, o.Key)) && (equals(this.Value, o.Value))));
    }

    /**
     * Get Key.
     *
     * @return The Key
     */
    public String getKey()
    {
        return Key;
    }

    /**
     * Get Value.
     *
     * @return The Value
     */
    public String getValue()
    {
        return Value;
    }

    @Override
    public int hashCode()
    {
        // Zero means not yet computed. For Key "a" (97) and Value "b" (98) the result is 97 * 37 +
        // 98 = 3687. A pair whose hash really is 0, such as two nulls, is recomputed on every
        // call.
        int result = hashCode;
        if (result == 0)
        {
            result = (this.Key != null ? this.Key.hashCode() : 0);
            result = result * 37 + (this.Value != null ? this.Value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Set Key.
     *
     * @param key the new value
     */
    public void setKey(final String key)
    {
        Key = key;
        // Clears the cached hash so the next hashCode call reflects the new key.
        hashCode = 0;
    }

    /**
     * Set Value.
     *
     * @param value the new value
     */
    public void setValue(final String value)
    {
        Value = value;
        // Clears the cached hash for the same reason as setKey.
        hashCode = 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(this.Key);
        dest.writeString(this.Value);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LogItem>
    {

        public String Key;
        public String Value;

        public Builder()
        {
        }

        public Builder(final LogItem message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.Key = message.Key;
            this.Value = message.Value;
        }

        public LogItem.Builder Key(final String Key)
        {
            this.Key = Key;
            return this;
        }

        @Override
        public LogItem build()
        {
            return new LogItem(this);
        }

        public LogItem.Builder Value(final String Value)
        {
            this.Value = Value;
            return this;
        }
    }

    public LogItem()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
