/*
 * Abstract home screen activity that inflates the home layout, sets up the drawer and action bar,
 * and acts as the callback target for the fragments it hosts in its content frame. Fragment
 * callbacks either start another activity, swap the fragment in the content frame, or send a
 * request through BaseService.simpleAPI. Results for those requests are handled by the sticky
 * EventBus subscribers further down, each of which removes its event once handled. Several fields
 * carry state between a request and its response: mAccountTransaction from a bill pay click to its
 * details response, isCashBackPressed from a cash back redemption to the next balances response,
 * addOfferItemType across a location permission request, and mRiaAllTransactions from the
 * transactions response to the RIA activity. Selection, drawer, search and onboarding state are
 * written in onSaveInstanceState and read back in onCreate and onRestoreInstanceState.
 */
package com.solbetor.platform.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.solbetor.platform.BaseApplication;
import com.solbetor.platform.CIMPHomeFragmentBaseListener;
import com.solbetor.platform.R;
import com.solbetor.platform.amexoffers.AmexOffersOneOOneFragment;
import com.solbetor.platform.cashback.CashBackConfirmationFragment;
import com.solbetor.platform.cashback.CashBackEmptySetFragment;
import com.solbetor.platform.cashback.CashBackOneOOneFragment;
import com.solbetor.platform.cashback.CashBackPlaceFragment;
import com.solbetor.platform.cfpb.FeeSummaryActivity;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.riamoneytransfer.RiaMoneyTransferActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.BillPayTransactionDetailsRequest;
import com.solbetor.sdk.wire.GetAccountBalancesRequest;
import com.solbetor.sdk.wire.GetFeeSummaryRequest;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.BillPayTransactionDetailsResponse;
import com.solbetor.sdk.wire.subclasses.CardStatus;
import com.solbetor.sdk.wire.subclasses.DetailTemplates;
import com.solbetor.sdk.wire.subclasses.GetAccountBalancesResponse;
import com.solbetor.sdk.wire.subclasses.GetFeeSummaryResponse;
import com.solbetor.sdk.wire.subclasses.GetOpenAPIAccountTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;
import com.solbetor.sdk.wire.subclasses.RedeemSkuResponse;
import com.solbetor.sdk.wire.subclasses.TransactionStatusType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base for the concrete home screens; it implements every listener interface its hosted
 * fragments call back through, and leaves some launches, such as launchActivateCardActivity, to
 * subclasses.
 */
