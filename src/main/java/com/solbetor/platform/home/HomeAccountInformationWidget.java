/*
 * Stacks an account-balance header above a transaction list and drives both with this layout's own
 * vertical scroll offset; the visible header height is always mHeaderMaximumHeight minus scrollY.
 * Touches go through a GestureDetector into scroll(), which either moves this view and so resizes
 * the header, or passes the delta to the list once the header is collapsed. onScrollChanged maps
 * the visible height into a HeaderState and sets alphas, labels, photo tint and header size for
 * that band. On finger release, onTouchEvent starts a refresh or snaps the header back, and the
 * host hears about it through HomeAccountWidgetListener and must call clearRefreshLock to end the
 * refresh. onMeasure computes every height; they stay -1 until then, and scrollHeaderTo does
 * nothing before that first measure.
 */
package com.solbetor.platform.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.solbetor.platform.R;
import com.solbetor.platform.transfermoney.ServeCubicBezier;
import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.widget.TypefaceTextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.nineoldandroids.animation.ValueAnimator;
import androidx.core.widget.ListViewAutoScrollHelper;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.animation.AnimatorSet;

/**
 * All heights below are in pixels; the measured height is the list height plus the maximum header
 * height, so the header part can be scrolled out of sight.
 */
@SuppressWarnings("UnusedDeclaration")
public class HomeAccountInformationWidget extends LinearLayout {

	/**
	 * Bundle keys written by onSaveInstanceState and read back by onRestoreInstanceState.
	 */
	public final static String EXTRA_SAVE_PARENT = "EXTRA_STATE";
	public final static String EXTRA_HEADER_STATE = "EXTRA_HEADER_STATE";
	/**
	 * Alpha of the black filter on the custom photo; while pulling, it drops by up to 90 percent
	 * of 100 times the pull fraction, so a fraction of 0.5 gives 89 - 45 = 44.
	 */
	public final static int PERCENT_TINT = 89;
	public final static double TINT_REDUCTION_FACTOR = 0.90;
	/**
	 * Maximum header height as a share of the view height minus the action bar, e.g. (1920 - 112)
	 * * 0.75 = 1356.
	 */
	public static final float OVER_SCROLL_PERCENT_OF_SCREEN = 0.75f;
	/**
	 * Refresh triggers this fraction of the way from the normal height to the full overscroll
	 * distance.
	 */
	public static final float PULL_TO_REFRESH_PERCENT_TRIGGER = 0.50f;
	public final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
	public final int ANIMATION_FADE_DURATION = 400;
	public final int ANIMATION_ROTATION_DURATION = 1200;
	/**
	 * Spins its view twice per 1200 ms cycle about its centre, restarting forever.
	 */
	public Animation mRotateAnimation;
	public HeaderState mHeaderState = HeaderState.NA;
	/**
	 * Scrolls the list by raw pixel deltas once the header is collapsed; built at the end of
	 * setup.
	 */
	public ListViewAutoScrollHelper mListViewScrollHelper;
	public HomeAccountWidgetListener mListener = null;
	/**
	 * Each height stays -1 until onMeasure fills it from resources and the measured size.
	 */
	public int mHeaderCollapsedHeight = -1;
	public int mHeaderNormalHeight = -1;
	public int mListViewAndHeaderHeight = -1;
	public int mListViewHeight = -1;
	public int mHeaderMaximumHeight = -1;
	public int mHeaderRefreshTriggerHeight = -1;
	/**
	 * Largest scrollY that scroll() allows; at that offset the visible header equals the collapsed
	 * height (max - (max - collapsed)).
	 */
	public int mHeaderScrollableHeight = -1;
	/**
	 * While false, every onMeasure snaps the header to the saved state; the first touch sets it
	 * true so later measures no longer move the header.
	 */
	public boolean mInitalSnap = false;
	/**
	 * While true, all touches are intercepted and then dropped by onTouchEvent.
	 */
	public boolean mRefreshing = false;

	// Client Fields
	public ImageView mToRefreshIcon;
	public TypefaceTextView mToRefreshLabel;
	public TypefaceTextView mLastRefreshedLabel;
	public ImageView mUpdateBackgroundIcon;
	public TypefaceTextView mHeaderNormalBalance;
	public TypefaceTextView mHeaderNormalBalanceCurrencySymbol;
	public TypefaceTextView mHeaderNormalBalanceChange;
	public TypefaceTextView mHeaderCollapsedBalance;
	public SimpleDateFormat mLastUpdateFormat;
	public String mLastUpdateFromatString;
	public View mCollapsedContainer;
	public ImageView mScaleImageView = null;

