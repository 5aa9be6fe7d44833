/*
 * Turns a check eligibility response into flags for four capabilities, plus a subscription flag
 * and id, so an activity can read them after the call and after the state is rebuilt from a
 * Parcel. The base class's setServerResponse calls completed only when the response has no errors.
 * completed takes the subscription data from the first capability entry and each eligibility flag
 * from the entry whose capability matches. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.solbetor.platform.service.support.maintained;

import android.os.Parcel;

import com.solbetor.sdk.wire.subclasses.CapabilityDetails;
import com.solbetor.sdk.wire.subclasses.CapabilityEnum;
import com.solbetor.sdk.wire.subclasses.CheckEligibilityResponse;

import java.util.List;

/**
 * Check Capabilities
 * <p/>
 */
public class CheckCapabilitiesMaintained extends MaintainCallState<CheckEligibilityResponse> {

    /**
     * Each flag stays false until a response entry with the matching capability sets it.
     */
    public boolean mCanChecKWriting = false;
    public boolean mCanBillPay = false;
    public boolean mCanCheckByMail = false;
    public boolean mCanRemoteDepositeCapture = false;
    public boolean mIsSubscribed = false;
    /**
     * Empty until a response arrives; after that it holds whatever the first capability entry
     * returns, which may be null.
     */
    public String mSubscribeId = "";

    public boolean canChecKWriting() {
        return mCanChecKWriting;
    }

    public boolean canBillPay() {
        return mCanBillPay;
    }

    public boolean canCheckByMail() {
        return mCanCheckByMail;
    }

    public boolean canRemoteDepositeCapture() {
        return mCanRemoteDepositeCapture;
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        mIsSubscribed = isSubscribed;
    }

    public String getSubscribeId() {
        return mSubscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        mSubscribeId = subscribeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean is written as an int, 1 for true and 0 for false, because the constructor
        // reads each one back by comparing to 1.
        dest.writeInt(mCanChecKWriting ? 1 : 0);
        dest.writeInt(mCanBillPay ? 1 : 0);
        dest.writeInt(mCanCheckByMail ? 1 : 0);
        dest.writeInt(mCanRemoteDepositeCapture ? 1 : 0);
        dest.writeInt(mIsSubscribed ? 1 : 0);
        dest.writeString(mSubscribeId);
    }

    public CheckCapabilitiesMaintained() {

    }

    @Override
    public void completed(CheckEligibilityResponse response) {
        // A null or empty list leaves every flag and the subscription fields unchanged.
        if (response.getCapabilityDetails() != null && response.getCapabilityDetails().size() > 0) {
            List<CapabilityDetails> l = response.getCapabilityDetails();
            CapabilityDetails cd = l.get(0);
            // The subscription status and id come only from the first entry, even if later entries
            // carry different values.
            mIsSubscribed = cd.getIsSubscribed();
            mSubscribeId = cd.getSubscribeId();
            // For each entry, checks its capability against the four known values. When two
            // entries share a capability, the later one wins. Example: entries CHECKWRITING
            // eligible and BILLPAY not eligible leave mCanChecKWriting true, mCanBillPay false,
            // and the other two flags as they were.
            for (int i = 0; i < response.getCapabilityDetails().size(); i++) {
                if (response.getCapabilityDetails().get(i).getCapability() == CapabilityEnum.CHECKWRITING) {
                    mCanChecKWriting = response.getCapabilityDetails().get(i).getIsEligible();
                }
                if (response.getCapabilityDetails().get(i).getCapability() == CapabilityEnum.BILLPAY) {
                    mCanBillPay = response.getCapabilityDetails().get(i).getIsEligible();
                }
                if (response.getCapabilityDetails().get(i).getCapability() == CapabilityEnum.CHECKBYMAIL) {
                    mCanCheckByMail = response.getCapabilityDetails().get(i).getIsEligible();
                }
                if (response.getCapabilityDetails().get(i).getCapability() == CapabilityEnum.REMOTEDEPOSITCAPTURE) {
                    mCanRemoteDepositeCapture = response.getCapabilityDetails().get(i).getIsEligible();
                }
            }
        }

    }

    public CheckCapabilitiesMaintained(Parcel in) {
        super(in);
        // Reads the fields in exactly the order writeToParcel wrote them, after the base state
        // that super(in) read.
        mCanChecKWriting = in.readInt() == 1;
        mCanBillPay = in.readInt() == 1;
        mCanCheckByMail = in.readInt() == 1;
        mCanRemoteDepositeCapture = in.readInt() == 1;
        mIsSubscribed = in.readInt() == 1;
        mSubscribeId = in.readString();
    }

    public static final Creator<CheckCapabilitiesMaintained> CREATOR = new Creator<CheckCapabilitiesMaintained>() {
        @Override
        public CheckCapabilitiesMaintained createFromParcel(Parcel in) {
            return new CheckCapabilitiesMaintained(in);
        }

        @Override
        public CheckCapabilitiesMaintained[] newArray(int size) {
            return new CheckCapabilitiesMaintained[size];
        }
    };
}
