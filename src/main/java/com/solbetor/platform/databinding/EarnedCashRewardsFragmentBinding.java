/*
 * Binds the earned_cash_rewards_fragment layout to typed fields for its amount, earnings, redeem
 * button, progress bar and error views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID before calling the private constructor, so an instance
 * exists only when all five views were found.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class EarnedCashRewardsFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type narrows ViewBinding's View, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnedCashRewardsAmount;

  @NonNull
  public final TextView earnedCashRewardsEarnings;

  @NonNull
  public final Button earnedCashRewardsRedeemButton;

  @NonNull
  public final ProgressBar earnedCashRewardsProgress;

  @NonNull
  public final TextView earnedCashRewardsError;

  private EarnedCashRewardsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView earnedCashRewardsAmount, @NonNull TextView earnedCashRewardsEarnings, @NonNull Button earnedCashRewardsRedeemButton, @NonNull ProgressBar earnedCashRewardsProgress, @NonNull TextView earnedCashRewardsError) {
    this.rootView = rootView;
    this.earnedCashRewardsAmount = earnedCashRewardsAmount;
    this.earnedCashRewardsEarnings = earnedCashRewardsEarnings;
    this.earnedCashRewardsRedeemButton = earnedCashRewardsRedeemButton;
    this.earnedCashRewardsProgress = earnedCashRewardsProgress;
    this.earnedCashRewardsError = earnedCashRewardsError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnedCashRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnedCashRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.earned_cash_rewards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnedCashRewardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out of this labeled block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.earned_cash_rewards_amount;
      TextView earnedCashRewardsAmount = ViewBindings.findChildViewById(rootView, id);
      if (earnedCashRewardsAmount == null) {
        break missingId;
      }

      id = R.id.earned_cash_rewards_earnings;
      TextView earnedCashRewardsEarnings = ViewBindings.findChildViewById(rootView, id);
      if (earnedCashRewardsEarnings == null) {
        break missingId;
      }

      id = R.id.earned_cash_rewards_redeem_button;
      Button earnedCashRewardsRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (earnedCashRewardsRedeemButton == null) {
        break missingId;
      }

      id = R.id.earned_cash_rewards_progress;
      ProgressBar earnedCashRewardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (earnedCashRewardsProgress == null) {
        break missingId;
      }

      id = R.id.earned_cash_rewards_error;
      TextView earnedCashRewardsError = ViewBindings.findChildViewById(rootView, id);
      if (earnedCashRewardsError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new EarnedCashRewardsFragmentBinding((LinearLayout) rootView, earnedCashRewardsAmount, earnedCashRewardsEarnings, earnedCashRewardsRedeemButton, earnedCashRewardsProgress, earnedCashRewardsError);
    }
    // Converts the ID to its resource name for the message. If only the earnings view is absent,
    // the lookups stop at R.id.earned_cash_rewards_earnings and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
