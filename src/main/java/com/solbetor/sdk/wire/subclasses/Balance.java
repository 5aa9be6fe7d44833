/*
 * Immutable Wire message carrying eight optional string fields of a balance record, with amounts
 * and dates kept as protobuf strings. It is built either from the public constructor or through
 * the nested Builder, whose build() routes through the private constructor. Unlike the contact
 * message, it is not Parcelable. Equality and hashing are by value over all eight fields, and the
 * hash is cached in the inherited hashCode field after first use.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire object that represent a balance
 */
public final class Balance extends Message {

	public static final long serialVersionUID = 0L;

	/**
	 * All these defaults are empty strings, and the constructors do not apply them, so an unset
	 * field stays null.
	 */
	public static final String DEFAULT_BALANCEDATE = "";
	public static final String DEFAULT_BALANCETYPE = "";
	public static final String DEFAULT_AVAILABLEBALANCE = "";
	public static final String DEFAULT_TOTALBALANCE = "";
	public static final String DEFAULT_CURRENCYTYPE = "";
	public static final String DEFAULT_PENDINGCREDITS = "";
	public static final String DEFAULT_PENDINGDEBITS = "";
	public static final String DEFAULT_LASTACTIVITYDATE = "";

	/**
	 * Balance date
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String BalanceDate;

	/**
	 * Balance type
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String BalanceType;

	/**
	 * Available balance
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String AvailableBalance;

	/**
	 * Total balance
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String TotalBalance;

	/**
	 * Currency type
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String CurrencyType;

	/**
	 * Pending credits
	 */
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String PendingCredits;

	/**
	 * Pending debits
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String PendingDebits;

	/**
	 * Last activity date
	 */
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public final String LastActivityDate;

	/**
	 * Default constructor
	 */
	public Balance(String BalanceDate, String BalanceType, String AvailableBalance, String TotalBalance, String CurrencyType, String PendingCredits, String PendingDebits, String LastActivityDate) {
		// Values are stored without validation; because amounts and dates are strings, no parsing
		// or range check happens here.
		this.BalanceDate = BalanceDate;
		this.BalanceType = BalanceType;
		this.AvailableBalance = AvailableBalance;
		this.TotalBalance = TotalBalance;
		this.CurrencyType = CurrencyType;
		this.PendingCredits = PendingCredits;
		this.PendingDebits = PendingDebits;
		this.LastActivityDate = LastActivityDate;
	}

	/**
	 * Private constructor that build the object using the builder
	 * @param builder Builder holding the field values
	 */
	private Balance(Builder builder) {
		// The builder path reuses the field constructor so both fill the same fields in the same
		// order; setBuilder then lets the Wire base carry over unknown fields the builder holds.
		this(builder.BalanceDate, builder.BalanceType, builder.AvailableBalance, builder.TotalBalance, builder.CurrencyType, builder.PendingCredits, builder.PendingDebits, builder.LastActivityDate);
		setBuilder(builder);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof Balance)) {
			return false;
		}
		Balance o = (Balance) other;
		// Compares all eight fields in order with short-circuit AND; a null argument has already
		// failed the instanceof test above.
		return equals(BalanceDate, o.BalanceDate)
				&& equals(BalanceType, o.BalanceType)
				&& equals(AvailableBalance, o.AvailableBalance)
				&& equals(TotalBalance, o.TotalBalance)
				&& equals(CurrencyType, o.CurrencyType)
				&& equals(PendingCredits, o.PendingCredits)
				&& equals(PendingDebits, o.PendingDebits)
				&& equals(LastActivityDate, o.LastActivityDate);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// The cached value 0 means not computed, so a balance with every field null hashes to 0
		// and is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			// The running value is multiplied by 37 and the field's hash added, with null counting
			// as 0. With only TotalBalance set to "1" (hash 49), four later multiplications give
			// 49 × 37^4 = 49 × 1874161 = 91833889.
			hash = hash * 37 + (BalanceDate != null ? BalanceDate.hashCode() : 0);
			hash = hash * 37 + (BalanceType != null ? BalanceType.hashCode() : 0);
			hash = hash * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
			hash = hash * 37 + (TotalBalance != null ? TotalBalance.hashCode() : 0);
			hash = hash * 37 + (CurrencyType != null ? CurrencyType.hashCode() : 0);
			hash = hash * 37 + (PendingCredits != null ? PendingCredits.hashCode() : 0);
			hash = hash * 37 + (PendingDebits != null ? PendingDebits.hashCode() : 0);
			hash = hash * 37 + (LastActivityDate != null ? LastActivityDate.hashCode() : 0);
			hashCode = hash;
			result = hash;
		}
		return result;
	}

	/**
	 * Mutable builder whose public fields start null; each setter assigns one field and returns
	 * this for chaining, and build() takes the current values into a new Balance.
	 */
	public static final class Builder extends Message.Builder<Balance> {

		public String BalanceDate;

		public String BalanceType;

		public String AvailableBalance;

		public String TotalBalance;

		public String CurrencyType;

		public String PendingCredits;

		public String PendingDebits;

		public String LastActivityDate;

		public Builder() {
			super();
		}

		/**
		 * Copy constructor for editing an existing balance; a null message returns early and
		 * leaves every field null.
		 */
		public Builder(Balance message) {
			super(message);
			if(message == null){
				return;
			}
			this.BalanceDate = message.BalanceDate;
			this.BalanceType = message.BalanceType;
			this.AvailableBalance = message.AvailableBalance;
			this.TotalBalance = message.TotalBalance;
			this.CurrencyType = message.CurrencyType;
			this.PendingCredits = message.PendingCredits;
			this.PendingDebits = message.PendingDebits;
			this.LastActivityDate = message.LastActivityDate;
		}

		public Balance.Builder BalanceDate(String BalanceDate) {
			this.BalanceDate = BalanceDate;
			return this;
		}

		public Balance.Builder BalanceType(String BalanceType) {
			this.BalanceType = BalanceType;
			return this;
		}

		public Balance.Builder AvailableBalance(String AvailableBalance) {
			this.AvailableBalance = AvailableBalance;
			return this;
		}

		public Balance.Builder TotalBalance(String TotalBalance) {
			this.TotalBalance = TotalBalance;
			return this;
		}

		public Balance.Builder CurrencyType(String CurrencyType) {
			this.CurrencyType = CurrencyType;
			return this;
		}

		public Balance.Builder PendingCredits(String PendingCredits) {
			this.PendingCredits = PendingCredits;
			return this;
		}

		public Balance.Builder PendingDebits(String PendingDebits) {
			this.PendingDebits = PendingDebits;
			return this;
		}

		public Balance.Builder LastActivityDate(String LastActivityDate) {
			this.LastActivityDate = LastActivityDate;
			return this;
		}

		@Override
		public Balance build() {
			return new Balance(this);
		}
	}
}
