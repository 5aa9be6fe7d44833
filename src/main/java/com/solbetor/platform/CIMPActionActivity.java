/*
 * Base activity for action flows. It hosts fragments in a content frame inside a lockable scroll
 * view and reacts to the fragments' suggestions about the action bar, the balance header and
 * scrolling. It also runs a loading mode: showLoadingDisplay and hideLoadingDisplay toggle the
 * shared mLoadingDisplay flag and fade the content between full and half alpha, while orientation
 * and touch input are locked. During loading, back presses show a toast, and swapping fragments
 * ends loading. The header state is saved and restored when the activity is recreated.
 */
package com.solbetor.platform;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetor.platform.utils.CurrencyUtils;
import com.solbetor.platform.widget.LockableScrollView;
import com.solbetor.platform.widget.TypefaceTextView;


import com.nineoldandroids.animation.AnimatorSet;
import androidx.fragment.app.FragmentManager;
import com.nineoldandroids.animation.ObjectAnimator;

public abstract class CIMPActionActivity extends CIMPBaseActivity implements
    CIMPActionFragment.CIMPBaseActionFragmentListener,
    CIMPServeListViewFragment.CIMPServeActionListViewFragmentListener,
    FragmentManager.OnBackStackChangedListener,
    CIMPInterfaceActionActivity {

  public static final String SAVE_SHOWING_HEADER = "SAVE_SHOWING_HEADER";

  /**
   * These fields are filled by ButterKnife in onCreate. The progress bar and scroll view are
   * looked up optionally, so the code null-checks them.
   */
  @BindView(R.id.common_loading_display)
  public ProgressBar mProgressBar;
  @BindView(R.id.content_frame)
  public View mContent;
  @BindView(R.id.balanceHeader)
  public View mBalanceHeader;
  @BindView(R.id.content_scrollview_parent)
  public LockableScrollView mContentScrollView;

  /**
   * Milliseconds, used for every alpha and rotation animation here.
   */
  public final int ANIMATION_TRANSITION_DURATION = 500;

  public final int ANIMATION_ROTATION_AMT = 0;

  /**
   * True between showLoadingDisplay and hideLoadingDisplay. It stops repeat calls to both, and it
   * decides what back presses and swapFragment do.
   */
  public boolean mLoadingDisplay = false;
  public AnimatorSet mAnimSet;

  public boolean mShowingHeader = false;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind looks up the annotated views in it.
    // Subclasses can choose another layout through getContentViewResource.
    setContentView(getContentViewResource());
    ButterKnife.bind(this);
    setupActionBar();

    getSupportFragmentManager().addOnBackStackChangedListener(this);

    // Restores only when the key was saved. On a fresh launch the header keeps its layout state
    // and mShowingHeader stays false.
    if (savedInstanceState != null && savedInstanceState.containsKey(SAVE_SHOWING_HEADER)) {
      mShowingHeader = savedInstanceState.getBoolean(SAVE_SHOWING_HEADER, false);
      if (mShowingHeader) {
        showBalanceHeader();
      } else {
        hideBalanceHeader();
      }
    }
  }

  @Override
  public void onBackStackChanged() {

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SAVE_SHOWING_HEADER, mShowingHeader);
  }

  /**
   * Casts whatever fragment sits in the content frame. This throws ClassCastException if that
   * fragment is not a CIMPActionFragment, and gives null if the frame is empty.
   */
  public CIMPActionFragment<?> getActiveBaseActionFragment() {
    return (CIMPActionFragment<?>) getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
  }

  @Override
  public void allowViewToScroll(boolean allowScrolling) {
    if (allowScrolling) {
      unlockScrollView();
    } else {
      lockScrollView();
    }
  }

  public String getBalanceHeaderString() {
    String ret = CurrencyUtils.getCurrencyDisplay(getServeData().getMainAccountBalance());
    CIMPBaseActivity.Log.d(CIMPActionActivity.class.getSimpleName(), ret);
    return ret;
  }

  public CIMPBaseFragmentInterface getBaseActionFragmentInterface() {
    return (CIMPBaseFragmentInterface) getSupportFragmentManager().findFragmentById(getFragmentContentFrameResourceID());
  }

  @Override
  public View getContentView() {
    return mContent;
  }

  public LockableScrollView getMasterScrollView() {
    return mContentScrollView;
  }

  @Override
  public void hideLoadingDisplay() {
    // Returning early when not loading keeps the fade-in and the unlocks from repeating.
    // showLoadingDisplay has the same guard, so the two calls always alternate.
    if (!mLoadingDisplay) return;


    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.INVISIBLE);
    }

    mLoadingDisplay = false;

    mAnimSet = new AnimatorSet();
    // Fades from half back to full alpha over 500 ms, the reverse of the fade in
    // showLoadingDisplay.
    mAnimSet.playTogether(ObjectAnimator.ofFloat(mContent, "alpha", 0.5f, 1));
    unLockOrientation();
    unlockTouchInput();
    mAnimSet.setDuration(ANIMATION_TRANSITION_DURATION);
    mAnimSet.start();

  }

  @Override
  public void onBackPressed() {
    // While loading, back is blocked and a toast shows a string resource resolved through a theme
    // attribute.
    if (mLoadingDisplay) {
      showToast(getString(getAttributeResourceID(R.attr.StringBackgrounded)));
    } else {
      super.onBackPressed();
    }
  }

  public void onSuggestActionBar(boolean showActionBar) {
    // Changes the action bar only when its current visibility differs from the suggestion, so
    // repeated suggestions do nothing.
    if (!getSupportActionBar().isShowing() && showActionBar) {
      getSupportActionBar().show();
    } else if (getSupportActionBar().isShowing() && !showActionBar) {
      getSupportActionBar().hide();
    }
  }

  public void onSuggestShowAvailableBalance(boolean suggestion) {
    // The suggestion is recorded first, so onSaveInstanceState saves it even when the header view
    // is absent.
    mShowingHeader = suggestion;
    if (suggestion) {
      showBalanceHeader();
    } else {
      hideBalanceHeader();
    }
  }

  public void setScrollListener(ScrollListener listener) {
    mContentScrollView.setScrollListener(listener);
  }

  public void setupActionBar() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

  }

  @Override
  public void showLoadingDisplay() {
    if (mLoadingDisplay) return;

    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.VISIBLE);
    }
    mLoadingDisplay = true;

    mAnimSet = new AnimatorSet();
    mAnimSet.playTogether(ObjectAnimator.ofFloat(mContent, "alpha", 1, 0.5f));
    mAnimSet.setDuration(ANIMATION_TRANSITION_DURATION);
    mAnimSet.start();
    // The locks are applied after the fade starts. hideLoadingDisplay releases them.
    lockOrientation();
    lockTouchInput();
  }

  @Override
  public void swapFragment(Fragment newFragment, int fragmentContainerViewId, int animEnter, int animExit, int animPopEnter, int animPopExit, boolean bAddToBackstack) {
    super.swapFragment(newFragment, fragmentContainerViewId, animEnter, animExit, animPopEnter, animPopExit, bAddToBackstack);

    // A new fragment ends any loading display, so its content shows at full alpha and accepts
    // touch.
    if (mLoadingDisplay) {
      hideLoadingDisplay();
    }
  }


  public void unlockScrollView() {
    if (mContentScrollView != null) {
      // The scroll-container flag and scrolling are switched together, and lockScrollView reverses
      // both.
      mContentScrollView.setScrollContainer(true);
      mContentScrollView.setScrollingEnabled(true);
    }
  }

  @Override
  public void unlockTouchInput() {
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  public int getContentViewResource() {
    return R.layout.common__action_flow_activity_scrollable;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public int getFragmentContentFrameResourceID() {
    return R.id.content_frame;
  }

  public void lockScrollView() {
    if (mContentScrollView != null) {
      mContentScrollView.setScrollContainer(false);
      mContentScrollView.setScrollingEnabled(false);
    }
  }

  private void hideBalanceHeader() {
    // Hides only when the header is present and not already gone.
    if (mBalanceHeader != null && mBalanceHeader.getVisibility() != View.GONE) {
      mBalanceHeader.setVisibility(View.GONE);
    }
  }

  private void showBalanceHeader() {
    showBalanceHeader(getBalanceHeaderString());
  }

  private void startTransitionDisplay() {
    startTransitionDisplay(false);
  }

  private void stopTransitionDisplay() {
    stopTransitionDisplay(false);
  }

  private void showBalanceHeader(String account) {
    // The amount text is set only when the header goes from hidden to visible. A balance change
    // while the header is already shown does not refresh it.
    if (mBalanceHeader != null && mBalanceHeader.getVisibility() != View.VISIBLE) {
      mBalanceHeader.setVisibility(View.VISIBLE);
      TypefaceTextView tv = (TypefaceTextView) findViewById(R.id.common_accountbalance_label_amount);
      tv.setText(account);
    }
  }

  private void startTransitionDisplay(boolean recenter) {
    // Replaces mAnimSet with a Y-axis rotation from 0 to ANIMATION_ROTATION_AMT over
    // ANIMATION_TRANSITION_DURATION. stopTransitionDisplay runs the reverse.
    mAnimSet = new AnimatorSet();
    // constrain to Y axis
    mAnimSet.playTogether(ObjectAnimator.ofFloat(mContent, "rotationY", 0, ANIMATION_ROTATION_AMT));
    mAnimSet.setDuration(ANIMATION_TRANSITION_DURATION);
    mAnimSet.start();
  }

  private void stopTransitionDisplay(boolean recenter) {
    mAnimSet = new AnimatorSet();
    // constrain to Y axis
    mAnimSet.playTogether(ObjectAnimator.ofFloat(mContent, "rotationY", ANIMATION_ROTATION_AMT, 0));
    mAnimSet.setDuration(ANIMATION_TRANSITION_DURATION);
    mAnimSet.start();
  }


}
