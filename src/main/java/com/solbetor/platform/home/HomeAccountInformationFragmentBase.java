package com.solbetor.platform.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.CIMPHomeFragmentBaseListener;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * State the home account screen shares with its parts (the host, the account shown, its header
 * widget and transaction list, the header rows), its loading display and its empty-list view.
 */
public abstract class HomeAccountInformationFragmentBase extends CIMPBaseFragment<CIMPHomeFragmentBaseListener> {

    public HomeActivity mHomeActivity;
    public Account mDisplayedAccount;
    public HomeAccountInformationWidget mAccountInformationWidget;
    public TransactionListView mTransactionListView;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public TextView mCommonPullToRefreshAvailableBalance;
    public View setRecurringHeader;
    public TypefaceTextView mAddMoneyHeadLabel;
    public ImageView mAddMoneyHeadListItemIcon;
    public View mPdaDivider;
    public LinearLayout mSmartPurseDisclaimerMessage;
    public LinearLayout mFeeSummaryLayout;

    /**
     * Until the host hands over the selected account (a sticky Account event), the screen shows a
     * stand-in with its name and balance that equals no account, so the hand-over loads its
     * transactions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account selected = mHomeActivity.getServeData().getStoredAccounts().get(mHomeActivity.mCurrentSelectedAccount);
        mDisplayedAccount = new Account(selected.getAccountName(), selected.getAvailableBalance(),
                selected.getAccountType(), -1, selected.getAccountEmail());
    }

    public abstract Boolean isCompleteTransactionInitiated();

    public abstract void retry();

    public abstract void triggerCompletedTransaction();

    public void startLoadingDisplay() {
        mHomeActivity.showLoadingDisplay();
    }

    /** Ends the loading display, and a pull to refresh's loading view in the header. */
    public void stopLoadingDisplay() {
        mHomeActivity.hideLoadingDisplay();
        if (mAccountInformationWidget.isRefreshing()) {
            mAccountInformationWidget.clearRefreshLock();
        }
    }

    /** The empty set's one button, when it has one, with its word and what it does. */
    private void showEmptySet(int message, int button, View.OnClickListener action) {
        View view = getView();
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.common_empty_sets_label_title)).setText(message);
        TextView one = view.findViewById(R.id.common_empty_sets_button_one);
        one.setVisibility(action != null ? View.VISIBLE : View.GONE);
        if (action != null) {
            one.setText(button);
        }
        one.setOnClickListener(action);
    }

    /** The completed transactions the empty set asked for (the loading display is up until they are answered). */
    private boolean mCompletedAsked;

    /**
     * What the list shows when the account has no transactions, with a retry after a failed load. While its
     * completed transactions have not been asked for, the list shows only pending ones: the empty set offers them,
     * as the list's footer does (the list and its footer are hidden under an empty set).
     */
    public void setEmptySetView(Account account, boolean isRefreshButtonShown) {
        if (mCompletedAsked) {
            mCompletedAsked = false;
            stopLoadingDisplay();
        }
        if (isRefreshButtonShown) {
            showEmptySet(R.string.home_transactions_load_failed, R.string.home_transactions_retry, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new TriggerTransactionsUpdate());
                }
            });
        } else if (!isCompleteTransactionInitiated()) {
            showEmptySet(R.string.home_no_pending_transactions, R.string.home_view_completed_transactions, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCompletedAsked = true;
                    triggerCompletedTransaction();
                }
            });
        } else {
            showEmptySet(R.string.home_no_transactions, 0, null);
        }
    }

    public void setLoadingEmptySetView() {
        showEmptySet(R.string.home_transactions_loading, 0, null);
    }
}
