/*
 * Gives typed, non-null access to the summary text, submit button, result text and progress bar of
 * the replace_card_submit_fragment layout, under a ScrollView root. The inflate overloads inflate
 * without attaching and pass the root to bind. bind checks the four ids in order and returns a
 * binding only if all are found, else throws a NullPointerException naming the first one missing.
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

public final class ReplaceCardSubmitFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView replaceSubmitSummary;

  @NonNull
  public final Button replaceSubmitButton;

  @NonNull
  public final TextView replaceSubmitResult;

  @NonNull
  public final ProgressBar replaceSubmitProgress;

  private ReplaceCardSubmitFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView replaceSubmitSummary, @NonNull Button replaceSubmitButton, @NonNull TextView replaceSubmitResult, @NonNull ProgressBar replaceSubmitProgress) {
    this.rootView = rootView;
    this.replaceSubmitSummary = replaceSubmitSummary;
    this.replaceSubmitButton = replaceSubmitButton;
    this.replaceSubmitResult = replaceSubmitResult;
    this.replaceSubmitProgress = replaceSubmitProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceCardSubmitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceCardSubmitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the inflated root as the return value. addView then attaches it only
    // when asked, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.replace_card_submit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceCardSubmitFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If replace_submit_button is absent, the error names it and
    // replace_submit_result and replace_submit_progress are never looked up.
    missingId: {
      id = R.id.replace_submit_summary;
      TextView replaceSubmitSummary = ViewBindings.findChildViewById(rootView, id);
      if (replaceSubmitSummary == null) {
        break missingId;
      }

      id = R.id.replace_submit_button;
      Button replaceSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (replaceSubmitButton == null) {
        break missingId;
      }

      id = R.id.replace_submit_result;
      TextView replaceSubmitResult = ViewBindings.findChildViewById(rootView, id);
      if (replaceSubmitResult == null) {
        break missingId;
      }

      id = R.id.replace_submit_progress;
      ProgressBar replaceSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (replaceSubmitProgress == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ReplaceCardSubmitFragmentBinding((ScrollView) rootView, replaceSubmitSummary, replaceSubmitButton, replaceSubmitResult, replaceSubmitProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
