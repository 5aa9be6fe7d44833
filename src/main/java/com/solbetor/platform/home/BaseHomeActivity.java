/*
 * Drives the signed-in home screen. It builds the account dropdown in the action bar, runs the
 * navigation drawer, swaps fragments in the content frame, and handles the custom account photo
 * and the first-run tutorial overlay. buildAccountsList turns the shared account details from
 * getServeData() into an ordered list of Account entries and stores it back on that shared data.
 * The dropdown adapter and updateDisplayedAccount read entries from that stored list by index, so
 * both depend on the order the build produces. Drawer clicks go through navigationLinkSelected,
 * which waits for the drawer to close before processNavigationLinkSelected opens a fragment or an
 * activity, and subclasses supply the capability flags, drawer items and several fragments through
 * the abstract methods.
 */
package com.solbetor.platform.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbetor.platform.CIMPPlaceActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.AddMoneyInstruction;
import com.solbetor.platform.amexoffers.AmexOffersOneOOneFragment;
import com.solbetor.platform.cashback.CashBackConfirmationFragment;
import com.solbetor.platform.cashback.CashBackEmptySetFragment;
import com.solbetor.platform.cashback.CashBackOneOOneFragment;
import com.solbetor.platform.cashback.CashBackPlaceFragment;
import com.solbetor.platform.cashback.CashBackTemplateEnum;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.riamoneytransfer.RiaOnboardingActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.service.support.maintained.MaintainCallState;
import com.solbetor.platform.sso.SsoActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.BackgroundSDKProcessor;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.ExecutorUtils;
import com.solbetor.platform.utils.FileUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.OrientationUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ViewUtils;
import com.solbetor.platform.utils.dialogutils.CustomAlertDialog;
import com.solbetor.platform.utils.dialogutils.CustomImageChooserDialogFragment;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.LogErrorRequestV2;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.AccountBalanceType;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AccountStatusV2;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.AmexOffer;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;
import com.solbetor.sdk.wire.subclasses.PDASummary;
import com.solbetor.sdk.wire.subclasses.SmartPurseAccount;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import com.nineoldandroids.animation.ObjectAnimator;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.nineoldandroids.animation.AnimatorSet;

