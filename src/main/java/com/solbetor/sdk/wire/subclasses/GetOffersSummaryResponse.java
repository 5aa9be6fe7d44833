/*
 * Holds six integer counts, two strings, a long, a success flag and a repeated Error list as a
 * Wire protobuf message, and can also be moved across Android Parcels. Instances come from
 * Builder.build (through the private constructor into the field constructor), from the field
 * constructor directly, or from CREATOR reading a Parcel, and every field is final once set.
 * writeToParcel and the Parcel constructor share one fixed field order, so they must change
 * together. equals and hashCode cover the same eleven fields, and hashCode caches its result in
 * the inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeWireMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Errors are reported through getWireErrors, which returns the Errors field; getErrorInfo always
 * returns null for this type.
 */
public final class GetOffersSummaryResponse extends ServeWireMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * Default values per proto field; none of the constructors shown here applies them, so a field
     * left unset on the Builder stays null in the built message.
     */
    public static final Integer DEFAULT_ELIGIBLEOFFERSCOUNT = 0;
    public static final Integer DEFAULT_SAVEDCOUPONSCOUNT = 0;
    public static final Integer DEFAULT_LOADEDOFFERSCOUNT = 0;
    public static final Integer DEFAULT_REDEEMEDOFFERSCOUNT = 0;
    public static final Integer DEFAULT_EXPIREDOFFERSCOUNT = 0;
    public static final Integer DEFAULT_EXPIRINGSOONOFFERSCOUNT = 0;
    public static final String DEFAULT_CURRENCYTYPE = "";
    public static final String DEFAULT_TOTALSAVINGS = "";
    public static final Long DEFAULT_SAVINGSFROM = 0L;
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

    /**
     * Android finds this public static CREATOR field by name when unmarshalling; createFromParcel
     * delegates to the Parcel constructor and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<GetOffersSummaryResponse> CREATOR = new Parcelable.Creator<GetOffersSummaryResponse>() {

        @Override
        public GetOffersSummaryResponse createFromParcel(final Parcel source) {
            return new GetOffersSummaryResponse(source);
        }

        @Override
        public GetOffersSummaryResponse[] newArray(final int size) {
            return new GetOffersSummaryResponse[size];
        }

    };

    /**
     * Tag numbers identify fields in encoded protobuf data, so changing a tag or Datatype breaks
     * decoding of data written with the old mapping.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32) public final Integer EligibleOffersCount;

    @ProtoField(tag = 2, type = Message.Datatype.INT32) public final Integer SavedCouponsCount;

    @ProtoField(tag = 3, type = Message.Datatype.INT32) public final Integer LoadedOffersCount;

    @ProtoField(tag = 4, type = Message.Datatype.INT32) public final Integer RedeemedOffersCount;

    @ProtoField(tag = 5, type = Message.Datatype.INT32) public final Integer ExpiredOffersCount;

    @ProtoField(tag = 6, type = Message.Datatype.INT32) public final Integer ExpiringSoonOffersCount;

    @ProtoField(tag = 7, type = Message.Datatype.STRING) public final String CurrencyType;

    @ProtoField(tag = 8, type = Message.Datatype.STRING) public final String TotalSavings;

    @ProtoField(tag = 9, type = Message.Datatype.INT64) public final Long SavingsFrom;

    @ProtoField(tag = 10, type = Message.Datatype.BOOL) public final Boolean Success;

    @ProtoField(tag = 11, label = Message.Label.REPEATED, messageType = Error.class) public final List<Error> Errors;

    /**
     * Builder path: the delegating this(...) call must come first, so setBuilder receives the
     * builder only after all eleven fields are assigned.
     */
    private GetOffersSummaryResponse(Builder builder) {
        this(builder.EligibleOffersCount, builder.SavedCouponsCount, builder.LoadedOffersCount, builder.RedeemedOffersCount, 
            builder.ExpiredOffersCount, builder.ExpiringSoonOffersCount, builder.CurrencyType, builder.TotalSavings, builder.SavingsFrom,
            builder.Success, builder.Errors);
        setBuilder(builder);
    }

    /**
     * Reads in exactly the order writeToParcel writes: six ints, two strings, a long, the success
     * byte, then the Errors presence flag. A count or SavingsFrom that was null when written comes
     * back as 0, and a null Success comes back false, so a round trip does not keep null for these
     * fields.
     */
    public GetOffersSummaryResponse(final Parcel source) {
        this.EligibleOffersCount = source.readInt();
        this.SavedCouponsCount = source.readInt();
        this.LoadedOffersCount = source.readInt();
        this.RedeemedOffersCount = source.readInt();
        this.ExpiredOffersCount = source.readInt();
        this.ExpiringSoonOffersCount = source.readInt();
        this.CurrencyType = source.readString();
        this.TotalSavings = source.readString();
        this.SavingsFrom = source.readLong();
        this.Success = source.readByte() == 0 ? false : true;

        // Flag 1 means a list follows and 0 means Errors was null. The list kept here is a plain
        // ArrayList, not passed through Message.immutableCopyOf as in the field constructor.
        if(source.readByte() == 1) {
            this.Errors = new ArrayList<Error>();
            source.readList(this.Errors, Error.class.getClassLoader());
        } else {
            this.Errors = null;
        }
    }

    /**
     * One argument per proto field in tag order; scalars are stored as given and only the Errors
     * list goes through Message.immutableCopyOf.
     */
    public GetOffersSummaryResponse(Integer EligibleOffersCount, Integer SavedCouponsCount, Integer LoadedOffersCount, 
        Integer RedeemedOffersCount, Integer ExpiredOffersCount, Integer ExpiringSoonOffersCount, String CurrencyType, 
        String TotalSavings, Long SavingsFrom, Boolean Success, List<Error> Errors) {

        this.EligibleOffersCount = EligibleOffersCount;
        this.SavedCouponsCount = SavedCouponsCount;
        this.LoadedOffersCount = LoadedOffersCount;
        this.RedeemedOffersCount = RedeemedOffersCount;
        this.ExpiredOffersCount = ExpiredOffersCount;
        this.ExpiringSoonOffersCount = ExpiringSoonOffersCount;
        this.CurrencyType = CurrencyType;
        this.TotalSavings = TotalSavings;
        this.SavingsFrom = SavingsFrom;
        this.Success = Success;
        this.Errors = Message.immutableCopyOf(Errors);

    }

    /**
     * Equal only when all eleven fields match pairwise through the inherited two-argument equals
     * helper.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;

        if (!(obj instanceof GetOffersSummaryResponse))
            return false;

        GetOffersSummaryResponse that = (GetOffersSummaryResponse) obj;

        return equals(EligibleOffersCount, that.EligibleOffersCount) 
                && equals(SavedCouponsCount, that.SavedCouponsCount) 
                && equals(LoadedOffersCount, that.LoadedOffersCount) 
                && equals(RedeemedOffersCount, that.RedeemedOffersCount) 
                && equals(ExpiredOffersCount, that.ExpiredOffersCount) 
                && equals(ExpiringSoonOffersCount, that.ExpiringSoonOffersCount) 
                && equals(CurrencyType, that.CurrencyType) 
                && equals(TotalSavings, that.TotalSavings) 
                && equals(SavingsFrom, that.SavingsFrom) 
                && equals(Success, that.Success) 
                && equals(Errors, that.Errors);
    }

    @Override
    public List<Error> getWireErrors() {
        return Errors;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return null;
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field, with 0 meaning not
     * yet computed, so a message whose real hash is 0 is recomputed on every call. Each step
     * multiplies by 37 and adds the next field's hash; null scalars add 0 and a null Errors adds
     * 1, the same value an empty java.util.List hashes to. With every field null the result stays
     * 0 through the first ten fields, then becomes 0 * 37 + 1 = 1.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        
        if (result == 0) {
            result = EligibleOffersCount != null ? EligibleOffersCount.hashCode() : 0;

            result = result * 37 + (SavedCouponsCount != null ? SavedCouponsCount.hashCode() : 0);

            result = result * 37 + (LoadedOffersCount != null ? LoadedOffersCount.hashCode() : 0);

            result = result * 37 + (RedeemedOffersCount != null ? RedeemedOffersCount.hashCode() : 0);

            result = result * 37 + (ExpiredOffersCount != null ? ExpiredOffersCount.hashCode() : 0);

            result = result * 37 + (ExpiringSoonOffersCount != null ? ExpiringSoonOffersCount.hashCode() : 0);

            result = result * 37 + (CurrencyType != null ? CurrencyType.hashCode() : 0);

            result = result * 37 + (TotalSavings != null ? TotalSavings.hashCode() : 0);

            result = result * 37 + (SavingsFrom != null ? SavingsFrom.hashCode() : 0);

            result = result * 37 + (Success != null ? Success.hashCode() : 0);

            result = result * 37 + (Errors != null ? Errors.hashCode() : 1);

            hashCode = result;
        }        

        return result;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes defaults instead of null markers: null counts and a null SavingsFrom become 0, and
     * Success is written as 1 only when it is non-null and true. writeString accepts null, so the
     * two strings keep null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.EligibleOffersCount != null ? this.EligibleOffersCount : 0);
        dest.writeInt(this.SavedCouponsCount != null ? this.SavedCouponsCount : 0);
        dest.writeInt(this.LoadedOffersCount != null ? this.LoadedOffersCount : 0);
        dest.writeInt(this.RedeemedOffersCount != null ? this.RedeemedOffersCount : 0);
        dest.writeInt(this.ExpiredOffersCount != null ? this.ExpiredOffersCount : 0);
        dest.writeInt(this.ExpiringSoonOffersCount != null ? this.ExpiringSoonOffersCount : 0);
        dest.writeString(this.CurrencyType);
        dest.writeString(this.TotalSavings);
        dest.writeLong(this.SavingsFrom != null ? this.SavingsFrom : 0L);
        dest.writeByte((byte) (this.Success != null && this.Success ? 1 : 0));
        
        if(this.Errors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.Errors);
        }
    }

    /**
     * Mutable staging area for one message; set fields directly or through the chained setters,
     * then call build.
     */
    public final static class Builder extends Message.Builder<GetOffersSummaryResponse> {

        public Integer EligibleOffersCount;
        public Integer SavedCouponsCount;
        public Integer LoadedOffersCount;
        public Integer RedeemedOffersCount;
        public Integer ExpiredOffersCount;
        public Integer ExpiringSoonOffersCount;
        public String CurrencyType;
        public String TotalSavings;
        public Long SavingsFrom;
        public Boolean Success;
        public List<Error> Errors;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, and a null message leaves every field null.
         * Scalars are shared as the same references, while Errors is taken through Message.copyOf.
         */
        public Builder(GetOffersSummaryResponse message) {

            super(message);

            if (message == null)
                return;

            EligibleOffersCount = message.EligibleOffersCount;
            SavedCouponsCount = message.SavedCouponsCount;
            LoadedOffersCount = message.LoadedOffersCount;
            RedeemedOffersCount = message.RedeemedOffersCount;
            ExpiredOffersCount = message.ExpiredOffersCount;
            ExpiringSoonOffersCount = message.ExpiringSoonOffersCount;
            CurrencyType = message.CurrencyType;
            TotalSavings = message.TotalSavings;
            SavingsFrom = message.SavingsFrom;
            Success = message.Success;
            Errors = Message.copyOf(message.Errors);

        }

        public GetOffersSummaryResponse.Builder EligibleOffersCount(Integer value) {
            EligibleOffersCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder SavedCouponsCount(Integer value) {
            SavedCouponsCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder LoadedOffersCount(Integer value) {
            LoadedOffersCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder RedeemedOffersCount(Integer value) {
            RedeemedOffersCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder ExpiredOffersCount(Integer value) {
            ExpiredOffersCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder ExpiringSoonOffersCount(Integer value) {
            ExpiringSoonOffersCount = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder CurrencyType(String value) {
            CurrencyType = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder TotalSavings(String value) {
            TotalSavings = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder SavingsFrom(Long value) {
            SavingsFrom = value;
            return this;
        }

        public GetOffersSummaryResponse.Builder Success(Boolean value) {
            Success = value;
            return this;
        }

        /**
         * The only setter that passes its value through Message.Builder.checkForNulls; the scalar
         * setters store whatever they get, null included.
         */
        public GetOffersSummaryResponse.Builder Errors(List<Error> value) {
            Errors = Message.Builder.checkForNulls(value);
            return this;
        }

        /**
         * Each call creates a new message from the builder's current field values through the
         * private constructor.
         */
        @Override
        public GetOffersSummaryResponse build() {

            return new GetOffersSummaryResponse(this);

        }

    }

}
