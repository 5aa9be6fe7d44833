/*
 * Shows one onboarding page describing a feature, built entirely from a FeatureInfo that travels
 * in the fragment's arguments as a Parcelable. newInstance packs the FeatureInfo into the
 * arguments, and onCreate reads it back, preferring saved state when that holds it. onInitFragment
 * then pushes the image, texts and button visibility into the bound views. The three text views
 * are always handled as one list in layout order: header, first description, second description.
 * Tax season pages also get a different header appearance, a visible disclaimer line and bold
 * spans over fixed character ranges.
 */
package com.solbetor.platform.newfeatures;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.setupquickbalance.SetupQuickBalanceHeadFragment;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.List;

public class NewFeatureFragment extends CIMPActionFragment<SetupQuickBalanceHeadFragment.SetupQuickBalanceListener>
{
    public static final String FRAGMENT_TAG = "NewFeatureFragment";
    /**
     * Bundle key used both in the arguments written by newInstance and in the saved state that
     * onCreate checks.
     */
    public static final String FEATURE_INFO = "feature_info";

    @BindView (R.id.featureImage)
    public ImageView mFeatureImage;

    @BindView (R.id.enable_new_feature)
    public TypefaceButton mEnableFeature;

    /**
     * The order of these ids fixes the list indices used throughout: 0 is the header, 1 the first
     * description, 2 the second description.
     */
    @BindViews ({R.id.featureHeader, R.id.featureDescriptionOne, R.id.featureDescriptionTwo})
    public List<TypefaceTextView> mFeatureHeaderViews;

    public FeatureInfo mFeatureInfo;

    /**
     * The only shown way to supply the FeatureInfo. onCreate reads it from these arguments, so a
     * fragment built with the plain constructor and no arguments fails there.
     */
    public static NewFeatureFragment newInstance(final FeatureInfo featureInfo)
    {
        final NewFeatureFragment newFeatureFragment = new NewFeatureFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(FEATURE_INFO, featureInfo);
        newFeatureFragment.setArguments(bundle);
        return newFeatureFragment;
    }

    @Override
    public int getLayout()
    {
        return R.layout.new_feature_fragment;
    }

