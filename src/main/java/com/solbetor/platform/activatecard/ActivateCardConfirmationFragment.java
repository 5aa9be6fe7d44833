/*
 * Shows the activation confirmation: a header message, the owner's full name and a masked card
 * number are read from the fragment arguments. The card view starts 600 dip above its place and
 * becomes visible. After a 350 ms delay a keyframe animator drops it into place while it rotates
 * to -3 degrees. mActivity must be set by onAttach before onInitFragment runs, because the brand
 * background is looked up with it.
 */
package com.solbetor.platform.activatecard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.solbetor.platform.AnimationFrameHelper;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPConfirmationFragment;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.widget.AutoResizeTextView;
import com.solbetor.platform.widget.TypefaceTextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.animation.AnimatorProxy;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.Keyframe;

/**
 * Receives the header message, full name and last five digits under the keys the activity fills in
 * its response handler.
 */
public class ActivateCardConfirmationFragment extends CIMPConfirmationFragment {

    /**
     * Tag for the card bundle retrieved from the intent.
     */
    public final static String EXTRA_CARD_LAST_FIVE_DIGITS = "EXTRA_CARD_LAST_FIVE_DIGITS";

    /**
     * Tag for the full name bundle retrieved from the intent.
     */
    public final static String EXTRA_FULL_NAME = "EXTRA_FULL_NAME";

    /**
     * Number of frames in the card animation.
     */
    public final int ANIMATION_FRAME_TOTAL_COUNT = 35;

    /**
     * Card Animation duration.
     */
    public final int ANIMATION_DURATION = 1000;

    /**
     * Card number field reference.
     */
    public TypefaceTextView mCardField;

    /**
     * Card Parent reference.
     */
    public RelativeLayout mCardParent;

    /**
     * Full name reference.
     */
    public AutoResizeTextView mUserName;

    /**
     * Object Animator for the card.
     */
    public ObjectAnimator mCardObjectAnimator;

    /**
     * Confirmation title text view.
     */
    public TypefaceTextView mCommonConfirmLabelTitle;

    /**
     * Animation Frame Helper.
     */
    public AnimationFrameHelper mFrameHelper;

    /**
     * Activity reference.
     */
    public CIMPBaseActivity mActivity;

