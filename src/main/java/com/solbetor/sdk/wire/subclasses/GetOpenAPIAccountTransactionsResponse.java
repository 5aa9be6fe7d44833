/*
 * Holds two repeated AccountTransactionV3 lists, an Integer, a Long, a Boolean, two Decimal
 * values, a result string and a repeated ErrorInfo list as a Wire protobuf message that can also
 * cross Android Parcels. Instances come from Builder.build, from the field constructor, or from
 * CREATOR reading a Parcel, and are final once built. The Parcel format keeps null for every
 * field: the lists, the Integer and the Long carry a presence byte, the Boolean uses a three-state
 * byte, and the Decimals go through writeValue. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Errors surface through getErrorInfo, which returns the ErrorInfo field; getWireErrors always
 * returns null for this type.
 */
public final class GetOpenAPIAccountTransactionsResponse extends ServeResponseMessage implements Parcelable {

    public static final long serialVersionUID = 0L;

    /**
     * Default values per proto field; no constructor shown here applies them, so an unset builder
     * field stays null.
     */
    public static final List<AccountTransactionV3> DEFAULT_COMPLETEDTRANSACTIONS = Collections.emptyList();
    public static final List<AccountTransactionV3> DEFAULT_ACTIVETRANSACTIONS = Collections.emptyList();
    public static final Integer DEFAULT_CURRENTOFFSET = 0;
    public static final Long DEFAULT_LASTTRANSACTIONTIMESTAMP = 0L;
    public static final Boolean DEFAULT_HASMORETRANSACTIONS = false;
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    /**
     * Android finds this public static CREATOR by name; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates the array.
     */
    public static final Parcelable.Creator<GetOpenAPIAccountTransactionsResponse> CREATOR = new Parcelable.Creator<GetOpenAPIAccountTransactionsResponse>() {

        @Override
        public GetOpenAPIAccountTransactionsResponse createFromParcel(final Parcel source) {
            return new GetOpenAPIAccountTransactionsResponse(source);
        }

        @Override
        public GetOpenAPIAccountTransactionsResponse[] newArray(final int size) {
            return new GetOpenAPIAccountTransactionsResponse[size];
        }

    };

