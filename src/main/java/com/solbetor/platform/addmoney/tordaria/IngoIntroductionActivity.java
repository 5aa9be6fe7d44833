/*
 * Hosts the introduction carousel. onCreate builds the page list, hands it to IngoFragmentAdapter
 * and the ViewPager, and shows the page indicator only when there is more than one page. Each page
 * fragment reports its button press through onGetStartedPageClick. That callback marks the
 * introduction finished, starts the add-money screen and closes this activity.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.AddMoneyInstruction;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class IngoIntroductionActivity extends CIMPActionActivity implements IngoIntroductionFragment.IngoOnboardingFragmentListner {

    @BindView(R.id.pager)
    public ViewPager mPager;

    @BindView(R.id.indicator)
    public CirclePageIndicator mIndicator;

    public IngoFragmentAdapter mAdapter;

    @Override
    public int getContentViewResource() {
        return R.layout.new_features_activity;
    }

    /**
     * Helper method to get the list of introduction pages to display.
     * @return List of String identifying which pages should be displayed.
     */
    public List<String> getIngoPageDetails() {
        // The order added here is the page order in the pager; the adapter compares each
        // identifier against the same string resources to choose what the page shows.
        List<String> ingoPages = new ArrayList<>();

        ingoPages.add(getString(R.string.ingo_page_one));
        ingoPages.add(getString(R.string.ingo_page_two));
        return ingoPages;
    }

    public void launchAddMoneyActivity(AddMoneyInstruction orchestrationInstruction) {
        // The target class comes from the inherited getDynamicAddMoneyActivity, and the
        // instruction travels under the ADD_MONEY_INSTRUCTION extra, so the receiving screen must
        // read that key.
        Intent intent = new Intent(this, getDynamicAddMoneyActivity());
        intent.putExtra("ADD_MONEY_INSTRUCTION", orchestrationInstruction);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPager and mIndicator must already be bound here, which is why the adapter is attached
        // only after super.onCreate.
        mAdapter = new IngoFragmentAdapter(this, getSupportFragmentManager(), getIngoPageDetails());
        mPager.setAdapter(mAdapter);

        // With the two pages built above the count is 2, so the indicator is attached; a single
        // page hides it with INVISIBLE, which keeps its layout space.
        if (mAdapter.getCount() <= 1) {
            mIndicator.setVisibility(View.INVISIBLE);
        } else {
            mIndicator.setViewPager(mPager);
            mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Not used.
                }

                @Override
                public void onPageSelected(int position) {
                    // Not used
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Not used
                }
            });
            mIndicator.setCurrentItem(0);
        }
    }

    @Override
    public void onGetStartedPageClick() {
        // The completion flag is stored before launching, and finish keeps Back from returning to
        // these pages.
        Preferences.sInstance.setIngoInroductionCompleted(true);
        launchAddMoneyActivity(new AddMoneyInstruction(AddMoneyInstruction.ExternalLaunchSequence.INGO_PERMISSION_LAUNCH));
        finish();
    }
}
