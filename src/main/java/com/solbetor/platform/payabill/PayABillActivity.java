/*
 * Runs a bill payment as a chain of fragments: payee choice, amount, memo, review, PIN entry, and
 * then a MakePaymentRequest. Its sticky EventBus response shows a confirmation or, for error 2500,
 * a dialog that offers to edit the amount or add money. The fragments call back into this
 * activity, which builds up one PayeeDetails across those steps and copies its payee and amount
 * into mIPayee and mIAmount when the PIN is submitted. A forgot-PIN branch reuses the same PIN
 * fragment. The text from the forgot-PIN or security-question screen is kept in mISecAnsOrEmail, a
 * new PIN is entered under id 4 and confirmed under id 5, and the pair is sent in an
 * UpdatePinRequest. Each of the four server replies arrives as a sticky event on the main thread
 * and is removed once handled.
 */
package com.solbetor.platform.payabill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.AddMoneyInstruction;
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
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.sso.SsoActivity;
import com.solbetor.platform.utils.BillPayUtils;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.ErrorUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.MakePaymentRequest;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.MakePaymentResponse;
import com.solbetor.sdk.wire.subclasses.Payee;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.io.Serializable;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import icepick.Icepick;

public abstract class PayABillActivity extends CIMPActionActivity implements
		PayABillHeadFragment.PayABillHeadFragmentListener,
		CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
		CIMPEnterMemoFragment.CIMPEnterMemoFragmentListener,
		CIMPPinInputFragment.CIMPPinInputFragmentListener,
		CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener, DialogPositiveNegativeInterface,
		CIMPForgotPinFragment.CIMPForgotPinFragmentListener,
		CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener,
		CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener {

	/**
	 * Passed to the amount fragment as its minimum; the maximum of Double.MAX_VALUE sets no
	 * practical upper limit.
	 */
	public static final double MIN_ENTRY_AMOUNT = 1.00;
	public static final double MAX_ENTRY_AMOUNT = Double.MAX_VALUE;

	// Character limits
	public static final int CHARACTER_LIMIT = 50;

	// Transaction details
	public AuthenticationTicket mAuthTicket;
	/**
	 * Set only when the payment PIN is submitted, so the confirmation screen uses the same payee
	 * and amount objects that went into the request.
	 */
	public Payee mIPayee;
	public BigDecimal mIAmount;
	/**
	 * Holds the payee, the amount and the memo as the user moves through the steps; it is replaced
	 * on every payee selection.
	 */
	public PayeeDetails mIPayeeDetails;
	/**
	 * The last text submitted on the forgot-PIN or security-answer screen; it becomes the recovery
	 * phrase sent with the new PIN.
	 */
	public String mISecAnsOrEmail;

	/**
	 * These ids tell pinInputResult which PIN screen is reporting; any other id is handled as the
	 * payment PIN.
	 */
	public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;
	public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;
	/**
	 * Holds the first entry of the new PIN together with the answer until the confirming entry
	 * arrives.
	 */
	public PinRecovery mIPinRecovery;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The fields saved here are the five listed in the generated injector; mAuthTicket is not
		// among them.
		Icepick.saveInstanceState(this, outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ticket is rebuilt on every create, including recreation, and carries only the
		// username.
		AuthenticationTicket.Builder builder = new AuthenticationTicket.Builder();
		builder.Username(getServeData().getUserName().toString());
		mAuthTicket = builder.build();
		// On recreation the restored fragments are kept, and the head fragment is added only on a
		// fresh start.
		if (savedInstanceState != null) return;
		swapFragment(PayABillHeadFragment.newInstance(null));
	}

	@Override
	public void onAddPayeeSelected() {
		Intent intent = new Intent(this, SsoActivity.class);
		// The title is passed as a resource id (an int), not as resolved text.
		intent.putExtra("EXTRA_TITLE", R.string.sso_add_payee_title);
		intent.putExtra("EXTRA_RETURN_URL", getString(R.string.sso_add_payee_return_url));
		startActivity(intent);
	}

	@Override
	public void onPayeeSelected(Payee item) {
		Bundle args = new Bundle();
		// A fresh PayeeDetails drops any amount or memo left from an earlier payee.
		mIPayeeDetails = new PayeeDetails();
		mIPayeeDetails.setPayee(item);

		args.putBoolean("extra_enable_quick_buttons", false);
		args.putBoolean("extra_show_balance_header", true);
		args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
		args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
		args.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardContinue));
		// Quick buttons are off and the continue label comes from a theme attribute, so the label
		// can vary by theme.
		swapFragment(CIMPEnterAmountFragment.newInstance(args));

		OmnitureUtils.sInstance.initTrackBillPay("EnterAmount");
	}

	/**
	 * Cancelling the amount entry leaves the current fragment and state unchanged here.
	 */
	@Override
	public void onEnterAmountCanceled() {
	}

	@Override
	public void onAmountEntered(BigDecimal amount, int id, Object payload) {
		// The id and payload from the amount fragment are ignored; only the amount is kept.
		mIPayeeDetails.setAmountAdjustment(amount);
		Bundle args = new Bundle();
		args.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringEnterMemoDefaultTitle));
		args.putInt("character_limits", CHARACTER_LIMIT);
		swapFragment(CIMPEnterMemoFragment.newInstance(args));

		OmnitureUtils.sInstance.initTrackBillPay("AddPayeeMemo");
	}

	@Override
	public void onEnterMemoContinue(String memo) {
		mIPayeeDetails.setMemo(memo);

		Bundle args = new Bundle();
		args.putBoolean("extra_show_balance_header", true);
		args.putInt("extra_title_resource", R.string.fragment_pay_a_bill_enter_amount_button_label);
		// The agreement text is resolved here and handed to the review fragment as a string, not a
		// resource id.
		String reviewAgreehment = getString(getAttributeResourceID(R.attr.StringPayABillReviewLabelAgreementHtml));
		args.putString("extra_review_agreement", reviewAgreehment);

		String dateStr = BillPayUtils.calculateDelivaryDate(mIPayeeDetails.getPayee());

		// Rows are pay-to, amount and delivery date, with memo as a fourth row only when it is
		// non-empty; an empty memo "" gives a three-row array.
		CIMPReviewListItemI[] payeeData;
		if (memo.isEmpty()) {
			payeeData = new CIMPReviewListItemI[3];
		} else {
			payeeData = new CIMPReviewListItemI[4];
			payeeData[3] = new ReviewListItemMemo(
					getString(R.string.fragment_pay_a_bill_review_memo_label), memo);
		}
		payeeData[0] = new ReviewListItem(
				getString(R.string.fragment_pay_a_bill_review_pay_to_label), mIPayeeDetails.getPayee().FullName);
		payeeData[1] = new ReviewListItem(
				getString(R.string.fragment_pay_a_bill_review_amount_label),
				CurrencyUtils.getCurrencyDisplay(mIPayeeDetails.getAmountAdjustment().toPlainString()));
		payeeData[2] = new ReviewListItem(
				getString(R.string.fragment_pay_a_bill_review_delivery_date_label), dateStr,
				getString(getAttributeResourceID(R.attr.StringPayBillReviewDialogMessage)));
		args.putParcelableArray("review_items", payeeData);

		swapFragment(CIMPReviewFragment.newInstance(args));
		OmnitureUtils.sInstance.initTrackBillPay("PayBillReview");
	}

	@Override
	public void onEnterMemoContinue(String memo, Object payload) {
		//Stubbed
	}

	@Override
	public void onReviewAgreementClick(String url, int resId) {
		final Uri uri = Uri.parse(url);
		final Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
		intent.setData(uri);
		intent.putExtra("extra_title", resId);
		startActivity(intent);
	}

	@Override
	public void onReviewFragmentSubmit(int id) {
		// This PIN entry gets no extra_id, unlike the forgot-PIN entries, so its result is
		// expected to fall into the payment branch of pinInputResult.
		swapFragment(CIMPPinInputFragment.newInstance(new Bundle()));
		OmnitureUtils.sInstance.initTrackBillPay("EnterPIN");
	}

	@Override
	public void onReviewFragmentWithPayloadSubmit(int id, Object payload) {
		//Stubbed
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(MakePaymentResponse response) {
		// The loading display is hidden for any response. Success stores AvailableBalance as the
		// new balance and shows the confirmation. Error 2500 shows the server's first error
		// message with edit-amount and deposit buttons, and any other error gets no further
		// handling here.
		hideLoadingDisplay();
		if (!response.hasErrors()) {
			getServeData().setActiveAccountBalanced(
					CurrencyUtils.covertDecimalToBigDec(response.AvailableBalance));
			//View Confirmation
			swapInConfirmationFragment(response, mIPayee, mIAmount);
		} else if (ErrorUtils.hasError(response, "2500")) {
			DialogHelper.showCustomDialog(
					this,
					null,
					((com.solbetor.sdk.wire.subclasses.Error) response.getErrors().get(0)).getMessage(),
					getString(getAttributeResourceID(
							R.attr.StringBillPayInsufficientFundsEditAmount)),
					getString(getAttributeResourceID(
							R.attr.StringBillPayInsufficientFundsDeposit)));
		}
		// Sticky events are redelivered to new subscribers, so removing it stops a recreated
		// activity from handling the same payment again.
		EventBus.getDefault().removeStickyEvent(response);
	}

	private void swapInConfirmationFragment(MakePaymentResponse response, Payee payee,
											BigDecimal amount) {
		clearFragmentFinishTo();

		Bundle args = new Bundle();
		args.putString("extra_header_message",
				getResources().getString(getAttributeResourceID(R.attr.StringPayBillConfirmationHeader)));
		args.putInt("extra_title_resource",
				R.string.fragment_pay_a_bill_confirmation_label);
		args.putString("extra_description_one",
				String.format(getString(R.string.fragment_pay_a_bill_confirmation_descriptionone_html),
						CurrencyUtils.getCurrencyDisplay(amount),
						payee.FullName));
		// The server's PaymentDate is shown, formatted as "MMM dd yyyy", while the transaction
		// date below uses the device clock at display time.
		String paymentData = DateTimeUtils.formatDateSeconds(response.PaymentDate, "MMM dd yyyy");
		args.putString("extra_description_two",
				String.format(getString(R.string.fragment_pay_a_bill_confirmation_descriptiontwo_html),
						paymentData));
		args.putLong("extra_transaction_date", System.currentTimeMillis());
		args.putString("extra_transaction_id",
				String.format(getString(R.string.fragment_pay_a_bill_confirmation_transactionid),
						response.ConfirmationNumber));
		swapFragment(CIMPConfirmationFragment.newInstance(args));

		// amount.toString() may use exponent notation for some scales, unlike the toPlainString
		// used on the review screen.
		OmnitureUtils.sInstance.initTrackBillPayConfirmation(amount.toString());
	}

	@Override
	public boolean pinInputResult(int id, String encryptedPin, Object payload) {
		return false;  //Stubbed
	}

	@Override
	public boolean pinInputResult(int id, String encryptedPIN) {
		// Id 4 is the first entry of a new PIN: it is stored with the answer, and the same
		// fragment is opened again under id 5 to confirm it.
		if (id == RESULT_CREATE_NEW_FORGOT_PIN) {
			dismissKeyboard(getContentView());
			Bundle args = new Bundle();
			args.putString("parent_fragment", "ForgotPin");
			args.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN);
			args.putInt("extra_title_resource",
					getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
			mIPinRecovery = new PinRecovery(encryptedPIN, mISecAnsOrEmail);
			swapFragment(CIMPPinInputFragment.newInstance(args));
		} else if (id == RESULT_CREATE_CONFIRM_FORGOT_PIN) {
			//Compare new pins
			if (validatePin(mIPinRecovery.pin, encryptedPIN)) {
				//Pins match, set it on server
				dismissKeyboard(getContentView());
				// Unlike mAuthTicket, this ticket also carries the client profile from
				// EnvironmentManager.
				AuthenticationTicket.Builder authTicket = new AuthenticationTicket.Builder();
				authTicket.Username(getServeData().getUserName().toString());
				authTicket.ClientProfile(EnvironmentManager.getInstance().getClientProfile());
				// The PIN sent is the first entry, which validatePin has just accepted against the
				// second; the result arrives in onEvent(UpdatePinResponse).
				BaseService.simpleAPI(
						this,
						new UpdatePinRequest.Builder()
								.AuthenticationTicket(authTicket.build())
								.EncryptedPin(mIPinRecovery.pin)
								.EncryptedSecurityAnswer(mIPinRecovery.recoveryPhrase)
						.build()
				);
			} else {
				dismissKeyboard(getContentView());
				//Let the user re-enter the new pin
				getSupportFragmentManager().popBackStack();
			}
		} else {
			// The payee and amount are snapshotted before the request so that the response handler
			// can build the confirmation from them.
			mIPayee = mIPayeeDetails.getPayee();
			mIAmount = mIPayeeDetails.getAmountAdjustment();
			BaseService.simpleAPI(
					this,
					new MakePaymentRequest.Builder()
							.AuthenticationTicket(mAuthTicket)
							.Payee(mIPayee)
							.Payment(BillPayUtils.getPayment(mIAmount, mIPayee))
							.Memo(mIPayeeDetails.getMemo())
							.AccessSubscriptionID(getServeData().getAccessSubscriptionId())
							.EnvironmentInfo(EnvironmentManager.getInstance().getEnvironmentProtoPayload().build())
							.RiskManagementID(EnvironmentManager.getInstance().getDeviceID())
							.EncryptedPin(encryptedPIN).build());
		}
		// Every branch returns false.
		return false;
	}

	@Override
	public void negativeButton(Serializable payload, int id) {
		// Neither this handler nor positiveButton checks the id or payload, so any dialog that
		// reports to this activity gets the same two actions.
		dismissKeyboard(getContentView());
		launchAddMoneyActivity(new AddMoneyInstruction());
	}

	@Override
	public void positiveButton(Serializable payload, int id) {
		// Inclusive popping also removes the back-stack entry named after the memo fragment, so
		// the user lands on the screen before memo entry.
		getSupportFragmentManager().popBackStack(CIMPEnterMemoFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	public void launchAddMoneyActivity(AddMoneyInstruction instruction) {
		// The concrete add-money activity class is chosen by getDynamicAddMoneyActivity; the
		// instruction travels as an intent extra.
		Intent intent = new Intent(this, getDynamicAddMoneyActivity());
		intent.putExtra("ADD_MONEY_INSTRUCTION", instruction);
		startActivity(intent);
	}

    public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction instruction) {
        Intent intent = new Intent(this, ClassReferenceInterface.getForgotCredentialsActivityClass());
        intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", instruction);
        startActivity(intent);
    }

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetSecurityQuestionResponse response) {
		// Only an error-free response is passed on; with errors, the user sees nothing further
		// from this handler.
		if (!response.hasErrors()) {
			CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, response);
		}
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Override
	public void onForgotPinSubmit(int id) {
		saveFragmentFinishTo();
		AuthenticationTicket.Builder builder = new AuthenticationTicket.Builder();
		builder.Username(getServeData().getUserName().toString());
		// The reply comes back through onEvent(GetSecurityQuestionResponse); the ticket carries
		// only the username.
		BaseService.simpleAPI(
				this,
				new GetSecurityQuestionRequest.Builder()
						.AuthenticationTicket(builder.build())
						.build()
		);
	}

	@Override
	public void onForgotPinSubmit(CharSequence password, int id) {
		Bundle args = new Bundle();
		args.putString("parent_fragment", "ForgotPin");
		args.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
		args.putInt("extra_title_resource",
				getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
		// Both this path and onAnswerSecurityQuestionSubmit store the text and open the id 4 PIN
		// entry, so the rest of the flow is shared.
		mISecAnsOrEmail = password.toString();
		swapFragment(CIMPPinInputFragment.newInstance(args));
	}

	@Override
	public void onForgotPinResetQuestion(int id) {
		// The two false flags and the username are passed through unchanged to the
		// forgot-credentials activity.
		launchForgotCredentialsActivity(new ForgotCredentialsActivity.ForgotCredentialsInstruction(false,false,getServeData().getUserName().toString()));
	}

	@Override
	public void onAnswerSecurityQuestionSubmit(CharSequence password, int id) {
		Bundle args = new Bundle();
		args.putString("parent_fragment", "ForgotPin");
		args.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
		args.putInt("extra_title_resource",
				getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
		mISecAnsOrEmail = password.toString();
		swapFragment(CIMPPinInputFragment.newInstance(args));
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(UpdatePinResponse response) {
		// The response goes to the shared handler whether or not it has errors, before its sticky
		// copy is removed.
		CIMPConsolidatedResponseHandler.handleUpdatePin(this, response);
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Override
	public void onAnswerSecurityResetQuestion(int id) {
		Bundle args = new Bundle();
		// The value stored is the key name itself; the email is prefilled from the account owner's
		// details.
		args.putString("extra_disable_email_editing", "extra_disable_email_editing");
		args.putString("email",
				getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
		swapFragment(CIMPForgotSecurityFragment.newInstance(args));
	}

	@Override
	public void onForgotSecuritySubmit(CharSequence email, int id) {
		// A positive result is the attribute id of an error message shown as a toast; zero or
		// below lets the request go out.
		int validationID = InputValidationUtils.validateEmailAddress(email.toString());
		if (validationID > 0) {
			showToast(getString(getAttributeResourceID(validationID)));
		} else {
			ForgotSecurityAnswerWithEmailRequest.Builder request = new ForgotSecurityAnswerWithEmailRequest.Builder();
			request.EmailAddress(email.toString());
			request.ClientProfile(ServeSdk.sInstance.mClientProfile);
			// The request is stamped with the current time in seconds, alongside the SDK's client
			// profile.
			request.DateRequested(DateTimeUtils.dateInSeconds());
			CIMPEventBusActivity.simpleAPI(this, request.build());
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ForgotSecurityAnswerWithEmailResponse response) {
		// Unlike the security-question handler, this one passes the response on whether or not it
		// has errors.
		hideLoadingDisplay();
		CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, response);
		EventBus.getDefault().removeStickyEvent(response);
	}
}
