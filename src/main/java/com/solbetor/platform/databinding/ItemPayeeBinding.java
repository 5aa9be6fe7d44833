/*
 * Binds item_payee: a LinearLayout root with two TextViews, one for paying and one for editing.
 * inflate builds the layout and hands it to bind. bind looks up payee_pay_text and then
 * payee_edit_text, and throws on the first one that is absent.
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

/** Binds R.layout.item_payee: one payee, to pay or to edit. */
public final class ItemPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payeePayText;

  @NonNull
  public final TextView payeeEditText;

  private ItemPayeeBinding(@NonNull LinearLayout rootView, @NonNull TextView payeePayText,
      @NonNull TextView payeeEditText) {
    this.rootView = rootView;
    this.payeePayText = payeePayText;
    this.payeeEditText = payeeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. If attachToParent is true,
    // the view is appended to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payee_pay_text;
      TextView payeePayText = ViewBindings.findChildViewById(rootView, id);
      if (payeePayText == null) {
        break missingId;
      }

      // Reached only once payee_pay_text was found. If this lookup fails, id now names
      // payee_edit_text, so the exception reports this view.
      id = R.id.payee_edit_text;
      TextView payeeEditText = ViewBindings.findChildViewById(rootView, id);
      if (payeeEditText == null) {
        break missingId;
      }

      return new ItemPayeeBinding((LinearLayout) rootView, payeePayText, payeeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
