/*
 * Models the reply to a payment request: a transaction id, a confirmation number, the available
 * balance, the payment date, a success flag and a list of Error entries. It is carried as a Wire
 * protobuf message (tags 1 to 6) and as an Android Parcelable. All fields are final, so instances
 * come only from the field constructor, Builder.build or the Parcel constructor. Errors reach
 * ServeResponseMessage through getWireErrors, while getErrorInfo returns null. writeToParcel and
 * the Parcel constructor share a fixed field order, with presence bytes for the date and the error
 * list and a single byte for the success flag.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MakePaymentResponse extends ServeResponseMessage implements Parcelable
{

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_TRANSACTIONID = "";
    public static final String DEFAULT_CONFIRMATIONNUMBER = "";
    /**
     * Default values for absent protobuf fields; the constructors do not apply them, so an unset
     * field stays null.
     */
    public static final Long DEFAULT_PAYMENTDATE = 0L;
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String TransactionID;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String ConfirmationNumber;
    /**
     * No datatype is given, so Wire treats the Decimal as an embedded message.
     */
    @ProtoField(tag = 3)
    public final Decimal AvailableBalance;
    @ProtoField(tag = 4, type = Datatype.INT64)
    public final Long PaymentDate;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public final Boolean Success;
    @ProtoField(tag = 6, messageType = Error.class, label = Label.REPEATED)
    public final List<Error> Errors;
    public static final Parcelable.Creator<MakePaymentResponse> CREATOR = new Parcelable.Creator<MakePaymentResponse>()
    {

        @Override
        public MakePaymentResponse createFromParcel(final Parcel in)
        {
            return new MakePaymentResponse(in);
        }

        @Override
        public MakePaymentResponse[] newArray(final int size)
        {
            return new MakePaymentResponse[size];
        }
    };

    private MakePaymentResponse(final Builder builder)
    {
        this(builder.TransactionID, builder.ConfirmationNumber, builder.AvailableBalance, builder.PaymentDate,
             builder.Success, builder.Errors);
        setBuilder(builder);
    }

    public MakePaymentResponse(final String TransactionID, final String ConfirmationNumber,
                               final Decimal AvailableBalance, final Long PaymentDate, final Boolean Success,
                               final List<Error> Errors)
    {
        this.TransactionID = TransactionID;
        this.ConfirmationNumber = ConfirmationNumber;
        this.AvailableBalance = AvailableBalance;
        this.PaymentDate = PaymentDate;
        this.Success = Success;
        // Errors passes through Wire's immutableCopyOf, unlike the Parcel path, which stores a
        // plain ArrayList or null.
        this.Errors = immutableCopyOf(Errors);
    }

    public MakePaymentResponse(final Parcel in)
    {
        this.TransactionID = in.readString();
        this.ConfirmationNumber = in.readString();
        // readValue relies on the Decimal class loader to recreate whatever writeValue stored,
        // including null.
        this.AvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
        // writeToParcel precedes the payment date with a presence flag
        if (in.readByte() == 1)
        {
            this.PaymentDate = in.readLong();
        }
        else
        {
            this.PaymentDate = null;
        }
        // Any non-zero byte reads as true, so after this constructor Success is never null; it is
        // always either true or false.
        this.Success = (in.readByte() != 0);
        // Presence byte: a 1 means a list follows, and a 0 restores null rather than an empty
        // list.
        if (in.readByte() == 1)
        {
            this.Errors = new ArrayList<Error>();
            in.readList(this.Errors, Error.class.getClassLoader());
        }
        else
        {
            this.Errors = null;
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof MakePaymentResponse))
        {
            return false;
        }
        final MakePaymentResponse o = (MakePaymentResponse) other;
        // Compares all six fields with Wire's null-safe helper; a null Success and false do not
        // count as equal.
        return ((((((((equals(this.TransactionID, o.TransactionID)) && (equals(this.ConfirmationNumber, o.ConfirmationNumber)))     &&
                   (equals(this.AvailableBalance, o.AvailableBalance))) && (equals(this.PaymentDate, o.PaymentDate))) && (equals(this.Success
                                                                                                                                  , o.Success)))
                  && (equals(this.Errors, o.Errors)))));
    }

    @Override
    public List<com.solbetor.sdk.wire.subclasses.ErrorInfo> getErrorInfo()
    {
        // This response carries its problems in the Wire Errors list instead, so ErrorInfo is
        // always null here.
        return null;
    }

    @Override
    public List<Error> getWireErrors()
    {
        return Errors;
    }

    @Override
    public int hashCode()
    {
        // Cached in the inherited field; the final fields keep the cache from going stale. With
        // only Success set to true and the rest null, the first four steps stay 0, Success gives
        // 1231, and the null Errors list adds 1, for 1231 * 37 + 1 = 45548.
        int result = hashCode;
        if (result == 0)
        {
            result = (this.TransactionID != null ? this.TransactionID.hashCode() : 0);
            result = result * 37 + (this.ConfirmationNumber != null ? this.ConfirmationNumber.hashCode() : 0);
            result = result * 37 + (this.AvailableBalance != null ? this.AvailableBalance.hashCode() : 0);
            result = result * 37 + (this.PaymentDate != null ? this.PaymentDate.hashCode() : 0);
            result = result * 37 + (this.Success != null ? this.Success.hashCode() : 0);
            result = result * 37 + (this.Errors != null ? this.Errors.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(this.TransactionID);
        dest.writeString(this.ConfirmationNumber);
        dest.writeValue(this.AvailableBalance);
        // A presence byte precedes the long so that a null date survives the round trip instead of
        // becoming 0.
        if (this.PaymentDate == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(this.PaymentDate);
        }
        // A null Success is written as 0, so it reads back as false.
        dest.writeByte((byte) (Boolean.TRUE.equals(this.Success) ? 1 : 0));
        // Uses the same presence-byte scheme as the date; the Parcel constructor reads these
        // values in this exact order.
        if (this.Errors == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(this.Errors);
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MakePaymentResponse>
    {

        public String TransactionID;
        public String ConfirmationNumber;
        public Decimal AvailableBalance;
        public Long PaymentDate;
        public Boolean Success;
        public List<Error> Errors;

        public Builder()
        {
        }

        public Builder(final MakePaymentResponse message)
        {
            super(message);
            if (message == null)
            {
                return;
            }
            this.TransactionID = message.TransactionID;
            this.ConfirmationNumber = message.ConfirmationNumber;
            this.AvailableBalance = message.AvailableBalance;
            this.PaymentDate = message.PaymentDate;
            this.Success = message.Success;
            // Copied so that edits to the builder's list do not affect the source message.
            this.Errors = copyOf(message.Errors);
        }

        public MakePaymentResponse.Builder AvailableBalance(final Decimal AvailableBalance)
        {
            this.AvailableBalance = AvailableBalance;
            return this;
        }

        public MakePaymentResponse.Builder ConfirmationNumber(final String ConfirmationNumber)
        {
            this.ConfirmationNumber = ConfirmationNumber;
            return this;
        }

        @Override
        public MakePaymentResponse build()
        {
            return new MakePaymentResponse(this);
        }

        public MakePaymentResponse.Builder Errors(final List<Error> Errors)
        {
            // Wire's checkForNulls rejects a list that contains null elements when it is set.
            this.Errors = checkForNulls(Errors);
            return this;
        }

        public MakePaymentResponse.Builder PaymentDate(final Long PaymentDate)
        {
            this.PaymentDate = PaymentDate;
            return this;
        }

        public MakePaymentResponse.Builder Success(final Boolean Success)
        {
            this.Success = Success;
            return this;
        }

        public MakePaymentResponse.Builder TransactionID(final String TransactionID)
        {
            this.TransactionID = TransactionID;
            return this;
        }
    }

}
