/*
 * Holds the summary of one offer as a Wire protobuf message that also travels between Android
 * components as a Parcelable. It carries descriptions, the offer and merchant names, merchant
 * URLs, three enum settings and a nullable multi-merchant flag. A Builder stages values, build()
 * copies them through the private constructor, and CREATOR rebuilds an instance from a Parcel in
 * the order writeToParcel wrote it. The Boolean flag is parceled as a three-state byte so that
 * null survives, and the enums are parceled as generic values. Setters clear the cached hash, but
 * direct field writes do not.
 */
package com.solbetor.sdk.wire.subclasses;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OfferSummaryContent extends Message implements
		Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * These defaults are constants only. No constructor applies them, and getMultiMerchantOffer is
	 * the only getter that falls back to one.
	 */
	public static final String DEFAULT_SHORTDESCRIPTION = "";
	public static final String DEFAULT_OFFERNAME = "";
	public static final String DEFAULT_MERCHANTURL = "";
	// Qualified because the fields below share the enum type names.
	public static final RedemptionType DEFAULT_REDEMPTIONTYPE = com.solbetor.sdk.wire.subclasses.RedemptionType.ONLINE;
	public static final CustomerOfferStatus DEFAULT_CUSTOMEROFFERSTATUS = com.solbetor.sdk.wire.subclasses.CustomerOfferStatus.ELIGIBLE;
	/**
	 * OfferFulfillmentType needs no package qualifier because the matching field is named
	 * FulfillmentType, not the type's name. Renaming that field to OfferFulfillmentType would
	 * require qualifying this line as well.
	 */
	public static final OfferFulfillmentType DEFAULT_FULFILLMENTTYPE = OfferFulfillmentType.ALL;
	public static final String DEFAULT_MERCHANTSTORELOCATORURL = "";
	/**
	 * Boxed so that it can serve as the fallback returned by getMultiMerchantOffer.
	 */
	public static final Boolean DEFAULT_MULTIMERCHANTOFFER = false;
	public static final String DEFAULT_MERCHANTNAME = "";
	public static final String DEFAULT_CHANNELSHORTDESCRIPTION = "";

	/**
	 * Parcelable Object.
	 */
	public static final Parcelable.Creator<OfferSummaryContent> CREATOR = new Parcelable.Creator<OfferSummaryContent>() {
		// Delegates to the Parcel constructor, which reads fields in the order writeToParcel wrote
		// them.
		public OfferSummaryContent createFromParcel(
				Parcel in) {
			return new OfferSummaryContent(in);
		}

		// Returns an array of nulls of the requested size for the Parcelable framework to fill.
		public OfferSummaryContent[] newArray(int size) {
			return new OfferSummaryContent[size];
		}
	};

	/**
	 * Tags 1 to 10 fix each field's position on the wire. Changing one breaks decoding of messages
	 * that were already encoded.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String ShortDescription;

	@ProtoField(tag = 2, type = STRING)
	public String OfferName;

	@ProtoField(tag = 3, type = STRING)
	public String MerchantURL;

	/**
	 * Each enum field shares its type's name. In expressions such as RedemptionType.hashCode() the
	 * name resolves to the field, while casts and .class literals still resolve to the type.
	 */
	@ProtoField(tag = 4, type = ENUM)
	public RedemptionType RedemptionType;

	@ProtoField(tag = 5, type = ENUM)
	public CustomerOfferStatus CustomerOfferStatus;

	@ProtoField(tag = 6, type = ENUM)
	public OfferFulfillmentType FulfillmentType;

	@ProtoField(tag = 7, type = STRING)
	public String MerchantStoreLocatorURL;

	/**
	 * A boxed Boolean, so null can mean not set. The Parcel format keeps that null separate from
	 * false.
	 */
	@ProtoField(tag = 8, type = BOOL)
	public Boolean MultiMerchantOffer;

	@ProtoField(tag = 9, type = STRING)
	public String MerchantName;

	@ProtoField(tag = 10, type = STRING)
	public String ChannelShortDescription;

	/**
	 * Stores each argument as given, nulls included, with no defaults applied and no validation.
	 */
	public OfferSummaryContent(String ShortDescription, String OfferName,
			String MerchantURL, RedemptionType RedemptionType,
			CustomerOfferStatus CustomerOfferStatus,
			OfferFulfillmentType FulfillmentType, String MerchantStoreLocatorURL,
			Boolean MultiMerchantOffer, String MerchantName,
			String ChannelShortDescription) {
		this.ShortDescription = ShortDescription;
		this.OfferName = OfferName;
		this.MerchantURL = MerchantURL;
		this.RedemptionType = RedemptionType;
		this.CustomerOfferStatus = CustomerOfferStatus;
		this.FulfillmentType = FulfillmentType;
		this.MerchantStoreLocatorURL = MerchantStoreLocatorURL;
		this.MultiMerchantOffer = MultiMerchantOffer;
		this.MerchantName = MerchantName;
		this.ChannelShortDescription = ChannelShortDescription;
	}

	/**
	 * Only build() calls this constructor. The fields are copied first, and then the builder is
	 * handed to setBuilder.
	 */
	private OfferSummaryContent(Builder builder) {
		this(builder.ShortDescription, builder.OfferName, builder.MerchantURL,
				builder.RedemptionType, builder.CustomerOfferStatus,
				builder.FulfillmentType, builder.MerchantStoreLocatorURL,
				builder.MultiMerchantOffer, builder.MerchantName,
				builder.ChannelShortDescription);
		setBuilder(builder);
	}

	/**
	 * Reads in exactly the order writeToParcel writes: three strings, three enum values, a string,
	 * the flag byte, then two strings. Reordering either method alone misaligns every later field.
	 */
	public OfferSummaryContent(Parcel in) {
		this.ShortDescription = in.readString();
		this.OfferName = in.readString();
		this.MerchantURL = in.readString();
		// readValue returns Object, so the cast restores the enum type. The class loader passed in
		// is the one the Parcel uses to resolve the value's class, and a null written by
		// writeValue reads back as null.
		this.RedemptionType = (RedemptionType) in.readValue(
				RedemptionType.class.getClassLoader());
		this.CustomerOfferStatus = (CustomerOfferStatus) in.readValue(
				CustomerOfferStatus.class.getClassLoader());
		this.FulfillmentType = (OfferFulfillmentType) in.readValue(
				OfferFulfillmentType.class.getClassLoader());
		this.MerchantStoreLocatorURL = in.readString();
		
		// Byte 2 decodes to null, 0 to false, and any other value to true. For example, a flag
		// written as true arrives as 1 and decodes to true, and a null flag arrives as 2 and
		// decodes to null.
		byte multiMerchantOfferByte = in.readByte();
		this.MultiMerchantOffer = multiMerchantOfferByte == 2 ? null : (multiMerchantOfferByte != 0);
		this.MerchantName = in.readString();
		this.ChannelShortDescription = in.readString();
		

	}

	/**
	 * Compares input objects.
	 * @param input Object
	 */
	@Override
	public boolean equals(Object input) {
		// Identity shortcut that skips the field comparisons.
		if (input == this) {
			return true;
		}
		// instanceof is false for null input, and the class is final, so equality stays symmetric.
		if (!(input instanceof OfferSummaryContent)) {
			return false;
		}
		OfferSummaryContent other = (OfferSummaryContent) input;
		// Compares all ten fields with the inherited helper. MultiMerchantOffer is compared raw,
		// so an instance holding null and one holding false compare unequal, even though
		// getMultiMerchantOffer returns false for both.
		return equals(ShortDescription, other.ShortDescription)
				&& equals(OfferName, other.OfferName)
				&& equals(MerchantURL, other.MerchantURL)
				&& equals(RedemptionType, other.RedemptionType)
				&& equals(CustomerOfferStatus, other.CustomerOfferStatus)
				&& equals(FulfillmentType, other.FulfillmentType)
				&& equals(MerchantStoreLocatorURL, other.MerchantStoreLocatorURL)
				&& equals(MultiMerchantOffer, other.MultiMerchantOffer)
				&& equals(MerchantName, other.MerchantName)
				&& equals(ChannelShortDescription, other.ChannelShortDescription);
	}

	/**
	 * @return Returns channelShortDescription.
	 */
	public String getChannelShortDescription() {
		return ChannelShortDescription;
	}

	/**
	 * @return Returns customerOfferStatus.
	 */
	public CustomerOfferStatus getCustomerOfferStatus() {
		return CustomerOfferStatus;
	}

	/**
	 * @return Returns fulfillmentType.
	 */
	public OfferFulfillmentType getFulfillmentType() {
		return FulfillmentType;
	}

	/**
	 * @return Returns merchantName.
	 */
	public String getMerchantName() {
		return MerchantName;
	}

	/**
	 * @return Returns merchantStoreLocatorURL.
	 */
	public String getMerchantStoreLocatorURL() {
		return MerchantStoreLocatorURL;
	}

	/**
	 * @return Returns merchantURL.
	 */
	public String getMerchantURL() {
		return MerchantURL;
	}

	/**
	 * @return Returns multiMerchantOffer.
	 */
	public Boolean getMultiMerchantOffer() {
		// The only getter with a fallback: a null flag reads as false, matching
		// DEFAULT_MULTIMERCHANTOFFER. The other getters return null when a field is unset.
		return MultiMerchantOffer != null ? MultiMerchantOffer : DEFAULT_MULTIMERCHANTOFFER;
	}

	/**
	 * @return Returns offerName.
	 */
	public String getOfferName() {
		return OfferName;
	}

	/**
	 * @return Returns redemptionType.
	 */
	public RedemptionType getRedemptionType() {
		return RedemptionType;
	}

	/**
	 * @return Returns shortDescription.
	 */
	public String getShortDescription() {
		return ShortDescription;
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, and 0 means not yet computed. An
		// instance whose fields all hash to 0, such as one with every field null, is recomputed on
		// every call.
		int result = hashCode;
		if (result == 0) {
			// Worked example with only MultiMerchantOffer set to true. The first seven steps leave
			// 0, and Boolean.TRUE.hashCode() adds 1231. MerchantName then multiplies by 37 to give
			// 45547, and ChannelShortDescription multiplies again to give 1685239.
			result =  ShortDescription != null ? ShortDescription.hashCode() : 0;
			result =result * 37 + (OfferName != null ? OfferName
							.hashCode() : 0);
			result = result * 37
					+ (MerchantURL != null ? MerchantURL
							.hashCode() : 0);
			// Enum hashCode is identity-based, so an instance with any enum set can hash
			// differently in another process. The result should not be stored or sent elsewhere.
			result = result * 37
					+ (RedemptionType != null ? RedemptionType
							.hashCode() : 0);
			result = result * 37
					+ (CustomerOfferStatus != null ? CustomerOfferStatus
							.hashCode() : 0);
			result = result * 37
					+ (FulfillmentType != null ? FulfillmentType
							.hashCode() : 0);
			result = result * 37
					+ (MerchantStoreLocatorURL != null ? MerchantStoreLocatorURL
							.hashCode() : 0);
			result = result * 37
					+ (MultiMerchantOffer != null ? MultiMerchantOffer
							.hashCode() : 0);
			result = result * 37
					+ (MerchantName != null ? MerchantName
							.hashCode() : 0);
			result = result * 37
					+ (ChannelShortDescription != null ? ChannelShortDescription
							.hashCode() : 0);
			
			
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
	 * Sets channelShortDescription.
	 * @param ChannelShortDescription String
	 */
	public void setChannelShortDescription(String ChannelShortDescription) {
		// Clearing the cache forces the next hashCode call to recompute. Every setter below does
		// the same after its assignment.
		this.ChannelShortDescription = ChannelShortDescription;
		hashCode = 0;
	}

	/**
	 * Sets customerOfferStatus.
	 * @param CustomerOfferStatus CustomerOfferStatus
	 */
	public void setCustomerOfferStatus(
			CustomerOfferStatus CustomerOfferStatus) {
		this.CustomerOfferStatus = CustomerOfferStatus;
		hashCode = 0;
	}

	/**
	 * Sets fulfillmentType.
	 * @param FulfillmentType OfferFulfillmentType
	 */
	public void setFulfillmentType(OfferFulfillmentType FulfillmentType) {
		this.FulfillmentType = FulfillmentType;
		hashCode = 0;
	}

	/**
	 * Sets merchantName.
	 * @param MerchantName String
	 */
	public void setMerchantName(String MerchantName) {
		this.MerchantName = MerchantName;
		hashCode = 0;
	}

	/**
	 * Sets merchantStoreLocatorURL.
	 * @param MerchantStoreLocatorURL String
	 */
	public void setMerchantStoreLocatorURL(String MerchantStoreLocatorURL) {
		this.MerchantStoreLocatorURL = MerchantStoreLocatorURL;
		hashCode = 0;
	}

	/**
	 * Sets merchantURL.
	 * @param MerchantURL String
	 */
	public void setMerchantURL(String MerchantURL) {
		this.MerchantURL = MerchantURL;
		hashCode = 0;
	}

	/**
	 * Sets multiMerchantOffer.
	 * @param MultiMerchantOffer Boolean
	 */
	public void setMultiMerchantOffer(Boolean MultiMerchantOffer) {
		this.MultiMerchantOffer = MultiMerchantOffer;
		hashCode = 0;
	}

	/**
	 * Sets offerName.
	 * @param OfferName String
	 */
	public void setOfferName(String OfferName) {
		this.OfferName = OfferName;
		hashCode = 0;
	}

	/**
	 * Sets redemptionType.
	 * @param RedemptionType RedemptionType
	 */
	public void setRedemptionType(RedemptionType RedemptionType) {
		this.RedemptionType = RedemptionType;
		hashCode = 0;
	}

	/**
	 * Sets shortDescription.
	 * @param ShortDescription String
	 */
	public void setShortDescription(String ShortDescription) {
		this.ShortDescription = ShortDescription;
		hashCode = 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here defines the layout that the Parcel constructor reads, so both must
		// change together. Null strings round-trip as null.
		out.writeString(this.ShortDescription);
		out.writeString(this.OfferName);
		out.writeString(this.MerchantURL);
		// writeValue records the kind of each value, so a null enum is written and read back as
		// null without a separate presence byte.
		out.writeValue(this.RedemptionType);
		out.writeValue(this.CustomerOfferStatus);
		out.writeValue(this.FulfillmentType);
		out.writeString(this.MerchantStoreLocatorURL);
		
		// Three-state encoding: 2 for null, 1 for true, 0 for false. A plain boolean byte could
		// not keep null apart from false.
		if (this.MultiMerchantOffer == null) {
			out.writeByte((byte) 2);
		} else {
			out.writeByte((byte) ((this.MultiMerchantOffer) ? 1 : 0));
		}
		out.writeString(this.MerchantName);
		out.writeString(this.ChannelShortDescription);
		
	}
	
	/**
	 * Builder class for this object.
	 * Use this class to set member values.
	 */
	public static final class Builder extends Message.Builder<OfferSummaryContent> {
		/**
		 * Staging fields that start null. build() passes them through unchanged, so anything left
		 * unset becomes null in the message.
		 */
		public String ShortDescription;
		public String OfferName;
		public String MerchantURL;
		public RedemptionType RedemptionType;
		public CustomerOfferStatus CustomerOfferStatus;
		public OfferFulfillmentType FulfillmentType;
		public String MerchantStoreLocatorURL;
		public Boolean MultiMerchantOffer;
		public String MerchantName;
		public String ChannelShortDescription;

		public Builder() {
		}

		/**
		 * Sets channelShortDescription.
		 * @param ChannelShortDescription String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder ChannelShortDescription(
				String ChannelShortDescription) {
			// Each builder setter returns this, so calls can be chained before build().
			this.ChannelShortDescription = ChannelShortDescription;
			return this;
		}

		/**
		 * Sets customerOfferStatus.
		 * @param CustomerOfferStatus CustomerOfferStatus
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder CustomerOfferStatus(
				CustomerOfferStatus CustomerOfferStatus) {
			this.CustomerOfferStatus = CustomerOfferStatus;
			return this;
		}

		/**
		 * Sets fulfillmentType.
		 * @param FulfillmentType OfferFulfillmentType
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder FulfillmentType(
				OfferFulfillmentType FulfillmentType) {
			this.FulfillmentType = FulfillmentType;
			return this;
		}

		/**
		 * Sets merchantName.
		 * @param MerchantName String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder MerchantName(
				String MerchantName) {
			this.MerchantName = MerchantName;
			return this;
		}

		/**
		 * Sets merchantStoreLocatorURL.
		 * @param MerchantStoreLocatorURL String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder MerchantStoreLocatorURL(
				String MerchantStoreLocatorURL) {
			this.MerchantStoreLocatorURL = MerchantStoreLocatorURL;
			return this;
		}

		/**
		 * Sets merchantURL.
		 * @param MerchantURL String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder MerchantURL(
				String MerchantURL) {
			this.MerchantURL = MerchantURL;
			return this;
		}

		/**
		 * Sets multiMerchantOffer.
		 * @param MultiMerchantOffer Boolean
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder MultiMerchantOffer(
				Boolean MultiMerchantOffer) {
			this.MultiMerchantOffer = MultiMerchantOffer;
			return this;
		}

		/**
		 * Sets offerName.
		 * @param OfferName String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder OfferName(
				String OfferName) {
			this.OfferName = OfferName;
			return this;
		}

		/**
		 * Sets redemptionType.
		 * @param RedemptionType RedemptionType
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder RedemptionType(
				RedemptionType RedemptionType) {
			this.RedemptionType = RedemptionType;
			return this;
		}

		/**
		 * Sets shortDescription.
		 * @param ShortDescription String
		 * @return builder obj
		 */
		public OfferSummaryContent.Builder ShortDescription(
				String ShortDescription) {
			this.ShortDescription = ShortDescription;
			return this;
		}

		/**
		 * Copies every field of input so that a modified copy can be built. A null input is passed
		 * to the base builder and leaves every field null.
		 */
		public Builder(OfferSummaryContent input) {
			super(input);
			if (input == null) {
				return;
			}
			this.ShortDescription = input.ShortDescription;
			this.OfferName = input.OfferName;
			this.MerchantURL = input.MerchantURL;
			this.RedemptionType = input.RedemptionType;
			this.CustomerOfferStatus = input.CustomerOfferStatus;
			this.FulfillmentType = input.FulfillmentType;
			this.MerchantStoreLocatorURL = input.MerchantStoreLocatorURL;
			this.MultiMerchantOffer = input.MultiMerchantOffer;
			this.MerchantName = input.MerchantName;
			this.ChannelShortDescription = input.ChannelShortDescription;
		}

		@Override
		public OfferSummaryContent build() {
			// Builds a new message on each call. Later changes to the builder do not alter
			// messages that were already built.
			return new OfferSummaryContent(this);
		}
	}
}
