/*
 * Wire message holding two INT64 values, a validity start and a validity end, as nullable Longs
 * that can be changed through setters and can be passed through an Android Parcel. The Parcel form
 * is two primitive longs, so a null field is written as 0 and reads back as 0L. Because of that, a
 * round-tripped copy of an instance with a null date is not equal to the original, since
 * equals(null, 0L) is false. Setters clear the cached hash.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OfferDuration extends Message implements Parcelable {

	public static final Parcelable.Creator<OfferDuration> CREATOR = new Parcelable.Creator<OfferDuration>() {
		public OfferDuration createFromParcel(Parcel in) {
			return new OfferDuration(in);
		}

		public OfferDuration[] newArray(int size) {
			return new OfferDuration[size];
		}
	};

	public static final long serialVersionUID = 0L;

	public static final Long DEFAULT_VALIDITYSTARTDATE = 0L;

	/**
	 * Both defaults are the same boxed 0L.
	 */
	public static final Long DEFAULT_VALIDITYENDDATE = DEFAULT_VALIDITYSTARTDATE;

	@ProtoField(tag = 1, type = Message.Datatype.INT64)
	public Long ValidityStartDate;

	@ProtoField(tag = 2, type = Message.Datatype.INT64)
	public Long ValidityEndDate;

	/**
	 * The arguments are stored as given. The defaults are used only when writing to a Parcel.
	 */
	public OfferDuration(Long validityStartDate, Long validityEndDate) {
		this.ValidityStartDate = validityStartDate;
		this.ValidityEndDate = validityEndDate;
	}

	private OfferDuration(Builder builder) {
		this(builder.ValidityStartDate, builder.ValidityEndDate);
		setBuilder(builder);
	}

	public OfferDuration(Parcel in) {
		// readLong never yields null, so an instance built from a Parcel always has both dates
		// set.
		ValidityStartDate = in.readLong();
		ValidityEndDate = in.readLong();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof OfferDuration)) {
			return false;
		}
		OfferDuration o = (OfferDuration) other;
		return equals(ValidityStartDate, o.ValidityStartDate)
				&& equals(ValidityEndDate, o.ValidityEndDate);
	}

	public Long getValidityEndDate() {
		return ValidityEndDate;
	}

	public Long getValidityStartDate() {
		return ValidityStartDate;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Long.hashCode folds the high and low 32 bits together. For example, start 5 and end
			// null give 5*37+0 = 185.
			result = ValidityStartDate != null ? ValidityStartDate.hashCode() : 0;
			result = result * 37 + (ValidityEndDate != null ? ValidityEndDate.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public void setValidityEndDate(Long validityEndDate) {
		this.ValidityEndDate = validityEndDate;
		// Clears the cache so a changed end date changes the hash.
		hashCode = 0;
	}

	public void setValidityStartDate(Long validityStartDate) {
		this.ValidityStartDate = validityStartDate;
		hashCode = 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeLong takes a primitive, so a null date is written as its default. Start is written before
		// end, the order the Parcel constructor reads.
		dest.writeLong(ValidityStartDate != null ? ValidityStartDate : DEFAULT_VALIDITYSTARTDATE);
		dest.writeLong(ValidityEndDate != null ? ValidityEndDate : DEFAULT_VALIDITYENDDATE);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<OfferDuration> {

		public Long ValidityStartDate;
		public Long ValidityEndDate;

		public Builder() {
		}

		public Builder(OfferDuration message) {
			super(message);
			// A null source leaves both builder dates null.
			if (message == null) {
				return;
			}
			this.ValidityStartDate = message.ValidityStartDate;
			this.ValidityEndDate = message.ValidityEndDate;
		}

		public Builder ValidityEndDate(Long validityEndDate) {
			this.ValidityEndDate = validityEndDate;
			return this;
		}

		public Builder ValidityStartDate(Long validityStartDate) {
			this.ValidityStartDate = validityStartDate;
			return this;
		}

		@Override
		public OfferDuration build() {
			return new OfferDuration(this);
		}
	}
}
