/*
 * A mutable protocol-buffer message holding a list of SmartPurseAccount entries under tag 1 and a
 * total Decimal balance under tag 2, which can also travel through an Android Parcel. The list
 * constructor and the Builder store an immutable copy of the list. The setter keeps the list as
 * given, and the Parcel constructor builds a new one. Setters clear the cached hash so hashCode is
 * rebuilt. writeToParcel and the Parcel constructor must keep the same order: a presence byte, the
 * list, then the balance.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmartPurseDetails extends Message implements Parcelable {

	public static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<SmartPurseDetails> CREATOR = new Parcelable.Creator<SmartPurseDetails>() {
        public SmartPurseDetails createFromParcel(Parcel in) {
            return new SmartPurseDetails(in);
        }

        public SmartPurseDetails[] newArray(int size) {
            return new SmartPurseDetails[size];
        }
    };
    
    public static final List<SmartPurseAccount> DEFAULT_SMARTPURSEACCOUNTDETAIL = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = SmartPurseAccount.class)
    public List<SmartPurseAccount> SmartPurseAccountDetail;
    @ProtoField(tag = 2)
    public Decimal TotalAvailableBalance;

    /**
     * Leaves both fields null, for callers that fill them through the setters.
     */
    public SmartPurseDetails() {
    }

    public SmartPurseDetails(List<SmartPurseAccount> SmartPurseAccountDetail, Decimal TotalAvailableBalance) {
        this.SmartPurseAccountDetail = immutableCopyOf(SmartPurseAccountDetail);
        this.TotalAvailableBalance = TotalAvailableBalance;
    }

    private SmartPurseDetails(Builder builder) {
        this(builder.SmartPurseAccountDetail, builder.TotalAvailableBalance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmartPurseDetails)) return false;
        SmartPurseDetails other = (SmartPurseDetails) o;
        return equals(SmartPurseAccountDetail, other.SmartPurseAccountDetail)
                && equals(TotalAvailableBalance, other.TotalAvailableBalance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes as 1, so with a null total the result is 1*37 + 0 = 37. It stays
            // cached until a setter resets it to 0.
            result = SmartPurseAccountDetail != null ? SmartPurseAccountDetail.hashCode() : 1;
            result = result * 37 + (TotalAvailableBalance != null ? TotalAvailableBalance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    
    /**
     * Stores the caller's list itself, not a copy, and resets the cached hash.
     */
    public void setSmartPurseAccountDetail(List<SmartPurseAccount> SmartPurseAccountDetail) {
        this.SmartPurseAccountDetail = SmartPurseAccountDetail;
        hashCode = 0;
    }
    
    public List<SmartPurseAccount> getSmartPurseAccountDetail() {
        return SmartPurseAccountDetail;
    }
    
    public void setTotalAvailableBalance(Decimal TotalAvailableBalance) {
        this.TotalAvailableBalance = TotalAvailableBalance;
        hashCode = 0;
    }
    
    public Decimal getTotalAvailableBalance() {
        return TotalAvailableBalance;
    }
    public static final class Builder extends Message.Builder<SmartPurseDetails> {

        public List<SmartPurseAccount> SmartPurseAccountDetail;
        public Decimal TotalAvailableBalance;
        public Builder() {
            super();
        }

        public Builder(SmartPurseDetails message) {
            super(message);
            if (message == null) return;
            this.SmartPurseAccountDetail = copyOf(message.SmartPurseAccountDetail);
            this.TotalAvailableBalance = message.TotalAvailableBalance;
        }

        public Builder SmartPurseAccountDetail(List<SmartPurseAccount> SmartPurseAccountDetail) {
            this.SmartPurseAccountDetail = checkForNulls(SmartPurseAccountDetail);
            return this;
        }

        public Builder TotalAvailableBalance(Decimal TotalAvailableBalance) {
            this.TotalAvailableBalance = TotalAvailableBalance;
            return this;
        }

        @Override
        public SmartPurseDetails build() {
            return new SmartPurseDetails(this);
        }
    }
    

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
    	
		// A presence byte of 0 or 1 comes before the list, so the reading side can tell a null
		// list from an empty one.
		if(SmartPurseAccountDetail == null){
			dest.writeByte((byte) 0);
		}
		else{
			dest.writeByte((byte) 1);
			// writeList writes each element with writeValue, so every SmartPurseAccount goes out
			// through its own writeToParcel.
			dest.writeList(SmartPurseAccountDetail);
		}
		dest.writeValue(TotalAvailableBalance);
	}

    public SmartPurseDetails(Parcel in) {
    	
    	// Only a byte of exactly 1 means a list follows; anything else leaves the list null.
    	if(in.readByte() != 1){
    		SmartPurseAccountDetail = null;
    	}
    	else{
    		// readList appends into the list it is given, so a fresh modifiable ArrayList is made
    		// first. The SmartPurseAccount class loader lets that class's CREATOR be found for
    		// each element.
    		SmartPurseAccountDetail = new ArrayList<SmartPurseAccount>();
    		in.readList(SmartPurseAccountDetail, SmartPurseAccount.class.getClassLoader());
    	}
		TotalAvailableBalance = (Decimal) in.readValue(Decimal.class.getClassLoader());
    }
}
