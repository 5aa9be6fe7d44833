/*
 * Holds one offer location as a Wire protobuf message that can also cross Android process
 * boundaries as a Parcelable: identifiers, three address lines, city, state, postal code, country,
 * phone, and nullable latitude, longitude and distance. Instances come from three places: the
 * all-field constructor, Builder.build() (which copies the builder's fields and then passes the
 * builder to setBuilder), or CREATOR, which reads a Parcel in exactly the order writeToParcel
 * writes it. The hash is cached in the inherited hashCode field. Each setter clears that cache,
 * but assigning the public fields directly does not. No constructor here applies the DEFAULT_
 * constants, so fields that are never set stay null.
 */
package com.solbetor.sdk.wire.subclasses;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Offer location proto pojo.
 */
public final class OfferLocation extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * Protobuf default values exposed as constants. Nothing in this class substitutes them for
	 * null, so the getters return null for unset fields rather than these values.
	 */
	public static final String DEFAULT_LOCATIONID = "";
	public static final String DEFAULT_LOCATIONNAME = "";
	public static final String DEFAULT_STREETADRESSLINE1 = "";
	public static final String DEFAULT_STREETADRESSLINE2 = "";
	public static final String DEFAULT_STREETADRESSLINE3 = "";
	public static final String DEFAULT_CITY = "";
	public static final String DEFAULT_STATE = "";
	public static final String DEFAULT_POSTALCODE = "";
	public static final String DEFAULT_COUNTRY = "";
	public static final String DEFAULT_PHONE = "";
	/**
	 * These are boxed Doubles to match the nullable field types. A value of 0.0 hashes to 0, the
	 * same as a null field.
	 */
	public static final Double DEFAULT_LATITUDE = 0.0;
	public static final Double DEFAULT_LONGITUDE = 0.0;
	public static final Double DEFAULT_DISTANCE = 0.0;

	/**
	 * Parcelable Object.
	 */
	public static final Parcelable.Creator<OfferLocation> CREATOR = new Parcelable.Creator<OfferLocation>() {
		// Delegates to the Parcel constructor, which must consume the stream in the same field
		// order that writeToParcel produced.
		public OfferLocation createFromParcel(Parcel in) {
			return new OfferLocation(in);
		}

		// Returns an array of nulls of the requested size for the Parcelable framework to fill.
		public OfferLocation[] newArray(int size) {
			return new OfferLocation[size];
		}
	};

	/**
	 * Tags 1 to 13 identify fields on the wire. They must stay unchanged and unique, or previously
	 * encoded messages decode into the wrong fields.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String LocationId;

	@ProtoField(tag = 2, type = STRING)
	public String LocationName;

	@ProtoField(tag = 3, type = STRING)
	public String StreetAdressLine1;

	@ProtoField(tag = 4, type = STRING)
	public String StreetAdressLine2;

	@ProtoField(tag = 5, type = STRING)
	public String StreetAdressLine3;

	@ProtoField(tag = 6, type = STRING)
	public String City;

	@ProtoField(tag = 7, type = STRING)
	public String State;

	@ProtoField(tag = 8, type = STRING)
	public String PostalCode;

	@ProtoField(tag = 9, type = STRING)
	public String Country;

	@ProtoField(tag = 10, type = STRING)
	public String Phone;

	/**
	 * Latitude, Longitude and Distance are boxed so that null can mean not set. The parcel format
	 * writes a presence byte for each one to keep that null distinct from 0.0.
	 */
	@ProtoField(tag = 11, type = DOUBLE)
	public Double Latitude;

	@ProtoField(tag = 12, type = DOUBLE)
	public Double Longitude;

	@ProtoField(tag = 13, type = DOUBLE)
	public Double Distance;

	/**
	 * Stores each argument as given, nulls included. No defaults are applied and nothing is
	 * validated.
	 */
	public OfferLocation(String LocationId, String LocationName, String StreetAdressLine1, String StreetAdressLine2,
			String StreetAdressLine3, String City, String State, String PostalCode, String Country, String Phone,
			Double Latitude, Double Longitude, Double Distance) {
		this.LocationId = LocationId;
		this.LocationName = LocationName;
		this.StreetAdressLine1 = StreetAdressLine1;
		this.StreetAdressLine2 = StreetAdressLine2;
		this.StreetAdressLine3 = StreetAdressLine3;
		this.City = City;
		this.State = State;
		this.PostalCode = PostalCode;
		this.Country = Country;
		this.Phone = Phone;
		this.Latitude = Latitude;
		this.Longitude = Longitude;
		this.Distance = Distance;
	}

	/**
	 * Only build() calls this constructor. The builder's fields are copied through the public
	 * constructor first, and only then is the builder handed to setBuilder.
	 */
	private OfferLocation(Builder builder) {
		this(builder.LocationId, builder.LocationName, builder.StreetAdressLine1, builder.StreetAdressLine2,
				builder.StreetAdressLine3, builder.City, builder.State, builder.PostalCode, builder.Country,
				builder.Phone, builder.Latitude, builder.Longitude, builder.Distance);
		setBuilder(builder);
	}

	/**
	 * Reads in exactly the order writeToParcel writes: ten strings, then for each Double a
	 * presence byte, followed by the double only when that byte is nonzero. Reordering either
	 * method alone misaligns every later field.
	 */
	public OfferLocation(Parcel in) {
		this.LocationId = in.readString();
		this.LocationName = in.readString();
		this.StreetAdressLine1 = in.readString();
		this.StreetAdressLine2 = in.readString();
		this.StreetAdressLine3 = in.readString();
		this.City = in.readString();
		this.State = in.readString();
		this.PostalCode = in.readString();
		this.Country = in.readString();
		this.Phone = in.readString();

		// A zero byte means the value was null and no double follows; reading a double here anyway
		// would shift Longitude and Distance. Any nonzero byte counts as present, though
		// writeToParcel only ever writes 1.
		if (in.readByte() == 0) {
			this.Latitude = null;
		} else {
			this.Latitude = in.readDouble();
		}

		if (in.readByte() == 0) {
			this.Longitude = null;
		} else {
			this.Longitude = in.readDouble();
		}

		if (in.readByte() == 0) {
			this.Distance = null;
		} else {
			this.Distance = in.readDouble();
		}

	}

	/**
	 * Compares input objects.
	 * @param input Object
	 */
	@Override
	public boolean equals(Object input) {
		// Identity shortcut that skips the thirteen field comparisons.
		if (input == this) {
			return true;
		}
		// instanceof is false for null input, so no separate null check is needed. Because the
		// class is final, no subclass can make this comparison hold in one direction only.
		if (!(input instanceof OfferLocation)) {
			return false;
		}
		OfferLocation other = (OfferLocation) input;
		// Compares all thirteen fields with the inherited two-argument equals helper, in the same
		// order that hashCode mixes them. Any field added to equality must also feed hashCode, or
		// equal objects could hash differently.
		return equals(LocationId, other.LocationId)
				&& equals(LocationName, other.LocationName)
				&& equals(StreetAdressLine1, other.StreetAdressLine1)
				&& equals(StreetAdressLine2, other.StreetAdressLine2)
				&& equals(StreetAdressLine3, other.StreetAdressLine3)
				&& equals(City, other.City)
				&& equals(State, other.State)
				&& equals(PostalCode, other.PostalCode)
				&& equals(Country, other.Country)
				&& equals(Phone, other.Phone)
				&& equals(Latitude, other.Latitude)
				&& equals(Longitude, other.Longitude)
				&& equals(Distance, other.Distance);
	}

	/**
	 * @return Returns city.
	 */
	public String getCity() {
		return City;
	}

	/**
	 * @return Returns country.
	 */
	public String getCountry() {
		return Country;
	}

	/**
	 * @return Returns distance.
	 */
	public Double getDistance() {
		// Returns the raw field, so a distance that was never set comes back as null, not
		// DEFAULT_DISTANCE. Callers that unbox it must check for null first.
		return Distance;
	}

	/**
	 * @return Returns latitude.
	 */
	public Double getLatitude() {
		return Latitude;
	}

	/**
	 * @return Returns locationId.
	 */
	public String getLocationId() {
		return LocationId;
	}

	/**
	 * @return Returns locationName.
	 */
	public String getLocationName() {
		return LocationName;
	}

	/**
	 * @return Returns longitude.
	 */
	public Double getLongitude() {
		return Longitude;
	}

	/**
	 * @return Returns phone.
	 */
	public String getPhone() {
		return Phone;
	}

	/**
	 * @return Returns postalCode.
	 */
	public String getPostalCode() {
		return PostalCode;
	}

	/**
	 * @return Returns state.
	 */
	public String getState() {
		return State;
	}

	/**
	 * @return Returns streetAdressLine1.
	 */
	public String getStreetAdressLine1() {
		return StreetAdressLine1;
	}

	/**
	 * @return Returns streetAdressLine2.
	 */
	public String getStreetAdressLine2() {
		return StreetAdressLine2;
	}

	/**
	 * @return Returns streetAdressLine3.
	 */
	public String getStreetAdressLine3() {
		return StreetAdressLine3;
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field is the cache, and 0 means not yet computed. An instance
		// whose fields all hash to 0 computes 0 and is recomputed on every call. Examples are
		// every string empty and every double 0.0, or every field null.
		int result = hashCode;
		if (result == 0) {
			result = LocationId != null ? LocationId.hashCode() : 0;
			// Each step multiplies the running total by 37 and adds the next field's hash,
			// wrapping on int overflow. For example, with only City set to a string hashing to 5,
			// the total after City is 5, and the seven later fields then multiply it by 37 seven
			// times.
			result = result * 37 + (LocationName != null ? LocationName.hashCode() : 0);
			result = result * 37 + (StreetAdressLine1 != null ? StreetAdressLine1.hashCode() : 0);
			result = result * 37 + (StreetAdressLine2 != null ? StreetAdressLine2.hashCode() : 0);
			result = result * 37 + (StreetAdressLine3 != null ? StreetAdressLine3.hashCode() : 0);
			result = result * 37 + (City != null ? City.hashCode() : 0);
			result = result * 37 + (State != null ? State.hashCode() : 0);
			result = result * 37 + (PostalCode != null ? PostalCode.hashCode() : 0);
			result = result * 37 + (Country != null ? Country.hashCode() : 0);
			result = result * 37 + (Phone != null ? Phone.hashCode() : 0);
			// Double.hashCode comes from the bit pattern, so 0.0 and -0.0 produce different
			// hashes.
			result = result * 37 + (Latitude != null ? Latitude.hashCode() : 0);
			result = result * 37 + (Longitude != null ? Longitude.hashCode() : 0);
			result = result * 37 + (Distance != null ? Distance.hashCode() : 0);
			
			// The cached value is kept until a setter resets it to 0. Assigning a public field
			// directly leaves the earlier hash in place.
			hashCode = result;
		}
		return result;
	}
	
	@Override
	public int describeContents() {
		// Nothing written includes file descriptors, so no content flags are reported.
		return 0;
	}

	
	/**
	 * Sets city.
	 * @param City String
	 */
	public void setCity(String City) {
		// Clearing the cache forces the next hashCode call to recompute from the new value. Every
		// setter below does the same after its assignment.
		this.City = City;
		hashCode = 0;
	}

	/**
	 * Sets country.
	 * @param Country String
	 */
	public void setCountry(String Country) {
		this.Country = Country;
		hashCode = 0;
	}

	/**
	 * Sets distance.
	 * @param Distance Double
	 */
	public void setDistance(Double Distance) {
		this.Distance = Distance;
		hashCode = 0;
	}

	/**
	 * Sets latitude.
	 * @param Latitude Double
	 */
	public void setLatitude(Double Latitude) {
		this.Latitude = Latitude;
		hashCode = 0;
	}

	/**
	 * Sets locationId.
	 * @param LocationId String
	 */
	public void setLocationId(String LocationId) {
		this.LocationId = LocationId;
		hashCode = 0;
	}

	/**
	 * Sets locationName.
	 * @param LocationName String
	 */
	public void setLocationName(String LocationName) {
		this.LocationName = LocationName;
		hashCode = 0;
	}

	/**
	 * Sets longitude.
	 * @param Longitude Double
	 */
	public void setLongitude(Double Longitude) {
		this.Longitude = Longitude;
		hashCode = 0;
	}

	/**
	 * Sets phone.
	 * @param Phone String
	 */
	public void setPhone(String Phone) {
		this.Phone = Phone;
		hashCode = 0;
	}

	/**
	 * Sets postalCode.
	 * @param PostalCode String
	 */
	public void setPostalCode(String PostalCode) {
		this.PostalCode = PostalCode;
		hashCode = 0;
	}

	/**
	 * Sets state.
	 * @param State String
	 */
	public void setState(String State) {
		this.State = State;
		hashCode = 0;
	}

	/**
	 * Sets streetAdressLine1.
	 * @param StreetAdressLine1 String
	 */
	public void setStreetAdressLine1(String StreetAdressLine1) {
		this.StreetAdressLine1 = StreetAdressLine1;
		hashCode = 0;
	}

	/**
	 * Sets streetAdressLine2.
	 * @param StreetAdressLine2 String
	 */
	public void setStreetAdressLine2(String StreetAdressLine2) {
		this.StreetAdressLine2 = StreetAdressLine2;
		hashCode = 0;
	}

	/**
	 * Sets streetAdressLine3.
	 * @param StreetAdressLine3 String
	 */
	public void setStreetAdressLine3(String StreetAdressLine3) {
		this.StreetAdressLine3 = StreetAdressLine3;
		hashCode = 0;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here defines the parcel layout that the Parcel constructor reads, so
		// both must change together. writeString accepts null, and readString returns it as null.
		out.writeString(this.LocationId);
		out.writeString(this.LocationName);
		out.writeString(this.StreetAdressLine1);
		out.writeString(this.StreetAdressLine2);
		out.writeString(this.StreetAdressLine3);
		out.writeString(this.City);
		out.writeString(this.State);
		out.writeString(this.PostalCode);
		out.writeString(this.Country);
		out.writeString(this.Phone);

		// Writes presence byte 0 for null, or 1 followed by the double. Calling writeDouble
		// directly would have to unbox the Double, which fails when it is null.
		if (this.Latitude == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeDouble(this.Latitude);
		}

		if (this.Longitude == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeDouble(this.Longitude);
		}

		if (this.Distance == null) {
			out.writeByte((byte) 0);
		} else {
			out.writeByte((byte) 1);
			out.writeDouble(this.Distance);
		}

	}
	
	/**
	 * Builder class for this object.
	 * Use this class to set member values.
	 */
	public static final class Builder extends Message.Builder<OfferLocation> {
		/**
		 * Staging fields that start null. build() passes them through unchanged, so anything not
		 * set on the builder becomes null in the message.
		 */
		public String LocationId;
		public String LocationName;
		public String StreetAdressLine1;
		public String StreetAdressLine2;
		public String StreetAdressLine3;
		public String City;
		public String State;
		public String PostalCode;
		public String Country;
		public String Phone;
		public Double Latitude;
		public Double Longitude;
		public Double Distance;

		public Builder() {
		}

		/**
		 * Sets city.
		 * @param City String
		 * @return builder obj
		 */
		public OfferLocation.Builder City(String City) {
			// Each builder setter returns this, so calls can be chained before build().
			this.City = City;
			return this;
		}

		/**
		 * Sets country.
		 * @param Country String
		 * @return builder obj
		 */
		public OfferLocation.Builder Country(String Country) {
			this.Country = Country;
			return this;
		}

		/**
		 * Sets distance.
		 * @param Distance Double
		 * @return builder obj
		 */
		public OfferLocation.Builder Distance(Double Distance) {
			this.Distance = Distance;
			return this;
		}

		/**
		 * Sets latitude.
		 * @param Latitude Double
		 * @return builder obj
		 */
		public OfferLocation.Builder Latitude(Double Latitude) {
			this.Latitude = Latitude;
			return this;
		}

		/**
		 * Sets locationId.
		 * @param LocationId String
		 * @return builder obj
		 */
		public OfferLocation.Builder LocationId(String LocationId) {
			this.LocationId = LocationId;
			return this;
		}

		/**
		 * Sets locationName.
		 * @param LocationName String
		 * @return builder obj
		 */
		public OfferLocation.Builder LocationName(String LocationName) {
			this.LocationName = LocationName;
			return this;
		}

		/**
		 * Sets longitude.
		 * @param Longitude Double
		 * @return builder obj
		 */
		public OfferLocation.Builder Longitude(Double Longitude) {
			this.Longitude = Longitude;
			return this;
		}

		/**
		 * Sets phone.
		 * @param Phone String
		 * @return builder obj
		 */
		public OfferLocation.Builder Phone(String Phone) {
			this.Phone = Phone;
			return this;
		}

		/**
		 * Sets postalCode.
		 * @param PostalCode String
		 * @return builder obj
		 */
		public OfferLocation.Builder PostalCode(String PostalCode) {
			this.PostalCode = PostalCode;
			return this;
		}

		/**
		 * Sets state.
		 * @param State String
		 * @return builder obj
		 */
		public OfferLocation.Builder State(String State) {
			this.State = State;
			return this;
		}

		/**
		 * Sets streetAdressLine1.
		 * @param StreetAdressLine1 String
		 * @return builder obj
		 */
		public OfferLocation.Builder StreetAdressLine1(String StreetAdressLine1) {
			this.StreetAdressLine1 = StreetAdressLine1;
			return this;
		}

		/**
		 * Sets streetAdressLine2.
		 * @param StreetAdressLine2 String
		 * @return builder obj
		 */
		public OfferLocation.Builder StreetAdressLine2(String StreetAdressLine2) {
			this.StreetAdressLine2 = StreetAdressLine2;
			return this;
		}

		/**
		 * Sets streetAdressLine3.
		 * @param StreetAdressLine3 String
		 * @return builder obj
		 */
		public OfferLocation.Builder StreetAdressLine3(String StreetAdressLine3) {
			this.StreetAdressLine3 = StreetAdressLine3;
			return this;
		}

		/**
		 * Copies every field of input so that a modified copy can be built. A null input is passed
		 * to the base builder and leaves every field null.
		 */
		public Builder(OfferLocation input) {
			super(input);
			if (input == null) {
				return;
			}
			this.LocationId = input.LocationId;
			this.LocationName = input.LocationName;
			this.StreetAdressLine1 = input.StreetAdressLine1;
			this.StreetAdressLine2 = input.StreetAdressLine2;
			this.StreetAdressLine3 = input.StreetAdressLine3;
			this.City = input.City;
			this.State = input.State;
			this.PostalCode = input.PostalCode;
			this.Country = input.Country;
			this.Phone = input.Phone;
			this.Latitude = input.Latitude;
			this.Longitude = input.Longitude;
			this.Distance = input.Distance;
		}

		@Override
		public OfferLocation build() {
			// Creates a new message on each call. Later changes to the builder do not alter
			// messages that were already built, because each message holds its own field
			// references.
			return new OfferLocation(this);
		}
	}
}
