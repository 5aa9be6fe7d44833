/*
 * Shows a prompt screen for creating a sub account, with a boy and a girl image that play a short
 * keyframed bounce. onInitFragment wires the views and then calls loopAnimations, which posts a
 * delayed runnable. That runnable checks and sets the shared mAnimating flag, then calls
 * runAnimations, which builds both animators, plays them together in one AnimatorSet and clears
 * the flag when the set ends. Tapping the button either opens a link dialog and records a tracking
 * action, or shows a toast when sub account creation is not allowed.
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

/**
 *	Fragment that prompts the user to create a sub account
 */
public class HomeCreateSubaccountFragment extends CIMPPlaceFragment<HomeCreateSubaccountFragment.HomeSubaccountFragmentListener>
{

	/** Computer friendly name for this fragment */
	public static String FRAGMENT_TAG = "HomeSubaccountFragment";

	/** Key to save the navigation item position */
	public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

	/** The parent ImageView to tie animations to */
	public ImageView mParentImageView;

	/** The boy ImageView to animate */
	public ImageView mBoyImageView;

	/** The girl ImageView to animate */
	public ImageView mGirlImageView;

	/**
	 * Built in onInitFragment from the display metrics and the frame count, before loopAnimations
	 * first posts, so runAnimations always finds it set.
	 */
	public AnimationFrameHelper mFrameHelper;

	/**
	 * Keyframe frame numbers passed to getKeyFrame run from 0 up to this count, and both figures
	 * place their last keyframe at frame 24.
	 */
	public final int ANIMATION_FRAME_TOTAL_COUNT = 24;

	/**
	 * Milliseconds for a whole run, applied to the AnimatorSet rather than to each animator.
	 */
	public final int ANIMATION_DURATION = 1000;

	/**
	 * Instance of the activity this is attached to
	 */
	public HomeActivity mHomeActivity;

	/** Position in the navigation drawer */
	public int mNavigationItemPosition;

