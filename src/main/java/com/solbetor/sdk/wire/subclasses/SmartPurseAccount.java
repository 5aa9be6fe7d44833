/*
 * A protocol-buffer message for one account that can also be sent through an Android Parcel. It
 * holds a name, a numeric identifier, a Decimal balance and a funds-on flag under tags 1 to 4.
 * Instances are mutable: each setter changes one field and clears the hash that hashCode caches,
 * so the next call rebuilds it from the new values. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order. Marker bytes stand in for null so each field
 * survives the round trip, null included.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SmartPurseAccount extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor at the end of
     * the class.
     */
    public static final Parcelable.Creator<SmartPurseAccount> CREATOR = new Parcelable.Creator<SmartPurseAccount>() {
        public SmartPurseAccount createFromParcel(Parcel in) {
            return new SmartPurseAccount(in);
        }

        public SmartPurseAccount[] newArray(int size) {
            return new SmartPurseAccount[size];
        }
    };
    
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_ACCOUNTIDENTIFIER = 0;
    /**
     * Returned by getFundsOnFlag in place of a null flag.
     */
    public static final Boolean DEFAULT_FUNDSONFLAG = false;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String Name;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer AccountIdentifier;
    @ProtoField(tag = 3)
    public Decimal AvailableBalance;
    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    public Boolean FundsOnFlag;

    public SmartPurseAccount() {
    }

    public SmartPurseAccount(String Name, Integer AccountIdentifier, Decimal AvailableBalance, Boolean FundsOnFlag) {
        this.Name = Name;
        this.AccountIdentifier = AccountIdentifier;
        this.AvailableBalance = AvailableBalance;
        this.FundsOnFlag = FundsOnFlag;
    }

    /**
     * Copies the builder's four fields, then passes the builder to the Message base through
     * setBuilder.
     */
    private SmartPurseAccount(Builder builder) {
        this(builder.Name, builder.AccountIdentifier, builder.AvailableBalance, builder.FundsOnFlag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmartPurseAccount)) return false;
        SmartPurseAccount other = (SmartPurseAccount) o;
        return equals(Name, other.Name)
                && equals(AccountIdentifier, other.AccountIdentifier)
                && equals(AvailableBalance, other.AvailableBalance)
                && equals(FundsOnFlag, other.FundsOnFlag);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, and
        // each setter resets it to 0. With Name null, AccountIdentifier 5 and the rest null, the
        // result is 5, then 5*37 = 185, then 185*37 = 6845. When every field is null the result is
        // 0, so nothing is kept and it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = Name != null ? Name.hashCode() : 0;
            result = result * 37 + (AccountIdentifier != null ? AccountIdentifier.hashCode() : 0);
            result = result * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
            result = result * 37 + (FundsOnFlag != null ? FundsOnFlag.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public void setName(String name) {
        Name = name;
        hashCode = 0;
    }
    
    public String getName() {
        return Name;
    }
    public void setAccountIdentifier(Integer accountIdentifier) {
        AccountIdentifier = accountIdentifier;
        hashCode = 0;
    }
    
    public Integer getAccountIdentifier() {
        return AccountIdentifier;
    }
    public void setAvailableBalance(Decimal availableBalance) {
        AvailableBalance = availableBalance;
        hashCode = 0;
    }

    public Decimal getAvailableBalance() {
        return AvailableBalance;
    }
    public void setFundsOnFlag(Boolean fundsOnFlag) {
        FundsOnFlag = fundsOnFlag;
        hashCode = 0;
    }

    public Boolean getFundsOnFlag() {
        // Unlike the other getters, a null flag reads as false through DEFAULT_FUNDSONFLAG.
        return FundsOnFlag == null ? DEFAULT_FUNDSONFLAG : FundsOnFlag;
    }

    public static final class Builder extends Message.Builder<SmartPurseAccount> {

        public String Name;
        public Integer AccountIdentifier;
        public Decimal AvailableBalance;
        public Boolean FundsOnFlag;

        public Builder() {
            super();
        }

        /**
         * Starts from the message's current fields; a null message leaves every field null.
         */
        public Builder(SmartPurseAccount message) {
            super(message);
            if (message == null) return;
            this.Name = message.Name;
            this.AccountIdentifier = message.AccountIdentifier;
            this.AvailableBalance = message.AvailableBalance;
            this.FundsOnFlag = message.FundsOnFlag;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder AccountIdentifier(Integer AccountIdentifier) {
            this.AccountIdentifier = AccountIdentifier;
            return this;
        }

        public Builder AvailableBalance(Decimal AvailableBalance) {
            this.AvailableBalance = AvailableBalance;
            return this;
        }

        public Builder FundsOnFlag(Boolean FundsOnFlag) {
            this.FundsOnFlag = FundsOnFlag;
            return this;
        }
        @Override
        public SmartPurseAccount build() {
            return new SmartPurseAccount(this);
        }
    }
    

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Name);
    	
		// writeInt takes a primitive, so unboxing a null identifier would throw. A presence byte
		// of 0 or 1 goes first, and the int follows only after 1.
		if(AccountIdentifier == null){
			dest.writeByte((byte) 0);
		}
		else{
			dest.writeByte((byte) 1);
			dest.writeInt(AccountIdentifier);
		}
		
		// writeValue records the value's type along with it, so readValue can restore it, null
		// included.
		dest.writeValue(AvailableBalance);
		
        // 2 marks a null flag, otherwise 1/0 for true/false
        if (FundsOnFlag == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (FundsOnFlag ? 1 : 0));
        }
	}

    public SmartPurseAccount(Parcel in) {
    	Name = in.readString();
    	// Any presence byte other than 0 counts as present, so the 1 written for a set identifier
    	// leads to readInt.
    	if(in.readByte() == 0){
    		AccountIdentifier = null;
    	}
    	else{
    		AccountIdentifier = in.readInt();
    	}
			
		AvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
		
        byte fundsOnFlagByte = in.readByte();
        // Byte 2 gives null, 0 gives false and any other value gives true, matching what
        // writeToParcel wrote.
        FundsOnFlag = fundsOnFlagByte == 2 ? null : (fundsOnFlagByte != 0);
    }
}
