/*
 * Shows a placeholder page with an add-offer button and three stacked images, and animates two of
 * the images. The host activity is cached in onAttach, and the navigation position comes from the
 * arguments that newInstance stores. One second after the activity is created, the middle and
 * bottom images' positions are recorded as baselines and a bounce animation moves both images up
 * and to the right. A click on the button is forwarded to the listener callback. A tap on any
 * image replays the animation from the recorded baselines once the first run has started.
 */
package com.solbetor.platform.amexoffers;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.solbetor.platform.CIMPBaseFragment;
import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.home.HomeActivity;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.PixelUtils;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;
import com.nineoldandroids.view.ViewHelper;

/**
 *
 * This is the Home Amex Offers 101 Fragment class. Where the Offers placeholder exists.
 */
public class AmexOffersOneOOneFragment
        extends CIMPPlaceFragment<AmexOffersOneOOneFragment.AmexOffersOneOOneListener>
        implements View.OnClickListener {

	public interface AmexOffersOneOOneListener extends CIMPPlaceFragmentListener {
		void onOneOOnePageActionClick();
	}

	/**
	 * Key for the navigation position in the arguments bundle, written by newInstance and read
	 * back in onCreate.
	 */
	public static final String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

	public static final String FRAGMENT_TAG = AmexOffersOneOOneFragment.class.getSimpleName();

	public Button mAddAnOfferButton;
	public HomeActivity mHomeActivity;
	/**
	 * Bound to the main looper, so the delayed runnable reads view positions and starts animations
	 * on the UI thread.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());
	public ImageView mTopImage;
	public ImageView mMiddleImage;
	public ImageView mBottomImage;
	/**
	 * Baseline coordinates captured once after the delay. Every run animates from these, so
	 * repeated taps restart the images at the same place instead of moving them further each time.
	 */
	public float mInitialMiddleX;
	public float mInitialMiddleY;
	public float mInitialBottomX;
	public float mInitialBottomY;
	public int mNavigationItemPosition;
	/**
	 * Set by the first playAnimation call. Until then, taps on the images do nothing.
	 */
	public boolean isAnimationStart = false;

	/**
	 * Puts the position into the arguments bundle instead of a field, so onCreate can read it back
	 * after the framework recreates the fragment.
	 */
	public static CIMPBaseFragment<? extends CIMPPlaceFragmentListener> newInstance(int navigationItemPosition) {

		Bundle args = new Bundle();
		args.putInt(NAVIGATION_ITEM_POSITION, navigationItemPosition);
		AmexOffersOneOOneFragment amexOffersOneOOneFragment = new AmexOffersOneOOneFragment();
		amexOffersOneOOneFragment.setArguments(args);
		return amexOffersOneOOneFragment;
	}


	@Override
	public int getFragmentTitleResource() {
		return 0;
	}

	@Override
	public int getLayout() {
		return R.layout.amex_offers__one_o_one;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		// Requires creation through newInstance; otherwise getArguments has no bundle to read.
		mNavigationItemPosition =  bundle.getInt(NAVIGATION_ITEM_POSITION);
	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState) {

		removeFixedOrientationFromFragment();

		// get the padding of left, top, right, and bottom and reset padding
		int left = view.getPaddingLeft();
		int top = view.getPaddingTop();
		int right = view.getPaddingRight();
		int bottom = view.getPaddingBottom();
		// Keeps the existing left, right and bottom padding and adds 24 dip, converted by
		// PixelUtils, on top. mHomeActivity is already set because onAttach runs before the view
		// is built.
		view.setPadding(left, top + PixelUtils.dipToPixels(mHomeActivity, 24), right, bottom);

		mAddAnOfferButton = (Button) view.findViewById(R.id.home_amex_offers_one_o_one_add_an_offer_button);
		// All four views share this fragment as their listener, and onClick tells them apart by
		// identity.
		mAddAnOfferButton.setOnClickListener(this);

		mTopImage = (ImageView) view.findViewById(R.id.home__amex_offers_one_o_one_top);
		mTopImage.setOnClickListener(this);

		mMiddleImage = (ImageView) view.findViewById(R.id.home__amex_offers_one_o_one_middle);
		mMiddleImage.setOnClickListener(this);

		mBottomImage = (ImageView) view.findViewById(R.id.home__amex_offers_one_o_one_back);
		mBottomImage.setOnClickListener(this);

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The host must be a HomeActivity, or this cast throws ClassCastException.
		mHomeActivity = (HomeActivity) activity;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so the action bar mode and the highlighted navigation item are
		// restored when the page returns to the front.
		mHomeActivity.enableActionBarStandardMode(AttrUtils.getAttributeResourceID(mHomeActivity, R.attr.StringHomeNavigationItemsAmexOffers));
		mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The one-second delay lets layout place the images before their coordinates are read;
		// positions read before layout would be zero.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mInitialMiddleX = ViewHelper.getX(mMiddleImage);
				// When NineOldAndroids reports that a proxy is needed, the Y coordinate comes from
				// the AnimatorProxy wrapper instead of View.getY, which the platform lacks in that
				// case.
				mInitialMiddleY = AnimatorProxy.NEEDS_PROXY ? AnimatorProxy.wrap(mMiddleImage).getY() : mMiddleImage.getY();

				mInitialBottomX = ViewHelper.getX(mBottomImage);
				mInitialBottomY = AnimatorProxy.NEEDS_PROXY ? AnimatorProxy.wrap(mBottomImage).getY() : mBottomImage.getY();

				playAnimation();
			}
		}, 1000);
	}

	@Override
	public void onClick(View view) {
		// The button always triggers the callback. Image taps replay the animation only after the
		// automatic first run has set isAnimationStart.
		if (view == mAddAnOfferButton) {
			getCallback().onOneOOnePageActionClick();
		} else if (isAnimationStart) {
			playAnimation();
		}
	}

	/**
	 * Let content panel animated when users tap the button or images
	 */
	private void playAnimation() {

		isAnimationStart = true;

		// set the first animation on middle of logo
		ObjectAnimator middleXAnimator = ObjectAnimator.ofFloat(mMiddleImage, "x",
				mInitialMiddleX,
				mInitialMiddleX + PixelUtils.dipToPixels(mHomeActivity, 12));

		// Y decreases here, so the middle image moves 12 dip right and 12 dip up from its
		// baseline.
		ObjectAnimator middleYAnimator = ObjectAnimator.ofFloat(mMiddleImage, "y",
				mInitialMiddleY,
				mInitialMiddleY - PixelUtils.dipToPixels(mHomeActivity, 12));

		AnimatorSet middleAnimationSet = new AnimatorSet();
		middleAnimationSet.playTogether(middleXAnimator, middleYAnimator);
		// Both axes share one 1000 ms bounce, so the image travels diagonally and bounces at its
		// end point.
		middleAnimationSet.setDuration(1000);
		middleAnimationSet.setInterpolator(new BounceInterpolator());


		// set the second animation on back logo
		ObjectAnimator backXAnimator = ObjectAnimator.ofFloat(mBottomImage, "x",
				mInitialBottomX,
				mInitialBottomX + PixelUtils.dipToPixels(mHomeActivity, 24));

		// The bottom image moves 24 dip on each axis, twice the middle image's 12, so the two
		// images spread apart as they move.
		ObjectAnimator backYAnimator = ObjectAnimator.ofFloat(mBottomImage, "y",
				mInitialBottomY,
				mInitialBottomY - PixelUtils.dipToPixels(mHomeActivity, 24));

		AnimatorSet backAnimationSet = new AnimatorSet();
		backAnimationSet.playTogether(backXAnimator, backYAnimator);
		backAnimationSet.setDuration(1000);
		backAnimationSet.setInterpolator(new BounceInterpolator());

		// set the set to take into animatorSet
		AnimatorSet animatorSet = new AnimatorSet();
		// Runs the middle and bottom sets at the same time, so both images bounce in step over the
		// same second.
		animatorSet.playTogether(middleAnimationSet, backAnimationSet);

		animatorSet.start();
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}
}
