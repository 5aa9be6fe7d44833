/*
 * Maps the accounts_fragment layout onto four typed fields plus its LinearLayout root. inflate
 * builds the tree and calls bind, which finds each child by id in order and aborts with a
 * NullPointerException naming the first id it cannot find. Only a complete set of views produces
 * an instance.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class AccountsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountsHeader;

  /**
   * A LinearLayout inside the root, distinct from rootView; the root cast in bind does not touch
   * it.
   */
  @NonNull
  public final LinearLayout accountsList;

  @NonNull
  public final Button accountsRetryButton;

  @NonNull
  public final Button accountsAddButton;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private AccountsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountsHeader, @NonNull LinearLayout accountsList, @NonNull Button accountsRetryButton, @NonNull Button accountsAddButton) {
    this.rootView = rootView;
    this.accountsHeader = accountsHeader;
    this.accountsList = accountsList;
    this.accountsRetryButton = accountsRetryButton;
    this.accountsAddButton = accountsAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.accounts_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching so that a break leaves it pointing at the missing
    // view.
    missingId: {
      id = R.id.accounts_header;
      TextView accountsHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountsHeader == null) {
        break missingId;
      }

      id = R.id.accounts_list;
      // Cast to LinearLayout happens on assignment; a different widget class under this id throws
      // ClassCastException.
      LinearLayout accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accounts_retry_button;
      Button accountsRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (accountsRetryButton == null) {
        break missingId;
      }

      id = R.id.accounts_add_button;
      Button accountsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (accountsAddButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountsFragmentBinding((LinearLayout) rootView, accountsHeader, accountsList, accountsRetryButton, accountsAddButton);
    }
    // Converts the failing id to its resource name; a missing add button gives a message ending in
    // id/accounts_add_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
