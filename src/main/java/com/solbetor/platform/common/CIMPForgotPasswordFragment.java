/*
 * Takes an email address for the forgot-password flow and submits it to the listener. The submit
 * button is enabled only when the text, with spaces removed, passes isValidEmailAddress, and the
 * same stripped text is what gets submitted. An email argument is prefilled through
 * SetRemovePrefill only if it is valid, and editing can be locked by EXTRA_DISABLE_EMAIL_EDITING.
 * Submitting dismisses the keyboard and passes the callback code from EXTRA_CALLBACK, or -1 when
 * absent.
 */
package com.solbetor.platform.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.BundleUtils;
import com.solbetor.platform.utils.InputValidationUtils;
import com.solbetor.platform.utils.SetRemovePrefill;
import com.solbetor.platform.widget.ClearableEditText;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceEditText;
import com.solbetor.platform.widget.TypefaceTextView;

public class CIMPForgotPasswordFragment extends CIMPActionFragment<CIMPForgotPasswordFragment.CIMPForgotPasswordFragmentListener> {
	public static String FRAGMENT_TAG = "CIMPForgotPasswordFragment";
	public static final String EXTRA_EMAIL = "email";
	public static final String EXTRA_CALLBACK = "extra_callback";
	public static final String EXTRA_DISABLE_EMAIL_EDITING = "extra_disable_email_editing";

	public ClearableEditText mEmail;
	public TypefaceTextView mDescriptionOne;
	public TypefaceTextView mDescriptionTwo;
	public TypefaceButton mSubmit;
	public CIMPBaseActivity mActivity;
	
	
	public static CIMPForgotPasswordFragment newInstance(Bundle args) {
		CIMPForgotPasswordFragment f = new CIMPForgotPasswordFragment();
		f.setArguments(args);
		return f;
	}

	public interface CIMPForgotPasswordFragmentListener extends
			CIMPBaseActionFragmentListener {
		public void onForgotPasswordSubmit(CharSequence input, int callback);
	}
	
	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.common__forgot_password_fragment;
	}
	
	@Override
	public int getFragmentTitleResource() {
		return getAttributeResourceID(R.attr.StringForgotCommonTitle);
	}

	/**
	 * Builds a watcher that enables submit whenever the given field has any text, without email
	 * validation, and removes the prefill after each edit.
	 */
	public TextWatcher getWatcher (final TypefaceEditText editTextSelected) {
		return new TextWatcher() {
			public void afterTextChanged(Editable editableObject) {
				
				if(editTextSelected.length() > 0)
					mSubmit.setEnabled(true);
				else
					mSubmit.setEnabled(false);
				
				/* remove the prefilled text once the field is edited */
				SetRemovePrefill.removePrefill(CIMPForgotPasswordFragment.this.getActivity(), editTextSelected);
			}
			
			
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}			
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		};
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must be a CIMPBaseActivity, or this cast throws ClassCastException.
		mActivity = (CIMPBaseActivity) activity;
	}
	
	@Override
	public View onInitFragment(View fragmentRootLayoutView,
			Bundle savedInstanceState) {
		mEmail = (ClearableEditText) fragmentRootLayoutView.findViewById(R.id.common_servetextfield_textfield_email);
		
		mDescriptionOne = (TypefaceTextView) fragmentRootLayoutView.findViewById(R.id.forgot_entrypage_label_header);
		mDescriptionTwo = (TypefaceTextView) fragmentRootLayoutView.findViewById(R.id.forgot_entrypage_label_textdescription);
		mSubmit = (TypefaceButton) fragmentRootLayoutView.findViewById(R.id.forgot_entrypage_button_submit);
		mSubmit.setText(getAttributeResourceID(R.attr.StringForgotSecurityQuestionSubmit)); 
		
		mDescriptionOne.setText(getString(getAttributeResourceID(R.attr.StringForgotPasswordDescriptionOne)));
		mDescriptionTwo.setText(getString(getAttributeResourceID(R.attr.StringForgotPasswordDescriptionTwo)));
		
		mEmail.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				// Spaces are stripped, and submit sends the same stripped text.
				String inputEmail = mEmail.getText().toString().replaceAll(" ","").trim();
				if(isValidEmailAddress(inputEmail))
					mSubmit.setEnabled(true);
				else
					mSubmit.setEnabled(false);
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void onTextChanged(CharSequence s, int start, int before,int count) {}	
	});
		// An invalid email argument is simply not prefilled. The editing lock is tested only by
		// key presence, so it applies even when nothing was prefilled and even when the stored
		// value is false.
		if (getArguments().containsKey(EXTRA_EMAIL)) {
			String emailArg = BundleUtils.getBundleString(getArguments(), EXTRA_EMAIL,"");
			if (InputValidationUtils.isValidEmailAddress(emailArg)) {
				SetRemovePrefill.setPrefill(getActivity(), emailArg, mEmail);
			}
			if (getArguments().containsKey(EXTRA_DISABLE_EMAIL_EDITING)) {
				mEmail.disable();
			}
		}
				
		mSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismissKeyboard(getView());
				// The keyboard is dismissed first; the listener gets the spaces-stripped email and
				// the caller's callback code.
				getCallback().onForgotPasswordSubmit(mEmail.getText().toString().replaceAll(" ","").trim(), getArguments().getInt(EXTRA_CALLBACK, -1));
			}
		});
		
		return fragmentRootLayoutView;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Dismissing the keyboard on stop keeps it from staying up after the screen leaves.
		dismissKeyboard(getView());
	}
}
