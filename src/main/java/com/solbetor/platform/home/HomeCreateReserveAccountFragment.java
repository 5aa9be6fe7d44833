/*
 * Shows the screen for an empty reserve account. A button either opens an external-link
 * confirmation dialog and records a tracking action, or shows a no-access toast, depending on
 * getServeData().getCanCreateReserveAccount(). A coin falls into a piggy image, which squashes and
 * wobbles. The animation starts 250 ms after setup and again whenever the piggy is touched. The
 * mAnimating flag is set inside the posted runnable and cleared when the animator set ends, so
 * runs never overlap. Keyframes are given as frame numbers from 0 to 24 and turned into Keyframe
 * objects by mFrameHelper.
 */
package com.solbetor.platform.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solbetor.platform.AnimationFrameHelper;
import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ServeTrackingHelper;
import com.solbetor.platform.utils.TrackingHelper;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceButton;

import java.util.Hashtable;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;

public class HomeCreateReserveAccountFragment extends CIMPPlaceFragment<HomeCreateReserveAccountFragment.HomeReserveAccountFragmentListener> {

    public static String FRAGMENT_TAG = "HomeSubaccountFragment";
    public final static String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    /**
     * mFrameHelper is built with this count, and every keyframe list below ends at frame 24.
     */
    public final int ANIMATION_FRAME_TOTAL_COUNT = 24;
    /**
     * Set on the AnimatorSet, which applies it to both child animators, so the piggy and the coin
     * stay in step over 800 ms.
     */
    public final int ANIMATION_DURATION = 800;

    public AnimationFrameHelper mFrameHelper;

    /**
     * True from the moment a run starts until the AnimatorSet ends. loopAnimations drops requests
     * that arrive while it is true.
     */
    public boolean mAnimating = false;

    public ImageView mCoinImageView;
    public ImageView mPiggyImageView;

    public HomeActivity mHomeActivity;

    public int mNavigationItemPosition;

    // Reserve Account Interface
    public interface HomeReserveAccountFragmentListener extends CIMPPlaceFragmentListener {

    }

    /**
     * Stores the navigation position under the key that onCreate reads back.
     */
    public static HomeCreateReserveAccountFragment newInstance(int navigationItemPosition) {

        HomeCreateReserveAccountFragment reserveAccountFragment = new HomeCreateReserveAccountFragment();

        Bundle args = new Bundle();
        args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
        reserveAccountFragment.setArguments(args);

        return reserveAccountFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a HomeActivity. onResume needs
        // this field.
        mHomeActivity = (HomeActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public View onInitFragment(final View rootView, Bundle savedInstanceState) {
        TypefaceButton button = (TypefaceButton)rootView.findViewById(R.id.home__empty_reserve_account_create_reserve_button);
        mCoinImageView = (ImageView)rootView.findViewById(R.id.home__empty_reserve_account_piggy_coinr);
        mPiggyImageView = (ImageView)rootView.findViewById(R.id.home__empty_reserve_account_piggyy);

        // The display metrics let the helper convert dp values, as dipToPixels does in the coin
        // reset.
        mFrameHelper = new AnimationFrameHelper(getResources().getDisplayMetrics(), ANIMATION_FRAME_TOTAL_COUNT);

        // Initial state
        ViewHelper.setAlpha(mCoinImageView, 0.0f);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only this permission decides between the dialog (plus tracking) and the toast.
                if (getServeData().getCanCreateReserveAccount()){
                    // The external URL is read from a theme attribute string.
                    showCancelConfirmationDialog(rootView.getContext(), rootView.getContext().getString(
                            getAttributeResourceID(R.attr.StringHomeEmptyReserveveAccountExitPopupUrl)));

                    // Set Omniture tracking information
                    initTrackCreatePDA();
                } else {
                    showToast(rootView.getContext().getString(
                            getAttributeResourceID(R.attr.StringReserveAccountNoSecurityAccess)));
                }

            }
        });

