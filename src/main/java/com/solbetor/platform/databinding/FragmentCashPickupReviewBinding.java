/*
 * Binds the fragment_cash_pickup_review layout to typed fields for two buttons, two TextViews and
 * a ProgressBar. Either inflate overload builds the tree and passes it to bind, which looks up all
 * five children by ID before calling the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent ID, and a root other than LinearLayout fails the
 * cast.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
public final class FragmentCashPickupReviewBinding implements ViewBinding {
  /**
   * Fully qualified as android.widget.LinearLayout since that class is not imported here. getRoot
   * returns this same object.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button cashReviewBack;

  @NonNull
  public final android.widget.TextView cashReviewSummary;

  @NonNull
  public final android.widget.TextView cashReviewError;

  @NonNull
  public final android.widget.Button cashReviewSend;

  @NonNull
  public final android.widget.ProgressBar cashReviewProgress;

  private FragmentCashPickupReviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button cashReviewBack, @NonNull android.widget.TextView cashReviewSummary, @NonNull android.widget.TextView cashReviewError, @NonNull android.widget.Button cashReviewSend, @NonNull android.widget.ProgressBar cashReviewProgress) {
    this.rootView = rootView;
    this.cashReviewBack = cashReviewBack;
    this.cashReviewSummary = cashReviewSummary;
    this.cashReviewError = cashReviewError;
    this.cashReviewSend = cashReviewSend;
    this.cashReviewProgress = cashReviewProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. When attachToParent is true,
    // addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cash_pickup_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashPickupReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null result breaks out with id still holding the
    // ID that was being searched.
    missingId: {
      id = R.id.cash_review_back;
      android.widget.Button cashReviewBack = ViewBindings.findChildViewById(rootView, id);
      if (cashReviewBack == null) {
        break missingId;
      }

      id = R.id.cash_review_summary;
      android.widget.TextView cashReviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (cashReviewSummary == null) {
        break missingId;
      }

      id = R.id.cash_review_error;
      android.widget.TextView cashReviewError = ViewBindings.findChildViewById(rootView, id);
      if (cashReviewError == null) {
        break missingId;
      }

      id = R.id.cash_review_send;
      android.widget.Button cashReviewSend = ViewBindings.findChildViewById(rootView, id);
      if (cashReviewSend == null) {
        break missingId;
      }

      id = R.id.cash_review_progress;
      android.widget.ProgressBar cashReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashReviewProgress == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new FragmentCashPickupReviewBinding((android.widget.LinearLayout) rootView, cashReviewBack, cashReviewSummary, cashReviewError, cashReviewSend, cashReviewProgress);
    }
    // For example, with the send button missing, the first three lookups pass, id is
    // R.id.cash_review_send, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
