/*
 * Carries a chosen funding source and an amount between Android components, either as a Parcelable
 * or as a Serializable value. writeToParcel writes the source and then the amount, and CREATOR
 * rebuilds the object through the private Parcel constructor, which reads them back in that same
 * order.
 */
package com.solbetor.platform.addmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.FundingSourceV2;

import java.io.Serializable;
import java.math.BigDecimal;

public class AddFundsCallback
        implements Serializable, Parcelable {

    public static final long serialVersionUID = -6613460222283114976L;

	public FundingSourceV2              fundingSourceV2;

	public BigDecimal amount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags )
    {
        dest.writeParcelable(fundingSourceV2, 0);
        // The amount goes through the Serializable path because Parcel has no BigDecimal writer,
        // so the cast after readSerializable in the Parcel constructor must stay in step with this
        // call.
        dest.writeSerializable(amount);
    }

        public static final Creator<AddFundsCallback> CREATOR = new Creator<AddFundsCallback>() {
            public AddFundsCallback createFromParcel(Parcel in) {
                return new AddFundsCallback(in);
            }

            public AddFundsCallback[] newArray(int size) {
                return new AddFundsCallback[size];
            }
        };

    /**
     * @param fundingSourceV2       the funding source
     * @param amount   the amount of the transaction
     */
    public AddFundsCallback(FundingSourceV2 fundingSourceV2, BigDecimal amount) {
        this.fundingSourceV2 = fundingSourceV2;
        this.amount = amount;
    }

    private AddFundsCallback(Parcel in)
    {
        // Passing the FundingSourceV2 class loader lets the nested Parcelable be rebuilt, and this
        // read must come first to match the write order.
        this.fundingSourceV2 = in.readParcelable(FundingSourceV2.class.getClassLoader());

        this.amount = (BigDecimal)in.readSerializable();
    }
}
