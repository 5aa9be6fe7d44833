/*
 * Binds the account-row layout to its LinearLayout root and two text views. Both inflate methods
 * inflate R.layout.item_account_list and pass the root to bind, which finds the title view and
 * then the balance view and throws NullPointerException naming the first one missing. A returned
 * binding holds both views, non-null.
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

/** Binds R.layout.item_account_list: one account to pick, its name and its balance. */
public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTitleTextView;

  @NonNull
  public final TextView accountBalanceTextView;

  private ItemAccountListBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTitleTextView,
      @NonNull TextView accountBalanceTextView) {
    this.rootView = rootView;
    this.accountTitleTextView = accountTitleTextView;
    this.accountBalanceTextView = accountBalanceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; for rows placed in a container, the three-argument form gives the
    // root that container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // id records the current lookup so the error path names the missing view.
    int id;
    missingId: {
      id = R.id.account_title_text_view;
      TextView accountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTextView == null) {
        break missingId;
      }

      id = R.id.account_balance_text_view;
      TextView accountBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTextView == null) {
        break missingId;
      }

      return new ItemAccountListBinding((LinearLayout) rootView, accountTitleTextView, accountBalanceTextView);
    }
    // Example: account_title_text_view is found but account_balance_text_view is not, so id is
    // R.id.account_balance_text_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