	public View mNormalContainer;

	public DisplayMetrics mDisplayMetrics;
	public int mActionBarHeight = 0;
	/**
	 * Recomputed in setup and used by flingListView as pixels per second squared.
	 */
	public float mDeceleration = 1f; // pixels per second per second. This
										// should barely move.
	public TransactionListView mListView;

	public View mLoadingParent;
	public View mHideAllParent;
	public View mAvailableBalanceLabel;
	public int mTouchSlop;

	public AnimatorSet mAnimatorSet = new AnimatorSet();

	// ALPHAS

	public ServeCubicBezier FullToImmediateTransparent = new ServeCubicBezier(1, 0, 0, 0);
	public ServeCubicBezier FullToTransparent = new ServeCubicBezier(1, 1, .1f, 0);
	public ServeCubicBezier TransparentToFull = new ServeCubicBezier(0, 0, .1f, 1);

	// ALPHAS
	public HeaderState mSavedRotatedState = HeaderState.NA;
	public GestureDetector mGestureDetector;
	/**
	 * Set by onPause and cleared by onResume; while set, no listener callbacks are made.
	 */
	public boolean mIsPaused = false;
	/**
	 * Turns on the photo tint and the fading of the balance texts in onScrollChanged,
	 * setCustomPhoto and setNormalHeaderScrollViewAlphas.
	 */
	public boolean sIsCustomPhotoEnabled = false;
	/**
	 * Shared by onInterceptTouchEvent and onTouchEvent, so drags and flings go through the same
	 * rules whether or not a child first got the touch.
	 */
	public GestureDetector.OnGestureListener MasterScrollHandler = new GestureDetector.OnGestureListener() {
		@Override
		public boolean onDown( MotionEvent e ) {
			mListView.scrollBy( 0, 0 );
			scrollBy( 0, 0 );
			// Returning false on down lets onInterceptTouchEvent leave the gesture with the
			// children until a scroll or fling is detected.
			return false;
		}

		@Override
		public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ) {
			// Flings only move the list while collapsed; in every other state they are still
			// consumed but do nothing.
			if ( mHeaderState == HeaderState.COLLAPSED ) {
				flingListView( ( int )velocityX, ( int )velocityY );
			}
			return true;
		}

		@Override
		public void onLongPress( MotionEvent e ) {
		}

