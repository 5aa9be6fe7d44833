/*
 * Holds a request made of an authentication ticket and an amount string, with RedeemSkuResponse as
 * its reply type. It extends ServeRequestMessage parameterized with String. writeToParcel puts the
 * inherited tag into the Parcel ahead of the two fields, so the Parcel constructor must read that
 * tag first.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.RedeemSkuResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedeemSkuRequest extends ServeRequestMessage<String>
		implements Parcelable
{
	
	@ProtoField(tag = 1)
	public final AuthenticationTicket AuthenticationTicket;

	/**
	 * The amount travels as a string on the wire, and no numeric checks are made on it in this
	 * class.
	 */
	@ProtoField(type = Message.Datatype.STRING, tag = 2)
	public final String Amount;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		else if (!(other instanceof RedeemSkuRequest))
		{
			return false;
		}
		final RedeemSkuRequest redeemSkuRequest = (RedeemSkuRequest) other;
		// Two requests are equal when both the ticket and the amount match under the inherited
		// two-argument equals.
		return !(!this.equals(this.AuthenticationTicket, (Object) redeemSkuRequest.AuthenticationTicket) ||
				!this.equals(this.Amount, (Object) redeemSkuRequest.Amount));
	}

	@Override
	public Class<?> getResponseMessageClass()
	{
		return RedeemSkuResponse.class;
	}

	@Override
	public int hashCode()
	{
		// amountHash stays 0 when Amount is null, so a missing amount adds nothing. With a ticket hash of 2
		// and an Amount hash of 3, the result is 2 * 37 + 3 = 77. A result of 0 is treated as
		// uncomputed.
		int amountHash = 0;
		int hashCode = this.hashCode;
		if (hashCode == 0)
		{
			int ticketHash;
			if (this.AuthenticationTicket != null)
			{
				ticketHash = this.AuthenticationTicket.hashCode();
			}
			else
			{
				ticketHash = 0;
			}
			final int ticketPart = ticketHash * 37;
			if (this.Amount != null)
			{
				amountHash = this.Amount.hashCode();
			}
			hashCode = (this.hashCode = ticketPart + amountHash);
		}
		return hashCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The tag goes first; the Parcel constructor calls readTagFromParcel before any field, so
		// moving this call would shift every read that follows.
		writeTagToParcel(dest, flags);
		dest.writeValue(AuthenticationTicket);
		dest.writeString(Amount);
	}

	/**
	 * Setters chain by returning the builder; fields never set stay null in the built message.
	 */
	public static final class Builder extends Message.Builder<RedeemSkuRequest>
	{
		public AuthenticationTicket AuthenticationTicket;

		public String Amount;

		public Builder()
		{
		}

		public Builder Amount(String amount)
		{
			Amount = amount;

			return this;
		}

		public Builder AuthenticationTicket(AuthenticationTicket authenticationTicket)
		{
			AuthenticationTicket = authenticationTicket;

			return this;
		}

		/**
		 * Copies both fields; a null message returns after super and leaves the builder empty.
		 */
		public Builder(RedeemSkuRequest message)
		{
			super(message);
			if (message == null)
			{
				return;
			}
			AuthenticationTicket = message.AuthenticationTicket;
			Amount = message.Amount;
		}

		@Override
		public RedeemSkuRequest build()
		{
			return new RedeemSkuRequest(this);
		}

	}

	/**
	 * Not applied by the constructors, so an unset Amount stays null.
	 */
	public static final String DEFAULT_AMOUNT = "";

	public RedeemSkuRequest(AuthenticationTicket authenticationTicket, String amount)
	{
		AuthenticationTicket = authenticationTicket;
		Amount = amount;
	}

	private RedeemSkuRequest(Builder builder)
	{
		this(builder.AuthenticationTicket, builder.Amount);
		setBuilder(builder);
	}

	public RedeemSkuRequest(Parcel in)
	{
		// Passes String's class loader for the tag; this read must come before the ticket and
		// amount, mirroring writeToParcel.
		readTagFromParcel(in, String.class.getClassLoader());
		AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
		Amount = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public String getRoute()
	{
		// Paired with RedeemSkuResponse from getResponseMessageClass.
		return "V1/MultiSku/Redeem";
	}

	/**
	 * Parcelable creator: createFromParcel uses the Parcel constructor, and newArray returns an
	 * array of nulls.
	 */
	public static final Parcelable.Creator<RedeemSkuRequest> CREATOR = new Parcelable.Creator<RedeemSkuRequest>()
	{

		public RedeemSkuRequest createFromParcel(Parcel source)
		{
			return new RedeemSkuRequest(source);
		}

		public RedeemSkuRequest[] newArray(int size)
		{
			return new RedeemSkuRequest[size];
		}

	};
}
