/*
 * Holds a batch of completed account transactions returned by the service, as an immutable Wire
 * protobuf message that can also travel between Android components in a Parcel. Instances come
 * either from the Builder, whose build() goes through the field constructor, or from a Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them: transaction
 * list, offset, timestamp, more-flag, result text, error list. Accessors turn null scalars into
 * defaults. Errors are reported through getErrorInfo rather than getWireErrors.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetCompletedTransactionsResponse extends ServeResponseMessage implements Parcelable {

    /**
     * Wire-style defaults that the constructors never apply; only getCurrentOffset and
     * getLastTransactionTimeStamp fall back to them, when their field is null.
     */
    public static final String DEFAULT_RESULT = "";
    public static final List<AccountTransactionV3> DEFAULT_COMPLETEDTRANSACTIONS = Collections.emptyList();
    public static final Integer DEFAULT_CURRENTOFFSET = 1;
    public static final Long DEFAULT_LASTTRANSACTIONTIMESTAMP = 0L;
    public static final Boolean DEFAULT_HASMORETRANSACTIONS = false;
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
    /**
     * Each tag number fixes the field's protobuf identity, so changing one breaks decoding of data
     * encoded with the old numbering.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = AccountTransactionV3.class, tag = 1)
    public final List<AccountTransactionV3> CompletedTransactions;
    @ProtoField(type = Datatype.INT32, tag = 2)
    public final Integer CurrentOffset;
    @ProtoField(type = Datatype.INT64, tag = 3)
    public final Long LastTransactionTimeStamp;
    @ProtoField(type = Datatype.BOOL, tag = 4)
    public final Boolean HasMoreTransactions;
    @ProtoField(type = Datatype.STRING, tag = 5)
    public final String Result;
    @ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 6)
    public final List<ErrorInfo> ErrorInfo;

    public static final Creator<GetCompletedTransactionsResponse> CREATOR = new Creator<GetCompletedTransactionsResponse>() {
        @Override
        public GetCompletedTransactionsResponse createFromParcel(Parcel in) {
            return new GetCompletedTransactionsResponse(in);
        }

        @Override
        public GetCompletedTransactionsResponse[] newArray(int size) {
            return new GetCompletedTransactionsResponse[size];
        }
    };

    /**
     * Reached only from Builder.build(), which makes the public field constructor the single place
     * where fields are assigned.
     */
    private GetCompletedTransactionsResponse(Builder builder) {
        this(builder.CompletedTransactions, builder.CurrentOffset, builder.LastTransactionTimeStamp, builder.HasMoreTransactions, builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    /**
     * Scalars are stored as given, so any of them may be null; the getters and
     * isHasMoreTransactions are what map null to a default.
     */
    public GetCompletedTransactionsResponse(List<AccountTransactionV3> completedTransactions, Integer currentOffset, Long lastTransactionTimeStamp, Boolean hasMoreTransactions, String result, List<ErrorInfo> errorInfo) {
        this.CompletedTransactions = Message.immutableCopyOf(completedTransactions);
        this.CurrentOffset = currentOffset;
        this.LastTransactionTimeStamp = lastTransactionTimeStamp;
        this.HasMoreTransactions = hasMoreTransactions;
        this.Result = result;
        this.ErrorInfo = Message.immutableCopyOf(errorInfo);
    }

    /**
     * Mirrors writeToParcel step for step, because reading one field out of order shifts every
     * later read. Lists rebuilt here are plain ArrayLists filled from the parcel.
     */
    public GetCompletedTransactionsResponse(Parcel in) {
        // Presence byte 0x01 means a list follows; any other value yields null.
        if (in.readByte() == 0x01) {
            CompletedTransactions = new ArrayList<AccountTransactionV3>();
            in.readList(CompletedTransactions, AccountTransactionV3.class.getClassLoader());
        } else
            CompletedTransactions = null;

        // A presence byte of 0x00 means null and nothing more is read; any other value means the
        // int or long follows.
        CurrentOffset = in.readByte() == 0x00 ? null : in.readInt();
        LastTransactionTimeStamp = in.readByte() == 0x00 ? null : in.readLong();
        // 0x02 marks a null Boolean
        byte booleanByte = in.readByte();
        // 0x00 gives false, and any other byte, which is 0x01 in practice, gives true.
        HasMoreTransactions = booleanByte == 0x02 ? null : booleanByte != 0x00;
        // readString restores a written null as null, so Result needs no presence byte.
        Result = in.readString();
        if (in.readByte() == 0x01) {
            ErrorInfo = new ArrayList<ErrorInfo>();
            in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
        } else
            ErrorInfo = null;
    }

    /**
     * Treats an absent flag as false, so a message built without HasMoreTransactions reports
     * false.
     */
    public boolean isHasMoreTransactions() {
        if (this.HasMoreTransactions == null) {
            return false;
        }
        return this.HasMoreTransactions;
    }

    /**
     * Compares Result with the exact, case-sensitive text "Ok", so "OK" or "ok" give false. A null
     * Result makes the equals call throw NullPointerException, so callers need a response with
     * Result set.
     */
    public boolean isSuccess() {
        if (Result.equals("Ok")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field gets a leading byte so the reader can tell null from a value: 0x00
        // for null, 0x01 for present.
        if (CompletedTransactions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(CompletedTransactions);
        }
        if (CurrentOffset == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(CurrentOffset);
        }
        if (LastTransactionTimeStamp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(LastTransactionTimeStamp);
        }
        // The Boolean is written in three states, 0x02 null, 0x01 true and 0x00 false, matching
        // the Parcel constructor.
        if (HasMoreTransactions == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (HasMoreTransactions ? 0x01 : 0x00));
        }
        dest.writeString(Result);
        if (ErrorInfo == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ErrorInfo);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Error> getWireErrors() {
        return null;
    }

    /**
     * Returns a new ArrayList on every call, so callers may edit it without touching this message,
     * though the elements themselves are shared.
     */
    public List<AccountTransactionV3> getCompletedTransactions() {
        List<AccountTransactionV3> ret = new ArrayList<AccountTransactionV3>();
        for (AccountTransactionV3 ctr : this.CompletedTransactions) {
            ret.add(ctr);
        }
        return ret;
    }

    /**
     * DEFAULT_CURRENTOFFSET is 1, so a missing offset reads as 1, not 0.
     */
    public int getCurrentOffset() {
        return this.CurrentOffset == null ? DEFAULT_CURRENTOFFSET : this.CurrentOffset;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return this.ErrorInfo;
    }

    public long getLastTransactionTimeStamp() {
        // A null LastTransactionTimeStamp is reported as DEFAULT_LASTTRANSACTIONTIMESTAMP.
        return this.LastTransactionTimeStamp == null ? DEFAULT_LASTTRANSACTIONTIMESTAMP : this.LastTransactionTimeStamp;
    }

    /**
     * Compares all six fields with the inherited null-safe two-argument equals. These are the same
     * fields hashCode combines, so equal messages hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCompletedTransactionsResponse)) {
            return false;
        }
        GetCompletedTransactionsResponse other = (GetCompletedTransactionsResponse) obj;
        return (equals(this.CompletedTransactions, other.CompletedTransactions)) && (equals(this.CurrentOffset, other.CurrentOffset)) && (equals(this.LastTransactionTimeStamp, other.LastTransactionTimeStamp)) && (equals(this.HasMoreTransactions, other.HasMoreTransactions)) && (equals(this.Result, other.Result)) && (equals(this.ErrorInfo, other.ErrorInfo));
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed. Null
        // lists add 1 and null scalars add 0. With every field null the chain runs 1, 37, 1369,
        // 50653, 1874161, then 1874161*37+1 = 69343958.
        int result = hashCode;
        if (result == 0) {
            result = CompletedTransactions != null ? CompletedTransactions.hashCode() : 1;
            result = result * 37 + (CurrentOffset != null ? CurrentOffset.hashCode() : 0);
            result = result * 37 + (LastTransactionTimeStamp != null ? LastTransactionTimeStamp.hashCode() : 0);
            result = result * 37 + (HasMoreTransactions != null ? HasMoreTransactions.hashCode() : 0);
            result = result * 37 + (Result != null ? Result.hashCode() : 0);
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable collector for the six fields; set any subset, then call build().
     */
    public static final class Builder extends Message.Builder<GetCompletedTransactionsResponse> {
        public List<AccountTransactionV3> CompletedTransactions;
        public Integer CurrentOffset;
        public Long LastTransactionTimeStamp;
        public Boolean HasMoreTransactions;
        public String Result;
        public List<ErrorInfo> ErrorInfo;

        public Builder() {
        }

        /**
         * A null message leaves every field null.
         */
        public Builder(GetCompletedTransactionsResponse message) {
            super(message);
            if (message == null) return;
            this.CompletedTransactions = copyOf(message.CompletedTransactions);
            this.CurrentOffset = message.CurrentOffset;
            this.LastTransactionTimeStamp = message.LastTransactionTimeStamp;
            this.HasMoreTransactions = message.HasMoreTransactions;
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
        }

        /**
         * checkForNulls throws NullPointerException if the list holds a null element, so build()
         * never receives one.
         */
        public GetCompletedTransactionsResponse.Builder CompletedTransactions(List<AccountTransactionV3> CompletedTransactions) {
            this.CompletedTransactions = checkForNulls(CompletedTransactions);
            return this;
        }

        public GetCompletedTransactionsResponse.Builder CurrentOffset(Integer CurrentOffset) {
            this.CurrentOffset = CurrentOffset;
            return this;
        }

        public GetCompletedTransactionsResponse.Builder LastTransactionTimeStamp(Long LastTransactionTimeStamp) {
            this.LastTransactionTimeStamp = LastTransactionTimeStamp;
            return this;
        }

        public GetCompletedTransactionsResponse.Builder HasMoreTransactions(Boolean HasMoreTransactions) {
            this.HasMoreTransactions = HasMoreTransactions;
            return this;
        }

        public GetCompletedTransactionsResponse.Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public GetCompletedTransactionsResponse.Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public GetCompletedTransactionsResponse build() {
            return new GetCompletedTransactionsResponse(this);
        }
    }
}
