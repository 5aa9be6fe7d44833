/*
 * Holds one capability entry as a mutable Wire protobuf message: the capability kind, eligibility
 * and subscription flags, and a subscription id. It is also Parcelable. Each field has a setter
 * that clears the cached hash so later hashCode calls see the change. The two Boolean getters
 * replace null with false, while getCapability and getSubscribeId return the raw field.
 * writeToParcel stores each Boolean as one byte with a separate null code, and the Parcel
 * constructor decodes the fields in the same order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CapabilityDetails extends Message implements Parcelable
{

	/**
	 * getCapability does not fall back to this default and can return null.
	 */
	public static final CapabilityEnum DEFAULT_CAPABILITY = CapabilityEnum.BILLPAY;
	/**
	 * Capability type
	 *
	 */
	@ProtoField(tag = 1, type = Message.Datatype.ENUM)
	public CapabilityEnum Capability;

	public static final Boolean DEFAULT_ISELIGIBLE = Boolean.valueOf(false);
	/**
	 * Whether the customer is eligible for the capability
	 *
	 */
	@ProtoField(tag = 2, type = Message.Datatype.BOOL)
	public Boolean IsEligible;

	/**
	 * An alias of DEFAULT_ISELIGIBLE, so both flags default to false.
	 */
	public static final Boolean DEFAULT_ISSUBSCRIBED = DEFAULT_ISELIGIBLE;
	/**
	 * Whether the customer is subscribed to the capability
	 */
	@ProtoField(tag = 3, type = Message.Datatype.BOOL)
	public Boolean IsSubscribed;

	public static final String DEFAULT_SUBSCRIBEID = "";
	/**
	 * Subscription id for the capability
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String SubscribeId;

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		if (!(other instanceof CapabilityDetails))
		{
			return false;
		}
		final CapabilityDetails message = (CapabilityDetails) other;
		// All four fields must match.
		return equals(Capability, message.Capability) && equals(IsEligible, message.IsEligible) && equals(IsSubscribed, message.IsSubscribed) && equals(SubscribeId, message.SubscribeId);
	}

	public CapabilityEnum getCapability()
	{
		return Capability;
	}

	public Boolean getIsEligible()
	{
		// This never returns null; an unset flag reads as false.
		return IsEligible == null ? DEFAULT_ISELIGIBLE : IsEligible;
	}

	public Boolean getIsSubscribed()
	{
		return IsSubscribed == null ? DEFAULT_ISSUBSCRIBED : IsSubscribed;
	}

	public String getSubscribeId()
	{
		return SubscribeId;
	}

	@Override
	public int hashCode()
	{
		// The setters reset the cached hash, so a change made through them after the first
		// hashCode call is reflected in it.
		int result = hashCode;
		if (result == 0)
		{
			// Enum hashCode is identity-based, so the result can differ between processes even for
			// equal messages. With every field null the hash is 0, which looks uncomputed, so it
			// is recalculated on every call.
			result = Capability != null ? Capability.hashCode() : 0;
			result = result * 37 + (IsEligible != null ? IsEligible.hashCode() : 0);
			result = result * 37 + (IsSubscribed != null ? IsSubscribed.hashCode() : 0);
			result = result * 37 + (SubscribeId != null ? SubscribeId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public void setCapability(final CapabilityEnum value)
	{
		Capability = value;
		hashCode = 0;
	}

	public void setIsEligible(final Boolean value)
	{
		IsEligible = value;
		hashCode = 0;
	}

	public void setIsSubscribed(final Boolean value)
	{
		IsSubscribed = value;
		hashCode = 0;
	}

	public void setSubscribeId(final String value)
	{
		SubscribeId = value;
		hashCode = 0;
	}
    @Override public int describeContents() { return 0; }
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        // Capability is printed as its numeric value, for example REMOTEDEPOSITCAPTURE prints 1,
        // and a null capability prints "null".
        builder.append("CAPABILITY: ").append(Capability != null ? Capability.getValue() : null)
                .append(", IS ELIBIGLE: ").append(IsEligible)
                .append(", IS SUBSCRIBED: ").append(IsSubscribed)
                .append(", SUBSCRIBE_ID: ").append(SubscribeId);
        return  builder.toString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel.writeValue tags the value, so a null Capability is read back as null.
        dest.writeValue(this.Capability);
        // 0x02 marks a null Boolean
        if (this.IsEligible == null)
        {
            dest.writeByte((byte)0x02);
        }
        else
        {
            // A true value is written as 0x01 and a false value as 0x00.
            dest.writeByte((byte)(this.IsEligible ? 0x01 : 0x00));
        }
        if (this.IsSubscribed == null)
        {
            dest.writeByte((byte)0x02);
        }
        else
        {
            dest.writeByte((byte)(this.IsSubscribed ? 0x01 : 0x00));
        }
        dest.writeString(this.SubscribeId);
    }


    public CapabilityDetails(final CapabilityEnum Capability,final Boolean IsEligible,final Boolean IsSubscribed,final String SubscribeId)
	{
		this.Capability = Capability;
		// Values are stored as given; no defaults are applied, so getters do the null
		// substitution.
		this.IsEligible = IsEligible;
		this.IsSubscribed = IsSubscribed;
		this.SubscribeId = SubscribeId;
	}

	private CapabilityDetails(final Builder builder)
	{
		this(builder.Capability, builder.IsEligible, builder.IsSubscribed, builder.SubscribeId);
		setBuilder(builder);
	}

    public CapabilityDetails(Parcel in)
    {
        // Reads must follow the write order: the tagged enum, two flag bytes, then the string.
        this.Capability = (CapabilityEnum)in.readValue(CapabilityEnum.class.getClassLoader());
        byte eligible = in.readByte();
        // The byte 0x02 decodes to null, 0x00 to false, and any other byte to true.
        this.IsEligible = eligible == 0x02 ? null : Boolean.valueOf(eligible != 0x00);
        byte subscribed = in.readByte();
        this.IsSubscribed = subscribed == 0x02 ? null : Boolean.valueOf(subscribed != 0x00);
        this.SubscribeId = in.readString();
    }

    public static final Parcelable.Creator<CapabilityDetails> CREATOR = new Parcelable.Creator<CapabilityDetails>() {
        @Override
        public CapabilityDetails createFromParcel(Parcel source) {

            return new CapabilityDetails(source);
        }

        @Override
        public CapabilityDetails[] newArray(int  size) {

            return new CapabilityDetails[size];
        }
    };

	/**
	 * Collects the four values for build; each setter returns this for chaining, and unset fields
	 * stay null.
	 */
	public static final class Builder extends Message.Builder<CapabilityDetails>
	{
		public CapabilityEnum Capability;
		public Boolean IsEligible;
		public Boolean IsSubscribed;
		public String SubscribeId;

		public Builder()
		{

		}
		public Builder Capability(final CapabilityEnum Capability)
		{
			this.Capability = Capability;
			return this;
		}

		public Builder IsEligible(final Boolean IsEligible)
		{
			this.IsEligible = IsEligible;
			return this;
		}

		public Builder IsSubscribed(final Boolean IsSubscribed)
		{
			this.IsSubscribed = IsSubscribed;
			return this;
		}

		public Builder SubscribeId(final String SubscribeId)
		{
			this.SubscribeId = SubscribeId;
			return this;
		}

		public Builder(final CapabilityDetails message)
		{
			super(message);
			// A null message leaves an empty builder.
			if (message == null)
			{
				return;
			}
			Capability = message.Capability;
			IsEligible = message.IsEligible;
			IsSubscribed = message.IsSubscribed;
			SubscribeId = message.SubscribeId;
		}

		@Override
		public CapabilityDetails build()
		{
			return new CapabilityDetails(this);
		}
	}
}
