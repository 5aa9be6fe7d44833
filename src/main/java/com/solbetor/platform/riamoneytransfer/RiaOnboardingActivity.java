/*
 * Hosts the two-page RIA onboarding pager and finishes with RESULT_OK once the user taps a page's
 * action. onCreate reads the transfer-to-others flag from the Intent, then builds a
 * RiaFragmentAdapter from two string resources and that flag. The page indicator is wired up only
 * when the adapter reports more than one page. The action callback from RiaOneOneFragment records
 * the completed mode through a static flag on BaseHomeActivity and a Preferences call.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.home.BaseHomeActivity;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Class represents the Onboarding Screen where the user is introduced to the RIA feature.
 */
public class RiaOnboardingActivity extends CIMPActionActivity implements RiaOneOneFragment.RiaOneOnePageListner {

    /**
     * These fields are filled by RiaOnboardingActivity_ViewBinding from the pager and indicator
     * view IDs.
     */
    @BindView(R.id.pager) public ViewPager mPager;
    @BindView(R.id.indicator) public CirclePageIndicator mIndicator;

    public RiaFragmentAdapter mAdapter;

    /**
     * Stays false when the extra is absent, which selects the RIA path rather than the
     * transfer-to-others path in onOneOOnePageActionClick.
     */
    public boolean mIsMoneyTransferClicked = false;

    @Override
    public int getContentViewResource() {
        return R.layout.new_features_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("RIA_MONEY_TRANSFER_TO_OTHERS")) {
            this.mIsMoneyTransferClicked = bundle.getBoolean("RIA_MONEY_TRANSFER_TO_OTHERS");
        }

        mAdapter = new RiaFragmentAdapter(this, getSupportFragmentManager(), getRiaPageDetails(),
                mIsMoneyTransferClicked);
        mPager.setAdapter(mAdapter);

        // With one page or none, the indicator keeps its space in the layout but is not drawn.
        if(mAdapter.getCount() <= 1) {
            mIndicator.setVisibility(View.INVISIBLE);
        } else {
            mIndicator.setViewPager(mPager);

            final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

            mIndicator.setOnPageChangeListener(listener);
            mIndicator.setCurrentItem(0);
        }
    }

    public List<String> getRiaPageDetails() {
        List<String> pageDetails = new ArrayList<>();
        pageDetails.add(getString(R.string.ria_page_one));
        pageDetails.add(getString(R.string.ria_page_two));
        return pageDetails;
    }

    @Override
    public void onOneOOnePageActionClick() {
        // Each mode sets its own static flag on BaseHomeActivity and calls its own preference
        // method, then returns RESULT_OK to the caller.
        if(!mIsMoneyTransferClicked) {
            BaseHomeActivity.isRiaPressed = true;
            Preferences.sInstance.stopShowingRiaOneOOne();
        } else {
            BaseHomeActivity.isMoneyTransferPressed = true;
            Preferences.sInstance.stopShowingRiaOneOOneTransferToOthers();
        }
        setResult(RESULT_OK);
        finish();
    }
}
