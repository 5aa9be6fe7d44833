/*
 * Wraps item_email, whose LinearLayout root holds an address TextView, a status TextView and an
 * action Button. inflate creates the layout and calls bind, which resolves the three children in
 * order and throws on the first one that is absent.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/** Binds R.layout.item_email: one e-mail address of the profile, its state and its action. */
public final class ItemEmailBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the root view, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailAddressText;

  @NonNull
  public final TextView emailStatusText;

  @NonNull
  public final Button emailActionButton;

  private ItemEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailAddressText,
      @NonNull TextView emailStatusText, @NonNull Button emailActionButton) {
    this.rootView = rootView;
    this.emailAddressText = emailAddressText;
    this.emailStatusText = emailStatusText;
    this.emailActionButton = emailActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses the parent to build the root's layout params. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out with id still holding that
    // lookup's id, which the lines after the block report.
    missingId: {
      id = R.id.email_address_text;
      TextView emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }
      id = R.id.email_status_text;
      TextView emailStatusText = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusText == null) {
        break missingId;
      }
      id = R.id.email_action_button;
      // The generic return type casts the result to Button at this assignment. A view with this id
      // but of another class therefore fails with ClassCastException instead of breaking out.
      Button emailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emailActionButton == null) {
        break missingId;
      }
      return new ItemEmailBinding((LinearLayout) rootView, emailAddressText, emailStatusText, emailActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
