/*
 * Shows a captured check image for review and lets the user confirm it or retake it, reporting
 * either choice to the host's listener with the same RCCDetails. The details go into the argument
 * bundle in newInstance and are read back in onCreate, so the fragment must be built through
 * newInstance before its view is set up. Which side is shown follows RCCDetails: the front while
 * no back image exists, otherwise the back. The chosen image bytes are decoded on a background
 * executor, and the bitmap is posted to the main looper for display.
 */
package com.solbetor.platform.addmoney;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.ExecutorUtils;

public class CheckImagePreviewFragment extends CIMPActionFragment<CheckImagePreviewFragment.CheckImagePreviewFragmentListener> {
	/**
	 * Callbacks that hand the shared RCCDetails back, so the host can go on to the next capture
	 * step or clear the image for another attempt.
	 */
	public static interface CheckImagePreviewFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
		/**
		 * Called when the user confirms the selection.
		 */
		public void onConfirmImage(RCCDetails rccDetails);
		/**
		 * Called when the user wants to retake a check.
		 */
		public void onRetakeImage(RCCDetails rccDetails);
	}

	/** The Tag. */
	public static final String FRAGMENT_TAG = "CheckImagePreviewFragment";

	/**
	 * Key under which newInstance stores the serialized RCCDetails and onCreate reads it back.
	 */
	public static final String RCC_DETAILS = "RCC_DETAILS";

	/**
	 * Set in onAttach by casting the host activity, so attaching to any other activity type throws
	 * ClassCastException.
	 */
	public AddMoneyActivity mActivity ;

	public RCCDetails mRccDetails;

	/**
	 * Bound to the main looper so that a bitmap decoded on the executor thread is applied to the
	 * ImageView on the UI thread.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());


	public static CheckImagePreviewFragment newInstance(RCCDetails rccDetails) {
		CheckImagePreviewFragment checkImagePreviewFragment = new CheckImagePreviewFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(RCC_DETAILS, rccDetails);
		checkImagePreviewFragment.setArguments(bundle);
		return checkImagePreviewFragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		mActivity = (AddMoneyActivity) activity;
	}

	@Override
	public void onBackClicked()
	{
		// The back action is handled exactly like the retake button.
		getCallback().onRetakeImage(mRccDetails);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = super.getArguments();
		// Needs the bundle set by newInstance; the object read here is the one passed to both
		// listener callbacks.
		mRccDetails = (RCCDetails) bundle.getSerializable(RCC_DETAILS);
	}

	@Override
	public View onInitFragment(View fragView, Bundle savedState)
	{
		final ImageButton imgButtonConfirm = (ImageButton) fragView.findViewById(R.id.confirm);
		final ImageButton imgButtonRetake = (ImageButton) fragView.findViewById(R.id.retake);

		TextView title = (TextView) fragView.findViewById(R.id.capture_text_title);

		// The front title is shown while backImage is null, so once a back image exists this
		// fragment shows the back title instead.
		if (mRccDetails.frontOfCheckReview())
		{
			title.setText(getResources().getString(R.string.rcc_check_capture_review_front_text_title));
		}
		else
		{
			title.setText(getResources().getString(R.string.rcc_check_capture_review_back_text_title));
		}

		imgButtonConfirm.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Disabling the button before notifying the listener keeps a quick double tap from
				// reporting the confirmation twice.
				imgButtonConfirm.setEnabled(false);
				getCallback().onConfirmImage(mRccDetails);
			}
		});

		imgButtonRetake.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Disabled first for the same reason as confirm, so one retake is reported per
				// tap.
				imgButtonRetake.setEnabled(false);
				getCallback().onRetakeImage(mRccDetails);
			}
		});

		final ImageView imageView = (ImageView) fragView.findViewById(R.id.check_preview);

		/** Decode the captured image off the main thread, then show it on the main thread */
		ExecutorUtils.mExecutor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				// Uses the same front/back rule as the title: with the front set and the back
				// null, the front bytes are decoded.
				byte[] bitMap = mRccDetails.frontOfCheckReview() ? mRccDetails.frontImage : mRccDetails.backImage;
				final Bitmap bm = BitmapFactory.decodeByteArray(bitMap, 0, bitMap.length);

				// Views may only be changed on the main thread, so the decoded bitmap is posted
				// there rather than set on this worker thread.
				mHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						imageView.setImageBitmap(bm);
					}
				});
			}
		});

		/** Show the preview in landscape mode */
		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		return fragView;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}
	@Override
	public void onResume()
	{
		super.onResume();
	}
	@Override
	public boolean allowViewToScroll()
	{
		return true;
	}
	@Override
	public String getFragmentTag()
	{
		return FRAGMENT_TAG;
	}
	@Override
	public int getFragmentTitleResource()
	{
		return 0;
	}
	@Override
	public int getLayout()
	{
		return R.layout.rcc_review_fragment;
	}
	@Override
	public boolean suggestShowActionBar()
	{
		return false;
	}
}
