/*
 * Gives typed, non-null access to the five child views of the pay_a_bill_fragment layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each required view by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws with the name of the first id it could not find.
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

public final class PayABillFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payeesList;

  @NonNull
  public final android.widget.TextView noPayeesText;

  @NonNull
  public final android.widget.TextView payABillErrorText;

  @NonNull
  public final android.widget.Button addPayeeButton;

  private PayABillFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull androidx.recyclerview.widget.RecyclerView payeesList, @NonNull android.widget.TextView noPayeesText, @NonNull android.widget.TextView payABillErrorText, @NonNull android.widget.Button addPayeeButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.payeesList = payeesList;
    this.noPayeesText = noPayeesText;
    this.payABillErrorText = payABillErrorText;
    this.addPayeeButton = addPayeeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayABillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayABillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which is what
    // bind needs; a non-null parent still supplies layout params. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_a_bill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayABillFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just tried. If action_bar is found
    // but payees_list is not, the error names payees_list and the last three ids are never
    // checked.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.payees_list;
      androidx.recyclerview.widget.RecyclerView payeesList = ViewBindings.findChildViewById(rootView, id);
      if (payeesList == null) {
        break missingId;
      }

      id = R.id.no_payees_text;
      android.widget.TextView noPayeesText = ViewBindings.findChildViewById(rootView, id);
      if (noPayeesText == null) {
        break missingId;
      }

      id = R.id.pay_a_bill_error_text;
      android.widget.TextView payABillErrorText = ViewBindings.findChildViewById(rootView, id);
      if (payABillErrorText == null) {
        break missingId;
      }

      id = R.id.add_payee_button;
      android.widget.Button addPayeeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPayeeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all five
      // children were found.
      return new PayABillFragmentBinding((LinearLayout) rootView, actionBar, payeesList, noPayeesText, payABillErrorText, addPayeeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
