/*
 * Binds the five required child views of the low_balance_alert_fragment layout, under a ScrollView
 * root, to typed fields. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands its root to bind. bind resolves each ID in turn and calls the
 * private constructor only once all five are found; otherwise it throws an exception that names
 * the missing view.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class LowBalanceAlertFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so a layout whose top view is any other type fails
   * that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox saLowBalanceEnabled;

  @NonNull
  public final EditText saLowBalanceAmount;

  @NonNull
  public final TextView saLowBalanceError;

  @NonNull
  public final ProgressBar saLowBalanceProgress;

  @NonNull
  public final Button saLowBalanceSave;

  private LowBalanceAlertFragmentBinding(@NonNull ScrollView rootView, @NonNull CheckBox saLowBalanceEnabled, @NonNull EditText saLowBalanceAmount, @NonNull TextView saLowBalanceError, @NonNull ProgressBar saLowBalanceProgress, @NonNull Button saLowBalanceSave) {
    this.rootView = rootView;
    this.saLowBalanceEnabled = saLowBalanceEnabled;
    this.saLowBalanceAmount = saLowBalanceAmount;
    this.saLowBalanceError = saLowBalanceError;
    this.saLowBalanceProgress = saLowBalanceProgress;
    this.saLowBalanceSave = saLowBalanceSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static LowBalanceAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowBalanceAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and attaching happens afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.low_balance_alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowBalanceAlertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before each search, it still holds the ID that came back null.
    missingId: {
      id = R.id.sa_low_balance_enabled;
      CheckBox saLowBalanceEnabled = ViewBindings.findChildViewById(rootView, id);
      if (saLowBalanceEnabled == null) {
        break missingId;
      }

      id = R.id.sa_low_balance_amount;
      EditText saLowBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (saLowBalanceAmount == null) {
        break missingId;
      }

      id = R.id.sa_low_balance_error;
      TextView saLowBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (saLowBalanceError == null) {
        break missingId;
      }

      id = R.id.sa_low_balance_progress;
      ProgressBar saLowBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (saLowBalanceProgress == null) {
        break missingId;
      }

      id = R.id.sa_low_balance_save;
      Button saLowBalanceSave = ViewBindings.findChildViewById(rootView, id);
      if (saLowBalanceSave == null) {
        break missingId;
      }

      return new LowBalanceAlertFragmentBinding((ScrollView) rootView, saLowBalanceEnabled, saLowBalanceAmount, saLowBalanceError, saLowBalanceProgress, saLowBalanceSave);
    }
    // For example, with sa_low_balance_progress absent, three lookups pass, the fourth breaks, and
    // the message ends with id/sa_low_balance_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
