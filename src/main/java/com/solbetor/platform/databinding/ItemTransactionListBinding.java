/*
 * Binds item_transaction_list: a LinearLayout root with four TextViews for a transaction's
 * description, date, status and amount. inflate creates the layout and passes it to bind. bind
 * looks the four up in that order and builds the binding only when all are found; otherwise it
 * throws for the first missing id.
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

public final class ItemTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionAmount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all four views are non-null.
   */
  private ItemTransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView transactionDescription, @NonNull TextView transactionDate, @NonNull TextView transactionStatus, @NonNull TextView transactionAmount) {
    this.rootView = rootView;
    this.transactionDescription = transactionDescription;
    this.transactionDate = transactionDate;
    this.transactionStatus = transactionStatus;
    this.transactionAmount = transactionAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. When attachToParent is
    // true, it is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionListBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if transaction_description and transaction_date are found but transaction_status is
    // not, id is R.id.transaction_status at the break. The amount lookup never runs, and the
    // message names transaction_status.
    missingId: {
      id = R.id.transaction_description;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      return new ItemTransactionListBinding((LinearLayout) rootView, transactionDescription, transactionDate, transactionStatus, transactionAmount);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
