/*
 * Binds the money_transfer_fragment layout, a LinearLayout root with a ServeActionBar, send and
 * add-recipient buttons, a nested LinearLayout and four text views. bind checks the eight children
 * in declaration order and throws on the first absent one. Both inflate overloads end in bind, so
 * every construction path goes through the same checks.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class MoneyTransferFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView eligibilityText;

  @NonNull
  public final android.widget.Button sendButton;

  @NonNull
  public final android.widget.Button addRecipientButton;

  @NonNull
  public final android.widget.TextView transfersLabel;

  /**
   * Typed as LinearLayout rather than TextView, so the lookup in bind demands that the view with
   * this id be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout transfersList;

  @NonNull
  public final android.widget.TextView noTransfersText;

  @NonNull
  public final android.widget.TextView moneyTransferErrorText;

  /**
   * Reached only from bind, after all eight lookups succeeded.
   */
  private MoneyTransferFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView eligibilityText, @NonNull android.widget.Button sendButton, @NonNull android.widget.Button addRecipientButton, @NonNull android.widget.TextView transfersLabel, @NonNull android.widget.LinearLayout transfersList, @NonNull android.widget.TextView noTransfersText, @NonNull android.widget.TextView moneyTransferErrorText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.eligibilityText = eligibilityText;
    this.sendButton = sendButton;
    this.addRecipientButton = addRecipientButton;
    this.transfersLabel = transfersLabel;
    this.transfersList = transfersList;
    this.noTransfersText = noTransfersText;
    this.moneyTransferErrorText = moneyTransferErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout parameters come from a container on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the inflated root;
    // inflating with true would have returned parent instead.
    View root = inflater.inflate(R.layout.money_transfer_fragment, parent, false);
    // Calling with true and a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_bar is the same R.id constant the other screens' bindings look up. The search
      // covers only this rootView's tree, so the shared id does not clash.
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.eligibility_text;
      android.widget.TextView eligibilityText = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityText == null) {
        break missingId;
      }

      id = R.id.send_button;
      android.widget.Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.add_recipient_button;
      android.widget.Button addRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientButton == null) {
        break missingId;
      }

      id = R.id.transfers_label;
      android.widget.TextView transfersLabel = ViewBindings.findChildViewById(rootView, id);
      if (transfersLabel == null) {
        break missingId;
      }

      id = R.id.transfers_list;
      android.widget.LinearLayout transfersList = ViewBindings.findChildViewById(rootView, id);
      if (transfersList == null) {
        break missingId;
      }

      id = R.id.no_transfers_text;
      android.widget.TextView noTransfersText = ViewBindings.findChildViewById(rootView, id);
      if (noTransfersText == null) {
        break missingId;
      }

      id = R.id.money_transfer_error_text;
      android.widget.TextView moneyTransferErrorText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferErrorText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException otherwise.
      return new MoneyTransferFragmentBinding((LinearLayout) rootView, actionBar, eligibilityText, sendButton, addRecipientButton, transfersLabel, transfersList, noTransfersText, moneyTransferErrorText);
    }
    // Example: if the first six lookups succeed but no_transfers_text is missing, id holds that id
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
