/*
 * Hosts a swipeable sequence of feature onboarding pages built from the sub-feature list in the
 * serve data. On creation it first records in Preferences that each recognised feature's
 * onboarding has been shown. It then builds NewFeaturesFragmentAdapter from the same list,
 * attaches it to the pager, and shows the page indicator only when there are two or more pages.
 * Back, the home logo and a fragment finishing all lead to onFragmentActionFinish, which starts
 * the login state manager and replaces the task with the home activity.
 */
package com.solbetor.platform.newfeatures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.login.LoginStateManager;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.widget.CirclePageIndicator;
import com.solbetor.platform.wrapper.tHomeActivity;
import com.solbetor.sdk.wire.subclasses.Feature;

import java.util.List;

public class NewFeaturesActivity extends CIMPActionActivity
{
    @BindView (R.id.pager)
    public ViewPager mPager;

    @BindView (R.id.indicator)
    public CirclePageIndicator mIndicator;

    public NewFeaturesFragmentAdapter mAdapter;

    @Override
    public int getContentViewResource()
    {
        return R.layout.new_features_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Flags are recorded as soon as the screen is created, before any page is viewed, so
        // leaving immediately still marks every recognised feature as shown.
        setFlagsForOnboarding();

        mAdapter = new NewFeaturesFragmentAdapter(this, getSupportFragmentManager(), getServeData().getSubFeatureList());
        mPager.setAdapter(mAdapter);

        // With zero or one page the indicator is hidden; INVISIBLE keeps its layout space. For
        // example, a list holding only a tax season entry gives a count of 1.
        if (mAdapter.getCount() <= 1)
        {
            mIndicator.setVisibility(View.INVISIBLE);
        }
        else
        {
            mIndicator.setViewPager(mPager);
            mIndicator.setCurrentItem(0);
        }
    }

    @Override
    public void onBackPressed()
    {
        onFragmentActionFinish();
    }

    @Override
    public void onHomeLogoPressed()
    {
        onFragmentActionFinish();
    }

    @Override
    public void onFragmentActionFinish()
    {
        super.onFragmentActionFinish();
        // Runs after the base finish handling and before the home activity launches, so the login
        // state manager is started on each exit path shown here.
        LoginStateManager.sInstance.startLoginStateManager();
        launchHomeActivity();
    }

    /**
     * Marks the onboarding as shown for every known feature in the sub feature list.
     */
    private void setFlagsForOnboarding()
    {
        final List<Feature> subFeatureList = getServeData().getSubFeatureList();
        if (subFeatureList != null)
        {
            for (int i = 0; i < subFeatureList.size(); i++)
            {
                // Names are compared with the same six string resources the adapter matches on. A
                // name matching none of them sets no flag, and each matching entry sets only its
                // own flag.
                if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.amex_offers_onboarding_new_feature)))
                {
                    Preferences.sInstance.setOffersNewFeatureOnboardingShown();
                }
                else if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.tax_season_onboarding_new_feature)))
                {
                    Preferences.sInstance.setTaxSeasonNewFeatureOnboardingShown();
                }
                else if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.quick_balance_onboarding_new_feature)))
                {
                    Preferences.sInstance.setQuickBalanceNewFeatureOnboardingShown();
                }
                else if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.ria_moneytransfer_onboarding_new_feature)))
                {
                    Preferences.sInstance.setRiaNewFeatureOnboardingShown();
                }
                else if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.ingo_new_feature_security_function)))
                {
                    Preferences.sInstance.setIngoNewFeatureOnboardingShown();
                }
                else if (subFeatureList.get(i).Name.equals(getResources().getString(R.string.ria_moneytransfer_to_others_onboarding_new_feature)))
                {
                    Preferences.sInstance.setRiaMoneyTransferNewFeatureOnboardingShown();
                }
            }
        }
    }

    /**
     * Launches the home activity and closes this one.
     */
    public void launchHomeActivity()
    {
        Intent intent = new Intent(NewFeaturesActivity.this, tHomeActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the home
        // activity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finish();
    }
}
