package com.solbetor.platform.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.squareup.wire.Wire;

import java.io.Serializable;
import java.util.Locale;

/**
 * Simple POJO for linked source list.
 */

public class LinkedSourceItem extends SourceItems implements Serializable, Parcelable
{
    @SuppressWarnings("unused")
    public static final long serialVersionUID = 4947069639859420981L;

    /**
     * These are the values stored in mType and written to the parcel.
     */
    public static final int BANK = 0;
    public static final int CREDIT = 1;
    public static final int DEBIT = 2;

    public String mTitle;
    public int mIcon;
    public int mType;
    public FundingSourceV2 mSource;
    public boolean mIsVerified = false;

    public String getTitle()
    {
        return mTitle;
    }

    public int getIconResource()
    {
        return mIcon;
    }

    public int getItemType()
    {
        return mType;
    }

    /**
     * Indicate whether or not the source is verified.
     *
     * @return boolean whether or not the source is verified.
     */
    public boolean isVerified()
    {
        return mIsVerified;
    }
  /**
   * Creates a linked source item.
   *
   * @param fragment the fragment to use for resource ids.
   * @param source the local source object.
   */
    public LinkedSourceItem(SettingsBankCardHeadFragment fragment, FundingSourceV2 source)
    {
        super(true, false);

        mSource = source;
        mTitle = mSource.FundingSourceName;

        // matches() treats its argument as a regular expression that must cover the whole type
        // string. A type that matches none of these branches leaves mIcon at 0.
        if (mSource.FundingSourceType.matches("BANK_ACCOUNT"))
        {
            mIcon = fragment.getAttributeResourceID(R.attr.DrawableGlobalBankCard);
        }

        else if (mSource.FundingSourceType.matches("AMEX_CREDIT")
                 || mSource.FundingSourceType.matches("AMEX_DEBIT"))
        {
            mIcon = fragment.getAttributeResourceID(R.attr.DrawableGlobalAmexCard);
        }
        else if (mSource.FundingSourceType.matches("VISA_CREDIT")
                 || mSource.FundingSourceType.matches("VISA_DEBIT"))
        {
            mIcon = fragment.getAttributeResourceID(R.attr.DrawableGlobalVisaCard);
        }
        else if (mSource.FundingSourceType.matches("MASTERCARD_CREDIT")
                 || mSource.FundingSourceType.matches("MASTERCARD_DEBIT"))
        {
            mIcon = fragment.getAttributeResourceID(R.attr.DrawableGlobalMasterCard);
        }
        else if (mSource.FundingSourceType.matches("DISCOVER_CREDIT")
                 || mSource.FundingSourceType.matches("DISCOVER_DEBIT"))
        {
            mIcon = fragment.getAttributeResourceID(R.attr.DrawableGlobalDiscoverCard);
        }

        // The type is lower-cased with the root locale before the substring checks, so
        // "VISA_DEBIT" gives DEBIT. A type containing none of the three words leaves mType at 0,
        // the same value as BANK.
        String type = mSource.FundingSourceType.toLowerCase(Locale.ROOT);

        if (type.contains("credit"))
        {
            mType = CREDIT;
        }
        else if (type.contains("debit"))
        {
            mType = DEBIT;
        }
        else if (type.contains("bank"))
        {
            mType = BANK;
        }

        // Falls back to FundingSourceV2.DEFAULT_ISVERIFIED when IsVerified is null.
        mIsVerified = Wire.get(mSource.IsVerified, FundingSourceV2.DEFAULT_ISVERIFIED);
    }

    /**
     * Creates an instance of LinkedSourceItem
     *
     * @param title
     *            -the title of the source.
     * @param icon
     *            - the icon resource
     */
    public LinkedSourceItem(String title, int icon, int type, boolean isVerified)
    {
        // This constructor sets no FundingSourceV2, so mSource stays null.
        super(true, false);

        mTitle = title;
        mIcon = icon;
        mType = type;
        mIsVerified = isVerified;
    }

    /**
     * Used to regenerate the object passed in raw Parcel data.
     *
     * @param in Parcel
     *            param
     */
    private LinkedSourceItem(Parcel in)
    {
        super(true, false);

        // Fields must be read in the same order writeToParcel writes them: title, icon, source,
        // type, then the verified flag.
        mTitle = in.readString();
        mIcon = in.readInt();
        mSource = in.readParcelable(FundingSourceV2.class.getClassLoader());
        mType = in.readInt();
        // The flag travels as an int, and only 1 reads back as true.
        mIsVerified = in.readInt() == 1;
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
        // A null mSource, as the four-argument constructor leaves it, is written as null and reads
        // back as null.
        dest.writeParcelable(mSource, 0);
        dest.writeInt(mType);
        dest.writeInt(mIsVerified ? 1 : 0);
    }

    public static final Creator<LinkedSourceItem> CREATOR = new Creator<LinkedSourceItem>()
    {
        @Override
        public LinkedSourceItem createFromParcel(Parcel in)
        {
            return new LinkedSourceItem(in);
        }

        @Override
        public LinkedSourceItem[] newArray(int size)
        {
            return new LinkedSourceItem[size];
        }
    };
}
