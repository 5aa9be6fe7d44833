/*
 * Wraps a single Balance under tag 1 in an immutable Wire message, built either directly or
 * through Builder; equality and the cached hash depend on that one field alone.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AccountData extends Message {

    public static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final com.solbetor.sdk.wire.subclasses.Balance Balance;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountData)) {
            return false;
        }
        AccountData o = ((AccountData) obj);
        return (equals(Balance, o.Balance));

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just Balance's hash, or 0 when Balance is null. Because 0 also means not
            // yet cached, a message with a null Balance is rehashed on each call.
            result = ((Balance!= null)?
                Balance.hashCode():
                0);
            hashCode = result;
        }
        return result;
    }

    private AccountData(Builder builder) {
        this(builder.Balance);
        setBuilder(builder);
    }

    public AccountData(Balance Balance) {
        this.Balance = Balance;
    }

    public static final class Builder extends Message.Builder<AccountData> {

        public Balance Balance;

        public Builder() {
        }

        /**
         * With a null message, Balance stays null after the super call.
         */
        public Builder(AccountData message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Balance = message.Balance;
        }

        public Builder Balance(Balance Balance) {
            this.Balance = Balance;
            return this;
        }

        @Override
        public AccountData build() {
            return new AccountData(this);
        }
    }

}
