/*
 * Runs the transfer-money flow between the user's main account, its sub-accounts and its reserve
 * (PDA) accounts by hosting a series of fragments and answering their listener callbacks. onCreate
 * flattens the cached account details into mAccountsList, then shows either an empty-sets screen
 * or the head fragment. The head fragment asks for an amount and for FROM and TO accounts, and the
 * activity answers by posting sticky TransferMoneyAction events back to it. onTransfer hands the
 * chosen pair to validate, which sends a TransferMoney, RequestMoney or ManagePDA request based on
 * the two account types and keeps the pair and amount in requestDetails. The matching onEvent
 * handler then updates the cached balances and swaps in a confirmation screen built from
 * requestDetails, while activityTouchable blocks input whenever the head fragment shows the
 * loading state.
 */
package com.solbetor.platform.transfermoney;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPBaseListViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPEmptySetsFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.sendrequestmoney.RequestDetails;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ManagePDARequest;
import com.solbetor.sdk.wire.RequestMoneyRequest;
import com.solbetor.sdk.wire.TransferMoneyRequest;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.ManagePDAResponse;
import com.solbetor.sdk.wire.subclasses.PDADetails;
import com.solbetor.sdk.wire.subclasses.PDAFrequency;
import com.solbetor.sdk.wire.subclasses.PDAOperationType;
import com.solbetor.sdk.wire.subclasses.PDAScheduler;
import com.solbetor.sdk.wire.subclasses.PDASummary;
import com.solbetor.sdk.wire.subclasses.RequestMoneyResponse;
import com.solbetor.sdk.wire.subclasses.TransferMoneyResponseV3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Being abstract, this class is only ever run through a subclass. It is the listener for every
 * fragment in the flow, so each fragment reports back through the callbacks below.
 */
