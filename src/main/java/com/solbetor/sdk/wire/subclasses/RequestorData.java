/*
 * Mutable Wire protobuf message with four optional string fields, PTIN, ProductType, CAN and EFIN,
 * tagged 1 to 4. Instances come from the Builder, the empty or four-argument constructors, or an
 * Android Parcel. Equality and hashing use all four fields, and the parcel writer and reader
 * handle them in the same order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RequestorData extends Message implements Parcelable {

	/** The Constant serialVersionUID. */
	public static final long	serialVersionUID				= 0L;

	/** The Constant DEFAULT_PTIN. */
	public static final String	DEFAULT_PTIN					= "";

	/** The Constant DEFAULT_PRODUCTTYPE. */
	public static final String	DEFAULT_PRODUCTTYPE				= "";

	/** The Constant DEFAULT_CAN. */
	public static final String	DEFAULT_CAN						= "";

	/** The Constant DEFAULT_EFIN. */
	public static final String	DEFAULT_EFIN					= "";

	/**
	 * The ptin.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String				PTIN;

	/**
	 * The product type.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String				ProductType;

	/**
	 * The can.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String				CAN;

	/**
	 * The efin.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String				EFIN;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RequestorData)) {
			return false;
		}
		RequestorData o = (RequestorData) other;
		return equals(PTIN, o.PTIN) && equals(ProductType, o.ProductType) && equals(CAN, o.CAN) && equals(EFIN, o.EFIN);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// The fields stay mutable after construction, so the hash is recomputed from them on
		// every call. The inherited hashCode field is still updated but never read here.
		int result = 0;
		if (result == 0) {
			// A null field adds 0, and so does an empty string. Example: PTIN "a" with the rest
			// null gives 97, then 3589, 132793 and finally 4913341; EFIN "a" alone gives 97.
			result = (PTIN != null ? PTIN.hashCode() : 0);
			result = result * 37 + (ProductType != null ? ProductType.hashCode() : 0);
			result = result * 37 + (CAN != null ? CAN.hashCode() : 0);
			result = result * 37 + (EFIN != null ? EFIN.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<RequestorData> {

		public String	PTIN;
		public String	ProductType;
		public String	CAN;
		public String	EFIN;

		/**
		 * Initializes the instance.
		 */
		public Builder() {
			super();
		}

		/**
		 * Initializes the instance.
		 * @param message The message to copy
		 */
		public Builder(RequestorData message) {
			super(message);
			// A null source yields an empty builder, and its build() gives a message with all four
			// fields null.
			if (message == null) {
				return;
			}
			PTIN = message.PTIN;
			ProductType = message.ProductType;
			CAN = message.CAN;
			EFIN = message.EFIN;
		}

		public Builder CAN(String CAN) {
			this.CAN = CAN;
			return this;
		}

		public Builder EFIN(String EFIN) {
			this.EFIN = EFIN;
			return this;
		}

		public Builder PTIN(String PTIN) {
			this.PTIN = PTIN;
			return this;
		}

		public Builder ProductType(String ProductType) {
			this.ProductType = ProductType;
			return this;
		}

		@Override
		public RequestorData build() {
			return new RequestorData(this);
		}
	}

	/**
	 * Leaves all four fields null for callers to fill through the public fields.
	 */
	public RequestorData() {}

	public RequestorData(String PTIN, String ProductType, String CAN, String EFIN) {
		this.PTIN = PTIN;
		this.ProductType = ProductType;
		this.CAN = CAN;
		this.EFIN = EFIN;
	}

	private RequestorData(Builder builder) {
		this(builder.PTIN, builder.ProductType, builder.CAN, builder.EFIN);
		setBuilder(builder);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString returns it, so null fields survive the
		// round trip. The four-field order must match the Parcel constructor.
		dest.writeString(PTIN);
		dest.writeString(ProductType);
		dest.writeString(CAN);
		dest.writeString(EFIN);
	}

	public RequestorData(Parcel in) {
		PTIN = in.readString();
		ProductType = in.readString();
		CAN = in.readString();
		EFIN = in.readString();
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<RequestorData> CREATOR = new Parcelable.Creator<RequestorData>() {

		@Override
		public RequestorData createFromParcel(Parcel source) {
			return new RequestorData(source);
		}

		@Override
		public RequestorData[] newArray(int size) {
			return new RequestorData[size];
		}

	};
}
