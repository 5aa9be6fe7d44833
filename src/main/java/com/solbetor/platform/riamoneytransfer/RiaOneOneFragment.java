/*
 * Shows one onboarding page whose images, texts and button all come from a RiaInfo passed as an
 * argument. newInstance packs the RiaInfo and the transfer-to-others flag into the arguments.
 * onCreate reads the RiaInfo back, from saved state when present, and onInitFragment pushes it
 * into the bound views through the two Setter objects. The button forwards to the host's
 * RiaOneOnePageListner callback. RiaInfo is a Parcelable whose read order and write order must
 * stay in step.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Fragment implementation representing the Onboarding Experience which is responsible of details to
 * be shown within its body.
 */
public class RiaOneOneFragment extends CIMPActionFragment<RiaOneOneFragment.RiaOneOnePageListner> {

    public final static String FRAGMENT_TAG = "RiaOneOneFragment";

    /**
     * Order matters: index 0 is riaImage and index 1 is buttonRiaImage, and the setters address
     * them by these indices.
     */
    @BindViews({ R.id.riaImage, R.id.buttonRiaImage })
    public List<ImageView> mRiaImageViews;

    /**
     * Index 0 is the header and indices 1 to 3 are the three descriptions, in the order listed
     * here.
     */
    @BindViews({ R.id.riaHeader, R.id.riaDescriptionOne, R.id.riaDescriptionTwo, R.id.riaDescriptionThree })
    public List<TypefaceTextView> mRiaTextViews;

    @BindView(R.id.enable_ria_button) public TypefaceButton mEnableRia;

    /**
     * Key for the RiaInfo in both the arguments and the saved state.
     */
    public static final String RIA_INFO = "ria_info";

    private static final String IS_MONEY_TRANSFER_CLICKED = "is_money_transfer_clicked";

    /**
     * This is static, so it holds the value from the most recent newInstance call. The title
     * reads the per-instance argument when present. It is not part of the saved state.
     */
    public static boolean mIsMoneyTransferClicked = false;

    public RiaInfo mRiaInfo;

    @Override
    public int getLayout() {
        return R.layout.ria_one_one_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        Bundle args = getArguments();
        // This instance's argument is preferred, so pages built with different flags each keep
        // their own title. The static value is used only when the argument is absent.
        boolean isMoneyTransferClicked = args != null && args.containsKey(IS_MONEY_TRANSFER_CLICKED)
                ? args.getBoolean(IS_MONEY_TRANSFER_CLICKED) : mIsMoneyTransferClicked;
        if(isMoneyTransferClicked) {
            return R.string.ria_money_transfer_101_page_header;
        } else {
            return R.string.ria_header_text;
        }
    }

