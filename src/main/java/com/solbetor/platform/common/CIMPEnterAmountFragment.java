/*
 * Shows an amount-entry screen whose behaviour is set entirely by the arguments Bundle: the review
 * button label, the minimum and maximum amount, optional quick-add buttons, a sub-description, a
 * payload and a prefilled amount. onInitFragment binds the views and wires the review button and
 * the keyboard Done action, and onCreate reads EXTRA_PAYLOAD. onStart ties the review button's
 * enabled state to the amount field's active state, and onActivityCreated focuses the field and
 * fills in its text. Pressing review hands the amount, the callback code and the payload to the
 * listener, while back and home-logo report a cancel first.
 */
package com.solbetor.platform.common;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.widget.TypefaceCurrencyEditText;
import com.solbetor.platform.widget.TypefaceTextView;

import java.math.BigDecimal;
import java.util.Hashtable;

public class CIMPEnterAmountFragment extends CIMPActionFragment<CIMPEnterAmountFragment.CIMPEnterAmountFragmentListener> {
	public static String FRAGMENT_TAG = "CIMPEnterAmountFragment";
	public static final String EXTRA_BUTTON_NAME = "extra_button_name";
	public static final String EXTRA_SUB_DESCRIPTION_RESOURCE = "extra_sub_description_resource";
	public static final String EXTRA_CALLBACK = "extra_callback";
	public static final String EXTRA_PAYLOAD = "extra_payload";
	/**
	 * Separate key from EXTRA_PAYLOAD. It is read in onInitFragment, not onCreate, and both assign
	 * mPayload, so whichever assignment runs last wins.
	 */
	public static final String PAYLOAD = "payload";
	public static final String EXTRA_SHOW_BALANCE_HEADER = "extra_show_balance_header";
	public static final String EXTRA_MINIMUM_ENTRY_AMOUNT = "min_entry_amount";
	public static final String EXTRA_MAX_ENTRY_AMOUNT = "max_entry_amount";
	public static final String PREPOPULATED_AMOUNT = "preopulated_amount";
	public static final String EXTRA_ENABLE_QUICK_ADD_BUTTONS = "extra_enable_quick_buttons";
	public static final String EXTRA_QUICK_ADD_BUTTON_DETAILS = "quick_button_details";
	public static final String EXTRA_TITLE_RESOURCE = "extra_title_resource";

	public TypefaceCurrencyEditText mAmount;
	public Button mReview;
	public Button mAddFirstButton;
	public Button mAddSecondButton;
	public Button mAddThirdButton;
	public Button mAddFourthButton;
	public Object mPayload;
	public TypefaceTextView mSubDescription;

	/**
	 * Carries the four quick-add amounts through the Bundle as strings, defaulting to 20, 50, 100
	 * and 200. Each value is later passed to Integer.parseInt on click, so it must be a plain
	 * integer string such as "50"; "50.5" would throw NumberFormatException.
	 */
	public static class QuickAddButtonDetails implements Parcelable
	{
		public String buttonOneValue = "20";
		public String buttonTwoValue = "50";
		public String buttonThreeValue = "100";
		public String buttonFourValue = "200";

		public QuickAddButtonDetails()
		{
			super();
		}

		public QuickAddButtonDetails(String buttonOne, String buttonTwo, String buttonThree, String buttonFour)
		{
			buttonOneValue = buttonOne;
			buttonTwoValue = buttonTwo;
			buttonThreeValue = buttonThree;
			buttonFourValue = buttonFour;
		}

		public QuickAddButtonDetails(Parcel inputParcel)
		{
			// The read order must match writeToParcel exactly (one, two, three, four), or the
			// values land on the wrong buttons.
			buttonOneValue = inputParcel.readString();
			buttonTwoValue = inputParcel.readString();
			buttonThreeValue = inputParcel.readString();
			buttonFourValue = inputParcel.readString();
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel outputParcel, int flags)
		{
			outputParcel.writeString(buttonOneValue);
			outputParcel.writeString(buttonTwoValue);
			outputParcel.writeString(buttonThreeValue);
			outputParcel.writeString(buttonFourValue);
		}

		public static final Parcelable.Creator<QuickAddButtonDetails> CREATOR = new Parcelable.Creator<QuickAddButtonDetails>()
		{
			@Override
			public QuickAddButtonDetails createFromParcel(Parcel inputParcel)
			{
				return new QuickAddButtonDetails(inputParcel);
			}

			@Override
			public QuickAddButtonDetails[] newArray(int size)
			{
				return new QuickAddButtonDetails[size];
			}
		};
	}

	/**
	 * Every setting comes from args, and getArguments() is dereferenced without null checks
	 * throughout, so args must not be null.
	 */
	public static CIMPEnterAmountFragment newInstance(Bundle args) {
		CIMPEnterAmountFragment f = new CIMPEnterAmountFragment();
		f.setArguments(args);
		return f;
	}

