/*
 * Describes one money source row: a title, an icon resource, a kind from Type, a verified flag
 * and, optionally, the backing FundingSourceV2. Items are either built directly from a Type or a
 * title, or derived from a funding source, where the icon and kind follow from the source's
 * verified state and type string. Instances travel as Serializable or Parcelable, and parceling
 * writes the fields in a fixed order that the Parcel constructor reads back.
 */
package com.solbetor.platform.addmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.squareup.wire.Wire;

import java.io.Serializable;
import java.util.Locale;

/**
 * Helper class to represent a source type
 */
public class SourceItem implements Serializable, Parcelable
{

	public enum Type
	{
		BANK,
		CREDIT,
		DEBIT,
		CHECK,
		DIRECT_DEPOSIT,
		TAX_REFUND,
		ADD_FROM_BANK,
		BARCODE
	}

	public static final long serialVersionUID = 4947069639859420981L;

	public String mTitle;
	public int mIcon;
	public FundingSourceV2 mSource;
	public Type mType;
	public boolean mIsVerified = false;

	/**
	 * Leaves the title and source null, the icon 0 and verified false.
	 */
	public SourceItem(Type type)
	{
		mType = type;
	}

	public SourceItem(String title,
			  int iconResource,
			  Type type,
			  boolean isVerified)
	{
		mTitle = title;
		mIcon = iconResource;
		mType = type;
		mIsVerified = isVerified;
	}

	/**
	 * The fragment is used only to resolve theme attribute resource IDs for the icons.
	 */
	public SourceItem(AddMoneyHeadFragment ctx,
			  FundingSourceV2 source)
	{
		mSource = source;

		// Default title built from the type and last four digits; it is replaced below by
		// FundingSourceName when the type names credit, debit or bank.
		mTitle = CurrencyUtils.getFundingSourceShortDisplay(
				source.FundingSourceType,
				source.AccountLast4Digits);

		// icon resource
		if (Wire.get(source.IsVerified, FundingSourceV2.DEFAULT_ISVERIFIED))
		{
			// String.matches needs the whole string to match, so only exactly "BANK_ACCOUNT" gets
			// the bank icon; for example, "BANK_ACCOUNT_X" gets the card icon.
			if (source.FundingSourceType.matches("BANK_ACCOUNT"))
			{
				mIcon = ctx.getAttributeResourceID(R.attr.DrawableAddMoneyBank);
			}
			else
			{
				mIcon = ctx.getAttributeResourceID(R.attr.DrawableAddMoneyCard);
			}
		}
		else
		{
			mIcon = ctx.getAttributeResourceID(R.attr.DrawableGlobalExclamation);
		}

		new StringBuilder("Funding Source Type: ").append(source.FundingSourceType).toString();

		// item type
		String type = source.FundingSourceType.toLowerCase(Locale.ROOT);
		if (type.contains("credit"))
		{
			mType = Type.CREDIT;
			mTitle = source.FundingSourceName;
		}
		else if (type.contains("debit"))
		{
			mType = Type.DEBIT;
			mTitle = source.FundingSourceName;
		}
		else if (type.contains("bank"))
		{
			mType = Type.BANK;
			mTitle = source.FundingSourceName;
		}

		// verified status
		mIsVerified = Wire.get(source.IsVerified, FundingSourceV2.DEFAULT_ISVERIFIED);
	}

	public int getIconResource()
	{
		return mIcon;
	}
	public Type getItemType()
	{
		return mType;
	}
	public FundingSourceV2 getSource()
	{
		return mSource;
	}
	public String getTitle()
	{
		return mTitle;
	}
	public boolean isVerified()
	{
		return mIsVerified;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(mTitle);
		dest.writeInt(mIcon);
		// The source is written as a nested Parcelable and read back with the FundingSourceV2
		// class loader; it is null for items built without a source.
		dest.writeParcelable(mSource, 0);
		dest.writeSerializable(mType);
		// Verified is stored as the int 1 or 0, and the reader treats only 1 as true.
		dest.writeInt(mIsVerified? 1 : 0);
	}

	public static final Parcelable.Creator<SourceItem> CREATOR = new Parcelable.Creator<SourceItem>(){
		public SourceItem createFromParcel(
				Parcel in) {
			return new SourceItem(in);
		}
		public SourceItem[] newArray(int size) {
			return new SourceItem[size];
		}
	};

	private SourceItem(Parcel in)
	{
		mTitle = in.readString();
		mIcon = in.readInt();
		mSource = in.readParcelable(FundingSourceV2.class.getClassLoader());
		mType = (Type) in.readSerializable();
		mIsVerified = in.readInt() == 1? true:false;
	}
}
