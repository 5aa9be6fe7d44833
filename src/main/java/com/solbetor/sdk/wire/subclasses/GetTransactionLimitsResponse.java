/*
 * Holds transaction limit data as an immutable Wire protobuf message that is also an Android
 * Parcelable: daily, monthly and per-transaction limits, the amounts used so far each day and
 * month, a Result string and a repeated ErrorInfo list. Messages come from the seven-argument
 * constructor, from Builder.build (which feeds the builder's fields into it), or from the Parcel
 * constructor, which must read fields in the order writeToParcel writes them. Problems are
 * reported through ErrorInfo via getErrorInfo, while getWireErrors returns null. The hash of all
 * seven fields is computed lazily and cached in the inherited hashCode field.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetTransactionLimitsResponse extends ServeResponseMessage implements Parcelable {

    /* Version id */
    public static final long serialVersionUID = 0L;

    /* Default field values */
    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();

    /* Field members */
    @ProtoField(tag = 1)
    public final Amount DailyLimit;
    @ProtoField(tag = 2)
    public final Amount MonthlyLimit;
    @ProtoField(tag = 3)
    public final Amount ActualDailyAmount;
    @ProtoField(tag = 4)
    public final Amount ActualMonthlyAmount;
    @ProtoField(tag = 5)
    public final Amount PerTransactionLimit;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String Result;
    /**
     * Repeated tag 7 holds ErrorInfo entries instead of the Error list the other responses use.
     * getErrorInfo returns it directly.
     */
    @ProtoField(tag = 7, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
    public final List<ErrorInfo> ErrorInfo;

    /**
     * Default Functions
     */
    public static final Parcelable.Creator<GetTransactionLimitsResponse> CREATOR = new Parcelable.Creator<GetTransactionLimitsResponse>() {
        public GetTransactionLimitsResponse createFromParcel(Parcel in) {
            return new GetTransactionLimitsResponse(in);
        }

        public GetTransactionLimitsResponse[] newArray(int size) {
            return new GetTransactionLimitsResponse[size];
        }
    };

    public GetTransactionLimitsResponse(Amount DailyLimit, Amount MonthlyLimit, Amount ActualDailyAmount, Amount ActualMonthlyAmount, Amount PerTransactionLimit, String Result, List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo) {
        this.DailyLimit = DailyLimit;
        this.MonthlyLimit = MonthlyLimit;
        this.ActualDailyAmount = ActualDailyAmount;
        this.ActualMonthlyAmount = ActualMonthlyAmount;
        this.PerTransactionLimit = PerTransactionLimit;
        this.Result = Result;
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
    }

    /**
     * Build path: the seven builder fields go through the public constructor, so ErrorInfo is
     * wrapped by immutableCopyOf, and the builder is then passed to setBuilder from the Wire base.
     */
    private GetTransactionLimitsResponse(Builder builder) {
        this(builder.DailyLimit, builder.MonthlyLimit, builder.ActualDailyAmount, builder.ActualMonthlyAmount, builder.PerTransactionLimit, builder.Result, builder.ErrorInfo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another GetTransactionLimitsResponse whose seven fields all match through
        // the base equals helper, in tag order.
        if (other == this) return true;
        if (!(other instanceof GetTransactionLimitsResponse)) return false;
        GetTransactionLimitsResponse o = (GetTransactionLimitsResponse) other;
        return equals(DailyLimit, o.DailyLimit)
                && equals(MonthlyLimit, o.MonthlyLimit)
                && equals(ActualDailyAmount, o.ActualDailyAmount)
                && equals(ActualMonthlyAmount, o.ActualMonthlyAmount)
                && equals(PerTransactionLimit, o.PerTransactionLimit)
                && equals(Result, o.Result)
                && equals(ErrorInfo, o.ErrorInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields fold as result*37 plus each hash; a null scalar adds 0 and a null list adds
            // 1. If only ErrorInfo is set, with hash h, every earlier step stays 0 and the result
            // is exactly h. A result of 0 is never kept as a cache, so it is recomputed on each
            // call.
            result = DailyLimit != null ? DailyLimit.hashCode() : 0;
            result = result * 37 + (MonthlyLimit != null ? MonthlyLimit.hashCode() : 0);
            result = result * 37 + (ActualDailyAmount != null ? ActualDailyAmount.hashCode() : 0);
            result = result * 37 + (ActualMonthlyAmount != null ? ActualMonthlyAmount.hashCode() : 0);
            result = result * 37 + (PerTransactionLimit != null ? PerTransactionLimit.hashCode() : 0);
            result = result * 37 + (Result != null ? Result.hashCode() : 0);
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetTransactionLimitsResponse> {

        public Amount DailyLimit;
        public Amount MonthlyLimit;
        public Amount ActualDailyAmount;
        public Amount ActualMonthlyAmount;
        public Amount PerTransactionLimit;
        public String Result;
        public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo;

        public Builder() {
            super();
        }

        /**
         * A null message yields an empty builder. Otherwise the five Amounts and Result are shared
         * as they are, and ErrorInfo goes through copyOf.
         */
        public Builder(GetTransactionLimitsResponse message) {
            super(message);
            if (message == null) return;
            DailyLimit = message.DailyLimit;
            MonthlyLimit = message.MonthlyLimit;
            ActualDailyAmount = message.ActualDailyAmount;
            ActualMonthlyAmount = message.ActualMonthlyAmount;
            PerTransactionLimit = message.PerTransactionLimit;
            Result = message.Result;
            ErrorInfo = copyOf(message.ErrorInfo);
        }

        public Builder DailyLimit(Amount DailyLimit) {
            this.DailyLimit = DailyLimit;
            return this;
        }

        public Builder MonthlyLimit(Amount MonthlyLimit) {
            this.MonthlyLimit = MonthlyLimit;
            return this;
        }

        public Builder ActualDailyAmount(Amount ActualDailyAmount) {
            this.ActualDailyAmount = ActualDailyAmount;
            return this;
        }

        public Builder ActualMonthlyAmount(Amount ActualMonthlyAmount) {
            this.ActualMonthlyAmount = ActualMonthlyAmount;
            return this;
        }

        public Builder PerTransactionLimit(Amount PerTransactionLimit) {
            this.PerTransactionLimit = PerTransactionLimit;
            return this;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder ErrorInfo(List<com.solbetor.sdk.wire.subclasses.ErrorInfo> ErrorInfo) {
            // The list passes through checkForNulls from the Wire builder base before it is
            // stored, while every other setter stores its argument directly.
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        @Override
        public GetTransactionLimitsResponse build() {
            return new GetTransactionLimitsResponse(this);
        }
    }

    //Parcelable Code
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Error> getWireErrors () {
        // Always null, because this response carries its problems in ErrorInfo and exposes them
        // through getErrorInfo.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each Amount with its type so that nulls read back as null. No separate
        // presence byte is written for ErrorInfo, because writeList itself records a null list.
        dest.writeValue(this.DailyLimit);
        dest.writeValue(this.MonthlyLimit);
        dest.writeValue(this.ActualDailyAmount);
        dest.writeValue(this.ActualMonthlyAmount);
        dest.writeValue(this.PerTransactionLimit);
        dest.writeString(this.Result);
        dest.writeList(this.ErrorInfo);
    }

    /**
     * Must mirror writeToParcel exactly: five Amounts, then Result, then the list. readArrayList
     * returns a new list, or null where a null list was written, and uses ErrorInfo's class loader
     * for the elements.
     */
    public GetTransactionLimitsResponse(Parcel in) {
        this.DailyLimit = (Amount) in.readValue(Amount.class.getClassLoader());
        this.MonthlyLimit = (Amount) in.readValue(Amount.class.getClassLoader());
        this.ActualDailyAmount = (Amount) in.readValue(Amount.class.getClassLoader());
        this.ActualMonthlyAmount = (Amount) in.readValue(Amount.class.getClassLoader());
        this.PerTransactionLimit = (Amount) in.readValue(Amount.class.getClassLoader());
        this.Result = in.readString();
        this.ErrorInfo = in.readArrayList(ErrorInfo.class.getClassLoader());
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return this.ErrorInfo;
    }
}