	public interface CIMPEnterAmountFragmentListener extends
			CIMPBaseActionFragmentListener {
		public void onEnterAmountCanceled();
		/**
		 * callback is the EXTRA_CALLBACK value, or -1 when absent, letting one listener tell apart
		 * several uses of this screen.
		 */
		public void onAmountEntered(BigDecimal amount, int callback,
				Object payload);
	}

	@Override
	public boolean showAvailableBalance() {
		return getArguments().getBoolean(EXTRA_SHOW_BALANCE_HEADER, false);
	}

	@Override
	public int getFragmentTitleResource() {
		// The containsKey check is needed because getInt would return 0 for a missing key instead
		// of falling back to the default title.
		if (getArguments().containsKey(EXTRA_TITLE_RESOURCE)) {
			return getArguments().getInt(EXTRA_TITLE_RESOURCE);
		}

		return R.string.fragment_add_money_enter_amount_title;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.common__enter_amount_fragment;
	}

	@Override
	public View onInitFragment(View fragmentRootLayoutView,
			Bundle savedInstanceState) {
		mReview = (Button) fragmentRootLayoutView
				.findViewById(R.id.common_enteramount_button_review);
		mSubDescription = (TypefaceTextView) fragmentRootLayoutView
				.findViewById(R.id.common_sub_description_label);
		mAmount = (TypefaceCurrencyEditText) fragmentRootLayoutView
				.findViewById(R.id.common_enteramount_textfield_amount);

		// EXTRA_BUTTON_NAME holds a string resource id, not text, since it is read with getInt and
		// passed to setText(int).
		if (getArguments().containsKey(EXTRA_BUTTON_NAME)) {
			mReview.setText(getArguments().getInt(EXTRA_BUTTON_NAME));
		}

		// The minimum decides when the field reports itself active, and through the listener set
		// in onStart that is what enables review.
		if (getArguments().containsKey(EXTRA_MINIMUM_ENTRY_AMOUNT)) {
			mAmount.setMinimumValueToBeActive(getArguments().getDouble(
					EXTRA_MINIMUM_ENTRY_AMOUNT, 0));
		}

		if (getArguments().containsKey(EXTRA_MAX_ENTRY_AMOUNT)) {
			mAmount.setMaximumValue(getArguments().getDouble(
					EXTRA_MAX_ENTRY_AMOUNT));
		}

		// initializeQuickButtons must run first because it assigns the four button fields that
		// displayQuickAddButtons sets listeners on. Without details, null leaves the layout's
		// labels untouched while clicks use the defaults 20/50/100/200.
		if (getArguments().getBoolean(EXTRA_ENABLE_QUICK_ADD_BUTTONS, false)) {
			if (getArguments().containsKey(EXTRA_QUICK_ADD_BUTTON_DETAILS)) {
				initializeQuickButtons(fragmentRootLayoutView, getArguments().getParcelable(EXTRA_QUICK_ADD_BUTTON_DETAILS));
				displayQuickAddButtons(fragmentRootLayoutView, getArguments().getParcelable(EXTRA_QUICK_ADD_BUTTON_DETAILS));
			}
			else {
				initializeQuickButtons(fragmentRootLayoutView, null);
				displayQuickAddButtons(fragmentRootLayoutView, new QuickAddButtonDetails());
			}
		}

		if (getArguments().containsKey(EXTRA_SUB_DESCRIPTION_RESOURCE)) {
			mSubDescription.setVisibility(View.VISIBLE);
			mSubDescription.setText(getArguments().getInt(
					EXTRA_SUB_DESCRIPTION_RESOURCE));
		}

		if (getArguments().containsKey(PAYLOAD)) {
			mPayload = getArguments().getSerializable(PAYLOAD);
		}

		mReview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismissKeyboard(mAmount);

				// The keyboard is dismissed before the listener runs, so a listener that navigates
				// away does not leave it open.
				getCallback().onAmountEntered(mAmount.getAmount(),
						getArguments().getInt(EXTRA_CALLBACK, -1), mPayload);
			}
		});

		mAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Done triggers review only when review is enabled; returning false otherwise lets
				// the IME apply its default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (mReview.isEnabled()) {
						mReview.performClick();
						return true;
					}
				}
				return false;
			}
		});

		return fragmentRootLayoutView;
	}

	private void initializeQuickButtons(View fragmentRootLayoutView, QuickAddButtonDetails quickAddButtonDetails) {
		//make the parent view visible
		fragmentRootLayoutView.findViewById(R.id.common_enteramount_quick_buttons_parent).setVisibility(View.VISIBLE);

		//initialize the buttons
		mAddFirstButton  = (Button) fragmentRootLayoutView.findViewById(R.id.common_enteramount_button_addfirst);
		mAddSecondButton = (Button) fragmentRootLayoutView.findViewById(R.id.common_enteramount_button_addsecond);
		mAddThirdButton  = (Button) fragmentRootLayoutView.findViewById(R.id.common_enteramount_button_addthird);
		mAddFourthButton = (Button) fragmentRootLayoutView.findViewById(R.id.common_enteramount_button_addfourth);

		// With details, each label gets a plus sign prefix, e.g. value "100" is shown as "+100".
		// With null the layout's own labels stay.
		if (quickAddButtonDetails != null) {
			 mAddFirstButton.setText("+" + quickAddButtonDetails.buttonOneValue);
			 mAddSecondButton.setText("+" + quickAddButtonDetails.buttonTwoValue);
			 mAddThirdButton.setText("+" + quickAddButtonDetails.buttonThreeValue);
			 mAddFourthButton.setText("+" + quickAddButtonDetails.buttonFourValue);
		}
	}

	private void displayQuickAddButtons(View fragmentRootLayoutView, QuickAddButtonDetails quickAddButtonDetails) {
		// Copied into finals so the anonymous click listeners below can capture them.
		final String buttonOneValue   = quickAddButtonDetails.buttonOneValue;
		final String buttonTwoValue   = quickAddButtonDetails.buttonTwoValue;
		final String buttonThreeValue = quickAddButtonDetails.buttonThreeValue;
		final String buttonFourValue  = quickAddButtonDetails.buttonFourValue;

		mAddFirstButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The parsed integer goes to the field's updateAmount, e.g. tapping a "50" button
				// passes 50; the event is tracked after the update.
				mAmount.updateAmount(Integer.parseInt(buttonOneValue));
				initTrackQuickAddAmount(buttonOneValue);
			}
		});
		mAddSecondButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mAmount.updateAmount(Integer.parseInt(buttonTwoValue));
				initTrackQuickAddAmount(buttonTwoValue);
			}
		});
		mAddThirdButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mAmount.updateAmount(Integer.parseInt(buttonThreeValue));
				initTrackQuickAddAmount(buttonThreeValue);
			}
		});

		mAddFourthButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mAmount.updateAmount(Integer.parseInt(buttonFourValue));
				initTrackQuickAddAmount(buttonFourValue);
			}
		});
	}

	private void initTrackQuickAddAmount(String value) {
		// The hosting activity's class name, looked up through PackageManager, picks which
		// tracking page the quick-add event belongs to; if the lookup fails className stays null
		// and nothing is tracked.
		PackageManager localPackage = getActivity().getPackageManager();
		String className = null;
		try {
			className = localPackage.getActivityInfo(getActivity().getComponentName(), 0).name;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		//track add money
		if (className != null && className.contains("AddMoney")) {
			Hashtable<String, Object> localHashtable=TrackingHelper.getDictionary();
			ServeTrackingHelper.setRMAction("QuickAdd:"+value,"AddMoney:EnterAmount",localHashtable);
		}

		//track transfer money
		if (className != null && className.contains("TransferMoney")) {
			Hashtable<String, Object> localHashtable=TrackingHelper.getDictionary();
			ServeTrackingHelper.setRMAction("QuickAdd:"+value,"TransferMoney:EnterAmount",localHashtable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setRetainInstance(false);

		mPayload = getArguments().getSerializable(EXTRA_PAYLOAD);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Set here and cleared in onStop, so the field toggles review only while the fragment is
		// started.
		mAmount.setOnActiveListener(new TypefaceCurrencyEditText.onActiveListener() {
			@Override
			public void isActive() {
				mReview.setEnabled(true);
			}

			@Override
			public void isInactive() {
				mReview.setEnabled(false);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mAmount.requestFocus();
		showKeyboard(mAmount);

		// The prefill is applied before the zero check, so a supplied non-zero amount is kept. If
		// the field is still zero, the hint becomes the text and the cursor moves to its end.
		if (getArguments().containsKey(PREPOPULATED_AMOUNT)) {
			mAmount.setText(getArguments().getString(PREPOPULATED_AMOUNT));
		}

		if (mAmount.isZero()) {
			mAmount.setText(mAmount.getHint());
			mAmount.setSelection(mAmount.getText().length());
		}
	}

	@Override
	public void onBackClicked() {
		// The listener is told of the cancel before the base class handles the back press.
		getCallback().onEnterAmountCanceled();
		super.onBackClicked();
	}

	@Override
	public void onHomeLogoClick() {
		getCallback().onEnterAmountCanceled();
		super.onHomeLogoClick();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Clearing the listener stops a stopped fragment from toggling review.
		mAmount.setOnActiveListener(null);
		dismissKeyboard(mAmount);
	}

}
