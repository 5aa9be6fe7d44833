/*
 * Carries one pending money transaction as an immutable Wire message of eighteen optional fields:
 * identifiers, dates, direction and type, a recipient, an amount and several text details. Values
 * are gathered in the nested Builder through chained setters, and build passes them to the
 * all-fields constructor through the private builder constructor. Equality and the cached hash
 * both walk the fields in tag order, treating two nulls as equal. The class does not implement
 * Parcelable.
 */
package com.solbetor.sdk.wire.subclasses;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PendingTransaction extends Message {
    /**
     * Defaults for the scalar fields are zero, false, empty strings and the listed enum constants.
     * Nothing in this class substitutes them for null, so callers reading a field can fall back to
     * the matching constant.
     */
    public static final Integer DEFAULT_CARDTRANSFERID = Integer.valueOf(0);
    public static final Long DEFAULT_CREDITEDONDATE = Long.valueOf(0L);
    /**
     * Set in the static block to the same Integer 0 instance as DEFAULT_CARDTRANSFERID.
     */
    public static final Integer DEFAULT_NEGOTIATIONHISTORYID;
    public static final TransactionDirectionAPI DEFAULT_DIRECTION = TransactionDirectionAPI.Outgoing;
    public static final TransactionType DEFAULT_TYPE = TransactionType.SendMoney;
    /**
     * Set in the static block to the same 0L instance as DEFAULT_CREDITEDONDATE.
     */
    public static final Long DEFAULT_DATE;
    /**
     * Text defaults are empty strings, not null.
     */
    public static final String DEFAULT_SUBJECT = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final Boolean DEFAULT_ISVERIFIEDEMAIL = Boolean.valueOf(false);
    public static final String DEFAULT_INCOMINGEMAILADDRESS = "";
    public static final String DEFAULT_TRANSACTIONDESC = "";
    public static final String DEFAULT_REFERENCECODE = "";
    public static final String DEFAULT_MERCHANTNAME = "";
    public static final String DEFAULT_CHECKNUMBER = "";
    public static final String DEFAULT_CONVERTEDCURRENCY = "";
    public static final String DEFAULT_AUTHENTICATIONNUMBER = "";
    /**
     * Tags 1 through 18 identify the fields on the wire and must not be renumbered or reused.
     * Recipient and Amount carry no Datatype, so Wire treats them as nested messages.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer CardTransferId;
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long CreditedOnDate;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final Integer NegotiationHistoryId;
    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final TransactionDirectionAPI Direction;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final TransactionType Type;
    @ProtoField(tag = 6, type = Datatype.INT64)
    public final Long Date;
    @ProtoField(tag = 7)
    public final Contact Recipient;
    @ProtoField(tag = 8)
    public final Decimal Amount;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String Subject;
    /**
     * A field named Message takes precedence over the imported Wire class in expressions inside
     * this class, so the annotations here use the inherited Datatype unqualified; writing
     * Message.Datatype would resolve against this String field.
     */
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String Message;
    @ProtoField(tag = 11, type = Datatype.BOOL)
    public final Boolean IsVerifiedEmail;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String IncomingEmailAddress;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String TransactionDesc;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String ReferenceCode;
    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String MerchantName;
    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String CheckNumber;
    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String ConvertedCurrency;
    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String AuthenticationNumber;

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PendingTransaction)) {
            return false;
        } else {
            PendingTransaction o = (PendingTransaction)other;
            // Compares all eighteen fields in tag order with the base class's null-aware helper,
            // stopping at the first mismatch; Recipient and Amount compare through their own
            // equals.
            return !this.equals(this.CardTransferId, o.CardTransferId)?false:(!this.equals(this.CreditedOnDate, o.CreditedOnDate)?false:(!this.equals(this.NegotiationHistoryId, o.NegotiationHistoryId)?false:(!this.equals(this.Direction, o.Direction)?false:(!this.equals(this.Type, o.Type)?false:(!this.equals(this.Date, o.Date)?false:(!this.equals(this.Recipient, o.Recipient)?false:(!this.equals(this.Amount, o.Amount)?false:(!this.equals(this.Subject, o.Subject)?false:(!this.equals(this.Message, o.Message)?false:(!this.equals(this.IsVerifiedEmail, o.IsVerifiedEmail)?false:(!this.equals(this.IncomingEmailAddress, o.IncomingEmailAddress)?false:(!this.equals(this.TransactionDesc, o.TransactionDesc)?false:(!this.equals(this.ReferenceCode, o.ReferenceCode)?false:(!this.equals(this.MerchantName, o.MerchantName)?false:(!this.equals(this.CheckNumber, o.CheckNumber)?false:(!this.equals(this.ConvertedCurrency, o.ConvertedCurrency)?false:this.equals(this.AuthenticationNumber, o.AuthenticationNumber)))))))))))))))));
        }
    }

    public int hashCode() {
        // Uses the same caching scheme, where 0 means not yet computed and the final fields keep
        // the cached value valid. Each step multiplies by 37 and adds the next field's hash,
        // wrapping on int overflow. For example, CardTransferId 2 and CreditedOnDate 3 with the
        // rest null give 2, then 77, then 2849 after NegotiationHistoryId, and so on through all
        // eighteen fields.
        int result = this.hashCode;
        if(result == 0) {
            result = this.CardTransferId != null?this.CardTransferId.hashCode():0;
            result = result * 37 + (this.CreditedOnDate != null?this.CreditedOnDate.hashCode():0);
            result = result * 37 + (this.NegotiationHistoryId != null?this.NegotiationHistoryId.hashCode():0);
            // Enum hash codes are identity-based, so this part of the result, and the total, can
            // differ between runs of the program.
            result = result * 37 + (this.Direction != null?this.Direction.hashCode():0);
            result = result * 37 + (this.Type != null?this.Type.hashCode():0);
            result = result * 37 + (this.Date != null?this.Date.hashCode():0);
            result = result * 37 + (this.Recipient != null?this.Recipient.hashCode():0);
            result = result * 37 + (this.Amount != null?this.Amount.hashCode():0);
            result = result * 37 + (this.Subject != null?this.Subject.hashCode():0);
            result = result * 37 + (this.Message != null?this.Message.hashCode():0);
            result = result * 37 + (this.IsVerifiedEmail != null?this.IsVerifiedEmail.hashCode():0);
            result = result * 37 + (this.IncomingEmailAddress != null?this.IncomingEmailAddress.hashCode():0);
            result = result * 37 + (this.TransactionDesc != null?this.TransactionDesc.hashCode():0);
            result = result * 37 + (this.ReferenceCode != null?this.ReferenceCode.hashCode():0);
            result = result * 37 + (this.MerchantName != null?this.MerchantName.hashCode():0);
            result = result * 37 + (this.CheckNumber != null?this.CheckNumber.hashCode():0);
            result = result * 37 + (this.ConvertedCurrency != null?this.ConvertedCurrency.hashCode():0);
            result = result * 37 + (this.AuthenticationNumber != null?this.AuthenticationNumber.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Stores every argument as given, nulls included; no field is checked or defaulted.
     */
    public PendingTransaction(Integer CardTransferId, Long CreditedOnDate, Integer NegotiationHistoryId, TransactionDirectionAPI Direction, TransactionType Type, Long Date, Contact Recipient, Decimal Amount, String Subject, String Message, Boolean IsVerifiedEmail, String IncomingEmailAddress, String TransactionDesc, String ReferenceCode, String MerchantName, String CheckNumber, String ConvertedCurrency, String AuthenticationNumber) {
        this.CardTransferId = CardTransferId;
        this.CreditedOnDate = CreditedOnDate;
        this.NegotiationHistoryId = NegotiationHistoryId;
        this.Direction = Direction;
        this.Type = Type;
        this.Date = Date;
        this.Recipient = Recipient;
        this.Amount = Amount;
        this.Subject = Subject;
        this.Message = Message;
        this.IsVerifiedEmail = IsVerifiedEmail;
        this.IncomingEmailAddress = IncomingEmailAddress;
        this.TransactionDesc = TransactionDesc;
        this.ReferenceCode = ReferenceCode;
        this.MerchantName = MerchantName;
        this.CheckNumber = CheckNumber;
        this.ConvertedCurrency = ConvertedCurrency;
        this.AuthenticationNumber = AuthenticationNumber;
    }

    private PendingTransaction(PendingTransaction.Builder builder) {
        // Passes the builder's eighteen values in declaration order, then hands the builder to the
        // Wire base class. The argument order must match the public constructor, because
        // neighbouring parameters share types and a swap would still compile.
        this(builder.CardTransferId, builder.CreditedOnDate, builder.NegotiationHistoryId, builder.Direction, builder.Type, builder.Date, builder.Recipient, builder.Amount, builder.Subject, builder.Message, builder.IsVerifiedEmail, builder.IncomingEmailAddress, builder.TransactionDesc, builder.ReferenceCode, builder.MerchantName, builder.CheckNumber, builder.ConvertedCurrency, builder.AuthenticationNumber);
        this.setBuilder(builder);
    }

    static {
        // Must follow the initializers of DEFAULT_CARDTRANSFERID and DEFAULT_CREDITEDONDATE, which
        // run first in textual order.
        DEFAULT_NEGOTIATIONHISTORYID = DEFAULT_CARDTRANSFERID;
        DEFAULT_DATE = DEFAULT_CREDITEDONDATE;
    }

    /**
     * Mutable holder for building a PendingTransaction; each setter stores its argument, null
     * included, and returns the same builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PendingTransaction> {
        public Integer CardTransferId;
        public Long CreditedOnDate;
        public Integer NegotiationHistoryId;
        public TransactionDirectionAPI Direction;
        public TransactionType Type;
        public Long Date;
        public Contact Recipient;
        public Decimal Amount;
        public String Subject;
        public String Message;
        public Boolean IsVerifiedEmail;
        public String IncomingEmailAddress;
        public String TransactionDesc;
        public String ReferenceCode;
        public String MerchantName;
        public String CheckNumber;
        public String ConvertedCurrency;
        public String AuthenticationNumber;

        public Builder() {
        }

        /**
         * Stores the Decimal reference itself, so the built message shares that object.
         */
        public PendingTransaction.Builder Amount(Decimal Amount) {
            this.Amount = Amount;
            return this;
        }

        public PendingTransaction.Builder AuthenticationNumber(String AuthenticationNumber) {
            this.AuthenticationNumber = AuthenticationNumber;
            return this;
        }

        public PendingTransaction.Builder CardTransferId(Integer CardTransferId) {
            this.CardTransferId = CardTransferId;
            return this;
        }

        public PendingTransaction.Builder CheckNumber(String CheckNumber) {
            this.CheckNumber = CheckNumber;
            return this;
        }

        public PendingTransaction.Builder ConvertedCurrency(String ConvertedCurrency) {
            this.ConvertedCurrency = ConvertedCurrency;
            return this;
        }

        public PendingTransaction.Builder CreditedOnDate(Long CreditedOnDate) {
            this.CreditedOnDate = CreditedOnDate;
            return this;
        }

        public PendingTransaction.Builder Date(Long Date) {
            this.Date = Date;
            return this;
        }

        public PendingTransaction.Builder Direction(TransactionDirectionAPI Direction) {
            this.Direction = Direction;
            return this;
        }

        public PendingTransaction.Builder IncomingEmailAddress(String IncomingEmailAddress) {
            this.IncomingEmailAddress = IncomingEmailAddress;
            return this;
        }

        public PendingTransaction.Builder IsVerifiedEmail(Boolean IsVerifiedEmail) {
            this.IsVerifiedEmail = IsVerifiedEmail;
            return this;
        }

        public PendingTransaction.Builder MerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
            return this;
        }

        public PendingTransaction.Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public PendingTransaction.Builder NegotiationHistoryId(Integer NegotiationHistoryId) {
            this.NegotiationHistoryId = NegotiationHistoryId;
            return this;
        }

        /**
         * Stores the Contact reference itself, so the built message shares that object.
         */
        public PendingTransaction.Builder Recipient(Contact Recipient) {
            this.Recipient = Recipient;
            return this;
        }

        public PendingTransaction.Builder ReferenceCode(String ReferenceCode) {
            this.ReferenceCode = ReferenceCode;
            return this;
        }

        public PendingTransaction.Builder Subject(String Subject) {
            this.Subject = Subject;
            return this;
        }

        public PendingTransaction.Builder TransactionDesc(String TransactionDesc) {
            this.TransactionDesc = TransactionDesc;
            return this;
        }

        public PendingTransaction.Builder Type(TransactionType Type) {
            this.Type = Type;
            return this;
        }

        /**
         * Copies every field from message so that a modified copy can be built; Recipient and
         * Amount stay shared references. A null message leaves all fields null.
         */
        public Builder(PendingTransaction message) {
            super(message);
            if(message == null) {
                return;
            }

            this.CardTransferId = message.CardTransferId;
            this.CreditedOnDate = message.CreditedOnDate;
            this.NegotiationHistoryId = message.NegotiationHistoryId;
            this.Direction = message.Direction;
            this.Type = message.Type;
            this.Date = message.Date;
            this.Recipient = message.Recipient;
            this.Amount = message.Amount;
            this.Subject = message.Subject;
            this.Message = message.Message;
            this.IsVerifiedEmail = message.IsVerifiedEmail;
            this.IncomingEmailAddress = message.IncomingEmailAddress;
            this.TransactionDesc = message.TransactionDesc;
            this.ReferenceCode = message.ReferenceCode;
            this.MerchantName = message.MerchantName;
            this.CheckNumber = message.CheckNumber;
            this.ConvertedCurrency = message.ConvertedCurrency;
            this.AuthenticationNumber = message.AuthenticationNumber;
        }

        /**
         * Runs no checks, so any unset field is null in the built message.
         */
        public PendingTransaction build() {
            return new PendingTransaction(this);
        }
    }
}
