/*
 * Describes the identification-submit call: client profile, identification type, value, issuing
 * state and an expiration date as a Long, answered by SubmitIdentificationResponse on route
 * "API/V1/Identification/Submit". Instances come from the public constructor, from
 * Builder.build(), or from CREATOR reading a Parcel. The Parcel layout follows proto tag order,
 * and writeToParcel maps a null ExpirationDate to DEFAULT_EXPIRATIONDATE. equals and hashCode
 * cover all five fields, and the hash is cached.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.IdentificationType;
import com.solbetor.sdk.wire.subclasses.SubmitIdentificationResponse;
import com.squareup.wire.ProtoField;

public final class SubmitIdentificationRequest extends ServeRequestMessage implements Parcelable {
	public static final String DEFAULT_STATEISSUEDBY = "";
	public static final String DEFAULT_VALUE = "";
	public static final IdentificationType DEFAULT_TYPE = IdentificationType.DriversLicense;
	/**
	 * writeToParcel substitutes this value for a null ExpirationDate. The constructors do not
	 * apply it or the other defaults.
	 */
	public static final Long DEFAULT_EXPIRATIONDATE = 0L;
	public static final Creator<SubmitIdentificationRequest> CREATOR = new Creator<SubmitIdentificationRequest>() {
		public SubmitIdentificationRequest createFromParcel(Parcel in) {
			return new SubmitIdentificationRequest(in);
		}

		public SubmitIdentificationRequest[] newArray(int size) {
			return new SubmitIdentificationRequest[size];
		}
	};

	@ProtoField(tag = 1)
	public final ClientProfile ClientProfile;
	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final IdentificationType Type;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String Value;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String StateIssuedBy;

	@ProtoField(tag = 5, type = Datatype.INT64)
	public final Long ExpirationDate;
	public SubmitIdentificationRequest(ClientProfile ClientProfile, IdentificationType Type, String Value, String StateIssuedBy, Long ExpirationDate) {
		this.ClientProfile = ClientProfile;
		this.Type = Type;
		this.Value = Value;
		this.StateIssuedBy = StateIssuedBy;
		this.ExpirationDate = ExpirationDate;
	}

	/**
	 * Copies the five builder fields through the public constructor, then hands the builder to the
	 * Wire base class with setBuilder.
	 */
	private SubmitIdentificationRequest(Builder builder) {
		this(builder.ClientProfile, builder.Type, builder.Value, builder.StateIssuedBy, builder.ExpirationDate);
		setBuilder(builder);
	}

	/**
	 * Reads in the same order writeToParcel writes, which here matches tag order. readLong is
	 * autoboxed, so an ExpirationDate that was null before parceling comes back as 0L, and the
	 * copy does not equal the original.
	 */
	public SubmitIdentificationRequest(Parcel in) {
		this.ClientProfile = (ClientProfile) in.readValue(ClientProfile.class.getClassLoader());
		this.Type = (IdentificationType) in.readValue(IdentificationType.class.getClassLoader());
		this.Value = in.readString();
		this.StateIssuedBy = in.readString();
		this.ExpirationDate = in.readLong();
	}

	@Override
	public Class<?> getResponseMessageClass() {
		return SubmitIdentificationResponse.class;
	}

	@Override
	public String getRoute() {
		return "API/V1/Identification/Submit";
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SubmitIdentificationRequest)) {
			return false;
		}
		SubmitIdentificationRequest o = (SubmitIdentificationRequest) other;
		// Null-tolerant field comparison through the Wire base's two-argument equals. Base-class
		// headers, operation id and tag are not included.
		return equals(this.ClientProfile, o.ClientProfile) && equals(this.Type, o.Type) && equals(this.Value, o.Value) && equals(this.StateIssuedBy, o.StateIssuedBy)
				&& equals(this.ExpirationDate, o.ExpirationDate);
	}

	@Override
	public int hashCode() {
		// The base-class hashCode field caches the result, where 0 means not yet computed. The
		// fields fold in tag order as running*37 + fieldHash, with null counting as 0. For
		// example, Value "a" (97) with every other field null gives (97*37)*37 = 132793.
		int valueHash = 0;
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			int partialHash = ((this.ClientProfile != null ? this.ClientProfile.hashCode() : 0) * 37) + (this.Type != null ? this.Type.hashCode() : 0);
			if (this.Value != null) {
				valueHash = this.Value.hashCode();
			}
			hashCode = (this.ExpirationDate != null ? this.ExpirationDate.hashCode() : 0) + (((((partialHash * 37) + valueHash) * 37) + (this.StateIssuedBy != null ? this.StateIssuedBy
					.hashCode() : 0)) * 37);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.ClientProfile);
		dest.writeValue(this.Type);
		dest.writeString(this.Value);
		dest.writeString(this.StateIssuedBy);
		// A null ExpirationDate is written as DEFAULT_EXPIRATIONDATE, because writeLong needs a
		// primitive.
		dest.writeLong(this.ExpirationDate != null ? this.ExpirationDate : DEFAULT_EXPIRATIONDATE);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<SubmitIdentificationRequest> {
		public IdentificationType Type;
		public ClientProfile ClientProfile;
		public String Value;
		public String StateIssuedBy;
		public Long ExpirationDate;

		public Builder() {
		}

		/**
		 * Takes the message's field references. A null message leaves every builder field null.
		 */
		public Builder(SubmitIdentificationRequest message) {
			super(message);
			if (message != null) {
				this.ClientProfile = message.ClientProfile;
				this.Type = message.Type;
				this.Value = message.Value;
				this.StateIssuedBy = message.StateIssuedBy;
				this.ExpirationDate = message.ExpirationDate;
			}
		}

		public Builder ClientProfile(ClientProfile ClientProfile) {
			this.ClientProfile = ClientProfile;
			return this;
		}

		public Builder Type(IdentificationType Type) {
			this.Type = Type;
			return this;
		}

		public Builder Value(String Value) {
			this.Value = Value;
			return this;
		}

		public Builder StateIssuedBy(String StateIssuedBy) {
			this.StateIssuedBy = StateIssuedBy;
			return this;
		}

		public Builder ExpirationDate(Long ExpirationDate) {
			this.ExpirationDate = ExpirationDate;
			return this;
		}

		public SubmitIdentificationRequest build() {
			return new SubmitIdentificationRequest(this);
		}
	}

}
