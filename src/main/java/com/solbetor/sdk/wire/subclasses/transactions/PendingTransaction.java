/*
 * Carries five transaction fields as an immutable Wire protobuf message that is also an Android
 * Parcelable: an integer id, a direction enum, a recipient email, an amount held as a string and a
 * long date. A message can be made through the public five-argument constructor, through the
 * Builder, or by CREATOR reading a Parcel. There are no collection fields, so no list copying or
 * null-element checks apply, and any field may stay null.
 */
package com.solbetor.sdk.wire.subclasses.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PendingTransaction extends Message implements Parcelable {

    /**
     * The lowercase parameter date lands in the Date field. No argument is checked or defaulted,
     * so nulls pass straight through.
     */
    public PendingTransaction(Integer CardTransferId, TransactionDirectionAPI Direction, String RecipientEmail, String Amount, Long date) {
        this.CardTransferId = CardTransferId;
        this.Direction = Direction;
        this.RecipientEmail = RecipientEmail;
        this.Amount = Amount;
        this.Date = date;
    }

    public static final String DEFAULT_AMOUNT = "";
    public static final String DEFAULT_RECIPIENTEMAIL = "";
    /**
     * These are Wire defaults for absent fields, Outgoing being the enum's value-0 constant, but
     * the constructors never apply them.
     */
    public static final Integer DEFAULT_CARDTRANSFERID = 0;
    public static final TransactionDirectionAPI DEFAULT_DIRECTION = TransactionDirectionAPI.Outgoing;
    public static final Long DEFAULT_DATE = 0L;


    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer CardTransferId;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final TransactionDirectionAPI Direction;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String RecipientEmail;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String Amount;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long Date;

    /**
     * build() comes through here, so a built message gets exactly the builder's field values,
     * nulls included.
     */
    private PendingTransaction(Builder builder) {
        this(builder.CardTransferId, builder.Direction, builder.RecipientEmail, builder.Amount, builder.Date);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PendingTransaction)) return false;
        PendingTransaction other = (PendingTransaction) o;
        return equals(CardTransferId, other.CardTransferId)
                && equals(Direction, other.Direction)
                && equals(RecipientEmail, other.RecipientEmail)
                && equals(Amount, other.Amount)
                && equals(Date, other.Date);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed. Every
        // null field adds 0, so an all-null transaction hashes to 0 and is recomputed on each
        // call. For example, setting only CardTransferId to 2 gives 2*37^4 = 3748322.
        int result = hashCode;
        if (result == 0) {
            result = CardTransferId != null ? CardTransferId.hashCode() : 0;
            result = result * 37 + (Direction != null ? Direction.hashCode() : 0);
            result = result * 37 + (RecipientEmail != null ? RecipientEmail.hashCode() : 0);
            result = result * 37 + (Amount != null ? Amount.hashCode() : 0);
            result = result * 37 + (Date != null ? Date.hashCode(): 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CardTransferId and Date are written with writeValue so that a null value round-trips.
        dest.writeValue(CardTransferId);
        // writeValue lets a null Direction round-trip, as writeString does for the strings; the
        // two boxed numbers use writeValue as well.
        dest.writeValue(Direction);
        dest.writeString(RecipientEmail);
        dest.writeString(Amount);
        dest.writeValue(Date);
    }

    /**
     * Android calls createFromParcel to rebuild a PendingTransaction and newArray to size typed
     * arrays.
     */
    public static final Creator<PendingTransaction> CREATOR = new Creator<PendingTransaction>() {
        @Override
        public PendingTransaction createFromParcel(Parcel source) {
            return new PendingTransaction(source);
        }

        @Override
        public PendingTransaction[] newArray(int size) {
            return new PendingTransaction[size];
        }
    };

    public PendingTransaction (Parcel in) {
        // Reads must stay in writeToParcel's order: value, value, string, string, value.
        this.CardTransferId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue returns the enum that writeValue stored, or null. The cast fails if the parcel
        // holds another type at this position.
        this.Direction = (TransactionDirectionAPI) in.readValue(TransactionDirectionAPI.class.getClassLoader());
        this.RecipientEmail = in.readString();
        this.Amount = in.readString();
        // Date comes back as a boxed Long or as null, matching what writeValue wrote.
        this.Date = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final class Builder extends Message.Builder<PendingTransaction> {

        public Integer CardTransferId;

        public TransactionDirectionAPI Direction;

        public String RecipientEmail;

        public String Amount;

        public Long Date;

        public Builder() {
        }

        /**
         * Copies all five fields from an existing message. A null argument leaves every field
         * null.
         */
        public Builder(PendingTransaction pendingTransaction) {
            super(pendingTransaction);
            if (pendingTransaction == null) return;

            this.CardTransferId = pendingTransaction.CardTransferId;
            this.Direction = pendingTransaction.Direction;
            this.RecipientEmail = pendingTransaction.RecipientEmail;
            this.Amount = pendingTransaction.Amount;
            this.Date = pendingTransaction.Date;
        }

        public Builder CardTransferId(Integer CardTransferId){
            this.CardTransferId = CardTransferId;
            return this;
        }

        public Builder Direction(TransactionDirectionAPI Direction){
            this.Direction = Direction;
            return this;
        }

        public Builder RecipientEmail(String RecipientEmail){
            this.RecipientEmail = RecipientEmail;
            return this;
        }

        public Builder Amount(String Amount){
            this.Amount = Amount;
            return this;
        }

        public Builder Date(Long Date) {
            this.Date = Date;
            return this;
        }

        @Override
        public PendingTransaction build() {
            // Each call creates a new message from the builder's current values, so the builder
            // can be reused.
            return new PendingTransaction(this);
        }
    }
}
