/*
 * Binds the money_transfer_add_amount_fragment layout, a LinearLayout root holding a
 * ServeActionBar, a recipient text, an amount EditText, a fee button and fee text, an error text
 * and a review button. The inflate overloads funnel into bind, which checks the seven children in
 * declaration order and throws for the first one that is absent, so a returned binding never
 * carries an unset view.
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

public final class MoneyTransferAddAmountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView amountRecipientText;

  @NonNull
  public final android.widget.EditText transferAmountEdit;

  @NonNull
  public final android.widget.Button feeButton;

  @NonNull
  public final android.widget.TextView feeText;

  @NonNull
  public final android.widget.TextView amountErrorText;

  @NonNull
  public final android.widget.Button reviewButton;

  /**
   * The parameter order matches both the field order and the lookup order in bind, so adding a
   * view means changing all three in step.
   */
  private MoneyTransferAddAmountFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView amountRecipientText, @NonNull android.widget.EditText transferAmountEdit, @NonNull android.widget.Button feeButton, @NonNull android.widget.TextView feeText, @NonNull android.widget.TextView amountErrorText, @NonNull android.widget.Button reviewButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.amountRecipientText = amountRecipientText;
    this.transferAmountEdit = transferAmountEdit;
    this.feeButton = feeButton;
    this.feeText = feeText;
    this.amountErrorText = amountErrorText;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferAddAmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTransferAddAmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below keeps the return
    // value as the inflated root instead of parent.
    View root = inflater.inflate(R.layout.money_transfer_add_amount_fragment, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTransferAddAmountFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not a ServeActionBar fails with ClassCastException here instead of reaching the
      // missing-id message.
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.amount_recipient_text;
      android.widget.TextView amountRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (amountRecipientText == null) {
        break missingId;
      }

      id = R.id.transfer_amount_edit;
      android.widget.EditText transferAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountEdit == null) {
        break missingId;
      }

      id = R.id.fee_button;
      android.widget.Button feeButton = ViewBindings.findChildViewById(rootView, id);
      if (feeButton == null) {
        break missingId;
      }

      id = R.id.fee_text;
      android.widget.TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.amount_error_text;
      android.widget.TextView amountErrorText = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorText == null) {
        break missingId;
      }

      id = R.id.review_button;
      android.widget.Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast fails.
      return new MoneyTransferAddAmountFragmentBinding((LinearLayout) rootView, actionBar, amountRecipientText, transferAmountEdit, feeButton, feeText, amountErrorText, reviewButton);
    }
    // Example: if action_bar and amount_recipient_text are present but transfer_amount_edit is
    // not, the break leaves id at that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
