/*
 * Binds a ScrollView root holding two Buttons, an EditText, a TextView, a LinearLayout and a
 * ProgressBar. Inflation always passes through bind, which checks the six ids in a fixed order and
 * either returns a binding with every field set or throws. getRoot returns the ScrollView itself,
 * so callers can use it directly as the scrolling container.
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
public final class AtmFinderFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button atmFinderBack;

  @NonNull
  public final android.widget.EditText atmFinderZip;

  @NonNull
  public final android.widget.Button atmFinderSearch;

  @NonNull
  public final android.widget.TextView atmFinderPlace;

  @NonNull
  public final android.widget.LinearLayout atmFinderList;

  @NonNull
  public final android.widget.ProgressBar atmFinderProgress;

  private AtmFinderFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button atmFinderBack, @NonNull android.widget.EditText atmFinderZip, @NonNull android.widget.Button atmFinderSearch, @NonNull android.widget.TextView atmFinderPlace, @NonNull android.widget.LinearLayout atmFinderList, @NonNull android.widget.ProgressBar atmFinderProgress) {
    this.rootView = rootView;
    this.atmFinderBack = atmFinderBack;
    this.atmFinderZip = atmFinderZip;
    this.atmFinderSearch = atmFinderSearch;
    this.atmFinderPlace = atmFinderPlace;
    this.atmFinderList = atmFinderList;
    this.atmFinderProgress = atmFinderProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    // Returns the same ScrollView instance on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static AtmFinderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmFinderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atm_finder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmFinderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, and each one overwrites id before it runs. A null result breaks out
    // with id still set to the failed view, so if only the back button was found, the message
    // carries the resource name of atm_finder_zip.
    missingId: {
      id = R.id.atm_finder_back;
      android.widget.Button atmFinderBack = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderBack == null) {
        break missingId;
      }

      id = R.id.atm_finder_zip;
      android.widget.EditText atmFinderZip = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderZip == null) {
        break missingId;
      }

      id = R.id.atm_finder_search;
      android.widget.Button atmFinderSearch = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderSearch == null) {
        break missingId;
      }

      id = R.id.atm_finder_place;
      android.widget.TextView atmFinderPlace = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderPlace == null) {
        break missingId;
      }

      id = R.id.atm_finder_list;
      android.widget.LinearLayout atmFinderList = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderList == null) {
        break missingId;
      }

      id = R.id.atm_finder_progress;
      android.widget.ProgressBar atmFinderProgress = ViewBindings.findChildViewById(rootView, id);
      if (atmFinderProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new AtmFinderFragmentBinding((android.widget.ScrollView) rootView, atmFinderBack, atmFinderZip, atmFinderSearch, atmFinderPlace, atmFinderList, atmFinderProgress);
    }
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
