package com.solbetor.platform.addmoney.tordaria;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that supplies the Ingo introduction pages.
 */
public class IngoFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept for generateIngoPageInfo, which reads it while the constructor is still running.
     */
    public Context mContext;
    public List<IngoIntroductionFragment.IngoInfo> mSubRiaList;

    /**
     * Starts as the number of built pages. setCount can later change it without changing
     * mSubRiaList.
     */
    public int mCount;

	/**
	 * Creates the adapter for the given list of page identifiers.
	 * @param context context used to resolve the page identifiers
	 * @param fm fragment manager hosting the pages
	 * @param sendMoneyPagerList List of String describing which pages to display
	 */
	public IngoFragmentAdapter(Context context, FragmentManager fm, List<String> sendMoneyPagerList) {
		super(fm);
		
		// Must be assigned before generateIngoPageInfo runs, because that method resolves page
		// identifiers through mContext.
		mContext = context;
		mSubRiaList = generateIngoPageInfo(sendMoneyPagerList);
		mCount = mSubRiaList.size();
	}

    /**
     * Helper method to generate information about pages
     * @param sendMoneyPagerList List of String describing which pages to display
     * @return List of IngoInfo containing information about pages
     */
    private List<IngoIntroductionFragment.IngoInfo> generateIngoPageInfo(List<String> sendMoneyPagerList) {
        List<IngoIntroductionFragment.IngoInfo> ingoList = new ArrayList<>();

        for (String pageType : sendMoneyPagerList) {
            IngoIntroductionFragment.IngoInfo ingoInfo = new IngoIntroductionFragment.IngoInfo();

            // Page one shows only the first description, with the button and learn-more link
            // hidden.
            if (pageType.equals(mContext.getString(R.string.ingo_page_one))) {
                ingoInfo.mType = IngoIntroductionFragment.IngoInfo.Type.INGO_INTRODUCTION_PAGE_ONE;
                ingoInfo.mDrawableResourceId = R.drawable.device_scan_check_icon;
                ingoInfo.mHeaderTextResourceId = R.string.ingo_introduction_title_text;
                ingoInfo.mFirstDescriptionResourceId = R.string.ingo_introduction_text_description_one;
                ingoInfo.mSecondDescriptionResourceId = R.string.common_empty_string;
                ingoInfo.mThirdDescriptionResourceId = R.string.common_empty_string;
                ingoInfo.mButtonTextResourceId = R.string.common_get_started;
                ingoInfo.mThirdDescriptionVisible = false;
                ingoInfo.mButtonEnabled = false;
                ingoInfo.mLearnMoreEnabled = false;
            } else if (pageType.equals(mContext.getString(R.string.ingo_page_two))) {
                ingoInfo.mType = IngoIntroductionFragment.IngoInfo.Type.INGO_INTRODUCTION_PAGE_TWO;
                ingoInfo.mDrawableResourceId = R.drawable.device_scan_check_icon;
                ingoInfo.mHeaderTextResourceId = R.string.ingo_introduction_title_text;
                ingoInfo.mFirstDescriptionResourceId = R.string.ingo_introduction_text_description_page_two;
                ingoInfo.mSecondDescriptionResourceId = R.string.common_empty_string;
                ingoInfo.mThirdDescriptionResourceId = R.string.ingo_introduction_text_description_three;
                ingoInfo.mButtonTextResourceId = R.string.common_get_started;
                ingoInfo.mThirdDescriptionVisible = true;
                ingoInfo.mButtonEnabled = true;
                ingoInfo.mLearnMoreEnabled = true;
            }
            ingoList.add(ingoInfo);
        }

        return ingoList;
    }

    @Override
	public Fragment getItem(int position) {
		// A new fragment is made for each requested position. It carries its page data as
		// arguments so it can be rebuilt from saved state.
		return IngoIntroductionFragment.newInstance(mSubRiaList.get(position));
	}

	@Override
	public int getCount() {
		return mCount;
	}

	/**
	 * Method which sets the number of fragments to be shown in the Viewpager Indicator cells .
	 * @param value new page count, capped at the number of built pages; ignored unless between 1 and 10
	 */
	public void setCount(int value) {
		// Values outside 1..10 leave the count unchanged and send no change notification.
		if(value > 0 && value <= 10)  {
			mCount = Math.min(value, mSubRiaList.size());
			notifyDataSetChanged();
		}
		
	}

	/**
	 * Returns -1 for every position.
	 */
	public int getInitialTitle(int position) {
		return -1;
	}
}
