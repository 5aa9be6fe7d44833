/*
 * Binds R.layout.transactions_fragment to a title, a RecyclerView list and an empty-state text
 * under a LinearLayout root. inflate creates the tree, attaches it to a parent only when asked and
 * calls bind. bind finds the three children in order and throws, naming the first missing one. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class TransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionsTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsList;

  @NonNull
  public final TextView transactionsEmptyText;

  /**
   * Each argument is non-null here, because bind breaks out before construction on any failed
   * lookup.
   */
  private TransactionsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView transactionsTitle, @NonNull androidx.recyclerview.widget.RecyclerView transactionsList, @NonNull TextView transactionsEmptyText) {
    this.rootView = rootView;
    this.transactionsTitle = transactionsTitle;
    this.transactionsList = transactionsList;
    this.transactionsEmptyText = transactionsEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; for
    // example, a missing list leaves transactions_list there.
    missingId: {
      id = R.id.transactions_title;
      TextView transactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTitle == null) {
        break missingId;
      }

      id = R.id.transactions_list;
      androidx.recyclerview.widget.RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      id = R.id.transactions_empty_text;
      TextView transactionsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmptyText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new TransactionsFragmentBinding((LinearLayout) rootView, transactionsTitle, transactionsList, transactionsEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
