/*
 * Lets the user review and correct the cardholder name and address held in a CreditCardInfo passed
 * in through the fragment arguments. onCreate reads that object, and onInitFragment puts its
 * values into seven text fields as prefill and attaches to each a watcher that clears the prefill
 * when the text changes. Pressing Continue copies the field text into the object and validates it.
 * On failure it restores the earlier values and shows a toast, and on success it hands the updated
 * object to the listener.
 */
package com.solbetor.platform.addmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.SetRemovePrefill;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

/**
 * Shows the user information that has been prefilled and allows the user to edit incorrect information.
 */
public class AddMoneyEditInfoReviewFragment
		extends CIMPActionFragment<AddMoneyEditInfoReviewFragment.AddMoneyEditInfoReviewListener> {

	public static String FRAGMENT_TAG = "AddMoneyEditInfoReviewFragment";

	public static String CREDIT_CARD_INFO = "CREDIT_CARD_INFO";

	/**
	 * The card info travels as a Serializable fragment argument, so it is kept by the framework
	 * when the fragment is recreated.
	 */
	public static AddMoneyEditInfoReviewFragment newInstance(CreditCardInfo info) {

		AddMoneyEditInfoReviewFragment frag = new AddMoneyEditInfoReviewFragment();
		Bundle args = new Bundle();
		args.putSerializable(AddMoneyNickNameFragment.CREDIT_CARD_INFO, info);

		frag.setArguments(args);
		return frag;

	}

	public CreditCardInfo	mCreditCardInfo;
	/**
	 * A new builder is made on each Continue press, and it stays empty only when every check
	 * passes.
	 */
	public StringBuilder	appendErrorMsg;

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	/**
	 * Each field gets its own watcher bound to that field, so removePrefill acts only on the field
	 * being edited.
	 */
	public TextWatcher getWatcher(final TypefaceEditText editTextSelected) {
		return new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

				// This runs after every text change, not just the first, so removePrefill is
				// called again on each keystroke.
				SetRemovePrefill.removePrefill(getActivity(), editTextSelected);
			}

			// Unused
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		};

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments must be non-null and hold the info, as newInstance arranges; otherwise
		// onInitFragment throws NullPointerException when it reads mCreditCardInfo.
		mCreditCardInfo = (CreditCardInfo) getArguments().getSerializable(CREDIT_CARD_INFO);

	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {
		final TypefaceEditText mEtFirstName = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_firstname);
		final TypefaceEditText mEtLastName = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_lastname);
		final TypefaceEditText mEtStreet = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_street);
		final TypefaceEditText mEtFloor = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_floor);
		final TypefaceEditText mEtCity = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_city);
		final TypefaceEditText mEtState = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_state);
		final TypefaceEditText mEtPin = (TypefaceEditText) view
				.findViewById(R.id.linkcard_edit_information_textfield_zip);

		// -- Prefill Values --
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.firstName, mEtFirstName);
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.lastName, mEtLastName);
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.street, mEtStreet);
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.floor, mEtFloor);
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.city, mEtCity);
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.state, mEtState);
		// All prefill happens before any watcher is attached below, so text set by these calls
		// does not reach the watchers.
		SetRemovePrefill.setPrefill(getActivity(), mCreditCardInfo.zip, mEtPin);

		// -- Watcher To change all prefill values to fill value
		mEtFirstName.addTextChangedListener(getWatcher(mEtFirstName));
		mEtLastName.addTextChangedListener(getWatcher(mEtLastName));
		mEtStreet.addTextChangedListener(getWatcher(mEtStreet));
		mEtFloor.addTextChangedListener(getWatcher(mEtFloor));
		mEtCity.addTextChangedListener(getWatcher(mEtCity));
		mEtState.addTextChangedListener(getWatcher(mEtState));
		mEtPin.addTextChangedListener(getWatcher(mEtPin));

		TypefaceButton mBtnContinue = (TypefaceButton) view
				.findViewById(R.id.linkcard_edit_information_button_continue);
		mBtnContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Store old values in the off chance user clicks save but on check finds one of the field errors
				String firstName = mCreditCardInfo.firstName;
				String lastName = mCreditCardInfo.lastName;
				String street = mCreditCardInfo.street;
				String floor = mCreditCardInfo.floor;
				String city = mCreditCardInfo.city;
				String state = mCreditCardInfo.state;
				// This snapshot is what lets a failed check leave mCreditCardInfo as it was, since
				// the object's fields are overwritten next, before any validation runs.
				String zip = mCreditCardInfo.zip;

				// -- Converting text to string and saving the information available ---
				mCreditCardInfo.firstName = mEtFirstName.getText().toString();
				mCreditCardInfo.lastName = mEtLastName.getText().toString();
				mCreditCardInfo.street = mEtStreet.getText().toString();
				mCreditCardInfo.floor = mEtFloor.getText().toString();
				mCreditCardInfo.city = mEtCity.getText().toString();
				mCreditCardInfo.state = mEtState.getText().toString();
				mCreditCardInfo.zip = mEtPin.getText().toString();

				// Each failing check appends its message here. Floor is the only field left
				// unchecked, and the zip must be exactly five characters, so '1234' or '123456'
				// adds the zip message, while an empty first name alone adds only the first-name
				// message.
				appendErrorMsg = new StringBuilder("");

				// -- First Name Fork Logic --
				if (mEtFirstName.getText().toString().equals(""))
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_no_first_name));
				// -- Last Name Fork Logic --
				if (mEtLastName.getText().toString().equals(""))
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_no_last_name));

				// -- StreetAddress Fork Logic --
				if (mEtStreet.getText().toString().equals(""))
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_no_addressline_1));

				// -- mEtCity Logic --
				if (mEtCity.getText().toString().equals(""))
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_no_city));

				// -- State Fork Logic --
				if (mEtState.getText().toString().equals(""))
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_no_state));

				// -- Pin Fork Logic --
				if (mEtPin.getText().toString().length() != 5)
					appendErrorMsg = appendErrorMsg.append(getString(R.string.linkcard_zip_validation));

				// ---Show error message
				if (!appendErrorMsg.toString().equals("") && appendErrorMsg.length() >= 1) {

					// --- Restoring old values ---
					mCreditCardInfo.firstName = firstName;
					// Every field, including floor, goes back to the snapshot, so a rejected entry
					// leaves the stored info unchanged while the text fields keep what the user
					// typed.
					mCreditCardInfo.lastName = lastName;
					mCreditCardInfo.street = street;
					mCreditCardInfo.floor = floor;
					mCreditCardInfo.city = city;
					mCreditCardInfo.state = state;
					mCreditCardInfo.zip = zip;
					// Messages from several failed checks are joined into one toast in field
					// order: first name, last name, street, city, state, then zip.
					showToast(appendErrorMsg.toString().substring(1));
				} else {
					// This branch is reached only when every check passed. The listener gets the
					// object read in onCreate, now holding the edited values.
					getCallback().onAddMoneyEditInfoReviewButtonPress(mCreditCardInfo);
				}

			}
		});
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides the keyboard whenever the fragment stops, so it does not stay open after this
		// fragment leaves view.
		dismissKeyboard(getView());
	}

	public static interface AddMoneyEditInfoReviewListener
			extends CIMPBaseActionFragmentListener {

		/**
		 * Called only after Continue passes every check, and never when any field fails
		 * validation.
		 */
		public void onAddMoneyEditInfoReviewButtonPress(CreditCardInfo info);

	}

	@Override
	public int getFragmentTitleResource() {
		return R.string.addmoney_edit_info_title;
	}

	@Override
	public int getLayout() {
		return R.layout.add_money__edit_info_review;
	}

}
