/*
 * Holds typed references to the views of the account_balance_fragment layout: a name and an amount
 * text, two buttons and a progress bar. The inflate methods build the layout and hand its root to
 * bind. bind looks up each of the five children by id and throws, naming the first id it cannot
 * find, before any binding is made. Its root must be a LinearLayout, since bind casts it to one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class AccountBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalanceName;

  @NonNull
  public final TextView accountBalanceAmount;

  @NonNull
  public final Button accountBalanceDetailsButton;

  @NonNull
  public final Button accountBalanceInfoButton;

  @NonNull
  public final ProgressBar accountBalanceProgress;

  private AccountBalanceFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalanceName, @NonNull TextView accountBalanceAmount, @NonNull Button accountBalanceDetailsButton, @NonNull Button accountBalanceInfoButton, @NonNull ProgressBar accountBalanceProgress) {
    this.rootView = rootView;
    this.accountBalanceName = accountBalanceName;
    this.accountBalanceAmount = accountBalanceAmount;
    this.accountBalanceDetailsButton = accountBalanceDetailsButton;
    this.accountBalanceInfoButton = accountBalanceInfoButton;
    this.accountBalanceProgress = accountBalanceProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root can be added by hand below. Passing
    // parent still lets its layout parameters apply. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.account_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that was last tried.
    missingId: {
      id = R.id.account_balance_name;
      TextView accountBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceName == null) {
        break missingId;
      }

      id = R.id.account_balance_amount;
      TextView accountBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceAmount == null) {
        break missingId;
      }

      id = R.id.account_balance_details_button;
      Button accountBalanceDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceDetailsButton == null) {
        break missingId;
      }

      id = R.id.account_balance_info_button;
      Button accountBalanceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceInfoButton == null) {
        break missingId;
      }

      id = R.id.account_balance_progress;
      ProgressBar accountBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceProgress == null) {
        break missingId;
      }

      // This line is reached only when all five lookups found a view.
      return new AccountBalanceFragmentBinding((LinearLayout) rootView, accountBalanceName, accountBalanceAmount, accountBalanceDetailsButton, accountBalanceInfoButton, accountBalanceProgress);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
