/*
 * Binds the payment-success layout, a LinearLayout root holding three text views and a done
 * button, into one object with a typed field per view. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance holds only
 * non-null views.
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

public final class FragmentMakeAPaymentSuccessBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it is given to LinearLayout, so a root of
   * another type fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView successTitleText;

  @NonNull
  public final android.widget.TextView successDescriptionText;

  @NonNull
  public final android.widget.TextView transactionIdText;

  @NonNull
  public final android.widget.Button doneButton;

  private FragmentMakeAPaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView successTitleText, @NonNull android.widget.TextView successDescriptionText, @NonNull android.widget.TextView transactionIdText, @NonNull android.widget.Button doneButton) {
    this.rootView = rootView;
    this.successTitleText = successTitleText;
    this.successDescriptionText = successDescriptionText;
    this.transactionIdText = transactionIdText;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeAPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeAPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root itself; attaching happens separately below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_make_a_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeAPaymentSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.success_title_text;
      android.widget.TextView successTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
        break missingId;
      }

      id = R.id.success_description_text;
      android.widget.TextView successDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionText == null) {
        break missingId;
      }

      id = R.id.transaction_id_text;
      android.widget.TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.done_button;
      android.widget.Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new FragmentMakeAPaymentSuccessBinding((LinearLayout) rootView, successTitleText, successDescriptionText, transactionIdText, doneButton);
    }
    // Example: if the title and description are found but transaction_id_text is not, id still
    // holds R.id.transaction_id_text, done_button is never searched, and the message ends with a
    // resource name of the form package:id/transaction_id_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
