/*
 * Binds the edit_business_payee_past_payments_fragment layout to a label TextView, a RecyclerView
 * and a second TextView. bind looks up the three by ID in order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first ID it could not find.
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

public final class EditBusinessPayeePastPaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView pastPaymentsLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentsList;

  @NonNull
  public final android.widget.TextView noPaymentsText;

  private EditBusinessPayeePastPaymentsFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView pastPaymentsLabel, @NonNull androidx.recyclerview.widget.RecyclerView paymentsList, @NonNull android.widget.TextView noPaymentsText) {
    this.rootView = rootView;
    this.pastPaymentsLabel = pastPaymentsLabel;
    this.paymentsList = paymentsList;
    this.noPaymentsText = noPaymentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBusinessPayeePastPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBusinessPayeePastPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. attachToParent true calls
    // addView on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.edit_business_payee_past_payments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBusinessPayeePastPaymentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which lets the code after this labeled block report the
    // exact missing view.
    missingId: {
      id = R.id.past_payments_label;
      android.widget.TextView pastPaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentsLabel == null) {
        break missingId;
      }

      id = R.id.payments_list;
      androidx.recyclerview.widget.RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      id = R.id.no_payments_text;
      android.widget.TextView noPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsText == null) {
        break missingId;
      }

      return new EditBusinessPayeePastPaymentsFragmentBinding((LinearLayout) rootView, pastPaymentsLabel, paymentsList, noPaymentsText);
    }
    // For example, a layout without the RecyclerView passes the label lookup, breaks at
    // payments_list, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
