/*
 * Holds the account balances from a get account balances call so they survive when the state is
 * written to and rebuilt from a Parcel. The base class sets the call state, then calls completed
 * only for a response without errors. completed copies the response's list reference into
 * mAccountBalances. writeToParcel writes the base state and then the list, and the Parcel
 * constructor reads them back in that same order.
 */
package com.solbetor.platform.service.support.maintained;

import android.os.Parcel;

import com.solbetor.sdk.wire.subclasses.AccountBalance;
import com.solbetor.sdk.wire.subclasses.GetAccountBalancesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Cashback Utils Getting Account Balances has maintenance processes that need to be saved
 * <p/>
 */
public class CashBackGetAccountBalancesMaintained extends MaintainCallState<GetAccountBalancesResponse> {
    /**
     * Starts as an empty list, so getAccountBalances returns an empty list, not null, until a
     * response sets it.
     */
    public List<AccountBalance> mAccountBalances = new ArrayList<>();

    public List<AccountBalance> getAccountBalances() {
        return mAccountBalances;
    }

    public void setAccountBalances(List<AccountBalance> accountBalances) {
        mAccountBalances = accountBalances;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(mAccountBalances);
    }

    public CashBackGetAccountBalancesMaintained() {

    }

    @Override
    public void completed(GetAccountBalancesResponse response) {
        // A null list in the response leaves the previous balances in place.
        if (response.getAccountBalances() != null) {
            setAccountBalances(response.getAccountBalances());
        }
    }

    public CashBackGetAccountBalancesMaintained(Parcel in) {
        super(in);
        // Field initializers run after super(in), so mAccountBalances is already an empty
        // ArrayList when the typed list is read into it.
        in.readTypedList(mAccountBalances, AccountBalance.CREATOR);
    }

    public static final Creator<CashBackGetAccountBalancesMaintained> CREATOR = new Creator<CashBackGetAccountBalancesMaintained>() {
        @Override
        public CashBackGetAccountBalancesMaintained createFromParcel(Parcel source) {
            return new CashBackGetAccountBalancesMaintained(source);
        }

        @Override
        public CashBackGetAccountBalancesMaintained[] newArray(int size) {
            return new CashBackGetAccountBalancesMaintained[size];
        }
    };
}
