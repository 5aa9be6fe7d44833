/*
 * Binds item_transaction_detail: a LinearLayout root holding a label TextView and a value
 * TextView. inflate creates the layout and passes it to bind. bind resolves both children by id
 * and throws a NullPointerException naming the first id that is absent.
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

public final class ItemTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionDetailLabel;

  @NonNull
  public final TextView transactionDetailValue;

  private ItemTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView transactionDetailLabel, @NonNull TextView transactionDetailValue) {
    this.rootView = rootView;
    this.transactionDetailLabel = transactionDetailLabel;
    this.transactionDetailValue = transactionDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The later
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, because id must still name that
    // view when the block is left.
    missingId: {
      id = R.id.transaction_detail_label;
      TextView transactionDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLabel == null) {
        break missingId;
      }

      id = R.id.transaction_detail_value;
      TextView transactionDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailValue == null) {
        break missingId;
      }

      return new ItemTransactionDetailBinding((LinearLayout) rootView, transactionDetailLabel, transactionDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