abstract public class TransferMoneyActivity extends CIMPActionActivity implements TransferMoneyHeadFragment.TransferHeadFragmentListener,
        TransferMoneyListServeAccountsFragment.TransferMoneyListServeAccountsFragmentListener, CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener, CIMPEmptySetsFragment.CIMPEmptySetsFragmentListener {

    /** RequestCode to keep track of activity to be handled. */
    public static final int RESULT_TRANSFER_HEAD_CURRENCY_INPUT = 1;
    /**
     * Caller id given to the account list fragment for the FROM pick; onSourceSelected switches on
     * it to tell the two list uses apart.
     */
    public static final int RESULT_FROM_ACCOUNT_SELECTION = 2;
    /**
     * Caller id for the TO pick, handled by the second case in onSourceSelected.
     */
    public static final int RESULT_TO_ACCOUNT_SELECTION = 3;

    /** Minimum allowed payment amount  */
    public static final double MIN_ENTRY_AMOUNT = 0.01;

    /** Maximum allowed payment amount  */
    public static final double MAX_ENTRY_AMOUNT = 100000;

    /** Flag that indicates whether loading display was handled by up most fragment. */
    public boolean mLastLoadingDisplayWasHandledByFragment = false;

    /** List to store basic information of accounts  */
    public ArrayList<Account> mAccountsList = new ArrayList<>();
    /**
     * Index in mAccountsList of the last account picked in either list, or -1 before any pick. One
     * field serves both FROM and TO picks, and swapPosition reads it to find the other entry when
     * only two accounts exist.
     */
    public int mPosition = -1;

    /** Activity touch mode flag. */
    public boolean activityTouchable = true;

    /**
     * Filled by validate and read later by the response handlers. The response events carry no
     * Account objects of their own, so this is the only place the confirmation screen can get the
     * pair and the amount from.
     */
    public RequestDetails requestDetails;
    /**
     * Rebuilt by setTemporaryPDADetails for each reserve transfer and sent as the PDA details of
     * the ManagePDA request.
     */
    public PDADetails temporaryPDADetails;
    /**
     * PDA details of the reserve side of the transfer in progress, set in validate before
     * setTemporaryPDADetails runs, because that method copies the account id and fallback values
     * from it.
     */
    public PDADetails currentPDADetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same cached details object is the one the response handlers later update in place.
        AccountDetailsV2 accountDetails = getServeData().getAccountDetails();

        //Set basic accounts data from account details.
        setAccountList(accountDetails);

        // setAccountList runs first, so the list is filled in either case. On true, the empty-sets
        // screen is already shown and the head fragment is never created.
        if(handleEmptySets(accountDetails)) {
            return;
        }

        // On recreation the fragment manager restores the fragments already shown, so the head
        // fragment is swapped in and the start tracked only on first creation. handleEmptySets
        // above still runs every time.
        if (savedInstanceState == null) {
            //Swap in the main transfer money fragment
            Bundle args = new Bundle();
            // The size counts the main account too; for example, a main account plus one
            // sub-account gives 2.
            args.putInt("list_size", mAccountsList.size());
            swapFragment(TransferMoneyHeadFragment.newInstance(args));
            OmnitureUtils.sInstance.initTrackTransferMoneyStart();
        }
    }

    /**
     * Returns true and shows the empty-sets screen only when there is no sub-account and no
     * reserve account at all, because the main account alone has nothing to transfer to. A null
     * list counts as empty, the same as a list of size zero.
     */
    private boolean handleEmptySets(AccountDetailsV2 accountDetails){
        // No sub accounts and no reserve accounts.
        if ((accountDetails.getSubAccounts() == null || accountDetails.getSubAccounts().size() == 0)
                && (accountDetails.getPDADetails() == null || accountDetails.getPDADetails().size() == 0)) {
            // No data to display.
            Bundle args = new Bundle();
            args.putInt("extra_empty_image", getAttributeResourceID(R.attr.DrawableEmptyTransfer));
            args.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringTransferHeadTitle));
            args.putString("extra_header_message", this.getString(getAttributeResourceID(R.attr.StringNoReserveNoSubaccount)));
            args.putString("extra_description_one", this.getString(getAttributeResourceID(R.attr.StringTransferEmptySetDescription)));
            args.putBoolean("extra_enable_buttons", true);
            args.putString("extra_button_one", this.getString(getAttributeResourceID(R.attr.StringEmptySetsCreateSubaccountBtn)));
            args.putString("extra_button_two", this.getString(getAttributeResourceID(R.attr.StringEmptySetsCreateReserveBtn)));
            // The create-sub-account flag is added only when ServeDataUtils.hasSubAccounts reports
            // true, while the create-reserve flag below is always set.
            if(ServeDataUtils.hasSubAccounts(this)){
                args.putBoolean(CIMPEmptySetsFragment.SECURITY_CAN_CREATE_SUB_ACCOUNT, true);
            }
            args.putBoolean(CIMPEmptySetsFragment.SECURITY_CAN_CREATE_RESERVE_ACCOUNT, true);
            swapFragment(CIMPEmptySetsFragment.newInstance(args));
            return true;
        }
        return false;
    }

    /**"On touch". */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //Disable touch while the loading display is shown.
        if (!activityTouchable) {
            // Returning true marks the event as consumed, so no view receives the touch while a
            // request is running.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**"On key event". */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Disable hard keyboard press while the loading display is shown.
        if (!activityTouchable) {
            // Key events are consumed the same way, and this includes the back key, so the user
            // cannot leave the screen in the middle of a request.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** load the account details. */
    private void setAccountList(AccountDetailsV2 accountDetails) {

        // With no details the list stays empty, and no account entries are built.
        if(accountDetails == null){
            return;
        }

        // Main Account information
        Account mainAccount = new Account(String.valueOf(accountDetails.getAccountId()), accountDetails.getAccountOwner().getFirstName(),
                getString(R.string.available_balance), "Main", accountDetails.getAccountOwner().getEmail(),
                CurrencyUtils.covertDecimalToBigDec(accountDetails.getAvailableBalance()), accountDetails.getAccountOwner());
        // The main account is always added first, at index 0. swapPosition relies on this order
        // when the list holds exactly two entries.
        mAccountsList.add(mainAccount);

        List<AccountDetailsV2> subaccounts = accountDetails.getSubAccounts();

        // Sub Account Information
        for (int i = 0; subaccounts != null && i < subaccounts.size(); i++) {
            // Sub-accounts follow the main account in the order the details list gives them, each
            // labelled with the sub-account balance string.
            AccountDetailsV2 accountDetails1 = subaccounts.get(i);
            Account account = new Account(String.valueOf(accountDetails1.getAccountId()), accountDetails1.getAccountOwner().getFirstName(),
                    getString(getAttributeResourceID(R.attr.StringSubaccountBalance)), "Sub", accountDetails1.getAccountOwner().getEmail(),
                    CurrencyUtils.covertDecimalToBigDec(accountDetails1.getAvailableBalance()), accountDetails1.getAccountOwner());
            mAccountsList.add(account);
        }

        List<PDADetails> pdaDetails = accountDetails.getPDADetails();

        // Reserve accounts come last. Each one reuses the main account's owner and keeps its own
        // PDADetails, so validate can later read the PDA back from the Account.
        for (int i = 0; pdaDetails != null && i < pdaDetails.size(); i++) {
            PDADetails pdaDetail = pdaDetails.get(i);
            Account pdaAccount = new Account(pdaDetail.getPDASummary().getAccountID(), pdaDetail.getPDASummary().getName(), getString(getAttributeResourceID(R.attr.StringReserveAccountBalance)),
                                                 "Reserve", "Email", CurrencyUtils.covertDecimalToBigDec(pdaDetail.getPDASummary().getBalance()), accountDetails.getAccountOwner());
            // Without this link, validate's reserve branches would have no PDA details to build
            // the ManagePDA request from.
            pdaAccount.setmPdaDetails(pdaDetail);
            mAccountsList.add(pdaAccount);
        }
    }

    /**
     * Opens the amount entry screen with request code RESULT_TRANSFER_HEAD_CURRENCY_INPUT, so that
     * onAmountEntered can recognise the reply. The entered amount must lie between
     * MIN_ENTRY_AMOUNT and MAX_ENTRY_AMOUNT, that is from 0.01 to 100000.
     */
    @Override
    public void onTransferHeadFragmentGetInputAmount(String prePopulatedAmount) {
        Bundle args = new Bundle();
        args.putInt("extra_callback", RESULT_TRANSFER_HEAD_CURRENCY_INPUT);
        args.putBoolean("extra_enable_quick_buttons", true);
        args.putInt("extra_title_resource", R.string.fragment_add_money_enter_amount_title);
        args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        args.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardContinue));
        // A null prefill leaves the key out entirely, so the entry screen starts with no prefilled
        // amount.
        if (prePopulatedAmount != null) {
            args.putString("preopulated_amount", prePopulatedAmount);
        }

        swapFragment(CIMPEnterAmountFragment.newInstance(args));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only replies carrying request code 1 are handled; any other code is ignored. The amount is
     * posted as a sticky AMMOUNT action, so the head fragment still receives it if it subscribes
     * only after onFragmentActionBack returns to it.
     */
    @Override
    public void onAmountEntered(BigDecimal amount, int requestCode, Object object) {
        if (requestCode == RESULT_TRANSFER_HEAD_CURRENCY_INPUT) {
            onFragmentActionBack();
            EventBus.getDefault().postSticky(new TransferMoneyHeadFragment.TransferMoneyAction(TransferMoneyHeadFragment.TransferMoneyAction.Action.AMMOUNT, amount));
            OmnitureUtils.sInstance.initTrackTransferEnterAmount();
        }
    }

    @Override
    public void onEnterAmountCanceled() {

    }

    /**
     * Opens the list of every account with the FROM caller id, the current token and mPosition.
     * The pick comes back through onSourceSelected.
     */
    @Override
    public void getTransferHeadFragmentFromAccount(String token) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_source_transfer_list", mAccountsList);
        args.putInt(CIMPBaseListViewFragment.EXTRA_CALLER_ID, RESULT_FROM_ACCOUNT_SELECTION);
        args.putString("extra_selected_item", token);
        args.putInt("extra_position",mPosition);
        swapFragment(TransferMoneyListServeAccountsFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackTransferMoneyFrom();
    }

    /**
     * Same as the FROM list above, except that it uses the TO caller id, so onSourceSelected sets
     * the TO side instead.
     */
    @Override
    public void getTransferheadFragmentToAccount(String token) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_source_transfer_list", mAccountsList);
        args.putInt(CIMPBaseListViewFragment.EXTRA_CALLER_ID, RESULT_TO_ACCOUNT_SELECTION);
        args.putString("extra_selected_item", token);
        args.putInt("extra_position",mPosition);
        swapFragment(TransferMoneyListServeAccountsFragment.newInstance(args));
        OmnitureUtils.sInstance.initTrackTransferMoneyTo();
    }

    /**
     * Stores the picked index in mPosition first, because swapPosition reads that field in both
     * cases below. onFragmentActionBack runs before any sticky action is posted.
     */
    @Override
    public void onSourceSelected(int callerId, Account account, int position) {
        this.mPosition = position;
        onFragmentActionBack();
        switch (callerId) {
            case RESULT_FROM_ACCOUNT_SELECTION:
                setFromAccount(account, TransferMoneyListServeAccountsFragment.getAccountTypeTitle(this, account));
                // Auto select active account based on the selected account
                if (mAccountsList.size() == 2) {
                    Account toAccount = this.mAccountsList.get(swapPosition(mPosition));
                    setToAccount(toAccount, TransferMoneyListServeAccountsFragment.getAccountTypeTitle(this, toAccount));
                }
                OmnitureUtils.sInstance.initTrackTransferMoneySourcAmountSelected();
                break;
            case RESULT_TO_ACCOUNT_SELECTION:
                setToAccount(account, TransferMoneyListServeAccountsFragment.getAccountTypeTitle(this, account));
                // For a TO pick, the other account is auto-set as FROM only when its balance is
                // above zero. For example, with TO set to the main account at 0 and a sub-account
                // at 1 holding 0.00, FROM is left unset.
                if (mAccountsList.size() == 2 && !(mAccountsList.get(swapPosition(mPosition)).getAvailableBalance().doubleValue() <= 0)) {
                    int possition = swapPosition(mPosition);
                    Account fromAccount = this.mAccountsList.get(possition);
                    setFromAccount(fromAccount, TransferMoneyListServeAccountsFragment.getAccountTypeTitle(this, fromAccount));
                }
                OmnitureUtils.sInstance.initTrackTransferMoneyAmountConfirmed();
                break;
        }
    }

    /** Auto select operation for TO/FROM currency input selection. */
    private int swapPosition(int position) {
        // Returns 1 when mPosition is 0 and returns 0 for any other value, including -1. Callers
        // pass mPosition, so with two entries the result is the index of the account that was not
        // picked.
        int newPosition = 0;
        if (mPosition == 0) {
            newPosition = 1;
        }
        return newPosition;
    }

    /** Sets the FROM account and balance. */
    private void setFromAccount(Account account, String token) {
        // Builds the label as "token: balance", where the balance is the one captured when the
        // list was built, not a fresh value.
        String currencyBalance = new StringBuilder().append(token).append(": ").append(CurrencyUtils.getCurrencyDisplay(account.getAvailableBalance())).toString();
        EventBus.getDefault().postSticky(new TransferMoneyHeadFragment.TransferMoneyAction(TransferMoneyHeadFragment.TransferMoneyAction.Action.SET_FROM_ACCOUNT, account, currencyBalance));
    }

    /** Sets the TO account and balance. */
    private void setToAccount(Account account, String token) {
        String currencyBalance = new StringBuilder().append(token).append(": ").append(CurrencyUtils.getCurrencyDisplay(account.getAvailableBalance())).toString();
        EventBus.getDefault().postSticky(new TransferMoneyHeadFragment.TransferMoneyAction(TransferMoneyHeadFragment.TransferMoneyAction.Action.SET_TO_ACCOUNT, account, currencyBalance));
    }

    /** Marks the transfer onboarding as completed if it is not yet. */
    private void setOTransferMoneyOnboardingCompleted() {
        // Writes the preference only the first time; later calls find it already set and do
        // nothing.
        if (!Preferences.sInstance.isTransferOnboardingComplete()) {
            Preferences.sInstance.setTransferOnboardingComplete();
        }
    }

    /**
     * When the head fragment is on top, the fragment draws the loading state itself through a
     * sticky SHOW_LOADING_DIALOG action. This method then records that fact, sets the inherited
     * mLoadingDisplay flag and blocks input. Any other fragment uses the base class display.
     */
    @Override
    public void showLoadingDisplay() {
        Fragment fragment = getCIMPBaseFragment();
        if (fragment instanceof TransferMoneyHeadFragment) {
            mLastLoadingDisplayWasHandledByFragment = true;
            mLoadingDisplay = true;
            activityTouchable = false;
            EventBus.getDefault().postSticky(new TransferMoneyHeadFragment.TransferMoneyAction(TransferMoneyHeadFragment.TransferMoneyAction.Action.SHOW_LOADING_DIALOG));
        } else {
            super.showLoadingDisplay();
        }
    }

    @Override
    public void hideLoadingDisplay() {
        // The flag is checked as well as the top fragment, so a loading state started over the
        // head fragment is still cleared after another fragment has replaced it.
        if (mLastLoadingDisplayWasHandledByFragment || getCIMPBaseFragment() instanceof TransferMoneyHeadFragment) {
            mLastLoadingDisplayWasHandledByFragment = false;
            mLoadingDisplay = false;
            activityTouchable = true;
            EventBus.getDefault().postSticky(new TransferMoneyHeadFragment.TransferMoneyAction(TransferMoneyHeadFragment.TransferMoneyAction.Action.STOP_LOADING_DIALOG));
        } else {
            super.hideLoadingDisplay();
        }
    }

    /**
     * Sends the request through validate first and tracks the review step afterwards.
     */
    @Override
    public void onTransfer(Account fromAccount, Account toAccount, BigDecimal amount) {
        validate(fromAccount, toAccount, amount);
        OmnitureUtils.sInstance.initTrackTransferReview();
    }

    /**
     * Every fragment swap goes through this override, including the swap to the confirmation
     * screen.
     */
    @Override
    public void swapFragment(Fragment fragment, int idContainer, int inAnimation, int outAnimation, int inAnimationPop, int outAnimationPop, boolean addBackStack) {
        super.swapFragment(fragment, idContainer, inAnimation, outAnimation, inAnimationPop, outAnimationPop, addBackStack);
        // If the head fragment was showing the loading state, the swap clears it, which turns
        // touches and keys back on once the next screen appears.
        if (mLastLoadingDisplayWasHandledByFragment) {
            hideLoadingDisplay();
        }
    }

    /** Validate the details before making the call to service layer. */
    private void validate(Account fromAccount, Account toAccount, BigDecimal amount) {

        // The pair and amount are stored before any request is sent, because every response
        // handler reads them to build the confirmation.
        requestDetails = new RequestDetails();
        requestDetails.mFromAccount = fromAccount;
        requestDetails.mToAccount = toAccount;
        requestDetails.mAmount = amount;

        // This runs before the type check, so onboarding is marked complete even when the pair
        // turns out to be invalid.
        setOTransferMoneyOnboardingCompleted();
        // Main to Sub is a TransferMoney request addressed to the sub-account's email. Its reply
        // arrives as a TransferMoneyResponseV3 event.
        if (fromAccount.getmAccountType().equals("Main") && toAccount.getmAccountType().equals("Sub")) {
            //transfer money from main to sub account
            TransferMoneyRequest transferRequest = new TransferMoneyRequest.Builder()
                    .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                    .RecipientEmail(toAccount.getmEmail())
                    .Amount(CurrencyUtils.convertBigDecimalToDecimal(amount))
                    .Message("")
                    .build();

            BaseService.simpleAPI(this, transferRequest);

        } else if (fromAccount.getmAccountType().equals("Sub") && toAccount.getmAccountType().equals("Main")) {
            //request money from sub account
            requestDetails.mEmail = fromAccount.getmEmail();

            // Sub to Main is sent as a money request addressed to the sub-account's email, which
            // is also copied into requestDetails.mEmail. Its reply arrives as a
            // RequestMoneyResponse event.
            RequestMoneyRequest requestMoneyRequest = new RequestMoneyRequest
                    .Builder()
                    .ClientProfile(ServeSdk.sInstance.mClientProfile)
                    .RecipientEmail(fromAccount.getmEmail())
                    .Message("")
                    .Amount(CurrencyUtils.convertBigDecimalToDecimal(amount))
                    .build();
            BaseService.simpleAPI(this, requestMoneyRequest);

        } else if (fromAccount.getmAccountType().equals("Main") && toAccount.getmAccountType().equals("Reserve")) {
            //Move money from main to reserve
            currentPDADetails = toAccount.getmPdaDetails();
            // Main to Reserve builds a one-time schedule for the amount, starting at the current
            // time in seconds, and sends it with TRANSFERIN.
            setTemporaryPDADetails(currentPDADetails.getPDASummary().getAccountID(),
                                     currentPDADetails.getPDASummary().getName(), amount,
                                     PDAFrequency.ONCE, getTimeInSecs());

            sendPDARequest(-1, temporaryPDADetails, PDAOperationType.TRANSFERIN, getServeData().getUserName().toString(), fromAccount, toAccount, amount);

        } else if (fromAccount.getmAccountType().equals("Reserve") && toAccount.getmAccountType().equals("Main")) {
            //Move money from reserve to main
            currentPDADetails = fromAccount.getmPdaDetails();
            setTemporaryPDADetails(currentPDADetails.getPDASummary().getAccountID(),
                                     currentPDADetails.getPDASummary().getName(), amount,
                                     PDAFrequency.ONCE, getTimeInSecs());

            // Reserve to Main does the same but sends TRANSFEROUT. Any other pair, such as Sub to
            // Reserve, Sub to Sub or Main to Main, falls through to the toast and sends nothing.
            sendPDARequest(-1, temporaryPDADetails, PDAOperationType.TRANSFEROUT, getServeData().getUserName().toString(), fromAccount, toAccount, amount);

        } else {
            // Invalid Combinations
            showToast("Invalid Combination");
        }
    }

    /** Method to compute the Unix time.
     *
     * @return time
     */
    public long getTimeInSecs() {
        // Integer division truncates the result; for example, 12345 ms becomes 12 s.
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Sends a ManagePDA request with the given PDA details and operation type.
     */
    private void sendPDARequest(int position, PDADetails newPDA, PDAOperationType operationType, String userName, Account fromAccount, Account toAccount, BigDecimal amount) {
        // The request carries an authentication ticket built from userName, the PDA details and
        // the operation type. The reply arrives as a ManagePDAResponse event.
        ManagePDARequest managePDARequest;
        managePDARequest = new ManagePDARequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(userName))
                .PDADetails(newPDA)
                .OperationType(operationType)
                .build();
        BaseService.simpleAPI(this, managePDARequest);
    }


    /**
     * callback that catches the response of RequestMoney API
     *
     * @param requestMoneyResponse
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RequestMoneyResponse requestMoneyResponse) {
        // On an error the cache is left as it was and no confirmation is shown, but the sticky
        // event is still removed below.
        if (!requestMoneyResponse.hasErrors()) {
            getServeData().getAccountDetails().setAvailableBalance(requestMoneyResponse.AccountDetails.getAvailableBalance());
            // Balances are copied by index, not by account id, so the loop assumes the response
            // lists the sub-accounts in the same order as the cache. The response's list sets how
            // many are copied.
            for (int i = 0; requestMoneyResponse.AccountDetails.getSubAccounts().size() > i; i++) {
                getServeData().getAccountDetails().getSubAccounts().get(i).setAvailableBalance(requestMoneyResponse.AccountDetails.getSubAccounts().get(i).getAvailableBalance());
            }
            swapConfirmation(requestDetails.mFromAccount, requestDetails.mToAccount, requestDetails.mAmount, requestMoneyResponse.ReferenceCode);
        }
        // Removing the sticky event stops it from being delivered again the next time a subscriber
        // registers, for example after the activity is recreated.
        EventBus.getDefault().removeStickyEvent(requestMoneyResponse);
    }



    /**
     * callback that catches the response of TransferMoney API
     *
     * @param transferMoneyResponse
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TransferMoneyResponseV3 transferMoneyResponse) {
        // Handles the reply the same way as the RequestMoney handler: on success it updates the
        // main balance and the sub-account balances by index, then shows the confirmation.
        if (!transferMoneyResponse.hasErrors()) {
            getServeData().getAccountDetails().setAvailableBalance(transferMoneyResponse.AccountDetails.getAvailableBalance());
            for (int i = 0; transferMoneyResponse.AccountDetails.getSubAccounts().size() > i; i++) {
                getServeData().getAccountDetails().getSubAccounts().get(i).setAvailableBalance(transferMoneyResponse.AccountDetails.getSubAccounts().get(i).getAvailableBalance());
            }
            swapConfirmation(requestDetails.mFromAccount, requestDetails.mToAccount, requestDetails.mAmount, transferMoneyResponse.ReferenceCode);
        }

        // Removed for the same reason as above, so a finished transfer is never confirmed twice.
        EventBus.getDefault().removeStickyEvent(transferMoneyResponse);
    }

    /**
    * updatePdaAccount
    * called in onEvent for the ManagePDAResponse to replace the PDA entry with the same account ID by the given details
    */
    public List<PDADetails> updatePdaAccount(List<PDADetails> pdaDetails, PDADetails tempPdaDetails) {
        // Replaces every entry whose account id equals that of tempPdaDetails; if nothing matches,
        // the list is left unchanged. The given list is changed in place, and that same list is
        // returned.
        String pdaId = tempPdaDetails.getPDASummary().getAccountID();
        String idFromAccountDetails;
        for (int i = 0; i < pdaDetails.size(); i++) {
            idFromAccountDetails = pdaDetails.get(i).getPDASummary().getAccountID();
            if (pdaId.equals(idFromAccountDetails)) {
                pdaDetails.set(i, tempPdaDetails);
            }
        }
        return pdaDetails;
    }


    /**
     * callback that catches the response of ManagePDA API
     *
     * @param managePDAResponse
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ManagePDAResponse managePDAResponse) {
        // The reference code stays null only on the error path, where it is never used.
        String referenceCode = null;
        if (!managePDAResponse.hasErrors()) {
            referenceCode = managePDAResponse.getpDADetails().getReferenceCode();
            // After a reserve move, the main account balance is taken from the returned PDA
            // details.
            getServeData().getAccountDetails().setAvailableBalance(managePDAResponse.getpDADetails().getAvailableBalance());
            // The returned details replace the cached entry with the same account id, so the
            // reserve's new state is kept in the shared cache.
            getServeData().getAccountDetails().setpDADetails(updatePdaAccount(getServeData().getAccountDetails().getPDADetails(), managePDAResponse.getpDADetails()));
            swapConfirmation(requestDetails.mFromAccount, requestDetails.mToAccount, requestDetails.mAmount, referenceCode);
        }
        EventBus.getDefault().removeStickyEvent(managePDAResponse);
    }


    /**
     * This method swaps in the confirmation screen with appropriate text based on the actor
     *
     * @param fromAccount   Account details from account.
     * @param toAccount     Account details to account.
     * @param amount        The transferred amount.
     * @param referenceCode Transaction reference code.
     */
    public void swapConfirmation(Account fromAccount, Account toAccount, BigDecimal amount, String referenceCode) {
        // The transaction date is the device time when the screen is built, not a time taken from
        // the response.
        Bundle args = new Bundle();
        args.putInt("extra_title_resource", R.string.fragment_transfer_completed_title);
        args.putLong("extra_transaction_date", System.currentTimeMillis());
        args.putString("extra_header_message", this.getString(getAttributeResourceID(R.attr.StringTransferMoneyConfirmationMessage)));

        // The branch is chosen by which side is Main. When the other side is not Sub, it is
        // treated as a reserve and named through getAccountName instead of the contact's names.
        if (fromAccount.getmAccountType().equals("Main")) {
            if (toAccount.getmAccountType().equals("Sub")) {
                //Transfer Main to Sub
                args.putString("extra_description_one", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptionOneHtml)),
                        String.format(CurrencyUtils.getCurrencyDisplay(amount)),
                        toAccount.getContact().getFirstName() + " " + toAccount.getContact().getLastName(), getResources().getString(R.string.transfer_list_item_mainaccount)));
                // The balances shown afterwards are worked out locally from the cached balances,
                // not from the response. For example, Main 100.00 and Sub 10.00 with an amount of
                // 25.00 show Sub 35.00 and Main 75.00.
                args.putString("extra_description_two", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptiontwoHtml)),
                        String.format(getResources().getString(getAttributeResourceID(R.attr.StringTransferListItemSubaccount))), CurrencyUtils.getCurrencyDisplay(toAccount.getAvailableBalance().add(amount)),
                        getResources().getString(R.string.transfer_list_item_mainaccount), CurrencyUtils.getCurrencyDisplay(fromAccount.getAvailableBalance().subtract(amount))));
            } else {
                //Transfer Main to Pda
                args.putString("extra_description_one", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptionOneHtml)),
                        String.format(CurrencyUtils.getCurrencyDisplay(amount)),
                        toAccount.getAccountName(),
                        getResources().getString(R.string.transfer_list_item_mainaccount)));
                args.putString("extra_description_two", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptiontwoHtml)),
                        String.format(getResources().getString(getAttributeResourceID(R.attr.StringTransferItemReserve))), CurrencyUtils.getCurrencyDisplay(toAccount.getAvailableBalance().add(amount)),
                        getResources().getString(R.string.transfer_list_item_mainaccount), CurrencyUtils.getCurrencyDisplay(fromAccount.getAvailableBalance().subtract(amount))));

            }
        } else if (toAccount.getmAccountType().equals("Main")) {
            // With Main as the TO side, the FROM side is either a sub-account, named by the
            // contact's first and last name, or a reserve, named by its account name.
            if (fromAccount.getmAccountType().equals("Sub")) {
                //Transfer Sub to Main
                args.putString("extra_description_one", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptionOneHtml)),
                        String.format(CurrencyUtils.getCurrencyDisplay(amount)), getResources().getString(R.string.transfer_list_item_mainaccount), fromAccount.getContact().getFirstName() + " " + fromAccount.getContact().getLastName()));
                args.putString("extra_description_two", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptiontwoHtml)),
                        String.format(getResources().getString(R.string.transfer_list_item_mainaccount)), CurrencyUtils.getCurrencyDisplay(toAccount.getAvailableBalance().add(amount)),
                        fromAccount.getContact().getFirstName() + " " + fromAccount.getContact().getLastName(), CurrencyUtils.getCurrencyDisplay(fromAccount.getAvailableBalance().subtract(amount))));

            } else {
                //Transfer Pda to Main
                args.putString("extra_description_one", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptionOneHtml)),
                        String.format(CurrencyUtils.getCurrencyDisplay(amount)),
                        getResources().getString(R.string.transfer_list_item_mainaccount),
                        fromAccount.getAccountName()));
                args.putString("extra_description_two", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptiontwoHtml)),
                        String.format(getResources().getString(R.string.transfer_list_item_mainaccount)), CurrencyUtils.getCurrencyDisplay(toAccount.getAvailableBalance().add(amount)),
                        fromAccount.getAccountName(), CurrencyUtils.getCurrencyDisplay(fromAccount.getAvailableBalance().subtract(amount))));

            }
        } else {
            //Transfer Pda to Pda
            args.putString("extra_description_one", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptionOneHtml)),
                    String.format(CurrencyUtils.getCurrencyDisplay(amount)),
                    toAccount.getAccountName(),
                    fromAccount.getAccountName()));
            // This branch runs only when neither side is Main, a pair that validate never sends.
            // Both accounts are then named by their account names.
            args.putString("extra_description_two", String.format(this.getString(getAttributeResourceID(R.attr.StringTransferConfirmationDescriptiontwoHtml)),
                    String.format(toAccount.getAccountName()), CurrencyUtils.getCurrencyDisplay(toAccount.getAvailableBalance().add(amount)),
                    fromAccount.getAccountName(), CurrencyUtils.getCurrencyDisplay(fromAccount.getAvailableBalance().subtract(amount))));
        }

        // The reference code is appended directly after the transaction id label.
        args.putString("extra_transaction_id",
                getResources().getString(R.string.transfer_confirmation_transaction_id) + referenceCode);

        // The amount is tracked as its BigDecimal string; for example, 25.00 is sent as "25.00".
        OmnitureUtils.sInstance.initTrackTransferMoneyComplete("" + amount);
        swapFragment(CIMPConfirmationFragment.newInstance(args));
    }

    /** setTemporaryPDADetails
     *  called in validate() to build the PDA details sent with the ManagePDA request,
     *  falling back to the current PDA details for values that are not given
     *  @param accountId     The account Id of the Reserve (the current PDA's account Id is used)
     *  @param name          The name of the Reserve
     *  @param amount        The amount to move
     *  @param frequency     The defined frequency used in building the Scheduler for this PDA
     *  @param startDate     The start time in unix time (seconds)
     *
     */
    public void setTemporaryPDADetails(String accountId, String name, BigDecimal amount, PDAFrequency frequency, long startDate) {

        // Starts from an empty builder, so nothing from the current PDA is carried over unless it
        // is copied below. The null checks that follow create the summary and the scheduler when
        // they are missing.
        temporaryPDADetails = new PDADetails.Builder().build();

        if (temporaryPDADetails.getPDASummary() == null) {
            PDASummary pdaSummary = new PDASummary.Builder().build();
            temporaryPDADetails.setPDASummary(pdaSummary);
        }

        if (currentPDADetails != null)
            temporaryPDADetails.getPDASummary().setAccountID(currentPDADetails.getPDASummary().getAccountID());

        if (name != null && name.length() > 0) {
            // A null or empty name keeps the current name.
            temporaryPDADetails.getPDASummary().setName(name);
        } else {
            // This fallback reads the current PDA, so currentPDADetails must be set before this
            // method runs, which validate does.
            temporaryPDADetails.getPDASummary().setName(currentPDADetails.getPDASummary().getName());
        }

        if (temporaryPDADetails.getScheduler() == null) {
            PDAScheduler scheduler = new PDAScheduler.Builder().build();
            temporaryPDADetails.setScheduler(scheduler);
        }

        if (amount != null) {
            // validate always passes an amount, the ONCE frequency and a positive start time, so
            // on that path none of the fallbacks to the current schedule run.
            temporaryPDADetails.getScheduler().setAmount(CurrencyUtils.convertBigDecimalToDecimal(amount));
        } else if(currentPDADetails.getScheduler() != null){
            temporaryPDADetails.getScheduler().setAmount(currentPDADetails.getScheduler().getAmount());
        }

        if (frequency != null) {
            // Using null to indicate that the frequency did not change.
            temporaryPDADetails.getScheduler().setFrequency(frequency);
        } else if(currentPDADetails.getScheduler() != null){
            // Keeps the current schedule's frequency only when the caller passed null and the
            // current PDA has a scheduler.
            temporaryPDADetails.getScheduler().setFrequency(currentPDADetails.getScheduler().getFrequency());
        }

        // A start date that is not positive keeps the current start date.
        if (startDate > 0) {
            temporaryPDADetails.getScheduler().setStartDate(startDate);
        } else if(currentPDADetails.getScheduler() != null){
            temporaryPDADetails.getScheduler().setStartDate(currentPDADetails.getScheduler().getStartDate());
        }

        if (currentPDADetails != null) {
            PDAScheduler originalScheduler = this.currentPDADetails.getScheduler();
            if (originalScheduler != null) {
                // Carry over the event id of the current schedule.
                temporaryPDADetails.getScheduler().setEventId(originalScheduler.getEventId());
            }
        }
    }

    /**
     * Returns the details from the last setTemporaryPDADetails call, or null before the first
     * reserve transfer.
     */
    public PDADetails getTemporaryPDADetails() {
        return temporaryPDADetails;
    }
}
