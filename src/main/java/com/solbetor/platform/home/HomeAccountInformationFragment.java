/*
 * Shows one account at a time (main, PDA, smart purse or sub-account) with its balance, a header
 * row and a paged list of pending and completed transactions, plus transaction search and a custom
 * photo. Paging state lives on mDisplayedAccount.mPaginationState. The refresh methods set
 * isUpdating and the paging type, then request active transactions for page one and completed
 * transactions for later pages through BaseService. The EventBus handlers are registered from
 * onResume until onPause. They write each response back into that account, store it with
 * updateAccount, and redraw the adapter, balance widgets, empty views and the four-view list
 * footer. An Account event carrying a different account swaps the display and restarts at page
 * one.
 */
package com.solbetor.platform.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SearchView;

import com.solbetor.platform.Constants;
import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.pda.PDAActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.TrackingValues;
import com.solbetor.platform.utils.FileUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.utils.TransactionUtils;
import com.solbetor.platform.utils.dialogutils.CustomImageChooserDialogFragment;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.LockableScrollView;
import com.solbetor.platform.widget.TypefaceTextView;
import com.solbetor.sdk.HttpTransportManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetActiveTransactionsRequest;
import com.solbetor.sdk.wire.GetCompletedTransactionsRequest;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.GetActiveTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.GetCompletedTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.ManagePDAResponse;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentTransaction;

/**
 * The purpose of this fragment is to display the account information view of
 * the application.
 */
