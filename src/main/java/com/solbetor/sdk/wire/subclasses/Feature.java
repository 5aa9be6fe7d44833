/*
 * Carries one feature's name, message, status and numeric ID as an immutable Wire message, made
 * from a Builder or read back from an Android Parcel. equals and the cached hash cover all four
 * fields. The parcel form writes the two strings, then the status as a generic value, then a
 * presence byte before the ID, so a null ID survives the round trip. Neither error accessor
 * reports anything.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeWireMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Feature extends ServeWireMessage implements Parcelable
{

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_MESSAGE = "";
	public static final FeatureStatus DEFAULT_STATUS = FeatureStatus.UNKNOWN;
	public static final Integer DEFAULT_ID = 0;

	@ProtoField(tag = 1, type = STRING)
	public final String Name;

	@ProtoField(tag = 2, type = STRING)
	public final String Message;

	@ProtoField(tag = 3, type = ENUM)
	public final FeatureStatus Status;

	@ProtoField(tag = 4, type = INT32)
	public final Integer ID;

	public Feature(String Name, String Message, FeatureStatus Status, Integer ID)
	{
		this.Name = Name;
		this.Message = Message;
		this.Status = Status;
		this.ID = ID;
	}

	private Feature(Builder builder)
	{
		this(builder.Name, builder.Message, builder.Status, builder.ID);
		setBuilder(builder);
	}

	@Override
	public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors()
	{
		// Both error accessors return null, not an empty list, so callers must check for null
		// before iterating.
		return null;
	}

	@Override
	public List<ErrorInfo> getErrorInfo()
	{
		return null;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof Feature)) return false;
		Feature other = (Feature) o;
		return equals(Name, other.Name) && equals(Message, other.Message) && equals(Status, other.Status) && equals(ID, other.ID);
	}

	@Override
	public int hashCode()
	{
		// The inherited cache field holds 0 until the first computation. An all-null Feature
		// hashes to 0 (0*37+0 at each step), so its hash is computed again on every call.
		int result = hashCode;
		if (result == 0)
		{
			result = Name != null ? Name.hashCode() : 0;
			result = result * 37 + (Message != null ? Message.hashCode() : 0);
			result = result * 37 + (Status != null ? Status.hashCode() : 0);
			result = result * 37 + (ID != null ? ID.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/* Parcelable Methods */

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.Name);
		dest.writeString(this.Message);
		// Status goes through writeValue and comes back through readValue with FeatureStatus's
		// class loader, and Name and Message must be read in the same order they are written.
		dest.writeValue(this.Status);
		if (this.ID == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			// Reached only when ID is non-null, so unboxing it for writeInt can't hit a null.
			dest.writeInt(this.ID);
		}
	}

	public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>()
	{
		@Override
		public Feature createFromParcel(Parcel in)
		{
			return new Feature(in);
		}

		@Override
		public Feature[] newArray(int size)
		{
			return new Feature[size];
		}
	};

	public Feature(Parcel in)
	{
		this.Name = in.readString();
		this.Message = in.readString();
		this.Status = (FeatureStatus) in.readValue(FeatureStatus.class.getClassLoader());
		// Only the marker 0 means a null ID; any other byte leads to reading the int that follows.
		if (in.readByte() == 0)
		{
			this.ID = null;
		}
		else
		{
			this.ID = in.readInt();
		}
	}

	public static final class Builder extends Message.Builder<Feature>
	{

		public String Name;
		public String Message;
		public FeatureStatus Status;
		public Integer ID;

		public Builder()
		{
		}

		public Builder(Feature message)
		{
			super(message);
			// A null source leaves every builder field null, the same as the no-argument builder.
			if (message == null) return;
			this.Name = message.Name;
			this.Message = message.Message;
			this.Status = message.Status;
			this.ID = message.ID;
		}

		public Builder Name(String Name)
		{
			this.Name = Name;
			return this;
		}

		public Builder Message(String Message)
		{
			this.Message = Message;
			return this;
		}

		public Builder Status(FeatureStatus Status)
		{
			this.Status = Status;
			return this;
		}

		public Builder ID(Integer ID)
		{
			this.ID = ID;
			return this;
		}

		@Override
		public Feature build()
		{
			return new Feature(this);
		}
	}

}