		@Override
		public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY ) {
			// Dampen onRelease scrolling a little bit
			if ( mHeaderState == HeaderState.RELEASE_TO_REFRESH && distanceY < 0 ) {
				distanceY *= .20;
			}
			if ( mHeaderState == HeaderState.PULL_TO_REFRESH && distanceY < 0 ) {
				distanceY *= .50;
			}
			// The second argument is the target scrollY; scroll() clamps it or passes the delta on
			// to the list.
			scroll( ( int )distanceY, ( int )( getScrollY() + distanceY ) );
			return true;
		} // onScroll

		@Override
		public void onShowPress( MotionEvent e ) {

		}

		@Override
		public boolean onSingleTapUp( MotionEvent e ) {
			return false;
		}
	};

	/**
	 * Both constructors inflate the layout and wire everything through setup.
	 */
	public HomeAccountInformationWidget( Context context ) {
		super( context );
		setup( context );
	}

	public HomeAccountInformationWidget( Context context, AttributeSet attrs ) {
		super( context, attrs );
		setup( context );
	}

	/**
	 * Clamps to 0..1 before setAlpha, e.g. -0.2 becomes 0 and 1.3 becomes 1.
	 */
	private float alphaCheck( float alpha ) {
		return Math.min( Math.max( alpha, 0 ), 1 );
	}

	/**
	 * Linear position of the current height between the lower and top bounds, e.g. current 300,
	 * top 400, lower 200 gives 0.5; float division, so equal bounds give NaN or infinity, not an
	 * exception.
	 */
	private float getPercent( int theCurrentHeight, int theTopHeight, int theLowerHeight ) {
		float distance = theTopHeight - theLowerHeight;
		float currentPosition = theCurrentHeight - theLowerHeight;

		return ( currentPosition / distance );
	}

	/**
	 * Both fading edges are turned off by returning zero strength.
	 */
	@Override
	public float getBottomFadingEdgeStrength(){
		return 0;
	}

	@Override
	public float getTopFadingEdgeStrength(){
		return 0;
	}

	/**
	 * Runs from onMeasure, so it jumps without animation; expanded and pulled states restore to
	 * the normal height, collapsed ones to the collapsed height.
	 */
	private void initialSnap() {
		switch ( mSavedRotatedState ) {

			case NORMAL:
			case PULL_TO_REFRESH:
			case RELEASE_TO_REFRESH:
			case MAX_SCROLL:
			case NA:
				scrollHeaderTo( mHeaderNormalHeight, false );
				break;

			case COLLAPSED:
			case DISPLAY_COLLAPSED:
				scrollHeaderTo( mHeaderCollapsedHeight, false );
				break;

			default:
				scrollHeaderTo( mHeaderNormalHeight, false );
				break;
		}
	}

	/**
	 * Decides whether a downward drag may reopen the header; no adapter, an empty adapter or no
	 * children all count as being at the top.
	 */
	public boolean isListViewFirstItemVisible() {
		Adapter adapter = mListView.getAdapter();
		if ( adapter == null ) {
			return true;
		}
		if ( adapter.isEmpty() && mListView.getEmptyView() != null ) {
			// The empty view is placed at the top of the list view, and is
			// scrollable, so it must be checked in a special way.
			return ( ( ScrollView )mListView.getEmptyView() ).getScrollY() <= 0;
		}
		else if ( adapter.isEmpty() ) {
			return true;
		}
		else {
			if ( mListView.getChildCount() == 0 ) {

				return true;
			}

			// The first visible position alone is not enough; the first row
			// must also be fully scrolled back to the top.
			return ( mListView.getFirstVisiblePosition() == 0 ) && ( ( mListView.getChildAt( 0 ) ).getTop() == 0 );
		}
	}

	/**
	 * With scrollable height 1156, a pull down with the list at the top, or any drag while the
	 * header is not collapsed, moves this view clamped to the range from paddingTop to 1156;
	 * otherwise the delta goes to the list or its empty view.
	 */
	private void scroll( int yDistance, float change ) {
		if ( isListViewFirstItemVisible() && mHeaderState == HeaderState.COLLAPSED && yDistance < 0 ) {
			scrollTo( 0, Math.max( Math.min( ( int )change, mHeaderScrollableHeight ), getPaddingTop() ) );
		}
		else if ( mHeaderState != HeaderState.COLLAPSED ) {
			scrollTo( 0, Math.max( Math.min( ( int )change, mHeaderScrollableHeight ), getPaddingTop() ) );
		}
		else {
			if ( mHeaderState != HeaderState.COLLAPSED ) {
				scrollTo( 0, mHeaderScrollableHeight ); // force max scroll even
														// though the height
														// might be lower
			}
			Adapter adapter = mListView.getAdapter();
			// Empty list with an empty view: that view is scrolled instead, since the list itself
			// has nothing to move.
			if ( adapter != null && adapter.isEmpty() && mListView.getEmptyView() != null ) {
				// The empty view is placed at the top of the list view, and is
				// scrollable, so it must be scrolled in a special way.
				( ( ScrollView )mListView.getEmptyView() ).scrollBy( 0, yDistance );
			}
			else {
				mListViewScrollHelper.scrollTargetBy( 0, yDistance );
			}
		}
	}

	/**
	 * Animated form, used for snap-backs after release and at the end of a refresh.
	 */
	private void scrollHeaderTo( int value ) {
		scrollHeaderTo( value, true );
	}

	/**
	 * Normal-state look: collapsed bar and pull labels hidden, available-balance label fully
	 * shown.
	 */
	private void setNormalHeaderScrollViewAlphas() {
		// Set alphas
		ViewHelper.setAlpha( mCollapsedContainer, 0 );
		ViewHelper.setAlpha( mToRefreshLabel, 0 );
		ViewHelper.setAlpha( mLastRefreshedLabel, 0 );
		ViewHelper.setAlpha( mAvailableBalanceLabel, 1 );
		ViewHelper.setAlpha( mToRefreshLabel, 0 );
		ViewHelper.setAlpha( mToRefreshIcon, 0 );
		if ( sIsCustomPhotoEnabled ) {
			ViewHelper.setAlpha( mHeaderNormalBalance, 1f );
			ViewHelper.setAlpha( mHeaderNormalBalanceCurrencySymbol, 1f );
			ViewHelper.setAlpha( mHeaderNormalBalanceChange, 1f );
		}
	}

	private void setState( HeaderState theState ) {
		mHeaderState = theState;
	}

	private void setup( Context context ) {
		// Inflation must come first; every findViewById below depends on it.
		LayoutInflater.from( context ).inflate( R.layout.home__account_information_widget, this );

		mNormalContainer = ( ( RelativeLayout )findViewById( R.id.header_normal_container ) );
		mCollapsedContainer = ( ( LinearLayout )findViewById( R.id.header_collapsed_container ) );
		mScaleImageView = ( ( ImageView )findViewById( R.id.adjustable_image_view ) );

		mDisplayMetrics = getResources().getDisplayMetrics();
		mActionBarHeight = getResources().getDimensionPixelSize( R.dimen.abc_action_bar_default_height );
		mToRefreshLabel = ( ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_pulltorefresh ) );
		mToRefreshIcon = ( ( ImageView )findViewById( R.id.common_pullrefresh_image_downarrow ) );
		mLastRefreshedLabel = ( ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_lastrefresh ) );

		if ( sIsCustomPhotoEnabled ) {
			mLastRefreshedLabel.setVisibility( View.GONE );
		}

		mAvailableBalanceLabel = ( findViewById( R.id.common_pullrefresh_label_availablebalance ) );
		mLoadingParent = findViewById( R.id.header_loading_parent );
		mHideAllParent = findViewById( R.id.hide_all_parent );
		mUpdateBackgroundIcon = ( ( ImageView )findViewById( R.id.common_pullrefresh_button_customphoto ) );

		mDeceleration = ( 9.80665f * 39.3700787f ) // g (m/s^2) * in/m = in/s^2
				* ViewConfiguration.getScrollFriction() * mDisplayMetrics.density * 160.0f * 5.0f;

		setVerticalScrollBarEnabled( false );
		setHorizontalScrollBarEnabled( false );
		mListView = ( ( TransactionListView )findViewById( R.id.list_view ) );

		mGestureDetector = new GestureDetector( context, MasterScrollHandler );

		// Date pattern comes from resources and is formatted with a US locale; setBalance uses it
		// for the last-update label.
		mLastUpdateFormat = new SimpleDateFormat( context.getString( R.string.fragment_my_activity_last_update_date_format ), Locale.US );

		mLastUpdateFromatString = context.getString( R.string.fragment_my_activity_last_update_string_format );

		mHeaderNormalBalance = ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_accountbalancerounded );
		mHeaderNormalBalanceCurrencySymbol = ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_accountbalancecurrency );
		mHeaderNormalBalanceChange = ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_accountbalancecents );
		mHeaderNormalBalanceCurrencySymbol.setText( CurrencyUtils.getCurrencySymbol() );

		// Clicks reach the listener only when one is set and the widget is not paused.
		mUpdateBackgroundIcon.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				if ( shouldHitListener() ) {
					mListener.launchBackgroundSelector();
				}
			}
		} );

		mHeaderCollapsedBalance = ( TypefaceTextView )findViewById( R.id.common_pullrefresh_label_amount );

		// set up animation objects
		mRotateAnimation = new RotateAnimation( 0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );

		mRotateAnimation.setInterpolator( ANIMATION_INTERPOLATOR );
		mRotateAnimation.setDuration( ANIMATION_ROTATION_DURATION );
		mRotateAnimation.setRepeatCount( Animation.INFINITE );
		mRotateAnimation.setRepeatMode( Animation.RESTART );

		mTouchSlop = ViewConfiguration.get( context ).getScaledTouchSlop();

		// Applies the normal-state alphas before any scroll event has run.
		setNormalHeaderScrollViewAlphas();

		// Built last, after mListView has been found.
		mListViewScrollHelper = new ListViewAutoScrollHelper( mListView );
	}

	/**
	 * Single guard for every listener callback.
	 */
	private boolean shouldHitListener() {
		return ( mListener != null && !mIsPaused );
	}

	// Snaps the header back to its normal height when it is pulled past it.
	private void snapToNormalIfOverScrolled() {
		HeaderState current = mHeaderState;
		switch ( current ) {
			case COLLAPSED:
			case NORMAL:
				// these are expected states to be at.
				break;
			case MAX_SCROLL:
			case PULL_TO_REFRESH:
			case RELEASE_TO_REFRESH:
				// these are overscrolled and need to snap normal!
				scrollHeaderTo( mHeaderNormalHeight );
				break;
			case DISPLAY_COLLAPSED:
				break;

			// if we are in this state, just defer to the consumer updating us.
			case NA:
				break;
		}
	}

	/**
	 * Locks the header into the refreshing state and notifies the listener.
	 */
	private void startRefreshing() {
		// The flag is set before onRefresh so isRefreshing already reads true inside the callback;
		// the loading view then shows while the rest turns INVISIBLE, which keeps its layout
		// space.
		mRefreshing = true;

		if ( shouldHitListener() ) {
			mListener.onRefresh();
		}

		snapToNormal();
		mLoadingParent.setVisibility( View.VISIBLE );
		mHideAllParent.setVisibility( View.INVISIBLE );
	}

	/**
	 * Heights below normal are raised to normal, e.g. 300 with normal 400 gives 400; the same
	 * LayoutParams object goes to all three views, so they always share one height.
	 */
	private void updateNormalHeaderHeight( int theHeight ) {
		RelativeLayout.LayoutParams set = ( ( RelativeLayout.LayoutParams )mNormalContainer.getLayoutParams() );
		if ( theHeight < mHeaderNormalHeight ) {
			set.height = mHeaderNormalHeight;
		}
		else {
			set.height = theHeight;
		}

		mScaleImageView.setLayoutParams( set );
		mNormalContainer.setLayoutParams( set );
		mLoadingParent.setLayoutParams( set );
	}

	/**
	 * Ends the refresh and animates back to the normal height.
	 */
	public void clearRefreshLock() {
		clearRefreshLock( true );
	}

	/**
	 * Duration uses only the y velocity; distance is v squared over 2a using the full velocity,
	 * e.g. with a = 2000, y = -4000, x = 0: time 2000 ms, distance 4000, and a negative y scrolls
	 * the list by +4000.
	 */
	public void flingListView( int x, int y ) {
		// Determine how long we'll actually need to travel, based on a constant
		// deceleration rate and the incoming velocity.
		final int time = ( int )( ( y * 1000 ) / mDeceleration );
		final float velocity = ( float )Math.hypot( x, y );
		int distance = ( int )( ( ( velocity * velocity ) / ( 2 * mDeceleration ) ) );
		final int realDistance = ( y >= 0 ? -distance : distance );
		mListView.smoothScrollBy( realDistance, ( int )Math.abs( time ) );
	}

	/**
	 * Same dimension as the normal header height, so a custom photo fits the unpulled header.
	 */
	public int getCustomPhotoHeight() {
		return getResources().getDimensionPixelSize( R.dimen.widget_account_information_height_default );
	}

	public ImageView getCustomPhotoImageView() {
		return mScaleImageView;
	}

	/**
	 * Turns the drawing cache on, leaves it on, and returns the cached list image.
	 */
	public Bitmap getListviewBitmap() {
		mListView.setDrawingCacheEnabled( true );
		mListView.buildDrawingCache();
		return mListView.getDrawingCache();
	}

	public TransactionListView getTransactionListView() {
		return mListView;
	}

	public boolean isRefreshing() {
		return mRefreshing;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public boolean onInterceptTouchEvent( android.view.MotionEvent ev ) {
		// Intercepting during a refresh routes all events to onTouchEvent, which drops them, so
		// neither the header nor the list moves.
		if ( mRefreshing ) {
			return true; // we need to intercept it so we can hijack it later.
		}

		// Returns true once a scroll or fling is recognised, taking the rest of the gesture away
		// from the list.
		return mGestureDetector.onTouchEvent( ev );
	};

	@Override
	public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
		int desiredWidth = MeasureSpec.getSize( widthMeasureSpec );
		int desiredHeight = MeasureSpec.getSize( heightMeasureSpec );

		int shrinkHeight = desiredHeight - mActionBarHeight;

		mHeaderCollapsedHeight = getResources().getDimensionPixelSize( R.dimen.widget_account_information_height_collapsed );

		mHeaderNormalHeight = getResources().getDimensionPixelSize( R.dimen.widget_account_information_height_default );

		mHeaderMaximumHeight = ( int )( shrinkHeight * OVER_SCROLL_PERCENT_OF_SCREEN);

		// offsets the maximum scroll distance, since how tall the topbar is.
		mHeaderScrollableHeight = ( mHeaderMaximumHeight - mHeaderCollapsedHeight );

		int overscrollDistance = mHeaderMaximumHeight - getPaddingTop();

		// releasetorefresh should happen at the halfway point
		int halfwayPoint = ( int )( ( overscrollDistance - mHeaderNormalHeight ) *
				PULL_TO_REFRESH_PERCENT_TRIGGER);

		mHeaderRefreshTriggerHeight = mHeaderNormalHeight + halfwayPoint;

		// Set the overscroll container to the maximum header height
		LinearLayout.LayoutParams param = ( LinearLayout.LayoutParams )( ( RelativeLayout )findViewById( R.id.overscroll_parent ) ).getLayoutParams();
		param.height = mHeaderMaximumHeight;
		( ( RelativeLayout )findViewById( R.id.overscroll_parent ) ).setLayoutParams( param );
		// Scrollable area, plus expansion
		mListViewHeight = ( desiredHeight - mHeaderCollapsedHeight );

		mListViewAndHeaderHeight = mListViewHeight + mHeaderMaximumHeight;

		// The list gets exactly the space below a collapsed header.
		mListView.measure( MeasureSpec.makeMeasureSpec( desiredWidth, MeasureSpec.EXACTLY ), MeasureSpec.makeMeasureSpec( mListViewHeight, MeasureSpec.EXACTLY ) );

		// Snapping here works because the heights it needs were set just above.
		if ( !mInitalSnap ) {
			initialSnap();
		}

		this.setMeasuredDimension( desiredWidth, mListViewAndHeaderHeight );

		// Children are measured at the same exact total size that was just set as this view's
		// measured dimension.
		super.onMeasure( MeasureSpec.makeMeasureSpec( desiredWidth, MeasureSpec.EXACTLY ), MeasureSpec.makeMeasureSpec( mListViewHeight + mHeaderMaximumHeight, MeasureSpec.EXACTLY ) );
	}

	public void onPause() {
		mIsPaused = true;
	}

	/**
	 * Only a Bundle holding the header state is unpacked; valueOf throws if the stored name is
	 * missing or unknown.
	 */
	@Override
	public void onRestoreInstanceState( Parcelable state ) {
		if ( state instanceof Bundle ) {
			Bundle bundle = ( Bundle )state;
			super.onRestoreInstanceState( bundle.getParcelable( EXTRA_SAVE_PARENT ) );
			mSavedRotatedState = HeaderState.valueOf( bundle.getString( EXTRA_HEADER_STATE ) );
		}
		else {
			super.onRestoreInstanceState( state );
		}
	}

	public void onResume() {
		mIsPaused = false;
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable( EXTRA_SAVE_PARENT, super.onSaveInstanceState() );
		bundle.putString( EXTRA_HEADER_STATE, mHeaderState.toString() );
		return bundle;
	}

	/**
	 * NOTE: the visible header height is mHeaderMaximumHeight - scrollY
	 */
	@Override
	public void onScrollChanged( int l, int t, int oldl, int oldt ) {
		int scrollY = t;

		// With the example heights: visible at most 200 is collapsed, 391 to 409 is normal, 200 to
		// 400 fades between bars, 400 to 878 is pull, 878 and above is release.
		if ( ( ( mHeaderMaximumHeight - scrollY ) <= mHeaderCollapsedHeight ) ) {

			ViewHelper.setAlpha( mCollapsedContainer, 1 );
			if ( shouldHitListener() ) {
				mListener.updateActionBarColorAlpha( 0.0f );
			}

			setState( HeaderState.COLLAPSED );

		}
		else if ( Math.abs( mHeaderNormalHeight - ( mHeaderMaximumHeight - scrollY ) ) < 10 ) {
			setNormalHeaderScrollViewAlphas();
			updateNormalHeaderHeight( ( mHeaderMaximumHeight - scrollY ) );
			setState( HeaderState.NORMAL );

		}
		else if ( ( ( mHeaderMaximumHeight - scrollY ) > mHeaderCollapsedHeight ) && ( ( mHeaderMaximumHeight - scrollY ) < mHeaderNormalHeight ) ) {
			int theCurrentHeight = mHeaderMaximumHeight - scrollY;
			int theTopHeight = mHeaderNormalHeight;
			int theLowerHeight = mHeaderCollapsedHeight;

			float currentPercent = getPercent( theCurrentHeight, theTopHeight, theLowerHeight ); // Get the
																								// position of
																								// the current
																								// height
																								// between top
																								// and lower

			ViewHelper.setAlpha( mCollapsedContainer, alphaCheck( FullToTransparent.getBezier( currentPercent ) ) );
			ViewHelper.setAlpha( mNormalContainer, alphaCheck( TransparentToFull.getBezier( currentPercent ) ) );
			if ( shouldHitListener() ) {
				mListener.updateActionBarColorAlpha( currentPercent );
			}

			setState( HeaderState.DISPLAY_COLLAPSED );
		}
		else if ( ( ( mHeaderMaximumHeight - scrollY ) > mHeaderNormalHeight ) && ( ( mHeaderMaximumHeight - scrollY ) < mHeaderRefreshTriggerHeight ) ) {
			int theCurrentHeight = mHeaderMaximumHeight - scrollY;
			int theTopHeight = mHeaderRefreshTriggerHeight;
			int theLowerHeight = mHeaderNormalHeight;

			float currentPercent = getPercent( theCurrentHeight, theTopHeight, theLowerHeight ); // Get the
																								// position of
																								// the current
																								// height
																								// between top
																								// and lower

			mToRefreshLabel.setText( R.string.header_normal_pull_to_refresh_label );
			ViewHelper.setAlpha( mNormalContainer, 1 );

			if ( ViewHelper.getAlpha( mToRefreshLabel ) != 1.0f ) {
				ViewHelper.setAlpha( mToRefreshLabel, 1 );
			}
			if ( ViewHelper.getAlpha( mToRefreshIcon ) != 1.0f ) {
				ViewHelper.setAlpha( mToRefreshIcon, 1 );
			}
			if ( ViewHelper.getRotationX( mToRefreshIcon ) != 0 ) {
				ViewHelper.setRotationX( mToRefreshIcon, 0 );
			}
			if ( ViewHelper.getRotationX( mToRefreshIcon ) != 0 ) {
				ViewHelper.setRotationX( mToRefreshIcon, 0 );
			}

			if ( sIsCustomPhotoEnabled ) {
				mScaleImageView.setColorFilter( Color.argb( PERCENT_TINT - new Double( 1f * 100 * ( currentPercent ) * TINT_REDUCTION_FACTOR ).intValue(), 0, 0, 0 ) );

				// Above a fraction of 0.65 the balance texts keep whatever alpha they last had.
				if ( currentPercent < 0.65 ) {
					ViewHelper.setAlpha( mAvailableBalanceLabel, alphaCheck( FullToImmediateTransparent.getBezier( currentPercent ) ) );
					ViewHelper.setAlpha( mHeaderNormalBalance, alphaCheck( FullToImmediateTransparent.getBezier( currentPercent ) ) );
					ViewHelper.setAlpha( mHeaderNormalBalanceCurrencySymbol, alphaCheck( FullToImmediateTransparent.getBezier( currentPercent ) ) );
					ViewHelper.setAlpha( mHeaderNormalBalanceChange, alphaCheck( FullToImmediateTransparent.getBezier( currentPercent ) ) );
				}
			}
			else {
				ViewHelper.setAlpha( mAvailableBalanceLabel, alphaCheck( FullToTransparent.getBezier( currentPercent ) ) );
			}

			ViewHelper.setAlpha( mLastRefreshedLabel, alphaCheck( TransparentToFull.getBezier( currentPercent ) ) );

			updateNormalHeaderHeight( ( mHeaderMaximumHeight - scrollY ) );

			if ( shouldHitListener() ) {
				mListener.updateActionBarColorAlpha( 1.0f );
			}

			setState( HeaderState.PULL_TO_REFRESH );
		}
		else if ( ( mHeaderMaximumHeight - scrollY ) >= mHeaderRefreshTriggerHeight ) {

			if ( ViewHelper.getAlpha( mToRefreshLabel ) != 1.0f ) {
				ViewHelper.setAlpha( mToRefreshLabel, 1 );
			}

			mToRefreshLabel.setText( R.string.header_normal_release_to_refresh_label );
			if ( ViewHelper.getRotationX( mToRefreshIcon ) != 180f ) {
				ViewHelper.setRotationX( mToRefreshIcon, 180 );
			}

			updateNormalHeaderHeight( ( mHeaderMaximumHeight - scrollY ) );

			if ( shouldHitListener() ) {
				mListener.updateActionBarColorAlpha( 1.0f );
			}
			setState( HeaderState.RELEASE_TO_REFRESH );

		}

		super.onScrollChanged( l, t, oldl, oldt );
	}

	/**
	 * Any touch ends the measure-time snapping.
	 */
	@Override
	public boolean onTouchEvent( android.view.MotionEvent ev ) {
		mInitalSnap = true;

		// touches while loading are not handled
		if ( mRefreshing ) {
			return false;
		}

		int action = ev.getActionMasked();

		// The release check runs before the detector sees the event, so the header state set by
		// the last scroll decides between refreshing and snapping back.
		if ( action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ) {
			// if they hit the threshold limit to trigger a release, trigger it.
			if ( mHeaderState == HeaderState.RELEASE_TO_REFRESH || mHeaderState == HeaderState.MAX_SCROLL ) {
				// reset the refresh region to it's original state, no wonky overscrolling.
				startRefreshing();
			}
			else {
				// otherwise, guard against over scrolling.
				snapToNormalIfOverScrolled();
			}

		}

		// Consuming the down makes the rest of the gesture arrive here.
		if ( action == MotionEvent.ACTION_DOWN ) {
			mGestureDetector.onTouchEvent( ev );
			return true;
		}

		return mGestureDetector.onTouchEvent( ev );
	}

	@Override
	public boolean overScrollBy( int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent ) {
		return super.overScrollBy( deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent );
	}

	public void resetSavedRotatedState() {
		mSavedRotatedState = HeaderState.NORMAL;
	}

	/**
	 * A null balance keeps the old amount texts but still resets the symbol and updates the
	 * timestamp; a negative balance puts "-" before the symbol.
	 */
	public void setBalance( BigDecimal theBalance, long theTimeInMillis ) {
		if ( theBalance != null ) {
			mHeaderNormalBalance.setText( CurrencyUtils.getNumberDisplayNoDecimal( theBalance ) );
			mHeaderNormalBalanceChange.setText( CurrencyUtils.getDecimalValueAsString( theBalance ) );
			mHeaderCollapsedBalance.setText( CurrencyUtils.getCurrencyDisplay( theBalance ) );
		}

		if ( theBalance != null && theBalance.compareTo( BigDecimal.ZERO ) < 0 ) {
			mHeaderNormalBalanceCurrencySymbol.setText( "-" + CurrencyUtils.getCurrencySymbol() );
		}
		else {
			mHeaderNormalBalanceCurrencySymbol.setText( CurrencyUtils.getCurrencySymbol() );
		}
		mLastRefreshedLabel.setText( String.format( mLastUpdateFromatString, mLastUpdateFormat.format( new Date( theTimeInMillis ) ) ) );

		invalidate();
	}

	/**
	 * Tint is applied only when custom photos are enabled; the drawable is set either way.
	 */
	public void setCustomPhoto( Drawable d ) {
		if ( sIsCustomPhotoEnabled ) {
			mScaleImageView.setColorFilter( Color.argb( PERCENT_TINT, 0, 0, 0 ) );
		}

		mScaleImageView.setImageDrawable( d );

	}

	public void setStateListener( HomeAccountWidgetListener theListener ) {
		mListener = theListener;
	}

	/**
	 * Shows the loading state like startRefreshing but makes no listener call and no snap.
	 */
	public void showRefreshing() {
		mRefreshing = true;
		mLoadingParent.setVisibility( View.VISIBLE );
		mHideAllParent.setVisibility( View.INVISIBLE );
	}

	public void snapToNormal() {
		scrollHeaderTo( mHeaderNormalHeight );
	}

	/**
	 * Make the header the defined height. will scroll based off of the max.
	 */
	private void scrollHeaderTo( int theHeight, boolean animated ) {
		// Height is turned into scrollY as max minus height, e.g. 400 with max 1356 gives 956;
		// ignored before measure or for negative heights.
		if ( ( theHeight >= 0 ) && ( mHeaderMaximumHeight != -1 ) ) {
			if ( !animated ) {
				scrollTo( 0, ( mHeaderMaximumHeight - theHeight ) );
			}
			else {
				// Each animated frame calls scrollTo, so onScrollChanged updates state and alphas
				// all the way through the 200 ms move.
				ValueAnimator bobAnimator = new ValueAnimator();
				bobAnimator.setIntValues( new int[] { getScrollY(), ( mHeaderMaximumHeight - theHeight ) } );
				bobAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate( ValueAnimator animation ) {
						int y = ( Integer )animation.getAnimatedValue();
						scrollTo( 0, y );
					}
				} );

				bobAnimator.setInterpolator( new DecelerateInterpolator() );
				bobAnimator.setDuration( 200L );
				bobAnimator.start();
			}
		}
	}

	/**
	 * Passing false ends the refresh but leaves the header where it is.
	 */
	public void clearRefreshLock( boolean returnToNormal ) {
		mRefreshing = false;
		mLoadingParent.setVisibility( View.INVISIBLE );
		mHideAllParent.setVisibility( View.VISIBLE );

		if ( returnToNormal ) {
			snapToNormal();
		}
	}

	/**
	 * Names are stored in saved state and read back with valueOf, so renaming a constant breaks
	 * restoring an older saved state.
	 */
	public enum HeaderState {
		MAX_SCROLL, RELEASE_TO_REFRESH, PULL_TO_REFRESH, NORMAL, DISPLAY_COLLAPSED, COLLAPSED, NA
	}

	/**
	 * updateActionBarColorAlpha gets 0 when collapsed, the crossfade fraction in between, and 1
	 * while pulling or releasing.
	 */
	public interface HomeAccountWidgetListener {
		void updateActionBarColorAlpha( float theAlpha );
		void onRefresh();
		void launchBackgroundSelector();
	}
}
