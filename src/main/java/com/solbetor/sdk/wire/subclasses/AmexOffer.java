/*
 * Models one card offer as a protobuf message (through Wire's Message base) that can also cross
 * Android process boundaries as a Parcelable. Instances come from the public all-fields
 * constructor, from Builder.build(), or from the Parcel constructor that CREATOR calls. equals and
 * hashCode read every field, and hashCode caches its result in the inherited hashCode field, which
 * each setter resets to 0. writeToParcel and the Parcel constructor must read and write fields in
 * the same order, because Parcel data has no field names.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AmexOffer extends Message implements Parcelable {

    /**
     * serialVersionUID is fixed at 0, so Java serialization accepts any form of this class as
     * compatible.
     */
    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_OFFERID = "";
    public static final String DEFAULT_OFFERSOURCEID = "";
    public static final String DEFAULT_MERCHANTNAME = "";
    public static final String DEFAULT_CHANNELSHORTDESCRIPTION = "";
    public static final String DEFAULT_CALCULATIONDESCRIPTION = "";
    public static final String DEFAULT_COUPONCODE = "";
    public static final String DEFAULT_MERCHANTURL = "";
    public static final String DEFAULT_DESTINATIONURL = "";
    /**
     * getRedemptionType returns this value whenever the RedemptionType field is null; no other
     * getter in this class substitutes a default.
     */
    public static final RedemptionType DEFAULT_REDEMPTIONTYPE = com.solbetor.sdk.wire.subclasses.RedemptionType.ONLINE;
    public static final OfferFulfillmentType DEFAULT_FULFILLMENTTYPE = OfferFulfillmentType.ALL;
    public static final List<OfferLocation> DEFAULT_LOCATIONS = Collections.emptyList();
    public static final CustomerOfferStatus DEFAULT_CUSTOMEROFFERSTATUS = com.solbetor.sdk.wire.subclasses.CustomerOfferStatus.ELIGIBLE;
    public static final String DEFAULT_OFFERNAME = "";

    /**
     * The tag numbers are what identify each field in encoded protobuf data, so changing or
     * reusing one breaks reading data written with the old numbering.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String OfferId;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String OfferSourceId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String MerchantName;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String ChannelShortDescription;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String CalculationDescription;

    @ProtoField(tag = 6)
    public OfferDuration OfferDuration;

    @ProtoField(tag = 7)
    public OfferDetailContent OfferDetailContent;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String CouponCode;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String MerchantURL;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String DestinationURL;

    @ProtoField(tag = 12, type = Message.Datatype.ENUM)
    public RedemptionType RedemptionType;

    @ProtoField(tag = 13, type = Message.Datatype.ENUM)
    public OfferFulfillmentType FulfillmentType;

    /**
     * A repeated field, so each OfferLocation is encoded as its own tagged entry; it is declared
     * as a List rather than an array.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = OfferLocation.class, tag = 14)
    public List<OfferLocation> Locations;

    @ProtoField(tag = 15, type = Message.Datatype.ENUM)
    public CustomerOfferStatus CustomerOfferStatus;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String OfferName;

    /**
     * Stores each argument as given, except Locations, which is passed through Wire's
     * immutableCopyOf before it is stored.
     */
    public AmexOffer(String OfferId, String OfferSourceId, String MerchantName, String ChannelShortDescription,
                     String CalculationDescription, OfferDuration OfferDuration, OfferDetailContent OfferDetailContent,
                     String CouponCode, String MerchantURL, String DestinationURL, RedemptionType RedemptionType,
                     OfferFulfillmentType FulfillmentType, List<OfferLocation> Locations,
                     CustomerOfferStatus CustomerOfferStatus, String OfferName) {
        this.OfferId = OfferId;
        this.OfferSourceId = OfferSourceId;
        this.MerchantName = MerchantName;
        this.ChannelShortDescription = ChannelShortDescription;
        this.CalculationDescription = CalculationDescription;
        this.OfferDuration = OfferDuration;
        this.OfferDetailContent = OfferDetailContent;
        this.CouponCode = CouponCode;
        this.MerchantURL = MerchantURL;
        this.DestinationURL = DestinationURL;
        this.RedemptionType = RedemptionType;
        this.FulfillmentType = FulfillmentType;
        this.Locations = immutableCopyOf(Locations);
        this.CustomerOfferStatus = CustomerOfferStatus;
        this.OfferName = OfferName;
    }

    private AmexOffer(AmexOffer.Builder builder) {
        // Arguments are positional and must follow the constructor's parameter order.
        this(builder.OfferId, builder.OfferSourceId, builder.MerchantName, builder.ChannelShortDescription,
                builder.CalculationDescription, builder.OfferDuration, builder.OfferDetailContent, builder.CouponCode,
                builder.MerchantURL, builder.DestinationURL, builder.RedemptionType, builder.FulfillmentType,
                builder.Locations, builder.CustomerOfferStatus, builder.OfferName);
        // Runs after this(...) has assigned every field, so the builder is handed to the Message
        // base only once the message is fully populated.
        setBuilder(builder);
    }

    /**
     * Two offers are equal only when all fifteen fields match; since the class is final, the
     * instanceof test also rules out subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AmexOffer))
            return false;
        AmexOffer o = (AmexOffer) other;
        return equals(OfferId, o.OfferId) && equals(OfferSourceId, o.OfferSourceId)
                && equals(MerchantName, o.MerchantName)
                && equals(ChannelShortDescription, o.ChannelShortDescription)
                && equals(CalculationDescription, o.CalculationDescription)
                && equals(OfferDuration, o.OfferDuration) && equals(OfferDetailContent, o.OfferDetailContent)
                && equals(CouponCode, o.CouponCode) && equals(MerchantURL, o.MerchantURL)
                && equals(DestinationURL, o.DestinationURL) && equals(RedemptionType, o.RedemptionType)
                && equals(FulfillmentType, o.FulfillmentType) && equals(Locations, o.Locations)
                && equals(CustomerOfferStatus, o.CustomerOfferStatus) && equals(OfferName, o.OfferName);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed yet", so if the fields really do hash to 0, the
        // whole sum is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Folds the fields in declaration order, multiplying the running total by 37 before
            // each field is added, so swapping the values of two fields normally changes the
            // result.
            result = (OfferId != null ? OfferId.hashCode() : 0);
            result = result * 37 + (OfferSourceId != null ? OfferSourceId.hashCode() : 0);
            result = result * 37 + (MerchantName != null ? MerchantName.hashCode() : 0);
            result = result * 37 + (ChannelShortDescription != null ? ChannelShortDescription.hashCode() : 0);
            result = result * 37 + (CalculationDescription != null ? CalculationDescription.hashCode() : 0);
            result = result * 37 + (OfferDuration != null ? OfferDuration.hashCode() : 0);
            result = result * 37 + (OfferDetailContent != null ? OfferDetailContent.hashCode() : 0);
            result = result * 37 + (CouponCode != null ? CouponCode.hashCode() : 0);
            result = result * 37 + (MerchantURL != null ? MerchantURL.hashCode() : 0);
            result = result * 37 + (DestinationURL != null ? DestinationURL.hashCode() : 0);
            result = result * 37 + (RedemptionType != null ? RedemptionType.hashCode() : 0);
            result = result * 37 + (FulfillmentType != null ? FulfillmentType.hashCode() : 0);
            // A null Locations list adds 1 rather than 0. With every field null, the total is 0
            // through FulfillmentType, becomes 1 here, then 1*37=37 after CustomerOfferStatus and
            // 37*37=1369 after OfferName.
            result = result * 37 + (Locations != null ? Locations.hashCode() : 1);
            result = result * 37 + (CustomerOfferStatus != null ? CustomerOfferStatus.hashCode() : 0);
            result = result * 37 + (OfferName != null ? OfferName.hashCode() : 0);
            // Caches the result until a setter resets it. Assigning a public field directly, or
            // changing an element of Locations, leaves the old value in place.
            hashCode = result;
        }
        return result;
    }

    public String getOfferId() {
        return OfferId;
    }

    /**
     * Each setter clears the cached hash so the next hashCode call recomputes it from the new
     * value.
     */
    public void setOfferId(String offerId) {
        OfferId = offerId;
        hashCode = 0;
    }

    public String getOfferSourceId() {
        return OfferSourceId;
    }

    public void setOfferSourceId(String offerSourceId) {
        OfferSourceId = offerSourceId;
        hashCode = 0;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
        hashCode = 0;
    }

    public String getChannelShortDescription() {
        return ChannelShortDescription;
    }

    public void setChannelShortDescription(String channelShortDescription) {
        ChannelShortDescription = channelShortDescription;
        hashCode = 0;
    }

    public String getCalculationDescription() {
        return CalculationDescription;
    }

    public void setCalculationDescription(String calculationDescription) {
        CalculationDescription = calculationDescription;
        hashCode = 0;
    }

    public OfferDuration getOfferDuration() {
        return OfferDuration;
    }

    public void setOfferDuration(OfferDuration offerDuration) {
        OfferDuration = offerDuration;
        hashCode = 0;
    }

    public OfferDetailContent getOfferDetailContent() {
        return OfferDetailContent;
    }

    public void setOfferDetailContent(OfferDetailContent offerDetailContent) {
        OfferDetailContent = offerDetailContent;
        hashCode = 0;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
        hashCode = 0;
    }

    public String getMerchantURL() {
        return MerchantURL;
    }

    public void setMerchantURL(String merchantURL) {
        MerchantURL = merchantURL;
        hashCode = 0;
    }

    public String getDestinationURL() {
        return DestinationURL;
    }

    public void setDestinationURL(String destinationURL) {
        DestinationURL = destinationURL;
        hashCode = 0;
    }

    public RedemptionType getRedemptionType() {
        // Maps a null field to ONLINE for callers. equals and hashCode still read the raw field,
        // so an offer with null and one with ONLINE are unequal even though this getter returns
        // the same value for both.
        return RedemptionType != null ? RedemptionType : DEFAULT_REDEMPTIONTYPE;
    }

    public void setRedemptionType(RedemptionType redemptionType) {
        RedemptionType = redemptionType;
        hashCode = 0;
    }

    public OfferFulfillmentType getFulfillmentType() {
        return FulfillmentType;
    }

    public void setFulfillmentType(OfferFulfillmentType fulfillmentType) {
        FulfillmentType = fulfillmentType;
        hashCode = 0;
    }

    public List<OfferLocation> getLocations() {
        return Locations;
    }

    /**
     * Stores the given list as is, unlike the public constructor, which passes it through
     * immutableCopyOf.
     */
    public void setLocations(List<OfferLocation> locations) {
        Locations = locations;
        hashCode = 0;
    }

    public CustomerOfferStatus getCustomerOfferStatus() {
        return CustomerOfferStatus;
    }

    public void setCustomerOfferStatus(CustomerOfferStatus customerOfferStatus) {
        CustomerOfferStatus = customerOfferStatus;
        hashCode = 0;
    }

    public String getOfferName() {
        return OfferName;
    }

    public void setOfferName(String offerName) {
        OfferName = offerName;
        hashCode = 0;
    }

    /**
     * Mutable staging area for a new AmexOffer; its public fields mirror the message fields one
     * for one and are read by the private AmexOffer(Builder) constructor.
     */
    public static final class Builder extends Message.Builder<AmexOffer> {

        public String OfferId;

        public String OfferSourceId;

        public String MerchantName;

        public String ChannelShortDescription;

        public String CalculationDescription;

        public OfferDuration OfferDuration;

        public OfferDetailContent OfferDetailContent;

        public String CouponCode;

        public String MerchantURL;

        public String DestinationURL;

        public RedemptionType RedemptionType;

        public OfferFulfillmentType FulfillmentType;

        public List<OfferLocation> Locations;

        public CustomerOfferStatus CustomerOfferStatus;

        public String OfferName;

        public Builder() {
        }

        /**
         * Starts a builder pre-filled from an existing message so a few fields can be changed and
         * a new message built.
         */
        public Builder(AmexOffer message) {
            super(message);
            // A null message leaves every builder field null, giving the same state as the
            // no-argument constructor.
            if (message == null)
                return;
            OfferId = message.OfferId;
            OfferSourceId = message.OfferSourceId;
            MerchantName = message.MerchantName;
            ChannelShortDescription = message.ChannelShortDescription;
            CalculationDescription = message.CalculationDescription;
            OfferDuration = message.OfferDuration;
            OfferDetailContent = message.OfferDetailContent;
            CouponCode = message.CouponCode;
            MerchantURL = message.MerchantURL;
            DestinationURL = message.DestinationURL;
            RedemptionType = message.RedemptionType;
            FulfillmentType = message.FulfillmentType;
            // Locations goes through Wire's copyOf, while every other field is shared by reference
            // with the source message.
            Locations = copyOf(message.Locations);
            CustomerOfferStatus = message.CustomerOfferStatus;
            OfferName = message.OfferName;
        }

        public Builder OfferId(String OfferId) {
            this.OfferId = OfferId;
            return this;
        }

        public Builder OfferSourceId(String OfferSourceId) {
            this.OfferSourceId = OfferSourceId;
            return this;
        }

        public Builder MerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
            return this;
        }

        public Builder ChannelShortDescription(String ChannelShortDescription) {
            this.ChannelShortDescription = ChannelShortDescription;
            return this;
        }

        public Builder CalculationDescription(String CalculationDescription) {
            this.CalculationDescription = CalculationDescription;
            return this;
        }

        public Builder OfferDuration(OfferDuration OfferDuration) {
            this.OfferDuration = OfferDuration;
            return this;
        }

        public Builder OfferDetailContent(OfferDetailContent OfferDetailContent) {
            this.OfferDetailContent = OfferDetailContent;
            return this;
        }

        public Builder CouponCode(String CouponCode) {
            this.CouponCode = CouponCode;
            return this;
        }

        public Builder MerchantURL(String MerchantURL) {
            this.MerchantURL = MerchantURL;
            return this;
        }

        public Builder DestinationURL(String DestinationURL) {
            this.DestinationURL = DestinationURL;
            return this;
        }

        public Builder RedemptionType(RedemptionType RedemptionType) {
            this.RedemptionType = RedemptionType;
            return this;
        }

        public Builder FulfillmentType(OfferFulfillmentType FulfillmentType) {
            this.FulfillmentType = FulfillmentType;
            return this;
        }

        public Builder Locations(List<OfferLocation> Locations) {
            // Passes the list through Wire's checkForNulls before storing it; the other builder
            // setters store their argument directly.
            this.Locations = checkForNulls(Locations);
            return this;
        }

        public Builder CustomerOfferStatus(CustomerOfferStatus CustomerOfferStatus) {
            this.CustomerOfferStatus = CustomerOfferStatus;
            return this;
        }

        public Builder OfferName(String OfferName) {
            this.OfferName = OfferName;
            return this;
        }

        @Override
        public AmexOffer build() {
            // Each call creates a new AmexOffer from the builder's current values, so one builder
            // can produce several messages.
            return new AmexOffer(this);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format for Parcels: each write here must match a read at the
        // same position in AmexOffer(Parcel).
        dest.writeString(OfferId);
        dest.writeString(OfferSourceId);
        dest.writeString(MerchantName);
        dest.writeString(ChannelShortDescription);
        dest.writeString(CalculationDescription);
        // writeValue records a type tag before the value, including for null, so readValue can
        // rebuild it; this is why objects and enums use it instead of writeString.
        dest.writeValue(OfferDuration);
        dest.writeValue(OfferDetailContent);
        dest.writeString(CouponCode);
        dest.writeString(MerchantURL);
        dest.writeString(DestinationURL);
        dest.writeValue(RedemptionType);
        dest.writeValue(FulfillmentType);
        // Locations
        if (Locations == null) {
            // A leading flag byte of 0 or 1 tells the reader whether a list follows, so a null
            // list comes back as null rather than as an empty list.
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(Locations);
        }
        dest.writeValue(CustomerOfferStatus);
        dest.writeString(OfferName);
    }

    /**
     * Android finds this public static CREATOR field by name when unmarshalling, and it delegates
     * to the Parcel constructor.
     */
    public static final Creator<AmexOffer> CREATOR = new Creator<AmexOffer>() {

        @Override
        public AmexOffer createFromParcel(Parcel source) {
            return new AmexOffer(source);
        }

        @Override
        public AmexOffer[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcel expects.
            return new AmexOffer[size];
        }

    };

    /**
     * Rebuilds an offer field by field in exactly the order writeToParcel wrote them. This path
     * neither calls setBuilder nor passes Locations through immutableCopyOf.
     */
    public AmexOffer(Parcel in) {

        OfferId = in.readString();
        OfferSourceId = in.readString();
        MerchantName = in.readString();
        ChannelShortDescription = in.readString();
        CalculationDescription = in.readString();

        // The class loader of each field's type is passed so readValue can find that class when it
        // rebuilds the value.
        OfferDuration = (OfferDuration) in.readValue(OfferDuration.class.getClassLoader());
        OfferDetailContent = (OfferDetailContent) in.readValue(OfferDetailContent.class.getClassLoader());

        CouponCode = in.readString();
        MerchantURL = in.readString();
        DestinationURL = in.readString();

        RedemptionType = (RedemptionType) in.readValue(RedemptionType.class.getClassLoader());
        FulfillmentType = (OfferFulfillmentType) in.readValue(OfferFulfillmentType.class.getClassLoader());

        // Locations
        if (in.readByte() == 1) {
            // Fills a new ArrayList with the entries that readList reads, loading each one through
            // OfferLocation's class loader.
            Locations = new ArrayList<OfferLocation>();
            in.readList(Locations, OfferLocation.class.getClassLoader());
        } else {
            // Flag byte 0 means writeToParcel saw a null list.
            Locations = null;
        }

        CustomerOfferStatus = (CustomerOfferStatus) in.readValue(CustomerOfferStatus.class.getClassLoader());

        OfferName = in.readString();
    }

}
