/*
 * Carries a negotiation of a pending transaction: a ticket, the transaction, a new Decimal amount
 * and four string fields, all fixed at construction. Instances come from the nested Builder, the
 * seven-argument constructor, or a Parcel; the Builder path runs through that same constructor and
 * then hands the builder to setBuilder. writeToParcel and the Parcel constructor share one field
 * order with no names or markers, so they must stay in step. Equality and the cached hash cover
 * all seven fields. The route and the V3 response class tell the caller where the request goes and
 * which type its reply is read into.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.NegotiatePendingTransactionResponseV3;
import com.solbetor.sdk.wire.subclasses.PendingTransaction;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NegotiatePendingTransactionRequest extends ServeRequestMessage
		implements Parcelable
{
	
	@ProtoField(tag = 1)
	public final AuthenticationTicket AuthenticationTicket;

	@ProtoField(tag = 2)
	public final PendingTransaction PendingTransaction;

	@ProtoField(type = Message.Datatype.STRING, tag = 3)
	public final String EncryptedPin;

	/**
	 * Written with writeValue rather than writeString, so the reader must cast readValue back to
	 * Decimal.
	 */
	@ProtoField(tag = 4)
	public final Decimal NewAmount;

	@ProtoField(type = Message.Datatype.STRING, tag = 5)
	public final String Reason;

	@ProtoField(type = Message.Datatype.STRING, tag = 6)
	public final String EncryptedSalt;

	@ProtoField(type = Message.Datatype.STRING, tag = 7)
	public final String Signature;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		else if (!(other instanceof NegotiatePendingTransactionRequest))
		{
			return false;
		}
		NegotiatePendingTransactionRequest negotiatePendingTransactionRequest = (NegotiatePendingTransactionRequest)other;
		// Field-by-field comparison with the inherited two-argument equals, stopping at the first
		// field that differs.
		return !(!this.equals(this.AuthenticationTicket, negotiatePendingTransactionRequest.AuthenticationTicket) ||
				!this.equals(this.PendingTransaction, negotiatePendingTransactionRequest.PendingTransaction) ||
				!this.equals(this.EncryptedPin, negotiatePendingTransactionRequest.EncryptedPin) ||
				!this.equals(this.NewAmount, negotiatePendingTransactionRequest.NewAmount) ||
				!this.equals(this.Reason, negotiatePendingTransactionRequest.Reason) ||
				!this.equals(this.EncryptedSalt, negotiatePendingTransactionRequest.EncryptedSalt) ||
				!this.equals(this.Signature, negotiatePendingTransactionRequest.Signature));
	}

	@Override
	public Class<?> getResponseMessageClass()
	{
		return NegotiatePendingTransactionResponseV3.class;
	}

	@Override
	public int hashCode()
	{
		// Cached in the inherited hashCode field; 0 stands for not computed, so a true hash of 0
		// is recomputed every time.
		int hashCode = this.hashCode;
		if (hashCode == 0)
		{
			// Multiplying by 37 and adding across seven fields gives AuthenticationTicket*37^6 + …
			// + Signature, with null counted as 0. With only the ticket set and hashing to 1, 37^6
			// = 2,565,726,409 overflows int and wraps to -1,729,240,887.
			int n = (this.AuthenticationTicket != null ? this.AuthenticationTicket.hashCode() : 0) * 37;
			n = (n + (this.PendingTransaction != null ? this.PendingTransaction.hashCode() : 0)) * 37;
			n = (n + (this.EncryptedPin != null ? this.EncryptedPin.hashCode() : 0)) * 37;
			n = (n + (this.NewAmount != null ? this.NewAmount.hashCode() : 0)) * 37;
			n = (n + (this.Reason != null ? this.Reason.hashCode() : 0)) * 37;
			n = (n + (this.EncryptedSalt != null ? this.EncryptedSalt.hashCode() : 0)) * 37;
			hashCode = n + (this.Signature != null ? this.Signature.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Order is ticket, transaction, PIN, amount, reason, salt, signature: objects use
		// writeValue and strings use writeString. The Parcel constructor reads the same sequence
		// with the matching calls.
		dest.writeValue(AuthenticationTicket);
		dest.writeValue(PendingTransaction);
		dest.writeString(EncryptedPin);
		dest.writeValue(NewAmount);
		dest.writeString(Reason);
		dest.writeString(EncryptedSalt);
		dest.writeString(Signature);
	}

	/**
	 * Mutable staging area for the seven fields; each setter returns the builder for chaining, and
	 * build() passes the fields on unchanged, so any field never set stays null.
	 */
	public static final class Builder extends Message.Builder<NegotiatePendingTransactionRequest>
	{

		public AuthenticationTicket AuthenticationTicket;

		public PendingTransaction PendingTransaction;

		public String EncryptedPin;

		public Decimal NewAmount;

		public String Reason;

		public String EncryptedSalt;

		public String Signature;


		public Builder()
		{
		}

		public Builder AuthenticationTicket(AuthenticationTicket authenticationTicket)
		{
			AuthenticationTicket = authenticationTicket;

			return this;
		}

		public Builder EncryptedPin(String encryptedPin)
		{
			EncryptedPin = encryptedPin;

			return this;
		}

		public Builder EncryptedSalt(String encryptedSalt)
		{
			EncryptedSalt = encryptedSalt;

			return this;
		}

		public Builder NewAmount(Decimal newAmount)
		{
			NewAmount = newAmount;

			return this;
		}

		public Builder PendingTransaction(PendingTransaction pendingTransaction)
		{
			PendingTransaction = pendingTransaction;

			return this;
		}

		public Builder Reason(String reason)
		{
			Reason = reason;

			return this;
		}

		public Builder Signature(String signature)
		{
			Signature = signature;

			return this;
		}

		/**
		 * Copies all seven fields from an existing message; with a null message it returns after
		 * super and the builder starts empty.
		 */
		public Builder(NegotiatePendingTransactionRequest message)
		{
			super(message);
			if (message == null)
			{
				return;
			}
			AuthenticationTicket = message.AuthenticationTicket;
			PendingTransaction = message.PendingTransaction;
			EncryptedPin = message.EncryptedPin;
			NewAmount = message.NewAmount;
			Reason = message.Reason;
			EncryptedSalt = message.EncryptedSalt;
			Signature = message.Signature;
		}

		@Override
		public NegotiatePendingTransactionRequest build()
		{
			return new NegotiatePendingTransactionRequest(this);
		}

	}

	/**
	 * None of these four constants is applied by this class's constructors, so unset string fields
	 * stay null.
	 */
	public static final String DEFAULT_ENCRYPTEDPIN = "";

	public static final String DEFAULT_ENCRYPTEDSALT = "";

	public static final String DEFAULT_REASON = "";

	public static final String DEFAULT_SIGNATURE = "";

	public NegotiatePendingTransactionRequest(AuthenticationTicket authenticationTicket, PendingTransaction pendingTransaction,
			String encryptedPin, Decimal newAmount, String reason, String encryptedSalt, String signature)
	{
		AuthenticationTicket = authenticationTicket;
		PendingTransaction = pendingTransaction;
		EncryptedPin = encryptedPin;
		NewAmount = newAmount;
		Reason = reason;
		EncryptedSalt = encryptedSalt;
		Signature = signature;
	}

	private NegotiatePendingTransactionRequest(Builder builder)
	{
		this(builder.AuthenticationTicket, builder.PendingTransaction, builder.EncryptedPin, builder.NewAmount,
				builder.Reason, builder.EncryptedSalt, builder.Signature);
		setBuilder(builder);
	}

	public NegotiatePendingTransactionRequest(Parcel in)
	{
		// Each readValue gets the loader of the expected class so the object can be rebuilt before
		// the cast; swapping any two reads would misassign fields or fail a cast.
		AuthenticationTicket = (AuthenticationTicket)in.readValue(AuthenticationTicket.class.getClassLoader());
		PendingTransaction = (PendingTransaction)in.readValue(PendingTransaction.class.getClassLoader());
		EncryptedPin = in.readString();
		NewAmount = (Decimal)in.readValue(Decimal.class.getClassLoader());
		Reason = in.readString();
		EncryptedSalt = in.readString();
		Signature = in.readString();
	}

	@Override
	public int describeContents()
	{
		// 0 declares no special contents, such as file descriptors, in the Parcel.
		return 0;
	}

	@Override
	public String getRoute()
	{
		// Paired with NegotiatePendingTransactionResponseV3 from getResponseMessageClass.
		return "V3/PendingTransaction/Negotiate";
	}

	/**
	 * Parcelable creator: createFromParcel uses the Parcel constructor, and newArray returns an
	 * array of nulls.
	 */
	public static final Parcelable.Creator<NegotiatePendingTransactionRequest> CREATOR = new Parcelable.Creator<NegotiatePendingTransactionRequest>()
	{

		public NegotiatePendingTransactionRequest createFromParcel(Parcel source)
		{
			return new NegotiatePendingTransactionRequest(source);
		}

		public NegotiatePendingTransactionRequest[] newArray(int size)
		{
			return new NegotiatePendingTransactionRequest[size];
		}

	};
}
