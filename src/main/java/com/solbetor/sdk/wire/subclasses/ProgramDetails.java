/*
 * Holds three optional counts, for debit cards, credit cards and bank accounts, as an immutable
 * Wire protobuf message that can also be passed between Android components as a Parcelable.
 * Instances come from the public constructor, from Builder.build(), or from the Parcel constructor
 * that CREATOR calls. equals and hashCode use all three counts, and hashCode caches its result in
 * the inherited hashCode field. writeToParcel and the Parcel constructor must keep the same field
 * order and presence-byte layout, or counts are read into the wrong fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProgramDetails extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

	/**
	 * All three defaults are 0: the credit-card and bank-account defaults are chained from the
	 * debit-card one, so editing the first changes all three.
	 */
	public static final Integer DEFAULT_NUMBEROFDEBITCARDSALLOWED = 0;
	public static final Integer DEFAULT_NUMBEROFCREDITCARDSALLOWED = DEFAULT_NUMBEROFDEBITCARDSALLOWED;
	public static final Integer DEFAULT_NUMBEROFBANKACCOUNTSALLOWED = DEFAULT_NUMBEROFCREDITCARDSALLOWED;

    /**
     * Number of Debit Cards that the customer is allowed to have under this program.
     */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final Integer NumberOfDebitCardsAllowed;

    /**
     * Number of Credit Cards that the customer is allowed to have under this program.
     */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final Integer NumberOfCreditCardsAllowed;

    /**
     * Number of Bank Accounts that the customer is allowed to have under this program.
     */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final Integer NumberOfBankAccountsAllowed;

	public ProgramDetails(Integer numberOfDebitCardsAllowed, Integer numberOfCreditCardsAllowed, Integer numberOfBankAccountsAllowed) {
		NumberOfDebitCardsAllowed = numberOfDebitCardsAllowed;
		NumberOfCreditCardsAllowed = numberOfCreditCardsAllowed;
		NumberOfBankAccountsAllowed = numberOfBankAccountsAllowed;
	}

	/**
	 * Takes the builder's current values through the public constructor, then passes the builder
	 * to the Message base class through setBuilder.
	 */
	private ProgramDetails(Builder builder) {
		this(builder.NumberOfDebitCardsAllowed, builder.NumberOfCreditCardsAllowed, builder.NumberOfBankAccountsAllowed);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
            return true;
        }

		if (!(other instanceof ProgramDetails)) {
            return false;
        }

		ProgramDetails o = (ProgramDetails) other;
		// Each count must match, with a null count matching only a null count; for example (2,
		// null, 1) equals (2, null, 1) but not (2, 0, 1).
		return equals(NumberOfDebitCardsAllowed, o.NumberOfDebitCardsAllowed)
				&& equals(NumberOfCreditCardsAllowed, o.NumberOfCreditCardsAllowed)
				&& equals(NumberOfBankAccountsAllowed, o.NumberOfBankAccountsAllowed);
	}

	@Override
	public int hashCode() {
		// A cached 0 means not yet computed; for counts (1, 2, 3) the chain gives (1*37 + 2)*37 +
		// 3 = 1446. When all counts are null the result is 0, so it is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = (NumberOfDebitCardsAllowed != null ? NumberOfDebitCardsAllowed.hashCode() : 0);
			result = result * 37 + (NumberOfCreditCardsAllowed != null ? NumberOfCreditCardsAllowed.hashCode() : 0);
			result = result * 37 + (NumberOfBankAccountsAllowed != null ? NumberOfBankAccountsAllowed.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<ProgramDetails> {

		public Integer NumberOfDebitCardsAllowed;
		public Integer NumberOfCreditCardsAllowed;
		public Integer NumberOfBankAccountsAllowed;

		public Builder() {
			super();
		}

		/**
		 * A null message gives an empty builder with all three counts null.
		 */
		public Builder(ProgramDetails message) {
			super(message);
			if (message == null) {
                return;
            }

			NumberOfDebitCardsAllowed = message.NumberOfDebitCardsAllowed;
			NumberOfCreditCardsAllowed = message.NumberOfCreditCardsAllowed;
			NumberOfBankAccountsAllowed = message.NumberOfBankAccountsAllowed;

		}

		public Builder NumberOfDebitCardsAllowed(Integer NumberOfDebitCardsAllowed) {
			this.NumberOfDebitCardsAllowed = NumberOfDebitCardsAllowed;
			return this;
		}

		public Builder NumberOfCreditCardsAllowed(Integer NumberOfCreditCardsAllowed) {
			this.NumberOfCreditCardsAllowed = NumberOfCreditCardsAllowed;
			return this;
		}

		public Builder NumberOfBankAccountsAllowed(Integer NumberOfBankAccountsAllowed) {
			this.NumberOfBankAccountsAllowed = NumberOfBankAccountsAllowed;
			return this;
		}

		@Override
		public ProgramDetails build() {
			return new ProgramDetails(this);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each count is written as a presence byte, then the int only when present, so null stays
		// distinct from 0; for example (5, null, 0) writes 1,5 then 0 then 1,0.
		if (NumberOfDebitCardsAllowed == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(NumberOfDebitCardsAllowed);
		}

		if (NumberOfCreditCardsAllowed == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(NumberOfCreditCardsAllowed);
		}

		if (NumberOfBankAccountsAllowed == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(NumberOfBankAccountsAllowed);
		}

	}

	public static final Parcelable.Creator<ProgramDetails> CREATOR = new Parcelable.Creator<ProgramDetails>() {
		public ProgramDetails createFromParcel(Parcel in) {
			return new ProgramDetails(in);
		}

		public ProgramDetails[] newArray(int size) {
			return new ProgramDetails[size];
		}
	};

	/**
	 * Reads in the order writeToParcel wrote, checking each presence byte before reading an int;
	 * any nonzero byte counts as present. Unlike the Builder path, this does not call setBuilder.
	 */
	public ProgramDetails(Parcel in) {
		this.NumberOfDebitCardsAllowed = in.readByte() == 0 ? null : in.readInt();
		this.NumberOfCreditCardsAllowed = in.readByte() == 0 ? null : in.readInt();
		this.NumberOfBankAccountsAllowed = in.readByte() == 0 ? null : in.readInt();
	}

	public Integer getNumberOfBankAccountsAllowed() {
		return NumberOfBankAccountsAllowed;
	}

	public Integer getNumberOfCreditCardsAllowed() {
		return NumberOfCreditCardsAllowed;
	}

	public Integer getNumberOfDebitCardsAllowed() {
		return NumberOfDebitCardsAllowed;
	}
}