    @Override
    public String getFragmentTag()
    {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource()
    {
        int titleResource = -1;

        // All seven Type values share one title string. A Type constant with no case here keeps
        // the initial value of -1.
        switch (mFeatureInfo.mType)
        {
            case INGO_MONEY:
            case MI_SNAP:
            case OFFERS:
            case TAX_SEASON:
            case QUICK_BALANCE:
            case RIA_MONEY_TRANSFER:
            case RIA_MONEY_TRANSFER_TO_OTHERS:
                titleResource = R.string.mi_snap_feature_title;
        }

        return titleResource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments when it holds a FEATURE_INFO entry. Otherwise the
        // arguments from newInstance are the source, and getArguments() must not be null.
        if (savedInstanceState != null && savedInstanceState.containsKey(FEATURE_INFO))
        {
            mFeatureInfo = savedInstanceState.getParcelable(FEATURE_INFO);
        }
        else
        {
            mFeatureInfo = getArguments().getParcelable(FEATURE_INFO);
        }
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState)
    {
        // Sets all three texts and the second description's visibility through SET_HEADERS. This
        // must run before styleTaxCopy, which reads the texts back to add spans.
        ViewCollections.set(mFeatureHeaderViews, SET_HEADERS, mFeatureInfo);
        mFeatureImage.setImageDrawable(ContextCompat.getDrawable(getContext(), mFeatureInfo.mDrawableResourceId));

        mEnableFeature.setVisibility(mFeatureInfo.mButtonEnabled ? View.VISIBLE : View.GONE);
        // The label is set even when the button is GONE, so FeatureInfo must carry a valid string
        // resource id even for pages without a button.
        mEnableFeature.setText(mFeatureInfo.mButtonTextResourceId);

        // Only tax season pages restyle the header and show the disclaimer; every other type keeps
        // the layout's defaults.
        if (mFeatureInfo.mType == FeatureInfo.Type.TAX_SEASON)
        {
            mFeatureHeaderViews.get(0).setTextAppearance(getActivity(), R.style.TextT11);
            TypefaceTextView taxRefundDisclaimer = rootView.findViewById(R.id.onboarding_page_tax_refund_disclaimer);
            taxRefundDisclaimer.setVisibility(View.VISIBLE);
            taxRefundDisclaimer.setText(R.string.tax_refund_disclaimer_text);
            styleTaxCopy();
        }

        return rootView;
    }

    /**
     * ViewCollections.set calls this once per view in mFeatureHeaderViews, so three times in all.
     * Each call ignores view and index and writes all three views, so the end state is the same
     * after any one call.
     */
    public final Setter<TypefaceTextView, FeatureInfo> SET_HEADERS = new Setter<TypefaceTextView, FeatureInfo>()
    {
        @Override
        public void set(TypefaceTextView view, FeatureInfo featureInfo, int index)
        {
            mFeatureHeaderViews.get(0).setText(featureInfo.mHeaderTextResourceId);
            mFeatureHeaderViews.get(1).setText(featureInfo.mFirstDescriptionResourceId);
            mFeatureHeaderViews.get(2).setText(featureInfo.mSecondDescriptionResourceId);
            mFeatureHeaderViews.get(2).setVisibility(featureInfo.mSecondDescriptionVisible ? View.VISIBLE : View.GONE);

        }
    };

    // Bolds fixed character ranges of the header and the first description
    private void styleTaxCopy()
    {
        Spannable spannable = new SpannableString(mFeatureHeaderViews.get(0).getText());
        // The range is half-open: characters 13 through 22, ten in all. The header text must be at
        // least 23 characters long, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 13, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFeatureHeaderViews.get(0).setText(spannable);

        spannable = new SpannableString(mFeatureHeaderViews.get(1).getText());
        // Covers characters 33 through 45, thirteen in all. The first description must hold at
        // least 46 characters for this span to be accepted.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 33, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFeatureHeaderViews.get(1).setText(spannable);
    }

    /**
     * Plain data for one page: its Type, resource ids for the image, the three texts and the
     * button label, plus two visibility flags. It is Parcelable so it can ride in fragment
     * arguments and saved state.
     */
    public static class FeatureInfo implements Parcelable
    {
        public enum Type
        {
            MI_SNAP, OFFERS, TAX_SEASON, QUICK_BALANCE, RIA_MONEY_TRANSFER, INGO_MONEY, RIA_MONEY_TRANSFER_TO_OTHERS
        }

        public Type mType;
        public int mDrawableResourceId;
        public int mHeaderTextResourceId;
        public int mFirstDescriptionResourceId;
        public int mSecondDescriptionResourceId;
        public int mButtonTextResourceId;
        public boolean mSecondDescriptionVisible;
        public boolean mButtonEnabled;

        public static final Parcelable.Creator<FeatureInfo> CREATOR = new Parcelable.Creator<FeatureInfo>()
        {
            @Override
            public FeatureInfo createFromParcel(Parcel in)
            {
                return new FeatureInfo(in);
            }

            @Override
            public FeatureInfo[] newArray(int size)
            {
                return new FeatureInfo[size];
            }
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a
         * field means changing both in step; otherwise every later value is read from the wrong
         * slot.
         */
        public FeatureInfo(Parcel in)
        {
            mType = (Type) in.readSerializable();
            mDrawableResourceId = in.readInt();
            mHeaderTextResourceId = in.readInt();
            mFirstDescriptionResourceId = in.readInt();
            mSecondDescriptionResourceId = in.readInt();
            mButtonTextResourceId = in.readInt();
            // Booleans travel as the ints 1 or 0, and any nonzero value reads back as true.
            mSecondDescriptionVisible = in.readInt() != 0;
            mButtonEnabled = in.readInt() != 0;
        }

        public FeatureInfo(final Type type, final int drawableResourceId, final int headerTextResourceId, final int firstDescriptionResourceId, final int secondDescriptionResourceId, final int buttonTextResourceId, final boolean secondDescriptionVisible, final boolean buttonEnabled)
        {
            mType = type;
            mDrawableResourceId = drawableResourceId;
            mHeaderTextResourceId = headerTextResourceId;
            mFirstDescriptionResourceId = firstDescriptionResourceId;
            mSecondDescriptionResourceId = secondDescriptionResourceId;
            mButtonTextResourceId = buttonTextResourceId;
            mSecondDescriptionVisible = secondDescriptionVisible;
            mButtonEnabled = buttonEnabled;
        }

        @Override
        public int describeContents()
        {
            // 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            out.writeSerializable(mType);
            out.writeInt(mDrawableResourceId);
            out.writeInt(mHeaderTextResourceId);
            out.writeInt(mFirstDescriptionResourceId);
            out.writeInt(mSecondDescriptionResourceId);
            out.writeInt(mButtonTextResourceId);
            out.writeInt(mSecondDescriptionVisible ? 1 : 0);
            out.writeInt(mButtonEnabled ? 1 : 0);
        }
    }
}
