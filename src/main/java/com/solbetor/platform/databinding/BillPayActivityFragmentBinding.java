/*
 * Binds a LinearLayout root with seven required children: a ServeActionBar, three TextViews, a
 * FrameLayout, a LinearLayout and a Button. inflate creates the tree and defers to bind, which
 * resolves the children in declaration order through ViewBindings.findChildViewById. It stops at
 * the first missing one with a NullPointerException that names it. A binding that exists therefore
 * has all seven fields set, and since they are final they keep pointing at the same views for the
 * binding's life.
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

public final class BillPayActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView upcomingLabel;

  @NonNull
  public final android.widget.FrameLayout upcomingBillsContainer;

  @NonNull
  public final android.widget.TextView paidLabel;

  @NonNull
  public final android.widget.LinearLayout paidBillsList;

  @NonNull
  public final android.widget.TextView noPaidBillsText;

  @NonNull
  public final android.widget.Button addPayeeButton;

  /**
   * Private: the only path to an instance is bind, after every reference has been checked.
   */
  private BillPayActivityFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView upcomingLabel, @NonNull android.widget.FrameLayout upcomingBillsContainer, @NonNull android.widget.TextView paidLabel, @NonNull android.widget.LinearLayout paidBillsList, @NonNull android.widget.TextView noPaidBillsText, @NonNull android.widget.Button addPayeeButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.upcomingLabel = upcomingLabel;
    this.upcomingBillsContainer = upcomingBillsContainer;
    this.paidLabel = paidLabel;
    this.paidBillsList = paidBillsList;
    this.noPaidBillsText = noPaidBillsText;
    this.addPayeeButton = addPayeeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the root is added with
    // addView below instead. Passing parent still lets the inflater create layout params for it.
    View root = inflater.inflate(R.layout.bill_pay_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayActivityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error. With both upcoming_label and paid_label absent, the
    // block breaks at upcoming_label first, and that is the name reported.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.upcoming_label;
      android.widget.TextView upcomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLabel == null) {
        break missingId;
      }

      id = R.id.upcoming_bills_container;
      android.widget.FrameLayout upcomingBillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBillsContainer == null) {
        break missingId;
      }

      id = R.id.paid_label;
      android.widget.TextView paidLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidLabel == null) {
        break missingId;
      }

      id = R.id.paid_bills_list;
      android.widget.LinearLayout paidBillsList = ViewBindings.findChildViewById(rootView, id);
      if (paidBillsList == null) {
        break missingId;
      }

      id = R.id.no_paid_bills_text;
      android.widget.TextView noPaidBillsText = ViewBindings.findChildViewById(rootView, id);
      if (noPaidBillsText == null) {
        break missingId;
      }

      id = R.id.add_payee_button;
      android.widget.Button addPayeeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPayeeButton == null) {
        break missingId;
      }

      // All seven views are collected. The root cast requires a LinearLayout and throws
      // ClassCastException otherwise.
      return new BillPayActivityFragmentBinding((LinearLayout) rootView, actionBar, upcomingLabel, upcomingBillsContainer, paidLabel, paidBillsList, noPaidBillsText, addPayeeButton);
    }
    // id holds the id whose lookup returned null, and getResourceName gives its qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
