package com.solbetor.platform.checkwriting;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

import java.util.ArrayList;
import java.util.List;

public class CheckWritingPayeeAddressFragment extends CIMPActionFragment<CheckWritingPayeeAddressFragment.CheckWritingPayeeAddressListener> {
	/**
	 * Extras
	 */
	public static final String CHECKWRITING_DETAILS = "checkwriting_details";

	/**
	 * Address Validation
	 */
	public TypefaceEditText mPayeeAddress;
	public TypefaceEditText mPayeeCity;
	public TypefaceEditText mPayeeState;
	public TypefaceEditText mPayeeZipcode;
	public TypefaceEditText mPayeeFloor;

	/**
	 * Collects every failed check from one Continue tap, so all the messages show together in a
	 * single toast.
	 */
	public List<String> mErrors = new ArrayList<String>();

	/**
	 * Number of letters for each state
	 */
	public static final int MAX_STATE_COUNT = 2;
	/**
	 * ZipCode Length Check
	 */
	public static final int ZIP_CODE_COUNT = 5;

	/**
	 * Validate Payee City Name Here REGEX.
	 */
	public static final String VALID_CITY_LETTERS_REGEX = "[a-zA-Z .'-]+";

	/**
	 * Validate Payee State Name Here REGEX.
	 */
	public static final String VALID_STATE_LETTERS_REGEX = "[a-zA-Z]+";

	/**
	 * Continue Button.
	 */
	public TypefaceButton mContinue;

	/**
	 * Holds All Payee Name & other details;
	 */
	public CheckWritingActivity.CheckWritingDetails mCheckWritingDetails;

	public static CheckWritingPayeeAddressFragment newInstance(Bundle args) {
		CheckWritingPayeeAddressFragment fragment = new CheckWritingPayeeAddressFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.add_payee_address_details;
	}

	@Override
	public int getFragmentTitleResource() {
		return getAttributeResourceID(R.attr.StringPayeeAddressTitle);
	}

	@Override
	public String getFragmentTag() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCheckWritingDetails = getArguments().getParcelable(CHECKWRITING_DETAILS);
	}

	@Override
	public View onInitFragment(View content, Bundle savedInstanceState) {

		mContinue = (TypefaceButton) content.findViewById(R.id.payee_address_information_button_continue);
		mPayeeAddress = (TypefaceEditText) content.findViewById(R.id.payee_information_textfield_street);
		mPayeeFloor = (TypefaceEditText) content.findViewById(R.id.payee_information_textfield_floor);
		mPayeeCity = (TypefaceEditText) content.findViewById(R.id.payee_information_textfield_city);
		mPayeeState = (TypefaceEditText) content.findViewById(R.id.payee_information_textfield_state);
		mPayeeZipcode = (TypefaceEditText) content.findViewById(R.id.payee_information_textfield_zip);

		mContinue.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// All four checks always run, so several errors can be reported at once.
						validateAddress(mPayeeAddress);
						validateCityName(mPayeeCity);
						validateStateName(mPayeeState);
						validateZipCode(mPayeeZipcode);

						if (mErrors.size() > 0) {
							showToast(getErrorString(mErrors));
							// Cleared after showing, so the next tap reports only its own errors.
							mErrors.clear();
						} else {
							mCheckWritingDetails.mPayeeAddress = mPayeeAddress.getText().toString();
							// The floor field's text is stored in mPayeeStreet.
							mCheckWritingDetails.mPayeeStreet = mPayeeFloor.getText().toString();
							mCheckWritingDetails.mPayeeCity = mPayeeCity.getText().toString();
							mCheckWritingDetails.mPayeeState = mPayeeState.getText().toString();
							mCheckWritingDetails.mPayeeZip = mPayeeZipcode.getText().toString();
							getCallback().onPayeeAddressEntered(mCheckWritingDetails);
						}
					}
				});
		return content;
	}

	/**
	 * If payee address is empty then user cannot proceed further
	 */
	public void validateAddress(TypefaceEditText mPayeeAddress) {
		// The text is not trimmed, so spaces alone count as input.
		if (mPayeeAddress.getText().length() == 0)
			mErrors.add(getString(R.string.cw_payee_address_no_input));
	}

	/**
	 * If payee city is empty or contains characters other than letters,
	 * spaces, dots, apostrophes or hyphens then user cannot proceed further
	 */
	public void validateCityName(TypefaceEditText mPayeeCity) {
		String city = mPayeeCity.getText().toString();
		// matches() must cover the whole string. "St. Louis" and "Winston-Salem" pass; any digit
		// fails.
		if (city.length() == 0 || !city.matches(VALID_CITY_LETTERS_REGEX))
			mErrors.add(getString(R.string.cw_city_incorrect));
	}

	/**
	 * If payee state is not exactly 2 letters then user cannot
	 * proceed further
	 */
	public void validateStateName(TypefaceEditText mPayeeState) {
		String state = mPayeeState.getText().toString();
		// Needs exactly two ASCII letters. "NY" passes; "N1" and "NYC" fail.
		if (state.length() != 2 || !state.matches(VALID_STATE_LETTERS_REGEX))
			mErrors.add(getString(R.string.cw_state_incorrect));
	}

	/**
	 * If zip code is not 5 characters long then user cannot proceed
	 */
	public void validateZipCode(TypefaceEditText mPayeeZipcode) {
		// Only the length is checked. Any five characters pass, whatever they are.
		if (mPayeeZipcode.getText().length() != ZIP_CODE_COUNT)
			mErrors.add(getString(R.string.cw_zip_code_incorrect));
	}

	/**
	 * Callback interface for interaction between this fragment and its attached
	 * activity
	 */
	public interface CheckWritingPayeeAddressListener extends CIMPBaseActionFragmentListener {

		void onPayeeAddressEntered(CheckWritingActivity.CheckWritingDetails checkWritingDetails);
	}

	@Override
	public boolean showAvailableBalance() {
		return true;
	}
}
