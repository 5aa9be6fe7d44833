package com.solbetor.platform.subaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

/**
 * Intro screen of the sub-account flow. It hides its header label and passes continue, back and
 * home-logo events to the listener.
 */
public class SubAccountHeadFragment extends CIMPActionFragment<SubAccountHeadFragment.SubAccountHeadFragmentListner> {

   /**
    * Callback interface for SubAccountHeadFragment.
    * The activity which launches a SubAccountHeadFragment should implement this interface to be notified about continue button action.
    */
    public interface SubAccountHeadFragmentListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {

       /**
        * Will trigger when continue button is clicked.
        */
    	void onSubaccountHeadContinue();

        /**
         * Will trigger when back or home logo is clicked.
         */
        void onLaunchExitDialog();
    }

    public static String FRAGMENT_TAG = "SubAccountHeadFragment";

    /**
     * Creates a new instance of SubAccountHeadFragment.
     *
     * @return A new instance of SubAccountHeadFragment.
     */

    public static SubAccountHeadFragment newInstance(final Bundle args) {
    	final SubAccountHeadFragment fragment = new SubAccountHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public TypefaceTextView mSubaccWelcomeLabelHeader;
    public Button mSubaccountHeadFragmentButtonContinue;

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.subaccount_head_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.subaccount_head_fragment_title;
    }
    
    /**
     * Back and the home logo both open the exit dialog through the listener, so leaving the flow
     * is handled in one place.
     */
    @Override
    public void onBackClicked() {
        getCallback().onLaunchExitDialog();
    }

    @Override
    public void onHomeLogoClick() {
        getCallback().onLaunchExitDialog();
    }

    @Override
    public View onInitFragment(View fragmentRootView, Bundle savedInstanceState) {
        mSubaccWelcomeLabelHeader = (TypefaceTextView) fragmentRootView.findViewById(R.id.subacc_welcome_label_header);
        // The header label is always hidden on this screen.
        mSubaccWelcomeLabelHeader.setVisibility(View.GONE);
        // The view is cast to TypefaceButton but stored as a Button. The layout must supply a
        // TypefaceButton or the cast fails.
        mSubaccountHeadFragmentButtonContinue = (TypefaceButton) fragmentRootView.findViewById(R.id.subacc_welcome_button_continue);
		mSubaccountHeadFragmentButtonContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getCallback().onSubaccountHeadContinue();
			}
		});
        return fragmentRootView;

    }





}
