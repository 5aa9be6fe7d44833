/*
 * Holds the details of a single check as a Wire protobuf message that Android can also pass
 * between components as a Parcelable. Values come in through the field constructor, through the
 * Builder (whose build() goes through the private Builder constructor) or through the public
 * setters. They leave through the getters, through Wire's tag-based encoding or through
 * writeToParcel. writeToParcel and the Parcel constructor share one fixed field order that must
 * stay in step, and Android reaches that constructor through CREATOR. equals and hashCode both
 * cover all eight fields, so two instances are equal only when every field matches.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CheckDetails extends Message implements Parcelable
{
    /**
     * Android looks up this constant by name when unparceling; createFromParcel rebuilds through
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CheckDetails> CREATOR = new Creator<CheckDetails>()
    {

        public CheckDetails createFromParcel(Parcel in)
        {
            return new CheckDetails(in);
        }

        public CheckDetails[] newArray(int size)
        {
            return new CheckDetails[size];
        }
    };

    /**
     * Wire identifies each field by its tag number, so changing a tag stops this class from
     * matching data encoded under the old number.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String CheckNumber;

    @ProtoField(tag = 2)
    public Decimal CheckAmount;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String AuthorizationCode;

    /**
     * A boxed Long lets an unset date (null) stay distinct from 0L, which is the value
     * DEFAULT_AUTHORIZATIONDATE holds.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public Long AuthorizationDate;

    @ProtoField(tag = 5)
    public CheckPayee CheckPayee;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String Memo;

    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public Long ExpirationDate;
    public static final String DEFAULT_CHECKNUMBER = "";
    public static final String DEFAULT_AUTHORIZATIONCODE = "";
    public static final Long DEFAULT_AUTHORIZATIONDATE = 0L;
    public static final String DEFAULT_MEMO = "";
    /**
     * Reuses DEFAULT_AUTHORIZATIONDATE, so both date defaults are 0L.
     */
    public static final Long DEFAULT_EXPIRATIONDATE = DEFAULT_AUTHORIZATIONDATE;

    /**
     * Declared after the defaults but tagged 8; Wire goes by the tag, not by where the field sits
     * in the source.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String TransactionID;
    public static final String DEFAULT_TRANSACTIONID = "";

    public CheckDetails()
    {
    }

    /**
     * Stores each argument as given with no checks, so any field may be null, and the Decimal and
     * CheckPayee objects are shared with the caller.
     */
    public CheckDetails(String CheckNumber, Decimal CheckAmount, String AuthorizationCode, Long AuthorizationDate, CheckPayee CheckPayee, String Memo, Long ExpirationDate, String TransactionID)
    {
        this.CheckNumber = CheckNumber;
        this.CheckAmount = CheckAmount;
        this.AuthorizationCode = AuthorizationCode;
        this.AuthorizationDate = AuthorizationDate;
        this.CheckPayee = CheckPayee;
        this.Memo = Memo;
        this.ExpirationDate = ExpirationDate;
        this.TransactionID = TransactionID;
    }

    /**
     * Used only by Builder.build(); Java requires this(...) to come first, so setBuilder runs
     * after all eight fields are assigned.
     */
    private CheckDetails(Builder builder)
    {
        this(builder.CheckNumber, builder.CheckAmount, builder.AuthorizationCode, builder.AuthorizationDate, builder.CheckPayee, builder.Memo, builder.ExpirationDate, builder.TransactionID);
        setBuilder(builder);
    }


    @Override
    public boolean equals(Object o)
    {
        if(o == this)
            return true;
        if(!(o instanceof CheckDetails))
        {
            return false;
        } else
        {
            CheckDetails checkdetails = (CheckDetails)o;
            // Checks fields in declaration order and stops at the first mismatch, using Message's
            // two-argument equals helper.
            return equals(CheckNumber, checkdetails.CheckNumber) && equals(CheckAmount, checkdetails.CheckAmount) && equals(AuthorizationCode, checkdetails.AuthorizationCode) && equals(AuthorizationDate, checkdetails.AuthorizationDate) && equals(CheckPayee, checkdetails.CheckPayee) && equals(Memo, checkdetails.Memo) && equals(ExpirationDate, checkdetails.ExpirationDate) && equals(TransactionID, checkdetails.TransactionID);
        }
    }

    public String getAuthorizationCode()
    {
        return AuthorizationCode;
    }

    public Long getAuthorizationDate()
    {
        return AuthorizationDate;
    }

    public Decimal getCheckAmount()
    {
        return CheckAmount;
    }

    public String getCheckNumber()
    {
        return CheckNumber;
    }

    public CheckPayee getCheckPayee()
    {
        return CheckPayee;
    }

    public Long getExpirationDate()
    {
        return ExpirationDate;
    }

    public String getMemo()
    {
        return Memo;
    }

    public String getTransactionID()
    {
        return TransactionID;
    }

    @Override
    public int hashCode()
    {
        // Recomputed on every call, since the setters can change the fields.
        int result = 0;
        if(result == 0)
        {
            // Folds the fields as result*37 + hash, with null counting as 0. Example: with only
            // ExpirationDate = 1L set, result stays 0 until that step, becomes 1
            // (Long.hashCode(1)), then 1*37 + 0 = 37 after TransactionID. Large sums wrap around
            // int silently.
            result = CheckNumber != null ? CheckNumber.hashCode() : 0;
            result = result * 37 + (CheckAmount != null ? CheckAmount.hashCode() : 0);
            result = result * 37 + (AuthorizationCode != null ? AuthorizationCode.hashCode() : 0);
            result = result * 37 + (AuthorizationDate != null ? AuthorizationDate.hashCode() : 0);
            result = result * 37 + (CheckPayee != null ? CheckPayee.hashCode() : 0);
            result = result * 37 + (Memo != null ? Memo.hashCode() : 0);
            result = result * 37 + (ExpirationDate != null ? ExpirationDate.hashCode() : 0);
            result = result * 37 + (TransactionID != null ? TransactionID.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * The setters mutate the instance in place, so changing one held as a HashMap key or a set
     * member makes later lookups miss it.
     */
    public void setAuthorizationCode(String authorizationCode)
    {
        AuthorizationCode = authorizationCode;
    }

    public void setAuthorizationDate(Long authorizationDate)
    {
        AuthorizationDate = authorizationDate;
    }

    public void setCheckAmount(Decimal checkamount)
    {
        CheckAmount = checkamount;
    }

    public void setCheckNumber(String checkNumber)
    {
        CheckNumber = checkNumber;
    }

    public void setCheckPayee(CheckPayee checkPayee)
    {
        CheckPayee = checkPayee;
    }

    public void setExpirationDate(Long expirationDate)
    {
        ExpirationDate = expirationDate;
    }

    public void setMemo(String memo)
    {
        Memo = memo;
    }

    public void setTransactionID(String transactionID)
    {
        TransactionID = transactionID;
    }

    @Override
    public int describeContents()
    {

        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order of these writes is the Parcel layout; adding, removing or reordering one
        // without the matching read in the Parcel constructor shifts every later field.
        dest.writeString(CheckNumber);
        // writeValue records the value's type ahead of its data and accepts null; Decimal must be
        // a type Parcel can marshal, such as a Parcelable, or this call throws at runtime.
        dest.writeValue(this.CheckAmount);
        dest.writeString(AuthorizationCode);
        // Each nullable Long gets a presence byte: 0x00 alone for null, or 0x01 followed by the
        // long. Example: AuthorizationDate = 5 writes 0x01 and then 5, while null writes only
        // 0x00, and the reader then skips readLong.
        if (AuthorizationDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(AuthorizationDate);
        }
        dest.writeValue(this.CheckPayee);
        dest.writeString(Memo);
        if (ExpirationDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(ExpirationDate);
        }
        dest.writeString(TransactionID);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; each read must line up with the write at the
     * same position.
     */
    public CheckDetails(Parcel in)
    {
        CheckNumber = in.readString();
        // The Decimal class loader lets readValue resolve the parceled class; the cast throws if
        // some other type was written at this position.
        CheckAmount = (Decimal) in.readValue(Decimal.class.getClassLoader());
        AuthorizationCode = in.readString();
        // Only the exact 0x00 marker restores null; any other byte is taken to mean that a long
        // follows.
        if (in.readByte() == 0x00) {
            AuthorizationDate = null;
        } else {
            AuthorizationDate = in.readLong();
        }
        CheckPayee = (CheckPayee) in.readValue(CheckPayee.class.getClassLoader());
        Memo = in.readString();
        if (in.readByte() == 0x00) {
            ExpirationDate = null;
        } else {
            ExpirationDate = in.readLong();
        }
        TransactionID = in.readString();
    }

    public static final long serialVersionUID = 0L;

    /**
     * Collects field values for build(); each fluent setter returns the same Builder so that calls
     * can be chained, and any field left unset is null in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CheckDetails>
    {

        public String CheckNumber;
        public String AuthorizationCode;
        public Long AuthorizationDate;
        public Long ExpirationDate;
        public Decimal CheckAmount;
        public CheckPayee CheckPayee;
        public String Memo;
        public String TransactionID;

        public Builder AuthorizationCode(String authorizationCode)
        {
            AuthorizationCode = authorizationCode;
            return this;
        }

        public Builder AuthorizationDate(Long authorizationDate)
        {
            AuthorizationDate = authorizationDate;
            return this;
        }

        public Builder CheckAmount(Decimal checkamount)
        {
            CheckAmount = checkamount;
            return this;
        }

        public Builder CheckNumber(String checkNumber)
        {
            CheckNumber = checkNumber;
            return this;
        }

        public Builder CheckPayee(CheckPayee checkPayee)
        {
            CheckPayee = checkPayee;
            return this;
        }

        public Builder ExpirationDate(Long expirationDate)
        {
            ExpirationDate = expirationDate;
            return this;
        }

        public Builder Memo(String memo)
        {
            Memo = memo;
            return this;
        }

        public Builder TransactionID(String transactionID)
        {
            TransactionID = transactionID;
            return this;
        }

        /**
         * Each call makes a new CheckDetails from the builder's current fields, so one builder can
         * produce several instances.
         */
        public CheckDetails build()
        {
            return new CheckDetails(this);
        }

        /**
         * Pre-fills the builder from an existing message by reference, so Decimal and CheckPayee
         * objects are shared with the source; given null, it returns right after the super call
         * and leaves every field null.
         */
        public Builder(CheckDetails checkDetails)
        {
            super(checkDetails);
            if(checkDetails == null)
            {
                return;
            } else
            {
                CheckNumber = checkDetails.CheckNumber;
                CheckAmount = checkDetails.CheckAmount;
                AuthorizationCode = checkDetails.AuthorizationCode;
                AuthorizationDate = checkDetails.AuthorizationDate;
                CheckPayee = checkDetails.CheckPayee;
                Memo = checkDetails.Memo;
                ExpirationDate = checkDetails.ExpirationDate;
                TransactionID = checkDetails.TransactionID;
                return;
            }
        }

        public Builder()
        {
        }
    }

}
