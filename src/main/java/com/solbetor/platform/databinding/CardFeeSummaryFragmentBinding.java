/*
 * Exposes the views of R.layout.card_fee_summary_fragment as typed final fields: a ScrollView
 * root, a title TextView, a LinearLayout and a ProgressBar. Either inflate overload produces the
 * tree and delegates to bind. bind verifies the three children in declaration order before
 * constructing, so every field of a returned binding holds a view.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class CardFeeSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView feeSummaryTitle;

  /**
   * Typed as a LinearLayout, so callers can add or remove child rows here directly.
   */
  @NonNull
  public final LinearLayout feeSummaryList;

  @NonNull
  public final ProgressBar feeSummaryProgress;

  private CardFeeSummaryFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView feeSummaryTitle, @NonNull LinearLayout feeSummaryList, @NonNull ProgressBar feeSummaryProgress) {
    this.rootView = rootView;
    this.feeSummaryTitle = feeSummaryTitle;
    this.feeSummaryList = feeSummaryList;
    this.feeSummaryProgress = feeSummaryProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFeeSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; use the three-argument form to supply layout parameters or
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFeeSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so bind always gets the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.card_fee_summary_fragment, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFeeSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming the view that was not found.
    missingId: {
      id = R.id.fee_summary_title;
      TextView feeSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeSummaryTitle == null) {
        break missingId;
      }

      id = R.id.fee_summary_list;
      LinearLayout feeSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (feeSummaryList == null) {
        break missingId;
      }

      id = R.id.fee_summary_progress;
      ProgressBar feeSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (feeSummaryProgress == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new CardFeeSummaryFragmentBinding((ScrollView) rootView, feeSummaryTitle, feeSummaryList, feeSummaryProgress);
    }
    // Example: title and list are found but the progress bar is not, so the exception message
    // names R.id.fee_summary_progress in package:id/fee_summary_progress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
