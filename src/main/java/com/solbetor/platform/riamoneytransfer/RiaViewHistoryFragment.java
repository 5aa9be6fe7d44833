/*
 * Shows transaction history in one of two modes, chosen by the RIA_MONEY_TRANSFER_TO_OTHERS
 * argument, and pages entries into RiaTransactionsAdapter twenty at a time. On resume it may
 * request fresh transactions, then either starts display from the list kept in the host's retained
 * fragment or adds an empty-state view beside the list. Display starts by processing raw entries
 * on a background executor. Then, on the main thread, it resets the paging counters, drops the
 * adapter and builds the first page; later pages arrive through onScrollChanged and are appended.
 * updateRiaTransactions takes newly delivered entries, removes the empty-state view when entries
 * exist, and restarts display.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.TriggerTransactionsUpdate;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.TransactionUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetOpenAPIAccountTransactionsRequest;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.AccountType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiaViewHistoryFragment extends CIMPActionFragment<RiaViewHistoryFragment.RiaViewHistoryFragmentListener> {

	/**
	 * Codes passed to onViewHistoryEmptySetClick to say which flow the empty-state button asks
	 * for: the second in transfer-to-others mode, the first otherwise.
	 */
	public static final int RIA_MAKE_MONEY_TRANSFER = 2;
	public static final int RIA_MONEY_TRANSFER_TO_OTHERS = 4;
	public static String FRAGMENT_TAG = "RiaViewHistoryFragment";
	public static final String SAVED_LIST = "SAVED_LIST";
	public RecyclerView mRiaListView;
	public RiaTransactionsAdapter mRiaAdapter;
	public RiaMoneyTransferActivity mRiaMoneyTransferActivity;
	public boolean mIsTransferToOthers = false;

	public LinearLayoutManager llm;
	/**
	 * Page size used by prepareTxnsForDisplay.
	 */
	public final int TXNS_TO_SHOW_AT_A_TIME = 20;
	/**
	 * Paging cursor: shownTransactions counts processed entries already handed to the adapter and
	 * totalTransactions counts all of them; paging stops when the two are equal.
	 */
	public int shownTransactions= 0, totalTransactions = 0;
	/**
	 * The processed list that pages are cut from.
	 */
	public ArrayList<AccountTransactionV3> riaTransactionsForDisplay;
	/**
	 * Empty-state view added beside the list, kept so updateRiaTransactions can remove it once
	 * entries arrive.
	 */
	private ScrollView mEmptySetsView;


	public RiaViewHistoryFragment() {
		super();
	}

	public static RiaViewHistoryFragment newInstance(Bundle args) {
		final RiaViewHistoryFragment fragment = new RiaViewHistoryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds the empty-state layout with mode-specific title, message and button text, wraps it in
	 * a scroll view and adds it to the list's parent; mRiaListView must already sit inside a
	 * ViewGroup, so onInitFragment has to run first.
	 */
	private void processEmptySetsView() {

		ScrollView scrollview = new ScrollView(getActivity());
		LinearLayout ll = new LinearLayout(getActivity());
		ll.setOrientation(LinearLayout.VERTICAL);

		LayoutInflater inflater = getActivity().getLayoutInflater();

		ViewGroup containermain = (ViewGroup) inflater.inflate(R.layout.common__empty_sets, null, false);

		final TypefaceTextView label_description = (TypefaceTextView) containermain.findViewById(R.id.common_empty_sets_label_description);
		label_description.setVisibility(View.VISIBLE);
		label_description.setText(getActivity().getString(mIsTransferToOthers
                ? R.string.ria_money_transfer_view_history_no_activity_message :
				R.string.ria_view_history_no_activity_message));

		final TypefaceTextView label_title = (TypefaceTextView) containermain.findViewById(R.id.common_empty_sets_label_title);
		label_title.setVisibility(View.VISIBLE);
		label_title.setText(getActivity().getString(mIsTransferToOthers
				? R.string.ria_transfer_to_others_view_history_no_activity_header :
				R.string.ria_view_history_no_activity_header));

		LinearLayout button_view = (LinearLayout) containermain.findViewById(R.id.button_view);
		TypefaceButton button_one = (TypefaceButton) containermain.findViewById(R.id.common_empty_sets_button_one);
		button_one.setVisibility(View.VISIBLE);
		button_one.setText(getActivity().getString(mIsTransferToOthers
				?  R.string.ria_money_transfer_view_history_no_activity_button:
				R.string.ria_view_history_no_activity_button));

		button_view.setVisibility(View.VISIBLE);
		button_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getCallback().onViewHistoryEmptySetClick(mIsTransferToOthers ? ( RIA_MONEY_TRANSFER_TO_OTHERS) : RIA_MAKE_MONEY_TRANSFER);
			}
		});

		ll.addView(containermain);
		scrollview.addView(ll);
		((ViewGroup) mRiaListView.getParent()).addView(scrollview);
		mEmptySetsView = scrollview;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	public void initRiaTransactionAdapter(final ArrayList<AccountTransactionV3> riaTransactions) {

		// The loading display is hidden again only inside the task posted back to the main thread.
		mRiaMoneyTransferActivity.showLoadingDisplay();

		ExecutorUtils.mExecutor.execute(new Runnable() {

			@Override
			public void run() {

				// Processing runs on the executor so the main thread is not blocked by it.
				final ArrayList<AccountTransactionV3> processed = TransactionUtils.processTransactionsForDisplay(riaTransactions);

				// Results return to the main thread because the adapter and RecyclerView may only
				// be touched there.
				mMainLooperHandler.post(new Runnable() {
					@Override
					public void run() {
						riaTransactionsForDisplay = processed;

						// Clear the adapter
						mRiaAdapter = null;

						// For existing list, reset the count
						shownTransactions = 0;

						// With the adapter null and the cursor at zero, updateRiaTransactionsSet
						// builds a new adapter from the first page instead of appending to the old
						// one.
						totalTransactions = riaTransactionsForDisplay.size();

						updateRiaTransactionsSet();
						mRiaMoneyTransferActivity.hideLoadingDisplay();
					}
				});
			}
		});
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// The host must be RiaMoneyTransferActivity; any other context fails this cast.
		mRiaMoneyTransferActivity = (RiaMoneyTransferActivity) activity;
	}

	@Override
	public void onBackClicked() {
		if (mRiaMoneyTransferActivity != null) {
			mRiaMoneyTransferActivity.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Mode stays false when the argument is absent; getArguments() must be non-null here, as
		// it is for instances created through newInstance.
		if (getArguments().containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
			mIsTransferToOthers = getArguments().getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
		}
	}

	@Override
	public void onHomeLogoClick() {
		onBackClicked();
	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {

		llm = new LinearLayoutManager(getActivity());

		mRiaListView = (RecyclerView) view.findViewById(R.id.listview_ria_view_history);

		// Add divider.
		mRiaListView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		// The divider orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
		// LinearLayoutManager.
		mRiaListView.setLayoutManager(llm);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		Bundle arguments = getArguments();

		// A fresh request is sent only when the history-click flag is true, with the account type
		// following the mode; the argument is not cleared here, so every later resume sends it
		// again.
		if (arguments.containsKey("TRANSACTION_HISTORY_CLICKED")) {
			boolean transactionHistoryClicked = arguments.getBoolean("TRANSACTION_HISTORY_CLICKED", false);
			if (transactionHistoryClicked) {
				GetOpenAPIAccountTransactionsRequest request = new GetOpenAPIAccountTransactionsRequest.Builder()
						.DateRequested(System.currentTimeMillis())
						.ClientProfile(ServeSdk.sInstance.mClientProfile)
						.SubAccountEmail("")
						.AccountType((mIsTransferToOthers) ? AccountType.RiaCashTransfer : AccountType.RiaCashWithdraw)
						.build();
				BaseService.simpleAPI(mRiaMoneyTransferActivity, request);
			}
		}

		// Entries already held by the retained fragment are shown at once, without waiting for the
		// request.
		if (mRiaMoneyTransferActivity.mRiaTransactionsRetainedFragment.getRiaTransactions().size() > 0) {
			// For existing list, reset the count
			shownTransactions = 0;
			mRiaAdapter = null;
			mRiaListView.setVisibility(View.VISIBLE);
			initRiaTransactionAdapter(mRiaMoneyTransferActivity.mRiaTransactionsRetainedFragment.getRiaTransactions());
		} else {
			// Sets the visibility to no txns available
			if (mRiaListView.getVisibility() == View.VISIBLE) {
				// The empty-state view is added only while the list is still visible; the list is
				// hidden right after, so a later resume with no entries does not add a second one.
				processEmptySetsView();
			}
			mRiaListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Triggers the view more of transactions incase the user nears the end of recycler view
	 */
	public void onScrollChanged(int scrollY, int clampedY, int thresholdValue) {
		// Load only if more can be shown
		if (shownTransactions != totalTransactions) {
			// Loads the next page when scrollY - clampedY is at or below the threshold: 900 - 850
			// = 50 with threshold 100 loads, while 900 - 700 = 200 does not.
			if (scrollY - clampedY <= thresholdValue) {
				updateRiaTransactionsSet();
			}
		}
	}

	/**
	 * Returns a list of transactions after customizing the list with the
	 * required headers
	 *
	 * @return Returns a list of transactions along with headers
	 */
	public ArrayList<AccountTransactionV3> prepareTxnsForDisplay() {
		ArrayList<AccountTransactionV3> ariaTransactionV3 = null;

		// The integer division is positive only while a full page of 20 remains. With 45 processed
		// entries the pages are 0 to 20, 20 to 40, then 40 to 45 with shownTransactions ending at
		// 45; once it equals the total, an empty list is returned.
		int startIdx = shownTransactions;
		int totalItems = totalTransactions;

		List<AccountTransactionV3> subList;

		// Check if the items can be shown in full set
		if (((totalItems - startIdx) / TXNS_TO_SHOW_AT_A_TIME) > 0) {
			// Configure the view for next listing
			shownTransactions += TXNS_TO_SHOW_AT_A_TIME;
			subList = riaTransactionsForDisplay.subList(startIdx, startIdx + TXNS_TO_SHOW_AT_A_TIME);
			// Copied out of the sublist view so the adapter's later appends do not write into
			// riaTransactionsForDisplay.
			ariaTransactionV3 = new ArrayList<AccountTransactionV3>(subList);
		} else {
			// We have less enough to be shown on the screen, just show that
			// number of txns
			int displayCount = (totalItems - startIdx);
			shownTransactions = totalItems;
			subList = riaTransactionsForDisplay.subList(startIdx, startIdx + displayCount);
			ariaTransactionV3 = new ArrayList<AccountTransactionV3>(subList);
		}
		return ariaTransactionV3;
	}

	public void updateRiaTransactions(final ArrayList<AccountTransactionV3> riaTransactions) {
		// With no entries, the empty-state view and list visibility are left as they are, but
		// display is still restarted.
		if (riaTransactions.size() > 0) {
			if (mEmptySetsView != null) {
				ViewGroup emptyParent = (ViewGroup) mEmptySetsView.getParent();
				if (emptyParent != null) {
					emptyParent.removeView(mEmptySetsView);
				}
				mEmptySetsView = null;
			}
			mRiaListView.setVisibility(View.VISIBLE);
		}
		initRiaTransactionAdapter(riaTransactions);
		// A sticky event stays with EventBus so subscribers that register later still receive it.
		EventBus.getDefault().postSticky(new TriggerTransactionsUpdate());
	}

	/**
	 * Takes the next page and either appends it to the current adapter, moving the footer slot to
	 * the new last entry, or, when the adapter was reset, creates one with the page as its backing
	 * list.
	 */
	public void updateRiaTransactionsSet() {
		ArrayList<AccountTransactionV3> preparedList = prepareTxnsForDisplay();
		if (mRiaAdapter != null) {
			mRiaAdapter.appendTxns(preparedList);
		} else {
			// The host activity is registered as the click listener, so it must implement
			// OnRiaTransactionAdapterClickListener; setAdapter replaces any adapter the list
			// showed before.
			mRiaAdapter = new RiaTransactionsAdapter(RiaViewHistoryFragment.this,
					getActivity(),
					preparedList,
					mIsTransferToOthers);

			// Configure listeners, etc
			mRiaAdapter.setTransactionClickListener(mRiaMoneyTransferActivity);

			// Update the view
			mRiaListView.setAdapter(mRiaAdapter);
		}
	}

	@Override
	public int getFragmentTitleResource() {
		return R.string.ria_view_history_layout_title;
	}

	@Override
	public int getLayout() {
		return R.layout.ria_view_history_fragment;
	}

	/**
	 * Host callback for the empty-state button, receiving RIA_MAKE_MONEY_TRANSFER or
	 * RIA_MONEY_TRANSFER_TO_OTHERS.
	 */
	public interface RiaViewHistoryFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
		void onViewHistoryEmptySetClick(int clickType);
	}
}
