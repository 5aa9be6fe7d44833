/*
 * Binds the fragment_make_a_payment layout to typed fields: an action bar, three EditTexts, three
 * TextViews and a button. inflate creates the view tree and forwards it to bind. bind resolves all
 * eight children by ID in declaration order and constructs the binding only when every one is
 * found. A missing child ends bind with a NullPointerException naming the first absent ID, so
 * callers can read the public fields without null checks.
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

public final class FragmentMakeAPaymentBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. The public fields below are final and assigned once by the
   * private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView payeeNameText;

  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final android.widget.EditText amountEdit;

  @NonNull
  public final android.widget.EditText dateEdit;

  @NonNull
  public final android.widget.EditText memoEdit;

  @NonNull
  public final android.widget.TextView paymentErrorText;

  @NonNull
  public final android.widget.Button payButton;

  private FragmentMakeAPaymentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView payeeNameText, @NonNull android.widget.TextView balanceText, @NonNull android.widget.EditText amountEdit, @NonNull android.widget.EditText dateEdit, @NonNull android.widget.EditText memoEdit, @NonNull android.widget.TextView paymentErrorText, @NonNull android.widget.Button payButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.payeeNameText = payeeNameText;
    this.balanceText = balanceText;
    this.amountEdit = amountEdit;
    this.dateEdit = dateEdit;
    this.memoEdit = memoEdit;
    this.paymentErrorText = paymentErrorText;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeAPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and the caller attaches getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeAPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. The attach, if
    // requested, happens in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_a_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeAPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return. Because id is assigned before each lookup,
    // it then identifies the view that was not found.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.payee_name_text;
      android.widget.TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      android.widget.TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.amount_edit;
      android.widget.EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      android.widget.EditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.memo_edit;
      android.widget.EditText memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.payment_error_text;
      android.widget.TextView paymentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      android.widget.Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentMakeAPaymentBinding((LinearLayout) rootView, actionBar, payeeNameText, balanceText, amountEdit, dateEdit, memoEdit, paymentErrorText, payButton);
    }
    // For example, if the memo field is missing, lookups pass through date_edit, stop at
    // memo_edit, and the resource name of R.id.memo_edit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
