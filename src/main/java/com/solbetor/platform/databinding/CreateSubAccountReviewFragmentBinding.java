/*
 * Wraps the create_sub_account_review_fragment layout, whose ScrollView root holds a TextView, a
 * ProgressBar and a Button. inflate builds the tree and delegates to bind. bind finds the three
 * children by ID in a fixed order and constructs the binding only when none is missing; otherwise
 * it throws with the resource name of the first absent view.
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

public final class CreateSubAccountReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saReviewDetails;

  @NonNull
  public final ProgressBar saReviewProgress;

  @NonNull
  public final Button saReviewCreate;

  private CreateSubAccountReviewFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saReviewDetails, @NonNull ProgressBar saReviewProgress, @NonNull Button saReviewCreate) {
    this.rootView = rootView;
    this.saReviewDetails = saReviewDetails;
    this.saReviewProgress = saReviewProgress;
    this.saReviewCreate = saReviewCreate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubAccountReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the root is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.create_sub_account_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Reassigning id before every search is what lets the code after this block report the right
    // view. Example: if sa_review_details is found but sa_review_progress is not, id still holds
    // R.id.sa_review_progress at the break, and sa_review_create is never searched.
    missingId: {
      id = R.id.sa_review_details;
      TextView saReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (saReviewDetails == null) {
        break missingId;
      }

      id = R.id.sa_review_progress;
      ProgressBar saReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (saReviewProgress == null) {
        break missingId;
      }

      id = R.id.sa_review_create;
      Button saReviewCreate = ViewBindings.findChildViewById(rootView, id);
      if (saReviewCreate == null) {
        break missingId;
      }

      // All three children were found; a root that is not a ScrollView throws ClassCastException
      // at this cast.
      return new CreateSubAccountReviewFragmentBinding((ScrollView) rootView, saReviewDetails, saReviewProgress, saReviewCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
