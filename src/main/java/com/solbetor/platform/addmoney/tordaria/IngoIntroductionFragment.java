/*
 * Shows one introduction page, described entirely by an IngoInfo. newInstance stores that IngoInfo
 * in the arguments, and onCreate reads it back, preferring saved state. onInitFragment then
 * applies it to the bound views: image, four texts, the button and the learn-more link. IngoInfo
 * travels as a Parcelable, so its write and read order must match. A tap on the button is passed
 * to the host through IngoOnboardingFragmentListner.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.List;

public class IngoIntroductionFragment extends CIMPActionFragment<IngoIntroductionFragment.IngoOnboardingFragmentListner> {

    @BindView(R.id.enable_ingo_button)
    public TypefaceButton mEnableIngo;

    @BindView(R.id.ingoLearnMoreLinkText)
    public TypefaceTextView mLearnMoreTextView;

    /**
     * The setters reach these views by index, so the main page image must stay first.
     */
    @BindViews({R.id.ingoImage, R.id.buttonIngoImage})
    public List<ImageView> mIngoImageViews;

    /**
     * The setter below indexes this list as header, then descriptions one, two and three;
     * reordering these ids shifts which text lands where.
     */
    @BindViews({R.id.ingoHeader, R.id.ingoDescriptionOne, R.id.ingoDescriptionTwo, R.id.ingoDescriptionThree})
    public List<TypefaceTextView> mIngoTextViews;

    // Only the first image view receives the page drawable.
    public final Setter<ImageView,  IngoInfo> SET_IMAGEVIEWS = new Setter<ImageView, IngoInfo>() {

        @Override
        public void set(ImageView view, IngoInfo value, int index) {
            // The view passed in is replaced, so each call, one per list element, sets the same
            // drawable on index 0.
            view = mIngoImageViews.get(0);
            view.setImageDrawable(ContextCompat.getDrawable(getContext(), value.mDrawableResourceId));
        }
    };

    /**
     * ViewCollections calls this once per text view, and each call rewrites all four by index from
     * the same IngoInfo, so the result does not depend on which view is passed.
     */
    public final Setter<TypefaceTextView,  IngoInfo> SET_TEXTVIEWS = new Setter<TypefaceTextView, IngoInfo>() {

        @Override
        public void set(TypefaceTextView view, IngoInfo value, int index) {
            view = mIngoTextViews.get(0);
            view.setText(value.mHeaderTextResourceId);
            view = mIngoTextViews.get(1);
            view.setText(value.mFirstDescriptionResourceId);
            // The second description is resolved to text first so its visibility can follow its
            // content: it is hidden when the text is empty.
            CharSequence secondDescription = getResources().getText(value.mSecondDescriptionResourceId);
            view = mIngoTextViews.get(2);
            view.setVisibility(TextUtils.isEmpty(secondDescription) ? View.GONE : View.VISIBLE);
            view.setText(secondDescription);
            view = mIngoTextViews.get(3);
            // Unlike the second, the third description follows the mThirdDescriptionVisible flag
            // rather than its text; page two sets it true, page one false.
            view.setVisibility(value.mThirdDescriptionVisible ? View.VISIBLE : View.GONE);
            view.setText(value.mThirdDescriptionResourceId);
        }
    };

    public static final String FRAGMENT_TAG = "IngoIntroductionFragment";
    public static final String INGO_INFO = "ingo_info";

    public IngoInfo mIngoInfo;

    /**
     * Keeping the page in the arguments bundle lets the framework recreate the fragment without a
     * custom constructor.
     */
    public static IngoIntroductionFragment newInstance(IngoInfo ingoInfo) {
        IngoIntroductionFragment fragment = new IngoIntroductionFragment();
        Bundle args = new Bundle();
        args.putParcelable(INGO_INFO, ingoInfo);
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.enable_ingo_button)
    public void onButtonClick() {
        // The host must implement IngoOnboardingFragmentListner; in this package that host is
        // IngoIntroductionActivity.
        getCallback().onGetStartedPageClick();
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.ingo_introduction_header_text;
    }

    @Override
    public int getLayout() {
        return R.layout.ingo_introduction_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins when it holds an INGO_INFO entry; otherwise the page comes from the
        // arguments set by newInstance.
        if (savedInstanceState != null && savedInstanceState.containsKey(INGO_INFO)) {
            mIngoInfo = savedInstanceState.getParcelable(INGO_INFO);
        } else {
            mIngoInfo = getArguments().getParcelable(INGO_INFO);
        }
    }

    @Override
    public View onInitFragment(View fragmentLayout, Bundle savedInstanceState) {

        // mIngoInfo must already be set by onCreate, since every view below reads from it.
        ViewCollections.set(mIngoImageViews, SET_IMAGEVIEWS, mIngoInfo);
        ViewCollections.set(mIngoTextViews, SET_TEXTVIEWS, mIngoInfo);
        mEnableIngo.setVisibility(mIngoInfo.mButtonEnabled ? View.VISIBLE : View.GONE);
        mEnableIngo.setText(mIngoInfo.mButtonTextResourceId);
        // The link is still set up below on pages where this line hides it.
        mLearnMoreTextView.setVisibility(mIngoInfo.mLearnMoreEnabled ? View.VISIBLE : View.GONE);

        // The ingo_learn_more string is rendered as HTML, and dressSpan gives each URL span in it
        // a click handler.
        SpannableTextUtils.setTextViewHTML(getActivity(), mLearnMoreTextView, getString(R.string.ingo_learn_more),
                new SpannableTextUtils.SpanDressing() {

                    @Override
                    public void dressSpan(final Context context, final SpannableStringBuilder strBuilder, final URLSpan span) {
                        SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {

                            @Override
                            public void onClick() {
                                String linkUrl = span.getURL();
                                // The tapped span's URL becomes the intent data for
                                // DisclaimerActivity, with a fixed title resource id under
                                // extra_title.
                                Intent intent = new Intent(getActivity(), DisclaimerActivity.class);
                                intent.setData(Uri.parse(linkUrl));
                                intent.putExtra("extra_title", R.string.home_empty_smart_purse_button_text);
                                startActivity(intent);
                            }
                        });
                    }
                });
        return fragmentLayout;
    }

    /******************************************************************************************
     * Helper class for Ingo Introduction pages.
     ******************************************************************************************/
    public static class IngoInfo implements Parcelable {

        public enum Type {
            INGO_INTRODUCTION_PAGE_ONE,
            INGO_INTRODUCTION_PAGE_TWO
        }

        public Type mType;
        public int mDrawableResourceId;
        public int mHeaderTextResourceId;
        public int mFirstDescriptionResourceId;
        public int mSecondDescriptionResourceId;
        public int mThirdDescriptionResourceId;
        public int mButtonTextResourceId;

        public boolean mThirdDescriptionVisible;
        public boolean mButtonEnabled;
        public boolean mLearnMoreEnabled;

        /**
         * Fields must be read in exactly the order writeToParcel writes them; one mismatch shifts
         * every later value.
         */
        public IngoInfo(Parcel in) {
            this.mType = (Type) in.readSerializable();
            this.mDrawableResourceId = in.readInt();
            this.mHeaderTextResourceId = in.readInt();
            this.mFirstDescriptionResourceId = in.readInt();
            this.mSecondDescriptionResourceId = in.readInt();
            this.mThirdDescriptionResourceId = in.readInt();
            this.mButtonTextResourceId = in.readInt();
            // Booleans travel as ints: true is written as 1 and any nonzero value reads back as
            // true, so mButtonEnabled goes true, then 1, then true.
            this.mThirdDescriptionVisible = in.readInt() != 0;
            this.mButtonEnabled = in.readInt() != 0;
            this.mLearnMoreEnabled = in.readInt() != 0;
        }

        public IngoInfo() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.mType);
            dest.writeInt(this.mDrawableResourceId);
            dest.writeInt(this.mHeaderTextResourceId);
            dest.writeInt(this.mFirstDescriptionResourceId);
            dest.writeInt(this.mSecondDescriptionResourceId);
            dest.writeInt(this.mThirdDescriptionResourceId);
            dest.writeInt(this.mButtonTextResourceId);
            dest.writeInt(this.mThirdDescriptionVisible ? 1 : 0);
            dest.writeInt(this.mButtonEnabled ? 1 : 0);
            dest.writeInt(this.mLearnMoreEnabled ? 1 : 0);
        }

        public static final Parcelable.Creator<IngoInfo> CREATOR = new Parcelable.Creator<IngoInfo>() {
            @Override
            public IngoInfo createFromParcel(Parcel source) {
                return new IngoInfo(source);
            }

            @Override
            public IngoInfo[] newArray(int size) {
                return new IngoInfo[size];
            }
        };
    }

    public interface IngoOnboardingFragmentListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onGetStartedPageClick();
    }
}
