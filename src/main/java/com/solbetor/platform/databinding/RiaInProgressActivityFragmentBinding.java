/*
 * Holds direct references to the views of the ria_in_progress_activity_fragment layout: a
 * FrameLayout root, a TextView and a RecyclerView. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * resolves each child ID once and only then calls the private constructor, so every instance holds
 * all three views non-null.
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
public final class RiaInProgressActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView transactionsNoShow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsRecyclerView;

  private RiaInProgressActivityFragmentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView transactionsNoShow, @NonNull androidx.recyclerview.widget.RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.transactionsNoShow = transactionsNoShow;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiaInProgressActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiaInProgressActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can take layout
    // parameters from the parent without attaching. Attaching is done separately below, and
    // attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.ria_in_progress_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiaInProgressActivityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this block leaves
    // id naming the first view not found. For example, with transactions_no_show present and
    // transactions_recycler_view absent, the error names transactions_recycler_view.
    missingId: {
      id = R.id.transactions_no_show;
      android.widget.TextView transactionsNoShow = ViewBindings.findChildViewById(rootView, id);
      if (transactionsNoShow == null) {
        break missingId;
      }

      id = R.id.transactions_recycler_view;
      androidx.recyclerview.widget.RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      return new RiaInProgressActivityFragmentBinding((android.widget.FrameLayout) rootView, transactionsNoShow, transactionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
