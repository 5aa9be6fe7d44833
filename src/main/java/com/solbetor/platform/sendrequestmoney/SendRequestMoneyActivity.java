/*
 * Runs the send-money and request-money flow inside one activity, replacing the content fragment
 * as each screen's listener callback fires: a type choice opens the contact list, then the
 * new-contact, amount, message and review screens. On review, a SEND goes through a PIN screen
 * before a SendMoneyRequest is issued, while a REQUEST issues a RequestMoneyRequest at once.
 * Sticky EventBus response events then update the balance, record the contact and show a
 * confirmation. mRequestDetailsForBundle carries the transaction from submit to response and is
 * kept across recreation through the saved state. A forgot-PIN sub-flow chains PIN screens through
 * the ids handed to pinInputResult.
 */
package com.solbetor.platform.sendrequestmoney;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.activatecard.ActivateCardActivity;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.common.CIMPForgotPinFragment;
import com.solbetor.platform.common.CIMPForgotSecurityFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.CIMPReviewListItemI;
import com.solbetor.platform.common.MultipleAccountsFragment;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.common.ReviewListItemMemo;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.service.support.maintained.MaintainCallState;
import com.solbetor.platform.utils.BackgroundSDKProcessor;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.RequestMoneyRequest;
import com.solbetor.sdk.wire.SendMoneyRequest;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.bcl.Decimal;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.ProfileContact;
import com.solbetor.sdk.wire.subclasses.RequestMoneyResponse;
import com.solbetor.sdk.wire.subclasses.SendMoneyResponseV3;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Base Activity
 *
 * Depending on the requirements the program you are using can
 * call the different forms needed.
 */
