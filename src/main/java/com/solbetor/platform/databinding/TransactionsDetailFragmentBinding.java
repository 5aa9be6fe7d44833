/*
 * Binds R.layout.transactions_detail_fragment to eleven typed child views. They are a back button
 * and title, a search field with its button, filter and clear-filter buttons with a filter label,
 * a progress bar, a RecyclerView list, an empty-state text and a load-more button. inflate builds
 * the tree detached, adds it to a parent only on request and delegates to bind. bind checks the
 * eleven ids one after another and builds the object only if all are present; otherwise it throws
 * with the first missing id's resource name. Fields are final and set once, so a binding always
 * refers to the one tree it was created from.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class TransactionsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button transactionsDetailBackButton;

  @NonNull
  public final TextView transactionsDetailTitle;

  @NonNull
  public final EditText transactionsDetailSearchEditText;

  @NonNull
  public final Button transactionsDetailSearchButton;

  @NonNull
  public final Button transactionsDetailFilterButton;

  @NonNull
  public final Button transactionsDetailClearFilterButton;

  @NonNull
  public final TextView transactionsDetailFilterText;

  @NonNull
  public final ProgressBar transactionsDetailProgress;

  /**
   * Written fully qualified because RecyclerView is not imported; it is the same androidx type
   * that bind looks up under transactions_detail_list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsDetailList;

  @NonNull
  public final TextView transactionsDetailEmptyText;

  @NonNull
  public final Button transactionsDetailLoadMoreButton;

  /**
   * Parameter order matches the order in which bind finds the views, and each argument has already
   * passed bind's null check.
   */
  private TransactionsDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button transactionsDetailBackButton, @NonNull TextView transactionsDetailTitle, @NonNull EditText transactionsDetailSearchEditText, @NonNull Button transactionsDetailSearchButton, @NonNull Button transactionsDetailFilterButton, @NonNull Button transactionsDetailClearFilterButton, @NonNull TextView transactionsDetailFilterText, @NonNull ProgressBar transactionsDetailProgress, @NonNull androidx.recyclerview.widget.RecyclerView transactionsDetailList, @NonNull TextView transactionsDetailEmptyText, @NonNull Button transactionsDetailLoadMoreButton) {
    this.rootView = rootView;
    this.transactionsDetailBackButton = transactionsDetailBackButton;
    this.transactionsDetailTitle = transactionsDetailTitle;
    this.transactionsDetailSearchEditText = transactionsDetailSearchEditText;
    this.transactionsDetailSearchButton = transactionsDetailSearchButton;
    this.transactionsDetailFilterButton = transactionsDetailFilterButton;
    this.transactionsDetailClearFilterButton = transactionsDetailClearFilterButton;
    this.transactionsDetailFilterText = transactionsDetailFilterText;
    this.transactionsDetailProgress = transactionsDetailProgress;
    this.transactionsDetailList = transactionsDetailList;
    this.transactionsDetailEmptyText = transactionsDetailEmptyText;
    this.transactionsDetailLoadMoreButton = transactionsDetailLoadMoreButton;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top view of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.transactions_detail_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent,
    // only the first in this sequence is reported. For example, if both the filter text and the
    // list are missing, the message names transactions_detail_filter_text.
    missingId: {
      id = R.id.transactions_detail_back_button;
      Button transactionsDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailBackButton == null) {
        break missingId;
      }

      id = R.id.transactions_detail_title;
      TextView transactionsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailTitle == null) {
        break missingId;
      }

      id = R.id.transactions_detail_search_edit_text;
      // Typed as EditText, so the view under this id must be an EditText or a subclass of it; a
      // plain TextView here would fail the assignment with ClassCastException.
      EditText transactionsDetailSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailSearchEditText == null) {
        break missingId;
      }

      id = R.id.transactions_detail_search_button;
      Button transactionsDetailSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailSearchButton == null) {
        break missingId;
      }

      id = R.id.transactions_detail_filter_button;
      Button transactionsDetailFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailFilterButton == null) {
        break missingId;
      }

      id = R.id.transactions_detail_clear_filter_button;
      Button transactionsDetailClearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailClearFilterButton == null) {
        break missingId;
      }

      id = R.id.transactions_detail_filter_text;
      TextView transactionsDetailFilterText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailFilterText == null) {
        break missingId;
      }

      id = R.id.transactions_detail_progress;
      ProgressBar transactionsDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailProgress == null) {
        break missingId;
      }

      id = R.id.transactions_detail_list;
      androidx.recyclerview.widget.RecyclerView transactionsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailList == null) {
        break missingId;
      }

      id = R.id.transactions_detail_empty_text;
      TextView transactionsDetailEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailEmptyText == null) {
        break missingId;
      }

      id = R.id.transactions_detail_load_more_button;
      Button transactionsDetailLoadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailLoadMoreButton == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be a LinearLayout;
      // calling bind on any other view type fails here, after all children were found.
      return new TransactionsDetailFragmentBinding((LinearLayout) rootView, transactionsDetailBackButton, transactionsDetailTitle, transactionsDetailSearchEditText, transactionsDetailSearchButton, transactionsDetailFilterButton, transactionsDetailClearFilterButton, transactionsDetailFilterText, transactionsDetailProgress, transactionsDetailList, transactionsDetailEmptyText, transactionsDetailLoadMoreButton);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
