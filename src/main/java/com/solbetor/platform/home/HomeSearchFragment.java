/*
 * Lists a fixed set of transactions handed to newInstance. The list is stored as a parcelable list
 * in the arguments and read back in onCreate, so it survives re-creation. onInitFragment then
 * gives it to a TransactionsAdapter whose click listener is the host activity. A ViewAnimator
 * switches between an empty state and the list.
 */
package com.solbetor.platform.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.CIMPHomeFragmentBaseListener;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;

import java.util.ArrayList;

public class HomeSearchFragment extends CIMPBaseFragment<CIMPHomeFragmentBaseListener> {
    public static final String TRANSACTIONS = "TRANSACTIONS";

    public ViewAnimator mSearchAnimator;
    public ListView mListView;
    public HomeActivity mHomeActivity;
    public ArrayList<AccountTransactionV3> mTransactions;

    public static HomeSearchFragment newInstance(ArrayList<AccountTransactionV3> transactions) {
        HomeSearchFragment fragment = new HomeSearchFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TRANSACTIONS, transactions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return HomeSearchFragment.class.getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
        // Casting here requires the host to be a HomeActivity; onInitFragment uses this reference
        // to build the adapter.
        mHomeActivity = (HomeActivity) getActivity();

        // Null if the key is missing, in which case the size check in onInitFragment throws.
        mTransactions = getArguments().getParcelableArrayList(TRANSACTIONS);
    }

    @Override
    public int getLayout() {
        return R.layout.home_account_search_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public View onInitFragment(View content, Bundle savedInstanceState) {
        mSearchAnimator = (ViewAnimator) content.findViewById(R.id.search_animator);
        mListView = (ListView) content.findViewById(R.id.list_view);

        // An empty LinearLayout is added as the list footer.
        LinearLayout footer = new LinearLayout(mHomeActivity);

        mListView.addFooterView(footer);
        // The two branches differ only in the flag passed to the adapter, which comes from
        // hasTxDetails.
        if(ServeDataUtils.hasTxDetails(mHomeActivity)) {
            final TransactionsAdapter transactionsAdapter = new TransactionsAdapter(mHomeActivity, true);
            transactionsAdapter.setTransactionClickListener(mHomeActivity);
            transactionsAdapter.setTransactions(mTransactions);
            mListView.setAdapter(transactionsAdapter);
        } else {
            final TransactionsAdapter transactionsAdapter = new TransactionsAdapter(mHomeActivity, false);
            transactionsAdapter.setTransactionClickListener(mHomeActivity);
            transactionsAdapter.setTransactions(mTransactions);
            mListView.setAdapter(transactionsAdapter);
        }
        // Child 1 is shown when there is at least one transaction; for example, an empty list
        // shows child 0.
        mSearchAnimator.setDisplayedChild(mTransactions.size() > 0 ? 1 : 0);

        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        mHomeActivity.setTintDefault();
    }
}
