/*
 * Keeps a transaction list in a fragment that is retained across activity re-creation, so a
 * fetched list outlives configuration changes.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

import java.util.ArrayList;

public class RiaTransactionsRetainedFragment extends Fragment {

    public static final String FRAGMENT_TAG =
            RiaTransactionsRetainedFragment.class.getSimpleName();

    public ArrayList<AccountTransactionV3> mRiaTransactions = new ArrayList<AccountTransactionV3>();

    public RiaTransactionsRetainedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps mRiaTransactions alive while the host activity is destroyed
        // and recreated.
        setRetainInstance(true);

    }

    /**
     * Returns the live list, so callers see and can change the stored entries directly.
     */
    public ArrayList<AccountTransactionV3> getRiaTransactions() {
        return mRiaTransactions;
    }

    public void setRiaTransactions(ArrayList<AccountTransactionV3> riaTransactions) {
        this.mRiaTransactions = riaTransactions;
    }
}
