/*
 * Wire message with two string fields, a long channel description at tag 1 and terms and
 * conditions at tag 2, that can be passed through an Android Parcel. Unlike most messages here,
 * its fields are mutable through setters, and each setter clears the cached hash. The Parcel form
 * is the two strings, description first.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OfferDetailContent extends Message implements Parcelable {

	public static final Parcelable.Creator<OfferDetailContent> CREATOR = new Parcelable.Creator<OfferDetailContent>() {
		public OfferDetailContent createFromParcel(Parcel in) {
			return new OfferDetailContent(in);
		}

		public OfferDetailContent[] newArray(int size) {
			return new OfferDetailContent[size];
		}
	};

	public static final long serialVersionUID = 0L;
	/**
	 * These defaults are not applied by any constructor. A null argument stays null.
	 */
	public static final String DEFAULT_CHANNELLONGDESCRIPTION = "";
	public static final String DEFAULT_TERMSANDCONDITIONS = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String ChannelLongDescription;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String TermsAndConditions;

	public OfferDetailContent(String longDesc, String termsAndCondition) {
		this.ChannelLongDescription = longDesc;
		this.TermsAndConditions = termsAndCondition;
	}

	private OfferDetailContent(Builder builder) {
		this(builder.ChannelLongDescription, builder.TermsAndConditions);
		setBuilder(builder);
	}

	public OfferDetailContent(Parcel in) {
		// The order must match writeToParcel: the description is read before the terms.
		ChannelLongDescription = in.readString();
		TermsAndConditions = in.readString();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof OfferDetailContent)) {
			return false;
		}
		OfferDetailContent o = (OfferDetailContent) other;
		return equals(ChannelLongDescription, o.ChannelLongDescription)
				&& equals(TermsAndConditions, o.TermsAndConditions);
	}

	public String getChannelLongDescription() {
		return ChannelLongDescription;
	}

	public String getTermsAndConditions() {
		return TermsAndConditions;
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The cache is reused only while it is non-zero. Two null fields hash to 0*37+0 = 0
			// and are recomputed each time.
			result = ChannelLongDescription != null ? ChannelLongDescription.hashCode() : 0;
			result = result * 37 + (TermsAndConditions != null ? TermsAndConditions.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public void setChannelLongDescription(String longDescription) {
		this.ChannelLongDescription = longDescription;
		// Clearing the cache makes the next hashCode use the new text. An instance already in a
		// hash-based collection will then sit in the wrong bucket.
		hashCode = 0;
	}

	public void setTermsAndConditions(String termsAndCondition) {
		this.TermsAndConditions = termsAndCondition;
		// Same cache reset as the description setter, for the second field.
		hashCode = 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ChannelLongDescription);
		dest.writeString(TermsAndConditions);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class Builder extends Message.Builder<OfferDetailContent> {

		public String ChannelLongDescription;
		public String TermsAndConditions;

		public Builder() {
		}

		public Builder(OfferDetailContent message) {
			super(message);
			// A null source leaves both builder fields null.
			if (message == null) {
				return;
			}
			this.ChannelLongDescription = message.ChannelLongDescription;
			this.TermsAndConditions = message.TermsAndConditions;
		}

		public Builder ChannelLongDescription(String longDescription) {
			this.ChannelLongDescription = longDescription;
			return this;
		}

		public Builder TermsAndConditions(String termsAndCondition) {
			this.TermsAndConditions = termsAndCondition;
			return this;
		}

		@Override
		public OfferDetailContent build() {
			return new OfferDetailContent(this);
		}
	}
}
