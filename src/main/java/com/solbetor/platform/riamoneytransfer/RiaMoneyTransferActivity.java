/*
 * Runs a multi-screen cash withdrawal or cash transfer flow, hosting one fragment at a time and
 * choosing the next screen from fragment callbacks and sticky EventBus responses. For a transfer
 * the path runs recipient, then eligibility, then identity or occupation, then pickup location,
 * then limits, amount, fee, fraud notice, review, security code or PIN, then create transaction
 * and success; a withdrawal goes from address confirmation straight to the pickup location. The
 * m-prefixed fields carry the flow's shared state from one step to the next and are saved and
 * restored across recreation. Each response handler removes its sticky event once handled. A
 * forgot-PIN branch and a transaction history list, held in a retained fragment, share the
 * activity.
 */
package com.solbetor.platform.riamoneytransfer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.PinRecovery;
import com.solbetor.platform.R;
import com.solbetor.platform.ScrollListener;
import com.solbetor.platform.addmoney.CustomDialogPayload;
import com.solbetor.platform.common.CIMPAnswerSecurityQuestionFragment;
import com.solbetor.platform.common.CIMPEnterAmountFragment;
import com.solbetor.platform.common.CIMPForgotPinFragment;
import com.solbetor.platform.common.CIMPForgotSecurityFragment;
import com.solbetor.platform.common.CIMPPinInputFragment;
import com.solbetor.platform.common.CIMPReviewFragment;
import com.solbetor.platform.common.CIMPReviewListItemI;
import com.solbetor.platform.common.ReviewListItem;
import com.solbetor.platform.common.ReviewListItemRecipient;
import com.solbetor.platform.home.BaseHomeActivity;
import com.solbetor.platform.login.ForgotCredentialsActivity;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.sso.SsoActivity;
import com.solbetor.platform.utils.CIMPConsolidatedResponseHandler;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.PermissionUtil;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.RiaUtils;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.utils.dialogutils.DialogPositiveNegativeInterface;
import com.solbetor.platform.wrapper.tForgotCredentialsActivity;
import com.solbetor.platform.wrapper.tTransactionActivity;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.CreateTransactionRequest;
import com.solbetor.sdk.wire.ForgotSecurityAnswerWithEmailRequest;
import com.solbetor.sdk.wire.GetCashTransferEligibilityRequest;
import com.solbetor.sdk.wire.GetCashTransferEligibilityResponse;
import com.solbetor.sdk.wire.GetFeeRequest;
import com.solbetor.sdk.wire.GetOpenAPIAccountTransactionsRequest;
import com.solbetor.sdk.wire.GetSecurityQuestionRequest;
import com.solbetor.sdk.wire.GetTransactionLimitsRequest;
import com.solbetor.sdk.wire.LimitRequestType;
import com.solbetor.sdk.wire.SubmitIdentificationRequest;
import com.solbetor.sdk.wire.UpdatePinRequest;
import com.solbetor.sdk.wire.ValidateAccountRequest;
import com.solbetor.sdk.wire.subclasses.APITransactionStatus;
import com.solbetor.sdk.wire.subclasses.APITransactionType;
import com.solbetor.sdk.wire.subclasses.AccountTransactionV3;
import com.solbetor.sdk.wire.subclasses.AccountType;
import com.solbetor.sdk.wire.subclasses.ActionType;
import com.solbetor.sdk.wire.subclasses.CreateTransactionResponse;
import com.solbetor.sdk.wire.subclasses.ForgotSecurityAnswerWithEmailResponse;
import com.solbetor.sdk.wire.subclasses.GetFeeResponse;
import com.solbetor.sdk.wire.subclasses.GetOpenAPIAccountTransactionsResponse;
import com.solbetor.sdk.wire.subclasses.GetSecurityQuestionResponse;
import com.solbetor.sdk.wire.subclasses.GetTransactionLimitsResponse;
import com.solbetor.sdk.wire.subclasses.IdentificationType;
import com.solbetor.sdk.wire.subclasses.Recipient;
import com.solbetor.sdk.wire.subclasses.SubmitIdentificationResponse;
import com.solbetor.sdk.wire.subclasses.TransactionType;
import com.solbetor.sdk.wire.subclasses.UpdatePinResponse;
import com.solbetor.sdk.wire.subclasses.ValidateAccountResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented listener is the callback interface of a hosted fragment, so the fragments
 * report user actions here and this class alone decides which screen follows.
 */
