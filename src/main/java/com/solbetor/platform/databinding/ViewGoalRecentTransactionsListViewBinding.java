/*
 * Binds a single-row layout whose LinearLayout root holds one TextView. inflate creates the row
 * detached and attaches it to a parent only when asked, then calls bind. bind either finds
 * recent_transaction_text and returns the binding or throws NullPointerException with that id's
 * resource name. The private constructor is reached only from bind.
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

/** Binds R.layout.view_goal_recent_transactions_list_view: one of a goal's recent transactions, as a line of text. */
public final class ViewGoalRecentTransactionsListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentTransactionText;

  /**
   * Both references are known to be non-null before this runs, because bind has checked them.
   */
  private ViewGoalRecentTransactionsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentTransactionText) {
    this.rootView = rootView;
    this.recentTransactionText = recentTransactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalRecentTransactionsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalRecentTransactionsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the row's own LinearLayout; attaching happens by hand
    // afterwards, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_goal_recent_transactions_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalRecentTransactionsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_transaction_text;
      TextView recentTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionText == null) {
        break missingId;
      }

      // The root cast requires the row's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewGoalRecentTransactionsListViewBinding((LinearLayout) rootView, recentTransactionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
