/*
 * An immutable protocol-buffer message pairing a list of SmartPurseAccount entries under tag 1
 * with a total Decimal balance under tag 2. Both fields are final and set only in the constructor,
 * which stores an immutable copy of the list. The Builder collects values, and build() passes them
 * through that constructor. Unlike SmartPurseDetails, which carries the same two fields, it has no
 * setters and no Parcel support.
 */
package com.solbetor.sdk.wire.subclasses;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SmartPurseAccountDetails extends Message {

    public static final List<SmartPurseAccount> DEFAULT_SMARTPURSEACCOUNTDETAIL = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = SmartPurseAccount.class)
    public final List<SmartPurseAccount> SmartPurseAccountDetail;
    @ProtoField(tag = 2)
    public final Decimal TotalAvailableBalance;

    public SmartPurseAccountDetails(List<SmartPurseAccount> SmartPurseAccountDetail, Decimal TotalAvailableBalance) {
        this.SmartPurseAccountDetail = immutableCopyOf(SmartPurseAccountDetail);
        this.TotalAvailableBalance = TotalAvailableBalance;
    }

    private SmartPurseAccountDetails(Builder builder) {
        this(builder.SmartPurseAccountDetail, builder.TotalAvailableBalance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmartPurseAccountDetails)) return false;
        SmartPurseAccountDetails other = (SmartPurseAccountDetails) o;
        return equals(SmartPurseAccountDetail, other.SmartPurseAccountDetail)
                && equals(TotalAvailableBalance, other.TotalAvailableBalance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1 rather than 0 when hashing. The result is cached in the
            // inherited hashCode field, where 0 means not yet computed; since the fields never
            // change after construction, the cache is never reset.
            result = SmartPurseAccountDetail != null ? SmartPurseAccountDetail.hashCode() : 1;
            result = result * 37 + (TotalAvailableBalance != null ? TotalAvailableBalance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SmartPurseAccountDetails> {

        public List<SmartPurseAccount> SmartPurseAccountDetail;
        public Decimal TotalAvailableBalance;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder. Otherwise the list is copied, so edits on the
         * builder leave the message's list untouched.
         */
        public Builder(SmartPurseAccountDetails message) {
            super(message);
            if (message == null) return;
            this.SmartPurseAccountDetail = copyOf(message.SmartPurseAccountDetail);
            this.TotalAvailableBalance = message.TotalAvailableBalance;
        }

        public Builder SmartPurseAccountDetail(List<SmartPurseAccount> SmartPurseAccountDetail) {
            // checkForNulls screens the list for null elements as it is set, before build() copies
            // it.
            this.SmartPurseAccountDetail = checkForNulls(SmartPurseAccountDetail);
            return this;
        }

        public Builder TotalAvailableBalance(Decimal TotalAvailableBalance) {
            this.TotalAvailableBalance = TotalAvailableBalance;
            return this;
        }

        @Override
        public SmartPurseAccountDetails build() {
            return new SmartPurseAccountDetails(this);
        }
    }
}
