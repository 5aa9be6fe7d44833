/*
 * Binds the paid_bill_detail_fragment layout, a LinearLayout root holding a ServeActionBar and
 * five paid-detail text views. Both inflate overloads hand the inflated root to bind. bind finds
 * the six children in declaration order and throws for the first absent one; otherwise it builds
 * the binding through the private constructor.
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

public final class PaidBillDetailFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView paidPayeeText;

  @NonNull
  public final android.widget.TextView paidAmountText;

  @NonNull
  public final android.widget.TextView paidDateText;

  @NonNull
  public final android.widget.TextView paidStatusText;

  @NonNull
  public final android.widget.TextView paidTransactionText;

  private PaidBillDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView paidPayeeText, @NonNull android.widget.TextView paidAmountText, @NonNull android.widget.TextView paidDateText, @NonNull android.widget.TextView paidStatusText, @NonNull android.widget.TextView paidTransactionText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.paidPayeeText = paidPayeeText;
    this.paidAmountText = paidAmountText;
    this.paidDateText = paidDateText;
    this.paidStatusText = paidStatusText;
    this.paidTransactionText = paidTransactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidBillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only lends layout parameters; the addView below attaches the root so that
    // bind is given the inflated root and not parent.
    View root = inflater.inflate(R.layout.paid_bill_detail_fragment, parent, false);
    // attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidBillDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action_bar is the same id the other screens' bindings look up. Only this tree is searched,
      // so the id resolves to this layout's own bar.
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.paid_payee_text;
      android.widget.TextView paidPayeeText = ViewBindings.findChildViewById(rootView, id);
      if (paidPayeeText == null) {
        break missingId;
      }

      id = R.id.paid_amount_text;
      android.widget.TextView paidAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountText == null) {
        break missingId;
      }

      id = R.id.paid_date_text;
      android.widget.TextView paidDateText = ViewBindings.findChildViewById(rootView, id);
      if (paidDateText == null) {
        break missingId;
      }

      id = R.id.paid_status_text;
      android.widget.TextView paidStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paidStatusText == null) {
        break missingId;
      }

      id = R.id.paid_transaction_text;
      android.widget.TextView paidTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (paidTransactionText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException otherwise.
      return new PaidBillDetailFragmentBinding((LinearLayout) rootView, actionBar, paidPayeeText, paidAmountText, paidDateText, paidStatusText, paidTransactionText);
    }
    // Example: if the bar, payee, amount and date views are present but paid_status_text is
    // missing, id holds that id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
