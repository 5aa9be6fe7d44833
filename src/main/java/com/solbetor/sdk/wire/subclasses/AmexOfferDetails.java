/*
 * Groups one AmexOffer with its summary content, detail content, duration and locations into a
 * single protobuf message (through Wire's Message base) that is also Parcelable. It follows the
 * same pattern as AmexOffer: a public constructor, a Builder, and a Parcel constructor paired with
 * writeToParcel in matching field order. equals and hashCode cover all five fields, and each
 * setter resets the cached hash to 0.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AmexOfferDetails extends Message implements Parcelable{

	public static final long serialVersionUID = 0L;

	public static final List<OfferLocation> DEFAULT_LOCATIONS = Collections.emptyList();

	@ProtoField(tag = 1)
	public AmexOffer Offer;

	@ProtoField(tag = 2)
	public OfferSummaryContent SummaryContent;

	@ProtoField(tag = 3)
	public OfferDetailContent DetailContent;

	@ProtoField(tag = 4)
	public OfferDuration Duration;

	@ProtoField(label = Message.Label.REPEATED, messageType = OfferLocation.class, tag = 5)
	public List<OfferLocation> Locations;

	public AmexOfferDetails(AmexOffer Offer, OfferSummaryContent SummaryContent, OfferDetailContent DetailContent,
			OfferDuration Duration, List<OfferLocation> Locations) {
		this.Offer = Offer;
		this.SummaryContent = SummaryContent;
		this.DetailContent = DetailContent;
		this.Duration = Duration;
		// As in AmexOffer, only Locations is passed through immutableCopyOf; the message fields
		// are stored by reference.
		this.Locations = immutableCopyOf(Locations);
	}

	private AmexOfferDetails(Builder builder) {
		// Arguments are positional and must follow the order of the public constructor's
		// parameters.
		this(builder.Offer, builder.SummaryContent, builder.DetailContent, builder.Duration, builder.Locations);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof AmexOfferDetails))
			return false;
		AmexOfferDetails o = (AmexOfferDetails) other;
		// Compares the nested Offer with AmexOffer.equals, so two details are equal only if all
		// fifteen fields of their offers also match.
		return equals(Offer, o.Offer) && equals(SummaryContent, o.SummaryContent)
				&& equals(DetailContent, o.DetailContent) && equals(Duration, o.Duration)
				&& equals(Locations, o.Locations);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (Offer != null ? Offer.hashCode() : 0);
			result = result * 37 + (SummaryContent != null ? SummaryContent.hashCode() : 0);
			result = result * 37 + (DetailContent != null ? DetailContent.hashCode() : 0);
			result = result * 37 + (Duration != null ? Duration.hashCode() : 0);
			// A null Locations list adds 1, so a details object with every field null hashes to 1:
			// 0 through Duration, then 0*37+1.
			result = result * 37 + (Locations != null ? Locations.hashCode() : 1);
			// Caches the value until a setter resets it; if the total works out to 0 it is
			// recomputed on every call.
			hashCode = result;
		}
		return result;
	}

	public static final Creator<AmexOfferDetails> CREATOR = new Creator<AmexOfferDetails>() {

		@Override
		public AmexOfferDetails createFromParcel(Parcel source) {
			return new AmexOfferDetails(source);
		}

		@Override
		public AmexOfferDetails[] newArray(int size) {
			return new AmexOfferDetails[size];
		}

	};
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; Offer comes back through
	 * readValue, which in turn uses AmexOffer's own Parcel format.
	 */
	public AmexOfferDetails(Parcel in) {

		Offer = (AmexOffer) in.readValue(AmexOffer.class.getClassLoader());
		SummaryContent = (OfferSummaryContent) in.readValue(OfferSummaryContent.class.getClassLoader());
		DetailContent = (OfferDetailContent) in.readValue(OfferDetailContent.class.getClassLoader());
		Duration = (OfferDuration) in.readValue(OfferDuration.class.getClassLoader());

		// Locations
		if (in.readByte() == 1) {
			Locations = new ArrayList<OfferLocation>();
			in.readList(Locations, OfferLocation.class.getClassLoader());
		} else {
			// Flag byte 0 means writeToParcel saw a null list.
			Locations = null;
		}
	}

	public AmexOffer getOffer() {
		return Offer;
	}

	/**
	 * Replacing the nested offer clears the cached hash, but changing fields inside the current
	 * offer does not.
	 */
	public void setOffer(AmexOffer offer) {
		Offer = offer;
		hashCode = 0;
	}

	public OfferSummaryContent getSummaryContent() {
		return SummaryContent;
	}

	public void setSummaryContent(OfferSummaryContent summaryContent) {
		SummaryContent = summaryContent;
		hashCode = 0;
	}

	public OfferDetailContent getDetailContent() {
		return DetailContent;
	}

	public void setDetailContent(OfferDetailContent detailContent) {
		DetailContent = detailContent;
		hashCode = 0;
	}

	public OfferDuration getDuration() {
		return Duration;
	}

	public void setDuration(OfferDuration duration) {
		Duration = duration;
		hashCode = 0;
	}

	public List<OfferLocation> getLocations() {
		return Locations;
	}

	public void setLocations(List<OfferLocation> locations) {
		Locations = locations;
		hashCode = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// writeValue writes a type tag before each value so the reader can tell null apart from a
		// present object.
		dest.writeValue(Offer);
		dest.writeValue(SummaryContent);
		dest.writeValue(DetailContent);
		dest.writeValue(Duration);

		// Locations
		if (Locations == null) {
			// A leading flag byte of 0 or 1 tells the reader whether a list follows, so a null
			// list stays null after a round trip.
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(Locations);
		}
	}

	/**
	 * Mutable staging area for AmexOfferDetails; build() hands it to the private constructor,
	 * which reads its five public fields.
	 */
	public static final class Builder extends Message.Builder<AmexOfferDetails> {

		public AmexOffer Offer;

		public OfferSummaryContent SummaryContent;

		public OfferDetailContent DetailContent;

		public OfferDuration Duration;

		public List<OfferLocation> Locations;

		public Builder() {
		}

		/**
		 * Pre-fills the builder from an existing message; a null message leaves every field null.
		 */
		public Builder(AmexOfferDetails message) {
			super(message);
			if (message == null)
				return;
			Offer = message.Offer;
			SummaryContent = message.SummaryContent;
			DetailContent = message.DetailContent;
			Duration = message.Duration;
			Locations = copyOf(message.Locations);
		}

		public Builder Offer(AmexOffer Offer) {
			this.Offer = Offer;
			return this;
		}

		public Builder SummaryContent(OfferSummaryContent SummaryContent) {
			this.SummaryContent = SummaryContent;
			return this;
		}

		public Builder DetailContent(OfferDetailContent DetailContent) {
			this.DetailContent = DetailContent;
			return this;
		}

		public Builder Duration(OfferDuration Duration) {
			this.Duration = Duration;
			return this;
		}

		public Builder Locations(List<OfferLocation> Locations) {
			// Passes the list through Wire's checkForNulls before storing it, unlike the builder's
			// other setters.
			this.Locations = checkForNulls(Locations);
			return this;
		}

		@Override
		public AmexOfferDetails build() {
			return new AmexOfferDetails(this);
		}
	}
}