    /**
     * Tag numbers identify each field in encoded protobuf data, so renumbering breaks reading data
     * written under the old tags.
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = AccountTransactionV3.class) public final List<AccountTransactionV3> CompletedTransactions;

    @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = AccountTransactionV3.class) public final List<AccountTransactionV3> ActiveTransactions;

    @ProtoField(tag = 3, type = Message.Datatype.INT32) public final Integer CurrentOffset;

    @ProtoField(tag = 4, type = Message.Datatype.INT64) public final Long LastTransactionTimeStamp;

    @ProtoField(tag = 5, type = Message.Datatype.BOOL) public final Boolean HasMoreTransactions;

    @ProtoField(tag = 6) public final Decimal AvailableBalance;

    @ProtoField(tag = 7) public final Decimal PendingBalance;

    @ProtoField(tag = 8, type = Message.Datatype.STRING) public final String Result;

    @ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = ErrorInfo.class) public final List<ErrorInfo> ErrorInfo;

    /**
     * The delegating this(...) must come first, so setBuilder gets the builder only after all nine
     * fields are assigned.
     */
    private GetOpenAPIAccountTransactionsResponse(Builder builder) {
        this(builder.CompletedTransactions, builder.ActiveTransactions, builder.CurrentOffset, builder.LastTransactionTimeStamp,
                builder.HasMoreTransactions, builder.AvailableBalance, builder.PendingBalance, builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    /**
     * Mirrors writeToParcel field for field. Every list is preceded by a flag byte, 1 for a list
     * and 0 for null, and the Integer and Long fields read a presence byte the same way.
     */
    public GetOpenAPIAccountTransactionsResponse(final Parcel source) {

        if(source.readByte() == 1) {
            this.CompletedTransactions = new ArrayList<AccountTransactionV3>();
            source.readList(this.CompletedTransactions, AccountTransactionV3.class.getClassLoader());
        } else {
            this.CompletedTransactions = null;
        }

        if(source.readByte() == 1) {
            this.ActiveTransactions = new ArrayList<AccountTransactionV3>();
            source.readList(this.ActiveTransactions, AccountTransactionV3.class.getClassLoader());
        } else {
            this.ActiveTransactions = null;
        }

        // A zero flag yields null without reading the value; reading the int or long anyway would
        // shift every later field out of line.
        this.CurrentOffset = source.readByte() == 0 ? null : source.readInt();
        this.LastTransactionTimeStamp = source.readByte() == 0 ? null : source.readLong();

        // 2 marks a null flag, otherwise 0/1 is false/true
        byte HasMoreTransactionsbyte = source.readByte();
        this.HasMoreTransactions = HasMoreTransactionsbyte == 2 ? null : HasMoreTransactionsbyte == 0 ? false : true;

        // readValue reads back the type tag that writeValue stored, so a null balance comes back
        // as null; the Decimal class loader lets a non-null value be resolved.
        this.AvailableBalance = (Decimal) source.readValue(Decimal.class.getClassLoader());
        this.PendingBalance = (Decimal) source.readValue(Decimal.class.getClassLoader());
        this.Result = source.readString();

        // Kept as a plain ArrayList, unlike the field constructor, which passes ErrorInfo through
        // Message.immutableCopyOf.
        if(source.readByte() == 1) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            source.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
    }

    /**
     * The three lists go through Message.immutableCopyOf; the Integer, Long, Boolean, Decimal and
     * String values are stored as given.
     */
    public GetOpenAPIAccountTransactionsResponse(List<AccountTransactionV3> CompletedTransactions,
            List<AccountTransactionV3> ActiveTransactions,
            Integer CurrentOffset,
            Long LastTransactionTimeStamp,
            Boolean HasMoreTransactions,
            Decimal AvailableBalance,
            Decimal PendingBalance,
            String Result,
            List<ErrorInfo> ErrorInfo) {
        super();
        this.CompletedTransactions = Message.immutableCopyOf(CompletedTransactions);
        this.ActiveTransactions = Message.immutableCopyOf(ActiveTransactions);
        this.CurrentOffset = CurrentOffset;
        this.LastTransactionTimeStamp = LastTransactionTimeStamp;
        this.HasMoreTransactions = HasMoreTransactions;
        this.AvailableBalance = AvailableBalance;
        this.PendingBalance = PendingBalance;
        this.Result = Result;
        this.ErrorInfo = Message.immutableCopyOf(ErrorInfo);

    }

    /**
     * Equal only when all nine fields match pairwise through the inherited two-argument equals
     * helper.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;

        if (!(obj instanceof GetOpenAPIAccountTransactionsResponse))
            return false;

        GetOpenAPIAccountTransactionsResponse that = (GetOpenAPIAccountTransactionsResponse) obj;

        return equals(CompletedTransactions, that.CompletedTransactions)
                && equals(ActiveTransactions, that.ActiveTransactions)
                && equals(CurrentOffset, that.CurrentOffset)
                && equals(LastTransactionTimeStamp, that.LastTransactionTimeStamp)
                && equals(HasMoreTransactions, that.HasMoreTransactions)
                && equals(AvailableBalance, that.AvailableBalance)
                && equals(PendingBalance, that.PendingBalance)
                && equals(Result, that.Result)
                && equals(ErrorInfo, that.ErrorInfo);
    }

    @Override
    public List<Error> getWireErrors() {
        return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    /**
     * Cached in the inherited hashCode field and computed only while it is 0. A null list adds 1,
     * as an empty java.util.List would, and any other null field adds 0. With every field null: 1
     * after CompletedTransactions, 1 * 37 + 1 = 38 after ActiveTransactions, then 38 * 37 = 1406
     * after CurrentOffset; later steps keep multiplying by 37, and int arithmetic wraps silently
     * on overflow.
     */
    @Override
    public int hashCode() {
        int result = hashCode;

        if (result == 0) {
            result = CompletedTransactions != null ? CompletedTransactions.hashCode() : 1;

            result = result * 37 + (ActiveTransactions != null ? ActiveTransactions.hashCode() : 1);

            result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);

            result = result * 37 + (LastTransactionTimeStamp != null ? LastTransactionTimeStamp.hashCode() : 0);

            result = result * 37 + (HasMoreTransactions != null ? HasMoreTransactions.hashCode() : 0);

            result = result * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);

            result = result * 37 + (PendingBalance != null ? PendingBalance.hashCode() : 0);

            result = result * 37 + (Result != null ? Result.hashCode() : 0);

            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);

            hashCode = result;
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the contract the Parcel constructor reads against; adding or
     * reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if(this.CompletedTransactions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.CompletedTransactions);
        }
        if(this.ActiveTransactions == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.ActiveTransactions);
        }
        if(this.CurrentOffset == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.CurrentOffset);
        }
        if(this.LastTransactionTimeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.LastTransactionTimeStamp);
        }
        // One byte carries both presence and value, and the value written must match the decode in
        // the Parcel constructor, which tests for 2 before testing 0.
        if(this.HasMoreTransactions == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (this.HasMoreTransactions ? 1 : 0));
        }
        // writeValue records a type tag ahead of each balance, which is what lets a null Decimal
        // come back as null.
        dest.writeValue(this.AvailableBalance);
        dest.writeValue(this.PendingBalance);
        // writeString accepts null, and readString on the other side returns it unchanged.
        dest.writeString(this.Result);
        if(this.ErrorInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.ErrorInfo);
        }
    }

    /**
     * Mutable staging area for one message; set the public fields or use the chained setters, then
     * call build.
     */
    public final static class Builder extends Message.Builder<GetOpenAPIAccountTransactionsResponse> {

        public List<AccountTransactionV3> CompletedTransactions;
        public List<AccountTransactionV3> ActiveTransactions;
        public Integer CurrentOffset;
        public Long LastTransactionTimeStamp;
        public Boolean HasMoreTransactions;
        public Decimal AvailableBalance;
        public Decimal PendingBalance;
        public String Result;
        public List<ErrorInfo> ErrorInfo;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, and a null message leaves every field null.
         * The three lists are taken through Message.copyOf, while the Decimal and scalar values
         * are shared as the same references.
         */
        public Builder(GetOpenAPIAccountTransactionsResponse message) {

            super(message);

            if (message == null)
                return;

            CompletedTransactions = Message.copyOf(message.CompletedTransactions);
            ActiveTransactions = Message.copyOf(message.ActiveTransactions);
            CurrentOffset = message.CurrentOffset;
            LastTransactionTimeStamp = message.LastTransactionTimeStamp;
            HasMoreTransactions = message.HasMoreTransactions;
            AvailableBalance = message.AvailableBalance;
            PendingBalance = message.PendingBalance;
            Result = message.Result;
            ErrorInfo = Message.copyOf(message.ErrorInfo);

        }

        /**
         * List setters pass their value through Message.Builder.checkForNulls; the scalar and
         * Decimal setters store their value as given, null included.
         */
        public GetOpenAPIAccountTransactionsResponse.Builder CompletedTransactions(List<AccountTransactionV3> value) {
            CompletedTransactions = Message.Builder.checkForNulls(value);
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder ActiveTransactions(List<AccountTransactionV3> value) {
            ActiveTransactions = Message.Builder.checkForNulls(value);
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder CurrentOffset(Integer value) {
            CurrentOffset = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder LastTransactionTimeStamp(Long value) {
            LastTransactionTimeStamp = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder HasMoreTransactions(Boolean value) {
            HasMoreTransactions = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder AvailableBalance(Decimal value) {
            AvailableBalance = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder PendingBalance(Decimal value) {
            PendingBalance = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder Result(String value) {
            Result = value;
            return this;
        }

        public GetOpenAPIAccountTransactionsResponse.Builder ErrorInfo(List<ErrorInfo> value) {
            ErrorInfo = Message.Builder.checkForNulls(value);
            return this;
        }

        /**
         * Each call creates a new message from the builder's current fields through the private
         * constructor.
         */
        @Override
        public GetOpenAPIAccountTransactionsResponse build() {

            return new GetOpenAPIAccountTransactionsResponse(this);

        }

    }

}
