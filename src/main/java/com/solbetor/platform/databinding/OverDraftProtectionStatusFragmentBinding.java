/*
 * Binds the over_draft_protection_status_fragment layout: a ScrollView root with a status text,
 * opt-out and enroll-again buttons and a progress bar. The inflate overloads end in bind, which
 * finds the four children in order and throws naming the first absent one, so a binding exists
 * only when the layout holds all four.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class OverDraftProtectionStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView odpStatus;

  @NonNull
  public final Button odpOptOut;

  @NonNull
  public final Button odpEnrollAgain;

  @NonNull
  public final ProgressBar odpStatusProgress;

  /**
   * Called only by bind, after every lookup returned non-null.
   */
  private OverDraftProtectionStatusFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView odpStatus, @NonNull Button odpOptOut, @NonNull Button odpEnrollAgain, @NonNull ProgressBar odpStatusProgress) {
    this.rootView = rootView;
    this.odpStatus = odpStatus;
    this.odpOptOut = odpOptOut;
    this.odpEnrollAgain = odpEnrollAgain;
    this.odpStatusProgress = odpStatusProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverDraftProtectionStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDraftProtectionStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below makes bind always receive the inflated root, not
    // parent.
    View root = inflater.inflate(R.layout.over_draft_protection_status_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDraftProtectionStatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the message after a break can name the missing view.
    missingId: {
      id = R.id.odp_status;
      TextView odpStatus = ViewBindings.findChildViewById(rootView, id);
      if (odpStatus == null) {
        break missingId;
      }

      id = R.id.odp_opt_out;
      Button odpOptOut = ViewBindings.findChildViewById(rootView, id);
      if (odpOptOut == null) {
        break missingId;
      }

      id = R.id.odp_enroll_again;
      Button odpEnrollAgain = ViewBindings.findChildViewById(rootView, id);
      if (odpEnrollAgain == null) {
        break missingId;
      }

      id = R.id.odp_status_progress;
      ProgressBar odpStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (odpStatusProgress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ScrollView.
      return new OverDraftProtectionStatusFragmentBinding((ScrollView) rootView, odpStatus, odpOptOut, odpEnrollAgain, odpStatusProgress);
    }
    // Example: with odp_status present and odp_opt_out absent, the second break leaves id at
    // odp_opt_out and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
