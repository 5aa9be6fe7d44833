/*
 * Binds the activity_main layout: a LinearLayout root holding a FragmentContainerView and a
 * BottomNavigationView. inflate inflates the layout and forwards its root to bind, which checks
 * both ids in order and throws naming the first one absent.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Private, so bind is the only producer and both views are guaranteed non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragment, @NonNull BottomNavigationView bottomNavView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.bottomNavView = bottomNavView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind searches and casts the right object.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      // Cast to BottomNavigationView happens on assignment; a view of another class under this id
      // throws ClassCastException.
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fragment, bottomNavView);
    }
    // If the FragmentContainerView is absent, the lookup of bottom_nav_view never runs, and the
    // message names id/fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
