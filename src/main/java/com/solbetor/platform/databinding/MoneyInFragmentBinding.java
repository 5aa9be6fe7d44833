/*
 * Binds the nine required child views of the money_in_fragment layout, under a ScrollView root, to
 * typed fields. Callers either inflate through one of the inflate overloads or hand an existing
 * root to bind. bind looks up each ID in the order the fields are declared, builds the instance
 * only after all nine are present, and otherwise throws an exception naming the first absent view.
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
public final class MoneyInFragmentBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ScrollView; a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView moneyInTitle;

  @NonNull
  public final android.widget.Button moneyInCashBarcode;

  @NonNull
  public final android.widget.Button moneyInDirectDeposit;

  @NonNull
  public final android.widget.Button moneyInRequestMoney;

  @NonNull
  public final android.widget.Button moneyInTransferIn;

  @NonNull
  public final android.widget.Button moneyInCheckDeposit;

  @NonNull
  public final android.widget.Button moneyInHelp;

  @NonNull
  public final android.widget.Button moneyInGoals;

  @NonNull
  public final android.widget.ProgressBar moneyInProgress;

  private MoneyInFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView moneyInTitle, @NonNull android.widget.Button moneyInCashBarcode, @NonNull android.widget.Button moneyInDirectDeposit, @NonNull android.widget.Button moneyInRequestMoney, @NonNull android.widget.Button moneyInTransferIn, @NonNull android.widget.Button moneyInCheckDeposit, @NonNull android.widget.Button moneyInHelp, @NonNull android.widget.Button moneyInGoals, @NonNull android.widget.ProgressBar moneyInProgress) {
    this.rootView = rootView;
    this.moneyInTitle = moneyInTitle;
    this.moneyInCashBarcode = moneyInCashBarcode;
    this.moneyInDirectDeposit = moneyInDirectDeposit;
    this.moneyInRequestMoney = moneyInRequestMoney;
    this.moneyInTransferIn = moneyInTransferIn;
    this.moneyInCheckDeposit = moneyInCheckDeposit;
    this.moneyInHelp = moneyInHelp;
    this.moneyInGoals = moneyInGoals;
    this.moneyInProgress = moneyInProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lends layout parameters, and
    // addView below attaches when asked, throwing if parent is null.
    View root = inflater.inflate(R.layout.money_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups the nine lookups. Any null result jumps past the return to the
    // error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.money_in_title;
      android.widget.TextView moneyInTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyInTitle == null) {
        break missingId;
      }

      id = R.id.money_in_cash_barcode;
      android.widget.Button moneyInCashBarcode = ViewBindings.findChildViewById(rootView, id);
      if (moneyInCashBarcode == null) {
        break missingId;
      }

      id = R.id.money_in_direct_deposit;
      android.widget.Button moneyInDirectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (moneyInDirectDeposit == null) {
        break missingId;
      }

      id = R.id.money_in_request_money;
      android.widget.Button moneyInRequestMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyInRequestMoney == null) {
        break missingId;
      }

      id = R.id.money_in_transfer_in;
      android.widget.Button moneyInTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (moneyInTransferIn == null) {
        break missingId;
      }

      id = R.id.money_in_check_deposit;
      android.widget.Button moneyInCheckDeposit = ViewBindings.findChildViewById(rootView, id);
      if (moneyInCheckDeposit == null) {
        break missingId;
      }

      id = R.id.money_in_help;
      android.widget.Button moneyInHelp = ViewBindings.findChildViewById(rootView, id);
      if (moneyInHelp == null) {
        break missingId;
      }

      id = R.id.money_in_goals;
      android.widget.Button moneyInGoals = ViewBindings.findChildViewById(rootView, id);
      if (moneyInGoals == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only this view still passes eight lookups before
      // failing.
      id = R.id.money_in_progress;
      android.widget.ProgressBar moneyInProgress = ViewBindings.findChildViewById(rootView, id);
      if (moneyInProgress == null) {
        break missingId;
      }

      // This cast is reached only after every child was found, so a root of the wrong type
      // surfaces as a ClassCastException rather than the missing-view message.
      return new MoneyInFragmentBinding((android.widget.ScrollView) rootView, moneyInTitle, moneyInCashBarcode, moneyInDirectDeposit, moneyInRequestMoney, moneyInTransferIn, moneyInCheckDeposit, moneyInHelp, moneyInGoals, moneyInProgress);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a missing
    // money_in_help yields a message ending in id/money_in_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
