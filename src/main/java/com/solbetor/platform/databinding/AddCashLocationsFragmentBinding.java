/*
 * Binds the add_cash_locations_fragment layout: a LinearLayout root with a back Button, a
 * RecyclerView and a ProgressBar. inflate inflates the layout and passes the root to bind. bind
 * finds the three views by id in order and throws with the name of the first one missing, so a
 * constructed binding always has all three.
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
public final class AddCashLocationsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button addCashBack;

  /**
   * Typed as the AndroidX RecyclerView; bind checks only that it exists, and it carries no adapter
   * or layout manager from this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addCashList;

  @NonNull
  public final android.widget.ProgressBar addCashProgress;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private AddCashLocationsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button addCashBack, @NonNull androidx.recyclerview.widget.RecyclerView addCashList, @NonNull android.widget.ProgressBar addCashProgress) {
    this.rootView = rootView;
    this.addCashBack = addCashBack;
    this.addCashList = addCashList;
    this.addCashProgress = addCashProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCashLocationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCashLocationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is handled just after.
    View root = inflater.inflate(R.layout.add_cash_locations_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCashLocationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the value that was searched for.
    missingId: {
      id = R.id.add_cash_back;
      android.widget.Button addCashBack = ViewBindings.findChildViewById(rootView, id);
      if (addCashBack == null) {
        break missingId;
      }

      id = R.id.add_cash_list;
      // Cast to RecyclerView occurs on assignment; another view class under add_cash_list throws
      // ClassCastException.
      androidx.recyclerview.widget.RecyclerView addCashList = ViewBindings.findChildViewById(rootView, id);
      if (addCashList == null) {
        break missingId;
      }

      id = R.id.add_cash_progress;
      android.widget.ProgressBar addCashProgress = ViewBindings.findChildViewById(rootView, id);
      if (addCashProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new AddCashLocationsFragmentBinding((android.widget.LinearLayout) rootView, addCashBack, addCashList, addCashProgress);
    }
    // A missing list with the back button present produces a message ending in id/add_cash_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
