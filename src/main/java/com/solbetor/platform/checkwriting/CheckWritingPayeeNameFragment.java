package com.solbetor.platform.checkwriting;

import android.os.Bundle;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment responsible for determining payee name in {@link CheckWritingActivity}
 */
public class CheckWritingPayeeNameFragment extends
		CIMPActionFragment<CheckWritingPayeeNameFragment.CheckWritingPayeeNameListener> {
	/**
	 * Extras
	 */
	public static final String PAYLOAD = "payload";

	/**
	 * Acceptable Payee Name Chars Here REGEX
	 */
	public static final String VALID_PAYEE_NAME_LETTERS_REGEX = "^[A-Za-z[- ']]+$";

	/**
	 * Payee information fields
	 */
	public TypefaceEditText mPayeeFirstName;
	public TypefaceEditText mPayeeLastName;
	public TypefaceEditText mPayeeCompanyName;

	/**
	 * Continue Button.
	 */
	public TypefaceButton mContinue;

	/**
	 * Holds the Payee Name.
	 */
	public CheckWritingActivity.CheckWritingDetails mCheckWritingDetails;

	/**
	 * Holds Various Error Messages if any.
	 */
	public List<String> mErrors = new ArrayList<String>();

	/**
	 * @return new instance of CheckWritingPayeeNameFragment fragment
	 */
	public static CheckWritingPayeeNameFragment newInstance(Bundle args) {
		CheckWritingPayeeNameFragment fragment = new CheckWritingPayeeNameFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.check_writing_add_payee_name_fragment;
	}

	@Override
	public int getFragmentTitleResource() {
		return getAttributeResourceID(R.attr.StringPayeeNameTitle);
	}

	@Override
	public String getFragmentTag() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The details are read under the "payload" key, not "checkwriting_details" as in the other
		// fragments. Callers must store them under PAYLOAD.
		mCheckWritingDetails = getArguments().getParcelable(PAYLOAD);
	}

	@Override
	public View onInitFragment(View content, Bundle savedInstanceState) {

		mContinue = (TypefaceButton) content.findViewById(R.id.payee_information_button_continue);
		mPayeeFirstName = (TypefaceEditText) content.findViewById(R.id.payee_textfield_firstname);
		mPayeeLastName = (TypefaceEditText) content.findViewById(R.id.payee_textfield_lastname);
		mPayeeCompanyName = (TypefaceEditText) content.findViewById(R.id.textfield_companyname);

		mContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// On failure the single error message is shown and the list is cleared, so
				// messages do not build up across taps.
				if (validateNoInputPayeeOrCompany()) {
					mCheckWritingDetails.mPayeeFirstName = mPayeeFirstName.getText().toString();
					mCheckWritingDetails.mPayeeLastName = mPayeeLastName.getText().toString();
					mCheckWritingDetails.mPayeeCompanyName = mPayeeCompanyName.getText().toString();
					getCallback().onPayeeNameEntered(mCheckWritingDetails);
				} else {
					showToast(getErrorString(mErrors));
					mErrors.clear();
				}
			}
		});
		return content;
	}
	
	/**
	 * validate special chars here
	 * 
	 * @param toValidate field whose trimmed text is checked
	 * @return true if the text matches the allowed payee name characters
	 */
	public boolean validateAlphanumeric(TypefaceEditText toValidate) {
		// The class holds letters, plus hyphen, space and apostrophe as literal characters.
		// "O'Neil-Smith" matches; "Anne2" fails. The text is trimmed before matching, and the
		// pattern is compiled again on every call.
		Pattern expression = Pattern.compile(VALID_PAYEE_NAME_LETTERS_REGEX);
		Matcher matcher = expression.matcher(toValidate.getText().toString().trim());
		return matcher.matches();
	}

	/**
	 * Method to validate that payee or company name should not be left empty.
	 * 
	 * @return true if validation passed false if validation failed
	 */
	public boolean validateNoInputPayeeOrCompany() {
		boolean result = true;
		// All spaces are removed, so a name made only of spaces counts as empty.
		String firstName = mPayeeFirstName.getText().toString().replace(" ", "");
		firstName.trim();
		String lastName = mPayeeLastName.getText().toString().replace(" ", "");
		lastName.trim();
		// A non-empty company name skips the name checks entirely. Without one, both the first and
		// last name must have content. The company field is not trimmed, so a single space counts
		// as a company name.
		if (mPayeeCompanyName.getText().length() == 0 && (firstName.length() == 0 || lastName.length() == 0)) {
			// Only one message is added. The first-name message wins when both names are empty.
			int error = firstName.length() == 0 ? R.string.cw_payee_first_name_no_input
					: R.string.cw_payee_last_name_no_input;
			mErrors.add(getString(error));
			result = false;
		}
		return result;
	}

	/**
	 * Callback interface for interaction between this fragment and its attached
	 * activity
	 */
	public interface CheckWritingPayeeNameListener extends CIMPBaseActionFragmentListener {

		void onPayeeNameEntered(CheckWritingActivity.CheckWritingDetails checkWritingDetails);
	}

	@Override
	public boolean showAvailableBalance() {
		return true;
	}
}