	/**
	 * Casts the host to HomeActivity, so attaching to any other activity throws
	 * ClassCastException; onResume relies on this reference.
	 */
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		// save instance of activity
		mHomeActivity = (HomeActivity) activity;
	}

	/**
	 * Reads the position from the arguments, so the fragment must be built through newInstance:
	 * without arguments getArguments returns null and this method throws.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// do not retain this fragment across configuration changes
		setRetainInstance(false);

		// save the position
		mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
	}

	@Override
	public int getLayout()
	{
		return R.layout.home__empty_subaccount;
	}

	@Override
	public int getFragmentTitleResource()
	{
		return 0;
	}

	/**
	 * The frame helper is created before the first loopAnimations call, so the delayed run can
	 * build its keyframes.
	 */
	@Override
	public View onInitFragment(View rootView, Bundle savedInstanceState)
	{
		TypefaceButton mAddSubaccountTextView = (TypefaceButton) rootView.findViewById(R.id.home_empty_create_subaccount_button);
		mBoyImageView = (ImageView) rootView.findViewById(R.id.home_empty_subaccount_boy);
		mGirlImageView = (ImageView) rootView.findViewById(R.id.home_empty_subaccount_girl);
		mParentImageView = (ImageView) rootView.findViewById(R.id.home_empty_subaccount_parents);

		mFrameHelper = new AnimationFrameHelper(getResources().getDisplayMetrics(), ANIMATION_FRAME_TOTAL_COUNT);

		// Every touch event on the parents image, not only the first, requests a run with no
		// delay. Returning true consumes the gesture so later events keep arriving, and the
		// mAnimating guard drops any request made during a run.
		mParentImageView.setOnTouchListener(
			new View.OnTouchListener()
			{
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent)
				{
					loopAnimations(0);
					return true;
				}
			}
		);

		mAddSubaccountTextView.setOnClickListener(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// When creation is allowed, the dialog gets a url read through a theme
					// attribute and the tracking action is recorded. Otherwise only a toast with
					// the no-access string appears and nothing is tracked.
					if (getServeData().getCanCreateSubAccount())
					{
						showCancelConfirmationDialog(rootView.getContext(), rootView.getContext().getString(
							getAttributeResourceID(R.attr.StringHomeEmptySubAccountExitPopupUrl)));
						initTrackCreateSubaccount();
					}
					else
					{
						showToast(rootView.getContext().getString(getAttributeResourceID(R.attr.StringHomeEmptySubAccountNoSecurityAccess)));
					}
				}
			}
		);

		// The first run starts 250 ms after the view is built, with no touch needed.
		loopAnimations(250);

		return rootView;
	}

	/**
	 * Runs each time the fragment returns to the foreground. Color.argb(103, 0, 0, 0) is black at
	 * alpha 103 of 255, roughly 40 percent opacity.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);

		// attempt to try to restore the original color before this page was loaded
		mHomeActivity.restorePreviousActionBarColors(Color.argb(103, 0, 0, 0));

		// set the list mode determined from the empty fragment
		mHomeActivity.enableActionBarListMode();
	}

	/**
	 * The title comes from a plain string resource, while the message comes through a theme
	 * attribute. Both go to DialogHelper's modal dialog together with the url and the callback
	 * constant.
	 */
	public void showCancelConfirmationDialog(Context context, String url)
	{
		String lTitle = context.getString(R.string.home_empty_subaccount_exit_popup_title);
		String lMsg = context.getString(getAttributeResourceID(R.attr.StringHomeEmptySubAccountExitPopupMessage));

		DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), lTitle, lMsg, url,
			BaseHomeActivity.OMNITURE_CREATE_SUBACCOUNT_CALLBACK);
	}

	/**
	 * Supplies the argument that onCreate reads. For example, newInstance(3) stores 3 under
	 * NAVIGATION_ITEM_POSITION, which onResume later passes to updateHighlightedNavigationItem.
	 */
	public static HomeCreateSubaccountFragment newInstance(int navigationItemPosition)
	{
		HomeCreateSubaccountFragment lHomeCreateSubaccountFragment = new HomeCreateSubaccountFragment();
		Bundle args = new Bundle();
		args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
		lHomeCreateSubaccountFragment.setArguments(args);
		return lHomeCreateSubaccountFragment;
	}

	public interface HomeSubaccountFragmentListener extends CIMPPlaceFragmentListener
	{
	}

	@Override
	public String getFragmentTag()
	{
		return FRAGMENT_TAG;
	}

	/**
	 * Method that runs the animations
	 */
	private void runAnimations()
	{
		/*
		 * BOY_IMAGE_VIEW: scale: 0. 1.00 0% 1. 1.00 4.2% 2. 0.99 8.3% 3. 0.975 12.5% 4. 0.96 16.7% 5. 0.955 20.8% 6. 0.95 25% 7. 0.955 29.2% 8.
		 * 0.975 33.3% 9. 0.99 37.5% 10. 1.00 41.7% 15. 1.00 62.5% 16. 0.94 66.7% 17. 0.95 70.8% 18. 0.97 75% 19. 0.99 79.2% 20. 1.00 83.3% 24. 1.00
		 * 100% translationY: 1. 0. 4.2% 6. 0. 25% 7. -1. 29.2% 8. -7. 33.3% 9. -14 37.5% 10. -17 41.7% 11. -17 45.8% 12. -16 50% 13. -16 54.2% 14.
		 * -12 58.3% 15. -3 62.5% 16. 0. 66.7% 17. 0. 70.8% rotation: 0. 0.00 0 1. 0.00 4.2% 8. 0.00 33.3% 9. 1.50 37.5% 10. 3.00 41.7% 11. 2.70
		 * 45.8% 12. 2.00 50% 13. 1.00 54.2% 14. 0.50 58.3% 15. 0.00 62.5% 24. 0.00 100%
		 */
		PropertyValuesHolder lScaleAnimatorYBoy = PropertyValuesHolder.ofKeyframe(
			"scaleY",
			mFrameHelper.getKeyFrame(0, 1f, false), mFrameHelper.getKeyFrame(1, 1f, false), mFrameHelper.getKeyFrame(2, .99f, false),
			mFrameHelper.getKeyFrame(3, .975f, false), mFrameHelper.getKeyFrame(4, .96f, false), mFrameHelper.getKeyFrame(5, .955f, false),
			mFrameHelper.getKeyFrame(6, .95f, false), mFrameHelper.getKeyFrame(7, .955f, false), mFrameHelper.getKeyFrame(8, .975f, false),
			mFrameHelper.getKeyFrame(9, .99f, false), mFrameHelper.getKeyFrame(10, 1f, false), mFrameHelper.getKeyFrame(15, 1f, false),

			mFrameHelper.getKeyFrame(16, .94f, false), mFrameHelper.getKeyFrame(17, .95f, false), mFrameHelper.getKeyFrame(18, .97f, false),
			mFrameHelper.getKeyFrame(19, .99f, false), mFrameHelper.getKeyFrame(20, 1f, false), mFrameHelper.getKeyFrame(24, 1f, false));

		// Translation and rotation use the two-argument getKeyFrame, while scale uses the
		// three-argument form with false. The boy rests at 0 until frame 6, rises to -17 at frames
		// 10 and 11, and is back at 0 by frame 16.
		PropertyValuesHolder lTranslateAnimatorYBoy = PropertyValuesHolder.ofKeyframe(
			"translationY",
			mFrameHelper.getKeyFrame(1, 0), mFrameHelper.getKeyFrame(6, 0), mFrameHelper.getKeyFrame(7, -1),
			mFrameHelper.getKeyFrame(8, -7), mFrameHelper.getKeyFrame(9, -14), mFrameHelper.getKeyFrame(10, -17),
			mFrameHelper.getKeyFrame(11, -17), mFrameHelper.getKeyFrame(12, -16), mFrameHelper.getKeyFrame(13, -16),
			mFrameHelper.getKeyFrame(14, -12), mFrameHelper.getKeyFrame(15, -3), mFrameHelper.getKeyFrame(16, 0),
			mFrameHelper.getKeyFrame(17, 0),

			mFrameHelper.getKeyFrame(24, 0));

		// The boy tilts positively, peaking at 3 at frame 10 while near the top of his lift, and
		// is level again from frame 15 to the end.
		PropertyValuesHolder lRotateAnimatorBoy = PropertyValuesHolder.ofKeyframe(
			"rotation",
			mFrameHelper.getKeyFrame(0, 0), mFrameHelper.getKeyFrame(1, 0), mFrameHelper.getKeyFrame(8, 0),
			mFrameHelper.getKeyFrame(9, 1.5f), mFrameHelper.getKeyFrame(10, 3), mFrameHelper.getKeyFrame(11, 2.7f),
			mFrameHelper.getKeyFrame(12, 2), mFrameHelper.getKeyFrame(13, 1), mFrameHelper.getKeyFrame(14, .5f),
			mFrameHelper.getKeyFrame(15, 0),

			mFrameHelper.getKeyFrame(24, 0));

		// One ObjectAnimator drives all three properties of the boy image at once. The linear
		// interpolator leaves the spacing of the keyframe values as the only easing.
		ObjectAnimator lBoyAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(mBoyImageView, lScaleAnimatorYBoy, lTranslateAnimatorYBoy, lRotateAnimatorBoy);
		lBoyAnimatorSet.setInterpolator(new LinearInterpolator());

		lBoyAnimatorSet.addListener(
			new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					// Puts translation, rotation and both scales back to rest when the animator
					// ends, so the next run starts from an untransformed image.
					View target = (View) ((ObjectAnimator) animation).getTarget();
					ViewHelper.setTranslationY(target, 0);
					ViewHelper.setRotation(target, 0);
					ViewHelper.setScaleX(target, 1);
					ViewHelper.setScaleY(target, 1);
				}
			}
		);
		/*
		 * GIRL_IMAGE_VIEW: 24 frames scale 0. 1.00 0% 4. 1.00 16.7% 5. 0.99 20.8% 6. 0.98 25% 7. 0.975 29.2% 8. 0.96 33.3% 9. 0.955 37.5% 10.
		 * 0.95 41.7% 11. 0.96 45.8% 12. 0.975 50% 13. 0.99 54.2% 14. 1.00 58.3% 19. 1.00 79.2% 20. 0.94 83.3% 21. 0.95 87.5% 22. 0.97 91.7% 23.
		 * 0.99 95.8% 24. 1.00 100%
		 * 
		 * translationY 0. 0. 0% 10. 0. 41.7% 11. -.5 45.8% 12. -3 50% 13. -6 54.2% 14. -7.5 58.3% 15. -7 62.5% 16. -6.5 66.7% 17. -6 70.8% 18.
		 * -5 75% 19. -.5 79.2% 20. 0. 83.3% 24. 0. 100%
		 * 
		 * rotation 0. 0 0% 12. 0.00 50% 13. -1.50 54.2% 14. -3.00 58.3% 15. -2.50 62.5% 16. -2.00 66.7% 17. -1.50 70.8% 18. -.75 75% 19. -.25 79.2%
		 * 20. 0.00 83.3% 24. 0.00 100%
		 */
		PropertyValuesHolder lScaleAnimatorYGirl = PropertyValuesHolder.ofKeyframe(
			"scaleY",
			mFrameHelper.getKeyFrame(0, 1f, false), mFrameHelper.getKeyFrame(4, 1f, false), mFrameHelper.getKeyFrame(5, .99f, false),
			mFrameHelper.getKeyFrame(6, .98f, false), mFrameHelper.getKeyFrame(7, .975f, false), mFrameHelper.getKeyFrame(8, .96f, false),
			mFrameHelper.getKeyFrame(9, .955f, false), mFrameHelper.getKeyFrame(10, .95f, false), mFrameHelper.getKeyFrame(11, .96f, false),
			mFrameHelper.getKeyFrame(12, .975f, false), mFrameHelper.getKeyFrame(13, .99f, false), mFrameHelper.getKeyFrame(14, 1f, false),
			mFrameHelper.getKeyFrame(19, 1f, false),

			mFrameHelper.getKeyFrame(20, .94f, false), mFrameHelper.getKeyFrame(21, .95f, false), mFrameHelper.getKeyFrame(22, .97f, false),
			mFrameHelper.getKeyFrame(23, .99f, false), mFrameHelper.getKeyFrame(24, 1f, false));

		// The girl's motion follows the boy's about four frames later and smaller. Her scaleY
		// bottoms at .95 at frame 10 instead of frame 6, and her lift peaks at -7.5 at frame 14
		// instead of -17 at frame 10.
		PropertyValuesHolder lTranslateAnimatorYGirl =
			PropertyValuesHolder.ofKeyframe(
				"translationY",
				mFrameHelper.getKeyFrame(0, 0), mFrameHelper.getKeyFrame(10, 0), mFrameHelper.getKeyFrame(11, -.5f),
				mFrameHelper.getKeyFrame(12, -3), mFrameHelper.getKeyFrame(13, -6), mFrameHelper.getKeyFrame(14, -7.5f),
				mFrameHelper.getKeyFrame(15, -7), mFrameHelper.getKeyFrame(16, -6.5f), mFrameHelper.getKeyFrame(17, -6),
				mFrameHelper.getKeyFrame(18, -5), mFrameHelper.getKeyFrame(19, -.5f), mFrameHelper.getKeyFrame(20, -0f),

				mFrameHelper.getKeyFrame(24, -0f));

		// The girl tilts the opposite way to the boy, down to -3 at frame 14, and is level again
		// from frame 20.
		PropertyValuesHolder lRotateAnimatorGirl = PropertyValuesHolder.ofKeyframe(
			"rotation",
			mFrameHelper.getKeyFrame(0, 0), mFrameHelper.getKeyFrame(12, 0), mFrameHelper.getKeyFrame(13, -1.5f),
			mFrameHelper.getKeyFrame(14, -3), mFrameHelper.getKeyFrame(15, -2.5f), mFrameHelper.getKeyFrame(16, -2),
			mFrameHelper.getKeyFrame(17, -1.5f), mFrameHelper.getKeyFrame(18, -.75f), mFrameHelper.getKeyFrame(19, -.25f),
			mFrameHelper.getKeyFrame(20, 0),

			mFrameHelper.getKeyFrame(24, 0));

		// Built the same way as the boy animator, with the same linear timing and the same reset
		// on end.
		ObjectAnimator lGirlAnimatorSet = ObjectAnimator.ofPropertyValuesHolder(mGirlImageView, lScaleAnimatorYGirl, lTranslateAnimatorYGirl, lRotateAnimatorGirl);
		lGirlAnimatorSet.setInterpolator(new LinearInterpolator());

		lGirlAnimatorSet.addListener(
			new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					View target = (View) ((ObjectAnimator) animation).getTarget();
					ViewHelper.setTranslationY(target, 0);
					ViewHelper.setRotation(target, 0);
					ViewHelper.setScaleX(target, 1);
					ViewHelper.setScaleY(target, 1);
				}
			}
		);

		// Wraps both animators so that a single end event marks the whole run finished.
		AnimatorSet lAnimatorSet = new AnimatorSet();
		lAnimatorSet.addListener(
			new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(Animator animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animator animation)
				{
				}

				@Override
				public void onAnimationEnd(Animator animation)
				{
					// Clearing the flag here is what lets loopAnimations start another run; while
					// it stays true, every later request returns early.
					mAnimating = false;
				}

				@Override
				public void onAnimationCancel(Animator animation)
				{
				}
			}
		);

		// Both animators start at the same moment; the offset between the figures comes only from
		// their keyframe frame numbers.
		lAnimatorSet.playTogether(lGirlAnimatorSet, lBoyAnimatorSet);

		// Setting the duration on the set gives each child the same 1000 ms. If frames map evenly
		// to the fractions listed above, frame 12 falls near 500 ms.
		lAnimatorSet.setDuration(ANIMATION_DURATION);
		lAnimatorSet.start();
	}

	/** Flag keeps tracking current animation status */
	public boolean mAnimating = false;

	/**
	 * Starts the animations after the given delay, unless they are already running.
	 */
	private void loopAnimations(int lDelay)
	{
		// The Handler binds to the calling thread's looper, so the posted runnable runs on the
		// same thread as the touch listener and onInitFragment.
		Handler lHandler = new Handler();
		lHandler.postDelayed(
			new Runnable()
			{
				@Override
				public void run()
				{
					// The flag is checked when the runnable executes, not when it is posted, so
					// requests queued during a run all end here.
					if (mAnimating)
					{
						return;
					}

					// Set before runAnimations, so any request handled during the run returns
					// early until the AnimatorSet end listener clears it.
					mAnimating = true;
					runAnimations();
				}
			}, lDelay);
	}

	/* ====== OMNITURE ====== */
	private void initTrackCreateSubaccount()
	{
		// The dictionary from getDictionary is passed to setRMAction as is.
		Hashtable<String, Object> lVals = TrackingHelper.getDictionary();

		String MODULE_NAME = "Dashboard";
		String ACTION_NAME = "Create";

		// With a subaccount title of "T", the action string becomes "Create>T" and the second
		// argument becomes "T:Dashboard".
		String formatStr1Key10 = ACTION_NAME + ">" + "%s";
		ServeTrackingHelper.setRMAction(
			String.format(formatStr1Key10, getString(getAttributeResourceID(R.attr.StringOmnitureSubaccountTitle))),
				getString(getAttributeResourceID(R.attr.StringOmnitureSubaccountTitle)) + ":" + MODULE_NAME, lVals);
	}
}
