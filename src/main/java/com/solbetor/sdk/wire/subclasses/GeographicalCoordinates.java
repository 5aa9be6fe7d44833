/*
 * Carries one point as a Wire protobuf message made of a GeographicalCoordinateType plus latitude
 * and longitude doubles, and passes it between Android components as a Parcelable. Values come
 * from the constructors, the Builder, the Parcel constructor or the setters. Each setter clears
 * the cached hash so hashCode follows the new field values. The Parcel form holds the type through
 * writeValue and then each coordinate as a raw double, and the Parcel constructor reads them back
 * in that same order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;

public final class GeographicalCoordinates extends Message implements Parcelable
{
	public static final long serialVersionUID = 0L;

	public static final GeographicalCoordinateType DEFAULT_TYPE = GeographicalCoordinateType.NORTH_WEST;
	public static final Double DEFAULT_LATITUDE = 0.0;
	public static final Double DEFAULT_LONGITITUDE = 0.0;

	@ProtoField(tag = 1, type = ENUM)
	public GeographicalCoordinateType Type;

	@ProtoField(tag = 2, type = DOUBLE)
	public Double Latitude;

	@ProtoField(tag = 3, type = DOUBLE)
	public Double Longititude;
	
	/*
	 * the below methods supports Parcelable interface
	 */

	public static final Parcelable.Creator<GeographicalCoordinates> CREATOR = new Parcelable.Creator<GeographicalCoordinates>()
	{
		public GeographicalCoordinates createFromParcel(Parcel in)
		{
			return new GeographicalCoordinates(in);
		}

		public GeographicalCoordinates[] newArray(int size)
		{
			return new GeographicalCoordinates[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * A null Latitude or Longititude is written as its default. Unlike Type, a null coordinate
	 * cannot survive a Parcel round trip.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// writeValue tags the value, so a null Type is read back as null.
		out.writeValue(this.Type);
		out.writeDouble(this.Latitude != null ? this.Latitude : DEFAULT_LATITUDE);
		out.writeDouble(this.Longititude != null ? this.Longititude : DEFAULT_LONGITITUDE);		
	}

	/**
	 * Staging holder for the three fields, and build() passes them unchanged to the private
	 * constructor.
	 */
	public static final class Builder extends Message.Builder<GeographicalCoordinates>
	{
		public GeographicalCoordinateType Type;
		public Double Latitude;
		public Double Longititude;

		public Builder()
		{
			super();
		}

		public GeographicalCoordinates.Builder Type(GeographicalCoordinateType value)
		{
			this.Type = value;
			return this;
		}

		public GeographicalCoordinates.Builder Latitude(Double value)
		{
			this.Latitude = value;
			return this;
		}

		public GeographicalCoordinates.Builder Longititude(Double value)
		{
			this.Longititude = value;
			return this;
		}

		public Builder(GeographicalCoordinates message)
		{
			super(message);

			if (message == null)
			{
				return;
			}

			this.Type = message.Type;
			this.Latitude = message.Latitude;
			this.Longititude = message.Longititude;
		}

		@Override
		public GeographicalCoordinates build()
		{
			return new GeographicalCoordinates(this);
		}
	}

	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public GeographicalCoordinates()
	{

	}

	public GeographicalCoordinates(GeographicalCoordinateType Type, Double Latitude, Double Longititude)
	{
		this.Type = Type;
		this.Latitude = Latitude;
		this.Longititude = Longititude;
	}

	private GeographicalCoordinates(GeographicalCoordinates.Builder builder)
	{
		this(builder.Type, builder.Latitude, builder.Longititude);
		setBuilder(builder);
	}
	
	/**
	 * Order matches writeToParcel, with type first, then latitude, then longitude. Each readDouble
	 * result is autoboxed, so both coordinates are non-null after this constructor.
	 */
	public GeographicalCoordinates(Parcel in)
	{
		this.Type = (GeographicalCoordinateType) in.readValue(GeographicalCoordinateType.class.getClassLoader());
		this.Latitude = in.readDouble();
		this.Longititude = in.readDouble();
	}
	
	public GeographicalCoordinateType getType()
	{
		return this.Type;
	}
	
	/**
	 * Each setter sets the cached hash to 0 so the next hashCode() call recomputes it from the new
	 * value.
	 */
	public void setType(GeographicalCoordinateType Type)
	{
		this.Type = Type;
		hashCode = 0;
	}
	
	public Double getLatitude()
	{
		return this.Latitude;
	}
	
	public void setLatitude(Double Latitude)
	{
		this.Latitude = Latitude;
		hashCode = 0;
	}
	
	public Double getLongititude()
	{
		return this.Longititude;
	}
	
	public void setLongititude(Double Longititude)
	{
		this.Longititude = Longititude;
		hashCode = 0;
	}

	/**
	 * Equal when the type and both coordinates match. Double.equals compares exact values, so 0.0
	 * and -0.0 differ while NaN equals NaN.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof GeographicalCoordinates))
		{
			return false;
		}

		GeographicalCoordinates o = (GeographicalCoordinates) obj;

		return equals(Type, o.Type) && equals(Latitude, o.Latitude) && equals(Longititude, o.Longititude);
	}

	/**
	 * Combines Type, Latitude and Longititude with a multiplier of 37, using 0 for null, and
	 * caches the result. An all-null instance hashes to 0, so its hash is recomputed on every
	 * call.
	 */
	@Override
	public int hashCode()
	{
		int result = hashCode;

		if (result == 0)
		{
			result = Type != null ? Type.hashCode() : 0;
			result = result * 37 + (Latitude != null ? Latitude.hashCode() : 0);
			result = result * 37 + (Longititude != null ? Longititude.hashCode() : 0);
						
			hashCode = result;
		}
		
		return result;
	}
}
