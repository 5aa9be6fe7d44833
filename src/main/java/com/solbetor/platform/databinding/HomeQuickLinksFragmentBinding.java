/*
 * Binds the home quick-links layout, a LinearLayout root holding a LinearLayout list, a progress
 * bar and an error text view, to typed fields. Both inflate methods inflate the layout and pass
 * the root to bind, which finds the three children in order and throws NullPointerException naming
 * the first that is missing. A returned binding holds all three children plus the root.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class HomeQuickLinksFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Also a LinearLayout, but a child found by id; it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout homeQuickLinksList;

  @NonNull
  public final ProgressBar homeQuickLinksProgress;

  @NonNull
  public final TextView homeQuickLinksError;

  private HomeQuickLinksFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeQuickLinksList, @NonNull ProgressBar homeQuickLinksProgress, @NonNull TextView homeQuickLinksError) {
    this.rootView = rootView;
    this.homeQuickLinksList = homeQuickLinksList;
    this.homeQuickLinksProgress = homeQuickLinksProgress;
    this.homeQuickLinksError = homeQuickLinksError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuickLinksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuickLinksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // with false, parent only shapes layout params.
    View root = inflater.inflate(R.layout.home_quick_links_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuickLinksFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.home_quick_links_list;
      LinearLayout homeQuickLinksList = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLinksList == null) {
        break missingId;
      }

      id = R.id.home_quick_links_progress;
      ProgressBar homeQuickLinksProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLinksProgress == null) {
        break missingId;
      }

      id = R.id.home_quick_links_error;
      TextView homeQuickLinksError = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickLinksError == null) {
        break missingId;
      }

      return new HomeQuickLinksFragmentBinding((LinearLayout) rootView, homeQuickLinksList, homeQuickLinksProgress, homeQuickLinksError);
    }
    // Example: list and progress bar are found but home_quick_links_error is not, so id is
    // R.id.home_quick_links_error and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