public class RiaMoneyTransferActivity extends CIMPActionActivity implements ScrollListener, RiaConfirmAddressFragment.RiaConfirmAddressInterface, CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener, RiaSuccessFragment.RiaSuccessFragmentInterface, CIMPReviewFragment.CIMPReviewFragmentWithPayloadListener, RiaMoneyLocationPickUpFragment.RiaMoneyLocationPickUpListener, RiaTransactionsAdapter.OnRiaTransactionAdapterClickListener, RiaViewHistoryFragment.RiaViewHistoryFragmentListener, CIMPPinInputFragment.CIMPPinInputFragmentListener, RiaSecurityCodeFragment.RiaSecurityCodeFragmentListener,
    CIMPForgotPinFragment.CIMPForgotPinFragmentListener, CIMPAnswerSecurityQuestionFragment.CIMPAnswerSecurityQuestionFragmentListener, CIMPForgotSecurityFragment.CIMPForgotSecurityFragmentListener,DialogPositiveNegativeInterface, RiaRecipientListFragment.RiaRecipientListFragmentListener, RiaConfirmIdentityFragment.RiaConfirmIdentityListener,
    RiaConfirmOccupationFragment.RiaConfirmOccupationListener, RiaConsumerFraudNoticeFragment.RiaConsumerFraudNoticeFragmentListener
{
	/**
	 * Passed as "extra_id" to the PIN fragment by swapPinInput; pinInputResult matches this id to
	 * send the CreateTransactionRequest.
	 */
	public static final int RIA_MAKE_TRANSFER = 46876;
	/**
	 * Id of the first PIN entry in the forgot-PIN branch; pinInputResult answers it by opening a
	 * second entry tagged with RESULT_CREATE_CONFIRM_FORGOT_PIN.
	 */
	public static final int RESULT_CREATE_NEW_FORGOT_PIN = 98123;
	/**
	 * Id of the confirming PIN entry; pinInputResult compares it with the first entry before
	 * sending UpdatePinRequest.
	 */
	public static final int RESULT_CREATE_CONFIRM_FORGOT_PIN = 99987;

	/**
	 * Used both as a fragment argument key and as the saved-state key for mIsTransferToOthers.
	 */
	public static final String RIA_MONEY_TRANSFER_TO_OTHERS = "RIA_MONEY_TRANSFER_TO_OTHERS";
	/**
	 * Saved-state key for mRecipient, so the chosen recipient survives recreation.
	 */
	public static final String RIA_MONEY_TRANSFER_SELECTED_RECIPIENT = "RIA_MONEY_TRANSFER_SELECTED_RECIPIENT";
	/**
	 * Argument key under which the recipient's state is handed to the pickup location fragment,
	 * letting it show that state.
	 */
	public static final String RIA_MONEY_TRANSFER_RECIPIENT_STATE = "RIA_MONEY_TRANSFER_RECIPIENT_STATE";
	public static final String IS_TRANSACTION_HISTORY_CLICKED = "IS_TRANSACTION_HISTORY_CLICKED";
	/**
	 * Argument for the identity fragment, carrying whether the earlier verification has expired
	 * rather than never been done.
	 */
	public static final String RIA_MONEY_TRANSFER_ID_EXPIRED = "RIA_MONEY_TRANSFER_ID_EXPIRED";
	/**
	 * Together with MAX_ENTRY_AMOUNT, given to the enter-amount fragment as its allowed entry
	 * range; the real upper bounds come from the balance and limit checks in onAmountEntered.
	 */
	public static final double MIN_ENTRY_AMOUNT = 0.01;
	public final double MAX_ENTRY_AMOUNT = Double.MAX_VALUE;

	/**
	 * Saved-state key for mLocationName, which is a plain String.
	 */
	public static final String LOCATION_PARCEL = "LOCATION_PARCEL";
	public static final String EMAIL = "EMAIL";
	public static final String SECURITY_ANSWER = "SECURITY_ANSWER";
	public static final String DAILY_LIMIT = "DAILY_LIMIT";
	public static final String MONTHLY_LIMIT = "MONTHLY_LIMIT";
	public static final String ENTERED_AMOUNT = "ENTERED_AMOUNT";
	public static final String STATE_CODE = "STATE_CODE";
	public static final String OCCUPATION = "OCCUPATION";
	public static final String IS_ADDITIONAL_INFO_REQUIRED =  "IS_ADDITIONAL_INFO_REQUIRED";
	/**
	 * Saved-state keys for the amounts already used against the daily and monthly limits.
	 */
	public static final String ACTUAL_DAILY_AMOUNT = "ACTUAL_DAILY_AMOUNT";
	public static final String ACTUAL_MONTHLY_AMOUNT = "ACTUAL_MONTHLY_AMOUNT";
	/**
	 * Argument telling the history fragment it was opened from the transaction history action
	 * rather than at launch.
	 */
	public static final String TRANSACTION_HISTORY_CLICKED = "TRANSACTION_HISTORY_CLICKED";

	/**
	 * Pickup location name chosen in onLocationSelected; it is shown on the review and success
	 * screens and converted to mStateCode.
	 */
	public String mLocationName;
	public String mEmail;
	/**
	 * Answer typed in the forgot-PIN branch; it is paired with the new PIN in pinRecovery and sent
	 * with UpdatePinRequest.
	 */
	public String mSecurityAnswer;
	/**
	 * Daily and monthly limits arrive as strings from GetTransactionLimitsResponse and are parsed
	 * by RiaUtils and CurrencyUtils where needed.
	 */
	public String mDailyLimit;
	public String mMonthlyLimit;
	/**
	 * Amounts already used today and this month; the limits handler sets them to "0" when the
	 * response leaves them out.
	 */
	public String mActualDailyAmount;
	public String mActualMonthlyAmount;
	/**
	 * Amount entered on the amount screen, wrapped so it can be stored in a Bundle; it stays null
	 * until onAmountEntered runs, and later steps dereference it.
	 */
	public CustomBigDecimal mCustomBigDecimal;
	/**
	 * Fee string from GetFeeResponse; it is shown as-is on review and success and parsed for the
	 * projected balance.
	 */
	public String mFee;
	/**
	 * Code derived from mLocationName; it selects the limits for that state and is sent as the
	 * Destination of the transaction.
	 */
	public String mStateCode;
	/**
	 * Occupation from the occupation screen; it is added to a transfer request only when
	 * non-empty.
	 */
	public String mOccupation;
	/**
	 * Holds the first new PIN and the security answer between the two forgot-PIN entries.
	 */
	public PinRecovery pinRecovery;
	/**
	 * Fragment kept across configuration changes that owns the loaded transaction list; onCreate
	 * finds or creates it, and onPause removes it when finishing.
	 */
	public RiaTransactionsRetainedFragment mRiaTransactionsRetainedFragment;

	public String TAG = RiaMoneyTransferActivity.class.getSimpleName();
	/**
	 * Request code for the transaction action activity started in onTransactionsAction;
	 * onActivityResult reloads transactions when it returns RESULT_OK.
	 */
	public int START_TRANSACTION_ACTION = 51;
	/**
	 * Recipient picked in onRecipientSelected; transfer-only steps read its state, id, email flag
	 * and name, so it must be set before those steps run.
	 */
	public Recipient mRecipient;

	/**
	 * Chooses transfer or withdrawal throughout: limit and fee request types, account type,
	 * transaction type, strings and tracking.
	 */
	public boolean mIsTransferToOthers = false;
	/**
	 * Copied from the eligibility response so that, after an identity submission,
	 * onEvent(SubmitIdentificationResponse) still knows whether the occupation screen is needed.
	 */
	public boolean mIsAdditionalInfoRequired = false;

	public HashMap<String, String> mStateCodeMap;

	/**
	 * Parcelable holder for one BigDecimal, letting the entered amount travel through
	 * onSaveInstanceState.
	 */
	@SuppressLint("ParcelCreator")
	public static class CustomBigDecimal implements Parcelable
	{
		/**
		 * Null until an amount is set; a null value is written and read back as null.
		 */
		public BigDecimal bdAmount = null;

		/**
		 * Rebuilds instances through the Parcel constructor when a saved Bundle is restored.
		 */
		public static final Parcelable.Creator<CustomBigDecimal> CREATOR = new Parcelable.Creator<CustomBigDecimal>()
		{
			@Override
			public CustomBigDecimal createFromParcel(Parcel in)
			{
				return new CustomBigDecimal(in);
			}

			@Override
			public CustomBigDecimal[] newArray(int size)
			{
				return new CustomBigDecimal[size];
			}
		};

		public CustomBigDecimal() {} // necessary

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			// Parcel.writeValue stores a BigDecimal as a Serializable and also accepts null; the
			// Parcel constructor must read the same single value back.
			out.writeValue(bdAmount);
		}

		public CustomBigDecimal(Parcel in)
		{
			// Reads back exactly the one value written by writeToParcel.
			bdAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		}

		@Override
		public int describeContents()
		{
			// No file descriptors are written, so the flags are 0.
			return 0;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// find the retained fragment on activity restarts
		mRiaTransactionsRetainedFragment = (RiaTransactionsRetainedFragment) getSupportFragmentManager().findFragmentByTag(RiaTransactionsRetainedFragment.FRAGMENT_TAG);

		// create the fragment and data the first time
		if (mRiaTransactionsRetainedFragment == null)
		{
			// add the fragment
			mRiaTransactionsRetainedFragment = new RiaTransactionsRetainedFragment();
			// Added without a view, only so that it keeps the transaction list.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(mRiaTransactionsRetainedFragment, RiaTransactionsRetainedFragment.FRAGMENT_TAG);
			// commitNow attaches the fragment at once, so the setRiaTransactions call below
			// already finds it attached on first launch.
			transaction.commitNow();
		}

		// Routes list scroll callbacks to onScrollChanged, which passes them on to the history
		// fragment.
		setScrollListener(this);

		// The starting screen is chosen only on first creation; after recreation the fragment
		// manager restores whatever screen was showing.
		if (savedInstanceState == null)
		{
			// Seeds the retained fragment with the transaction list already loaded by the home
			// screen, if there is one.
			if (BaseHomeActivity.TransactionHolder.hasData())
			{
				mRiaTransactionsRetainedFragment.setRiaTransactions(BaseHomeActivity.TransactionHolder.getData());
			}

			Bundle bundle = new Bundle();
			// The launching intent must carry extras holding this type; a value matching no case
			// below leaves the activity with no content fragment.
			int type = getIntent().getExtras().getInt("RIA_MONEY_TRANSFER_TYPE");

			// Cases 3 and 5 open history for withdrawal and for transfer, case 2 opens address
			// confirmation for a withdrawal, and case 4 opens the recipient list for a transfer.
			switch (type)
			{
				case 3:
					mIsTransferToOthers = false;
					bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
					swapFragment(RiaViewHistoryFragment.newInstance(bundle));
					OmnitureUtils.sInstance.initTrackRIAViewHistoryInitial(this,mIsTransferToOthers );
					break;
				case 2:
					mIsTransferToOthers = false;
					bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
					swapFragment(RiaConfirmAddressFragment.newInstance());
					OmnitureUtils.sInstance.initTrackRIAConfirmAddress(this);
					break;
				case 4:
					mIsTransferToOthers = true;
					swapFragment(RiaRecipientListFragment.newInstance(null));
					OmnitureUtils.sInstance.initTrackRIARecipients(this);
					break;
				case 5:
					mIsTransferToOthers = true;
					bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
					swapFragment(RiaViewHistoryFragment.newInstance(bundle));
					OmnitureUtils.sInstance.initTrackRIAViewHistoryInitial(this,mIsTransferToOthers );
					break;
			}
		}
		else
		{
			// Only the amount is read here; onRestoreInstanceState restores the remaining fields
			// later in the lifecycle.
			if (savedInstanceState.containsKey(ENTERED_AMOUNT))
			{
				this.mCustomBigDecimal = savedInstanceState.getParcelable(ENTERED_AMOUNT);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Every key written here is read back in onRestoreInstanceState; a new flow field needs an
		// entry in both methods or it is lost on rotation.
		outState.putString(LOCATION_PARCEL, this.mLocationName);
		outState.putString(EMAIL, this.mEmail);
		outState.putString(SECURITY_ANSWER, this.mSecurityAnswer);
		outState.putString(ACTUAL_DAILY_AMOUNT, this.mActualDailyAmount);
		outState.putString(ACTUAL_MONTHLY_AMOUNT, this.mActualMonthlyAmount);
		outState.putString(DAILY_LIMIT, this.mDailyLimit);
		outState.putString(MONTHLY_LIMIT, this.mMonthlyLimit);
		outState.putParcelable(ENTERED_AMOUNT, this.mCustomBigDecimal);
		outState.putString(STATE_CODE, this.mStateCode);
		outState.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
		outState.putParcelable(RIA_MONEY_TRANSFER_SELECTED_RECIPIENT, mRecipient);
		outState.putString(OCCUPATION, this.mOccupation);
		outState.putBoolean(IS_ADDITIONAL_INFO_REQUIRED, mIsAdditionalInfoRequired);

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// Runs after onCreate on recreation, so each field below is restored before fragment
		// callbacks can read it.
		super.onRestoreInstanceState(savedInstanceState);

		this.mLocationName = savedInstanceState.getString(LOCATION_PARCEL);
		this.mEmail = savedInstanceState.getString(EMAIL);
		this.mSecurityAnswer = savedInstanceState.getString(SECURITY_ANSWER);
		this.mActualDailyAmount = savedInstanceState.getString(ACTUAL_DAILY_AMOUNT);
		this.mActualMonthlyAmount = savedInstanceState.getString(ACTUAL_MONTHLY_AMOUNT);
		this.mDailyLimit = savedInstanceState.getString(DAILY_LIMIT);
		this.mMonthlyLimit = savedInstanceState.getString(MONTHLY_LIMIT);
		this.mCustomBigDecimal = savedInstanceState.getParcelable(ENTERED_AMOUNT);
		this.mStateCode = savedInstanceState.getString(STATE_CODE);
		this.mIsTransferToOthers = savedInstanceState.getBoolean(RIA_MONEY_TRANSFER_TO_OTHERS);
		this.mRecipient = savedInstanceState.getParcelable(RIA_MONEY_TRANSFER_SELECTED_RECIPIENT);
		this.mOccupation = savedInstanceState.getString(OCCUPATION);
		this.mIsAdditionalInfoRequired = savedInstanceState.getBoolean(IS_ADDITIONAL_INFO_REQUIRED);
	}

	private void getTransactionLimits()
	{
			// Requires a valid mStateCode, which onLocationSelected checks; the reply goes to
			// onEvent(GetTransactionLimitsResponse), which opens the amount screen.
			BaseService.simpleAPI(RiaMoneyTransferActivity.this,
					new GetTransactionLimitsRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).State(mStateCode).TransactionType(mIsTransferToOthers ? LimitRequestType.CASHTRANSFER : LimitRequestType.CASHWITHDRAW).build());
	}

	/**
	 * Reached from review submit when the account has no security-code step, and from a successful
	 * ValidateAccountResponse.
	 */
	private void swapPinInput()
	{
		// Go to confirm pin screen
		Bundle bundle = new Bundle();
		bundle.putInt("extra_title_resource", R.string.fragment_pin_input_confirm_title);
		bundle.putInt("EXTRA_FORGOT_RESOURCE", R.string.ria_money_transfer_to_others_pin_entry_forgot_pin);
		// This id later routes the PIN to the create-transaction branch of pinInputResult.
		bundle.putInt("extra_id", RIA_MAKE_TRANSFER);
		swapFragment(CIMPPinInputFragment.newInstance(bundle));
		OmnitureUtils.sInstance.initTrackRIAEnterPin(this, mIsTransferToOthers);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A completed transaction action may change history and balance, so a reload is requested;
		// the reply goes to onEvent(GetOpenAPIAccountTransactionsResponse).
		if (requestCode == START_TRANSACTION_ACTION)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				BaseService.simpleAPI(RiaMoneyTransferActivity.this, new GetOpenAPIAccountTransactionsRequest.Builder().DateRequested(System.currentTimeMillis())
						.ClientProfile(ServeSdk.sInstance.mClientProfile).SubAccountEmail("").AccountType(mIsTransferToOthers ? AccountType.RiaCashTransfer : AccountType.RiaCashWithdraw).build());
			}
		}

	}

	@Override
	public void onAddEditRecipient()
	{
		// Opens the SSO screen with a return URL for adding or editing a recipient; no result
		// comes back here.
		Intent intent = new Intent(this, SsoActivity.class);
		intent.putExtra("EXTRA_TITLE", R.string.sso_add_recipient_title);
		intent.putExtra("EXTRA_RETURN_URL", getString(R.string.sso_add_recipient_return_url));
		startActivity(intent);
	}

	@Override
	public void onAmountEntered(BigDecimal amount, int id, Object data)
	{
		// A fresh wrapper for each entry replaces any earlier amount.
		mCustomBigDecimal = new CustomBigDecimal();
		// compareTo returns 1 only when the amount is strictly greater, and scale is ignored: with
		// a balance of 100.00, an amount of 100.01 is rejected while 100 passes.
		mCustomBigDecimal.bdAmount = amount;

		// checkfor greaterthan avl balance
		if (mCustomBigDecimal.bdAmount.compareTo(getServeData().getMainAccountBalance()) == 1)
		{
			DialogHelper.showAlertDialog(this, null, getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_avlblbalance_message : R.string.ria_enter_amt_exceeds_avlblbalance_message));
			OmnitureUtils.sInstance.initTrackRIAAmountErrorBalanceExceeded(this, mIsTransferToOthers);
			return;
		}

		// Check for daily limit
		BigDecimal allowedDailyValue = RiaUtils.validateDailyLimit(mDailyLimit, mActualDailyAmount);
		// A zero or negative allowance from RiaUtils means the daily limit is already used up, so
		// the fee request is never made; the message shows the raw mDailyLimit.
		if (allowedDailyValue.compareTo(BigDecimal.ZERO) <= 0)
		{
			DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_dailylimit_error : R.string.ria_dailylimit_error), mDailyLimit));
			OmnitureUtils.sInstance.initTrackRIAAmountErrorDailyLimitExceeded(this, mIsTransferToOthers);
			return;
		}

		// Check for monthly limit
		BigDecimal allowedMonthlyValue = RiaUtils.validateMonthlyLimit(mMonthlyLimit, mActualMonthlyAmount);
		// Same check for the monthly limit; unlike the daily case, this path has no tracking call.
		if (allowedMonthlyValue.compareTo(BigDecimal.ZERO) <= 0)
		{
			DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_monthlylimit_error : R.string.ria_monthlylimit_error), mMonthlyLimit), false);
			return;
		}

		// Result 1 means within limits and requests the fee, 2 means over the daily limit and 3
		// over the monthly limit; any other value does nothing.
		int limitCheckResult = RiaUtils.validateEnteredAmountWithLimits(mDailyLimit, mMonthlyLimit, mActualDailyAmount, mActualMonthlyAmount, mCustomBigDecimal.bdAmount.toString());
		if(limitCheckResult == 1)
		{
			// getFees
			CIMPEventBusActivity.simpleAPI(this, new GetFeeRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).Type(mIsTransferToOthers ? TransactionType.CashTransfer: TransactionType.CashWithdraw).Amount(mCustomBigDecimal.bdAmount.toString()).build());
		}
		else if (limitCheckResult == 2)
		{
			// The message shows the remaining daily allowance that RiaUtils computes from the
			// limit and the amount already used.
			DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_dailylimit_message : R.string.ria_enter_amt_exceeds_dailylimit_message),
					CurrencyUtils.getCurrencySignWithSymbol(RiaUtils.getAvailableDailyCash(mDailyLimit, mActualDailyAmount))));
		}
		else if (limitCheckResult == 3)
		{
			DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_monthlylimit_message : R.string.ria_enter_amt_exceeds_monthlylimit_message),
					CurrencyUtils.getCurrencySignWithSymbol(RiaUtils.getAvailableMonthlyCash(mMonthlyLimit, mActualMonthlyAmount))));
		}
	}

	@Override
	public void onAnswerSecurityQuestionSubmit(CharSequence charSequence, int id)
	{
		// The answer is kept only in memory, and in saved state, until the two PIN entries finish.
		mSecurityAnswer = charSequence.toString();

		Bundle bundle = new Bundle();
		bundle.putString("parent_fragment", "ForgotPin");
		bundle.putInt("extra_id", RESULT_CREATE_NEW_FORGOT_PIN); // for ForgotPin screen.
		bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlownewPinTitle));
		swapFragment(CIMPPinInputFragment.newInstance(bundle));

	}

	@Override
	public void onAnswerSecurityResetQuestion(int id)
	{
		saveFragmentFinishTo();

		Bundle bundle = new Bundle();
		// The email is taken from the account owner and locked, so the reset goes to the address
		// on file.
		bundle.putString("email", getServeData().getAccountDetails().getAccountOwner().getEmail().toString());
		bundle.putBoolean("extra_disable_email_editing", true);
		swapFragment(CIMPForgotSecurityFragment.newInstance(bundle));
	}

	@Override
	public void onContinueButtonClick()
	{
		// Withdrawal path after address confirmation, so no recipient state is passed to the
		// pickup location screen.
		Bundle bundle = new Bundle();
		bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
		swapFragment(RiaMoneyLocationPickUpFragment.newInstance(bundle));
		OmnitureUtils.sInstance.initTrackRIASelectPickUpLocation(this, mIsTransferToOthers);
	}

	@Override
	public void onCustomerCareNumberClick()
	{
		// The payload type tells positiveButton to open the phone dialer when the user confirms.
		DialogHelper.showCustomDialog(RiaMoneyTransferActivity.this, null, getResources().getString(com.solbetor.platform.R.string.call_customer_care_dialog_message), getString(R.string.ok), getString(R.string.cancel), new CustomDialogPayload(CustomDialogPayload.Type.LAUNCH_PHONE_DIALER, null));
	}

	/**
	 * Sticky subscription: a response posted while the activity is not registered is delivered
	 * once it registers, and removal at the end keeps it from being delivered again.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetFeeResponse response)
	{
		if(!response.hasErrors())
		{
			// Errors skip all validation and navigation, leaving the amount screen in place; only
			// the sticky event is removed.
			mFee =  response.FeeAmount.getValue();

			// Re-checks the amount plus fee against balance and limits: 1 means the balance is
			// exceeded, 2 the daily limit, 3 the monthly limit and 4 passes; any other value does
			// nothing.
			int feeValidationResult = RiaUtils.validateEnteredAmountWithFees(mFee, mCustomBigDecimal.bdAmount.toString(),getServeData().getMainAccountBalance().toString(),mDailyLimit,mActualDailyAmount,mMonthlyLimit,mActualMonthlyAmount);
			if(feeValidationResult == 1)
			{
				DialogHelper.showAlertDialog(this, null, getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_avlblbalance_message : R.string.ria_enter_amt_exceeds_fees_message));
				return;
			}
			else if (feeValidationResult == 2)
			{
				DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_dailylimit_message : R.string.ria_enter_amt_exceeds_dailylimit_message),
						CurrencyUtils.getCurrencySignWithSymbol(RiaUtils.getAvailableDailyCash(mDailyLimit, mActualDailyAmount))));
				return;
			}
			else if (feeValidationResult == 3)
			{
				DialogHelper.showAlertDialog(this, null, String.format(getString(mIsTransferToOthers ? R.string.ria_money_transfer_enter_amt_exceeds_monthlylimit_message : R.string.ria_enter_amt_exceeds_monthlylimit_message),
						CurrencyUtils.getCurrencySignWithSymbol(RiaUtils.getAvailableMonthlyCash(mMonthlyLimit, mActualMonthlyAmount))));
				return;
			}
			else if (feeValidationResult == 4)
			{
				// A transfer first shows the fraud notice, whose continue callback builds the
				// review; a withdrawal goes straight to review.
				if(mIsTransferToOthers)
				{
					swapFragment(RiaConsumerFraudNoticeFragment.newInstance());
					OmnitureUtils.sInstance.initTrackRIAFraudAwarenessNotice(this);
				}
				else
				{
					Bundle bundle = new Bundle();
					// The first-time review flag uses a key of its own, separate from the transfer
					// flow's key in onRiaConsumerFraudNoticeContinueButtonClick.
					boolean mRiaFirstTimeFlag =  Preferences.sInstance.isRiaReivewFirstTime(("RIA_FIRST_TIME_REVIEW"));

					bundle.putBoolean("extra_show_balance_header", true);
					bundle.putInt("extra_title_resource", R.string.fragment_pay_a_bill_enter_amount_button_label);
					bundle.putBoolean("extra_information", true);
					bundle.putBoolean("EXTRA_CHECK_BOX_REVIEW_ITEMS", mRiaFirstTimeFlag);
					bundle.putString("EXTRA_CHECK_BOX_LEGAL_DISCLOSURE", getString(R.string.ria_review_member_agreement));
					bundle.putString("EXTRA_CHECK_BOX_TEXT", getString(R.string.ria_review_check_box_text));
					bundle.putString("EXTRA_CHECK_BOX_TEXT_LEGAL", getString(R.string.ria_review_check_box_agreement));
					bundle.putInt("EXTRA_ACTION_TEXT", R.string.standard_submit);

					// Projected balance is balance minus (amount plus fee): with 200.00, 50.00 and
					// a fee of 4.99 it shows 145.01.
					bundle.putParcelableArray("review_items", new CIMPReviewListItemI[]{
							new ReviewListItem(getString(R.string.ria_withdraw_amount), CurrencyUtils.getCurrencyDisplay(mCustomBigDecimal.bdAmount)),
							new ReviewListItem(getString(R.string.ria_fee_label), mFee, getString(R.string.ria_fee_tooltip_text)),
							new ReviewListItem(getString(R.string.ria_state_label), mLocationName),
							new ReviewListItem(getString(R.string.add_money_projected_balance), CurrencyUtils.getCurrencyDisplay(getServeData().getMainAccountBalance().subtract(
									mCustomBigDecimal.bdAmount.add(CurrencyUtils.getBigDecimalFromString(mFee))))), });
					bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
					swapFragment(RiaReviewFragment.newInstance(bundle));
					OmnitureUtils.sInstance.initTrackRIAReview(this, mIsTransferToOthers);
				}
			}
		}

		// Removed on both success and error, so a later registration does not repeat this
		// navigation.
		EventBus.getDefault().removeStickyEvent(response);

	}

	@Override
	public void onForgotPinResetQuestion(int id)
	{
		// Go to Forgot credentials screen
		Intent intent = new Intent(this, tForgotCredentialsActivity.class);
		// Opens the forgot-credentials screen with the current user name; both flags are false.
		intent.putExtra("FORGOT_CREDENTIALS_INSTRUCTION", new ForgotCredentialsActivity.ForgotCredentialsInstruction(false, false, getServeData().getUserName().toString()));
		startActivity(intent);
	}

	/**
	 * Fetches the security question with an auth ticket; onEvent(GetSecurityQuestionResponse)
	 * passes the result to the shared handler.
	 */
	@Override
	public void onForgotPinSubmit(int id)
	{
		// Get security question with auth ticket
		CIMPEventBusActivity.simpleAPI(this, new GetSecurityQuestionRequest.Builder().AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName())).build());
	}

	@Override
	public void onForgotSecuritySubmit(CharSequence emailIn, int id)
	{
		String email = emailIn.toString();
		// A positive result is an error attribute id; zero or less means the address is valid and
		// the request is sent.
		int emailErrorResourceId = InputValidationUtils.validateEmailAddress(email);

		if (emailErrorResourceId > 0)
		{
			// The error id is an attribute and must be resolved through getAttributeResourceID
			// before getString.
			showToast(getString(getAttributeResourceID(emailErrorResourceId)));
		}
		else
		{
			ForgotSecurityAnswerWithEmailRequest.Builder builder = new ForgotSecurityAnswerWithEmailRequest.Builder();
			builder.EmailAddress(email.toString());

			builder.ClientProfile(ServeSdk.sInstance.mClientProfile);
			// DateRequested is given in seconds from DateTimeUtils, unlike the milliseconds passed
			// in onActivityResult.
			builder.DateRequested(DateTimeUtils.dateInSeconds());

			CIMPEventBusActivity.simpleAPI(this, builder.build());
		}

	}

	@Override
	public void onIdInformationSubmit(IdentificationType type, String idNumber, String state, long expiryDate)
	{
		// The reply goes to onEvent(SubmitIdentificationResponse), which moves on to occupation or
		// pickup location.
		BaseService.simpleAPI(RiaMoneyTransferActivity.this,
				new SubmitIdentificationRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).Type(type).Value(idNumber).StateIssuedBy(state).ExpirationDate(expiryDate).build());
	}

	@Override
	public void onLocationSelected(String state)
	{
		Log.d(TAG, "On PickUp Location continue button clicked: " + state);
		this.mLocationName = state;
		// When RiaUtils returns the "invalid_code" marker, no limits request is made and the
		// screen stays as it is.
		mStateCode = RiaUtils.getStateCode(mLocationName);

		if(!mStateCode.equalsIgnoreCase("invalid_code"))
			getTransactionLimits();
	}

	@Override
	public void onOccupationSubmit(String occupation)
	{
		// Reached in the transfer flow only, after a recipient is chosen, since the recipient's
		// state is read below.
		mOccupation = occupation;

		Bundle bundle = new Bundle();
		bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
		bundle.putString(RIA_MONEY_TRANSFER_RECIPIENT_STATE, mRecipient.getState());
		swapFragment(RiaMoneyLocationPickUpFragment.newInstance(bundle));
		OmnitureUtils.sInstance.initTrackRIASelectPickUpLocation(this, mIsTransferToOthers);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Only a real finish discards the list and the retained fragment; a configuration change
		// keeps both.
		if (isFinishing())
		{
			mRiaTransactionsRetainedFragment.setRiaTransactions(null);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.remove(mRiaTransactionsRetainedFragment);
			transaction.commit();
		}
	}

	@Override
	public void onRecipientSelected(Recipient recipient)
	{
		// Stored before the request because the eligibility handler reads the recipient's state.
		mRecipient = recipient;

		BaseService.simpleAPI(RiaMoneyTransferActivity.this, new GetCashTransferEligibilityRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).build());
	}

	@TargetApi(23)
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		// The fragment currently in the content frame must implement
		// IRiaLocationPermissionsAccessed, as it is cast without a check.
		if (requestCode == PermissionUtil.LOCATION_REQUEST)
		{
			Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());

			// verifyPermissions decides whether the whole grant succeeded.
			if (PermissionUtil.verifyPermissions(grantResults))
			{
				((IRiaLocationPermissionsAccessed) fragment).onLocationPermissionGranted();
			}
			else
			{
				// Permission denied or "Never ask again" is tapped.
				if (!shouldShowRequestPermissionRationale(permissions[0]))
				{
					// No rationale after a denial means "never ask again"; this is stored in
					// preferences and the fragment is told. A plain denial with a rationale
					// available notifies nothing.
					Preferences.sInstance.setDontAskChecked("location_permission", true);
					((IRiaLocationPermissionsAccessed) fragment).onNeverAskAgainRequested();
				}
			}
		}
		// The base class receives every permission result, including ones handled above.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onReviewFragmentSubmit(int id)
	{
		// The plain submit shares the payload path with a null payload, which is never read.
		onReviewFragmentWithPayloadSubmit(id, null);
	}

	@Override
	public void onReviewFragmentWithPayloadSubmit(int id, Object data)
	{

		// Accounts with this security function must enter their card security code before the PIN;
		// others go straight to PIN entry.
		if (ServeDataUtils.hasPermission((getServeData().getAccountDetails()), R.string.security_function_show_security_code_verification, this))
		{
			// go to security code entry screen
			Bundle bundle = new Bundle();
			bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
			swapFragment(RiaSecurityCodeFragment.newInstance(bundle));
			OmnitureUtils.sInstance.initTrackRIAEnterSecurityCode(this, mIsTransferToOthers);
		}
		else
		{
			swapPinInput();
		}
	}

	@Override
	public void onReviewAgreementClick(String legal, int id)
	{
	}

	@Override
	public void onRiaConsumerFraudNoticeContinueButtonClick()
	{
		Bundle bundle = new Bundle();
		// The transfer flow keeps its own first-time review flag.
		boolean mRiaFirstTimeFlag = Preferences.sInstance.isRiaReivewFirstTime("RIA_MONEY_TRANSFER_TO_OTHERS_FIRST_TIME_REVIEW");

		bundle.putBoolean("extra_show_balance_header", true);
		bundle.putInt("extra_title_resource", R.string.fragment_pay_a_bill_enter_amount_button_label);
		bundle.putBoolean("extra_information", true);
		bundle.putBoolean("EXTRA_CHECK_BOX_REVIEW_ITEMS", mRiaFirstTimeFlag);
		bundle.putString("EXTRA_CHECK_BOX_LEGAL_DISCLOSURE", getString(R.string.ria_transfer_to_others_review_member_agreement));
		bundle.putString("EXTRA_CHECK_BOX_TEXT", getString(R.string.ria_transfer_to_others_review_check_box_text));
		bundle.putString("EXTRA_CHECK_BOX_TEXT_LEGAL", getString(R.string.ria_transfer_to_others_review_check_box_agreement));
		bundle.putInt("EXTRA_ACTION_TEXT", R.string.standard_submit);

		// Same review as a withdrawal, with the recipient item first and transfer wording; the
		// projected balance still subtracts amount plus fee.
		bundle.putParcelableArray("review_items", new CIMPReviewListItemI[]{
				new ReviewListItemRecipient(getString(R.string.ria_money_transfer_to_others_recipient_name_and_address), getString(R.string.ria_money_transfer_to_others_email_checkbox_text), mRecipient),
				new ReviewListItem(getString(R.string.ria_transfer_amount), CurrencyUtils.getCurrencyDisplay(mCustomBigDecimal.bdAmount)),
				new ReviewListItem(getString(R.string.ria_fee_label), mFee, getString(R.string.ria_transfer_fee_tooltip_text)),
				new ReviewListItem(getString(R.string.ria_state_label), mLocationName),
				new ReviewListItem(getString(R.string.add_money_projected_balance), CurrencyUtils.getCurrencyDisplay(getServeData().getMainAccountBalance().subtract(
						mCustomBigDecimal.bdAmount.add(CurrencyUtils.getBigDecimalFromString(mFee))))), });
		bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
		swapFragment(RiaReviewFragment.newInstance(bundle));
		OmnitureUtils.sInstance.initTrackRIAReview(this, mIsTransferToOthers);
	}

	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		try
		{
			// Only the history fragment takes scroll events; a ClassCastException is logged and
			// ignored.
			if (getActiveBaseActionFragment() instanceof RiaViewHistoryFragment)
			{
				((RiaViewHistoryFragment) getActiveBaseActionFragment()).onScrollChanged(firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}
		catch (ClassCastException ex)
		{
			Log.e(TAG, ex.getMessage());
		}

	}

	/**
	 * Sends the entered code as CSC; onEvent(ValidateAccountResponse) opens PIN entry on success.
	 */
	@Override
	public void onSecurityCodeSubmitClicked(String securityWord)
	{
		// Call Validate security code API
		CIMPEventBusActivity.simpleAPI(RiaMoneyTransferActivity.this,
				new ValidateAccountRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).CSC(securityWord).build());
	}

	@Override
	public void onTransactionClick(AccountTransactionV3 transaction)
	{
		// Section header rows in the list carry no transaction, so clicks on them are ignored.
		if (!transaction.isHeader())
		{
			Intent intent = new Intent(this, tTransactionActivity.class);
			intent.putExtra("EXTRA_TRANSACTION", (Parcelable) transaction);
			intent.putExtra("IS_TRANSACTION_DETAILS", true);
			startActivity(intent);
		}
	}

	@Override
	public void onTransactionHistoryClicked()
	{
		addTriggerTransactionsRefresh = true;

		// For Transactions History
		Bundle bundle = new Bundle();
		// Both flags are always true here, whatever the current mIsTransferToOthers.
		bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, true);
		bundle.putBoolean(TRANSACTION_HISTORY_CLICKED, true);
		swapFragment(RiaViewHistoryFragment.newInstance(bundle));
		OmnitureUtils.sInstance.initTrackRIAViewHistoryInitial(this,true);
	}

	@Override
	public void onTransactionsAction(AccountTransactionV3 transaction, ActionType actionType)
	{
		final Intent intent;
		// The target activity class comes from ClassReferenceInterface; its result returns under
		// START_TRANSACTION_ACTION to onActivityResult.
		Class<?> activity = ClassReferenceInterface.getHomeTransactionActivityClass();

		intent = new Intent(this, activity);

		intent.putExtra("EXTRA_TRANSACTION", (Parcelable) transaction);
		intent.putExtra("EXTRA_TRANSACTION_ACTION_TYPE", actionType);

		startActivityForResult(intent, START_TRANSACTION_ACTION);
	}

	@Override
	public void onViewHistoryEmptySetClick(int whichOption)
	{
		// Launches a new instance of this activity, so whichOption must be one of the type values
		// handled in onCreate.
		Preferences.sInstance.stopRiaEmptySet();
		startActivity(new Intent(this, RiaMoneyTransferActivity.class).putExtra("RIA_MONEY_TRANSFER_TYPE", whichOption));
	}

	@Override
	public boolean pinInputResult(int id, String pin, Object data)
	{

		// Forgot-PIN runs as two steps, new PIN then confirmation, and RIA_MAKE_TRANSFER sends the
		// money; any other id does nothing.
		if (id == RESULT_CREATE_NEW_FORGOT_PIN)
		{
			// The first PIN is kept with the answer so the confirmation step can compare against
			// it.
			pinRecovery = new PinRecovery(pin, mSecurityAnswer);

			// Go to confirm pin screen
			dismissKeyboard(getContentView());

			Bundle bundle = new Bundle();
			bundle.putString("parent_fragment", "ForgotPin");
			bundle.putInt("extra_id", RESULT_CREATE_CONFIRM_FORGOT_PIN); // for ForgotPin screen.
			bundle.putInt("extra_title_resource", getAttributeResourceID(R.attr.StringForgotFlowConfirmPinTitle));
			swapFragment(CIMPPinInputFragment.newInstance(bundle));
		}
		else if (id == RESULT_CREATE_CONFIRM_FORGOT_PIN)
		{
			// On a mismatch the back stack is popped and no request is sent.
			if (validatePin(pinRecovery.pin, pin))
			{
				// Update the pin using the security answer
				dismissKeyboard(getContentView());

				// Sends the new PIN and security answer with an auth ticket;
				// CIMPConsolidatedResponseHandler handles the reply.
				CIMPEventBusActivity.simpleAPI(this,
						new UpdatePinRequest.Builder().AuthenticationTicket(ServeSdk.sInstance.authenticationTicketProtoWire(getServeData().getUserName()))
								.EncryptedPin(pinRecovery.pin).EncryptedSecurityAnswer(pinRecovery.recoveryPhrase).build());

			}
			else
			{
				dismissKeyboard(getContentView());
				getSupportFragmentManager().popBackStack();
			}

		}
		else if (id == RIA_MAKE_TRANSFER)
		{

			// Call send money request API based on transfer type
			CreateTransactionRequest.Builder builder = new CreateTransactionRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).Destination(mStateCode).Amount(mCustomBigDecimal.bdAmount.toString()).Pin(pin);
			// The base request carries state code, amount and PIN; a transfer adds recipient id,
			// email flag and occupation, and a withdrawal only sets its type.
			if (mIsTransferToOthers)
			{
				builder.TransactionType(APITransactionType.CashTransfer).RecipientId(mRecipient.Id).SendEmailToRecipient(mRecipient.getShouldSendEmail());
				if (!TextUtils.isEmpty(mOccupation))
				{
					builder.Occupation(mOccupation); // Send only if available
				}
			}
			else
			{
				builder.TransactionType(APITransactionType.CashWithdraw);
			}

			// The reply goes to onEvent(CreateTransactionResponse), which shows success or records
			// a PIN error.
			CIMPEventBusActivity.simpleAPI(RiaMoneyTransferActivity.this, builder.build());
		}
		// Every path returns false.
		return false;
	}

	@Override
	public boolean pinInputResult(int id, String data)
	{
		// The two-argument form delegates with no payload.
		return pinInputResult(id, data, null);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetTransactionLimitsResponse response)
	{
		if (!response.hasErrors())
		{
			mDailyLimit = response.DailyLimit.getValue();
			mMonthlyLimit = response.MonthlyLimit.getValue();

			// Defaulting missing used amounts to "0" lets the limit checks treat the full limit as
			// available.
			if(response.ActualDailyAmount != null)
			{
				mActualDailyAmount = response.ActualDailyAmount.getValue();
			}
			else
			{
				mActualDailyAmount = "0";
			}

			if(response.ActualMonthlyAmount != null)
			{
				mActualMonthlyAmount = response.ActualMonthlyAmount.getValue();
			}
			else
			{
				mActualMonthlyAmount = "0";
			}

			Bundle bundle = new Bundle();
			bundle.putBoolean("extra_show_balance_header", true);
			bundle.putInt("extra_title_resource", mIsTransferToOthers?R.string.ria_money_transfer_to_others_enter_amount_title:R.string.ria_enter_amount_title);
			bundle.putInt("extra_button_name", R.string.standard_continue);
			// Limits are shown without decimals; only the daily display passes the extra true
			// flag.
			bundle.putString("daily_limit_extra", CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getNumberDisplayNoDecimal(CurrencyUtils.getBigDecimalFromString(mDailyLimit)), true));
			bundle.putString("monthly_limit_extra", CurrencyUtils.getCurrencyDisplay(CurrencyUtils.getNumberDisplayNoDecimal(CurrencyUtils.getBigDecimalFromString(mMonthlyLimit))));
			bundle.putDouble("min_entry_amount", MIN_ENTRY_AMOUNT);
			bundle.putDouble("max_entry_amount", MAX_ENTRY_AMOUNT);
			bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
			// The amount fragment reports back through onAmountEntered.
			swapFragment(RiaEnterAmountFragment.newInstance(bundle));
			OmnitureUtils.sInstance.initTrackRIAEnterAmount(this, mIsTransferToOthers);
		}
		else
		{
			// On error the loading display is hidden and the current screen stays.
			hideLoadingDisplay();
		}
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ValidateAccountResponse response)
	{
		if (!response.hasErrors())
		{
			// A valid code leads to PIN entry for the transfer.
			swapPinInput();
		}
		else
		{
			// Any error is tracked as an incorrect CSC.
			OmnitureUtils.sInstance.initTrackRIAAmountErrorIncorrectCSCCode(this, mIsTransferToOthers);
			hideLoadingDisplay();
		}
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(CreateTransactionResponse response)
	{
		if (!response.hasErrors())
		{
			Bundle bundle = new Bundle();
			bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
			// The confirmation code and transaction id from the response are shown on the success
			// screen, next to the locally held amount, fee and location.
			bundle.putString("EXTRA_PICKUP_REF_NO", response.ConfirmationCode);
			bundle.putString("EXTRA_WITHDRAW_AMT", CurrencyUtils.getCurrencyDisplay(mCustomBigDecimal.bdAmount));
			bundle.putString("EXTRA_FEE_AMT", mFee);
			bundle.putString("EXTRA_PICKUP_STATE", mLocationName);
			bundle.putLong("extra_transaction_date", System.currentTimeMillis());
			bundle.putString("extra_transaction_id", "Transaction ID: "+response.TransactionId);
			boolean isAccountPended = false;

			// A transaction in review is marked by the mere presence of the empty-string extra,
			// and the flag is also sent to tracking.
			if(response.getTransactionStatus() == APITransactionStatus.InReview)
			{
				bundle.putString("EXTRA_IS_ACCOUNT_PENDED", "");
				isAccountPended = true;
			}

			if (mIsTransferToOthers)
			{
				bundle.putString("EXTRA_RECIPIENT_NAME", mRecipient.getName());
				bundle.putBoolean("EXTRA_SHOW_CANCELLATION",true);
				// The recipient's email is shown only when sending email was chosen and an address
				// exists.
				if (mRecipient.getShouldSendEmail() && !TextUtils.isEmpty(mRecipient.getEmail()) )
				{
					bundle.putString("EXTRA_RECIPIENT_EMAIL", mRecipient.getEmail() );
				}
			}

			swapFragment(RiaSuccessFragment.newInstance(bundle));
			OmnitureUtils.sInstance.initTrackRIAMoneyTransferComplete(this, CurrencyUtils.getDecimalValueAsString(mCustomBigDecimal.bdAmount), response.getTransactionStatus().toString(), response.TransactionId, mFee,mIsTransferToOthers, isAccountPended);
		}
		else
		{
			// Every error response is tracked as an incorrect PIN, and the screen is not changed.
			OmnitureUtils.sInstance.initTrackRIAAmountErrorIncorrectPIN(this, mIsTransferToOthers);
		}
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(UpdatePinResponse response)
	{
		// Success and error handling are delegated to the shared handler.
		CIMPConsolidatedResponseHandler.handleUpdatePin(this, response);
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetSecurityQuestionResponse response)
	{
		// Errors are ignored; the sticky event is still removed.
		if (!response.hasErrors())
		{
			CIMPConsolidatedResponseHandler.handleGetSecurityQuestionResponse(this, response);
		}
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Override
	public void negativeButton(Serializable payload, int id)
	{
	}

	@Override
	public void positiveButton(Serializable payload, int id)
	{
		// A null payload is ignored, and any other payload must be a CustomDialogPayload.
		if (payload == null)
		{
			return;
		}
		CustomDialogPayload cdp = (CustomDialogPayload) payload;
		// Only LAUNCH_PHONE_DIALER is handled; ACTION_DIAL with a tel: URI opens the dialer
		// prefilled and does not place the call.
		switch (cdp.mType)
		{
			case LAUNCH_PHONE_DIALER:
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:" + getString(R.string.customer_care_number)));
				startActivity(callIntent);
				break;
		}
	}

	@Override
	public void onEnterAmountCanceled()
	{
	}

	@Override
	public void onForgotPinSubmit(CharSequence data, int id)
	{
		// Not necessary
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(ForgotSecurityAnswerWithEmailResponse response)
	{
		// The loading display is hidden before the shared handler runs, whatever the result.
		hideLoadingDisplay();
		CIMPConsolidatedResponseHandler.handleForgotSecurityQuestionWithEmailResponse(this, response);
		EventBus.getDefault().removeStickyEvent(response);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetOpenAPIAccountTransactionsResponse response)
	{
		if (!response.hasErrors())
		{
			// The retained fragment receives a copy of the completed transactions, and the cached
			// main balance is updated from the response.
			mRiaTransactionsRetainedFragment.setRiaTransactions(new ArrayList<AccountTransactionV3>(response.CompletedTransactions));
			getServeData().setMainAccountBalance(CurrencyUtils.covertDecimalToBigDec(response.AvailableBalance));
			// The recipient list in the frame is no action fragment, so the frame's fragment is looked up as it is.
			Object active = getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
			// Only a showing history fragment is refreshed; on other screens the list just stays
			// in the retained fragment.
			if (active instanceof RiaViewHistoryFragment)
			{
				((RiaViewHistoryFragment) active).updateRiaTransactions(mRiaTransactionsRetainedFragment.getRiaTransactions());
			}
		}
		EventBus.getDefault().removeStickyEvent(response);
	}
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(GetCashTransferEligibilityResponse getCashTransferEligibilityResponse)
	{
		// The flags are read before the error check, so mIsAdditionalInfoRequired is updated even
		// for a failed response.
		boolean isEligible = getCashTransferEligibilityResponse.getEligible();
		boolean verificationRequired = getCashTransferEligibilityResponse.getVerificationRequired();
		boolean verificationExpired = getCashTransferEligibilityResponse.getVerificationExpired();
		boolean isAdditionalInfoRequired = getCashTransferEligibilityResponse.getAdditionalInformationRequired();

		mIsAdditionalInfoRequired = isAdditionalInfoRequired;

		// Errors or ineligibility leave the screen unchanged.
		if (!getCashTransferEligibilityResponse.hasErrors() && isEligible)
		{
			Bundle bundle = new Bundle();
			// Identity comes first: with both verification and additional info needed, the
			// identity screen shows, and the occupation step follows after submission.
			if (verificationRequired || verificationExpired)
			{
				bundle.putBoolean(RIA_MONEY_TRANSFER_ID_EXPIRED,verificationExpired);
				swapFragment(RiaConfirmIdentityFragment.newInstance(bundle));
				OmnitureUtils.sInstance.initTrackRIAConfirmId(this);
			}
			else if (isAdditionalInfoRequired)
			{
				swapFragment(RiaConfirmOccupationFragment.newInstance(bundle));
				OmnitureUtils.sInstance.initTrackRIAConfirmOccupation(this);
			}
			else
			{
				bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
				bundle.putString(RIA_MONEY_TRANSFER_RECIPIENT_STATE, mRecipient.getState());
				swapFragment(RiaMoneyLocationPickUpFragment.newInstance(bundle));
				OmnitureUtils.sInstance.initTrackRIASelectPickUpLocation(this, mIsTransferToOthers);
			}
		}
		EventBus.getDefault().removeStickyEvent(getCashTransferEligibilityResponse);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(SubmitIdentificationResponse submitIdentificationResponse)
	{
		// After a successful ID submission, the stored flag chooses occupation or pickup location;
		// errors leave the screen unchanged.
		if (!submitIdentificationResponse.hasErrors())
		{
			Bundle bundle = new Bundle();

			if(mIsAdditionalInfoRequired)
			{
				swapFragment(RiaConfirmOccupationFragment.newInstance(bundle));
				OmnitureUtils.sInstance.initTrackRIAConfirmOccupation(this);
			}
			else
			{
				bundle.putBoolean(RIA_MONEY_TRANSFER_TO_OTHERS, mIsTransferToOthers);
				bundle.putString(RIA_MONEY_TRANSFER_RECIPIENT_STATE, mRecipient.getState());
				swapFragment(RiaMoneyLocationPickUpFragment.newInstance(bundle));
				OmnitureUtils.sInstance.initTrackRIASelectPickUpLocation(this, mIsTransferToOthers);
			}
		}

		EventBus.getDefault().removeStickyEvent(submitIdentificationResponse);
	}

}