@SuppressWarnings("deprecation")
public abstract class BaseHomeActivity extends CIMPPlaceActivity implements
        CustomImageChooserDialogFragment.ChooserDialogInterface {

    public static float sAnimatorScale = 1.0F;
    public static final int ANIMATION_ENTER_IN = R.anim.slide_enter_right_to_left;
    public static final int ANIMATION_ENTER_OUT = R.anim.slide_enter_left_to_right;
    public static final int ANIMATION_EXIT_IN = R.anim.slide_exit_right_to_left;
    public static final int ANIMATION_EXIT_OUT = R.anim.slide_exit_left_to_right;
    /**
     * Built from HomeActivity's simple name, not this class's, so log lines written by the photo
     * code carry that name.
     */
    public static final String ACTIVITY_TAG = HomeActivity.class.getSimpleName();
    public static final String PDA_RESULT = "PDA_RESULT";
    /**
     * Used as the request code of the remove-photo confirmation dialog, so the dialog's answer can
     * be told apart from other callbacks.
     */
    public final static int CONFIRM_CUSTOM_PHOTO_REMOVAL_CALLBACK = 2352;
    /**
     * The camera, gallery and crop codes must stay distinct, because processCustomPhotoRequests
     * tells their results apart only by these numbers.
     */
    public final static int SET_CAMERA_REQUEST_CODE = 4152;
    public final static int REQUEST_CODE_CROP_IMAGE = 3;
    public final static int SET_IMAGE_GALLERY_REQUEST_CODE = 4800;
    public static final String SAVED_NAVIGATION_DRAWER_STATE = "SAVED_NAVIGATION_DRAWER_STATE";
    public static final String SAVED_CURRENT_NAVIGATION = "SAVED_CURRENT_NAVIGATION";
    public static final String SAVED_ACTION_BAR_COLOR = "SAVED_ACTION_BAR_COLOR";
    public static final String SAVED_SELECTED_ACCOUNT = "SAVED_SELECTED_ACCOUNT";
    public static final String AMEX_OFFER_TYPE = "AMEX_OFFER_TYPE";
    public static final String ADD_OFFER_ITEM_TYPE = "ADD_OFFER_ITEM_TYPE";
    public static final String ACCOUNT_TRANSACTION = "ACCOUNT_TRANSACTION";
    public static final String RIA_TRANSACTIONS = "RIA_TRANSACTIONS";
    public static final String SAVED_ONBOARDING_STATE = "SAVED_ONBOARDING_STATE";
    public static final String SAVED_SEARCH_BAR_STATE = "SEARCH_BAR";
    public static final String RIA_MONEY_TRANSFER_TYPE = "RIA_MONEY_TRANSFER_TYPE";
    public static final String RIA_MONEY_TRANSFER_TO_OTHERS = "RIA_MONEY_TRANSFER_TO_OTHERS";
    public static final String TEMP_PHOTO_FILE_NAME = "sbtemp.jpg";
    public static final String TOP = "top";
    public static final String LEFT = "left";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final int DELETE_PDA_REQUEST_CODE = 13;
    public static final int OMNITURE_CREATE_PDA_CALLBACK = 58466;
    public static final int OMNITURE_CREATE_SUBACCOUNT_CALLBACK = 757343;
    public static final int OMNITURE_WALMART_SAVING_CATCHER_CALLBACK = 43766;
    public static final int OMNITURE_LEARN_MORE_WALMART_CALLBACK = 56686;
    public static final int OMNITURE_CASH_LOAD_LOCATION_CALLBACK = 2346234;
    public static final int OMNITURE_ATM_FINDER_CALLBACK = 4573;
    public static final int SET_PDA_REQUEST_CODE = 12;
    /**
     * Static, so this flag and the one below are shared by every instance and outlive a recreated
     * activity for as long as the process lives.
     */
    public static boolean isRiaPressed = false;
    public static boolean isMoneyTransferPressed = false;
    public static final int SET_RIA_REQUEST_CODE = 7834;
    public static final int SET_MONEY_TRANSFER_REQUEST_CODE = 9445;
    /**
     * ButterKnife fills these bound views when the activity is bound, and they stay null before
     * that. runOnboarding, the tutorial click handlers and initDrawer must therefore run only
     * after binding.
     */
    @BindView(R.id.hamburger_onboarding)
    public LinearLayout hamburgerOnboarding;
    @BindView(R.id.account_onboarding)
    public LinearLayout account_onboarding;
    @BindView(R.id.left_drawer)
    public LinearLayout mDrawer;
    @BindView(R.id.nav_list)
    public ListView mDrawerList;
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.onboarding_alpha)
    public FrameLayout onboardingAlphaContainer;
    public ActionBarDrawerToggle mDrawerToggle;
    public NavigationAdapter mNavAdapter;
    /**
     * Set false while the drawer is open and true again when it closes. Each change is followed by
     * supportInvalidateOptionsMenu, so the menu is rebuilt and can read the new value.
     */
    public boolean mMenuItemsEnabled = true;
    public boolean mSearchEnabled = false;
    public AuthenticationTicket mAuthTicket;
    /**
     * The drawer position currently highlighted. navigationLinkSelected compares clicks against it
     * to ignore a reselection, and processNavigationModeAsRequired compares it with the
     * transactions position.
     */
    public int mCurrentSelectedNavigationItem = 0;
    public int addOfferItemType = -1;
    public AccountTransactionV3 mAccountTransaction;
    public ArrayList<AccountTransactionV3> mRiaAllTransactions = new ArrayList<>();
    public HomeAccountInformationFragment mHomeAccountInformationFragment;
    /**
     * Index into getServeData().getStoredAccounts() of the account shown in the dropdown. It is
     * only meaningful while that list keeps the order buildAccountsList gives it.
     */
    public int mCurrentSelectedAccount = 0;
    /**
     * Holds -1 until a drawer selection has been processed. After that it is the position passed
     * to new fragments as NAVIGATION_ITEM_POSITION.
     */
    public int mSelectedNavigationItem = -1;
    public DrawerNavigationItemsList mDrawerNavigationItems = new DrawerNavigationItemsList();
    public boolean onBoardingState = false;
    public boolean isCashBackPressed = false;
    /**
     * onNavigationInitalizationRefresh refreshes the adapter only once both of these flags are
     * true.
     */
    public boolean mOnRestureSavedNavStateSet = false;
    public boolean mOnNavAdapterStateSet = false;
    /**
     * A one-shot hook run by the drawer toggle's onDrawerClosed. It lets a drawer click be
     * processed only after the close animation ends, and it is null when nothing is pending.
     */
    public LocalDrawerClosedListener mLocalDrawerClosedListener;

    /**
     * Hands computed transactions from one screen to another.
     * <p>
     * getData() returns the stored list once and clears the holder.
     */
    public enum TransactionHolder {
        /**
         * A single process-wide slot, so whatever setData stores is visible to any screen that
         * reads it next.
         */
        INSTANCE;
        /**
         * A null value means nothing is waiting to be handed over.
         */
        public ArrayList<AccountTransactionV3> mObjectList;

        TransactionHolder() {
        }

        /**
         * For example, after setData(list) the first getData() returns list, and a second
         * getData() returns null while hasData() becomes false.
         */
        public static ArrayList<AccountTransactionV3> getData() {
            ArrayList<AccountTransactionV3> mObjectList = INSTANCE.mObjectList;
            INSTANCE.mObjectList = null;
            return mObjectList;
        }

        /**
         * Lets a caller check whether a list is waiting without consuming it.
         */
        public static boolean hasData() {
            return INSTANCE.mObjectList != null;
        }

        /**
         * Replaces any list not yet read, and stores the reference itself rather than a copy.
         */
        public static void setData(ArrayList<AccountTransactionV3> mObjectList) {
            INSTANCE.mObjectList = mObjectList;
        }
    }

    /**
     * Appends one PDA_ACCOUNT entry per PDADetails, in the order the details list gives them. Each
     * entry's index is its position i in that list, and its balance comes from the PDA summary.
     * The count it returns lets processAccountLevelConditions decide whether to offer a
     * create-reserve entry, and an empty details list adds nothing and returns 0.
     */
    private int addPdaAccounts(CopyOnWriteArrayList<Account> accounts, AccountDetailsV2 accountDetails) {
        List<PDADetails> PDADetails = accountDetails.getPDADetails();
        for (int i = 0; i < PDADetails.size(); i++) {
            PDADetails pda = PDADetails.get(i);
            PDASummary summary = pda.PDASummary;

            accounts.add(new Account(summary.Name, CurrencyUtils.covertDecimalToBigDec(summary.Balance),
                    Account.Type.PDA_ACCOUNT, i, ""));
        }

        return PDADetails.size();
    }

    /**
     * Appends one SUB_ACCOUNT entry per sub account, named "First Last" from the owner and
     * carrying the owner's email. The returned count tells processAccountLevelConditions whether
     * any sub account exists.
     */
    private int addSubAccounts(CopyOnWriteArrayList<Account> accounts, AccountDetailsV2 accountDetails) {
        List<AccountDetailsV2> subAccounts = accountDetails.getSubAccounts();
        for (int i = 0; i < subAccounts.size(); i++) {
            AccountDetailsV2 subAccountDetails = subAccounts.get(i);

            accounts.add(new Account(subAccountDetails.getAccountOwner().getFirstName() +
                    " " + subAccountDetails.getAccountOwner().getLastName(),
                    CurrencyUtils.covertDecimalToBigDec(subAccountDetails.getAvailableBalance()),
                    Account.Type.SUB_ACCOUNT, i, subAccountDetails.getAccountOwner().getEmail()));
        }

        return subAccounts.size();
    }

    /**
     * The entries end up in a fixed order: main account, the SMART_PURSE entry if any, sub
     * accounts, PDA accounts, then any create entries. Java evaluates arguments left to right, so
     * addSubAccounts runs before addPdaAccounts, and both run before processAccountLevelConditions
     * sees their counts. For example, level 3 with one sub account and no reserve gives [main,
     * sub, create-reserve]. The new list replaces the stored one only at the end.
     */
    @Override
    public void buildAccountsList() {
        CopyOnWriteArrayList<Account> accounts = new CopyOnWriteArrayList<>();
        AccountDetailsV2 accountDetails = getServeData().getAccountDetails();

        // add main account
        processMainAccount(accounts, accountDetails);

        // process smart purse
        processSmartPurse(accounts);

        // process the sub and reserve accounts
        processAccountLevelConditions(accounts, accountDetails, addSubAccounts(accounts, accountDetails),
                addPdaAccounts(accounts, accountDetails));

        // keep the transactions already loaded for accounts that are still present
        preserveTransactions(accounts);

        // set accounts
        getServeData().setStoredAccounts(accounts);
    }

    /**
     * Reads the still-current stored list, so it must run before setStoredAccounts swaps in the
     * new one. contains and indexOf match accounts through Account's equals. When an old account
     * matches a new entry, its completed and pending transactions and its pagination state move
     * onto that entry, so a rebuild does not discard pages already loaded. Old accounts with no
     * match are dropped along with their transactions.
     */
    private void preserveTransactions(CopyOnWriteArrayList<Account> accounts) {
        for (int i = 0; i < getServeData().getStoredAccounts().size(); i++) {
            Account account = getServeData().getStoredAccounts().get(i);
            if (accounts.contains(account)) {
                Account foundAccount = accounts.get(accounts.indexOf(account));

                foundAccount.setCurrentCompletedTransactions(account.getCurrentCompletedTransactions());
                foundAccount.setCurrentPendingTransactions(account.getCurrentPendingTransactions());
                foundAccount.setPaginationState(account.getPaginationState());
            }
        }
    }

    /**
     * Level 3 adds a create-sub-account entry only when no sub account exists, and a
     * create-reserve entry only when no PDA exists. Level 2 always adds both create entries. Any
     * other level adds neither. Create entries carry a null balance and index 0.
     */
    private void processAccountLevelConditions(CopyOnWriteArrayList<Account> accounts,
                                               AccountDetailsV2 accountDetails, int subAccountNumber, int reserveAccountNumber) {

        switch (getServeData().getAccountDetails().getAccountLevel()) {
            case 3:
                if (subAccountNumber == 0) {
                    accounts.add(new Account(getString(AttrUtils.getAttributeResourceID(BaseHomeActivity.this,
                            R.attr.StringHomeAccountDropdownSubaccount)),
                            null, Account.Type.CREATE_SUB_ACCOUNT, 0, ""));
                }

                if (reserveAccountNumber == 0) {
                    accounts.add(new Account(getString(AttrUtils.getAttributeResourceID(BaseHomeActivity.this, R.attr.StringCreateReserve)),
                            null, Account.Type.CREATE_PDA_ACCOUNT, 0, ""));
                }
                break;
            case 2:
                accounts.add(new Account(getString(AttrUtils.getAttributeResourceID(BaseHomeActivity.this, R.attr.StringHomeAccountDropdownSubaccount)),
                        null, Account.Type.CREATE_SUB_ACCOUNT, 0, ""));
                accounts.add(new Account(getString(AttrUtils.getAttributeResourceID(BaseHomeActivity.this, R.attr.StringCreateReserve)),
                        null, Account.Type.CREATE_PDA_ACCOUNT, 0, ""));
                break;
        }

    }

    /**
     * The name starts as the owner's first and last name. It is replaced by the generic
     * main-account label unless the account is a sub account.
     */
    private void processMainAccount(CopyOnWriteArrayList<Account> accounts, AccountDetailsV2 accountDetails) {
        try {
            String mainAccountName = accountDetails.getAccountOwner().FirstName + " "
                    + accountDetails.getAccountOwner().LastName;

            // if the main account isn't a sub account, we go with the initial main account label
            if (!getServeData().getAccountDetails().isIsSubaccount()) {
                mainAccountName = getString(R.string.home_main_account);
            }

            // The balance is converted to BigDecimal so the dropdown can show it like the other
            // entries.
            accounts.add(new Account(mainAccountName, CurrencyUtils.covertDecimalToBigDec(accountDetails.getAvailableBalance()),
                    Account.Type.MAIN_ACCOUNT, 0, ""));
        } catch (Exception e) {
            // account details are unusable, go back to login
            launchLoginActivityClearTop();
        }
    }

    /**
     * Does nothing without the SMART_PURSE permission. It also adds nothing when the details call
     * has failed.
     */
    private void processSmartPurse(CopyOnWriteArrayList<Account> accounts) {
        if (ServeDataUtils.hasSmartPursePermission(this)) {
            MaintainCallState SPcall = getServeData().getSmartPurseAccountDetails();

            if (SPcall.isProcessedSuccess()) {
                BigDecimal newAvailableBalance = CurrencyUtils.getBigDecimalFromString("0.00");

                // With the funds flag off, the entry is added without a balance, and not at all
                // when the feature is decommissioned. With the flag on, the entry shows the
                // available balance of the SMART_PURSE account.
                if (!getServeData().getSmartPurseAccountDetails().isSmartPurseFundsFlagOn()) {
                    if (!ServeDataUtils.isSmartPurseDecommissioned(this)) {
                        accounts.add(new Account(getString(R.string.sp_title), null, Account.Type.SMART_PURSE, 0, ""));
                    }
                } else {
                    newAvailableBalance = CurrencyUtils.covertDecimalToBigDec((getServeData().getSmartPurseAccountDetails()).
                            getSmartPurseAccount().getAvailableBalance());
                    accounts.add(new Account(getString(R.string.sp_title), newAvailableBalance, Account.Type.SMART_PURSE, 0, ""));
                }
            } else if (SPcall.isProcesing()) {
                SPcall.addListener(new MaintainCallState.CompletedListener() {
                    @Override
                    public void completed(MaintainCallState maintainCallState) {
                        buildAccountsList();
                        setNavigationCallbacks();
                    }
                });
            }
        }
    }

    /**
     * Wraps the stored account list as it is at this moment. It must be called again after a
     * rebuild for the dropdown to show the new entries.
     */
    private void setNavigationCallbacks() {
        mActionBar.setListNavigationCallbacks(new AccountsAdapter(this,
                        android.R.layout.simple_dropdown_item_1line,
                        getServeData().getStoredAccounts()),
                new ActionBar.OnNavigationListener() {
                    @Override
                    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                        Log.d(HomeActivity.class.getSimpleName(), "Setting account: " + itemPosition);

                        // The previous index is kept so updateDisplayedAccount can put the
                        // dropdown back when the chosen entry is refused.
                        int oldPosition = mCurrentSelectedAccount;
                        mCurrentSelectedAccount = itemPosition;
                        updateDisplayedAccount(oldPosition);
                        return true;
                    }
                });
    }

    /**
     * Switches the action bar to the account dropdown, attaches the adapter and blanks the title,
     * since the dropdown takes its place. It then selects mCurrentSelectedAccount again, so the
     * previous choice survives the mode change.
     */
    public void enableActionBarListMode() {
        mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        setNavigationCallbacks();
        mActionBar.setTitle("");
        Log.d(HomeActivity.class.getSimpleName(),
                "enableActionBarListMode() Setting account item: " + mCurrentSelectedAccount);
        mActionBar.setSelectedNavigationItem(mCurrentSelectedAccount);
    }

    @Override
    public void enableActionBarStandardMode(int titleResource) {
        mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        mActionBar.setTitle(titleResource);
    }

    /**
     * Acts on the entry at mCurrentSelectedAccount according to its type. Viewable accounts pop
     * back to the account information fragment and publish the selected Account as a sticky
     * EventBus event, so subscribers that register after the post still receive it. Create entries
     * open their create fragment unless the account level forbids it.
     */
    private void updateDisplayedAccount(int oldPosition) {
        Log.d(HomeActivity.class.getSimpleName(),
                "updateDisplayedAccount() Setting account item: " + mCurrentSelectedAccount);
        Account selectedAccount = getServeData().getStoredAccounts().get(mCurrentSelectedAccount);
        Log.d(HomeActivity.class.getSimpleName(),
                "switchAccounts() - selected account: " + selectedAccount.getAccountName());

        // Despite its name this holds the account level, and the value 2 blocks both create
        // entries below.
        int subAccountCount = getServeData().getAccountDetails().getAccountLevel();

        OmnitureUtils.sInstance.initTrackAccountDropDown();
        switch (selectedAccount.getAccountType()) {
            case MAIN_ACCOUNT:
                popBackStackImmediateSafe(HomeAccountInformationFragment.class.getName());
                EventBus.getDefault().postSticky(getServeData().getStoredAccounts().get(mCurrentSelectedAccount));
                OmnitureUtils.sInstance.initTrackDashBoard();
                break;
            case SUB_ACCOUNT:
                popBackStackImmediateSafe(HomeAccountInformationFragment.class.getName());
                EventBus.getDefault().postSticky(getServeData().getStoredAccounts().get(mCurrentSelectedAccount));
                OmnitureUtils.sInstance.initTrackSubAccount(this);
                break;
            case PDA_ACCOUNT:
                // The PDA's position in getPDADetails is the number of PDA entries that come
                // before the selected one, which holds because addPdaAccounts appends them in the
                // same order. For example, with stored entries [main, sub, PDA, PDA], selecting
                // position 3 counts one PDA before it, so pdaIndex is 1.
                int pdaIndex = 0;
                for (int i = 0; i < mCurrentSelectedAccount; i++) {
                    if (getServeData().getStoredAccounts().get(i).getAccountType() == Account.Type.PDA_ACCOUNT) {
                        pdaIndex++;
                    }
                }
                PDADetails pdaDetails = getServeData().getAccountDetails().getPDADetails().get(pdaIndex);
                popBackStackImmediateSafe(HomeAccountInformationFragment.class.getName());

                // Requests the current details of that PDA. The "PDA" tag lets this response be
                // told apart from other calls.
                ServeRequestMessage msg = new ManagePDARequest.Builder()
                        .AuthenticationTicket(
                                ServeSdk.sInstance.authenticationTicketProtoWire(
                                        getServeData().getUserName().toString()))
                        .PDADetails(pdaDetails)
                        .OperationType(PDAOperationType.GET)
                        .build();

                msg.setTag("PDA");
                BaseService.simpleAPI(BaseHomeActivity.this, msg);
                EventBus.getDefault().postSticky(getServeData().getStoredAccounts().get(mCurrentSelectedAccount));
                OmnitureUtils.sInstance.initTrackReserveAccount(this);
                break;
            case CREATE_SUB_ACCOUNT:
                // At level 2 the inactive dialog is shown instead, and the dropdown is set back to
                // oldPosition, so the create entry never stays selected.
                if (subAccountCount != 2) {
                    updateHomeActivityFragment(HomeCreateSubaccountFragment.newInstance(mDrawerNavigationItems.getTransactionsNavigationItemPosition()),
                            selectedAccount.getAccountName());
                } else {
                    showInactiveDialog();
                    mActionBar.setSelectedNavigationItem(oldPosition);
                }

                break;
            case CREATE_PDA_ACCOUNT:
                if (subAccountCount != 2) {
                    updateHomeActivityFragment(HomeCreateReserveAccountFragment.newInstance(mDrawerNavigationItems.getTransactionsNavigationItemPosition()),
                            selectedAccount.getAccountName());
                } else {
                    showInactiveDialog();
                    mActionBar.setSelectedNavigationItem(oldPosition);
                }
                break;
            case SMART_PURSE:
                // A true result here, meaning there is no SMART_PURSE account or its funds flag is
                // off, opens the create fragment. Otherwise the SMART_PURSE entry is shown like
                // any other account.
                if (isSmartPurseFundsFlagEnabled()) {
                    updateHomeActivityFragment(HomeCreateSmartPurseFragment.newInstance(mDrawerNavigationItems.getTransactionsNavigationItemPosition()),
                            selectedAccount.getAccountName());
                    OmnitureUtils.sInstance.initTrackLearnMoreWalmart();
                } else {
                    popBackStackImmediateSafe(HomeAccountInformationFragment.class.getName());
                    EventBus.getDefault().postSticky(getServeData().getStoredAccounts().get(mCurrentSelectedAccount));
                }

                break;
        }
    }

    @Override
    public int getFragmentContentFrameResourceID() {
        return R.id.content_frame;
    }

    /**
     * Chooses the greeting by local hour: 3 to 11 gives morning, 12 to 18 gives afternoon, and 19
     * to 2 gives evening. For example, 14 gives afternoon and 2 gives evening.
     */
    public String getGreetingMsg() {
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        if (timeOfDay >= 3 && timeOfDay < 12) {
            return getString(R.string.home_good_morning);
        } else if (timeOfDay >= 12 && timeOfDay < 19) {
            return getString(R.string.home_good_afternoon);
        } else {
            return getString(R.string.home_good_evening);
        }
    }

    /**
     * The capability answers below are copied into the shared data by
     * getbooleansFromAbstractImplementation.
     */
    public abstract boolean hasRiaMoneyTransferToOthers();

    public abstract boolean hasRiaMoneyTransfer();

    public abstract boolean canSendMoney();

    public abstract boolean canAddMoney();

    public abstract boolean canTransferMoney();

    public abstract boolean canCreateReserveAccount();

    public abstract boolean canCreateSubAccount();

    public abstract boolean canRequestMoney();

    /**
     * Returns true when there is no SMART_PURSE account or its funds flag is off. It returns false
     * only when the account exists with the flag on.
     */
    public boolean isSmartPurseFundsFlagEnabled() {
        SmartPurseAccount smartPurseAccount = getServeData().getSmartPurseAccountDetails().getSmartPurseAccount();
        return (smartPurseAccount == null) || !smartPurseAccount.getFundsOnFlag();
    }

    /**
     * When a fragment with this tag already exists, the back stack is popped down to the entry
     * named by the tag, keeping that entry because the flags are 0. The given fragment is then
     * never used. Otherwise the fragment replaces the content frame and is pushed under the same
     * tag, so a later call with that tag returns to it instead of stacking a copy.
     */
    public void updateHomeActivityFragment(Fragment fragment, String tag) {
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            getSupportFragmentManager().popBackStackImmediate(tag, 0);
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.content_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Unlike updateHomeActivityFragment, this always goes on to add the new fragment after any
     * pop. A repeat call therefore shows fresh content.
     */
    public void updateHomeRiaFragment(Fragment fragment, String tag) {
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            getSupportFragmentManager().popBackStackImmediate(tag, 1); // will remove the previous ria home fragment, and allow it to be updated
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.content_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * No check for an existing tag, so each call pushes another back stack entry, even for the
     * same tag.
     */
    public void updateCashbackFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.content_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Returns false when the intent is null, has no extras, or lacks the extra.
     */
    public boolean triggerTransactionUpdate(Intent intent) {
        return (intent != null) && (intent.getExtras() != null)
                && intent.getBooleanExtra("TRIGGER_TRANSACTIONS_UPDATE", false);
    }

    /**
     * Counts both pended statuses, including the one that needs documents.
     */
    public boolean isAccountPended() {
        AccountDetailsV2 accountDetails = getServeData().getAccountDetails();
        return (accountDetails.getAccountStatus() == AccountStatusV2.Pended)
                || (accountDetails.getAccountStatus() == AccountStatusV2.PendedNeedingDocuments);
    }

    public abstract Boolean isSubAccount();

    /**
     * Refreshes the drawer adapter only once the saved navigation state and the adapter have both
     * been set. updateNavigationList sets the adapter flag and then calls this.
     */
    public void onNavigationInitalizationRefresh() {
        if (mOnRestureSavedNavStateSet && mOnNavAdapterStateSet) {
            mNavAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run after view binding. It takes the drawer items and initial position from the
     * subclass, and then installs the adapter, the click listener and the toggle whose callbacks
     * drive mMenuItemsEnabled and mLocalDrawerClosedListener.
     */
    public void initDrawer() {
        mDrawerNavigationItems = getDrawerItems();
        mCurrentSelectedNavigationItem = getInitialSelectedNavigationItemPosition();

        Log.d(HomeActivity.class.getSimpleName(), "Initial selected navigation item: "
                + mCurrentSelectedNavigationItem);

        mDrawerList.setDivider(null);
        mDrawerLayout.setDrawerShadow(getAttributeResourceID(R.attr.DrawableDrawerShadow), Gravity.START);

        //Setup Nav Adapter
        mNavAdapter = new NavigationAdapter(getLayoutInflater(), this);
        mDrawerList.setAdapter(mNavAdapter);
        mDrawerList.setSelection(getInitialSelectedNavigationItemPosition());

        //Setup Click Listeners
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Drawer toggle that reacts to the drawer opening and closing
        mDrawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout,
                getAttributeResourceID(R.attr.StringNavDrawerOpen),
                getAttributeResourceID(R.attr.StringNavDrawerClosed)) {

            // The pending one-shot listener runs first, so a deferred drawer selection is
            // processed only once the drawer is fully shut. The menu is then re-enabled and the
            // dropdown mode is restored if it applies.
            @Override
            public void onDrawerClosed(View drawerView) {
                if (mLocalDrawerClosedListener != null)
                    mLocalDrawerClosedListener.onDrawerClosed();

                mMenuItemsEnabled = true;
                supportInvalidateOptionsMenu();
                processNavigationModeAsRequired();
            }

            // Disables menu items while the drawer covers the screen.
            @Override
            public void onDrawerOpened(View drawerView) {
                mMenuItemsEnabled = false;
                supportInvalidateOptionsMenu();
                processNavigationModeAsRequired();
            }
        };

        //Set the Action Bar Drawer Toggle
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerLayout.setDrawerShadow(R.drawable.transparent, Gravity.LEFT);
    }

    /**
     * Restores the dropdown only when the transactions item is selected and the back stack holds
     * exactly one entry, the one loadHomeAccountInformationFragment pushes. With any fragment
     * stacked above it, the current mode stays.
     */
    public void processNavigationModeAsRequired() {
        if ((mCurrentSelectedNavigationItem == mDrawerNavigationItems.getTransactionsNavigationItemPosition())
                && (getSupportFragmentManager().getBackStackEntryCount() == 1)) {
            mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        }
    }

    public abstract void viewTermsAndConditions();

    public abstract int getInitialSelectedNavigationItemPosition();

    @Override
    public void setTintDefault() {
        // The colour is resolved from a theme attribute, so each theme can give a different
        // default.
        mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(getAttributeResourceID(R.attr.ColorActionBarColor))));
    }

    public void launchSendRequestMoney() {
        // The extra tells the send/request screen it was opened from an empty-set view.
        Intent intent = new Intent(this, ClassReferenceInterface.getSendRequestMoneyActivityClass());
        intent.putExtra("extra_from_empty_sets", true);
        startActivity(intent);
    }

    public void launchTransferMoney() {
        startActivity(new Intent(this, ClassReferenceInterface.getTransferMoneyActivityClass()));
    }

    public void launchAddMoney() {
        Intent intent = new Intent(this, getDynamicAddMoneyActivity());
        // Always starts with a fresh, empty instruction.
        intent.putExtra("ADD_MONEY_INSTRUCTION", new AddMoneyInstruction());
        startActivity(intent);
    }

    /**
     * The offer is cast to Parcelable to pick the right putExtra overload. An offer that is not
     * Parcelable would throw ClassCastException here.
     */
    public void launchAmexOffersActivity(int offerType, AmexOffer offer) {
        startActivity(new Intent(this, ClassReferenceInterface.getAmexOffersActivityClass())
                .putExtra(AMEX_OFFER_TYPE, offerType).putExtra("AMEX_OFFER_ITEM", (Parcelable) offer));
    }

    /**
     * Starts a send intent with a preset recipient, subject and body. Like any startActivity call,
     * it throws when no installed app handles the intent.
     */
    public void launchReferAFriend() {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"friend@mail.example"});

        String subject = "Servetastic";
        String body = "Join the serve magic";

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);

        startActivity(emailIntent);
    }

    @Override
    public void launchLoginActivityClearTop() {
        Intent intent = new Intent(this, ClassReferenceInterface.getLauncherClass());
        // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to the home
        // screen after the login screen is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivityOsDefault(intent);
    }

    public void launchTransactionsAction(AccountTransactionV3 accountTransaction, ActionType actionType) {
        // AddVoidCheck transactions only show an informational dialog. Every other action opens
        // the transaction screen with the transaction and action type as extras.
        if (actionType == ActionType.AddVoidCheck) {
            DialogHelper.showCustomDialog(this, null, getString(R.string.ingo_transaction_alert_msg), getString(R.string.ok), null, null);
        } else {
            Intent intent = new Intent(this, ClassReferenceInterface.getHomeTransactionActivityClass());
            intent.putExtra("EXTRA_TRANSACTION", (Parcelable) accountTransaction);
            intent.putExtra("EXTRA_TRANSACTION_ACTION_TYPE", actionType);
            startActivity(intent);
        }
    }

    public abstract DrawerNavigationItemsList getDrawerItems();

    /**
     * Shows the progress bar, fades the content frame to half opacity over 500 ms and locks touch
     * input. It does nothing when there is no progress bar.
     */
    @Override
    public void showLoadingDisplay() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            mLoadingDisplay = true;

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet
                    .playTogether(ObjectAnimator.ofFloat(findViewById(R.id.content_frame), "alpha", 1f, .5f));
            animatorSet.setDuration(500L);
            animatorSet.start();
            lockTouchInput();
        }
    }

    /**
     * Reverses showLoadingDisplay: it hides the bar, fades the content frame back to full opacity
     * over 500 ms and unlocks touch input.
     */
    @Override
    public void hideLoadingDisplay() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
            mLoadingDisplay = false;

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet
                    .playTogether(ObjectAnimator.ofFloat(findViewById(R.id.content_frame), "alpha", .5f, 1f));
            animatorSet.setDuration(500L);
            animatorSet.start();
            unlockTouchInput();
        }
    }

    public void showLogoutConfirmDialog() {
        // The LOGOUT payload type marks the dialog so its button press can be routed to logout
        // handling.
        DialogHelper.showCustomDialog(this, null, getString(R.string.logout_msg), getString(R.string.logout),
                getString(getAttributeResourceID(R.attr.StringStandardCancel)), HomeActivityDialogPayload.Type.LOGOUT);
    }

    /**
     * The URL string becomes the intent's data, and the title resource is passed as an extra for
     * the disclaimer screen.
     */
    public void onMemberClick(int titleResource, String urlResource) {
        Intent disclaimerIntent = new Intent(getApplicationContext(),
                DisclaimerActivity.class);
        disclaimerIntent.setData(Uri.parse(urlResource));
        disclaimerIntent.putExtra("extra_title", titleResource);
        startActivity(disclaimerIntent);
    }

    public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        private DrawerItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Clicks from the list always use the deferred path, so navigation waits for the
            // drawer to close.
            navigationLinkSelected(position, true);
        }
    }

    /**
     * A click on the item already selected only closes the drawer. A click on an inactive item
     * shows a message chosen by card status and leaves the drawer open. Any other click is handed
     * to processNavigationLinkSelected, either at once or after the drawer closes.
     */
    private void navigationLinkSelected(int position, boolean processWithDelay) {
        final DrawerNavigationItem selectedDrawerNavigationItem = mDrawerNavigationItems.get(position);

        if (mCurrentSelectedNavigationItem == position) {
            // do nothing, current location selected
            mDrawerLayout.closeDrawer(mDrawer);
            return;
        } else if (!selectedDrawerNavigationItem.isActive()) {
            // An OPEN card just gets a "disabled" toast. A card pending activation gets the pended
            // dialog when the account is pended and the inactive dialog otherwise, and every other
            // status gets the inactive dialog.
            switch (getServeData().getAccountDetails().getCardStatus()) {
                case OPEN:
                    showToast(getString(R.string.functionality_disabled));
                    break;
                case PENDING_ACTIVATION:
                    if (isAccountPended()) {
                        AlertDialog.Builder builder = DialogHelper.onCreateCustomDialog(getString(getAttributeResourceID(R.attr.StringVerifyBanckAccountPendedAlertTitle)), this);
                        builder.setMessage(getString(getAttributeResourceID(R.attr.StringVerifyBanckAccountPendedAlertMessage)));
                        builder.setNegativeButton(getString(getAttributeResourceID(R.attr.StringStandardContinue)), null);
                        builder.show();
                    } else {
                        showInactiveDialog();
                    }
                    break;
                default:
                    showInactiveDialog();
            }

            return;
        }

        // process the selection once the drawer has closed
        if (processWithDelay) {
            mLocalDrawerClosedListener = new LocalDrawerClosedListener() {
                @Override
                public void onDrawerClosed() {
                    // The listener clears itself before doing the work, so a later drawer close
                    // cannot replay this selection.
                    mLocalDrawerClosedListener = null;
                    processNavigationLinkSelected(position, selectedDrawerNavigationItem);
                }
            };

            mDrawerLayout.closeDrawer(mDrawer);
        } else {
            processNavigationLinkSelected(position, selectedDrawerNavigationItem);
        }
    }

    private void processNavigationLinkSelected(int position, DrawerNavigationItem selectedDrawerNavigationItem) {
        // Recorded before the switch, so each branch passes the same position on as
        // NAVIGATION_ITEM_POSITION.
        mSelectedNavigationItem = position;
        Bundle bundle = new Bundle();
        switch (selectedDrawerNavigationItem.getNagivation()) {
            case TRANSACTIONS:
                // Pops back to the account information fragment and keeps it, which shows the
                // transactions without creating a new fragment.
                getSupportFragmentManager().popBackStackImmediate(HomeAccountInformationFragment.class.getName(), 0);
                break;
            case NOTIFICATIONS:
                updateHomeActivityFragment(HomeNotificationsFragment.newInstance(new Bundle()), HomeNotificationsFragment.class.getName());
                break;
            case ADD_MONEY:
                launchAddMoney();
                break;
            case PAY_BILL:
            case SEND_AND_REQUEST:
            case TRANSFER:
            case WRITE_CHECK:
                // These four items each name their own activity class in the drawer item.
                startActivity(new Intent(this, selectedDrawerNavigationItem.getActivity()));
                break;
            case RIA_MONEY_TRANSFER:
                // When the intro should still be shown, the onboarding activity is started for a
                // result under its own request code. Otherwise the place fragment opens, and the
                // tag decides whether an existing instance is replaced.
                if (Preferences.sInstance.showRiaOneOOne()) {
                    startActivityForResult(new Intent(this, RiaOnboardingActivity.class)
                                    .putExtra(RIA_MONEY_TRANSFER_TYPE, -1),
                            SET_RIA_REQUEST_CODE);
                } else {
                    bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
                    updateHomeRiaFragment(HomeRiaMoneyTransferPlaceFragment.newInstance(bundle),
                            HomeRiaMoneyTransferPlaceFragment.class.getSimpleName());
                }
                break;
            case RIA_MONEY_TRANSFER_TO_OTHERS:

                if (Preferences.sInstance.showRiaOneOOneTransferToOthers()) {
                    Intent intent = new Intent(this, RiaOnboardingActivity.class);
                    intent.putExtra(RIA_MONEY_TRANSFER_TO_OTHERS, true);
                    startActivityForResult(intent, SET_MONEY_TRANSFER_REQUEST_CODE);
                } else {
                    bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
                    bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, true);
                    updateHomeRiaFragment(HomeRiaMoneyTransferPlaceFragment.newInstance(bundle),
                            HomeRiaMoneyTransferPlaceFragment.FRAGMENT_TAG);
                }
                break;
            case CASH_BACK:
                // The flag is raised before either the intro or the empty-set fragment is shown.
                isCashBackPressed = true;
                if (Preferences.sInstance.showCashBackOneOOne()) {
                    updateCashbackFragment(CashBackOneOOneFragment.newInstance(mSelectedNavigationItem),
                            CashBackOneOOneFragment.class.getSimpleName());
                } else {
                    bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
                    bundle.putBoolean("extra_msl_call", true);
                    updateCashbackFragment(CashBackEmptySetFragment.newInstance(bundle),
                            CashBackEmptySetFragment.class.getSimpleName());
                }
                break;
            case AMEX_OFFERS:
                // With permission, saved offers are fetched in the background, using location only
                // when coarse or fine location permission is granted. The fragment choice below
                // does not depend on that permission.
                if (ServeDataUtils.hasAmexOffersPermission(this)) {
                    if (PermissionUtil.checkPermissions(this,
                            PermissionUtil.LOCATION_COARSE_FINE_PERMISSIONS)) {
                        BackgroundSDKProcessor.getSavedAmexOffers(this, true);
                    } else {
                        BackgroundSDKProcessor.getSavedAmexOffers(this, false);
                    }
                }
                if (Preferences.sInstance.showAmexOffersOneOOne()) {
                    updateHomeActivityFragment(AmexOffersOneOOneFragment.newInstance(mSelectedNavigationItem),
                            AmexOffersOneOOneFragment.class.getSimpleName());
                } else {
                    bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);

                    updateHomeActivityFragment(getHomeAmexOffersPlaceFragment(bundle), HomeAmexOffersPlaceFragment.class.getName());
                }
                break;
            case ATM_FINDER:
                updateHomeActivityFragment(HomeAtmFinderFragment.newInstance(mSelectedNavigationItem), HomeAtmFinderFragment.class.getName());
                OmnitureUtils.sInstance.initTrackATMFinderLanding();
                break;
            case LOAD_LOCATIONS:
                bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
                updateHomeActivityFragment(getCashLoadLocationsFragment(bundle), HomeCashLoadLocationsFragment.class.getName());
                OmnitureUtils.sInstance.initTrackCashLoadLocationLanding();
                break;
            case REPLACE_A_CARD:
                // Both card items open the same web sign-on screen and differ only in the title
                // and return URL extras.
                Intent replaceIntent = new Intent(BaseHomeActivity.this, SsoActivity.class);
                replaceIntent.putExtra("EXTRA_TITLE", R.string.sso_replace_card_title);
                replaceIntent.putExtra("EXTRA_RETURN_URL", getString(R.string.sso_replace_card_return_url));
                startActivity(replaceIntent);
                break;
            case VIRTUAL_CARD:
                Intent virtualIntent = new Intent(BaseHomeActivity.this, SsoActivity.class);
                virtualIntent.putExtra("EXTRA_TITLE", R.string.sso_virtual_card_title);
                virtualIntent.putExtra("EXTRA_RETURN_URL", getString(R.string.sso_Virtual_card_return_url));
                startActivity(virtualIntent);
                break;
            case LEGAL_PRIVACY:
                launchLegalActivity();
                break;
            default:
                break;
        }
    }

    public abstract HomeCashLoadLocationsFragment getCashLoadLocationsFragment(Bundle bundle);

    public abstract HomeAmexOffersPlaceFragment getHomeAmexOffersPlaceFragment(Bundle bundle);

    public abstract boolean haveAmexOffers();

    /**
     * Rebuilds the drawer items, adapter and click listener without touching the toggle. It then
     * marks the adapter as set and tries the deferred refresh.
     */
    public void updateNavigationList() {
        mDrawerNavigationItems = getDrawerItems();

        mDrawerList.setDivider(null);

        //Setup Nav Adapter
        mNavAdapter = new NavigationAdapter(getLayoutInflater(), this);
        mDrawerList.setAdapter(mNavAdapter);
        mDrawerList.setSelection(getInitialSelectedNavigationItemPosition());

        //Setup Click Listeners
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mOnNavAdapterStateSet = true;
        onNavigationInitalizationRefresh();
    }


    /**
     * Takes the SkuEarned and SkuRedeemed balance strings from the cash-back balances, where a
     * later entry of the same type overrides an earlier one. Both zero shows the empty set, and so
     * does a NONE template. For example, earned "5.00" with redeemed "0.00" opens the place
     * fragment with EARNED_NOT_REDEEMED.
     */
    public void navigateToCashBackDashboard() {
        String earnedBalance = "";
        String redeemBalance = "";

        for (int i = 0; i < getServeData().getCashBackAccountBalances().getAccountBalances().size(); i++) {
            if (getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AccountType == AccountBalanceType.SkuEarned) {
                earnedBalance = getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AvailableBalance.getValue();
            }
            if (getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AccountType == AccountBalanceType.SkuRedeemed) {
                redeemBalance = getServeData().getCashBackAccountBalances().getAccountBalances().get(i).AvailableBalance.getValue();
            }
        }
        BigDecimal bdEr = CurrencyUtils.getBigDecimalFromString(earnedBalance);
        BigDecimal bdRed = CurrencyUtils.getBigDecimalFromString(redeemBalance);
        Bundle bundle = new Bundle();
        // compareTo ignores scale, so "0" and "0.00" both count as zero here.
        if ((bdEr.compareTo(new BigDecimal("0.00")) == 0)
                && (bdRed.compareTo(new BigDecimal("0.00")) == 0)) {
            bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
            updateCashbackFragment(CashBackEmptySetFragment.newInstance(bundle),
                    CashBackEmptySetFragment.class.getSimpleName());
        } else if (getCashBackTemplate(earnedBalance, redeemBalance, bdEr, bdRed) == CashBackTemplateEnum.NONE) {
            bundle.putInt("NAVIGATION_ITEM_POSITION", mSelectedNavigationItem);
            updateCashbackFragment(CashBackEmptySetFragment.newInstance(bundle),
                    CashBackEmptySetFragment.class.getSimpleName());
        } else {
            updateCashbackFragment(CashBackPlaceFragment.newInstance(mSelectedNavigationItem,
                    getCashBackTemplate(earnedBalance, redeemBalance, bdEr, bdRed)), CashBackPlaceFragment.class.getSimpleName());
        }
    }

    /**
     * The checks run in order, and a negative earned string wins before any comparison. Positive
     * earned with zero redeemed, zero earned with positive redeemed, and both positive each map to
     * their own template. Any other mix, such as both zero or positive earned with negative
     * redeemed, gives NONE.
     */
    public CashBackTemplateEnum getCashBackTemplate(String earnedBalance,
                                                    String redeemBalance,
                                                    BigDecimal bdEr,
                                                    BigDecimal bdRed) {
        if (CurrencyUtils.isValueNegative(earnedBalance)) {
            return CashBackTemplateEnum.NEAGATIVE_EARNED_AND_REDEEMED;
        } else if ((bdEr.compareTo(new BigDecimal("0.00")) > 0) && (bdRed.compareTo(new BigDecimal("0.00")) == 0)) {
            return CashBackTemplateEnum.EARNED_NOT_REDEEMED;
        } else if ((bdEr.compareTo(new BigDecimal("0.00")) == 0) && (bdRed.compareTo(new BigDecimal("0.00")) > 0)) {
            return CashBackTemplateEnum.REDEEMED_NO_EARNED;
        } else if ((bdEr.compareTo(new BigDecimal("0.00")) > 0) && (bdRed.compareTo(new BigDecimal("0.00")) > 0)) {
            return CashBackTemplateEnum.EARNED_AND_REDEEMED;
        }

        return CashBackTemplateEnum.NONE;
    }

    /**
     * Redraws the drawer list so the new position is highlighted.
     */
    public void updateHighlightedNavigationItem(int position) {
        Log.d(HomeActivity.class.getSimpleName(),
                "Previous selected navigation item: " + mCurrentSelectedNavigationItem);
        Log.d(HomeActivity.class.getSimpleName(), "New selected navigation item: " + position);

        mCurrentSelectedNavigationItem = position;
        mNavAdapter.notifyDataSetChanged();
    }

    public enum EmptySetClick {
        TRANSFER_MONEY_BUTTON,
        ADD_MONEY_BUTTON,
        REQUEST_MONEY_BUTTON,
        UNKNOWN_BUTTON,
        SMART_PURSE_BUTTON, RETRY_BUTTON, COMPLETED_TRANSACTION,
    }

    /**
     * Casts whatever fragment fills the content frame. Callers must be sure the account
     * information fragment is showing, or the cast throws.
     */
    public HomeAccountInformationFragment getHomeAccInfoFragmentInstance() {
        return (HomeAccountInformationFragment) getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
    }

    /**
     * Opens the system picker for any image type. The result comes back under
     * SET_IMAGE_GALLERY_REQUEST_CODE.
     */
    public void choosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SET_IMAGE_GALLERY_REQUEST_CODE);
    }

    public abstract void takePicture();

    /**
     * Handles only successful results for the camera, gallery and crop codes, and returns false
     * for anything else so the caller can deal with it. The loading display shown here is hidden
     * by each background task in its finally block, whether the work succeeds or fails.
     */
    public boolean processCustomPhotoRequests(int requestCode, int resultCode, Intent data) {
        boolean cameraRequest = false;
        if (resultCode == RESULT_OK && (requestCode == SET_CAMERA_REQUEST_CODE
                || requestCode == SET_IMAGE_GALLERY_REQUEST_CODE || requestCode == REQUEST_CODE_CROP_IMAGE)) {
            showLoadingDisplay();
            cameraRequest = true;
            switch (requestCode) {
                case SET_CAMERA_REQUEST_CODE:
                    processTakePictureRequest(data);
                    break;
                case SET_IMAGE_GALLERY_REQUEST_CODE:
                    porcessImageChooserRequest(data);
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    processCropImageRequest(data);
                    break;
            }
        }

        return cameraRequest;
    }

    public void startCropImage() {

    }

    /**
     * Taking or choosing a photo first checks the matching permission. Without it, a request is
     * made instead, and the action is not started here.
     */
    @Override
    public void onDialogItemClick(String chooserType, int id) {
        switch (id) {
            case CustomImageChooserDialogFragment.TAKE_PHOTO_INDEX:
                if (PermissionUtil.checkPermissions(this, PermissionUtil.REQUEST_CAMERA_PERMISSION)) {
                    takePicture();
                } else {
                    PermissionUtil.requestPermission(this, PermissionUtil.REQUEST_CAMERA_PERMISSION, PermissionUtil.CAMERA_REQUEST);
                }
                break;
            case CustomImageChooserDialogFragment.CHOOSE_PHOTO_INDEX:
                if (PermissionUtil.checkPermissions(this, PermissionUtil.READ_EXTERNAL_STORAGE_PERMISSION)) {
                    choosePic();
                } else {
                    PermissionUtil.requestPermission(this, PermissionUtil.READ_EXTERNAL_STORAGE_PERMISSION, PermissionUtil.READ_EXTERNAL_STORAGE_REQUEST);
                }
                break;
            case CustomImageChooserDialogFragment.TERMS_AND_CONDITIONS_INDEX:
                viewTermsAndConditions();
                break;
            case CustomImageChooserDialogFragment.REMOVE_PHOTO_INDEX:
                // Removal needs confirmation. The answer comes back with
                // CONFIRM_CUSTOM_PHOTO_REMOVAL_CALLBACK.
                CustomAlertDialog customAlertDialog = CustomAlertDialog.
                        newInstance("Are you sure you want to remove the photo ?", getResources().getString(R.string.customphoto_alert_title),
                                getResources().getString(R.string.customphoto_menu_continue), getResources().getString(R.string.customphoto_menu_cancel),
                                null, CONFIRM_CUSTOM_PHOTO_REMOVAL_CALLBACK);
                customAlertDialog.show(getSupportFragmentManager(), "CustomAlertDialog");
                break;
        }
    }

    /**
     * The camera result intent is not read. The photo is taken from the temporary custom-photo
     * file, rotated in place to its recorded orientation on the executor thread, and then handed
     * to startCropImage.
     */
    public void processTakePictureRequest(Intent data) {
        ExecutorUtils.mExecutor.execute(new Runnable() {
            public void run() {
                try {

                    File f = FileUtils.getTemporaryFileLocationCustomPhoto(BaseHomeActivity.this);
                    String imageFilePath = f.getPath();
                    int orientation = OrientationUtils.getImageOrientation(imageFilePath, BaseHomeActivity.this);
                    OrientationUtils.rotatePicture(imageFilePath, orientation);
                    startCropImage();
                } catch (Exception e) {
                    e.printStackTrace();
                    android.util.Log.e(ACTIVITY_TAG, "Failed whie executing camera code");
                } finally {
                    runHideLoadingAnimationOnUI();
                }
            }
        });
    }

    /**
     * Decodes the temporary photo, saves it as the custom photo for the current account name and
     * saved user name, then shows it in the account information fragment. Failures are reported
     * through a LogErrorRequestV2 call.
     */
    public void processCropImageRequest(final Intent data) {
        showLoadingDisplay();
        ExecutorUtils.mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = BitmapFactory.decodeFile(FileUtils.getTemporaryFileLocationCustomPhoto(BaseHomeActivity.this).getPath());
                    File savedImageFile = FileUtils.getCustomPhotoFile(BaseHomeActivity.this, getHomeAccInfoFragmentInstance().getCurrentAccountName(), Preferences.sInstance.getSavedUserName());
                    // The saved file is deleted and created again, so the copy always starts from
                    // an empty file.
                    if (savedImageFile.exists()) {
                        savedImageFile.delete();
                    }
                    savedImageFile.createNewFile();
                    FileUtils.copyBitmapToFile(bitmap, savedImageFile);
                    // Views may only be changed on the UI thread, so the image is set through
                    // mHandler rather than from the executor thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getHomeAccInfoFragmentInstance().getHomeAccountCustomImage().setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    BaseService.simpleAPI(BaseHomeActivity.this,
                            new LogErrorRequestV2.Builder()
                                    .ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(android.util.Log.getStackTraceString(e))))
                                    .DeviceProperties(Logger.getInstance().getDeviceProperties())
                                    .build());
                    e.printStackTrace();
                } finally {
                    runHideLoadingAnimationOnUI();
                }
            }
        });
    }


    /**
     * Copies the picked image from its content URI into the temporary custom-photo file, fixes its
     * orientation and then calls startCropImage. All work runs on the executor, and errors are
     * reported as a LogErrorRequestV2.
     */
    public void porcessImageChooserRequest(final Intent data) {
        ExecutorUtils.mExecutor.execute(new Runnable() {
            public void run() {
                try {
                    File f = FileUtils.getTemporaryFileLocationCustomPhoto(BaseHomeActivity.this);
                    final String imageFilePath = f.getPath();
                    InputStream inputStream = getContentResolver().openInputStream(data.getData());
                    // The nested finally blocks close the output stream and then the input stream
                    // even when the copy fails.
                    try {
                        FileOutputStream outputStream = new FileOutputStream(f);
                        try {
                            FileUtils.copyStream(inputStream, outputStream);
                        } finally {
                            outputStream.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                    int orientation = OrientationUtils.getImageOrientation(imageFilePath, BaseHomeActivity.this);
                    OrientationUtils.rotatePicture(imageFilePath, orientation);
                    startCropImage();
                } catch (Exception e) {
                    BaseService.simpleAPI(BaseHomeActivity.this,
                            new LogErrorRequestV2.Builder()
                                    .ExceptionLogs(Arrays.asList(Logger.getInstance().convertStackTraceToExceptionLog(android.util.Log.getStackTraceString(e))))
                                    .DeviceProperties(Logger.getInstance().getDeviceProperties())
                                    .build());
                    e.printStackTrace();
                } finally {
                    runHideLoadingAnimationOnUI();
                }
            }
        });
    }

    /**
     * Passes the chosen amount to the confirmation fragment under its REDEEMED_AMOUNT key.
     */
    public void onCashBackRedeemInitiate(String selectedAmmount) {
        Bundle bundle = new Bundle();
        bundle.putString(CashBackConfirmationFragment.REDEEMED_AMOUNT, selectedAmmount);
        updateCashbackFragment(CashBackConfirmationFragment.newInstance(bundle),
                CashBackConfirmationFragment.class.getSimpleName());
    }

    /**
     * Finishing the tutorial and skipping it have the same effect. Both hide the overlay, stop it
     * from swallowing touches, re-enable the home button and record completion, so runOnboarding
     * returns early from then on.
     */
    @OnClick(R.id.tutorial_done_onboarding)
    public void tutorialDone() {
        ViewUtils.hideView(hamburgerOnboarding);
        ViewUtils.hideView(onboardingAlphaContainer);
        onboardingAlphaContainer.setOnTouchListener(null);
        getSupportActionBar().setHomeButtonEnabled(true);
        Preferences.sInstance.setHomeOboardingComplete();
    }

    /**
     * Moves to the second tutorial page. onBoardingState lets runOnboarding reopen on that page.
     */
    @OnClick(R.id.next_onboarding)
    public void nextInTutorial() {
        ViewUtils.hideView(hamburgerOnboarding);
        ViewUtils.showView(account_onboarding);
        onBoardingState = true;
    }

    @OnClick(R.id.continueOnboarding)
    public void skipTutorial() {
        ViewUtils.hideView(hamburgerOnboarding);
        ViewUtils.hideView(onboardingAlphaContainer);
        onboardingAlphaContainer.setOnTouchListener(null);
        getSupportActionBar().setHomeButtonEnabled(true);
        Preferences.sInstance.setHomeOboardingComplete();
    }

    /**
     * Returns to the first tutorial page and clears onBoardingState to match.
     */
    @OnClick(R.id.previous_onboarding)
    public void showPrevAccount() {
        ViewUtils.hideView(account_onboarding);
        ViewUtils.showView(hamburgerOnboarding);
        onBoardingState = false;

    }

    /**
     * Pushes a fresh account information fragment under its class name. That name is the back
     * stack entry the transactions item and account switches pop back to.
     */
    public void loadHomeAccountInformationFragment(int position) {
        HomeAccountInformationFragment fragment = HomeAccountInformationFragment.newInstance(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.content_frame, fragment, HomeAccountInformationFragment.class.getName());
        transaction.addToBackStack(HomeAccountInformationFragment.class.getName());
        transaction.commit();
        // Applies the transaction at once, so getHomeAccInfoFragmentInstance can find the fragment
        // straight after this returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Copies each subclass capability answer into the shared data, where other screens can read it
     * without this activity.
     */
    public void getbooleansFromAbstractImplementation() {
        getServeData().setCanRequestMoney(canRequestMoney());
        getServeData().setCanAddMoney(canAddMoney());
        getServeData().setCanTransferMoney(canTransferMoney());
        getServeData().setCanSendMoney(canSendMoney());
        getServeData().setCanCreateSubAccount(canCreateSubAccount());
        getServeData().setCanCreateReserveAccount(canCreateReserveAccount());
    }

    /**
     * Returns at once once the tutorial has been completed or skipped. Otherwise it shows the
     * overlay on the page matching onBoardingState.
     */
    public void runOnboarding() {
        if (Preferences.sInstance.isHomeOnboardingComplete()) {
            return;
        }

        // Disabling the home button keeps the drawer from being opened from the action bar while
        // the overlay is up.
        getSupportActionBar().setHomeButtonEnabled(false);

        // Consume all touches so the app underneath the tutorial overlay can't be used

        onboardingAlphaContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        onboardingAlphaContainer.setVisibility(View.VISIBLE);

        if (!onBoardingState) {
            hamburgerOnboarding.setVisibility(View.VISIBLE);
        } else {
            account_onboarding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented inline by navigationLinkSelected to defer a selection until the drawer is
     * closed.
     */
    public interface LocalDrawerClosedListener {
        void onDrawerClosed();
    }

    /**
     * Scales the saved base colour by alpha = 1 - top. Opacity goes from 102 at top 1 to 255 at
     * top 0, while the colour channels fade toward black. For example, top 0.25 gives alpha 0.75
     * and opacity 102 + 114.75, cut to 216. A top below 0 or above 1 leaves the colour unchanged.
     */
    @Override
    public void updateActionBarColorAlpha(float top) {
        float alpha = 1 - top;

        if ((primaryActionBarBackground != null) && (mActionBar != null)) {
            if (alpha >= 0 && alpha <= 1) {
                float r = (primaryActionBarBackground[0] * alpha);
                float g = (primaryActionBarBackground[1] * alpha);
                float b = (primaryActionBarBackground[2] * alpha);
                float a = 102f + (alpha * 153f);

                mCurrentActionBarColor = Color.argb((int) a, (int) r, (int) g, (int) b);
                mActionBar.setBackgroundDrawable(new ColorDrawable(mCurrentActionBarColor));
                mActionAndStatusBarLastColor = alpha;
            }
        }
    }

}