    public interface RiaOneOnePageListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onOneOOnePageActionClick();
    }

    @OnClick(R.id.enable_ria_button)
    public void onButtonClick() {
        // Forwards the tap to the listener from getCallback(). RiaOnboardingActivity implements it
        // by recording the mode and finishing.
        getCallback().onOneOOnePageActionClick();
    }

    /**
     * ViewCollections.set calls this once per image view, but each call writes both views from
     * riaInfo, so the second call repeats the same values. Both drawable IDs must resolve, even
     * when the second image is hidden.
     */
    public final Setter<ImageView, RiaInfo> SET_IMAGEVIEWS = new Setter<ImageView, RiaInfo>() {
        @Override
        public void set(ImageView imageview, RiaInfo riaInfo, int index) {
           mRiaImageViews.get(0).setImageDrawable(ContextCompat.getDrawable(getContext(), riaInfo
                   .mDrawableResourceId));
            mRiaImageViews.get(1).setVisibility(riaInfo.mRiaDrawableVisible ? View.VISIBLE : View.GONE);
            mRiaImageViews.get(1).setImageDrawable(getResources().getDrawable(riaInfo.mRiaDrawableResourceId));
        }
    };

    /**
     * As with SET_IMAGEVIEWS, each call fills all four text views. Description two is hidden when
     * its resolved text is empty, so a page hides it through an empty string resource. Its ID and
     * the third ID must still be valid, since both are resolved whatever the visibility.
     */
    public final Setter<TypefaceTextView, RiaInfo> SET_TEXTVIEWS = new Setter<TypefaceTextView, RiaInfo>() {
        @Override
        public void set(TypefaceTextView riaTextView, RiaInfo riaInfo, int index) {
            mRiaTextViews.get(0).setText(riaInfo.mHeaderTextResourceId);
            mRiaTextViews.get(1).setText(riaInfo.mFirstDescriptionResourceId);
            CharSequence descriptionTwo = getResources().getText(riaInfo.mSecondDescriptionResourceId);
            mRiaTextViews.get(2).setVisibility(TextUtils.isEmpty(descriptionTwo) ? View.GONE : View.VISIBLE);
            mRiaTextViews.get(2).setText(descriptionTwo);
            mRiaTextViews.get(3).setVisibility(riaInfo.mThirdDescriptionVisible ? View.VISIBLE : View.GONE);
            mRiaTextViews.get(3).setText(riaInfo.mThirdDescriptionResourceId);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments when it holds RIA_INFO.
        if(savedInstanceState!= null && savedInstanceState.containsKey(RIA_INFO)) {
            mRiaInfo = savedInstanceState.getParcelable(RIA_INFO);
        } else {
            // The arguments must exist here, which holds when the fragment is created through
            // newInstance.
            mRiaInfo = getArguments().getParcelable(RIA_INFO);
        }
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // mRiaInfo must be non-null by now, so a null RiaInfo passed to newInstance fails at this
        // point.
        ViewCollections.set(mRiaImageViews, SET_IMAGEVIEWS, mRiaInfo);
        ViewCollections.set(mRiaTextViews, SET_TEXTVIEWS, mRiaInfo);
        mEnableRia.setVisibility(mRiaInfo.mButtonEnabled ? View.VISIBLE : View.GONE);
        mEnableRia.setText(mRiaInfo.mButtonTextResourceId);
        return view;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    public static RiaOneOneFragment newInstance(RiaInfo riaInfo, boolean isTransferToOthers) {
        final RiaOneOneFragment fragment = new RiaOneOneFragment();
        // Sets the shared static before the fragment is attached. The title reads the flag stored
        // in this instance's arguments.
        mIsMoneyTransferClicked = isTransferToOthers;
        // The flag also goes into the arguments, which survive fragment recreation, unlike the
        // static field.
        Bundle bundle = new Bundle();
        bundle.putParcelable(RIA_INFO, riaInfo);
        bundle.putBoolean(IS_MONEY_TRANSFER_CLICKED, isTransferToOthers);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Describes one onboarding page through resource IDs and visibility flags. Instances reach the
     * fragment through its arguments.
     */
    public static class RiaInfo implements Parcelable {

        public enum Type {
            ONE_ONE_PAGE_ONE,
            ONE_ONE_PAGE_TWO
        }

        public Type mType;

        @DrawableRes
        public int mDrawableResourceId;

        @DrawableRes
        public int mRiaDrawableResourceId;

        @StringRes
        public int mHeaderTextResourceId;

        @StringRes
        public int mFirstDescriptionResourceId;

        @StringRes
        public int mSecondDescriptionResourceId;

        @StringRes
        public int mThirdDescriptionResourceId;

        @StringRes
        public int mButtonTextResourceId;

        public boolean mThirdDescriptionVisible;

        public boolean mRiaDrawableVisible;

        public boolean mButtonEnabled;

        /**
         * Reads fields in exactly the order writeToParcel writes them. A new field must be added
         * at the same position in both methods.
         */
        public RiaInfo(Parcel in) {
            mType = (Type) in.readSerializable();
            mDrawableResourceId = in.readInt();
            mRiaDrawableResourceId = in.readInt();
            mHeaderTextResourceId = in.readInt();
            mFirstDescriptionResourceId = in.readInt();
            mSecondDescriptionResourceId = in.readInt();
            mThirdDescriptionResourceId = in.readInt();
            mButtonTextResourceId = in.readInt();
            // Booleans travel as ints: writeToParcel writes 1 or 0, and any nonzero value reads
            // back as true.
            mThirdDescriptionVisible = in.readInt() != 0;
            mRiaDrawableVisible = in.readInt() != 0;
            mButtonEnabled = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mType);
            dest.writeInt(mDrawableResourceId);
            dest.writeInt(mRiaDrawableResourceId);
            dest.writeInt(mHeaderTextResourceId);
            dest.writeInt(mFirstDescriptionResourceId);
            dest.writeInt(mSecondDescriptionResourceId);
            dest.writeInt(mThirdDescriptionResourceId);
            dest.writeInt(mButtonTextResourceId);
            dest.writeInt(mThirdDescriptionVisible ? 1 : 0);
            dest.writeInt(mRiaDrawableVisible ? 1 : 0);
            dest.writeInt(mButtonEnabled ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RiaInfo> CREATOR = new Creator<RiaInfo>() {
            @Override
            public RiaInfo createFromParcel(Parcel in) {
                return new RiaInfo(in);
            }

            @Override
            public RiaInfo[] newArray(int size) {
                return new RiaInfo[size];
            }
        };

        /**
         * Leaves every resource ID at 0 and every flag false. Callers must set every ID the
         * fragment resolves before the page is shown.
         */
        public RiaInfo(){}

    }
}
