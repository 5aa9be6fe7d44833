/*
 * Wraps R.layout.cash_pickup_screen_fragment in typed fields: a LinearLayout root with two
 * Buttons, two TextViews, an EditText and a ProgressBar. inflate produces the views and hands the
 * root to bind. bind checks the six children in order, back, state, amount, error, continue,
 * progress, before constructing, so a returned binding always holds all six.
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
public final class CashPickupScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button cashScreenBack;

  @NonNull
  public final android.widget.TextView cashScreenState;

  /**
   * An EditText, so callers read entered text from this field.
   */
  @NonNull
  public final android.widget.EditText cashScreenAmount;

  @NonNull
  public final android.widget.TextView cashScreenError;

  @NonNull
  public final android.widget.Button cashScreenContinue;

  @NonNull
  public final android.widget.ProgressBar cashScreenProgress;

  /**
   * Reached only from bind after every lookup has produced a non-null view.
   */
  private CashPickupScreenFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button cashScreenBack, @NonNull android.widget.TextView cashScreenState, @NonNull android.widget.EditText cashScreenAmount, @NonNull android.widget.TextView cashScreenError, @NonNull android.widget.Button cashScreenContinue, @NonNull android.widget.ProgressBar cashScreenProgress) {
    this.rootView = rootView;
    this.cashScreenBack = cashScreenBack;
    this.cashScreenState = cashScreenState;
    this.cashScreenAmount = cashScreenAmount;
    this.cashScreenError = cashScreenError;
    this.cashScreenContinue = cashScreenContinue;
    this.cashScreenProgress = cashScreenProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPickupScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested it happens below, and bind still
    // gets the layout root.
    View root = inflater.inflate(R.layout.cash_pickup_screen_fragment, parent, false);
    // parent must be non-null when this is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id set to the view that could not be
    // found.
    missingId: {
      id = R.id.cash_screen_back;
      android.widget.Button cashScreenBack = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenBack == null) {
        break missingId;
      }

      id = R.id.cash_screen_state;
      android.widget.TextView cashScreenState = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenState == null) {
        break missingId;
      }

      id = R.id.cash_screen_amount;
      android.widget.EditText cashScreenAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenAmount == null) {
        break missingId;
      }

      // Both TextViews, state and error, must be present; neither is optional in this binding.
      id = R.id.cash_screen_error;
      android.widget.TextView cashScreenError = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenError == null) {
        break missingId;
      }

      id = R.id.cash_screen_continue;
      android.widget.Button cashScreenContinue = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenContinue == null) {
        break missingId;
      }

      // Final lookup. If it fails, the five earlier views were found and only the progress bar's
      // ID is reported.
      id = R.id.cash_screen_progress;
      android.widget.ProgressBar cashScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashScreenProgress == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new CashPickupScreenFragmentBinding((android.widget.LinearLayout) rootView, cashScreenBack, cashScreenState, cashScreenAmount, cashScreenError, cashScreenContinue, cashScreenProgress);
    }
    // Example: the amount field is missing, so id is R.id.cash_screen_amount and the message reads
    // Missing required view with ID: followed by package:id/cash_screen_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
