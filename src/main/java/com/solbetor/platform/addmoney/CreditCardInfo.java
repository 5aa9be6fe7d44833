/*
 * Holds the payment card fields the user enters plus the account holder's name and address, and
 * carries them between components as either Serializable or Parcelable. The public constructor
 * fills only the holder fields and the debit flag from ServeStateData. Card number, expiry, CVV
 * and funding source type are set later through the update methods, while nickName and pin are
 * assigned directly. Parceling writes and reads every field in one fixed order.
 */
package com.solbetor.platform.addmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.ServeStateData;
import com.solbetor.sdk.wire.subclasses.Address;

import java.io.Serializable;

/**
 * This class contains card info and account holder details
 */
public class CreditCardInfo implements Serializable, Parcelable
{
	/**
	 * Rebuilds instances through the private Parcel constructor, which reads the fields back in
	 * the order writeToParcel wrote them.
	 */
	public static final Parcelable.Creator<CreditCardInfo> CREATOR = new Parcelable.Creator<CreditCardInfo>()
	{
		public CreditCardInfo createFromParcel(Parcel in)
		{
			return new CreditCardInfo(in);
		}

		public CreditCardInfo[] newArray(int size)
		{
			return new CreditCardInfo[size];
		}
	};

	public static final long serialVersionUID = -168422985778137848L;

	/** payment card details */
	public String cardNumber;
	public String date;
	public String cvv;
	public String fundingSourceType;

	/** account holder details */
	public String firstName;
	public String lastName;
	public String street;
	public String floor;
	public String city;
	public String state;
	public String zip;

	public String nickName;
	public String pin;

	public boolean isDebitCard;

	public void updateCard(String card)
	{
		cardNumber = card;
	}

	public void updateCvv(String cvv)
	{
		this.cvv = cvv;
	}

	public void updateDate(String date)
	{
		this.date = date;
	}

	public void updateFundingSourceType(String type)
	{
		this.fundingSourceType = type;
	}

	/**
	 * Fills in the account holder's name and primary address.
	 *
	 */
	public CreditCardInfo(ServeStateData serveData, boolean isDebitCard)
	{
		// Account details and the account owner must be present or these calls throw; only the
		// primary address may be null.
		Address address = serveData.getAccountDetails().getPrimaryAddress();

		firstName = serveData.getAccountDetails().getAccountOwner().getFirstName();
		lastName = serveData.getAccountDetails().getAccountOwner().getLastName();

		// When there is no primary address, each address field becomes an empty string, so callers
		// see empty strings rather than null.
		if (address == null)
		{
			street = "";
			floor = "";
			city = "";
			state = "";
			zip = "";
		}
		else
		{
			street = address.AddressLine1;
			floor = address.AddressLine2;
			city = address.City;
			state = address.State;
			zip = address.Zip;
		}

		this.isDebitCard = isDebitCard;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Parcel values carry no names, so this write order must match the read order in the
		// Parcel constructor exactly; note that nickName comes before firstName and pin comes
		// before zip.
		dest.writeString(cardNumber);
		dest.writeString(date);
		dest.writeString(cvv);
		dest.writeString(fundingSourceType);

		dest.writeString(nickName);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(street);
		dest.writeString(floor);
		dest.writeString(city);
		dest.writeString(state);

		dest.writeString(pin);
		dest.writeString(zip);

		// The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
		// nonzero byte as true.
		dest.writeByte((byte) (isDebitCard ? 1 : 0));
	}

	private CreditCardInfo(Parcel in)
	{
		this.cardNumber = in.readString();
		this.date = in.readString();
		this.cvv = in.readString();
		this.fundingSourceType = in.readString();

		this.nickName = in.readString();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.street = in.readString();
		this.floor = in.readString();
		this.city = in.readString();
		this.state = in.readString();

		this.pin = in.readString();
		this.zip = in.readString();

		this.isDebitCard = in.readByte() != 0;
	}
}
