/*
 * Immutable Wire protobuf message for one savings record: an offer ID, distribution channel, total
 * discount Amount, merchant name and a 64-bit transaction date, any of which may be null. It is
 * created directly, through its chained Builder, or from an Android Parcel via CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order. equals compares all
 * five fields, and hashCode combines them, caching the result in the hashCode field inherited from
 * Wire's Message.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SavingHistoryDetail extends Message implements Parcelable{
    public static final long serialVersionUID = 0;

    /**
     * These defaults describe absent fields for Wire, but no constructor applies them, so an unset
     * field stays null.
     */
    public static final String DEFAULT_OFFERID = "";
    public static final String DEFAULT_DISTRIBUTIONCHANNEL = "";
    public static final String DEFAULT_MERCHANTNAME = "";
    public static final Long DEFAULT_TRANSACTIONDATE = 0L;

    /**
     * Tags 1 to 5 fix each field's identity in the protobuf encoding; renumbering a tag breaks
     * reading data encoded earlier.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String OfferID;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String DistributionChannel;

    @ProtoField(tag = 3)
    public final Amount TotalDiscountAmount;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String MerchantName;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long TransactionDate;

    public SavingHistoryDetail(String OfferID, String DistributionChannel, Amount TotalDiscountAmount, String MerchantName, Long TransactionDate) {

        this.OfferID = OfferID;
        this.DistributionChannel = DistributionChannel;
        this.TotalDiscountAmount = TotalDiscountAmount;
        this.MerchantName = MerchantName;
        this.TransactionDate = TransactionDate;
    }

    /**
     * Used only by Builder.build, so a message built this way holds exactly the builder's values
     * at that moment.
     */
    private SavingHistoryDetail(Builder builder) {
        this(builder.OfferID, builder.DistributionChannel, builder.TotalDiscountAmount, builder.MerchantName, builder.TransactionDate);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SavingHistoryDetail)) return false;
        SavingHistoryDetail o = (SavingHistoryDetail) other;
        return equals(OfferID, o.OfferID)
                && equals(DistributionChannel, o.DistributionChannel)
                && equals(TotalDiscountAmount, o.TotalDiscountAmount)
                && equals(MerchantName, o.MerchantName)
                && equals(TransactionDate, o.TransactionDate);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so the value is cached after the first call; if every field
        // is null the hash is 0 and is recomputed on each call. Each step multiplies by 37 and
        // adds the next field's hash: an OfferID hashing to 5 with the rest null gives
        // 5·37·37·37·37 = 9,370,805.
        int result = hashCode;
        if (result == 0) {
            result = OfferID != null ? OfferID.hashCode() : 0;
            result = result * 37 + (DistributionChannel != null ? DistributionChannel.hashCode() : 0);
            result = result * 37 + (TotalDiscountAmount != null ? TotalDiscountAmount.hashCode() : 0);
            result = result * 37 + (MerchantName != null ? MerchantName.hashCode() : 0);
            result = result * 37 + (TransactionDate != null ? TransactionDate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side assigns
     * every later value to the wrong field.
     */
    public SavingHistoryDetail(Parcel in) {
        this.OfferID = in.readString();
        this.DistributionChannel = in.readString();
        // readValue with Amount's class loader restores whatever writeValue stored, null included.
        this.TotalDiscountAmount = (Amount) in.readValue(Amount.class.getClassLoader());
        this.MerchantName = in.readString();
        // readValue reads the type marker that writeValue wrote, so a null TransactionDate comes
        // back as null.
        this.TransactionDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null strings; the nested Amount goes through writeValue, so it must
        // be a type Parcel can write.
        dest.writeString(this.OfferID);
        dest.writeString(this.DistributionChannel);
        dest.writeValue(this.TotalDiscountAmount);
        dest.writeString(this.MerchantName);
        // writeValue records a type marker, so a null TransactionDate can be parceled.
        dest.writeValue(this.TransactionDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to recreate instances, and each one goes through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SavingHistoryDetail> CREATOR = new Parcelable.Creator<SavingHistoryDetail>() {
        public SavingHistoryDetail createFromParcel(Parcel source) {
            return new SavingHistoryDetail(source);
        }

        public SavingHistoryDetail[] newArray(int size) {
            return new SavingHistoryDetail[size];
        }
    };
    /**
     * Mutable staging object: set fields with the chained setters, then call build for the
     * immutable message.
     */
    public static final class Builder extends Message.Builder<SavingHistoryDetail> {

        public String OfferID;
        public String DistributionChannel;
        public Amount TotalDiscountAmount;
        public String MerchantName;
        public Long TransactionDate;


        public Builder() {
        }

        /**
         * Starts from an existing message's values; a null message leaves every field null, as the
         * no-arg constructor does.
         */
        public Builder(SavingHistoryDetail message) {
            super(message);
            if (message == null) return;
            this.OfferID = message.OfferID;
            this.DistributionChannel = message.DistributionChannel;
            this.TotalDiscountAmount = message.TotalDiscountAmount;
            this.MerchantName = message.MerchantName;
            this.TransactionDate = message.TransactionDate;

        }

        public Builder OfferID(String OfferID) {
            this.OfferID = OfferID;
            return this;
        }

        public Builder DistributionChannel(String DistributionChannel) {
            this.DistributionChannel = DistributionChannel;
            return this;
        }

        public Builder TotalDiscountAmount(Amount TotalDiscountAmount) {
            this.TotalDiscountAmount = TotalDiscountAmount;
            return this;
        }

        public Builder MerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
            return this;
        }

        public Builder TransactionDate(Long TransactionDate) {
            this.TransactionDate = TransactionDate;
            return this;
        }

        @Override
        public SavingHistoryDetail build() {
            return new SavingHistoryDetail(this);
        }
    }
}
