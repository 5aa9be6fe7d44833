/*
 * Keeps the first smart purse account detail from a details response, and answers whether that
 * account's funds flag is on. The base class calls completed only for an error-free response. The
 * account is written to the Parcel after the base state as a Parcelable and read back with its
 * class loader.
 */
package com.solbetor.platform.service.support.maintained;

import android.os.Parcel;

import com.solbetor.sdk.wire.subclasses.GetSmartPurseDetailsResponse;
import com.solbetor.sdk.wire.subclasses.SmartPurseAccount;

/**
 * Smart Purse Account Object
 */
public class SmartPurseAccountMaintained extends MaintainCallState<GetSmartPurseDetailsResponse> {

    /**
     * Null until completed finds a detail entry or a Parcel restores one.
     */
    public SmartPurseAccount smartPurseAccount;

    public SmartPurseAccount getSmartPurseAccount() {
        return smartPurseAccount;
    }

    public boolean isSmartPurseFundsFlagOn() {
        // Returns false when no account has been stored yet, without reading the flag.
        return (smartPurseAccount != null) && (smartPurseAccount.getFundsOnFlag());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable accepts null, and readParcelable then returns null, so an absent account
        // stays absent after the round trip.
        dest.writeParcelable(smartPurseAccount, flags);

    }

    public SmartPurseAccountMaintained() {

    }

    public SmartPurseAccountMaintained(Parcel in) {
        super(in);
        smartPurseAccount = in.readParcelable(SmartPurseAccount.class.getClassLoader());

    }

    @Override
    public void completed (GetSmartPurseDetailsResponse response) {
        // Stores only the first detail entry, and only when the response, its account field, the
        // details object, the detail list and that first entry are all non-null and the list is
        // non-empty. Otherwise the previous account stays.
        if (response != null && response.SmartPurseAccount != null && response.getSmartPurseAccountDetails() != null 
        		&& response.getSmartPurseAccountDetails().SmartPurseAccountDetail != null 
        		&& !response.getSmartPurseAccountDetails().SmartPurseAccountDetail.isEmpty()
        		&& response.getSmartPurseAccountDetails().SmartPurseAccountDetail.get(0) != null)
            smartPurseAccount = response.getSmartPurseAccountDetails().SmartPurseAccountDetail.get(0);
    }

    public static final Creator<SmartPurseAccountMaintained> CREATOR = new Creator<SmartPurseAccountMaintained>() {
        @Override
        public SmartPurseAccountMaintained createFromParcel(Parcel source) {
            return new SmartPurseAccountMaintained(source);
        }

        @Override
        public SmartPurseAccountMaintained[] newArray(int size) {
            return new SmartPurseAccountMaintained[size];
        }
    };
}
