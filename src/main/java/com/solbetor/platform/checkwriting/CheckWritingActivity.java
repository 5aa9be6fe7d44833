/*
 * Runs a multi-screen check-writing flow and a forgot-PIN flow inside one activity by swapping
 * fragments in response to their listener callbacks and to server responses posted as sticky
 * EventBus events. The check payload lives in the shared field data and is filled in step by step:
 * head screen, amount, optional payee, memo, review, PIN. It is sent as an AuthorizeCheckRequest
 * at more than one step, each time tagged with a request type that tells the response handler
 * which screen to show next. The forgot-PIN path keeps the security answer and first PIN in
 * mSecurityAnswer and pinRecovery until the confirming entry sends an UpdatePinRequest.
 */
package com.solbetor.platform.checkwriting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.platform.BaseApplication;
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
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.AuthorizeCheckRequest;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.subclasses.Address;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.AuthorizeCheckResponse;
import com.solbetor.sdk.wire.subclasses.CheckDetails;
import com.solbetor.sdk.wire.subclasses.CheckPayee;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The implemented listener interfaces are how the flow's fragments hand their results back to this
 * activity, and callbacks below typically end by swapping in the next screen.
 */
public abstract class CheckWritingActivity extends CIMPActionActivity implements 
		CheckWritingHeadFragment.CheckWritingHeadListener, CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener,
		CheckWritingPayeeNameFragment.CheckWritingPayeeNameListener,
		CheckWritingPayeeAddressFragment.CheckWritingPayeeAddressListener,
		CIMPEnterMemoFragment.CIMPEnterMemoFragmentListener, CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener,
		CIMPPinInputFragment.CIMPPinInputFragmentListener, CIMPConfirmationFragment.CIMPConfirmationFragmentListener,
		CIMPForgotPinFragment.CIMPForgotPinFragmentListener,
		CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener,
		CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener
{
	// Request int Extras
	public static final int RESULT_FROM_ACCOUNT_SELECTION = 2;
	public static final int RESULT_TO_ACCOUNT_SELECTION = 3;
	/**
	 * These two ids and CW_SUBMIT are sent as extra_id to the PIN input fragment and come back as
	 * the id in pinInputResult, so all three values must stay distinct.
	 */
	public static final int RESULT_CREATE_NEW_FORGOT_PIN = 4;
	public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 5;

	// Serializable keys to apply parameters to child fragments
	public static final String EXTRA_SAVED_INSTANCE_STATE = "extra_from_empty_sets";

	// Character limit for entering memo field.
	public static final int CHARACTER_LIMIT = 90;

	/**
	 * Pairs the first new-PIN entry with mSecurityAnswer. It is set in pinInputResult and read
	 * there on the confirming entry, and CheckWritingActivity$$Icepick copies it into saved state.
	 */
	public PinRecovery pinRecovery;

	/**
	 * extra_id given to the PIN screen opened from the review; pinInputResult treats input with
	 * this id as the final check authorization.
	 */
	public static final int CW_SUBMIT = 6;

	/**
	 * Shared payload for the whole check flow. The callbacks after onContinue dereference it, so
	 * they assume onContinue has already run.
	 */
	public CheckWritingDetails data;

	/**
	 * Same key string as EXTRA_SAVED_INSTANCE_STATE; onCreate reads data back from this key of the
	 * saved state.
	 */
	public static final String EXTRA_FROM_EMPTY_SETS = "extra_from_empty_sets";

	/**
	 * Answer typed on the security-question screen, kept until the new PIN is entered so both go
	 * into PinRecovery together.
	 */
	public String mSecurityAnswer;

	// Maximum and minimum entry amounts
	public final static double MIN_ENTRY_AMOUNT = 0.01;

	/**
	 * Both bounds go to the amount fragment as doubles, so the accepted range is 0.01 to
	 * 99999999.99.
	 */
	public final double MAX_ENTRY_AMOUNT = 99999999.99;

	// Check write limit is 2k.
	public static final BigDecimal INSTANT_WRITE_A_CHECK_LIMIT = new BigDecimal(2000, MathContext.DECIMAL64);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = new Bundle();
		// On a fresh start the head fragment opens the flow with an empty argument bundle. On
		// recreation no fragment is swapped in here, and data is reloaded only if the saved state
		// holds the EXTRA_FROM_EMPTY_SETS key.
		if(savedInstanceState == null)
		{
			swapFragment(CheckWritingHeadFragment.newInstance(bundle));
		}
		else
		{
			if(savedInstanceState.containsKey(EXTRA_FROM_EMPTY_SETS))
			{
				data = (CheckWritingDetails)savedInstanceState.getParcelable(EXTRA_FROM_EMPTY_SETS);
			}
		}
	}

	// Check writing logic
	@Override
	public void onContinue(CheckWritingDetails payloadData) {
		// The head fragment's payload replaces data. The amount screen then gets a balance header,
		// no quick buttons, the 0.01 to 99999999.99 range and a Continue label resolved from a
		// theme attribute.
		Bundle args = new Bundle();
		data = payloadData;
		args.putBoolean("extra_show_balance_header", true);
		args.putBoolean("extra_enable_quick_buttons", false);
		args.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
		args.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
		args.putInt("extra_button_name", getAttributeResourceID(R.attr.StringStandardContinue));

		swapFragment(CIMPEnterAmountFragment.newInstance(args));
	}

	/**
	 * The id and object from the amount fragment are ignored. The amount is stored in data and
	 * sent for authorization right away.
	 */
	@Override
	public void onAmountEntered(BigDecimal amount, int id, Object object) {

		// data must already hold the payload from onContinue. The type is set before the request:
		// without a payee the response decides whether the payee screens come before the memo.
		data.mAmount = amount;
		// On the first pass mPayeeDetailsPresent still has its boolean default of false, so the
		// type is CHECK_PAYEE. Only after a response has set it true does an amount entry send
		// CHECK_DETAILS.
		data.mCWRequestType = data.mPayeeDetailsPresent ? CheckWritingDetails.CWRequestType.CHECK_DETAILS
				: CheckWritingDetails.CWRequestType.CHECK_PAYEE;
		// mCheckDetails must be rebuilt before createRequest, which reads its CheckPayee.
		data.mCheckDetails = setCheckDetails(data);
		createRequest(data);
	}

	/**
	 * Cancelling the amount screen leaves data and the fragment stack as they are.
	 */
	@Override
	public void onEnterAmountCanceled() 
	{

	}

	/**
	 * The name screen's payload is forwarded to the address screen under checkwriting_details;
	 * data itself is not touched here.
	 */
	@Override
	public void onPayeeNameEntered(CheckWritingDetails payloadData) {
		Bundle args = new Bundle();

		args.putParcelable("checkwriting_details", payloadData);
		swapFragment(CheckWritingPayeeAddressFragment.newInstance(args));
	}

	/**
	 * The same request shape serves every step. It carries a ticket for the current user name, the
	 * check number, the amount converted from BigDecimal, the memo, the payee from mCheckDetails
	 * and mPin, which only the CW_SUBMIT step sets. The matching response is handled in
	 * onEvent(AuthorizeCheckResponse).
	 */
	private void createRequest(CheckWritingDetails payloadData)
	{
		AuthorizeCheckRequest request = new AuthorizeCheckRequest.Builder()
				.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName().toString()))
				.CheckNumber(payloadData.mCheckNumber)
				.CheckAmount(CurrencyUtils.convertBigDecimalToDecimal(payloadData.mAmount))
				.Memo(payloadData.mMemo)
				.CheckPayee(payloadData.mCheckDetails.CheckPayee)
				.EncryptedPin(payloadData.mPin)
				.build();
		BaseService.simpleAPI(this, request);
	}

	/**
	 * Builds a fresh CheckDetails on each call, so fields added to data since the last request are
	 * picked up each time it is rebuilt.
	 */
	private CheckDetails setCheckDetails(CheckWritingDetails payloadData) {
		CheckDetails details = new CheckDetails();
		details.setCheckNumber(payloadData.mCheckNumber);
		details.setCheckAmount(CurrencyUtils.convertBigDecimalToDecimal(payloadData.mAmount));
		// Payee name and address are only attached once the payee has been entered.
		if(payloadData.mPayeeFirstName != null && payloadData.mPayeeCompanyName != null)
		{	
			CheckPayee payee = new CheckPayee();
			payee.setPayeeFirstName(payloadData.mPayeeFirstName);
			payee.setPayeeLastName(payloadData.mPayeeLastName);
			payee.setPayeeCompanyName(payloadData.mPayeeCompanyName);
			Address cwAddress = new Address();
			cwAddress.setAddressLine1(payloadData.mPayeeAddress);
			cwAddress.setAddressLine2(payloadData.mPayeeStreet);
			cwAddress.setCity(payloadData.mPayeeCity);
			cwAddress.setState(payloadData.mPayeeState);
			cwAddress.setZip(payloadData.mPayeeZip);
			payee.setAddress(cwAddress);
			details.setCheckPayee(payee);
		}

		// The memo stays null on the requests sent before onEnterMemoContinue stores it.
		details.setMemo(payloadData.mMemo);

		return details;
	}

	/**
	 * Runs on the main thread. Because the event is sticky, a response posted before this activity
	 * subscribed is still delivered. The switch on data.mCWRequestType picks the next screen for
	 * the request that produced the response.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(AuthorizeCheckResponse event){
		hideLoadingDisplay();
		// On an error response no screen is swapped; only the loading display is hidden and the
		// event is cleared.
		if (!event.hasErrors())
		{
			// The type read here was stored in data just before the request was sent, by
			// onAmountEntered or the CW_SUBMIT branch.
			switch (data.mCWRequestType)
			{
			case CHECK_DETAILS:

				Bundle memoBundle = new Bundle();
				memoBundle.putSerializable(
						"extra_title_resource", getAttributeResourceID(R.attr.StringEnterMemoDefaultTitle));
				memoBundle.putInt("character_limits", CHARACTER_LIMIT);
				memoBundle.putString("extra_hint_resource", getResources().getString(R.string.check_memo_hint_msg));
				// Show.
				swapFragment(CIMPEnterMemoFragment.newInstance(memoBundle));
				break;

			case CHECK_PAYEE:
				// Setup Fragment.
				Bundle args = new Bundle();
				// The server decides whether payee screens are needed. If they are not, the flow
				// goes straight to the memo with mPayeeDetailsPresent false. If they are, the flag
				// is set true and data goes to the name screen under payload.
				if(!event.isPayeeInformationRequired())
				{
					data.mPayeeDetailsPresent = false;
					args.putSerializable("extra_title_resource",
							getAttributeResourceID(R.attr.StringEnterMemoDefaultTitle));
					args.putString("extra_hint_resource", getResources().getString(R.string.check_memo_hint_msg));
					args.putInt("character_limits", CHARACTER_LIMIT);
					swapFragment(CIMPEnterMemoFragment.newInstance(args));
				}
				else
				{
					data.mPayeeDetailsPresent = true;
					args.putParcelable("payload", data);
					swapFragment(CheckWritingPayeeNameFragment.newInstance(args));
				}
				break;

			// Final submit: the active account balance is refreshed from the response's available
			// balance before either confirmation is built.
			case AUTHORIZE_CHECK_SUBMIT:
				getServeData().setActiveAccountBalanced(CurrencyUtils.covertDecimalToBigDec
						(event.getAvailableBalance()));
				Bundle confirmationBundle = new Bundle();
				// Success...show confirmation with message and image.
				if(data.mPayeeDetailsPresent)
				{
					// With payee details the confirmation shows fixed payee messages and no
					// authorization code or balance.
					confirmationBundle.putInt("extra_title_resource", 
							getAttributeResourceID(R.attr.StringForgotFlowConfirmationTitle));
					confirmationBundle.putInt("extra_confirm_image", getAttributeResourceID(R.attr.DrawableGlobalAlmostDone));
					confirmationBundle.putString("extra_header_message", 
							getString(R.string.payee_confirmation__header_msg));
					confirmationBundle.putString("extra_description_one", 
							getString(R.string.payee_confirmation__header_two_msg));
					swapFragment(CIMPConfirmationFragment.newInstance(confirmationBundle));
				}
				else
				{
					// Without payee details the header carries the authorization code, with the
					// formatted available balance in the second description.
					confirmationBundle.putInt("extra_title_resource", 
							R.string.payee_confirmation__complete_msg);
					confirmationBundle.putInt("extra_confirm_image", 
							getAttributeResourceID(R.attr.DrawableConfirmationAlmostDone));
					confirmationBundle.putString("extra_header_message",
							getString(R.string.check_confirmation_header) + " " + event.getAuthorizationCode() + " ");
					confirmationBundle.putBoolean("extra_header_tooltip", true);
					confirmationBundle.putString("extra_description_one", getString(R.string.check_confirmation_desc_one));
					confirmationBundle.putString("extra_description_two",
							String.format(getString(R.string.check_confirmation_desc_two), 
									CurrencyUtils.getCurrencyDisplay(CurrencyUtils.covertDecimalToBigDec(event.getAvailableBalance()))));
					// A deferred authorization shows no transaction date or id; only an immediate
					// one reads getAuthorizedCheckDetails.
					if (!event.getIsDeferred())
					{
						confirmationBundle.putLong(
								"extra_server_transaction_date", event.getAuthorizedCheckDetails().getAuthorizationDate());
						confirmationBundle.putString("extra_transaction_id", 
								String.format(getString(R.string.fragment_pay_a_bill_confirmation_transactionid), event.getAuthorizedCheckDetails().getTransactionID()));
					}
					// Show the confirmation.
					swapFragment(CIMPConfirmationFragment.newInstance(confirmationBundle));
				}
			}
		}
		// Removing the sticky event stops EventBus from delivering this response again when a
		// subscriber registers later, for example after the activity is recreated.
		EventBus.getDefault().removeStickyEvent(event);
	}

	@Override
	public void onForgotSecuritySubmit(CharSequence email, int id) {
		int invalidEmail = InputValidationUtils.validateEmailAddress(email.toString());
		// A positive result is treated as an attribute for the error text and shown as a toast.
		// Zero or less sends the request with the client profile and the current time in seconds.
		if(invalidEmail > 0)
		{
			showToast(getString(getAttributeResourceID(invalidEmail)));
		}
		else
		{
			ForgotSecurityAnswerWithEmailRequest.Builder builder = new ForgotSecurityAnswerWithEmailRequest.Builder();
			builder.EmailAddress(email.toString());
			builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
			builder.DateRequested(DateTimeUtils.dateInSeconds());
			CIMPEventBusActivity.simpleAPI(this, builder.build());
		}

	}

	/**
	 * Stores the answer for the later PinRecovery and opens the first PIN screen tagged
	 * RESULT_CREATE_NEW_FORGOT_PIN; the answer is not sent anywhere yet.
	 */
	@Override
	public void onAnswerSecurityQuestionSubmit(CharSequence answer, int id) {
		mSecurityAnswer = answer.toString();
		Bundle bundle = new Bundle();
		bundle.putString("parent_fragment", "ForgotPin");
		bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
		bundle.putInt("extra_title_resource", 
				getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
		swapFragment(CIMPPinInputFragment.newInstance(bundle));

	}

	/**
	 * Opens the same new-PIN screen as onAnswerSecurityQuestionSubmit but leaves mSecurityAnswer
	 * unchanged, so PinRecovery later receives whatever answer was stored before, which may be
	 * null.
	 */
	@Override
	public void onForgotPinSubmit(CharSequence previousEntry, int id) {

		Bundle args = new Bundle();
		args.putString("parent_fragment", "ForgotPin");
		args.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN);
		args.putInt("extra_title_resource", 
				getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));

		swapFragment(CIMPPinInputFragment.newInstance(args));
	}

	/**
	 * Starts the forgot-credentials activity for the current user name with both instruction flags
	 * false.
	 */
	@Override
	public void onForgotPinResetQuestion(int id) {
		ForgotCredentialsActivity.ForgotCredentialsInstruction instructions = new ForgotCredentialsActivity.ForgotCredentialsInstruction(false, false, getServeData().getUserName().toString());
		launchForgotCredentialsActivity(instructions);
	}

	@Override
	public void onAnswerSecurityResetQuestion(int id) {

		saveFragmentFinishTo();
		Bundle bundle = new Bundle();
		// The email is prefilled from the account owner and editing is disabled, so the reset
		// request uses the address on file.
		bundle.putString("email", getServeData().getAccountDetails().getAccountOwner()
				.getEmail().toString());
		bundle.putBoolean("extra_disable_email_editing", true);
		swapFragment(CIMPForgotSecurityFragment.newInstance(bundle));
	}

	@Override
	public void onReviewAgreementClick(String description, int titleID) {
		// Get the Activity.
		Intent intent = new Intent(getApplicationContext(), DisclaimerActivity.class);
		// The description string becomes the URI handed to DisclaimerActivity as intent data, with
		// the title resource id as an extra.
		intent.setData(Uri.parse(description));
		// Add in a mapped title.
		intent.putExtra("extra_title", titleID);
		// Launch it.
		startActivity(intent);
	}

	/**
	 * Delegates with a null payload, which the payload variant does not read.
	 */
	@Override
	public void onReviewFragmentSubmit(int id) {
		onReviewFragmentWithPayloadSubmit(id, null);
	}

	/**
	 * Tags the PIN screen with CW_SUBMIT so the entered PIN reaches the final-submit branch of
	 * pinInputResult.
	 */
	@Override
	public void onReviewFragmentWithPayloadSubmit(int id, Object payLoad) {
		Bundle args = new Bundle();
		args.putInt("extra_id", CW_SUBMIT);
		swapFragment(CIMPPinInputFragment.newInstance(args));
	}

	@Override
	public boolean pinInputResult(int id, String input) {
		return pinInputResult(id, input, null);
	}

	@Override
	public boolean pinInputResult(int id, String input, Object object) {

		// Never reassigned, so every branch reports false to the PIN fragment.
		boolean forgotPinBoolean = false;
		// An id not listed below does nothing and still returns false.
		switch (id)
		{
		// First forgot-PIN entry: the PIN and stored answer are kept in pinRecovery, then a
		// confirm screen tagged RESULT_CREATE_CONFIRM_FORGOT_PIN is opened.
		case RESULT_CREATE_NEW_FORGOT_PIN:
			pinRecovery = new PinRecovery(input, mSecurityAnswer);
			dismissKeyboard(getContentView());
			Bundle bundle = new Bundle();
			bundle.putString("parent_fragment", "ForgotPin");
			bundle.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN);
			bundle.putInt("extra_title_resource", 
					getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
			// Show the fragment.
			swapFragment(CIMPPinInputFragment.newInstance(bundle));
			break;

		case RESULT_CREATE_CONFIRM_FORGOT_PIN:
			// Pins match?
			if (validatePin(pinRecovery.pin, input))
			{
				dismissKeyboard(getContentView());
				//update pin
				UpdatePinRequest.Builder request = new UpdatePinRequest.Builder()
				.AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(
						getServeData().getUserName()))
						.EncryptedPin(pinRecovery.pin)
						.EncryptedSecurityAnswer(pinRecovery.recoveryPhrase);
				// The result arrives in onEvent(UpdatePinResponse).
				BaseService.simpleAPI(this, request.build());
			}
			// Do not match. Go back to first screen.
			else 
			{
				// Hide the keyboard if it is active.
				dismissKeyboard(getContentView());
				// Take the old one out of the way.
				getSupportFragmentManager().popBackStack();
			}
			break;
		// Final step: the type switches to AUTHORIZE_CHECK_SUBMIT so onEvent shows the
		// confirmation, and the details are rebuilt to include the memo and any payee.
		case CW_SUBMIT:
			data.mCWRequestType = CheckWritingDetails.CWRequestType.AUTHORIZE_CHECK_SUBMIT;
			data.mCheckDetails = setCheckDetails(data);
			// Stored in the payload's mPin, which createRequest sends as EncryptedPin.
			data.mPin = input;
			createRequest(data);
			break;
		}

		return forgotPinBoolean;
	}

	/**
	 * Response to the email request from onForgotSecuritySubmit; handling is delegated, then the
	 * sticky copy is cleared.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ForgotSecurityAnswerWithEmailResponse event){
		hideLoadingDisplay();
		CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, event);
		EventBus.getDefault().removeStickyEvent(event);
	}

	/**
	 * Response to the request sent by onForgotPinSubmit(int). An error response is only cleared,
	 * without being handled.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetSecurityQuestionResponse event){

		if(!event.hasErrors())
		{
			CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, event);
		}
		EventBus.getDefault().removeStickyEvent(event);
	}

	/**
	 * Result of the UpdatePinRequest from the confirming PIN entry, passed to the shared handler
	 * whether or not it has errors.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(UpdatePinResponse event)
	{
		CIMPConsolidatedResponseHandler.handleUpdatePin(this, event);
		EventBus.getDefault().removeStickyEvent(event);
	}

	/**
	 * Requests the user's security question with a ticket built from the user name alone.
	 */
	@Override
	public void onForgotPinSubmit(int id) {
		AuthenticationTicket.Builder ticketBuilder = new AuthenticationTicket.Builder();
		ticketBuilder.Username(getServeData().getUserName().toString());
		
		GetSecurityQuestionRequest.Builder request = new GetSecurityQuestionRequest.Builder()
		.AuthenticationTicket(ticketBuilder.build());

		BaseService.simpleAPI(this, request.build());
	}

	/**
	 * The concrete activity class comes from the application's class reference, and the
	 * instruction travels under FORGOT_CREDENTIALS_INSTRUCTION.
	 */
	public void launchForgotCredentialsActivity(ForgotCredentialsActivity.ForgotCredentialsInstruction instructions) {
		// Get the Class to launch.
		ClassReferenceInterface sClassReference = BaseApplication.mClassReference;
		Class classToLaunch = sClassReference.getForgotCredentialsActivityClass();

		// Setup the intent and start it.
		Intent intent = new Intent(this, classToLaunch);
		intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", instructions);
		startActivity(intent);
	}

	@Override
	public void onEnterMemoContinue(String memo) {
		onEnterMemoContinue(memo, null);
	}

	@Override
	public void onEnterMemoContinue(String memo, Object payload) {
		// Setup the params.
		data.mMemo = memo;

		Bundle bundle = new Bundle();
		bundle.putBoolean("extra_show_balance_header", true);
		bundle.putInt("extra_title_resource", 
				getAttributeResourceID(R.attr.StringReviewPayeeDetailsTitle));
		// This default text is always overwritten by one of the two branches below.
		bundle.putString("extra_review_agreement", getString(R.string.check_review_legal));

		// Amounts above 2000 get the over-limit agreement: 2000.01 compares as 1. Exactly 2000
		// compares as 0 and gets the under-two-k text.
		if(data.mAmount.compareTo(INSTANT_WRITE_A_CHECK_LIMIT) == 1)
		{
			bundle.putString("extra_review_agreement", 
					getString(getAttributeResourceID(R.attr.StringReviewPayeeDetailsMemo)));
		}
		else
		{
			bundle.putString("extra_review_agreement", 
					getString(R.string.review_payee_details_memo_under_two_k));
		}

		// Setup the review list items.
		ArrayList<CIMPReviewListItemI> reviewItems = new ArrayList<CIMPReviewListItemI>();
		reviewItems.add(new ReviewListItem(getString(getAttributeResourceID(R.attr.StringCheckWritingReviewCheckAmount)), 
				CurrencyUtils.getCurrencyDisplay(data.mAmount), null));
		// Without payee details the review shows the projected balance, then the check number and
		// any memo. For example, a 500.00 balance and a 120.00 check show 380.00.
		if(!data.mPayeeDetailsPresent)
		{
			reviewItems.add(new ReviewListItem(getString(R.string.add_money_projected_balance),
					CurrencyUtils.getCurrencyDisplay(getServeData().getActiveAccountBalance().subtract(data.mAmount).toString()),null));
			reviewItems.add(new ReviewListItem(getString(getAttributeResourceID(R.attr.StringCheckNumberHint)), 
					data.mCheckNumber, null));
			// memo must be non-null here; an empty memo adds no row.
			if(!memo.isEmpty())
				reviewItems.add(new ReviewListItemMemo(getString(R.string.fragment_pay_a_bill_review_memo_label), memo));

		}
		else
		{
			reviewItems.add(new ReviewListItem(getString(getAttributeResourceID(R.attr.StringCheckNumberHint)), 
					data.mCheckNumber, null));
			if(!memo.isEmpty())
				reviewItems.add(new ReviewListItemMemo(getString(R.string.fragment_pay_a_bill_review_memo_label), memo));

			// The address row joins address, street, state and zip. The payee row shows first and
			// last name when both are non-empty, otherwise the company name.
			reviewItems.add(new ReviewListItem(getString(getAttributeResourceID(R.attr.StringPayeeAddressTitle)),
					null, data.mPayeeAddress + data.mPayeeStreet + ", " + data.mPayeeState + " " + data.mPayeeZip));
			if(!data.mPayeeFirstName.isEmpty() && !data.mPayeeLastName.isEmpty())
				reviewItems.add(new ReviewListItem(getString(R.string.payee_title), 
						data.mPayeeFirstName + " " + data.mPayeeLastName, null));
			else
				reviewItems.add(new ReviewListItem(getString(R.string.payee_title), 
						data.mPayeeCompanyName, null));
		}
		// Add the review items to Bundle passed to Fragment.
		bundle.putParcelableArray("review_items", 
				(Parcelable[]) reviewItems.toArray(new CIMPReviewListItemI[reviewItems.size()]));

		// Show it.
		swapFragment(CIMPReviewFragment.newInstance(bundle));
	}

	/**
	 * Mutable payload passed between the activity and fragments through Bundles and saved state;
	 * every field starts null or false.
	 */
	public static class CheckWritingDetails implements  Parcelable
	{
		/**
		 * Tags the last AuthorizeCheckRequest so its response can pick the next screen.
		 * CHECK_PAYEE asks whether payee details are needed, CHECK_DETAILS leads to the memo and
		 * AUTHORIZE_CHECK_SUBMIT leads to the confirmation.
		 */
		public enum CWRequestType
		{
			AUTHORIZE_CHECK_SUBMIT, CHECK_DETAILS, CHECK_PAYEE
		}

		public CWRequestType mCWRequestType = null;
		public CheckDetails mCheckDetails = null;
		public String mCheckNumber = null;
		public BigDecimal mAmount = null;
		public String mPayeeFirstName = null;
		public String mPayeeLastName = null;
		public String mPayeeCompanyName = null;
		public String mPayeeAddress = null;
		public String mPayeeStreet = null;
		public String mPayeeCity = null;
		public String mPayeeState = null;
		public String mPayeeZip = null;
		public String mMemo = null;
		public String mPin = null;

		/**
		 * Set from the server's isPayeeInformationRequired. It decides the request type on amount
		 * entry, the review rows and the confirmation layout.
		 */
		public boolean mPayeeDetailsPresent;

		@Override
		public int describeContents()
		{
			// No file descriptors are written, so no content flags are reported.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			// Field order here must match the Parcel constructor exactly; the flag byte sits
			// between mPayeeZip and mMemo in both.
			out.writeSerializable(mCWRequestType);
			// writeValue writes a type tag before the value and accepts null, so mCheckDetails and
			// mAmount may still be unset. readValue needs a class loader to read them back.
			out.writeValue(mCheckDetails);
			out.writeString(mCheckNumber);
			out.writeValue(mAmount);
			out.writeString(mPayeeFirstName);
			out.writeString(mPayeeLastName);
			out.writeString(mPayeeCompanyName);
			out.writeString(mPayeeAddress);
			out.writeString(mPayeeStreet);
			out.writeString(mPayeeCity);
			out.writeString(mPayeeState);
			out.writeString(mPayeeZip);
			// The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
			// non-zero byte as true.
			out.writeByte((byte) (mPayeeDetailsPresent ? 1 : 0));
			out.writeString(mMemo);
			out.writeString(mPin);
		}

		/**
		 * Android uses this to rebuild the object from a Parcel; it delegates to the private
		 * constructor.
		 */
		public static final Parcelable.Creator<CheckWritingDetails> CREATOR = new Parcelable.Creator<CheckWritingDetails>() {
			@Override
			public CheckWritingDetails createFromParcel(Parcel in) {
				return new CheckWritingDetails(in);
			}

			@Override
			public CheckWritingDetails[] newArray(int size) {
				return new CheckWritingDetails[size];
			}
		};

		public CheckWritingDetails() {
			//Empty public constructor to instantiate class
		}

		private CheckWritingDetails(Parcel in)
		{
			// readSerializable returns null when null was written, so an unset request type
			// survives the round trip as null.
			mCWRequestType = (CWRequestType) in.readSerializable();
			mCheckDetails = (CheckDetails) in.readValue(CheckDetails.class.getClassLoader());
			mCheckNumber = in.readString();
			mAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
			mPayeeFirstName = in.readString();
			mPayeeLastName = in.readString();
			mPayeeCompanyName = in.readString();
			mPayeeAddress = in.readString();
			mPayeeStreet = in.readString();
			mPayeeCity = in.readString();
			mPayeeState = in.readString();
			mPayeeZip = in.readString();
			mPayeeDetailsPresent = in.readByte() != 0;
			mMemo = in.readString();
			mPin = in.readString();
		}
	}
}
