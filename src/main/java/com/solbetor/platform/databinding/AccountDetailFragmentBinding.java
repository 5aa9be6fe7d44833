/*
 * Gives typed access to the views of the account_detail_fragment layout so callers skip repeated
 * id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * seven child views by id in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when every listed view was found, and its public fields keep pointing at
 * that one inflated tree.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class AccountDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountDetailBackButton;

  @NonNull
  public final TextView accountDetailName;

  @NonNull
  public final TextView accountDetailBalance;

  @NonNull
  public final ProgressBar accountDetailProgress;

  @NonNull
  public final FrameLayout accountDetailTransactionsContainer;

  @NonNull
  public final Button accountDetailViewAllButton;

  @NonNull
  public final Button accountDetailSettingsButton;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already passed bind's null checks.
   */
  private AccountDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button accountDetailBackButton, @NonNull TextView accountDetailName, @NonNull TextView accountDetailBalance, @NonNull ProgressBar accountDetailProgress, @NonNull FrameLayout accountDetailTransactionsContainer, @NonNull Button accountDetailViewAllButton, @NonNull Button accountDetailSettingsButton) {
    this.rootView = rootView;
    this.accountDetailBackButton = accountDetailBackButton;
    this.accountDetailName = accountDetailName;
    this.accountDetailBalance = accountDetailBalance;
    this.accountDetailProgress = accountDetailProgress;
    this.accountDetailTransactionsContainer = accountDetailTransactionsContainer;
    this.accountDetailViewAllButton = accountDetailViewAllButton;
    this.accountDetailSettingsButton = accountDetailSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and makes it return the layout's own root;
    // with true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.account_detail_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; id is set before each lookup so it then names the view that was not
    // found.
    missingId: {
      id = R.id.account_detail_back_button;
      // findChildViewById is generic, so its result is cast to Button on assignment; a view with
      // this id but another class throws ClassCastException here instead of reaching the null
      // check.
      Button accountDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailBackButton == null) {
        break missingId;
      }

      id = R.id.account_detail_name;
      TextView accountDetailName = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailName == null) {
        break missingId;
      }

      id = R.id.account_detail_balance;
      TextView accountDetailBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailBalance == null) {
        break missingId;
      }

      id = R.id.account_detail_progress;
      ProgressBar accountDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailProgress == null) {
        break missingId;
      }

      id = R.id.account_detail_transactions_container;
      FrameLayout accountDetailTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTransactionsContainer == null) {
        break missingId;
      }

      id = R.id.account_detail_view_all_button;
      Button accountDetailViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailViewAllButton == null) {
        break missingId;
      }

      id = R.id.account_detail_settings_button;
      Button accountDetailSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailSettingsButton == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; another root class throws
      // ClassCastException here.
      return new AccountDetailFragmentBinding((LinearLayout) rootView, accountDetailBackButton, accountDetailName, accountDetailBalance, accountDetailProgress, accountDetailTransactionsContainer, accountDetailViewAllButton, accountDetailSettingsButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing progress bar yields a message ending in
    // id/account_detail_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