public abstract class HomeActivity extends BaseHomeActivity implements CIMPHomeFragmentBaseListener,
        HomeAtmFinderFragment.AtmFinderHeadFragmentListener,
        HomeAmexOffersPlaceFragment.HomeAmexOffersPlaceFragmentListner,
        AmexOffersOneOOneFragment.AmexOffersOneOOneListener, DialogPositiveNegativeInterface,
        TransactionsAdapter.OnTransactionAdapterClickListener, CashBackPlaceFragment.CashBackPlaceFragmentListener,
        CashBackConfirmationFragment.CashBackConfirmationFragmentListener,
        CashBackOneOOneFragment.CashBackOneOOneListener, CashBackEmptySetFragment.CashBackEmptySetListener,
        HomeRiaMoneyTransferPlaceFragment.HomeRiaMoneyTransferPlaceFragmentListner {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is exiting nothing below runs, so no layout, drawer or auth ticket is set
        // up; onResume, onPostCreate and onRestoreInstanceState check the same flag and also stop
        // early.
        if (LoginStateManager.sInstance.isAppExiting()) {
            return;
        }
        //inflate view
        setContentView(R.layout.home__activity);
        // Bind views via ButterKnife annotations
        ButterKnife.bind(this);
        //booleans used in abstract classes are done at time of on onCreate().
        getbooleansFromAbstractImplementation();
        //Initialize navigation drawer items.
        initDrawer();
        //set up action bar
        setupActionBar();

        //First launch: load the account information fragment.
        if (savedInstanceState == null) {
            // Only on a first launch; on recreation the fragment manager restores the fragments it
            // already had, so loading here again would stack a second account information
            // fragment.
            loadHomeAccountInformationFragment(mDrawerNavigationItems.getTransactionsNavigationItemPosition());
        }

        //Check onboarding state.
        if (savedInstanceState != null) {
            // Read here rather than in onRestoreInstanceState because runOnboarding runs later in
            // this method, and Android calls onRestoreInstanceState only after onStart.
            if (savedInstanceState.containsKey("SAVED_ONBOARDING_STATE")) {
                onBoardingState = savedInstanceState.getBoolean("SAVED_ONBOARDING_STATE");
            }
        }

        // Restore/repopulate TransactionHolder data (which contain information used for RIA dashboard)
        // if it is (still) available from an earlier instance.
        if (TransactionHolder.hasData()) {
            // The holder is filled in onRiaHomeListItemClick just before the RIA activity starts,
            // so a new instance can get the RIA transaction list back without a fresh request.
            mRiaAllTransactions = TransactionHolder.getData();
        }

        //run the on boarding flow if needed.
        runOnboarding();

        //check for action bar always set to alpha one.
        updateActionBarColorAlpha(1);

        //initialize auth ticket for the future bill pay transaction calls.
        mAuthTicket = new AuthenticationTicket.Builder().Username(getServeData().getUserName().toString()).build();
    }

    @Override
    public Boolean isSubAccount() {
        // Returns the sub-account flag of the cached account details as a boxed Boolean.
        return getServeData().getAccountDetails().isIsSubaccount();
    }

    /**
     * Checks run in a fixed order and the first match wins: open drawer, loading display with one
     * back stack entry, transactions root, cash back confirmation, and finally a plain back stack
     * pop.
     */
    @Override
    public void onBackPressed() {

        //if nav drawer is open, close it first
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mDrawer)) {
            mDrawerLayout.closeDrawer(mDrawer);
            return;
        }

        // The transactions position marks the root screen; Back there leaves the app instead of
        // popping.
        final int transactionNavId = mDrawerNavigationItems.getTransactionsNavigationItemPosition();

        int fragmentBackStackCount = getSupportFragmentManager().getBackStackEntryCount();
        Log.d(HomeActivity.class.getSimpleName(),
                "Currently selected navigation item: " + mCurrentSelectedNavigationItem);
        Log.d(HomeActivity.class.getSimpleName(),
                "Transactions navigation item position: " + transactionNavId);

        //if loading indicator is showing and only fragment is in back stack
        //hide it and cancel action.
        if (mLoadingDisplay && fragmentBackStackCount == 1) {
            // Posts the cancel event for any CancelTransactionsRefresh subscriber and returns, so
            // this press neither sends the task back nor pops the only back stack entry.
            EventBus.getDefault().post(new CancelTransactionsRefresh());
            hideLoadingDisplay();
            return;
        }

        // Nav item is currently Transactions and search is not shown, move the task to the back.
        if (mCurrentSelectedNavigationItem == transactionNavId &&
                getSupportFragmentManager().findFragmentByTag(HomeSearchFragment.class.getName()) == null) {
            // moveTaskToBack keeps the activity alive in the background instead of finishing it,
            // so returning to the app shows the same screen.
            moveTaskToBack(true);
        } else if (mCurrentSelectedNavigationItem == mDrawerNavigationItems.getTransactionCashbackItemPosition() &&
                getSupportFragmentManager().findFragmentByTag(CashBackConfirmationFragment.FRAGMENT_TAG) != null &&
                getSupportFragmentManager().findFragmentByTag(CashBackConfirmationFragment.FRAGMENT_TAG).getTag().equals("CashBackConfirmationFragment")) {
            // Back on the cash back confirmation screen goes through the redeem success path,
            // which sets isCashBackPressed and replaces the screen with the empty set fragment
            // instead of simply popping.
            onCashBackRedeemSuccess();
        } else {
            //otherwise pop the back stack
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The toggle can be null when the drawer was not set up, so it is forwarded the new
        // configuration only when present.
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (mDrawerToggle != null) {
            // The toggle's return value is not used, so every item still goes on to the id checks
            // below and, if none match, to the superclass.
            mDrawerToggle.onOptionsItemSelected(item);
        }

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.settings) {
            launchSettingsActivity();
            return true;
        }

        if (id == R.id.contact) {
            launchContactUs();
            return true;
        }

        if (id == R.id.logout) {
            showLogoutConfirmDialog();
            return true;
        }

        if (item.getItemId() == R.id.action_refer_a_friend) {
            launchReferAFriend();
            return true;
        }

        if (id == R.id.action_notification) {
            // The notification item only shows a toast; its visibility is decided in
            // onPrepareOptionsMenu.
            showToast("Under Implementation");
            return true;
        }

        // Search is consumed here without any action, so it never reaches the superclass.
        if (item.getItemId() == R.id.action_search) {
            // For search, do nothing yet.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Every item follows mMenuItemsEnabled, which is saved and restored under
        // SAVED_NAVIGATION_DRAWER_STATE.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setEnabled(mMenuItemsEnabled);
            menuItem.setVisible(mMenuItemsEnabled);
        }
        AccountDetailsV2 accountDetails = getServeData().getAccountDetails();

        MenuItem menuItem = menu.findItem(R.id.action_notification);
        // Runs after the loop, so permission alone decides visibility of the notification item;
        // with mMenuItemsEnabled false and the permission granted it is shown but stays disabled.
        menuItem.setVisible(ServeDataUtils.hasPermission(accountDetails,
                R.string.security_function_notification, HomeActivity.this));

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtil.CAMERA_REQUEST:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    // Camera and gallery actions run only when every requested permission was
                    // granted; a denial does nothing further.
                    takePicture();
                }
                break;
            case PermissionUtil.READ_EXTERNAL_STORAGE_REQUEST:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    choosePic();
                }
                break;
            // LOCATION_REQUEST is the code onAddOffersClick passes to requestPermission. The offers screen
            // opens whether or not permission was granted; a denial only changes the tracking
            // value.
            case PermissionUtil.LOCATION_REQUEST:
                if (!PermissionUtil.verifyPermissions(grantResults)) {
                    OmnitureUtils.sInstance.intitTrackAddAmexOffers(false);
                }
                // Uses the item kept by onAddOffersClick, which survives recreation under
                // ADD_OFFER_ITEM_TYPE.
                launchAmexOffersActivity(addOfferItemType, null);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    // Override onActivityResult to handle return values of startActivityForResult().
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first, before the RIA, photo and PDA handling below.
        super.onActivityResult(requestCode, resultCode, data);
        // The RIA result counts only while isRiaPressed is set; the flag is cleared before showing
        // the fragment, and the early return keeps the transaction trigger, photo and PDA handling
        // from running for this result.
        if (resultCode == Activity.RESULT_OK && requestCode == SET_RIA_REQUEST_CODE && isRiaPressed) {
            isRiaPressed = false;
            Bundle arguments = new Bundle();
            arguments.putInt("NAVIGATION_ITEM_POSITION", mDrawerNavigationItems.getRiaItemPosition());
            updateHomeRiaFragment(HomeRiaMoneyTransferPlaceFragment.newInstance(arguments), HomeRiaMoneyTransferPlaceFragment.class.getSimpleName());
            return;
        }

        // Same pattern for transfers to others, which adds RIA_MONEY_TRANSFER_TO_OTHERS so the
        // fragment opens in that mode.
        if (resultCode == Activity.RESULT_OK && requestCode == SET_MONEY_TRANSFER_REQUEST_CODE && isMoneyTransferPressed) {
            isMoneyTransferPressed = false;
            Bundle arguments = new Bundle();
            arguments.putInt("NAVIGATION_ITEM_POSITION", mDrawerNavigationItems.getRiaTransferItemPosition());
            arguments.putBoolean("RIA_MONEY_TRANSFER_TO_OTHERS", true);
            updateHomeRiaFragment(HomeRiaMoneyTransferPlaceFragment.newInstance(arguments), HomeRiaMoneyTransferPlaceFragment.class.getSimpleName());
            return;
        }

        if (triggerTransactionUpdate(data)) {
            // Posted sticky so the event stays available to a subscriber that registers after this
            // call.
            EventBus.getDefault().postSticky(new TriggerTransactionsUpdate());
        }

        // A photo request consumes the result; the null check below then guards the extra read for
        // everything else.
        if (processCustomPhotoRequests(requestCode, resultCode, data)) return;
        if (data == null) return;

        // A missing PDA_RESULT defaults to 0, which equals RESULT_CANCELED, so such a result takes
        // the cancel branch and only logs.
        final int pda_result = data.getIntExtra("PDA_RESULT", 0);

        switch (pda_result) {
            case RESULT_OK:
                if (requestCode == SET_PDA_REQUEST_CODE || requestCode == DELETE_PDA_REQUEST_CODE) {
                    //refresh the PDA details.
                    PDADetails pda = getServeData().getAccountDetails().getPDADetails().get(0);
                    // Re-reads the PDA with a GET operation built from the first PDADetails entry
                    // of the cached account details, so that list must hold at least one entry
                    // here.
                    ServeRequestMessage request = new ManagePDARequest.Builder()
                            .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData()
                                    .getUserName().toString())).PDADetails(pda).OperationType(PDAOperationType.GET).build();
                    request.setTag("PDA");
                    BaseService.simpleAPI(HomeActivity.this, request);
                }
                break;
            case RESULT_CANCELED:
                if (requestCode == SET_PDA_REQUEST_CODE || requestCode == DELETE_PDA_REQUEST_CODE) {
                    Log.d("onActivityResult", "resultCode != RESULT_OK");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(HomeActivity.class.getSimpleName(), "onResume()");
        // When exiting, neither list is rebuilt; otherwise the accounts list is built before the
        // navigation list is refreshed.
        if (LoginStateManager.sInstance.isAppExiting()) {
            Log.d(HomeActivity.class.getSimpleName(), "isAppExiting()()");
            return;
        }

        //update account list
        buildAccountsList();
        //initalize menu off accounts.
        updateNavigationList();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (LoginStateManager.sInstance.isAppExiting()) {
            return;
        }
        // Sync the toggle state after onRestoreInstanceState is called
        if (mDrawerToggle != null) {
            // Syncing here, after restoration, lets the drawer indicator match the drawer's
            // restored open or closed state.
            mDrawerToggle.syncState();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this only when saved state exists, which is why the key checks below use
        // the bundle without a null check.
        super.onRestoreInstanceState(savedInstanceState);

        if (LoginStateManager.sInstance.isAppExiting()) {
            return;
        }

        //Log whether saved instance data was provided.
        boolean isSaveInstantceNull = (savedInstanceState == null);
        Log.d(HomeActivity.class.getSimpleName(), "restoreInstaceData() savedInstaceState is null: " +
                Boolean.toString(isSaveInstantceNull));

        //Check if selected account was stored.
        if (savedInstanceState.containsKey("SAVED_SELECTED_ACCOUNT")) {
            mCurrentSelectedAccount = savedInstanceState.getInt("SAVED_SELECTED_ACCOUNT");
            Log.d(HomeActivity.class.getSimpleName(), "restoreInstaceData() Currently selected account item: "
                    + mCurrentSelectedAccount);
        }

        //Check if navigation item was stored.
        if (savedInstanceState.containsKey("SAVED_CURRENT_NAVIGATION")) {
            mCurrentSelectedNavigationItem = savedInstanceState.getInt("SAVED_CURRENT_NAVIGATION");
            Log.d(HomeActivity.class.getSimpleName(), "restoreInstaceData() Currently selected nav item: "
                    + mCurrentSelectedNavigationItem);
            // The flag is set before the refresh call so the drawer refresh runs with the restored
            // selection already in place.
            mOnRestureSavedNavStateSet = true;
            onNavigationInitalizationRefresh();
        }

        if (savedInstanceState.containsKey("SAVED_ACTION_BAR_COLOR")) {
            mCurrentActionBarColor = savedInstanceState.getInt("SAVED_ACTION_BAR_COLOR");
        }

        if (savedInstanceState.containsKey("SAVED_NAVIGATION_DRAWER_STATE")) {
            mMenuItemsEnabled = savedInstanceState.getBoolean("SAVED_NAVIGATION_DRAWER_STATE");
        }

        if (savedInstanceState.containsKey("SEARCH_BAR")) {
            mSearchEnabled = savedInstanceState.getBoolean("SEARCH_BAR");
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(getFragmentContentFrameResourceID());
            // Search expansion is restored only when the content frame holds the account
            // information fragment; any other fragment ignores SEARCH_BAR.
            if (fragment instanceof HomeAccountInformationFragment) {
                mHomeAccountInformationFragment = (HomeAccountInformationFragment) getSupportFragmentManager().
                        findFragmentById(getFragmentContentFrameResourceID());

                mHomeAccountInformationFragment.exapandSearchItem(mSearchEnabled);
            }
        }

        // Present only if the value was not -1 when saved; otherwise the field keeps its current
        // value.
        if (savedInstanceState.containsKey("ADD_OFFER_ITEM_TYPE")) {
            addOfferItemType = savedInstanceState.getInt("ADD_OFFER_ITEM_TYPE");
        }

        // Saved only when a transaction was stashed, so after a restore the field may still be
        // null.
        if (savedInstanceState.containsKey("ACCOUNT_TRANSACTION")) {
            mAccountTransaction = savedInstanceState.getParcelable("ACCOUNT_TRANSACTION");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        //save the current selected account
        Log.d(HomeActivity.class.getSimpleName(), "onSaveInstanceState() Currently selected account item: "
                + mCurrentSelectedAccount);
        // Each key written here must match the key read back in onCreate or
        // onRestoreInstanceState, or that value is lost on recreation.
        outState.putInt("SAVED_SELECTED_ACCOUNT", mCurrentSelectedAccount);
        //save the current selected nav
        Log.d(HomeActivity.class.getSimpleName(), "onSaveInstanceState() Currently selected nav item: "
                + mCurrentSelectedNavigationItem);
        outState.putInt("SAVED_CURRENT_NAVIGATION", mCurrentSelectedNavigationItem);

        //save the current action bar color
        outState.putInt("SAVED_ACTION_BAR_COLOR", mCurrentActionBarColor);
        //save if drawer items are enabled or disabled
        outState.putBoolean("SAVED_NAVIGATION_DRAWER_STATE", mMenuItemsEnabled);
        //save onboarding state
        outState.putBoolean("SAVED_ONBOARDING_STATE", onBoardingState);
        //save search view
        outState.putBoolean("SEARCH_BAR", mSearchEnabled);

        // Skipped when null, so the restore side must tolerate the key being absent.
        if (mAccountTransaction != null) {
            outState.putParcelable("ACCOUNT_TRANSACTION", mAccountTransaction);
        }

        // -1 means no pending add-offer selection, so nothing is written in that case.
        if (addOfferItemType != -1) {
            outState.putInt("ADD_OFFER_ITEM_TYPE", addOfferItemType);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * RIA listener methods
     */

    @Override
    public void onRiaHomeListItemClick(int riaServiceIntentCode) {
        // Going into RiaMoneyTransferActivity, set relevant
        // TransactionHolder data (used to populate RIA dashboard)
        // in it, so it becomes available later when HomeActivity is returned to.
        Intent i = new Intent(this, RiaMoneyTransferActivity.class);
        // The service code chosen on the home list tells the RIA activity which flow to open.
        i.putExtra("RIA_MONEY_TRANSFER_TYPE", riaServiceIntentCode);
        // Set before startActivity so the list is still available when this activity is created
        // again and reads it back in onCreate.
        TransactionHolder.setData(mRiaAllTransactions);
        startActivity(i);
    }

    /**
     * Scroll requests from fragments are ignored here.
     */
    @Override
    public void allowViewToScroll(boolean scrollEnabled) {
    }

    /**
     * Amex Offers Listener methods :)
     */

    @Override
    public void onSavedOffersClick(int itemToEdit, AmexOffer amexOffer) {
        launchAmexOffersActivity(itemToEdit, amexOffer);
    }

    @Override
    public void onSavedOffersEmptySetClick() {
        // The empty set entry always opens the offers screen with the fixed item 2 and no offer.
        launchAmexOffersActivity(2, null);
    }

    @Override
    public void onAddOffersClick(int addOfferItemToSelect) {

        // With location permission already held, the offers screen opens at once. Otherwise the
        // selection is kept and LOCATION_REQUEST is used, so onRequestPermissionsResult finishes
        // the launch.
        if (PermissionUtil.checkPermissions(this, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
            // With permission already held, the add-offer launch is tracked as true; the denial
            // path in onRequestPermissionsResult tracks it as false.
            launchAmexOffersActivity(addOfferItemToSelect, null);
            OmnitureUtils.sInstance.intitTrackAddAmexOffers(true);
        } else {
            // Kept so onRequestPermissionsResult knows which item to open once the user answers.
            addOfferItemType = addOfferItemToSelect;
            PermissionUtil.requestPermission(this, PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS, PermissionUtil.LOCATION_REQUEST);
        }
    }

    @Override
    public void onViewHistoryClick(int viewHistoryToSelect) {
        launchAmexOffersActivity(viewHistoryToSelect, null);
    }

    @Override
    public void onOneOOnePageActionClick() {
        // stop showing one o one if (got it) OnClick
        Preferences.sInstance.stopShowingAmexOffersOneOOne();
        // The immediate pop removes the introduction fragment before the offers place fragment
        // replaces it; an ordinary pop would still be pending when the new fragment is added.
        getSupportFragmentManager().popBackStackImmediate();
        Bundle arguments = new Bundle();
        // Uses mSelectedNavigationItem rather than mCurrentSelectedNavigationItem, which is the
        // value onBackPressed compares.
        arguments.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
        updateHomeActivityFragment(getHomeAmexOffersPlaceFragment(arguments), HomeAmexOffersPlaceFragment.class.getName());

    }

    /*
     * CashBack Listener Methods
     */

    @Override
    public void cashBackOnOneOOnePageActionClick() {
        // stop showing one o one if (got it) OnClick
        Preferences.sInstance.stopShowingCashBackOneOOne();
        // Same flow as the Amex introduction: stop showing it, pop it at once, then show the cash
        // back empty set with extra_msl_call set.
        getSupportFragmentManager().popBackStackImmediate();
        Bundle arguments = new Bundle();
        arguments.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
        arguments.putBoolean("extra_msl_call", true);
        updateHomeActivityFragment(CashBackEmptySetFragment.newInstance(arguments),
                CashBackEmptySetFragment.class.getSimpleName());
    }

    @Override
    public void makeGetCashBackBalanceCall() {
        // The loading display is shown before the balances request is sent.
        showLoadingDisplay();
        ServeRequestMessage request = new GetAccountBalancesRequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData()
                        .getUserName()))
                .AccountType("").build();
        BaseService.simpleAPI(this, request);
    }

    @Override
    public void onCashBackRedeemSuccess() {
        // Arms the GetAccountBalancesResponse handler so the next balances response moves the user
        // on from cash back; also reached from Back on the confirmation screen and from
        // onTryAgainButtonClick.
        isCashBackPressed = true;
        getSupportFragmentManager().popBackStackImmediate();
        Bundle arguments = new Bundle();
        arguments.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
        arguments.putBoolean("extra_msl_call", true);
        updateCashbackFragment(CashBackEmptySetFragment.newInstance(arguments),
                CashBackEmptySetFragment.class.getSimpleName());
    }

    /*
     * Fee summary link clicked
     */

    @Override
    public void onFeeSummaryClick() {
        // Sends only the client profile; the GetFeeSummaryResponse subscriber opens
        // FeeSummaryActivity if the response has no errors.
        ServeRequestMessage getFeeSummaryRequest = new GetFeeSummaryRequest.Builder()
                .ClientProfile(ServeSdk.sInstance.mClientProfile).build();
        BaseService.simpleAPI(this, getFeeSummaryRequest);
    }

    /*
     * ATMFinderHeadFragmentListener Methods
     */

    @Override
    public void onATMMemberAgreementClick(String memberName, int memberNumber) {
        // The listener passes name then number, while onMemberClick takes number then name.
        onMemberClick(memberNumber, memberName);
    }

    /**
     * For Okay button in the home activity dialogs.
     */
    @Override
    public void positiveButton(Serializable whichBindClick, int whichPayload) {
        // The int payload is checked first; only payloads that match none of the tracking or photo
        // cases look at whichBindClick.
        switch (whichPayload) {
            case OMNITURE_WALMART_SAVING_CATCHER_CALLBACK:
                OmnitureUtils.sInstance.initTrackWalmartLinkClicked();
                break;
            case OMNITURE_CASH_LOAD_LOCATION_CALLBACK:
                OmnitureUtils.sInstance.initTrackCashLoadOkClicked();
                break;
            case OMNITURE_LEARN_MORE_WALMART_CALLBACK:
                OmnitureUtils.sInstance.initTrackLearnMoreExitWalmartBucks();
                break;
            case OMNITURE_ATM_FINDER_CALLBACK:
                OmnitureUtils.sInstance.initTrackATMFinderOkClicked();
                break;
            case OMNITURE_CREATE_SUBACCOUNT_CALLBACK:
                OmnitureUtils.sInstance.initTrackExitCreateSubaccount(this);
                break;
            case OMNITURE_CREATE_PDA_CALLBACK:
                OmnitureUtils.sInstance.initTrackExitPDA(this);
                break;
            case CONFIRM_CUSTOM_PHOTO_REMOVAL_CALLBACK:
                // Casts whatever the content frame holds, so this payload needs the account
                // information fragment on screen; the photo is removed for the stored account at
                // index mCurrentSelectedAccount.
                HomeAccountInformationFragment accountInformationFragment = (HomeAccountInformationFragment)
                        getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
                accountInformationFragment.removeCustomPhoto(
                        getServeData().getStoredAccounts().get(mCurrentSelectedAccount).getAccountName(),
                        getServeData().getStoredAccounts().get(mCurrentSelectedAccount).getAccountEmail());
                break;
            default:
                // A null or non-Type whichBindClick ends the call here, so dialogs that send other
                // Serializable values get no action.
                if (whichBindClick == null)
                    return;
                if (!(whichBindClick instanceof HomeActivityDialogPayload.Type))
                    return;
                switch ((HomeActivityDialogPayload.Type) whichBindClick) {
                    case ACTIVATE_CARD:
                        launchActivateCardActivity(); //implemented by subclass.
                        break;
                    case LOGOUT:
                    case BACK_LOGOUT:
                        //clear the shared preference file and launch login activity.
                        logoutUser();
                        // Both logout variants share one path and return right after logging out.
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * For cancel button in Log out dialog. For each calling dialog, if this listener is to be implemented which ever
     * the caller needs to implement this.
     */
    @Override
    public void negativeButton(Serializable whichBindClick, int whichPayload) {
    }

    /*
     * Events Handling
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RedeemSkuResponse redeemSkuResponse) {
        // Casts the current content fragment, so the redeem response must arrive while the cash
        // back place fragment is shown.
        CashBackPlaceFragment cashBackPlaceFragment = (CashBackPlaceFragment)
                getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
        if (!redeemSkuResponse.hasErrors()) {
            cashBackPlaceFragment.stopLoadingAnimation();
            // On success the response tag goes to tracking, and the loading animation stops before
            // the grow animation starts.
            OmnitureUtils.sInstance.initTrackCashBackRedemptionSuccess(redeemSkuResponse.getTag());
            cashBackPlaceFragment.startGrowAnimation();
        } else {
            // On error the fragment shows its error, is popped at once, and the empty set fragment
            // takes its place with its error view turned on.
            cashBackPlaceFragment.sdkErrorResponse();
            getSupportFragmentManager().popBackStackImmediate();
            Bundle arguments = new Bundle();
            arguments.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
            arguments.putBoolean("extra_enable_error_view", true);
            updateCashbackFragment(CashBackEmptySetFragment.newInstance(arguments),
                    CashBackEmptySetFragment.class.getSimpleName());
        }
        // Removing the sticky event keeps it from being delivered again when this activity
        // registers after recreation.
        EventBus.getDefault().removeStickyEvent(redeemSkuResponse);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BillPayTransactionDetailsResponse response) {
        // The loading display is hidden whatever the outcome; on failure no details screen opens
        // and the stashed transaction stays as it was.
        hideLoadingDisplay();
        if (response.isSuccess()) {
            // Attaches the details to the transaction stashed by onTransactionClick, then opens
            // the same transaction screen the other transaction types use.
            mAccountTransaction.setBillPayTransactionDetailsResponse(response);
            Class homeTransactionActivity = BaseApplication.mClassReference.getHomeTransactionActivityClass();
            final Intent intent = new Intent(this, homeTransactionActivity);
            intent.putExtra("EXTRA_TRANSACTION", (Parcelable) mAccountTransaction);
            intent.putExtra("IS_TRANSACTION_DETAILS", true);
            startActivity(intent);
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetAccountBalancesResponse accountBalancesResponse) {
        // The superclass handles the balances first; the cash back navigation below runs only
        // while isCashBackPressed is set.
        super.onEvent(accountBalancesResponse);
        // Both branches clear the flag, so only the first balances response after a redemption
        // navigates. For example, after onCashBackRedeemSuccess a response with no errors pops the
        // screen, hides loading and opens the cash back dashboard, while later responses reach
        // only the superclass.
        if (isCashBackPressed && !accountBalancesResponse.hasErrors()) {
            isCashBackPressed = false;
            // fetch available balance and navigate the user to Empty set screens
            getSupportFragmentManager().popBackStackImmediate();
            hideLoadingDisplay();
            navigateToCashBackDashboard();
        } else if (isCashBackPressed && accountBalancesResponse.hasErrors()) {
            isCashBackPressed = false;
            // navigate the user to error screen
            getSupportFragmentManager().popBackStackImmediate();
            hideLoadingDisplay();
            Bundle arguments = new Bundle();
            arguments.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
            arguments.putBoolean("extra_enable_error_view", true);
            updateCashbackFragment(CashBackEmptySetFragment.newInstance(arguments),
                    CashBackEmptySetFragment.class.getSimpleName());
        }
        EventBus.getDefault().removeStickyEvent(accountBalancesResponse);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetFeeSummaryResponse getFeeSummaryResponse) {
        // A response with errors opens nothing and is only removed.
        if (!getFeeSummaryResponse.hasErrors()) {
            Intent intent = new Intent(this, FeeSummaryActivity.class);
            // The two fee summaries go in as Parcelable extras, next to the last statement end
            // date.
            intent.putExtra("EXTRA_CURRENT_PERIOD_AMOUNT", (Parcelable) getFeeSummaryResponse.LastStatementFeeSummary);
            intent.putExtra("EXTRA_CURRENT_PERIOD_DATE", getFeeSummaryResponse.LastStatementEndDate);
            intent.putExtra("EXTRA_YTD_AMOUNT", (Parcelable) getFeeSummaryResponse.YearToDateFeeSummary);
            startActivity(intent);
        }
        EventBus.getDefault().removeStickyEvent(getFeeSummaryResponse);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetOpenAPIAccountTransactionsResponse getOpenAPIAccountTransactionsResponse) {
        if (!getOpenAPIAccountTransactionsResponse.hasErrors()) {
            // Copies the completed transactions into the field that is later handed to
            // TransactionHolder for the RIA activity.
            mRiaAllTransactions = new ArrayList<>(getOpenAPIAccountTransactionsResponse.CompletedTransactions);
            // Keyed by TransactionID, so of two entries with the same ID the later one replaces
            // the earlier.
            final Map filteredTransactions = new HashMap<>();

            Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
            // The main balance is updated and the dashboard filtered only while the RIA place
            // fragment is in the content frame; otherwise only the transaction list is kept.
            if (fragment instanceof HomeRiaMoneyTransferPlaceFragment) {
                final HomeRiaMoneyTransferPlaceFragment homeRiaMoneyTransferPlaceFragment = (HomeRiaMoneyTransferPlaceFragment)
                        getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
                getServeData().setMainAccountBalance(CurrencyUtils.covertDecimalToBigDec
                        (getOpenAPIAccountTransactionsResponse.AvailableBalance));
                // Filtering runs on the shared executor, and mHandler.post hands the dashboard
                // update out of the executor task. For example, three transactions that are
                // Active, Pending and of any other status leave two map entries.
                Runnable filterRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // keep only active and pending transactions
                        for (AccountTransactionV3 accountTransaction : mRiaAllTransactions) {
                            // The loop reads the field when the task runs, so a newer response
                            // that replaces mRiaAllTransactions first is the list that gets
                            // filtered.
                            if (accountTransaction.Status.getType() == TransactionStatusType.Active ||
                                    accountTransaction.Status.getType() == TransactionStatusType.Pending) {
                                filteredTransactions.put(accountTransaction.TransactionID, accountTransaction);
                            }
                        }
                        Runnable updateRunnable = new Runnable() {
                            @Override
                            public void run() {
                                homeRiaMoneyTransferPlaceFragment.updateRiaDashboard(filteredTransactions);
                            }
                        };

                        mHandler.post(updateRunnable);

                    }
                };

                ExecutorUtils.mExecutor.execute(filterRunnable);

            }
        }
        EventBus.getDefault().removeStickyEvent(getOpenAPIAccountTransactionsResponse);
    }

    /*
     *TransactionAdapter Click Listener methods
     */
    @Override
    public void onTransactionClick(AccountTransactionV3 accountTransactionV3) {
        // Bill pay transactions need server details before their screen can open, so the
        // transaction is stashed and the BillPayTransactionDetailsResponse subscriber opens it
        // later; every other template opens at once.
        if (accountTransactionV3.getDetailTemplateID() == DetailTemplates.BillPay) {
            showLoadingDisplay();
            // stash transaction in case we need to build UI later..
            mAccountTransaction = accountTransactionV3;
            // Uses the auth ticket built in onCreate and sends the negotiation ID as the
            // transaction ID.
            ServeRequestMessage billPayTransactionDetailsRequest = new BillPayTransactionDetailsRequest.Builder()
                            .AuthenticationTicket(mAuthTicket)
                            .TransactionId(Integer.toString(accountTransactionV3.getNegotiationID()))
                            .EnvironmentInfo(EnvironmentManager.getInstance().getEnvironmentProtoPayload().build())
                            .build();
            BaseService.simpleAPI(this, billPayTransactionDetailsRequest);
            return;
        }
        // The transaction activity class is resolved through the application's class reference, so
        // each app build can supply its own screen.
        Class homeTransactionActivity = BaseApplication.mClassReference.getHomeTransactionActivityClass();
        final Intent intent = new Intent(this, homeTransactionActivity);
        intent.putExtra("EXTRA_TRANSACTION", (Parcelable) accountTransactionV3);
        intent.putExtra("IS_TRANSACTION_DETAILS", true);
        startActivity(intent);
    }

    @Override
    public void onTransactionsAction(AccountTransactionV3 accountTransactionV3, ActionType actionType) {
        // Action buttons on a transaction row are passed on unchanged to launchTransactionsAction.
        launchTransactionsAction(accountTransactionV3, actionType);
    }

    /**
     * Super methods
     */

    @Override
    public void onDisplayStateChanged(int newDisplayState) {

    }

    /**
     * This and the other empty callbacks around it accept the fragment's request and do nothing
     * with it.
     */
    @Override
    public void onSuggestActionBar(boolean showActionBar) {

    }

    @Override
    public void onSuggestShowAvailableBalance(boolean SuggestShowAvailableBalance) {

    }

    @Override
    public void onRequestDisplayHomeAsUpEnabled(boolean showBackNav) {

    }

    @Override
    public void onRequestTitleUpdate(int resourceid) {

    }

    @Override
    public void onRequestTitleUpdate(String title) {

    }

    @Override
    public void onRequestDisplayShowHomeEnabled(boolean enabled) {

    }

    @Override
    public void onFragmentActionBack() {

    }

    @Override
    public void onFragmentActionFinish() {

    }

    @Override
    public void onTryAgainButtonClick() {
        // Try again repeats the redeem success path: it arms isCashBackPressed and shows the cash
        // back empty set again.
        onCashBackRedeemSuccess();
    }

    @Override
    public boolean canCreateReserveAccount() {
        // These three capability answers are fixed; unlike the ones below they do not depend on
        // account details.
        return true;
    }

    @Override
    public boolean canSendMoney() {
        return false;
    }

    @Override
    public boolean canCreateSubAccount() {
        return true;
    }

    @Override
    public void emptySetsButtonClick(EmptySetClick e) {
        switch (e) {
            case TRANSFER_MONEY_BUTTON:
                launchTransferMoney();
                break;
            case ADD_MONEY_BUTTON:
                launchAddMoney();
                break;
            case REQUEST_MONEY_BUTTON:
                launchSendRequestMoney();
                break;
            case SMART_PURSE_BUTTON:
                // The smart purse button opens a confirmation dialog with the savings catcher
                // address from resources instead of launching a screen.
                showCancelConfirmationDialog(this, getResources().getString(R.string.sp_savings_catcher_url));
                break;
            default:
                break;
        }
    }

    public boolean hasPermission(AccountDetailsV2 accountDetailsV2, int permission, Context context) {
        // Delegates to ServeDataUtils; canAddMoney, canRequestMoney and canTransferMoney use this
        // method for their permission checks.
        return ServeDataUtils.hasPermission(accountDetailsV2, permission, context);
    }

    @Override
    public boolean canAddMoney() {
        boolean canAddMoney = false;
        AccountDetailsV2 accountDetailsV2 = getServeData().getAccountDetails();

        boolean needsEmailVerification = ServeDataUtils.needsEmailVerification(accountDetailsV2);

        // All three conditions must hold; for example, a sub-account is refused even when it has
        // the add money permission.
        if (!accountDetailsV2.isIsSubaccount() && !needsEmailVerification
                && hasPermission(accountDetailsV2, R.string.security_function_add_money, this)) {
            canAddMoney = true;
        }
        return canAddMoney;
    }

    @Override
    public boolean canRequestMoney() {

        boolean canRequestMoney;
        AccountDetailsV2 accountDetailsV2 = getServeData().getAccountDetails();

        final boolean needsEmailVerification = ServeDataUtils.needsEmailVerification(accountDetailsV2);

        // Counts as pending only when the activate card security function is listed and the card
        // status is PENDING_ACTIVATION; either one alone does not block.
        boolean cardPendingActivation = accountDetailsV2.getSecurityFunctions().
                contains(getString(R.string.security_function_activate_card))
                && accountDetailsV2.getCardStatus() == CardStatus.PENDING_ACTIVATION;

        // Allowed when email is verified, the card is not pending activation, and either send or
        // request permission is held; for example, send permission alone is enough.
        canRequestMoney = !needsEmailVerification && !cardPendingActivation &&
                (hasPermission(accountDetailsV2, R.string.security_function_send_money, this) ||
                        hasPermission(accountDetailsV2, R.string.security_function_request_money, this));

        return canRequestMoney;
    }

    @Override
    public boolean canTransferMoney() {
        //for sub accounts
        boolean canSendMoney;

        AccountDetailsV2 accountDetailsV2 = getServeData().getAccountDetails();
        final boolean needsEmailVerification = ServeDataUtils.needsEmailVerification(accountDetailsV2);
        // Unlike canRequestMoney, card status is not checked here, but a sub-account is always
        // refused.
        canSendMoney = !needsEmailVerification && !accountDetailsV2.isIsSubaccount()
                && hasPermission(accountDetailsV2, R.string.security_function_transfer_money, this);

        return canSendMoney;
    }

    @Override
    public boolean hasRiaMoneyTransfer() {
        // requires both the permission and RIA to be available.
        return ServeDataUtils.hasRiaMoneyTransferPermission(this) && ServeDataUtils.hasRia(this);
    }

    @Override
    public boolean hasRiaMoneyTransferToOthers() {
        return ServeDataUtils.hasRiaTransferToOthers(this);
    }

    /**
     * Amex Offers
     */

    @Override
    public boolean haveAmexOffers() {
        return ServeDataUtils.hasAmexOffersPermission(this);
    }
}
