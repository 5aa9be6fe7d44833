/*
 * Gives typed access to the search field, search button, status text and results container of the
 * pay_by_business_fragment layout, under a LinearLayout root. inflate produces the detached layout
 * root, optionally adds it to a parent, and hands it to bind. bind resolves the four ids in order
 * and either returns a binding holding all of them or throws naming the first one missing.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class PayByBusinessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText searchEditText;

  @NonNull
  public final android.widget.Button searchButton;

  @NonNull
  public final android.widget.TextView searchStatusText;

  @NonNull
  public final android.widget.LinearLayout resultsList;

  private PayByBusinessFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText searchEditText, @NonNull android.widget.Button searchButton, @NonNull android.widget.TextView searchStatusText, @NonNull android.widget.LinearLayout resultsList) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchButton = searchButton;
    this.searchStatusText = searchStatusText;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayByBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayByBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_by_business_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayByBusinessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then holds that view's id, which
    // the code after the block reports. If search_edit_text is missing, for example, search_button
    // is never looked up.
    missingId: {
      id = R.id.search_edit_text;
      android.widget.EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_button;
      android.widget.Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_status_text;
      android.widget.TextView searchStatusText = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusText == null) {
        break missingId;
      }

      id = R.id.results_list;
      // A view with this id that is not a LinearLayout fails this typed assignment with
      // ClassCastException rather than taking the missing-view path.
      android.widget.LinearLayout resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      return new PayByBusinessFragmentBinding((LinearLayout) rootView, searchEditText, searchButton, searchStatusText, resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
