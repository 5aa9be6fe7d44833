/*
 * Holds a Wire protobuf message with a card number and an encrypted security code, and lets it
 * travel through Android Parcels. Only CardNumber can be changed after construction, through
 * setCardNumber. The parcel layout is two strings in field order, read back by the Parcel
 * constructor that CREATOR calls. equals and hashCode both use the two fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CardDetail extends Message implements Parcelable
{
	/**
	 * The getters return the raw fields rather than these defaults, so either value can be null.
	 */
	public static final String DEFAULT_CARDNUMBER = "";
	/**
	 * Card number
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String CardNumber;

	public static final String DEFAULT_ENCRYPTEDSECURITYCODE = "";
	/**
	 * Encrypted security code of the card
	 */
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String EncryptedSecurityCode;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		if (!(other instanceof CardDetail))
		{
			return false;
		}
		final CardDetail message = (CardDetail) other;
		// Both strings must match for two cards to be equal.
		return equals(CardNumber, message.CardNumber) && equals(EncryptedSecurityCode, message.EncryptedSecurityCode);
	}

	public String getCardNumber()
	{
		return CardNumber;
	}

	public String getEncryptedSecurityCode()
	{
		return EncryptedSecurityCode;
	}

	@Override
	public int hashCode()
	{
		// Recomputed on every call, since setCardNumber can change CardNumber.
		int result = 0;
		if (result == 0)
		{
			result = CardNumber != null ? CardNumber.hashCode() : 0;
			result = result * 37 + (EncryptedSecurityCode != null ? EncryptedSecurityCode.hashCode() : 0);
			// This method never reads the stored value back.
			hashCode = result;
		}
		return result;
	}
    @Override public int describeContents() { return 0; }
	public void setCardNumber(final String value)
	{
		// No hash reset is needed here because hashCode does not read a cached value.
		CardNumber = value;
	}
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // CardNumber is written first and EncryptedSecurityCode second; the Parcel constructor
        // depends on this order.
        dest.writeString(this.CardNumber);
        dest.writeString(this.EncryptedSecurityCode);
    }


    public CardDetail(final String CardNumber,final String EncryptedSecurityCode)
	{
		this.CardNumber = CardNumber;
		this.EncryptedSecurityCode = EncryptedSecurityCode;
	}

	private CardDetail(final Builder builder)
	{
		this(builder.CardNumber, builder.EncryptedSecurityCode);
		setBuilder(builder);
	}

    public CardDetail(Parcel in)
    {
        // Reads the two strings in the order writeToParcel wrote them.
        this.CardNumber = in.readString();
        this.EncryptedSecurityCode = in.readString();
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CardDetail> CREATOR = new Parcelable.Creator<CardDetail>() {
        @Override
        public CardDetail createFromParcel(Parcel source) {
            return new CardDetail(source);
        }

        @Override
        public CardDetail[] newArray(int size) {
            return new CardDetail[size];
        }
    };
	/**
	 * The builder can set both fields, whereas the built message only has a setter for CardNumber.
	 */
	public static final class Builder extends Message.Builder<CardDetail>
	{
		public String CardNumber;
		public String EncryptedSecurityCode;

		public Builder()
		{

		}
		public Builder CardNumber(final String CardNumber)
		{
			this.CardNumber = CardNumber;
			return this;
		}

		public Builder EncryptedSecurityCode(final String EncryptedSecurityCode)
		{
			this.EncryptedSecurityCode = EncryptedSecurityCode;
			return this;
		}

		public Builder(final CardDetail message)
		{
			super(message);
			// A null message gives an empty builder with both fields null.
			if (message == null)
			{
				return;
			}
			CardNumber = message.CardNumber;
			EncryptedSecurityCode = message.EncryptedSecurityCode;
		}

		@Override
		public CardDetail build()
		{
			return new CardDetail(this);
		}
	}
}