abstract public class SendRequestMoneyActivity
        extends CIMPActionActivity
        implements SendRequestHeadFragment.SendMoneyHeadListener,
        SendRequestMoneyContactListFragment.SendRequestMoneyFormListener,
        CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
        SendRequestNewContactFragment.NewContactFragmentListener,
        SendRequestMoneyEnterMessageFragment.SendRequestMoneyEnterMessageFragmentListener,
        CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener,
        CIMPPinInputFragment.CIMPPinInputFragmentListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
        DialogPositiveNegativeInterface,
        CIMPForgotPinFragment.CIMPForgotPinFragmentListener,
        CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener,
        CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener {

    /**
     * Serves as the id of the invalid-email dialog and as the permission request code checked in
     * onRequestPermissionsResult, where a grant under this code opens the system contact picker.
     */
    public static final int INVALID_EMAIL_CALLBACK = 17;

    /**
     * Dialog id for the inactive-feature prompt; positiveButton compares the clicked dialog's id
     * against it to decide whether to open card activation.
     */
    public static final int ACTIVATE_CARD = 18;

    /**
     * Constants
     */
    public static final double MIN_ENTRY_AMOUNT = 0.01;
    /**
     * Passed together with MIN_ENTRY_AMOUNT (0.01) to the amount screen as its entry bounds;
     * Double.MAX_VALUE leaves the upper end open. As an instance field it is read through the
     * activity, not the class.
     */
    public final double MAX_ENTRY_AMOUNT = Double.MAX_VALUE;

    /**
     * Bundle key under which onSaveInstanceState stores mRequestDetailsForBundle and
     * onRestoreInstanceState reads it back.
     */
    public static final String SEND_REQUEST_MONEY_SAVE = "SEND_REQUEST_MONEY_SAVE";

    /**
     * Ids given to CIMPPinInputFragment as extra_id and switched on in pinInputResult: 4 marks the
     * first entry of a new PIN in the forgot flow, 5 its confirming entry and 6 the PIN that
     * authorises a send. They must stay distinct for the switch to route each screen's result.
     */
    public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;
    public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;
    public static final int SEND_MONEY_REQUEST = 6;

    // Used for transaction confirmations
    public RequestDetails mRequestDetailsForBundle = null;

    //Extra used for permissions
    public static final String EXTRA_FROM_EMPTY_SETS = "extra_from_empty_sets";

    /**
     * onItemSelected
     *
     * @param requestType Type object
     */
    @Override
    public void onItemSelected(final RequestDetails.Type requestType) {
        // Both SEND and REQUEST open the same contact list, told which type it serves; the type
        // then travels inside RequestDetails and picks the branch on every later screen and in
        // tracking.
        swapFragment(SendRequestMoneyContactListFragment.newInstance(requestType));
        initTrackSendRequest(requestType, "Initial");
    }
    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Display the appropriate Balance view interface
        if (ServeDataUtils.hasMultipleAccountsP2PEnabled(this, getServeData())
                && savedInstanceState == null) {
            //If multiple accounts and a new instance of activity, display the Multi Acct intf
            final Bundle bundle = new Bundle();
            // Reached only on a fresh start when several P2P accounts are enabled: the
            // account-choice screen is shown with this activity's title, and the early return
            // skips the head screen, the landing tracking and contact processing below.
            bundle.putInt(
                    "extra_title_resource",
                    R.string.activity_send_and_request_money_title);
            bundle.putInt(
                    "extra_description_one",
                    R.string.multiple_accounts_desc_text);
            swapFragment(MultipleAccountsFragment.newInstance(bundle));
            return;
        }
        //Handle the flow from screen permissions intent
        if (savedInstanceState == null && handleEmptySets(getIntent())) {
            //View has been swapped to the Input view. Return
            return;
        }

        // This point is also reached on recreation, but the head screen is swapped in only on a
        // fresh start; after recreation the fragment manager's restored screen stays in place.
        if (savedInstanceState == null) {
            swapFragment(SendRequestHeadFragment.newInstance(
                    getServeData().getAccountDetails()));
        }

        // Runs on each creation that gets this far, including every recreation, so the landing
        // page is tracked again after a rotation.
        initTrackSendRequestFirst();
        // Starts contact-detail processing for the signed-in user; the multi-account and
        // empty-sets paths above return before reaching it.
        BackgroundSDKProcessor.processContactDetails(getServeData().getUserName(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Switch for methodCall on the onRequestPermissionResultCallback
        // user pressed ok in the Rational for permission dialog
        // launches the ACTION_PICK activity for contacts
        if (requestCode == INVALID_EMAIL_CALLBACK) {
            // The contact picker opens only when verifyPermissions accepts the grant results;
            // otherwise nothing more happens for this request code.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                //Invoke the Android system contact picker
                PermissionUtil.launchPickContacts(this, SendRequestNewContactFragment.PICK_CONTACT);
            }
        } else {
            // Any other request code is left to the base activity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final UpdatePinResponse response) {
        // Sticky, so a PIN update result posted while this activity was not registered is still
        // delivered once it registers; removing it after handling keeps the same result from being
        // delivered again on the next registration, such as after a rotation. The other
        // subscribers below follow the same pattern.
        CIMPConsolidatedResponseHandler.handleUpdatePin(SendRequestMoneyActivity.this, response);
        //clear the sticky event
        EventBus.getDefault().removeStickyEvent(response);
    }
    /**
     * onAmountEntered
     * @param amount for transfer
     * @param id textMessage ID
     */
    @Override
    public void onAmountEntered(final BigDecimal amount,
                                final int id,
                                final Object payload) {
        // The payload is the RequestDetails that onNewContactEntered put into the amount screen's
        // bundle; the amount is written into it before it is handed on, so the one object gathers
        // the contact, type, amount and later the message.
        RequestDetails requestDetails = (RequestDetails) payload;
        requestDetails.mAmount = amount;
        // The message screen receives the details with the amount set and reports back through
        // onMessageEnter.
        swapFragment(SendRequestMoneyEnterMessageFragment.newInstance(requestDetails));
        initTrackSendRequest(requestDetails.mType, "EnterMessage");
    }

    /**
     * onEnterAmountCanceled Do nothing used by parent class
     */
    @Override
    public void onEnterAmountCanceled() {

    }

    /**
     * onMessageEnter
     * @param requestDetails pass the Transaction Details
     */
    @Override
    public void onMessageEnter(final RequestDetails requestDetails) {
        // The balance header is requested for both types; the switch adds the type-specific title,
        // optional agreement text and review rows.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        switch (requestDetails.mType) {
            case SEND:
                //set the message to be displayed on the review page
                bundle.putString(
                        "extra_review_agreement",
                        getString(getAttributeResourceID(
                                R.attr.StringSendReviewLabelAgreement)));
                //set the title
                bundle.putInt(
                        "extra_title_resource",
                        R.string.fragment_send_money_review_label);

                // Create review items array to display to user
                final ArrayList<CIMPReviewListItemI> reviewList =
                        new ArrayList<>();

                // Add the name
                CIMPReviewListItemI reviewItem = new ReviewListItem(
                        getString(R.string.send_and_request_money_send_to),
                        requestDetails.mEmail);
                // Rows are added in display order: recipient email, amount, projected balance,
                // then the optional memo.
                reviewList.add(reviewItem);

                // Add the amount
                reviewItem =
                        new ReviewListItem(
                                getString(R.string.send_and_request_money_amount),
                                CurrencyUtils.getCurrencyDisplay(requestDetails.mAmount));
                reviewList.add(reviewItem);

                // Add the projected balance
                BigDecimal bgDecProjectedBalance =
                        getServeData().getMainAccountBalance()
                                .subtract(requestDetails.mAmount);
                // Derived from the stored main account balance, not from a server answer: with a
                // balance of 100.00 and an amount of 25.50 the row shows 74.50. Nothing clamps the
                // result, so an amount above the balance is shown as a negative figure.
                reviewItem =
                        new ReviewListItem(
                                getString(R.string.add_money_projected_balance),
                                CurrencyUtils.getCurrencyDisplay(
                                        bgDecProjectedBalance),
                                null);
                reviewList.add(reviewItem);

                // Add the memo, if they provided one
                if (!requestDetails.mMessage.equals("")) {
                    // A memo row is added only for a non-empty message; mMessage must be non-null
                    // here because equals is called on it.
                    reviewItem = new ReviewListItemMemo(
                            getString(R.string.send_and_request_money_memo),
                            requestDetails.mMessage);
                    reviewList.add(reviewItem);
                }

                // Convert list to array
                bundle.putParcelableArray(
                        "review_items",
                        reviewList.toArray(new CIMPReviewListItemI[reviewList
                                .size()]));
                break;

            // Unlike SEND, a request review has no agreement text and no projected balance row,
            // and labels the email row with the form title.
            case REQUEST:
                // Set the title
                bundle.putInt(
                        "extra_title_resource",
                        R.string.fragment_request_money_review_label);

                // Create review items array to display to user
                final ArrayList<CIMPReviewListItemI> requestList =
                        new ArrayList<>();

                // Add the name
                CIMPReviewListItemI requestText = new ReviewListItem(
                        getString(R.string.send_request_money_form_title),
                        requestDetails.mEmail);
                requestList.add(requestText);

                // Add the amount
                requestText =
                        new ReviewListItem(
                                getString(R.string.send_and_request_money_amount),
                                CurrencyUtils.getCurrencyDisplay(requestDetails.mAmount));
                requestList.add(requestText);

                //add the message the user selected
                if (!requestDetails.mMessage.isEmpty()) {
                    // Same memo rule as the SEND branch, checked with isEmpty, so mMessage must be
                    // non-null here as well.
                    requestText = new ReviewListItemMemo(
                            getString(R.string.send_and_request_money_memo),
                            requestDetails.mMessage);
                    requestList.add(requestText);
                }

                // Convert list to array
                bundle.putParcelableArray(
                        "review_items",
                        requestList.toArray(new CIMPReviewListItemI[requestList
                                .size()]));

                break;
        }
        // The whole RequestDetails goes along as the review screen's payload;
        // onReviewFragmentWithPayloadSubmit casts it back, so it must stay a RequestDetails.
        bundle.putSerializable(
                "sdk_payload", requestDetails);
        CIMPReviewFragment transferReview =
                CIMPReviewFragment.newInstance(bundle);
        swapFragment(transferReview);

        initTrackSendRequest(requestDetails.mType, "Review");
    }

    /**
     * onReviewFragmentSubmit
     */
    @Override
    public void onReviewFragmentSubmit(int id) {

    }

    /**
     * onReviewFragmentWithPayloadSubmit
     */
    @Override
    public void onReviewFragmentWithPayloadSubmit(int id, Object payload) {
        // Bundle arguments
        Bundle args = null;

        // Kept in a field rather than a local because the submit and the server answer arrive in
        // different callbacks: the response subscribers read this field to build the confirmation,
        // and onSaveInstanceState keeps it across recreation.
        mRequestDetailsForBundle = (RequestDetails) payload;

        switch (mRequestDetailsForBundle.mType) {

            // A send needs the PIN first: the details go to the PIN screen with id
            // SEND_MONEY_REQUEST, and pinInputResult issues the request once a PIN is entered.
            case SEND:
                args = new Bundle();
                // Add payload
                args.putSerializable("extra_payload",
                        mRequestDetailsForBundle);
                // Pin title
                args.putInt(
                        "extra_title_resource",
                        R.string.fragment_pin_input_confirm_title);
                // ID
                args.putInt("extra_id", SEND_MONEY_REQUEST);
                // Swap on over
                CIMPPinInputFragment pinFragSend =
                        CIMPPinInputFragment.newInstance(args);
                // EnterPIN is tracked only for sends, since requests skip the PIN screen.
                swapFragment(pinFragSend);
                initTrackSendRequest(mRequestDetailsForBundle.mType, "EnterPIN");
                break;
            // A request needs no PIN and goes to the server straight from the review screen; the
            // RequestMoneyResponse subscriber finishes the flow.
            case REQUEST:
                final AuthenticationTicket
                        .Builder authenticationTicketBuilderRequest =
                        new AuthenticationTicket.Builder();
                authenticationTicketBuilderRequest
                        .Username(getServeData().getUserName());

                // create Decimal for the amount in cents
                final Decimal.Builder decimalRequest =
                        new Decimal.Builder();
                // Amount in cents, as the comment above says: 12.34 moves to 1234 and is paired
                // with signScale 2. longValue drops any digits past the second decimal, so 12.345
                // becomes 1234.
                decimalRequest.lo(mRequestDetailsForBundle.mAmount.movePointRight(2).longValue());
                decimalRequest.signScale(2);

                final RequestMoneyRequest.Builder requestMoney =
                        new RequestMoneyRequest.Builder()
                                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                                .RecipientEmail(mRequestDetailsForBundle.mEmail)
                                .Amount(decimalRequest.build())
                                .Message(mRequestDetailsForBundle.mMessage);
                // The answer is taken up by the RequestMoneyResponse subscriber further down.
                BaseService.simpleAPI(this, requestMoney.build());
                break;
        }
    }

    /**
     * pinInputResult
     * @param id textMessage ID
     * @param value pinInput value
     */
    @Override
    public boolean pinInputResult(final int id, final String value, final Object payload) {
        final Bundle args = new Bundle();
        // Routes on the extra_id given to the PIN screen that produced this value. Every path,
        // handled id or not, returns false.
        switch (id) {
            case SEND_MONEY_REQUEST:
                // Read again from the payload and stored so the SendMoneyResponseV3 subscriber can
                // build the confirmation; the entered PIN is kept on it too.
                mRequestDetailsForBundle = ((RequestDetails) payload);
                mRequestDetailsForBundle.mPin = value;
                ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName());
                // create Decimal for the amount in cents
                final Decimal.Builder decimalSend =
                        new Decimal.Builder();
                // Same cents conversion as the request path: 50.00 becomes lo 5000 with signScale
                // 2.
                decimalSend.lo(
                        mRequestDetailsForBundle.mAmount.movePointRight(2).longValue());
                decimalSend.signScale(2);

                final SendMoneyRequest.Builder sendMoneyRequestBuilder =
                        new SendMoneyRequest.Builder()
                                .ClientProfile(
                                        ServeSdk.sInstance.mClientProfile)
                                .Pin(value)
                                .RecipientEmail(
                                        mRequestDetailsForBundle.mEmail)
                                .Amount(decimalSend.build())
                                .Message(mRequestDetailsForBundle.mMessage);
                // The answer is taken up by the SendMoneyResponseV3 subscriber further down.
                BaseService.simpleAPI(this,
                        sendMoneyRequestBuilder.build());
                break;
            // First entry of the new PIN: value is the new PIN and payload the string carried from
            // the previous step, either the security answer or the text from onForgotPinSubmit.
            // Both go into a PinRecovery that the confirming PIN screen, id 5, hands back.
            case RESULT_CREATE_NEW_FORGOT_PIN:
                // Collapse keyboard
                dismissKeyboard(getContentView());
                args.putString("parent_fragment", "ForgotPin");
                // ID
                args.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN);
                args.putInt(
                        "extra_title_resource",
                        getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
                // Add pin to pass along to the next fragment
                args.putSerializable("extra_payload",
                        new PinRecovery(value, (String) payload));
                swapFragment(CIMPPinInputFragment.newInstance(args));
                break;
            case RESULT_CREATE_CONFIRM_FORGOT_PIN:
                final PinRecovery pr = (PinRecovery) payload;
                // The confirming entry is checked against the first with validatePin. On a match,
                // the first PIN and the carried phrase go out in an UpdatePinRequest whose ticket
                // names the current user, and the UpdatePinResponse subscriber handles the reply.
                // On a mismatch the back stack is popped once, leaving the confirming screen.
                if (validatePin(pr.pin, value)) {
                    // Collapse keyboard
                    dismissKeyboard(getContentView());

                    final AuthenticationTicket.Builder atBuild =
                            new AuthenticationTicket.Builder();
                    atBuild.Username(getServeData().getUserName().toString());
                    atBuild.ClientProfile(
                            EnvironmentManager.getInstance().getClientProfile());
                    final UpdatePinRequest.Builder req =
                            new UpdatePinRequest.Builder()
                                    .AuthenticationTicket(atBuild.build())
                                    .EncryptedPin(pr.pin)
                                    .EncryptedSecurityAnswer(pr.recoveryPhrase);

                    BaseService.simpleAPI(this, req.build());
                } else {
                    // Collapse keyboard
                    dismissKeyboard(getContentView());
                    //clear fragment activity
                    getSupportFragmentManager().popBackStack();
                }
                break;
            // Ids outside the three handled here cause no action.
            default:
                return false;
        }

        return false;
    }

    /**
     * Acts on neither id nor value and reports false.
     */
    @Override
    public boolean pinInputResult(int id, String value) {
        return false;
    }

    /**
     * onSaveInstanceState
     * @param outState pass a constant
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written only once a transaction has been submitted; before that the field is null and no
        // key is stored, so onRestoreInstanceState finds nothing.
        if (mRequestDetailsForBundle != null) {
            outState.putParcelable(SEND_REQUEST_MONEY_SAVE,
                    mRequestDetailsForBundle);
        }

    }

    /**
     * onRestoreInstanceState
     *
     * @param savedInstanceState
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Without the key the field keeps its current value, null on a newly created instance.
        if (savedInstanceState.containsKey(SEND_REQUEST_MONEY_SAVE)) {
            mRequestDetailsForBundle = savedInstanceState
                    .getParcelable(SEND_REQUEST_MONEY_SAVE);
        }
    }

    /**
     * onForgotPinSubmit checks the user pin input.
     */
    @Override
    public void onForgotPinSubmit(final CharSequence pin, final int id) {

        // Bundle up to transfer to next fragment
        final Bundle args = new Bundle();
        // Opens the first new-PIN screen (id 4) with the entered text as payload; pinInputResult
        // later stores that text as the recovery phrase in PinRecovery and sends it with the new
        // PIN.
        args.putString("parent_fragment",
                "ForgotPin");
        // ID
        args.putInt("extra_id",
                RESULT_CREATE_NEW_FORGOT_PIN);
        // Pin title
        args.putInt(
                "extra_title_resource",
                getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        // Add pin to pass along to the next fragment
        args.putSerializable("extra_payload",
                pin.toString());

        // Swap on over
        final CIMPPinInputFragment pinFragment =
                CIMPPinInputFragment.newInstance(args);
        swapFragment(pinFragment);
    }

    /**
     * Requests the user's security question for the forgot pin flow.
     */
    @Override
    public void onForgotPinSubmit(final int id) {
        // The ticket is built for the current user; the GetSecurityQuestionResponse subscriber
        // takes up the reply.
        BaseService.simpleAPI(this,
                new GetSecurityQuestionRequest.Builder()
                        .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(
                                getServeData().getUserName()))
                        .build());
    }

    /**
     * Called when the user has selected that they lost their pin/security answer.
     * Moves into the "forgot credentials" flow.
     */
    @Override
    public void onForgotPinResetQuestion(int id) {

        // Start the forgot credentials activity.
        launchForgotCredentialsActivity(new ForgotCredentialsActivity.ForgotCredentialsInstruction(
                false, false, getServeData().getUserName().toString()));
    }

    /**
     * Launch forgot credentials activity
     * @param instructions for forget password
     */
    public void launchForgotCredentialsActivity(
            ForgotCredentialsActivity.ForgotCredentialsInstruction instructions) {

        // The concrete activity class is supplied by ClassReferenceInterface; the instruction
        // travels as the FORGOT_CREDENTIALS_INSTRUCTION extra.
        Class forgotPasswordClass = ClassReferenceInterface.getForgotCredentialsActivityClass();
        // Start the forgot credentials activity.
        Intent intent = new Intent(this, forgotPasswordClass);
        intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION",
                instructions);
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final GetSecurityQuestionResponse response){
        // Only an error-free result reaches the consolidated handler; the sticky event is removed
        // in both cases.
        if (!response.hasErrors()) {
            CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(SendRequestMoneyActivity.this, response);
        }
        //clear the sticky event
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * onAnswerSecurityQuestionSubmit Param answer - user set answer for validation
     * @param answer textMessage to be shown to user
     * @param id textMessage ID
     */
    @Override
    public void onAnswerSecurityQuestionSubmit(final CharSequence answer,
                                               final int id) {

        // Bundle up to transfer to next fragment
        final Bundle args = new Bundle();
        // Same hand-off as onForgotPinSubmit above: the answer becomes the payload of the new-PIN
        // screen (id 4) and, after confirmation, the EncryptedSecurityAnswer of the
        // UpdatePinRequest.
        args.putString("parent_fragment",
                "ForgotPin");
        // ID
        args.putInt("extra_id",
                RESULT_CREATE_NEW_FORGOT_PIN);
        // Pin title
        args.putInt(
                "extra_title_resource",
                getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        // Add pin to pass along to the next fragment
        args.putSerializable("extra_payload",
                answer.toString());

        // Swap on over
        final CIMPPinInputFragment pinFragment =
                CIMPPinInputFragment.newInstance(args);
        swapFragment(pinFragment);
    }

    /**
     * onAnswerSecurityResetQuestion shows the forgot security answer screen for the account owner's email.
     */
    @Override
    public void onAnswerSecurityResetQuestion(int id) {

        saveFragmentFinishTo();
        final Bundle args = new Bundle();
        // The email field is filled from the account owner's address and locked through
        // extra_disable_email_editing, so the reset is asked for that address.
        args.putString("email", getServeData().getAccountDetails()
                .getAccountOwner().getEmail().toString());
        args.putBoolean("extra_disable_email_editing", true);
        swapFragment(CIMPForgotSecurityFragment.newInstance(args));

    }

    /**
     * Validates the entered email address and requests a security answer reset.
     */
    @Override
    public void onForgotSecuritySubmit(final CharSequence email, final int id) {
        // validateEmailAddress returns a positive theme attribute id when the address fails, and
        // that attribute's string is shown as a toast; zero or less lets the request go out.
        final int emailError = InputValidationUtils.validateEmailAddress(email.toString());
        if (emailError > 0) {
            showToast(getString(getAttributeResourceID(emailError)));
        } else {
            final ForgotSecurityAnswerWithEmailRequest.Builder builder =
                    new ForgotSecurityAnswerWithEmailRequest.Builder();
            builder.EmailAddress(email.toString());
            builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
            builder.DateRequested(DateTimeUtils.dateInSeconds());
            // The reply arrives as a ForgotSecurityAnswerWithEmailResponse event handled below.
            CIMPEventBusActivity.simpleAPI(this, builder.build());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ForgotSecurityAnswerWithEmailResponse response) {
        hideLoadingDisplay();
        // Unlike the security question subscriber, the response reaches the consolidated handler
        // whether or not it has errors.
        CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(SendRequestMoneyActivity.this, response);
        //clear the sticky event
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final RequestMoneyResponse response) {
        hideLoadingDisplay();
        // Only an error-free response leads to the confirmation; with errors the loading display
        // is hidden and the event cleared, and nothing else happens here. mRequestDetailsForBundle
        // must be set by then, either by the review submit or by restore after recreation.
        if (!response.hasErrors()) {
            confirmTransactionResponse(
                    mRequestDetailsForBundle, response.AccountDetails, response.ReferenceCode);
        }
        //clear the sticky event
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final SendMoneyResponseV3 response) {
        hideLoadingDisplay();
        // Same handling as the request subscriber; the field was set in pinInputResult just before
        // the send went out.
        if (!response.hasErrors()) {
            confirmTransactionResponse(
                    mRequestDetailsForBundle, response.AccountDetails, response.ReferenceCode);
        }
        //clear the sticky event
        EventBus.getDefault().removeStickyEvent(response);
    }

    /**
     * Handle successful send money and request money transactions.
     *
     * @param requestDetails transaction details
     * @param accountDetails account details with the updated balance
     * @param refCode        reference code of the transaction
     */
    private void confirmTransactionResponse(
            final RequestDetails requestDetails,
            final AccountDetailsV2 accountDetails,
            final String refCode) {
        // The active balance is replaced with the available balance from the response first; the
        // SEND confirmation text below reads it back, so this step must come before the switch.
        getServeData().setActiveAccountBalanced(
                CurrencyUtils.covertDecimalToBigDec(accountDetails.getAvailableBalance()));

        final Bundle bundle = new Bundle();

        // If the contacts have already been processed add the contact right away.
        // Otherwise wait for the contact maintained execution to complete.
        if (getServeData().getContactsMaintained()
                .isProcessedSuccess()) {
            // Contacts already processed: the recipient is added at once.
            addProfileContactIfNeeded(requestDetails);
        } else {
            // Otherwise a listener defers the add until contact maintenance completes. The
            // listener doesn't inspect the completed state, so the add runs whatever the outcome.
            getServeData().getContactsMaintained()
                    .addListener(new MaintainCallState.CompletedListener() {
                        @Override
                        public void completed(final MaintainCallState state) {
                            addProfileContactIfNeeded(requestDetails);
                        }
                    });
        }

        switch (requestDetails.mType) {

            case SEND:
                bundle.putInt(
                        "extra_title_resource",
                        R.string.send_money_confirmation_title);
                bundle.putString(
                        "extra_description_one",
                        String.format(
                                getString(R.string.fragment_send_money_confirmation_descriptionone_html),
                                CurrencyUtils
                                        .getCurrencyDisplay(requestDetails.mAmount),
                                requestDetails.mEmail));
                // The second line shows the balance stored from the response just above, for
                // example 74.50 after a 25.50 send from 100.00.
                bundle.putString(
                        "extra_description_two",
                        String.format(
                                getString(getAttributeResourceID(
                                        R.attr.StringSendMoneyConfirmationDescriptiontwo)),
                                CurrencyUtils.getCurrencyDisplay(getServeData()
                                        .getActiveAccountBalance())));
                // The confirmation time is the device clock when the response is handled, not a
                // server timestamp.
                bundle.putLong(
                        "extra_transaction_date",
                        System.currentTimeMillis());
                bundle.putString(
                        "extra_transaction_id",
                        String.format(
                                getString(R.string.fragment_pay_a_bill_confirmation_transactionid),
                                refCode));
                bundle.putString(
                        "extra_header_message",
                        getString(R.string.send_money_confirmation_message));
                break;
            // A request confirmation has no second description line, and its header text comes
            // from a theme attribute, whereas the send header uses a plain string resource.
            case REQUEST:
                bundle.putInt(
                        "extra_title_resource",
                        R.string.request_money_confirmation_title);
                bundle.putString(
                        "extra_description_one",
                        String.format(
                                getString(R.string.fragment_request_money_confirmation_descriptionone_html),
                                CurrencyUtils
                                        .getCurrencyDisplay(requestDetails.mAmount),
                                requestDetails.mEmail));
                bundle.putLong(
                        "extra_transaction_date",
                        System.currentTimeMillis());
                bundle.putString(
                        "extra_transaction_id",
                        String.format(
                                getString(R.string.fragment_pay_a_bill_confirmation_transactionid),
                                refCode));
                bundle.putString(
                        "extra_header_message",
                        getString(getAttributeResourceID(
                                R.attr.StringRequestMoneyConfirmationMessage)));
                break;
        }

        swapFragment(CIMPConfirmationFragment.newInstance(bundle));

        // The amount is tracked as BigDecimal.toString, so 25.50 is reported as "25.50".
        initTrackSendRequestComplete(requestDetails.mType, "Complete", requestDetails.mAmount.toString());
    }

    /**
     * If one does not exist in our system, will insert the contact into the local table
     *
     * @param requestDetails send details
     */
    private void addProfileContactIfNeeded(final RequestDetails requestDetails) {
        // Both the name and the email are set to the recipient's email; addContactIfNeeded on the
        // maintained contacts decides whether the entry is inserted.
        final ProfileContact.Builder b = new ProfileContact.Builder()
                .FullName(requestDetails.mEmail)
                .Email(requestDetails.mEmail);

        getServeData().getContactsMaintained().addContactIfNeeded(b.build());
    }

    /**
     * onNewContactEntered
     *
     * @param requestDetails
     * @param id
     */
    @Override
    public void onNewContactEntered(final RequestDetails requestDetails,
                                    final int id) {
        // Tracks the confirm step, then opens the amount screen with quick buttons off, the 0.01
        // minimum, the open maximum and the RequestDetails as the payload that onAmountEntered
        // casts back.
        initTrackSendRequest(requestDetails.mType, "NewContactConfirm");
        new ProfileContact.Builder()
                .FullName(requestDetails.mEmail)
                .Email(requestDetails.mEmail)
                .build();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putBoolean("extra_enable_quick_buttons", false);
        bundle.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
        bundle.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
        bundle.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardContinue));
        bundle.putSerializable("payload", requestDetails);

        swapFragment(CIMPEnterAmountFragment.newInstance(bundle));

        /**
         * Need to send tracking here
         * When enter amount screen shows up
         */
        initTrackSendRequest(requestDetails.mType, "EnterAmount");
    }

    /**
     * onInvalidEmail
     */
    @Override
    public void onInvalidEmail() {
        // Shown with INVALID_EMAIL_CALLBACK as its id; positiveButton acts only on ACTIVATE_CARD,
        // so the OK button here triggers nothing further.
        DialogHelper.showCustomDialog(this, getString(R.string.error_dialog_title),
                getString(R.string.send_request_money_invalid_email),
                getString(R.string.ok), INVALID_EMAIL_CALLBACK);
    }

    /**
     * onAddNewContact
     */
    @Override
    public void onAddNewContact(final RequestDetails requestDetails) {
        // The new-contact screen receives the details that already carry the chosen type; tracking
        // follows the swap.
        swapFragment(SendRequestNewContactFragment.newInstance(requestDetails));
        initTrackSendRequest(requestDetails.mType, "NewContact");


    }

    /**
     * onActivityResult
     *
     * @param requestCode request to pass to the parent
     * @param resultCode  result code
     * @param data        return Intent data object
     */
    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {


        // Only a successful contact pick is forwarded, to the fragment in the content frame; the
        // cast requires that fragment to be the new-contact screen that launched the picker.
        if (requestCode == SendRequestNewContactFragment.PICK_CONTACT
                && resultCode == RESULT_OK
                ) {
            SendRequestNewContactFragment frag =
                    (SendRequestNewContactFragment) this
                            .getSupportFragmentManager()
                            .findFragmentById(getFragmentContentFrameResourceID());
            if (frag != null) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * onInActiveItemSelected
     * Displays message to user that the Feature is not available to them.
     */
    @Override
    public void onInActiveItemSelected() {
        // No title is given; the positive button carries ACTIVATE_CARD so positiveButton opens
        // card activation, and cancel goes to negativeButton.
        DialogHelper.showCustomDialog(this, null, getString(getAttributeResourceID(R.attr.StringInvativeMenuItemsMessage)),
                getString(R.string.activate_dialog_button), getString(getAttributeResourceID(R.attr.StringStandardCancel)), ACTIVATE_CARD);
    }

    /**
     * positiveButton onclick for DialogInterface listener
     *
     * @param data   the dialog payload
     * @param result the dialog id
     */
    @Override
    public void positiveButton(final Serializable data, final int result) {
        // Launch the Activate Card Activity
        if (result == ACTIVATE_CARD) {
            // Only ACTIVATE_CARD is acted on; other dialog ids, such as INVALID_EMAIL_CALLBACK,
            // fall through with no action.
            startActivity(new Intent(SendRequestMoneyActivity.this,
                    ClassReferenceInterface.getActivateCardActivityClass()));
        }
    }

    /**
     * The negative button needs no action for any dialog id.
     */
    @Override
    public void negativeButton(final Serializable data, final int result) {

    }

    /**
     * Used to send tracking data when the current view is the first view
     */
    private void initTrackSendRequestFirst() {
        // The landing page is tracked under the Transactions section without a transaction start,
        // since no type has been chosen yet.
        Hashtable<String, Object> data = TrackingHelper.getDictionary();
        ServeTrackingHelper.setPageName("SendRequestLanding", "Transactions", data);
        TrackingHelper.track(data);
    }

    /**
     * Used to send tracking data when the current view is not the first view
     *
     * @param requestDetailsType Request details type
     * @param pageName pass page name
     */
    public void initTrackSendRequest(final RequestDetails.Type requestDetailsType, final String pageName) {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();

        // SEND and REQUEST differ only in the section and transaction names; for example, the
        // review step of a request is tracked as page "Review" under "Transactions|RequestMoney"
        // with a RequestMoney transaction start.
        switch (requestDetailsType) {
            case SEND:
                ServeTrackingHelper.setPageName(pageName, "Transactions|SendMoney", data);
                ServeTrackingHelper.setTransactionStart("SendMoney", data);
                break;
            case REQUEST:
                ServeTrackingHelper.setPageName(pageName, "Transactions|RequestMoney", data);
                ServeTrackingHelper.setTransactionStart("RequestMoney", data);
                break;
        }
        TrackingHelper.track(data);
    }

    /**
     * Used to send tracking data on transaction completion
     *
     * @param requestDetailsType Requested details type
     * @param pageName Page name
     * @param transactionAmount Transaction amount
     */
    private void initTrackSendRequestComplete(final RequestDetails.Type requestDetailsType, final String pageName,
                                              final String transactionAmount) {
        Hashtable<String, Object> data = TrackingHelper.getDictionary();

        // Same split as initTrackSendRequest, but marks the transaction complete and adds the
        // amount string.
        switch (requestDetailsType) {
            case SEND:
                ServeTrackingHelper.setPageName(pageName, "Transactions|SendMoney", data);
                ServeTrackingHelper.setTransactionComplete("SendMoney", data);
                TrackingHelper.setTransactionAmount(transactionAmount, data);
                break;
            case REQUEST:
                ServeTrackingHelper.setPageName(pageName, "Transactions|RequestMoney", data);
                ServeTrackingHelper.setTransactionComplete("RequestMoney", data);
                TrackingHelper.setTransactionAmount(transactionAmount, data);
                break;
        }
        TrackingHelper.track(data);
    }

    /**
     * Handle case for permissions. This is called from onCreate
     */
    private boolean handleEmptySets (Intent bundle) {
        // Set by the permissions flow: skip the head screen and open the contact list in request
        // mode. getIntent() still carries this extra after re-creation, so onCreate calls this
        // only on a fresh start.
        if (bundle.getBooleanExtra(EXTRA_FROM_EMPTY_SETS, false)) {
            //Launch the contact picker
            onItemSelected(RequestDetails.Type.REQUEST);
            // True tells onCreate the contact list is already showing, so it returns before the
            // head screen, the landing tracking and contact processing.
            return true;
        }
        return false;
    }

    /**
     * onReviewAgreementClick
     * @param url url to match against action
     * @param title user selected action
     */
    @Override
    public void onReviewAgreementClick(final String url, final int title) {

        // Opens the disclaimer screen with the agreement URL parsed into the intent's data and the
        // title resource id passed as extra_title.
        final Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
        final Uri data = Uri.parse(url);
        intent.setData(data);

        final int extraTitle = title;
        intent.putExtra("extra_title", extraTitle);

        startActivity(intent);
    }
}