public class HomeAccountInformationFragment extends HomeAccountInformationFragmentBase implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the navigation position that onCreate reads back.
     */
    public static final String     NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    public static String           FRAGMENT_TAG             = "MyActivityFragment";

    /**
     * Child indices of the mFooter ViewAnimator, matching the order in which onInitFragment adds
     * the updating view, the older-transactions button, the completed-transactions button and the
     * retry button; reordering those addView calls would change what every setDisplayedChild call
     * shows.
     */
    public static final int        SHOW_UPDATING_VIEW                   = 0;
    public static final int        SHOW_VIEW_OLDER_TRANSACTIONS_BUTTON  = 1;
    /**
     * Offset of the first page: createTransactionRequest asks for active transactions at offsets
     * up to this value and for completed transactions above it.
     */
    public static final int        PAGE_ONE_TRANSACTION                 = 1;
    public static final int        SHOW_VIEW_COMPLETED_TRANSACTION_BUTTON = 2;
    public static final int        SHOW_RETRY_BUTTON = 3;

    public MenuItem                searchItem;
    public SearchView            searchView;
    /**
     * Latest text typed into the search view, kept so onCreateOptionsMenu can re-expand the search
     * item with it; it is cleared on collapse and after each submit.
     */
    public String                  mSearchText     = "";
    /**
     * Navigation item position from the arguments, used in onResume to highlight the matching
     * item.
     */
    public int                     mNavigationItemPosition;

    /**
     * Footer below the transaction list that shows one child at a time, chosen with the SHOW_
     * constants.
     */
    public ViewAnimator  mFooter;

    /**
     * Empty view of the transaction list; its scrolling is switched by
     * mUpdateScrollContainerLockState.
     */
    public LockableScrollView      mEmptySetScrollView;

    public ImageView               mCustomPhotoImage;

    /**
     * Adapter behind the transaction list; search reads its current rows to build the filtered
     * list.
     */
    public TransactionsAdapter     mSectionListAdapter;


    /**
     * Updates the scroll locking
     */
    public Runnable                mUpdateScrollContainerLockState            = new Runnable() {
        @Override
        public void run() {
            // Scrolling stays enabled only while both the completed and the pending list are
            // empty, that is while the empty view is on screen; with any transaction present it is
            // locked.
            if (mDisplayedAccount.getCurrentCompletedTransactions().size() == 0 && mDisplayedAccount.getCurrentPendingTransactions().size() == 0) {
                mEmptySetScrollView.setScrollingEnabled(true);
            } else {
                mEmptySetScrollView.setScrollingEnabled(false);
            }
        }
    };

    /**
     * Instantiates the fragment object with the given arguments.
     *
     * @param navigationItemPosition The navigation item that was selected
     * @return The new fragment
     */
    public static HomeAccountInformationFragment newInstance(int navigationItemPosition) {
        // Callers must use this factory because onCreate reads the position from the arguments
        // bundle and would fail if no arguments were set.
        final HomeAccountInformationFragment fragment = new HomeAccountInformationFragment();
        final Bundle args = new Bundle();
        args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to HomeActivity, and attaching it to any other activity
        // throws ClassCastException; most of the code below reaches the activity through
        // mHomeActivity.
        mHomeActivity = (HomeActivity) activity;
    }

    /**
     * @return the Fragment's tag.
     */
    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    public ImageView getHomeAccountCustomImage(){
        return mAccountInformationWidget.getCustomPhotoImageView();
    }

    @Override
    public void onClick(View v) {
        // Click handling runs in three steps. The custom photo view opens the chooser and stops.
        // For a smart purse account any other click shows the savings dialog and stops. Otherwise
        // the PDA header opens PDAActivity.
        final int id = v.getId();

        switch (id) {

            case R.id.common_pullrefresh_button_customphoto:
                // Launch the custom photo chooser dialog
                final File file = FileUtils.getCustomPhotoFile(getActivity(), mDisplayedAccount.getAccountName(), Preferences.sInstance.getSavedUserName());
                // The chooser is told whether a photo file already exists for this account and the
                // saved user name.
                final CustomImageChooserDialogFragment f = CustomImageChooserDialogFragment.newInstance(file.exists());
                f.show(getFragmentManager(), "CustomPhotoChooser");
                return;
            default:
                break;
        }

        // This check comes before the id switch, so a smart purse account never reaches the PDA
        // branch below, even for a click on the recurring header.
        switch (mDisplayedAccount.getAccountType()) {
            case SMART_PURSE:
                String url = getResources().getString(R.string.sp_savings_catcher_url);
                String titile = mHomeActivity.getString(R.string.home_empty_reserve_account_exit_popup_title);
                String popupMessage = mHomeActivity.getString(R.string.sp_savings_catcher_pop_up_message);
                showCancelConfirmationDialog(mHomeActivity, url, titile, popupMessage);
                initTrackRedeemSavingsSmartPurseClicked();
                return;
            default:
                break;
        }

        switch (id) {
            case R.id.pda_setrecurring_header:
                final Intent intent = new Intent(mHomeActivity, PDAActivity.class);
                final List<PDADetails> pdaDetails = getServeData().getAccountDetails().getPDADetails();
                // Only the first entry of the PDA details list is read, so the list must hold at
                // least one item here.
                final PDADetails pdaDetail = pdaDetails.get(0);

                // An active, unpaused schedule opens PDAActivity with DELETE_PDA_REQUEST_CODE and
                // the delete flag true. Otherwise it uses SET_PDA_REQUEST_CODE and false. The
                // activity result handler distinguishes the two cases by these codes.
                if (pdaDetail.Scheduler != null && !pdaDetail.getIsPaused()) {
                    intent.putExtra("extra_pda_delete_scheduler", true);
                    mHomeActivity.startActivityForResult(intent, BaseHomeActivity.DELETE_PDA_REQUEST_CODE);
                } else {
                    intent.putExtra("extra_pda_delete_scheduler", false);
                    mHomeActivity.startActivityForResult(intent, BaseHomeActivity.SET_PDA_REQUEST_CODE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below would not be invoked for this fragment.
        super.setHasOptionsMenu(true);

        final Bundle args = getArguments();
        // Read again on each creation from the arguments bundle set in newInstance.
        mNavigationItemPosition = args.getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.account_information_activity, menu);

        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // The expand listener decides whether search may open at all; returning false from
        // onMenuItemActionExpand keeps the item collapsed.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Because && binds tighter than ||, search opens when it is already enabled, or
                // when onboarding is complete and the adapter holds at least one row; an accepted
                // expansion then marks search as enabled on the activity.
                if (mHomeActivity.mSearchEnabled || Preferences.sInstance.isHomeOnboardingComplete() && !mSectionListAdapter.getTransactions().isEmpty()) {
                    mHomeActivity.mSearchEnabled = true;
                    return true;
                }

                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing turns search off and drops the typed text, so the next menu rebuild
                // starts collapsed.
                mHomeActivity.mSearchEnabled = false;
                mSearchText = "";
                return true;
            }
        });


        // Restores search state when the menu is rebuilt. The item stays collapsed unless search
        // is enabled and text is pending; in that case the text is put back without submitting it.
        if (!mHomeActivity.mSearchEnabled ||  mSearchText.isEmpty()) {
            searchItem.collapseActionView();
        } else {
            searchItem.expandActionView();
            searchView.setQuery(mSearchText, false);
        }

        searchView.setQueryHint(getResources().getString(R.string.text_search));
        // Filtering happens only on submit; typing just records the text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                // The query is lower-cased with the app's fixed locale, so the match does not
                // depend on the device locale (for example the Turkish dotted i).
                String lowerQuery = query.toLowerCase(Constants.APP_FORCED_CURRENCY_LOCALE);
                ArrayList<AccountTransactionV3> displayList = new ArrayList<AccountTransactionV3>();
                // Every header row is kept and every row that TransactionUtils reports as matching
                // is added, so the result keeps the section headers in their original order around
                // the hits.
                for (AccountTransactionV3 accountTransaction : mSectionListAdapter.getTransactions()) {
                    if (accountTransaction.isHeader()) {
                        displayList.add(accountTransaction);
                    }
                    if (TransactionUtils.matchingTransaction(accountTransaction, lowerQuery)) {
                        displayList.add(accountTransaction);
                    }
                }
                // Headers with no hits under them are then dropped. The pending header is removed
                // when it sits first and no active transaction matches. The completed header is
                // removed when no completed transaction matches.
                if (!TransactionUtils.containsMatchingActiveTransactions(displayList, lowerQuery)) {
                    Log.d(HomeAccountInformationFragment.class.getSimpleName(), "No active transactions, removing header");
                    if (displayList.get(0).isPendingTransaction()) {
                        displayList.remove(0);
                    }
                }

                if (!TransactionUtils.containsMatchingCompletedTransactions(displayList, lowerQuery)) {
                    Log.d(HomeAccountInformationFragment.class.getSimpleName(), "No completed transactions, removing header");
                    TransactionUtils.removeInstanceOfCompletedTransactionsHeader(displayList);
                }

                // The filtered rows are shown in a separate search fragment, and the stored text
                // is cleared, so returning here does not restore the submitted query.
                loadSearchFragment(displayList);
                mSearchText = "";
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                mSearchText = newText;

                return false;
            }

        });
    }

    public void loadSearchFragment(ArrayList<AccountTransactionV3> displayList) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so any earlier search entry and
        // everything above it is popped first; repeated searches therefore replace each other
        // instead of piling up.
        getFragmentManager().popBackStackImmediate(HomeSearchFragment.class.getName(), 1);
        final HomeSearchFragment fragment = HomeSearchFragment.newInstance(displayList);
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

        transaction.replace(R.id.content_frame, fragment, HomeSearchFragment.class.getName());

        // Adding to the back stack under the same name lets the back button return to the account
        // view and lets the next search pop this entry by name.
        transaction.addToBackStack(HomeSearchFragment.class.getName());
        try {
            transaction.commit();
            // The commit can fail with an IllegalStateException, which is ignored.
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.home__account_information_fragment;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ServeRequestMessage message) {
        // A request whose response type is ManagePDAResponse shows the loading display and snaps
        // the widget back to its normal position.
        if (message.getResponseMessageClass().equals(ManagePDAResponse.class)) {
            startLoadingDisplay();
            mAccountInformationWidget.snapToNormal();
        }

        // For transaction requests the loading display is shown only when the paging type reloads
        // from page one; for pagination nothing is shown here.
        if (message.getResponseMessageClass().equals(GetActiveTransactionsResponse.class) || message.getResponseMessageClass().equals(GetCompletedTransactionsResponse.class)) {
            switch (this.mDisplayedAccount.mPaginationState.mType) {
                case ACCOUNT_SWITCH:
                case PULL_TO_REFRESH:
                case RETRY:
                    startLoadingDisplay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds the views of the fragment and sets up the transaction list.
     */
    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // Remove the Fixed Orientation
        removeFixedOrientationFromFragment();

        // The photo view is kept so launchBackgroundSelector can pass it to onClick and reach the
        // chooser branch by its id.
        mCustomPhotoImage = (ImageView) view.findViewById(R.id.common_pullrefresh_button_customphoto);

        mAccountInformationWidget = (HomeAccountInformationWidget) view.findViewById(R.id.fragment_my_activity_display);
        mCommonPullToRefreshAvailableBalance = (TextView) view.findViewById(R.id.common_pullrefresh_label_availablebalance);

        mAccountInformationWidget.setStateListener(new HomeAccountInformationWidget.HomeAccountWidgetListener() {

            @Override
            public void onRefresh() {
                // On a PDA account a pull also asks the server for the PDA details with a GET
                // operation; the ManagePDAResponse handler below then redraws the schedule header.
                if (mDisplayedAccount.getAccountType() == Account.Type.PDA_ACCOUNT) {
                    final ServeRequestMessage message = new ManagePDARequest.Builder()
                            .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                            .PDADetails(getServeData().getPdaDetails(mHomeActivity)).OperationType(PDAOperationType.GET).build();
                    message.setTag("PDA");
                    BaseService.simpleAPI(getActivity(), message);
                }

                // Every pull restarts the transactions from page one, whatever the account type.
                refreshTransactionsForCurrentAccount(Account.PaginationState.Type.PULL_TO_REFRESH);
            }

            @Override
            public void launchBackgroundSelector() {
                HomeAccountInformationFragment.this.onClick(mCustomPhotoImage);
            }

            @Override
            public void updateActionBarColorAlpha(float alpha) {
                getCallback().updateActionBarColorAlpha(alpha);
            }
        });

        setRecurringHeader = mAccountInformationWidget.findViewById(R.id.pda_setrecurring_header);
        // The fragment itself handles this click; see onClick for the PDA and smart purse
        // branches.
        setRecurringHeader.setOnClickListener(this);

        mAddMoneyHeadLabel = (TypefaceTextView) view.findViewById(R.id.addmoney_head_list_item_label);
        mAddMoneyHeadListItemIcon = (ImageView) view.findViewById(R.id.addmoney_head_list_item_icon);
        mPdaDivider = view.findViewById(R.id.pda_divider);

        mTransactionListView = mAccountInformationWidget.getTransactionListView();

        mEmptySetScrollView = (LockableScrollView) view.findViewById(R.id.common_empty_parent);

        // The list shows the empty scroll view whenever the adapter has no rows.
        mTransactionListView.setEmptyView(mEmptySetScrollView);
        final View olderTransactionButton = mHomeActivity.getLayoutInflater().inflate(R.layout.view_older_transaction_button, null);

        olderTransactionButton.findViewById(R.id.view_older_transactions_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside smart purse accounts the button opens an external-link dialog whose
                // title, message and link come from the theme, with -1 as its callback. Smart
                // purse accounts get the savings confirmation dialog with their own link and text.
                if (mDisplayedAccount.getAccountType() != Account.Type.SMART_PURSE) {
                    DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), mHomeActivity.getString(R.string.home_empty_create_account_exit_popup_title),
                            mHomeActivity.getString(getAttributeResourceID(R.attr.StringGenericExitPopupMessage)),
                            mHomeActivity.getString(getAttributeResourceID(R.attr.StringOlderTransactionsUrl)), -1);
                } else {
                    String url = mHomeActivity.getString(R.string.sp_exit_pop_up_url);
                    String titile = mHomeActivity.getString(R.string.home_empty_reserve_account_exit_popup_title);
                    String message = mHomeActivity.getString(R.string.sp_empty_pop_up_message);

                    showCancelConfirmationDialog(mHomeActivity, url, titile, message);

                }

            }
        });
        final View completedTransactionButton = mHomeActivity.getLayoutInflater().inflate(R.layout.view_completed_transaction_button, null);

        completedTransactionButton.findViewById(R.id.view_completed_transactions_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The spinner is shown before the next page is requested, so the button is hidden
                // while that page loads.
                mFooter.setDisplayedChild(SHOW_UPDATING_VIEW);
                refreshTransactionsForCurrentAccount(Account.PaginationState.Type.PAGINATION);
            }
        });

        final View retryButton = mHomeActivity.getLayoutInflater().inflate(R.layout.loading_failed_retry_button, null);
        retryButton.findViewById(R.id.loading_failed_retry_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFooter.setDisplayedChild(SHOW_UPDATING_VIEW);
                // Setting mRetryPagination makes the PAGINATION branch resend the current offset
                // instead of advancing it, so the page that failed is asked for again.
                mDisplayedAccount.mPaginationState.mRetryPagination = true;
                refreshTransactionsForCurrentAccount(Account.PaginationState.Type.PAGINATION);

            }
        });

        final View layoutUpdatingTransactions = mHomeActivity.getLayoutInflater().inflate(R.layout.updating_transactions, null);
        //Adding footer to a list view
        LinearLayout footerLayout = new LinearLayout(mHomeActivity);
        footerLayout.setOrientation(LinearLayout.VERTICAL);

        mFooter = new ViewAnimator(mHomeActivity);
        mFooter.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        mFooter.setPadding(0, PixelUtils.dipToPixels(mHomeActivity, 8), 0, 0);
        mFooter.addView(layoutUpdatingTransactions);
        mFooter.addView(olderTransactionButton);
        mFooter.addView(completedTransactionButton);
        mFooter.addView(retryButton);

        footerLayout.addView(mFooter);
        mTransactionListView.addFooterView(footerLayout);

        // The adapter is created with a flag from ServeDataUtils.hasTxDetails, and row clicks are
        // passed to the home activity.
        mSectionListAdapter = new TransactionsAdapter(getActivity(), ServeDataUtils.hasTxDetails(mHomeActivity));
        mSectionListAdapter.setTransactionClickListener(mHomeActivity);
        mTransactionListView.setAdapter(mSectionListAdapter);

        mTransactionListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer row, so this is true once the footer is the
                // last visible row.
                boolean isLastItem = mTransactionListView.getLastVisiblePosition() == totalItemCount - 1;

                // The footer is chosen on each scroll event. Before completed transactions have
                // been requested it offers the completed-transactions button. After that, reaching
                // the bottom with no request running and more pages left fetches the next page.
                // Once nothing more is left it shows the older-transactions button.
                if (!isCompleteTransactionInitiated()) {
                    mFooter.setDisplayedChild(SHOW_VIEW_COMPLETED_TRANSACTION_BUTTON);
                } else if (isLastItem && !mDisplayedAccount.mPaginationState.isUpdating && mDisplayedAccount.mPaginationState.hasMore) {
                    mFooter.setDisplayedChild(SHOW_UPDATING_VIEW);
                    refreshTransactionsForCurrentAccount(Account.PaginationState.Type.PAGINATION);
                } else if (!mDisplayedAccount.mPaginationState.isUpdating && !mDisplayedAccount.mPaginationState.hasMore) {
                    mFooter.setDisplayedChild(SHOW_VIEW_OLDER_TRANSACTIONS_BUTTON);

                }
            }
        });
        mSmartPurseDisclaimerMessage = (LinearLayout) view.findViewById(R.id.smart_purse_decommission_message);


        mFeeSummaryLayout = (LinearLayout) view.findViewById(R.id.home__fee_summary_section);
        // Taps on the fee summary section are passed on to the callback.
        mFeeSummaryLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCallback().onFeeSummaryClick();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister for the event bus.
        EventBus.getDefault().unregister(this);

        // While paused, responses reach this fragment only as sticky events, which are delivered
        // when onResume registers again.
        mAccountInformationWidget.onPause();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem referFriendMenu = menu.findItem(R.id.action_refer_a_friend);
        // When the activity enables menu items, refer-a-friend is shown only if the account
        // details grant that security function; otherwise it is both hidden and disabled.
        if (mHomeActivity.mMenuItemsEnabled) {
            referFriendMenu.setVisible(ServeDataUtils.hasPermission(getServeData().getAccountDetails(), R.string.security_function_referafriend, getActivity()));
        } else {
            referFriendMenu.setVisible(false);
            referFriendMenu.setEnabled(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // While the app is exiting, nothing below runs, so the fragment is not registered with the
        // event bus.
        if (LoginStateManager.sInstance.isAppExiting()) {
            return;
        }
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
        getCallback().restorePreviousActionBarColors(mHomeActivity.mCurrentActionBarColor);

        mAccountInformationWidget.onResume();

        mHomeActivity.enableActionBarListMode();

        // Widgets, list rows and empty views are filled from mDisplayedAccount before registering,
        // so sticky responses delivered on registration apply on top of the current data.
        updateDataWidgets();
        updateSectionsAdapter();
        displayEmptySetsAsRequired(false);

        EventBus.getDefault().register(this);

        updateAndSetCustomPhoto(mDisplayedAccount.getAccountName(), mDisplayedAccount.getAccountEmail());
    }

    /*
     * Clears the transactions displacer so that the loading view will display
     * when paginating.
     */
    private void clearTransactions() {
        // The header and divider are hidden too, so they do not show above an empty list while the
        // next account loads.
        setRecurringHeader.setVisibility(View.GONE);
        mPdaDivider.setVisibility(View.GONE);

        // Clearing and notifying leaves the adapter without rows, which makes the list show its
        // empty view.
        mSectionListAdapter.clearTransactions();
        mSectionListAdapter.notifyDataSetChanged();

        // Force the transaction list view to start at the top
        mTransactionListView.setSelection(0);
    }


    @Override
    public Boolean isCompleteTransactionInitiated() {
        return mDisplayedAccount.mPaginationState.mIsCompleteTransactionInitiated;
    }

    /**
     * Active and completed requests are built the same way: client profile, page offset, account
     * email, server account type and start date, sent through BaseService. Replies come back as
     * GetActiveTransactionsResponse or GetCompletedTransactionsResponse events.
     */
    private void createActiveTransactionRequest(int offset, AccountType accountType, long timeStamp) {
        BaseService.simpleAPI(mHomeActivity, new GetActiveTransactionsRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile)
                .CurrentOffset(offset).SubAccountEmail(mDisplayedAccount.getAccountEmail()).AccountType(accountType).StartDate(timeStamp).build());
    }

    private void createCompletedTransactionRequest(int offset, AccountType accountType, long timeStamp) {
        BaseService.simpleAPI(mHomeActivity, new GetCompletedTransactionsRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile)
                .CurrentOffset(offset).SubAccountEmail(mDisplayedAccount.getAccountEmail()).AccountType(accountType).StartDate(timeStamp).build());
    }

    /**
     * Requests the active transactions for the first page and the completed transactions for later pages.
     */
    private void createTransactionRequest(int offset, AccountType accountType, long timeStamp) {
        // Example: after page one the offset is copied from the response. A PAGINATION call then
        // advances it, say to 2, which is above PAGE_ONE_TRANSACTION, so the first completed
        // request goes out with offset 1 and the flag is set. Later pages send the offset
        // unchanged.
        if (offset > PAGE_ONE_TRANSACTION) {
            if (!isCompleteTransactionInitiated()) {
                // The first request for completed transactions starts one page back
                createCompletedTransactionRequest(offset - 1, accountType, timeStamp);
                // Once set, later pages skip the one-page step back; the completed-transactions
                // handler also sets this flag after each successful page.
                mDisplayedAccount.mPaginationState.mIsCompleteTransactionInitiated = true;
            } else {
                createCompletedTransactionRequest(offset, accountType, timeStamp);
            }
        } else {
            createActiveTransactionRequest(offset, accountType, timeStamp);
        }
    }

    /**
     * Updates the pagination state for the given type and requests the matching page of transactions
     * @param paginationType
     */
    private void refreshTransactionsForCurrentAccount(Account.PaginationState.Type paginationType) {
        // isUpdating is set before any request so the scroll listener does not start another page
        // while this one runs; the success branch of each response handler clears it.
        mDisplayedAccount.mPaginationState.isUpdating = true;
        mDisplayedAccount.mPaginationState.mType = paginationType;
        // The recorded type also decides how the response handlers merge data and whether they
        // hide the loading display.
        switch (paginationType) {
            case ACCOUNT_SWITCH:
            case PULL_TO_REFRESH:
            case RETRY:
                // Reloading types reset the paging state, then ask for page one with the state's
                // timestamp as it stands after the reset.
                mDisplayedAccount.mPaginationState.reset();
                refreshTransactionsForCurrentAccount(PAGE_ONE_TRANSACTION, mDisplayedAccount.mPaginationState.timeStamp, paginationType);
                break;

            case PAGINATION:
                // Pagination sends 0 as the timestamp. A retry resends the current offset and then
                // clears the retry flag; otherwise the offset is advanced first, so an offset of 3
                // asks for page 4.
                if (mDisplayedAccount.mPaginationState.mRetryPagination) {
                    refreshTransactionsForCurrentAccount(mDisplayedAccount.mPaginationState.offset, 0, paginationType);
                    mDisplayedAccount.mPaginationState.mRetryPagination = false;
                } else {
                    refreshTransactionsForCurrentAccount(++mDisplayedAccount.mPaginationState.offset, 0, paginationType);
                }
                break;

            default:
                break;

        }
    }

    /**
     * Depending on what type of account it is, we will make the appropriate call to the WebService to get transaction
     * data
     * @param offset
     * @param timeStamp
     */
    private void refreshTransactionsForCurrentAccount(int offset, long timeStamp, Account.PaginationState.Type paginationType) {

        Log.d(HomeAccountInformationFragment.class.getSimpleName(), "refreshTransactionsForCurrentAccount() - offset: " + offset + " - timestamp: " + timeStamp);

        // Each displayed account type maps to a server account type. CREATE_PDA_ACCOUNT,
        // CREATE_SUB_ACCOUNT and any other type fall to default and send no request.
        switch (mDisplayedAccount.getAccountType()) {
            case MAIN_ACCOUNT:
                createTransactionRequest(offset, AccountType.Master, timeStamp);
                break;
            case PDA_ACCOUNT:
                createTransactionRequest(offset, AccountType.PDA, timeStamp);
                break;
            case SMART_PURSE:
                createTransactionRequest(offset, AccountType.SmartPurse, timeStamp);
                break;
            case SUB_ACCOUNT:
                createTransactionRequest(offset, AccountType.SubAccount, timeStamp);
                break;
            default:
                break;
        }
    }

    /**
     * Updates the empty set views and the scroll lock state.
     */
    private void displayEmptySetsAsRequired(boolean isRefreshButtonShown) {
        updateEmptySets(isRefreshButtonShown);
        Log.d(HomeAccountInformationFragment.class.getSimpleName(), "displayEmptySetsAsRequired()");
    }

    private void updateEmptySets(boolean isRefreshButtonShown) {
        setEmptySetView(mDisplayedAccount, isRefreshButtonShown);

        // The scroll lock update is delayed by 200 ms, and any pending run is removed first, so
        // several calls in a row lead to a single run.
        mHandler.removeCallbacks(mUpdateScrollContainerLockState);
        mHandler.postDelayed(mUpdateScrollContainerLockState, 200);
    }

    /**
     * Updates the balance and header widgets for the displayed account.
     */
    private void updateDataWidgets() {
        // update the available balance in local storage
        getServeData().setActiveAccountBalanced(mDisplayedAccount.getAvailableBalance());

        // Each type sets the header, divider, disclaimer and fee summary views and the balance
        // label. The two creation types only hide those views and set no balance.
        switch (mDisplayedAccount.getAccountType()) {
            case MAIN_ACCOUNT:
                setRecurringHeader.setVisibility(View.GONE);
                mPdaDivider.setVisibility(View.GONE);
                mSmartPurseDisclaimerMessage.setVisibility(View.GONE);
                // The fee summary shows for the main account only when the feature is enabled and
                // the logged-in account details are not a sub-account.
                mFeeSummaryLayout.setVisibility(!ServeDataUtils.isFeeSummaryEnabled(mHomeActivity)  || getServeData().getAccountDetails().isIsSubaccount() ? View.GONE : View.VISIBLE);

                if (mDisplayedAccount != null) {
                    mAccountInformationWidget.setBalance(mDisplayedAccount.getAvailableBalance(), System.currentTimeMillis());
                }
                mCommonPullToRefreshAvailableBalance.setText(getString(R.string.common_accountbalance_label_title));

                break;

            case PDA_ACCOUNT:
                setRecurringHeader.setVisibility(View.VISIBLE);
                mPdaDivider.setVisibility(View.VISIBLE);
                mSmartPurseDisclaimerMessage.setVisibility(View.GONE);
                mFeeSummaryLayout.setVisibility(View.GONE);

                mAccountInformationWidget.setBalance(mDisplayedAccount.getAvailableBalance(), System.currentTimeMillis());
                mCommonPullToRefreshAvailableBalance.setText(getString(getAttributeResourceID(R.attr.StringPdaHomeAccountInfoHeader)));

                // The PDA header text depends on the schedule; see processPDAScheduler.
                processPDAScheduler();
                break;
            case SMART_PURSE:
                mAccountInformationWidget.setBalance(mDisplayedAccount.getAvailableBalance(), System.currentTimeMillis());
                mCommonPullToRefreshAvailableBalance.setText(getString(R.string.common_smart_purse_label_title));
                mFeeSummaryLayout.setVisibility(View.GONE);
                // For smart purse the header and disclaimer views are set by updateSP, and a
                // page-tracking call is made on every update of these widgets.
                updateSP();
                initTrackSmartPurseDashBoard();
                break;
            case SUB_ACCOUNT:
                setRecurringHeader.setVisibility(View.GONE);
                mPdaDivider.setVisibility(View.GONE);
                mSmartPurseDisclaimerMessage.setVisibility(View.GONE);
                mFeeSummaryLayout.setVisibility(View.GONE);
                mAccountInformationWidget.setBalance(mDisplayedAccount.getAvailableBalance(), System.currentTimeMillis());

                mCommonPullToRefreshAvailableBalance.setText(getString(getAttributeResourceID(R.attr.StringCommonSubaccountBalanceLabeltitle)));
                break;

            case CREATE_PDA_ACCOUNT:
            case CREATE_SUB_ACCOUNT:
                setRecurringHeader.setVisibility(View.GONE);
                mPdaDivider.setVisibility(View.GONE);
                mSmartPurseDisclaimerMessage.setVisibility(View.GONE);
                mFeeSummaryLayout.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }

    private void updateSectionsAdapter() {
        // Hands the account to the adapter to rebuild its rows, then redraws the list.
        mSectionListAdapter.updateAggregationOfDataSet(mDisplayedAccount);
        mSectionListAdapter.notifyDataSetChanged();
    }

    private void processSmartPurse() {
        // The header icon comes from a theme attribute and the label from a string resource.
        mAddMoneyHeadListItemIcon.setImageResource(getAttributeResourceID(R.attr.DrawableEmptySmartPurseSmall));
        mAddMoneyHeadLabel.setText(mHomeActivity.getResources().getString(R.string.sp_walmart_header_add));
    }

    private void updateSP() {
        // When the purse is decommissioned, only the disclaimer is shown and the header views are
        // left as they are. Otherwise the header and divider appear once either list holds a
        // transaction, and are hidden when both are empty or null.
        if (ServeDataUtils.isSmartPurseDecommissioned(mHomeActivity)) {
            mSmartPurseDisclaimerMessage.setVisibility(View.VISIBLE);
        } else {
            if (mDisplayedAccount.getCurrentCompletedTransactions() != null && mDisplayedAccount.getCurrentCompletedTransactions().size() > 0 || mDisplayedAccount.getCurrentPendingTransactions() != null
                    && mDisplayedAccount.getCurrentPendingTransactions().size() > 0) {
                setRecurringHeader.setVisibility(View.VISIBLE);
                mPdaDivider.setVisibility(View.VISIBLE);
                processSmartPurse();
            } else {
                processSmartPurseHeaderDisable();
            }
            mSmartPurseDisclaimerMessage.setVisibility(View.GONE);
        }
    }

    private void processSmartPurseHeaderDisable() {
        setRecurringHeader.setVisibility(View.GONE);
        mPdaDivider.setVisibility(View.GONE);
    }

    private void processPDAScheduler() {
        // The icon is set on every call; only the label depends on the schedule.
        mAddMoneyHeadListItemIcon.setImageResource(getAttributeResourceID(R.attr.DrawableSetPDAIcon));

        final List<PDADetails> pdaDetails = getServeData().getAccountDetails().getPDADetails();
        // Only the first PDA entry is read, so the list must not be empty.
        final PDADetails pdaDetail = pdaDetails.get(0);

        Log.d(HomeAccountInformationFragment.class.getSimpleName(), pdaDetail.toString());

        // An active, unpaused schedule gets a text with amount, frequency and date; otherwise the
        // add header from the theme is shown.
        if ((pdaDetail.Scheduler != null) && (!pdaDetail.getIsPaused())) {
            long date;
            String dowDom = "";
            String frequency = "none";

            // The next transfer date is used when set; a zero value falls back to the schedule
            // start date.
            if (pdaDetail.Scheduler.NextTransferDate != 0) {
                date = pdaDetail.Scheduler.NextTransferDate;
            } else {
                date = pdaDetail.Scheduler.StartDate;
            }

            // The date is formatted with the pattern EEEE, the full weekday name, which is
            // appended to the weekly and two-weekly texts.
            dowDom = DateTimeUtils.formatDateSeconds(date, "EEEE");

            // Frequency is matched by enum ordinal: 1 daily, 2 weekly with weekday, 3 every other
            // week with weekday, 4 monthly; any other ordinal keeps "none". For example, ordinal 2
            // with a date on a Friday gives "once a week Friday".
            switch (pdaDetail.Scheduler.Frequency.ordinal()) {
                case 1:
                    frequency = "everyday";
                    break;
                case 2:
                    frequency = "once a week " + dowDom;
                    break;
                case 3:
                    frequency = "every other week " + dowDom;
                    break;
                case 4:
                    frequency = "once a month";
                    break;
                default:
                    break;
            }
            final String DATE_FORMAT_MMM_dd_yyyy = "MMM dd yyyy";
            String schedDate = DateTimeUtils.formatDateSeconds(date, DATE_FORMAT_MMM_dd_yyyy);

            // The resource string takes, in order, the display amount, the frequency text and the
            // date written as a month abbreviation, two-digit day and four-digit year.
            frequency = String.format(getString(R.string.pda_recurring_header_update),
                    CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(pdaDetail.Scheduler.Amount)), frequency, schedDate);
            mAddMoneyHeadLabel.setText(frequency);
        } else {
            final String addHeader = mHomeActivity.getResources().getString(getAttributeResourceID(R.attr.StringPdaRecurringHeaderAdd));
            mAddMoneyHeadLabel.setText(addHeader);
        }
        return;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ManagePDAResponse event) {
        stopLoadingDisplay();
        // Only a response with no errors that reports success updates the stored PDA details and
        // redraws the header; the loading display is stopped in every case.
        if (!event.hasErrors() && event.isSuccess()) {
            getServeData().setPdaDetails(updatePdaAccount(getServeData().getAccountDetails().getPDADetails(), event.getpDADetails()));
            processPDAScheduler();
        }

        // The sticky event is removed so a later registration does not handle it again.
        EventBus.getDefault().removeStickyEvent(event);
        return;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocalFailureReason event) {
        stopLoadingDisplay();
        // A failure during a page request swaps the spinner back to the completed-transactions
        // button so the user can try again; any other footer state stays as it is.
        if (mFooter.getDisplayedChild() == SHOW_UPDATING_VIEW) {
            mFooter.setDisplayedChild(SHOW_VIEW_COMPLETED_TRANSACTION_BUTTON);
        }

        return;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetActiveTransactionsResponse event) {
        // Everything below, including removal of the sticky event, runs only for a response
        // without errors.
        if (!event.hasErrors()) {
            switch (mDisplayedAccount.mPaginationState.mType) {
                case ACCOUNT_SWITCH:
                case PULL_TO_REFRESH:
                case RETRY:
                    stopLoadingDisplay();
                    break;
                default:
                    break;
            }

            if (event.isSuccess()) {
                // newAccount is the same object as mDisplayedAccount, so the edits below change
                // the displayed account directly before it is stored.
                Account newAccount = mDisplayedAccount;

                // Switch on the ordinal of the pagination type: 1 is PAGINATION, 0, 2 and 3 reload the account
                switch (mDisplayedAccount.mPaginationState.mType.ordinal()) {
                    case 1:
                        // A plain page only updates hasMore and takes no rows from the active
                        // response.
                        newAccount.mPaginationState.hasMore = event.isHasMoreTransactions();
                        break;
                    case 2:
                        newAccount.mPaginationState.hasMore = event.isHasMoreTransactions();
                        // fall through to reload the account
                    case 0:
                    case 3:
                        // A reload takes the balance and pending list from the response, also
                        // stores the balance as the main account balance when this is the main
                        // account, and empties the completed list so completed pages are fetched
                        // again.
                        if (newAccount.getAccountType() == Account.Type.MAIN_ACCOUNT) {
                            getServeData().setMainAccountBalance(CurrencyUtils.covertDecimalToBigDec(event.getAvailableBalance()));
                        }
                        newAccount.setAvailableBalance(CurrencyUtils.covertDecimalToBigDec(event.getAvailableBalance()));
                        newAccount.setCurrentPendingTransactions(event.getActiveTransactions());
                        newAccount.setCurrentCompletedTransactions(new ArrayList<AccountTransactionV3>());
                        break;

                    default:
                        break;
                }
                // After any success the paging state follows the server: no request is running any
                // more, and offset and timestamp are copied from the response for the next
                // request.
                newAccount.mPaginationState.isUpdating = false;
                newAccount.mPaginationState.offset = event.getCurrentOffset();
                newAccount.mPaginationState.timeStamp = event.getLastTransactionTimeStamp();

                // update the stored account
                Account updatedAccount = getServeData().updateAccount(newAccount);

                Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Timestamp last transaction: " + newAccount.mPaginationState.timeStamp);

                // The stored copy returned by updateAccount becomes the displayed account. Rows,
                // widgets and empty views are then redrawn, and the footer offers the
                // completed-transactions button.
                if (newAccount.equals(mDisplayedAccount)) {
                    mDisplayedAccount = updatedAccount;
                    updateSectionsAdapter();

                    mFooter.setDisplayedChild(SHOW_VIEW_COMPLETED_TRANSACTION_BUTTON);
                    updateDataWidgets();

                    displayEmptySetsAsRequired(false);
                }
            } else {
                // Update the empty sets appropriately.
                displayEmptySetsAsRequired(true);
                // On a failed page request the footer shows the retry button, whose handler
                // resends the same offset.
                if (mDisplayedAccount.mPaginationState.mType == Account.PaginationState.Type.PAGINATION) {
                    mFooter.setDisplayedChild(SHOW_RETRY_BUTTON);
                }
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetCompletedTransactionsResponse event) {

        if (!event.hasErrors()) {
            switch (mDisplayedAccount.mPaginationState.mType) {
                case ACCOUNT_SWITCH:
                case PULL_TO_REFRESH:
                case RETRY:
                    stopLoadingDisplay();
                    break;
                default:
                    break;
            }

            if (event.isSuccess()) {
                Account newAccount = mDisplayedAccount;

                // Switch on the ordinal of the pagination type: 1 is PAGINATION, 0, 2 and 3 reload the account
                switch (mDisplayedAccount.mPaginationState.mType.ordinal()) {
                    case 1:
                        newAccount.mPaginationState.hasMore = event.isHasMoreTransactions();
                        // A plain page appends the new completed rows to those already held.
                        newAccount.addCurrentCompletedTransactions(event.getCompletedTransactions());
                        break;
                    case 2:
                        newAccount.mPaginationState.hasMore = event.isHasMoreTransactions();
                        // fall through to reload the account
                    case 0:
                    case 3:
                        // On a reload, a timestamp of 0 replaces the completed list with the
                        // response rows; any other timestamp merges them in as a delta.
                        if (newAccount.mPaginationState.timeStamp == 0) {
                            newAccount.setCurrentCompletedTransactions(event.getCompletedTransactions());
                        } else {
                            newAccount.addDeltaTransactionsToCompletedTransactions(event.getCompletedTransactions());
                        }
                        break;

                    default:
                        break;
                }

                newAccount.mPaginationState.isUpdating = false;
                newAccount.mPaginationState.offset = event.getCurrentOffset();
                newAccount.mPaginationState.timeStamp = event.getLastTransactionTimeStamp();

                // update the stored account
                Account updatedAccount = getServeData().updateAccount(newAccount);
                // Set after updateAccount on the same object, so any later completed request sends
                // its offset unchanged.
                newAccount.mPaginationState.mIsCompleteTransactionInitiated = true;
                Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Timestamp last transaction: " + newAccount.mPaginationState.timeStamp);

                if (newAccount.equals(mDisplayedAccount)) {
                    mDisplayedAccount = updatedAccount;
                    updateSectionsAdapter();

                    // The older-transactions button appears only when the server reports no more
                    // pages; otherwise the footer keeps its current child.
                    if (!mDisplayedAccount.mPaginationState.hasMore) {
                        mFooter.setDisplayedChild(SHOW_VIEW_OLDER_TRANSACTIONS_BUTTON);
                    }
                    updateDataWidgets();

                    displayEmptySetsAsRequired(false);
                }
            } else {
                // Update the empty sets appropriately.
                displayEmptySetsAsRequired(true);

                if (mDisplayedAccount.mPaginationState.mType == Account.PaginationState.Type.PAGINATION) {
                    mFooter.setDisplayedChild(SHOW_RETRY_BUTTON);
                }
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CancelTransactionsRefresh event) {

        // The transport interrupt runs on the shared executor, off the main thread; once it
        // returns, the loading display is stopped back on the main thread through mHandler.
        ExecutorUtils.mExecutor.execute(new Runnable() {

            @Override
            public void run() {
                HttpTransportManager.sInstance.interrupt(null);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingDisplay();

                    }
                });
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TriggerTransactionsUpdate event) {
        // The account list is rebuilt, the empty view switches to loading, and the current account
        // reloads from page one as an account switch.
        mHomeActivity.buildAccountsList();
        // Refresh the transactions
        setLoadingEmptySetView();
        refreshTransactionsForCurrentAccount(Account.PaginationState.Type.ACCOUNT_SWITCH);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Account event) {
        // The sticky account event is removed first, so it is handled only once.
        EventBus.getDefault().removeStickyEvent(event);
        Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Account passed to transaction fragment");
        Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Current account is null: " + Boolean.toString(mDisplayedAccount == null));
        // The same account only redraws its widgets, plus the schedule header for a PDA account; a
        // different account replaces the display and reloads.
        if (event.equals(mDisplayedAccount)) {
            Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Account is the same as existing");
            if (event.getAccountType() == Account.Type.PDA_ACCOUNT) {
                processPDAScheduler();
            }
            updateDataWidgets();
        } else {
            Log.d(HomeAccountInformationFragment.class.getSimpleName(), "Account is new, changing display");
            swapAccountAndRefresh(event);
        }
    }

    private void swapAccountAndRefresh(Account newAccount) {
        // The new account must be set first because every step below reads mDisplayedAccount.
        mDisplayedAccount = newAccount;
        setLoadingEmptySetView();

        // Old rows are cleared before the request so the previous account's transactions are not
        // shown while the new ones load.
        clearTransactions();
        mTransactionListView.resetAnimations(mHomeActivity);
        refreshTransactionsForCurrentAccount(Account.PaginationState.Type.ACCOUNT_SWITCH);
        // The widget's saved rotation is reset and it snaps back to its normal position for the
        // new account.
        mAccountInformationWidget.resetSavedRotatedState();

        mAccountInformationWidget.snapToNormal();
        updateDataWidgets();
        updateAndSetCustomPhoto(newAccount.getAccountName(), newAccount.getAccountEmail());
    }

    private void updateAndSetCustomPhoto(String accountName, String accountEmail) {
        FileUtils.getCustomPhotoFile(getActivity(), accountName, Preferences.sInstance.getSavedUserName());
    }

    /**
     * Get the current Account EMail
     *
     * @return The current account email
     */
    public String getCurrentAccountEmail() {
        return mDisplayedAccount.getAccountEmail();
    }

    /**
     * Get the current Account Name
     *
     * @return the current account name
     */
    public String getCurrentAccountName() {
        return mDisplayedAccount.getAccountName();
    }

    /**
     * Get the listview bitmap from the account information widget
     *
     * @return The list view Bitmap
     */
    public Bitmap getListviewBitmap() {
        return mAccountInformationWidget.getListviewBitmap();
    }

    /**
     * Gets the custom Photo height so that it can be used to size the cropped
     * photo.
     *
     * @return The height of the custom photo
     */
    public int getCustomPhotoHeight() {
        return mAccountInformationWidget.getCustomPhotoHeight();
    }

    public void removeCustomPhoto(String name, String email) {

        // The photo file is found from the account name and the saved user name. It is deleted if
        // present, and the widget falls back to the theme's common background drawable.
        final File file = FileUtils.getCustomPhotoFile(getActivity(), name, Preferences.sInstance.getSavedUserName());

        if (file.exists()) {
            file.delete();
        }
        mAccountInformationWidget.setCustomPhoto(AttrUtils.getAttributeResourceDrawable(getActivity(), R.attr.DrawableCommonBackground));
    }

    /**
     * Tracks the redeem action of the smart purse savings.
     */
    private void initTrackRedeemSavingsSmartPurseClicked() {

        ServeTrackingHelper.setRMAction("Redeem>SavingsCatcherCredit", "WalmartBuck$Account:Dashboard", TrackingHelper.getDictionary());
    }

    /**
     * Tracks the smart purse dashboard.
     */

    private void initTrackSmartPurseDashBoard() {

        TrackingValues.trackPage("Dashboard", "WalmartBuck$Account");

    }

    @Override
    public void retry() {
        // Retry reloads from page one, resetting the paging state.
        refreshTransactionsForCurrentAccount(Account.PaginationState.Type.RETRY);
    }

    @Override
    public void triggerCompletedTransaction() {
        // Shows the activity's loading display, then asks for the next page as pagination.
        mHomeActivity.showLoadingDisplay();
        refreshTransactionsForCurrentAccount(Account.PaginationState.Type.PAGINATION);
    }

    /**
     * Show confirmation dialog
     *
     * @param context
     * @param url
     * @param title
     * @param message
     */
    public void showCancelConfirmationDialog(Context context, String url, String title, String message) {
        // Opens an external-link dialog with the given title, message and link, using the savings
        // catcher callback constant.
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), title, message, url, BaseHomeActivity.OMNITURE_WALMART_SAVING_CATCHER_CALLBACK);
    }

    public void exapandSearchItem(boolean expand) {
        // searchItem is set in onCreateOptionsMenu, so this must only run after the menu has been
        // created.
        if (expand) {
            searchItem.expandActionView();
        } else {
            searchItem.collapseActionView();
        }

    }

}