        // Returning true consumes every touch event. Each event (down, move, up) calls
        // loopAnimations(0), but the mAnimating guard lets only one run start at a time.
        mPiggyImageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {

                loopAnimations(0);

                return true;
            }
        });

        // The first run starts 250 ms after the view is set up.
        loopAnimations(250);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);

        // Update action bar
        mHomeActivity.restorePreviousActionBarColors(Color.argb(103, 0, 0, 0));
        // The action bar colour restored just before is black with alpha 103 of 255, about 40
        // percent opaque.
        mHomeActivity.enableActionBarListMode();
    }

    public void showCancelConfirmationDialog(Context context, String externalLinkUrl) {
        // The title and message come from resources. The request code differs from the one used by
        // the smart purse screen.
        String resourceTitle = context.getString(R.string.home_empty_reserve_account_exit_popup_title);
        String resourceMessage = context.getString(
                getAttributeResourceID(R.attr.StringHomeEmptyReserveveAccountExitPopupMessage));
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), resourceTitle,
                resourceMessage, externalLinkUrl, BaseHomeActivity.OMNITURE_CREATE_PDA_CALLBACK);
    }

    private void loopAnimations(int delay) {

        // The Handler posts to the calling thread's Looper. The guard is checked when the runnable
        // runs, not when it is posted, so two quick posts still start only one run.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAnimating) return;

                mAnimating = true;
                runAnimations();
            }
        }, delay);
    }

    private void runAnimations() {

        // The piggy stays still until frame 10, then wobbles between about +5 and -4 degrees and
        // settles to 0 at frame 24.
        PropertyValuesHolder piggyAnimationRotation = PropertyValuesHolder.ofKeyframe("rotation",
                mFrameHelper.getKeyFrame(0, 0),
                mFrameHelper.getKeyFrame(10, 0),
                mFrameHelper.getKeyFrame(11, 2.5f),
                mFrameHelper.getKeyFrame(12, 5.0f),
                mFrameHelper.getKeyFrame(13, 0.5f),
                mFrameHelper.getKeyFrame(14, -4.0f),
                mFrameHelper.getKeyFrame(15, -2.0f),
                mFrameHelper.getKeyFrame(16, 3.0f),
                mFrameHelper.getKeyFrame(17, 5.0f),
                mFrameHelper.getKeyFrame(18, 1.0f),
                mFrameHelper.getKeyFrame(19, -3.0f),
                mFrameHelper.getKeyFrame(20, -2.0f),
                mFrameHelper.getKeyFrame(21, 0.0f),
                mFrameHelper.getKeyFrame(22, -1.0f),
                mFrameHelper.getKeyFrame(23, 0.5f),
                mFrameHelper.getKeyFrame(24, 0)
        );

        // A small downward bounce from frame 10 to 17, peaking at 2.0 on frame 12.
        PropertyValuesHolder piggyAnimationYTranslation = PropertyValuesHolder.ofKeyframe("translationY",
                mFrameHelper.getKeyFrame(0, 0),
                mFrameHelper.getKeyFrame(10, 0),
                mFrameHelper.getKeyFrame(11, 1.0f),
                mFrameHelper.getKeyFrame(12, 2.0f),
                mFrameHelper.getKeyFrame(13, 1.5f),
                mFrameHelper.getKeyFrame(14, 1.0f),
                mFrameHelper.getKeyFrame(15, 0.5f),
                mFrameHelper.getKeyFrame(16, 0.25f),
                mFrameHelper.getKeyFrame(17, 0),
                mFrameHelper.getKeyFrame(24, 0)
        );

        // The squash starts at frame 5 (0.96), the same frame where the coin reaches its lowest
        // point of 18, and recovers to 1.0 by frame 11.
        PropertyValuesHolder piggyAnimationYScale = PropertyValuesHolder.ofKeyframe("scaleY",
                mFrameHelper.getKeyFrame(0, 1.0f, false),
                mFrameHelper.getKeyFrame(4, 1.0f, false),
                mFrameHelper.getKeyFrame(5, 0.96f, false),
                mFrameHelper.getKeyFrame(6, 0.9625f, false),
                mFrameHelper.getKeyFrame(7, 0.9675f, false),
                mFrameHelper.getKeyFrame(8, 0.975f, false),
                mFrameHelper.getKeyFrame(9, 0.98f, false),
                mFrameHelper.getKeyFrame(10, 0.99f, false),
                mFrameHelper.getKeyFrame(11, 1.0f, false),
                mFrameHelper.getKeyFrame(24, 1.0f, false)
        );

        ObjectAnimator piggyAnimator = ObjectAnimator.ofPropertyValuesHolder(mPiggyImageView, piggyAnimationRotation,
                piggyAnimationYTranslation, piggyAnimationYScale);
        piggyAnimator.setInterpolator(new LinearInterpolator());

        // Reset piggy state after animation
        piggyAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The target is mPiggyImageView. scaleX is reset as well, even though it is not
                // animated here.
                View view = (View)((ObjectAnimator)animation).getTarget();

                ViewHelper.setRotation(view, 0.0f);
                ViewHelper.setTranslationY(view, 0.0f);
                ViewHelper.setScaleX(view, 1.0f);
                ViewHelper.setScaleY(view, 1.0f);
            }

        });

        // The coin is fully visible through frame 5 and gone by frame 6, so its jump back to -200
        // at frame 9 is never seen.
        PropertyValuesHolder coinAnimationAlpha = PropertyValuesHolder.ofKeyframe("alpha",
                mFrameHelper.getKeyFrame(0, 1.0f),
                mFrameHelper.getKeyFrame(1, 1.0f),
                mFrameHelper.getKeyFrame(5, 1.0f),
                mFrameHelper.getKeyFrame(6, 0.0f),
                mFrameHelper.getKeyFrame(24, 0.0f)
        );

        // The coin falls 80 from frame 0 to 1, then 34.5 per frame: -120, -85.5, -51, -16.5,
        // reaching 18 at frame 5.
        PropertyValuesHolder coinAnimation = PropertyValuesHolder.ofKeyframe("translationY",
                mFrameHelper.getKeyFrame(0, -200.0f),
                mFrameHelper.getKeyFrame(1, -120.0f),
                mFrameHelper.getKeyFrame(2, -85.5f),
                mFrameHelper.getKeyFrame(3, -51.0f),
                mFrameHelper.getKeyFrame(4, -16.5f),
                mFrameHelper.getKeyFrame(5, 18.0f),
                mFrameHelper.getKeyFrame(6, 0.0f),
                mFrameHelper.getKeyFrame(7, 0.0f),
                mFrameHelper.getKeyFrame(8, 0.0f),
                mFrameHelper.getKeyFrame(9, -200.0f),
                mFrameHelper.getKeyFrame(24, -200.0f)
        );

        ObjectAnimator coinAnimator = ObjectAnimator.ofPropertyValuesHolder(mCoinImageView, coinAnimationAlpha, coinAnimation);
        coinAnimator.setInterpolator(new LinearInterpolator());

        // Reset coin state after animation
        coinAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View)((ObjectAnimator)animation).getTarget();

                ViewHelper.setAlpha(view, 0.0f);
                // Hides the coin and puts it back at frame 0's offset of -200, converted with
                // dipToPixels.
                ViewHelper.setTranslationY(view, mFrameHelper.dipToPixels(-200.0f));
            }

        });

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag lets the next touch or loopAnimations call start a new run.
                mAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animatorSet.playTogether(piggyAnimator, coinAnimator);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.start();
    }

    @Override
    public int getLayout() {
        return R.layout.home__empty_reserve_account;
    }

    @Override
    public int getFragmentTitleResource() {
        return 0;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private void initTrackCreatePDA()  {
        Hashtable<String, Object> dictionary = TrackingHelper.getDictionary();
        // With a prefix value P, the action becomes "Create>P" and the page becomes "P:Dashboard".
        String rmAction = "Create>" + getResources().getString(getAttributeResourceID(R.attr.StringOmniturePdaPrefix));
        String currentPage = getResources().getString(getAttributeResourceID(R.attr.StringOmniturePdaPrefix)) + ":" + "Dashboard";
        ServeTrackingHelper.setRMAction(rmAction, currentPage, dictionary);
    }
}