    /**
     * Creates a new instance with the given arguments.
     * 
     * @param args
     *            Bundle arguments.
     * @return ActivateCardConfirmationFragment newInstance.
     */
    public static ActivateCardConfirmationFragment newInstance(Bundle args) {
        // The arguments set here are read in onInitFragment, which calls
        // getArguments().containsKey and so needs a non-null bundle.
        ActivateCardConfirmationFragment fragment = new ActivateCardConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {

        // Every view below is looked up in the view returned by the parent class.
        View mView = super.onInitFragment(view, savedInstanceState);
        mCardParent = (RelativeLayout) mView.findViewById(R.id.activate_card_card_parent);
        mCardField = (TypefaceTextView) mView.findViewById(R.id.activate_card_enter_number_textfield_one);
        mUserName = (AutoResizeTextView) mView.findViewById(R.id.activate_card_enter_number_label_name);
        mCommonConfirmLabelTitle = (TypefaceTextView) mView.findViewById(R.id.common_confirm_label_title);
        // The last keyframes below use index 35, the same count passed here.
        mFrameHelper = new AnimationFrameHelper(getResources().getDisplayMetrics(), ANIMATION_FRAME_TOTAL_COUNT);

        if (getArguments().containsKey("extra_header_message")) {
            // The header is parsed as HTML, so markup in the message string is rendered rather
            // than shown as text.
            mCommonConfirmLabelTitle.setText(Html.fromHtml(getBundleString("extra_header_message", "")));
        }

        if (getArguments().containsKey(EXTRA_FULL_NAME)) {
            mUserName.setText(getBundleString(EXTRA_FULL_NAME, ""));
        }

        if (getArguments().containsKey(EXTRA_CARD_LAST_FIVE_DIGITS)) {

            // Five digits produce a 17-character label such as "XXXX XXXXXX 12345"; an empty
            // default leaves only the mask.
            mCardField.setText(new StringBuilder("XXXX XXXXXX ").append(
                    getBundleString(EXTRA_CARD_LAST_FIVE_DIGITS, "")).toString());
        }

        // Start the card above its final position.
        float startY = mFrameHelper.dipToPixels(-600F);
        // The nineoldandroids proxy is needed where View.setY is unavailable; either path places
        // the card at the same -600 dip as the first translation keyframe, so the animation starts
        // without a jump.
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(mCardParent).setY(startY);
        } else {
            mCardParent.setY(startY);
        }

        mCardParent.setVisibility(View.VISIBLE);
        // The card is rendered into a drawing cache before it starts moving.
        mCardParent.setDrawingCacheEnabled(true);
        mCardParent.buildDrawingCache();

        // The Handler posts to the thread that created it, so applyAnimation runs there 350 ms
        // after the view is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                applyAnimation();
            }
        }, 350);

        // The card background is chosen from the brand ID; this uses mActivity, which onAttach
        // sets.
        mCardParent.setBackgroundResource(MultiSKUHelper.sInstance.getActivateCardImage(getServeData().getBrandID(), mActivity)
                .getmActivateCardConfirmImage());

        return mView;
    }

    /**
     * Build a animation object.
     */
    private void applyAnimation() {
        // The animator is built only once; later calls reuse it and just start it again.
        if (mCardObjectAnimator == null) {
            // Generate key frames.
            PropertyValuesHolder translationHoler = PropertyValuesHolder.ofKeyframe("translationY",
                    new Keyframe[] { mFrameHelper.getKeyFrame(0F, -600F), mFrameHelper.getKeyFrame(1F, -221F),
                            mFrameHelper.getKeyFrame(2F, -221F), mFrameHelper.getKeyFrame(3F, -189F), mFrameHelper.getKeyFrame(4F, -157F),
                            mFrameHelper.getKeyFrame(5F, -125F), mFrameHelper.getKeyFrame(6F, -95F), mFrameHelper.getKeyFrame(7F, -69F),
                            mFrameHelper.getKeyFrame(8F, -49F), mFrameHelper.getKeyFrame(9F, -36F), mFrameHelper.getKeyFrame(10F, -29F),
                            mFrameHelper.getKeyFrame(11F, -24F), mFrameHelper.getKeyFrame(12F, -20F), mFrameHelper.getKeyFrame(13F, -17F),
                            mFrameHelper.getKeyFrame(14F, -15F), mFrameHelper.getKeyFrame(15F, -13F), mFrameHelper.getKeyFrame(16F, -11F),
                            mFrameHelper.getKeyFrame(17F, -9F), mFrameHelper.getKeyFrame(18F, -8F), mFrameHelper.getKeyFrame(19F, -7F),
                            mFrameHelper.getKeyFrame(20F, -6F), mFrameHelper.getKeyFrame(21F, -6F), mFrameHelper.getKeyFrame(22F, -5F),
                            mFrameHelper.getKeyFrame(23F, -4F), mFrameHelper.getKeyFrame(24F, -4F), mFrameHelper.getKeyFrame(25F, -3F),
                            mFrameHelper.getKeyFrame(26F, -3F), mFrameHelper.getKeyFrame(27F, -2F), mFrameHelper.getKeyFrame(28F, -2F),
                            mFrameHelper.getKeyFrame(29F, -2F), mFrameHelper.getKeyFrame(30F, -1F), mFrameHelper.getKeyFrame(31F, -1F),
                            mFrameHelper.getKeyFrame(32F, -1F), mFrameHelper.getKeyFrame(33F, -0F), mFrameHelper.getKeyFrame(34F, -0F),
                            mFrameHelper.getKeyFrame(ANIMATION_FRAME_TOTAL_COUNT, -0F), });

            // Rotation eases from 0 to -3 degrees by frame 25 and holds -3 from there to frame 35.
            PropertyValuesHolder rotationHoler = PropertyValuesHolder.ofKeyframe("rotation", new Keyframe[] {
                    mFrameHelper.getKeyFrame(0, -0.0F), mFrameHelper.getKeyFrame(1, -0F), mFrameHelper.getKeyFrame(2, -0.1F),
                    mFrameHelper.getKeyFrame(3, -0.2F), mFrameHelper.getKeyFrame(4, -0.4F), mFrameHelper.getKeyFrame(5, -0.5F),
                    mFrameHelper.getKeyFrame(6, -0.7F), mFrameHelper.getKeyFrame(7, -0.9F), mFrameHelper.getKeyFrame(8, -1.1F),
                    mFrameHelper.getKeyFrame(9, -1.4F), mFrameHelper.getKeyFrame(10, -1.6F), mFrameHelper.getKeyFrame(11, -1.8F),
                    mFrameHelper.getKeyFrame(12, -1.9F), mFrameHelper.getKeyFrame(13, -2.1F), mFrameHelper.getKeyFrame(14, -2.2F),
                    mFrameHelper.getKeyFrame(15, -2.3F), mFrameHelper.getKeyFrame(16, -2.4F), mFrameHelper.getKeyFrame(17, -2.5F),
                    mFrameHelper.getKeyFrame(18, -2.5F), mFrameHelper.getKeyFrame(19, -2.6F), mFrameHelper.getKeyFrame(20, -2.7F),
                    mFrameHelper.getKeyFrame(21, -2.8F), mFrameHelper.getKeyFrame(22, -2.8F), mFrameHelper.getKeyFrame(23, -2.9F),
                    mFrameHelper.getKeyFrame(24, -2.9F), mFrameHelper.getKeyFrame(25, -3F), mFrameHelper.getKeyFrame(35, -3F), });

            // Both holders drive the same animator, so translation and rotation run together over
            // one duration on mCardParent.
            mCardObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mCardParent, new PropertyValuesHolder[] { translationHoler,
                    rotationHoler });

            // The interpolator is linear because the easing is already built into the keyframe
            // values: for example the drop goes -600, -221, -221, -189, and the steps shrink to 0
            // by frame 33.
            mCardObjectAnimator.setInterpolator(new LinearInterpolator());

            mCardObjectAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {

                    // The target is the card parent the animator was built for.
                    View target = (View) ((ObjectAnimator) animation).getTarget();

                    // Settle the card at its final resting position.
                    ViewHelper.setRotation(target, -3F);

                    // The end values repeat the last keyframes, -3 degrees and 0 dip, so the card
                    // rests exactly there however the animation ends.
                    ViewHelper.setTranslationY(target, mFrameHelper.dipToPixels(0F));

                }
            });

            // This single 1000 ms duration covers every keyframe of both holders.
            mCardObjectAnimator.setDuration(ANIMATION_DURATION);
        }

        mCardObjectAnimator.start();
    }

    @Override
    public int getLayout() {
        return R.layout.activate_card_confirmation_fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be a CIMPBaseActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (CIMPBaseActivity) activity;
    }
}
