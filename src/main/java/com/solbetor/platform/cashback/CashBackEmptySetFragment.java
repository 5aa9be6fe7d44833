/*
 * Shows the cash back screen for when there is no balance to show, or an error screen instead,
 * chosen from boolean flags in the fragment arguments. When the error flag is off it may also ask
 * the listener to fetch the cash back balance. Its try-again button reports back through the same
 * listener. Each time the fragment resumes it resets the HomeActivity action bar and highlights
 * its navigation item, whose position comes from the arguments.
 */
package com.solbetor.platform.cashback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.TypefaceButton;

/**
 * Cash Back Empty Set Fragment class to handle getCashBackBalance success and failure responses
 */
public class CashBackEmptySetFragment extends
        CIMPPlaceFragment<CashBackEmptySetFragment.CashBackEmptySetListener> implements
        View.OnClickListener {
    
    /**
     * When true the error layout is shown and no balance request is made; EXTRA_MSL_CALL is then
     * ignored.
     */
    public static final String EXTRA_ENABLE_ERROR_VIEW = "extra_enable_error_view";
    public static final String EXTRA_MSL_CALL = "extra_msl_call";
    public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";
    
    public static final String FRAGMENT_TAG = CashBackEmptySetFragment.class.getSimpleName();
    
    public HomeActivity mHomeActivity;
    
    public int mNavigationItemPosition;
    
    public TypefaceButton mBtnTryAgain;
    
    public LinearLayout mEmptySetLayout;
    
    public LinearLayout mErrorSetLayout;
    
    public CashBackEmptySetFragment() {
        // Empty Constructor
    }
    
    /**
     * newInstance method for CashBackEmptySetFragment 
     * 
     * @return {@link CashBackEmptySetFragment} instance
     */
    public static CashBackEmptySetFragment newInstance(Bundle bundle) {
        CashBackEmptySetFragment fragment = new CashBackEmptySetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
    
    @Override
    public int getLayout() {
        return R.layout.cash_back_double_empty_set;
    }
    
    @Override
    public int getFragmentTitleResource() {
        return 0;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHomeActivity = (HomeActivity) activity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once on creation. A missing key gives position 0, and a null arguments bundle would
        // throw here.
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }
    
    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        mHomeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        mEmptySetLayout = (LinearLayout) rootView.findViewById(R.id.common_dobule_empty_parent_vis_toggle);
        
        mErrorSetLayout = (LinearLayout) rootView.findViewById(R.id.common_error_empty_parent_vis_toggle);
        
        mBtnTryAgain = (TypefaceButton) rootView.findViewById(R.id.common_empty_sets_button_one);
        mBtnTryAgain.setOnClickListener(this);
        
        // Absent flags read as false, so a bundle with neither key shows the empty layout without
        // requesting the balance.
        if(getArguments().getBoolean(EXTRA_ENABLE_ERROR_VIEW)) {
            mErrorSetLayout.setVisibility(View.VISIBLE);
            mEmptySetLayout.setVisibility(View.GONE);
            
        } else {
            // Only this path asks the listener for the balance; the error path never does.
            if(getArguments().getBoolean(EXTRA_MSL_CALL)) {
                // Fetch the cash back balance
                getCallback().makeGetCashBackBalanceCall();
            }
            
            mErrorSetLayout.setVisibility(View.GONE);
            mEmptySetLayout.setVisibility(View.VISIBLE);
        }
        
        // Runs on every view creation, in both the error and empty cases.
        OmnitureUtils.sInstance.initTrackCashbackEmptySet();
        
        return rootView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Done on each resume, so returning from another screen restores this screen's action bar
        // title and highlighted item.
        mHomeActivity.setTintDefault();
        mHomeActivity.enableActionBarStandardMode(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringHomeNavigationCashBack));
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
    }

    @Override
    public void onClick(View v) {
        // Only the try-again button is given this listener, so the check just guards against other
        // views.
        if(v == mBtnTryAgain) {
            getCallback().onTryAgainButtonClick();
        }
    }
    
    /**
     * Callback interface for CashBackEmptySet Fragment
     */
    public static interface CashBackEmptySetListener extends CIMPPlaceFragmentListener {
        /**
         * To be called to request the cash back balance
         */
        void makeGetCashBackBalanceCall();
        
        /**
         * To be called when try again button click occurred from empty set or error set screens
         */
        void onTryAgainButtonClick();
    }
}
