/*
 * Holds typed references to the children of the money_out_fragment layout: a ScrollView root with
 * a title, eight buttons and a progress bar. Both inflate overloads end in bind. bind looks up
 * each required child by id and stops at the first one it cannot find, throwing an exception that
 * names it; otherwise it hands all ten views to the private constructor. Every field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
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
public final class MoneyOutFragmentBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it already typed as
   * ScrollView.
   */
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView moneyOutTitle;

  @NonNull
  public final android.widget.Button moneyOutSendMoney;

  @NonNull
  public final android.widget.Button moneyOutTransferOut;

  @NonNull
  public final android.widget.Button moneyOutBillPay;

  @NonNull
  public final android.widget.Button moneyOutCashPickup;

  @NonNull
  public final android.widget.Button moneyOutMoneyTransfer;

  @NonNull
  public final android.widget.Button moneyOutAtmFinder;

  @NonNull
  public final android.widget.Button moneyOutOverdraft;

  @NonNull
  public final android.widget.Button moneyOutHelp;

  @NonNull
  public final android.widget.ProgressBar moneyOutProgress;

  private MoneyOutFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView moneyOutTitle, @NonNull android.widget.Button moneyOutSendMoney, @NonNull android.widget.Button moneyOutTransferOut, @NonNull android.widget.Button moneyOutBillPay, @NonNull android.widget.Button moneyOutCashPickup, @NonNull android.widget.Button moneyOutMoneyTransfer, @NonNull android.widget.Button moneyOutAtmFinder, @NonNull android.widget.Button moneyOutOverdraft, @NonNull android.widget.Button moneyOutHelp, @NonNull android.widget.ProgressBar moneyOutProgress) {
    this.rootView = rootView;
    this.moneyOutTitle = moneyOutTitle;
    this.moneyOutSendMoney = moneyOutSendMoney;
    this.moneyOutTransferOut = moneyOutTransferOut;
    this.moneyOutBillPay = moneyOutBillPay;
    this.moneyOutCashPickup = moneyOutCashPickup;
    this.moneyOutMoneyTransfer = moneyOutMoneyTransfer;
    this.moneyOutAtmFinder = moneyOutAtmFinder;
    this.moneyOutOverdraft = moneyOutOverdraft;
    this.moneyOutHelp = moneyOutHelp;
    this.moneyOutProgress = moneyOutProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view. The root is attached by hand below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.money_out_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyOutFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any break jumps past the return to the throw below; only a run in which all ten lookups
    // succeed builds a binding.
    missingId: {
      id = R.id.money_out_title;
      android.widget.TextView moneyOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutTitle == null) {
        break missingId;
      }

      id = R.id.money_out_send_money;
      android.widget.Button moneyOutSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutSendMoney == null) {
        break missingId;
      }

      id = R.id.money_out_transfer_out;
      android.widget.Button moneyOutTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutTransferOut == null) {
        break missingId;
      }

      id = R.id.money_out_bill_pay;
      android.widget.Button moneyOutBillPay = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutBillPay == null) {
        break missingId;
      }

      id = R.id.money_out_cash_pickup;
      android.widget.Button moneyOutCashPickup = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutCashPickup == null) {
        break missingId;
      }

      id = R.id.money_out_money_transfer;
      android.widget.Button moneyOutMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.money_out_atm_finder;
      android.widget.Button moneyOutAtmFinder = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutAtmFinder == null) {
        break missingId;
      }

      id = R.id.money_out_overdraft;
      android.widget.Button moneyOutOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutOverdraft == null) {
        break missingId;
      }

      id = R.id.money_out_help;
      android.widget.Button moneyOutHelp = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutHelp == null) {
        break missingId;
      }

      id = R.id.money_out_progress;
      android.widget.ProgressBar moneyOutProgress = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type raises
      // ClassCastException even though every child was found.
      return new MoneyOutFragmentBinding((android.widget.ScrollView) rootView, moneyOutTitle, moneyOutSendMoney, moneyOutTransferOut, moneyOutBillPay, moneyOutCashPickup, moneyOutMoneyTransfer, moneyOutAtmFinder, moneyOutOverdraft, moneyOutHelp, moneyOutProgress);
    }
    // Example: if the title and send-money button are found but money_out_transfer_out is not, id
    // still holds that resource id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
