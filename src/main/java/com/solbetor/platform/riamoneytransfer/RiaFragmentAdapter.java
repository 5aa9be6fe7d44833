/*
 * Turns a list of page labels into per-page display settings and serves one fragment per page to a
 * view pager. The constructor stores the context and the mode flag before calling
 * generateRiaPageInfo, which reads both to choose drawables, strings and visibility for each page.
 * getItem builds a new RiaOneOneFragment from the stored settings for a position. getCount reports
 * mCount, which starts at the list size and can later be changed through setCount.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * RiaFragmentAdapter is the adapter for one to one number inquires (single value) for money transfer only
 * Use the text resources to specify the pages that you want in your ria information
 */
public class RiaFragmentAdapter extends FragmentStatePagerAdapter {

    public Context mContext;
    public boolean mIsMoneyTransferClicked;
    public List<RiaOneOneFragment.RiaInfo> mSubRiaList;
    /**
     * Number of pages the pager sees; after construction it is no longer tied to the size of
     * mSubRiaList.
     */
    public int mCount;
    
    public RiaFragmentAdapter(Context context, FragmentManager manager, List<String> pageText, boolean isMoneyTransferClicked) {
        super(manager);

        // These two assignments must come before generateRiaPageInfo, which reads mContext to
        // resolve labels and mIsMoneyTransferClicked to choose resources.
        mContext = context;
        mIsMoneyTransferClicked = isMoneyTransferClicked;
        mSubRiaList = generateRiaPageInfo(pageText);
        mCount = mSubRiaList.size();
    }

    private List<RiaOneOneFragment.RiaInfo> generateRiaPageInfo(List<String> pageText) {
        
        List<RiaOneOneFragment.RiaInfo> riaPageInfo = new ArrayList<>();
        
        // Labels are matched by exact string equality against the two page resources. A label that
        // matches neither still produces a page, with a RiaInfo left at its default field values.
        for (String subPageText : pageText) {
            RiaOneOneFragment.RiaInfo riaInfo = new RiaOneOneFragment.RiaInfo();

            // if subPageText is the first item
            if (subPageText.equals(mContext.getString(R.string.ria_page_one))) {
                riaInfo.mType = RiaOneOneFragment.RiaInfo.Type.ONE_ONE_PAGE_ONE;
                riaInfo.mDrawableResourceId = mIsMoneyTransferClicked ? R.drawable.money_transfer_howto : R.drawable.money_transfer;
                riaInfo.mHeaderTextResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_page_subheader : R.string.ria_page_header;
                riaInfo.mFirstDescriptionResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_first_description_text : R.string.ria_first_description_text;
                riaInfo.mSecondDescriptionResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_second_description_text : R.string.ria_second_description_text;
                riaInfo.mThirdDescriptionResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_third_description_text : R.string.ria_third_description_text;
                riaInfo.mRiaDrawableResourceId = R.drawable.ria_logo;
                riaInfo.mButtonTextResourceId = R.string.ria_get_started;
                // The logo shows only outside money-transfer mode; the page-one button is disabled
                // in both modes, while page two enables it.
                riaInfo.mRiaDrawableVisible = !mIsMoneyTransferClicked;
                riaInfo.mThirdDescriptionVisible = false;
                riaInfo.mButtonEnabled = false;
            }

            // if subPageText is the second item
            else if (subPageText.equals(mContext.getString(R.string.ria_page_two))) {
                riaInfo.mType = RiaOneOneFragment.RiaInfo.Type.ONE_ONE_PAGE_TWO;
                riaInfo.mDrawableResourceId = R.drawable.money_id;
                riaInfo.mHeaderTextResourceId = mIsMoneyTransferClicked ? R.string.ria_transfer_to_others_header_text_two : R.string.ria_header_text_two;
                riaInfo.mFirstDescriptionResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_first_description_text_two : R.string.ria_first_description_text_two;
                riaInfo.mSecondDescriptionResourceId = mIsMoneyTransferClicked ? R.string.ria_money_transfer_101_second_description_text_two : R.string.ria_second_description_text_two;
                riaInfo.mThirdDescriptionResourceId = R.string.ria_third_description_text;
                riaInfo.mRiaDrawableResourceId = R.drawable.ria_logo;
                riaInfo.mButtonTextResourceId = R.string.ria_get_started;
                riaInfo.mRiaDrawableVisible = false;
                riaInfo.mThirdDescriptionVisible = false;
                riaInfo.mButtonEnabled = true;
            }

            // add a page to the end of the adapter
            riaPageInfo.add(riaInfo);
        }
        
        return riaPageInfo;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return mCount;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {

        // A new fragment is built from the stored settings each time the pager asks; position
        // indexes mSubRiaList directly.
        return RiaOneOneFragment.newInstance(mSubRiaList.get(position), mIsMoneyTransferClicked);
    }


    // Returns the page title for the top indicator
    public int getInitialTitle(int position) {
        // Returns -1 for every position.
        return -1;
    }

    public void setCount(int count) {

        // Counts outside 1 to 10 are ignored, e.g. setCount(0) or setCount(11) leaves mCount as
        // is. setCount(3) updates it and tells the pager to refresh.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }

    }
}
