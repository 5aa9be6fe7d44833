/*
 * Collects a free-text memo and hands it to the listener, with the payload when one was supplied.
 * The review button starts disabled only when EXTRA_BUTTON_STATUS_RESOURCE is present, and
 * mTextWatcher enables it once the memo has non-blank content. The watcher is attached only
 * between onResume and onPause, so text restored from SAVED_MEMO in onActivityCreated is pushed
 * through it by hand. Optional arguments set the title, the hint and a length limit whose value is
 * also shown in the title label.
 */
package com.solbetor.platform.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.widget.TypefaceTextView;

public class CIMPEnterMemoFragment extends CIMPActionFragment<CIMPEnterMemoFragment.CIMPEnterMemoFragmentListener> {
	
	public static String FRAGMENT_TAG = "CIMPEnterMemoFragment";
	public static final String EXTRA_PAYLOAD = "extra_payload";
	public static final String EXTRA_BUTTON_STATUS_RESOURCE = "extra_status_button_resource";
	public static final String EXTRA_ACTION_BAR_TITLE_RESOURCE = "extra_title_resource";
	public static final String EXTRA_HINT_RESOURCE = "extra_hint_resource";
	public static final String CHARACTER_LIMITS = "character_limits";
	
	public static final String SAVED_MEMO = "SAVED_MEMO";
	
	public EditText mMemo;
	public TypefaceTextView mLabelTitle;
	public Button mReview;
	public Object mPayload;
	
	public Activity mActivity;
	
	/**
	 * Attached in onResume and removed in onPause. Text restored in onActivityCreated does not
	 * trigger it, so it is called directly there to update review.
	 */
	public TextWatcher mTextWatcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Non-blank text enables review and sets the text colour from the DarkText theme
				// attribute, using mActivity from onAttach for resources. Blank text disables
				// review only under the status key; otherwise the button keeps its state.
				if(mMemo.getText().toString().trim().replaceAll("\\r\\n", "").length()>0) {
                	mReview.setEnabled(true);
                	mMemo.setTextColor(mActivity.getResources().getColor(AttrUtils.getAttributeResourceID(mActivity, R.attr.DarkText)));
                }
                else if(getArguments().containsKey(EXTRA_BUTTON_STATUS_RESOURCE)) {
                	mReview.setEnabled(false);
                }
			}
	};

	public static CIMPEnterMemoFragment newInstance(Bundle args) {
		CIMPEnterMemoFragment f = new CIMPEnterMemoFragment();
		f.setArguments(args);
		return f;
	}
	
	/**
	 * Review calls the two-argument form when mPayload is non-null and the one-argument form
	 * otherwise.
	 */
	public interface CIMPEnterMemoFragmentListener extends CIMPBaseActionFragmentListener {
		public void onEnterMemoContinue(String memo);
		public void onEnterMemoContinue(String memo, Object payload);
	}
	
	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.common__enter_memo_fragment;
	}
	
	@Override
	public boolean showAvailableBalance() {
		return true;
	}
	
	@Override
	public int getFragmentTitleResource() {
		if (getArguments().containsKey(EXTRA_ACTION_BAR_TITLE_RESOURCE)) {
			return getArguments().getInt(EXTRA_ACTION_BAR_TITLE_RESOURCE);
		}
		// Without an explicit title the default comes from a theme attribute, so it can vary with
		// the theme.
		return getAttributeResourceID(R.attr.StringEnterMemoDefaultTitle);
	}

	@Override
	public View onInitFragment(View fragmentRootLayoutView,
			Bundle savedInstanceState) {
		mMemo = (EditText) fragmentRootLayoutView.findViewById(R.id.pay_a_bill_textfield_entermemo);
		mLabelTitle= (TypefaceTextView) fragmentRootLayoutView.findViewById(R.id.pay_a_bill_memo_label_title);
		mReview = (Button) fragmentRootLayoutView.findViewById(R.id.pay_a_bill_enteramount_button_review);
		
		if (getArguments().containsKey(EXTRA_BUTTON_STATUS_RESOURCE)) {
			mReview.setEnabled(false);
		}
		if (getArguments().containsKey(EXTRA_HINT_RESOURCE)) {
			mMemo.setHint(getBundleString(EXTRA_HINT_RESOURCE, ""));
		}
		if (getArguments().containsKey(CHARACTER_LIMITS)) {
			// A single LengthFilter replaces any filters already on the field. The same limit
			// fills the title format string, e.g. a limit of 140 is inserted wherever the format
			// string places its number.
			InputFilter[] FilterArray = new InputFilter[1];
			FilterArray[0] = new InputFilter.LengthFilter(getArguments().getInt(CHARACTER_LIMITS));
			mMemo.setFilters(FilterArray);
			mLabelTitle.setText(String.format(getString(getAttributeResourceID(R.attr.StringSendRequestMoneyMessageLimitTitle)),getArguments().getInt(CHARACTER_LIMITS))); 
		}
		
		mReview.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				// Whitespace-only input is sent as an empty string, while any other memo is sent
				// untrimmed.
				String mMemoText = "";
				if(!TextUtils.isEmpty(mMemo.getText()) && mMemo.getText().toString().trim().length() > 0)
					mMemoText = mMemo.getText().toString();
					
				if (mPayload != null)
				{
					getCallback().onEnterMemoContinue(mMemoText, mPayload);
				}
				else
				{
					getCallback().onEnterMemoContinue(mMemoText);
				}
				
			}
		});
		return fragmentRootLayoutView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setRetainInstance(false);
		
		// Absent the key this is null, which makes review use the one-argument callback.
		mPayload = getArguments().getSerializable(EXTRA_PAYLOAD);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mMemo.requestFocus();
		showKeyboard(mMemo);
		
		// setText here runs before onResume attaches the watcher, hence the direct
		// afterTextChanged call to update review and text colour.
		if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_MEMO))
		{
			mMemo.setText(savedInstanceState.getString(SAVED_MEMO));
			mTextWatcher.afterTextChanged(mMemo.getText());
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		mMemo.addTextChangedListener(mTextWatcher);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		mMemo.removeTextChangedListener(mTextWatcher);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Guarded because state can be saved when the view was never created.
		if(mMemo != null && mMemo.getText() != null) {
			outState.putString(SAVED_MEMO, mMemo.getText().toString());
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		dismissKeyboard(getView());
	}
}
