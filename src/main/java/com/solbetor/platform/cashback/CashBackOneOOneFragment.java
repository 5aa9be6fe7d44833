/*
 * Shows an introductory cash back page with a got-it button, locking the host HomeActivity to
 * portrait and reporting the button press through the listener's cashBackOnOneOOnePageActionClick.
 * newInstance stores the navigation item position in the arguments, and onCreate reads it back.
 * onResume uses it to highlight that item and set the standard action bar title.
 */
package com.solbetor.platform.cashback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.PixelUtils;

/**
 * Cash Back details page.
 */
public class CashBackOneOOneFragment extends
        CIMPPlaceFragment<CashBackOneOOneFragment.CashBackOneOOneListener> implements
        View.OnClickListener {

    public static final String FRAGMENT_TAG = CashBackOneOOneFragment.class.getSimpleName();
    
    public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    public HomeActivity mHomeActivity;
    
    public int mNavigationItemPosition;

    public ImageView mTopImage;

    public ImageView mBottomImage;
    
    public Button mGotItCashBackButton;

    /**
     * Default constructor
     */
    public CashBackOneOOneFragment() {
        // Required empty constructor.
    }

    /**
     * Create the fragment for the given navigation item position
     * 
     * @param navItemPosition
     * @return CashBackOneOOneFragment instance
     */
    public static CashBackOneOOneFragment newInstance(int navItemPosition) {
        // The position is the only argument; onCreate expects this bundle and reads the same key.
        CashBackOneOOneFragment fragment = new CashBackOneOOneFragment();
        Bundle b = new Bundle();
        b.putInt(NAVIGATION_ITEM_POSITION, navItemPosition);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a HomeActivity; every later method
        // uses this field.
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public int getLayout() {
        return R.layout.cash_back_one_o_one;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        mHomeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // An extra 24 dp, converted to pixels for the current screen, is added to whatever top
        // padding the layout already has. Left, right and bottom padding are kept.
        int paddingLeft = rootView.getPaddingLeft();
        int paddingTop = rootView.getPaddingTop();
        final float toolbarHeightDp = 24.0f;
        rootView.setPadding(paddingLeft,
                PixelUtils.dipToPixels(mHomeActivity, toolbarHeightDp) + paddingTop,
                rootView.getPaddingRight(), rootView.getPaddingBottom());

        mGotItCashBackButton = (Button) rootView.findViewById(R.id.cash_back_one_o_one_got_it_button);
        mGotItCashBackButton.setOnClickListener(this);

        mTopImage = (ImageView) rootView.findViewById(R.id.cash_back_one_o_one_top);
        // The two images share this click listener, but onClick acts only on the got-it button, so
        // taps on them trigger no callback.
        mTopImage.setOnClickListener(this);
        
        mBottomImage = (ImageView) rootView.findViewById(R.id.cash_back_one_o_one_back);
        mBottomImage.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume, so the title and highlighted item are restored after returning
        // from another screen.
        mHomeActivity.enableActionBarStandardMode(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringHomeNavigationCashBack));
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
    }

    @Override
    public void onClick(View v) {

        if(v == mGotItCashBackButton) {
            getCallback().cashBackOnOneOOnePageActionClick();
        }

    }

    /**
     * Interface class for CashBackOneOOne Fragment
     */
    public interface CashBackOneOOneListener extends CIMPPlaceFragmentListener {
        /**
         * To be called when user click on got it button.
         */
        void cashBackOnOneOOnePageActionClick();
    }
}
