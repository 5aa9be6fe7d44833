/*
 * Turns the server's sub-feature list into one FeatureInfo per recognised feature and serves a
 * NewFeatureFragment for each one as a pager page. The list is built once in the constructor by
 * comparing each Feature's Name with six string resources in a fixed order. Names matching none of
 * them are dropped, so page positions follow the input order of the recognised entries only.
 * FragmentStatePagerAdapter asks getItem for a fragment whenever a page must be created, and each
 * call builds a fresh instance from the stored FeatureInfo.
 */
package com.solbetor.platform.newfeatures;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbetor.platform.R;
import com.solbetor.platform.newfeatures.NewFeatureFragment.FeatureInfo;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.sdk.wire.subclasses.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for all the new features fragments
 */
public class NewFeaturesFragmentAdapter extends FragmentStatePagerAdapter
{
    /**
     * Holds the FeatureInfo built for the current loop iteration.
     */
    public FeatureInfo mFeatureInfo;
    /**
     * Pages in display order: entry i here is pager position i.
     */
    public List<FeatureInfo> mSubFeatureList;
    /**
     * Size of mSubFeatureList, taken once in the constructor and never updated afterwards.
     */
    public int mCount;

    public NewFeaturesFragmentAdapter(final Context context, final FragmentManager fragmentManager, final List<Feature> subFeatureList)
    {
        super(fragmentManager);
        // The list is converted before mCount is read, so mCount matches its size. For an input of
        // offers, an unrecognised name and tax season, the list holds two entries and mCount is 2.
        mSubFeatureList = generateFeatureInfo(context, subFeatureList);
        mCount = mSubFeatureList.size();
    }

    private List<FeatureInfo> generateFeatureInfo(final Context context, final List<Feature> subFeatureList)
    {
        List<FeatureInfo> infoList = new ArrayList<>();
        // subFeatureList must not be null here. An empty list yields no pages and a count of 0,
        // and a name that appears twice adds two pages.
        for (Feature sub : subFeatureList)
        {
            // Reset on every pass so that an unmatched name leaves this null instead of adding the
            // previous entry again.
            mFeatureInfo = null;
            if (sub.Name.equals(context.getResources().getString(R.string.amex_offers_onboarding_new_feature)))
            {
                // Every recognised type passes true, false, meaning the second description is
                // shown and the button is hidden. This image id comes from a theme attribute
                // through AttrUtils, so it depends on the context's theme.
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.OFFERS,
                        AttrUtils.getAttributeResourceID(context, R.attr.DrawableNewFeatureAmexOffers),
                        R.string.amex_offers_new_feature_header,
                        R.string.amex_offers_new_feature_description_one,
                        R.string.amex_offers_new_feature_description_two,
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            else if (sub.Name.equals(context.getResources().getString(R.string.tax_season_onboarding_new_feature)))
            {
                // Here both description ids are also resolved from theme attributes, so the tax
                // season texts can vary with the theme. NewFeatureFragment later bolds fixed
                // character ranges in the header and the first description.
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.TAX_SEASON,
                        AttrUtils.getAttributeResourceID(context, R.attr.DrawableNewFeatureTaxSeason),
                        R.string.tax_season_new_feature_header,
                        AttrUtils.getAttributeResourceID(context, R.attr.StringTaxSeasonNewFeatureDescriptionOne),
                        AttrUtils.getAttributeResourceID(context, R.attr.StringTaxSeasonNewFeatureDescriptionTwo),
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            else if (sub.Name.equals(context.getResources().getString(R.string.quick_balance_onboarding_new_feature)))
            {
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.QUICK_BALANCE,
                        AttrUtils.getAttributeResourceID(context, R.attr.DrawableNewFeatureQuickBalance),
                        R.string.quick_balance_new_feature_header,
                        R.string.quick_balance_new_feature_description_one,
                        R.string.quick_balance_new_feature_description_two,
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            else if (sub.Name.equals(context.getResources().getString(R.string.ria_moneytransfer_onboarding_new_feature)))
            {
                // From this branch on, the image is a fixed drawable rather than a theme
                // attribute.
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.RIA_MONEY_TRANSFER,
                        R.drawable.cash_pickup,
                        R.string.ria_new_feature_header,
                        R.string.ria_new_feature_description_one,
                        R.string.ria_new_feature_description_two,
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            else if (sub.Name.equals(context.getResources().getString(R.string.ingo_new_feature_security_function)))
            {
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.INGO_MONEY,
                        R.drawable.ingo_onboarding_walkthrough,
                        R.string.ingo_introduction_header_text,
                        R.string.ingo_onboarding_text_one,
                        R.string.ingo_onboarding_text_two,
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            else if (sub.Name.equals(context.getResources().getString(R.string.ria_moneytransfer_to_others_onboarding_new_feature)))
            {
                mFeatureInfo = new FeatureInfo(FeatureInfo.Type.RIA_MONEY_TRANSFER_TO_OTHERS,
                        R.drawable.money_transfer_splash_active_transactions_image,
                        R.string.ria_transfer_to_others_new_feature_header,
                        R.string.ria_transfer_to_others_new_feature_description_one,
                        R.string.ria_transfer_to_others_new_feature_description_two,
                        R.string.amex_offers_new_feature_button,
                        true, false);
            }
            // An unmatched name adds no page.
            if (mFeatureInfo != null)
            {
                infoList.add(mFeatureInfo);
            }
        }
        return infoList;
    }

    @Override
    public int getCount()
    {
        return mCount;
    }

    @Override
    public Fragment getItem(final int i)
    {
        // FragmentStatePagerAdapter calls this with 0 <= i < getCount(), so get(i) stays in range.
        return NewFeatureFragment.newInstance(mSubFeatureList.get(i));
    }
}
