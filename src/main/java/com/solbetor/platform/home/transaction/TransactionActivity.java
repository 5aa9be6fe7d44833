/*
 * Drives a multi-step flow on one existing transaction, chosen by the action type in the launching
 * intent. The flow runs a memo or amount screen, then a review screen, then a PIN screen or a
 * direct service request, and ends on a confirmation screen once the matching response event
 * arrives. Each fragment calls back into the listener methods here, which swap in the next
 * fragment. The amount and memo gathered on the way live in one NegotiatePassObject, which the
 * review, request and confirmation steps read. A forgot-PIN branch tags its PIN screens with
 * result codes 4 and 5 so pinInputResult can tell them from transaction PIN entry.
 */
package com.solbetor.platform.home.transaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.common.CIMPEnterMemoFragment;
import com.solbetor.platform.common.CIMPForgotPinFragment;
import com.solbetor.platform.common.CIMPForgotSecurityFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.CIMPReviewListItemI;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.common.ReviewListItemMemo;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.transactiondetails.base.TransactionDetailsFragmentBase;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.TransactionUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.AcceptNegotiationRequest;
import com.solbetor.sdk.wire.CancelTransactionRequest;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.NegotiatePendingTransactionRequest;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.AcceptNegotiationResponse;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.CancelNegotiationResponse;
import com.solbetor.sdk.wire.subclasses.CancelTransactionResponse;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.NegotiatePendingTransactionResponseV3;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.io.Serializable;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import icepick.Icepick;

/**
 * Every fragment this activity shows reports back through one of these listener interfaces, and
 * each step's callback below decides which fragment comes next.
 */
