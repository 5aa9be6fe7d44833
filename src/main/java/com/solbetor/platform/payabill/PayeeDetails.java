/*
 * Bundles a payee with a memo and an amount adjustment so they can pass between screens as either
 * Serializable or Parcelable. writeToParcel writes memo, payee and amountAdjustment in that order,
 * and the Parcel constructor reads them back in the same order.
 */
package com.solbetor.platform.payabill;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.Payee;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayeeDetails implements Serializable, Parcelable {

    /**
     * Fixed id so serialized instances stay readable as long as the fields stay compatible.
     */
    public static final long serialVersionUID = 213416467740345262L;
    public String memo;
    public Payee payee;
    public BigDecimal amountAdjustment;

    /**
     * Leaves every field null until the setters are called.
     */
    public PayeeDetails(){

    }

    public String getMemo() {
        return memo;
    }

    public BigDecimal getAmountAdjustment() {
        return amountAdjustment;
    }

    public Payee getPayee() {
        return payee;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPayee(Payee payee) {
        this.payee = payee;
    }

    public void setAmountAdjustment(BigDecimal amountAdjustment) {
        this.amountAdjustment = amountAdjustment;
    }


    public static final Parcelable.Creator<PayeeDetails> CREATOR = new Parcelable.Creator<PayeeDetails>() {

        @Override
        public PayeeDetails createFromParcel(Parcel source) {
            return new PayeeDetails(source);
        }

        @Override
        public PayeeDetails[] newArray(int size) {
            return new PayeeDetails[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memo);
        // writeValue records the value's type along with the value, so readValue in the Parcel
        // constructor must run in this same order and use a class loader able to resolve Payee.
        dest.writeValue(payee);
        dest.writeValue(amountAdjustment);
    }

    public PayeeDetails(Parcel source){
        memo = source.readString();
        payee = (Payee) source.readValue(Payee.class.getClassLoader());
        amountAdjustment = (BigDecimal) source.readValue(BigDecimal.class.getClassLoader());
    }

}
