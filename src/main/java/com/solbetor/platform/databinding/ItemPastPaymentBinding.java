/*
 * Binds item_past_payment, a LinearLayout root around one TextView, past_payment_text. inflate
 * creates the layout and calls bind, which returns a binding when that child is found and
 * otherwise throws a NullPointerException naming its id.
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

/** Binds R.layout.item_past_payment: one payment made to a payee, as a line of text. */
public final class ItemPastPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pastPaymentText;

  private ItemPastPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pastPaymentText) {
    this.rootView = rootView;
    this.pastPaymentText = pastPaymentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the result
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_past_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, past_payment_text is the only id that can reach the error lines.
      id = R.id.past_payment_text;
      TextView pastPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentText == null) {
        break missingId;
      }

      return new ItemPastPaymentBinding((LinearLayout) rootView, pastPaymentText);
    }
    // getResourceName turns the numeric id into its package:id/past_payment_text form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