public abstract class TransactionActivity extends CIMPActionActivity
        implements CIMPEnterMemoFragment.CIMPEnterMemoFragmentListener,
        CIMPPinInputFragment.CIMPPinInputFragmentListener,
        CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener,
        CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
        CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
        CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener,
        CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener,
        CIMPForgotPinFragment.CIMPForgotPinFragmentListener {

    /**
     * Holds the negotiated amount and the memo entered in earlier steps. It is created in onCreate
     * only on a first start that reaches the action-type switch, and Icepick brings it back after
     * recreation. It stays null in the details path and when the action type is missing.
     */
    public NegotiatePassObject mNegotiatePassObject;
    /**
     * PIN and security answer pair, built when the new PIN arrives (result code 4) and read when
     * the confirmation PIN arrives (result code 5). Icepick saves it, so the pair outlives
     * recreation between those two screens.
     */
    public PinRecovery pinRecovery;
    /**
     * Answer typed on the security question screen; it is copied into pinRecovery when the new PIN
     * is entered.
     */
    public String mSecurityAnswer;

    /**
     * Intent extra keys. The action type is read as a Serializable, the transaction as a
     * Parcelable, and the details flag as a boolean that reads false when absent.
     */
    public static final String EXTRA_TRANSACTION_ACTION_TYPE = "EXTRA_TRANSACTION_ACTION_TYPE";
    public static final String EXTRA_TRANSACTION = "EXTRA_TRANSACTION";
    public static final String IS_TRANSACTION_DETAILS = "IS_TRANSACTION_DETAILS";
    /**
     * extra_id values put on the forgot-PIN PIN screens. pinInputResult switches on them and
     * treats any other result code as transaction PIN entry.
     */
    public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;
    public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;
    /**
     * Maximum memo length, handed to every memo screen under character_limits.
     */
    public static final int CHARACTER_LIMIT = 90;
    /**
     * Upper bound for a negotiated amount, passed to the amount screen together with a lower bound
     * of 0.01.
     */
    public final double MAX_ENTRY_AMOUNT = 99999999.99;

    /**
     * Re-reads the transaction from the intent extras on every call instead of caching it, so each
     * step sees the launch data. Bundle.getParcelable returns null when the extra is absent.
     */
    private AccountTransactionV3 getTransaction() {
        return getIntent().getExtras().getParcelable(EXTRA_TRANSACTION);
    }

    /**
     * Returns null when the extra is absent. A switch on a null enum throws NullPointerException,
     * which is why onCreate checks for null before switching.
     */
    private ActionType getActionType() {
        return (ActionType) getIntent().getExtras().getSerializable(EXTRA_TRANSACTION_ACTION_TYPE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads the transaction through getTransaction, so a launch without it is
        // logged and the activity is finished.
        if (!getIntent().getExtras().containsKey(EXTRA_TRANSACTION)) {
            try {
                throw new Exception("Transaction data required for transaction activity");
            } catch (Exception e) {
                e.printStackTrace();
                //finish activty
                this.finish();
            }
        }

        // The first fragment is chosen only on a first start. After recreation the fragment
        // manager brings back the current step and Icepick brings back the fields, so rebuilding
        // here would restart the flow.
        if (savedInstanceState == null) {
            //Is a Details activity
            if (getIntent().getExtras().getBoolean(IS_TRANSACTION_DETAILS)) {
                // Details mode shows only the transaction details fragment and returns before
                // mNegotiatePassObject is created, so that field stays null in this mode.
                swapFragment(TransactionDetailsFragmentBase.newInstance(getTransaction()));
                return;
            }
            // Switching on a null action type would throw, so a missing type leaves the activity
            // without a step fragment.
            if (getActionType() == null)
                return;

            Bundle args = new Bundle();
            // Fresh holder for this run; later steps fill in its amount and memo.
            mNegotiatePassObject = new NegotiatePassObject();

            // Send, accept, cancel and decline types start with memo entry, and the two negotiate
            // types start with amount entry. The two Ria cancel types go straight to review, and
            // any other type finishes the activity.
            switch (getActionType()) {
                case Send:
                case Accept:
                case CancelRequestMoney:
                case DeclineReceiveMoney:
                case CancelSendMoney:
                case DeclineSendMoney:
                    //Enter a memo for the transaction
                    args.putSerializable("extra_title_resource", R.string.home_transaction_message_fragment_title);
                    args.putInt("character_limits", CHARACTER_LIMIT);
                    args.putString("extra_hint_resource", (getResources().getString(R.string.send_request_money_message_textfield_hint)));
                    // The memo screen reports back through onEnterMemoContinue, which builds the
                    // review screen.
                    swapFragment(CIMPEnterMemoFragment.newInstance(args));
                    break;
                case NegotiateWithPin:
                case NegotiateWithoutPin:
                    //Enter the new amount for the negotiation
                    args.putBoolean("extra_show_balance_header", true);
                    // The amount screen accepts 0.01 up to MAX_ENTRY_AMOUNT (99999999.99) and
                    // reports back through onAmountEntered.
                    args.putDouble("min_entry_amount", 0.01);
                    // The button label is a theme attribute resolved to a resource ID rather than
                    // a fixed string resource.
                    args.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardContinue));
                    args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);

                    swapFragment(CIMPEnterAmountFragment.newInstance(args));
                    break;
                case CancelRiaCashWithdraw:
                case CancelRiaCashTransfer:
                    //No memo is entered here, go straight to the review screen
                    onEnterMemoContinue("");

                    // The tracking call gets false for a withdraw cancel and true for a transfer
                    // cancel.
                    switch (getActionType()) {
                        case CancelRiaCashWithdraw:
                            OmnitureUtils.sInstance.initTrackRIAViewHistoryCancelPickup(this, false);
                            break;
                        case CancelRiaCashTransfer:
                            OmnitureUtils.sInstance.initTrackRIAViewHistoryCancelPickup(this, true);
                            break;
                    }
                    break;
                default:
                    // Any other action type has no step in this flow, so the activity closes.
                    this.finish();
            }
        }
    }

    @Override
    public void onAmountEntered(BigDecimal amount, int id, Object object) {
        switch (getActionType()) {
            case NegotiateWithPin:
            case NegotiateWithoutPin:
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_title_resource", R.string.home_transaction_message_fragment_title);
                bundle.putString("extra_hint_resource", getResources().getString(R.string.negotiate_money_message_textfield_hint));

                // This memo screen gets 0 as its status button resource; the memo screen built in
                // onCreate puts no such key.
                bundle.putInt("extra_status_button_resource", 0);
                bundle.putInt("character_limits", CHARACTER_LIMIT);
                mNegotiatePassObject.amount = amount;
                swapFragment(CIMPEnterMemoFragment.newInstance(bundle));
                break;
        }
    }

    @Override
    public void onEnterAmountCanceled() {
    }


    @Override
    public void onEnterMemoContinue(String memo) {
        onEnterMemoContinue(memo, null);
    }

    @Override
    public void onEnterMemoContinue(String memo, Object genericData) {
        // The memo is stored first so the request built after review can send it. memo must be
        // non-null because isEmpty is called on it below.
        mNegotiatePassObject.memo = memo;

        CIMPReviewListItemI[] reviewListItems = new CIMPReviewListItemI[4];
        AccountTransactionV3 transaction = getTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_balance_header", true);
        bundle.putInt("extra_title_resource", R.string.home_transaction_review_fragment_title);

        // The default amount text is the display form of the transaction's raw amount value.
        String transactionAmount = CurrencyUtils.getCurrencyDisplay(transaction.getAmount().getValue());

        // For these four types every '-' in the display text becomes '+', so a display such as
        // "-25.00" reads "+25.00". The Ria branch without an email reuses this flipped text.
        if (getActionType() == ActionType.CancelSendMoney
                || getActionType() == ActionType.DeclineSendMoney
                || getActionType() == ActionType.CancelRiaCashWithdraw
                || getActionType() == ActionType.CancelRiaCashTransfer) {
            transactionAmount = transactionAmount.replace('-', '+');
        }
        //Default
        reviewListItems[1] = new ReviewListItem(getString(R.string.home_transaction__review_amount),
                transactionAmount);

        //There's a memo, show it
        if (!memo.isEmpty()) {
            // Only a non-empty memo gets slot 3, so the Ria path, which passes "", shows no memo
            // row.
            reviewListItems[3] = new ReviewListItemMemo(getString(R.string.home_transaction_review_memo), memo);
        }

        // Each action type derives slot 2's projected balance from getActiveAccountBalance plus or
        // minus the relevant amount, as traced in each case.
        switch (getActionType()) {
            case Send:
                String transactionAmountSend;
                String amount;
                // A positive amount is shown formatted and added to the balance: a parsed amount
                // of 25.00 on a balance of 100.00 shows the display form of 125.00. Otherwise the
                // raw value is shown with its minus signs stripped, and the parsed amount is
                // subtracted from the balance and formatted with getCurrencySignWithSymbol.
                if (CurrencyUtils.isValuePositive(transaction.getAmount().getValue())) {
                    transactionAmountSend = CurrencyUtils.getCurrencyDisplay(transaction.getAmount().getValue());
                    amount = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(transaction.getAmount().getValue())).toString());
                }
                else {
                    transactionAmountSend = transaction.getAmount().getValue().replaceAll("[-]", "");
                    amount = CurrencyUtils.getCurrencySignWithSymbol(getServeData().getActiveAccountBalance().subtract(CurrencyUtils.getBigDecimalFromString(transaction.getAmount().getValue())));
                }

                // Replaces the default amount row with the sign-adjusted text from above.
                reviewListItems[1] =  new ReviewListItem(getString(R.string.home_transaction__review_amount), transactionAmountSend);
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_send_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal), amount);

                break;

            // Accept keeps the default amount row and projects the balance plus the transaction
            // amount: 100.00 plus 25.00 gives 125.00.
            case Accept:
                //Future amount
                String amountAccept = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(transaction.getAmount().getValue())).toString());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_accept_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal), amountAccept);

                break;

            case NegotiateWithPin:
                // Negotiate with PIN shows the newly entered amount instead of the transaction
                // amount. It projects the balance minus that amount: 100.00 minus a new amount of
                // 30.00 gives 70.00.
                reviewListItems[1] = new ReviewListItem(getString(R.string.home_transaction__review_amount), CurrencyUtils.getCurrencyDisplay(mNegotiatePassObject.amount));

                //Future amount
                String amountPin = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().subtract(mNegotiatePassObject.amount).toString());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_negiotate_withpin_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal),amountPin);

                break;
            case NegotiateWithoutPin:
                // Negotiate without PIN also shows the new amount but adds it to the balance:
                // 100.00 plus 30.00 gives 130.00.
                reviewListItems[1] = new ReviewListItem(getString(R.string.home_transaction__review_amount), CurrencyUtils.getCurrencyDisplay(mNegotiatePassObject.amount));

                //Future amount
                String amountWithoutPin = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(mNegotiatePassObject.amount).toString());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_negiotate_withoutpin_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal),amountWithoutPin);
                break;

            case CancelRequestMoney:
                // the projected balance is the current balance
                String amountCancelIncoming = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_cancel_incoming_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal), amountCancelIncoming);
                break;

            case DeclineReceiveMoney:
                // same as CancelRequestMoney (see above)
                String amountDeclineIncoming = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_decline_incoming_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal), amountDeclineIncoming);
                break;

            case CancelSendMoney:
                // Cancelling an outgoing send projects the balance plus the transaction amount,
                // computed as in the Accept case.
                String amountCancel = CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(transaction.getAmount().getValue())).toString());
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_cancel_outgoing_review_recipient), transaction.getRecipientEmail());
                reviewListItems[2] = new ReviewListItem(getString(R.string.home_transaction__review_proj_bal), amountCancel);
                break;

            case DeclineSendMoney:
                // Only the recipient row is filled, so slot 2 stays null and no projected balance
                // is shown.
                reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_decline_outgoing_review_recipient), transaction.getRecipientEmail());
                break;

            case CancelRiaCashWithdraw: case CancelRiaCashTransfer:
                // With an email, the recipient row goes in slot 0 and the default amount stays in
                // slot 1.
                if (transaction.getRecipientEmail() != null) {
                    reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction_decline_outgoing_review_recipient), transaction.getRecipientEmail());
                } else {
                    // for RIA transaction without email -> remove recipient information, add transaction amount
                    reviewListItems[0] = new ReviewListItem(getString(R.string.home_transaction__review_amount), transactionAmount);
                    // Clearing slot 1 keeps the amount from appearing twice now that slot 0 holds
                    // it.
                    reviewListItems[1] = null;
                }
                break;

            default:
                this.finish();
        }

        bundle.putString("extra_review_agreement", getString(getAttributeResourceID(R.attr.StringReviewLabelAgreement)));
        // The array is passed as it stands, null slots included, under review_items.
        bundle.putParcelableArray("review_items", reviewListItems);


        // Submitting the review leads to onReviewFragmentWithPayloadSubmit.
        swapFragment(CIMPReviewFragment.newInstance(bundle));
    }

    @Override
    public void onReviewAgreementClick(String url, int titleResource) {
        Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra("extra_title", titleResource);
        startActivity(intent);
    }

    @Override
    public void onReviewFragmentSubmit(int id) {
        onReviewFragmentWithPayloadSubmit(id, null);
    }

    @Override
    public void onReviewFragmentWithPayloadSubmit(int id, Object genericData) {
        Bundle bundle = new Bundle();
        switch (getActionType()) {
            case Send:
                // No extra_id is put on this PIN screen, unlike the forgot-PIN PIN screens. The
                // PIN is sent from the default branch of pinInputResult.
                bundle.putInt("extra_title_resource", R.string.fragment_pin_input_title);
                swapFragment(CIMPPinInputFragment.newInstance(bundle));
                break;
            case Accept:
                // Accept needs no PIN, so the request carries a null PIN along with the
                // negotiation ID, the memo and the transaction direction.
                showLoadingDisplay();
                CIMPEventBusActivity.simpleAPI(this, new AcceptNegotiationRequest.Builder()
                        .ClientProfile(ServeSdk.sInstance.mClientProfile)
                        .Pin(null)
                        .NegotiationId(getTransaction().getNegotiationGuid())
                        .Message(mNegotiatePassObject.memo)
                        .Direction(getTransaction().getDirection())
                        .build());
                break;
            case NegotiateWithPin:
                bundle.putInt("extra_title_resource", R.string.fragment_pin_input_title);
                swapFragment(CIMPPinInputFragment.newInstance(bundle));
                break;
            case NegotiateWithoutPin:
                // Sends the original transaction as a pending transaction, built from the parsed
                // original amount, the primary-email-verified flag and the original memo. The new
                // memo goes in as the reason, and the new amount is converted to the wire decimal.
                showLoadingDisplay();
                CIMPEventBusActivity.simpleAPI(this, new NegotiatePendingTransactionRequest.Builder()
                        .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                        .PendingTransaction(TransactionUtils.pendingTransactionToProto(getTransaction(),
                                CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()),
                                getServeData().getAccountDetails().IsPrimaryEmailVerified,
                                getTransaction().getMemo()))
                        .EncryptedPin(null)
                        .Reason(mNegotiatePassObject.memo)
                        .NewAmount(CurrencyUtils.convertBigDecimalToDecimal(mNegotiatePassObject.amount))
                        .build());
                break;
            case CancelRequestMoney:
            case DeclineReceiveMoney:
            case CancelSendMoney:
            case DeclineSendMoney:
            case CancelRiaCashWithdraw:
            case CancelRiaCashTransfer:
                // Keeps only digits and dots, so a raw value of "-25.00" becomes "25.00" for the
                // pending transaction in the cancel request. This branch shows no loading display.
                String formattedAmount = getTransaction().getAmount().getValue().replaceAll("[^\\d.]", "");
                // All six cancel and decline types share one cancel request; the notification type
                // is derived from the action type.
                CIMPEventBusActivity.simpleAPI(this, new CancelTransactionRequest.Builder()
                        .ClientProfile(ServeSdk.sInstance.mClientProfile)
                        .ConfirmationCode(getTransaction().ConfirmationCode)
                        .NotificationType(TransactionUtils.getNotificationType(getActionType()))
                        .Message(mNegotiatePassObject.memo)
                        .Type(getTransaction().getTransactionType())
                        .PendingTransaction(TransactionUtils.createOpenApiPendingTransaction(getTransaction(), formattedAmount))
                        .NegotiationId(getTransaction().getNegotiationGuid())
                        .build());
                break;
            default:
                this.finish();
        }
    }

    @Override
    public boolean pinInputResult(int resultCode, String identifier) {
        return pinInputResult(resultCode, identifier, null);
    }

    @Override
    public boolean pinInputResult(int resultCode, String identifier, Object genericData) {
        switch (resultCode) {
            case RESULT_CREATE_NEW_FORGOT_PIN:
                // if result code is from the ForgotPinInput flow step (new pin), store pin
                pinRecovery = new PinRecovery(identifier, mSecurityAnswer);

                // dismiss keyboard
                dismissKeyboard(getContentView());

                // launch confirm
                Bundle bundle = new Bundle();
                bundle.putString("parent_fragment", "ForgotPin");
                // Tagging the confirm screen with code 5 sends its result to the branch below.
                bundle.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN);
                bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
                swapFragment(CIMPPinInputFragment.newInstance(bundle));
                break;
            // pinRecovery must have been set by the code-4 branch. It is saved with the instance
            // state, so recreation between the two screens keeps it.
            case RESULT_CREATE_CONFIRM_FORGOT_PIN:
                // if result code is from the ForgotPinConfim flow step: check pin match
                if (validatePin(pinRecovery.pin, identifier)) {
                    // if pins match, dismiss keyboard and call updatePinRequest
                    dismissKeyboard(getContentView());
                    // The update sends the new PIN and the stored security answer under an
                    // authentication ticket for the current user name. Its response is handled by
                    // the UpdatePinResponse event method.
                    CIMPEventBusActivity.simpleAPI(this, new UpdatePinRequest.Builder()
                            .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                            .EncryptedPin(pinRecovery.pin)
                            .EncryptedSecurityAnswer(pinRecovery.recoveryPhrase)
                            .build());
                } else {
                    // if pins do not match, dismiss keyboard and pop back stack to re-attempt ForgotPinInput flow
                    dismissKeyboard(getContentView());
                    // Popping the back stack returns to the new-PIN screen so both PINs are
                    // entered again. The old pinRecovery is replaced when the new PIN arrives.
                    getSupportFragmentManager().popBackStack();
                }
                break;
            default:
                // Any other result code is a transaction PIN; action types other than Send and
                // NegotiateWithPin ignore it.
                switch (getActionType()) {
                    case Send:
                        // Send is completed through an accept-negotiation request carrying the
                        // entered PIN, the negotiation ID, the memo and the direction.
                        CIMPEventBusActivity.simpleAPI(this, new AcceptNegotiationRequest.Builder()
                                .ClientProfile(ServeSdk.sInstance.mClientProfile)
                                .NegotiationId(getTransaction().getNegotiationGuid())
                                .Pin(identifier)
                                .Message(mNegotiatePassObject.memo)
                                .Direction(getTransaction().getDirection())
                                .build());
                        break;
                    case NegotiateWithPin:
                        // Same negotiation request as the no-PIN path in
                        // onReviewFragmentWithPayloadSubmit, but with the entered PIN in place of
                        // null.
                        CIMPEventBusActivity.simpleAPI(this, new NegotiatePendingTransactionRequest.Builder()
                                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                                .EncryptedPin(identifier)
                                .PendingTransaction(TransactionUtils.pendingTransactionToProto(getTransaction(),
                                        CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()),
                                        getServeData().getAccountDetails().IsPrimaryEmailVerified,
                                        getTransaction().getMemo()))
                                .Reason(mNegotiatePassObject.memo)
                                .NewAmount(CurrencyUtils.convertBigDecimalToDecimal(mNegotiatePassObject.amount))
                                .build());
                        break;
                }
                return false;
        }
        return false;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Icepick puts back mNegotiatePassObject, pinRecovery and mSecurityAnswer. Android calls
        // this after onCreate, which is why onCreate leaves the fields alone when a saved state
        // exists.
        Icepick.restoreInstanceState(this, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the same three fields; NegotiatePassObject and PinRecovery go in as Parcelables.
        Icepick.saveInstanceState(this, bundle);
    }

    /**
     * Carries the negotiated amount and the memo between steps. It is Parcelable so Icepick can
     * put it in the state Bundle.
     */
    public static class NegotiatePassObject implements Parcelable, Serializable {

        public static final long serialVersionUID = -7793077397217513737L;
        public BigDecimal amount;
        public String memo;

        public NegotiatePassObject() {}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue records the amount's type with it and accepts null, so an amount not yet
            // entered survives the round trip. The read order must match: amount, then memo.
            dest.writeValue(amount);
            dest.writeString(memo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public NegotiatePassObject(Parcel in) {
            // Reads the fields in the order writeToParcel wrote them, loading the amount with
            // BigDecimal's class loader.
            amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
            memo = in.readString();
        }


        /**
         * Android uses this creator to rebuild the object from a Parcel, for example when the
         * state Bundle is restored.
         */
        public static final Parcelable.Creator<NegotiatePassObject> CREATOR = new Parcelable.Creator<NegotiatePassObject>() {

            @Override
            public NegotiatePassObject createFromParcel(Parcel parcel) {
                return new NegotiatePassObject(parcel);
            }

            @Override
            public NegotiatePassObject[] newArray(int size) {
                return new NegotiatePassObject[size];
            }
        };
    }

    /**
     * Shows the success screen. The timestamp is in milliseconds. txId is formatted into the
     * transaction ID label. descriptionTwo may be null, and a null soulMessage is not put.
     */
    private void launchConfirmationScreen(int heading, String soulMessage, String descriptionOne, String descriptionTwo, long timestamp, String txId) {
        Bundle b = new Bundle();
        b.putInt("extra_confirm_image", getAttributeResourceID(R.attr.DrawableCommonConfirmationCheckmark));
        b.putInt("extra_title_resource", heading);
        b.putString("extra_header_message", getString(R.string.send_money_confirmation_message));
        // When soulMessage is non-null it overwrites, under the same key, the default header set
        // just above; otherwise the default stays.
        if (soulMessage != null)
            b.putString("extra_header_message", soulMessage);
        b.putString("extra_description_one", descriptionOne);
        b.putString("extra_description_two", descriptionTwo);
        b.putLong("extra_transaction_date", timestamp);
        b.putString("extra_transaction_id", String.format(getString(R.string.fragment_pay_a_bill_confirmation_transactionid), txId));
        swapFragment(CIMPConfirmationFragment.newInstance(b));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdatePinResponse response) {
        // The shared response handler decides what the update result shows.
        CIMPConsolidatedResponseHandler.handleUpdatePin(this, response);
        // Removing the sticky event stops EventBus from delivering this response again the next
        // time the activity registers, such as after recreation. Every handler below does the
        // same.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetSecurityQuestionResponse response) {
        // Only a response without errors is passed on; either way it is removed from the sticky
        // store.
        if (!response.hasErrors())
            CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, response);
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onForgotPinSubmit(int id) {
        // Starts the forgot-PIN branch by asking for the user's security question, with an
        // authentication ticket built from the stored user name.
        CIMPEventBusActivity.simpleAPI(this, new GetSecurityQuestionRequest.Builder()
                .AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
                .build());
    }

    @Override
    public void onForgotPinResetQuestion(int id) {
        // Opens the forgot-credentials screen with an instruction built from two false flags and
        // the user name.
        ForgotCredentialsActivity.ForgotCredentialsInstruction instructionSendEmail =
                new ForgotCredentialsActivity.ForgotCredentialsInstruction(false,
                        false, getServeData().getUserName().toString());
        launchForgotCredentialsActivity(instructionSendEmail);
    }

    @Override
    public void onForgotPinSubmit(CharSequence identifier, int resultCode) {
        // Shows the new-PIN screen tagged with result code 4; identifier and resultCode are not
        // read.
        Bundle bundle = new Bundle();
        bundle.putString("parent_fragment", "ForgotPin");
        bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
        bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        swapFragment(CIMPPinInputFragment.newInstance(bundle));
    }

    @Override
    public void onForgotSecuritySubmit(CharSequence identifier, int resultCode) {
        // A positive validation result is read as a theme attribute that names an error message,
        // and it is shown as a toast. Otherwise a request is sent with the email, the client
        // profile and the current date in seconds.
        int validationResult = InputValidationUtils.validateEmailAddress(identifier.toString());

        if (validationResult > 0) {
            showToast(getString(getAttributeResourceID(validationResult)));
        } else {
            ForgotSecurityAnswerWithEmailRequest.Builder builder = new ForgotSecurityAnswerWithEmailRequest.Builder();
            builder.EmailAddress(identifier.toString());
            builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
            builder.DateRequested(DateTimeUtils.dateInSeconds());
            simpleAPI(builder.build());
        }
    }

    @SuppressLint("StringFormatMatches")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CancelTransactionResponse response) {
        // On success each cancel or decline type gets its own confirmation texts. The first
        // description is formatted with the amount, the recipient email and the balance plus the
        // amount. Errored responses and other action types show nothing.
        if (!response.hasErrors()) {
            if (getActionType() == ActionType.CancelRequestMoney) {
                launchConfirmationScreen(R.string.home_transaction_cancel_incoming_confirmation_fragment_title,
                        getString(R.string.home_transaction_success_extra_header),
                        String.format(getString(R.string.home_transaction_cancel_incoming_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add( CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null, System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.CancelSendMoney) {
                launchConfirmationScreen(R.string.home_transaction_cancel_outgoing_confirmation_fragment_title,
                        getString(R.string.home_transaction_success_extra_header),
                        String.format(getString(R.string.home_transaction_cancel_outgoing_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add( CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null, System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.DeclineReceiveMoney) {
                launchConfirmationScreen(R.string.home_transaction_decline_incoming_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_decline_incoming_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add( CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null, System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.DeclineSendMoney) {
                launchConfirmationScreen(R.string.home_transaction_decline_outgoing_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_decline_outgoing_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add( CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null, System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.CancelRiaCashWithdraw || getActionType() == ActionType.CancelRiaCashTransfer) {
                // A Ria cancel with an email uses the outgoing-cancel text with only the amount
                // and the email; without an email, a separate text takes only the amount.
                if(getTransaction().getRecipientEmail()!= null) {
                    launchConfirmationScreen(R.string.home_transaction_cancel_outgoing_confirmation_fragment_title,
                            getString(R.string.home_transaction_success_extra_header),
                            String.format(getString(R.string.home_transaction_cancel_outgoing_confirmation_sub_title_one),
                                    CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                    getTransaction().getRecipientEmail()),
                            null, System.currentTimeMillis(), getTransaction().getTransactionID());

                } else {
                    launchConfirmationScreen(R.string.home_transaction_cancel_outgoing_confirmation_fragment_title,
                            getString(R.string.home_transaction_success_extra_header),
                            String.format(getString(R.string.home_transaction_cancel_outgoing_confirmation_sub_title_for_ria),
                                    CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString())),
                            null, System.currentTimeMillis(), getTransaction().getTransactionID());
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @SuppressLint("StringFormatMatches")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CancelNegotiationResponse response) {
        // Follows the cancel-transaction handler above, with two differences. The two decline
        // types add a second description with the available balance from the response. An
        // unmatched action type shows an error toast and finishes the activity.
        if (!response.hasErrors()) {
            if (getActionType() == ActionType.CancelRequestMoney) {
                launchConfirmationScreen(R.string.home_transaction_cancel_incoming_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_cancel_incoming_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null, System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.CancelSendMoney) {
                launchConfirmationScreen(R.string.home_transaction_cancel_outgoing_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_cancel_outgoing_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add( CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        null,  System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.DeclineReceiveMoney) {
                launchConfirmationScreen(R.string.home_transaction_decline_incoming_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_decline_incoming_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        String.format(getString(R.string.home_transaction_decline_incoming_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.DeclineSendMoney) {
                launchConfirmationScreen(R.string.home_transaction_decline_outgoing_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_decline_outgoing_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        String.format(getString(R.string.home_transaction_decline_outgoing_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            } else {
                try {
                    throw new Exception("TransactionActivity Error, onEvent, Accept_active_transaction");
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogHelper.showToast(this, "An error has occured, sorry for the inconvience");
                    this.finish();
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AcceptNegotiationResponse response) {
        // The loading display is hidden before the error check, so it also goes away on failure.
        hideLoadingDisplay();
        if (!response.hasErrors()) {
            // The account details keep the balance reported by the server, and the second
            // description formats that same value.
            getServeData().getAccountDetails().setAvailableBalance(response.AccountDetails.getAvailableBalance());
            // Send and Accept both finish through this response; any other action type reaching
            // here shows an error toast and finishes.
            if (getActionType() == ActionType.Send) {
                launchConfirmationScreen(R.string.home_transaction_send_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_send_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail()),
                        String.format(getString(R.string.home_transaction_send_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.Accept) {
                launchConfirmationScreen(R.string.home_transaction_accept_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_accept_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue()).toString()),
                                getTransaction().getRecipientEmail()),
                        String.format(getString(R.string.home_transaction_accept_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            } else {
                try {
                    throw new Exception("TransactionActivity Error, onEvent, AcceptNegotiationResponse");
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogHelper.showToast(this, "An error has occurred, sorry for the inconvenience");
                    this.finish();
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @SuppressLint("StringFormatMatches")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(NegotiatePendingTransactionResponseV3 response) {
        hideLoadingDisplay();
        // Only the two negotiate types show a confirmation. The first description pairs the new
        // amount with the balance plus the original amount.
        if (!response.hasErrors()) {
            if (getActionType() == ActionType.NegotiateWithPin) {
                launchConfirmationScreen(R.string.home_transaction_negiotate_withpin_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_negiotate_withpin_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(mNegotiatePassObject.amount.toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        String.format(getString(R.string.home_transaction_negiotate_withpin_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            } else if (getActionType() == ActionType.NegotiateWithoutPin) {
                // Without a PIN, the second description adds the new amount to the server balance:
                // a reported 100.00 and a new amount of 30.00 give the display form of 130.00.
                launchConfirmationScreen(R.string.home_transaction_negiotate_withoutpin_confirmation_fragment_title,
                        getString(getAttributeResourceID(R.attr.StringHomeTrasactionSuccessExtraHeader)),
                        String.format(getString(R.string.home_transaction_negiotate_withoutpin_confirmation_sub_title_one),
                                CurrencyUtils.getCurrencyDisplay(mNegotiatePassObject.amount.toString()),
                                getTransaction().getRecipientEmail(),
                                CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().add(CurrencyUtils.getBigDecimalFromString(getTransaction().getAmount().getValue())).toString())),
                        String.format(getString(R.string.home_transaction_negiotate_withoutpin_confirmation_sub_title_two),
                                CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(response.AccountDetails.getAvailableBalance()).add(mNegotiatePassObject.amount))),
                        System.currentTimeMillis(), getTransaction().getTransactionID());
            }
        }
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ForgotSecurityAnswerWithEmailResponse response) {
        // Hides the loading display and leaves the result to the shared handler.
        hideLoadingDisplay();
        CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, response);
        EventBus.getDefault().removeStickyEvent(response);
    }

    public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction forgotCredentialsInstruction) {
        // The target class is looked up through ClassReferenceInterface rather than named here,
        // and the instruction travels as the FORGOT_CREDENTIALS_INSTRUCTION extra.
        Class<?> activityClass = ClassReferenceInterface.getForgotCredentialsActivityClass();
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", forgotCredentialsInstruction);
        startActivity(intent);
    }

    @Override
    public void onAnswerSecurityQuestionSubmit(CharSequence identifier, int resultCode) {
        // store the security answer
        mSecurityAnswer = identifier.toString();

        // if result code is from the ForgotPinInput flow step (forgot security question), launch new PinInput fragment
        Bundle bundle = new Bundle();
        bundle.putString("parent_fragment", "ForgotPin");
        bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
        bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
        swapFragment(CIMPPinInputFragment.newInstance(bundle));
    }

    @Override
    public void onAnswerSecurityResetQuestion(int resultCode) {
        // The email is taken from the account owner in the cached account details and cannot be
        // edited on the next screen; resultCode is not read.
        saveFragmentFinishTo();
        Bundle args = new Bundle();
        args.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
        args.putBoolean("extra_disable_email_editing", true);
        swapFragment(CIMPForgotSecurityFragment.newInstance(args));
    }
}
