/*
 * Binds the over_draft_protection_fragment layout: a ScrollView root with a terms text, an accept
 * CheckBox, an enroll button and a progress bar. Both inflate overloads pass the inflated root to
 * bind, which checks these four children in order and throws naming the first one it cannot find.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class OverDraftProtectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView odpTerms;

  @NonNull
  public final CheckBox odpAccept;

  @NonNull
  public final Button odpEnroll;

  @NonNull
  public final ProgressBar odpProgress;

  /**
   * Only bind reaches this, with all four views known to be non-null.
   */
  private OverDraftProtectionFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView odpTerms, @NonNull CheckBox odpAccept, @NonNull Button odpEnroll, @NonNull ProgressBar odpProgress) {
    this.rootView = rootView;
    this.odpTerms = odpTerms;
    this.odpAccept = odpAccept;
    this.odpEnroll = odpEnroll;
    this.odpProgress = odpProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverDraftProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDraftProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the addView below so bind
    // gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.over_draft_protection_fragment, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDraftProtectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.odp_terms;
      TextView odpTerms = ViewBindings.findChildViewById(rootView, id);
      if (odpTerms == null) {
        break missingId;
      }

      id = R.id.odp_accept;
      CheckBox odpAccept = ViewBindings.findChildViewById(rootView, id);
      if (odpAccept == null) {
        break missingId;
      }

      id = R.id.odp_enroll;
      Button odpEnroll = ViewBindings.findChildViewById(rootView, id);
      if (odpEnroll == null) {
        break missingId;
      }

      id = R.id.odp_progress;
      ProgressBar odpProgress = ViewBindings.findChildViewById(rootView, id);
      if (odpProgress == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new OverDraftProtectionFragmentBinding((ScrollView) rootView, odpTerms, odpAccept, odpEnroll, odpProgress);
    }
    // Example: if odp_terms and odp_accept are found but odp_enroll is not, the message ends with
    // the resource name of odp_enroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
