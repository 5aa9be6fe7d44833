/*
 * Binds the alert layout, a LinearLayout root holding a title, a message and a dismiss button, to
 * typed fields. Both inflate methods inflate the layout and pass the root to bind, which finds the
 * three children in order and throws NullPointerException naming the first missing id. A returned
 * binding holds non-null references to all three and to the root.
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

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertDismissButton;

  /**
   * Private: only bind builds instances, after checking each view for null.
   */
  private ItemAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle, @NonNull TextView alertMessage, @NonNull Button alertDismissButton) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertMessage = alertMessage;
    this.alertDismissButton = alertDismissButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can still read the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_dismiss_button;
      Button alertDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDismissButton == null) {
        break missingId;
      }

      return new ItemAlertBinding((LinearLayout) rootView, alertTitle, alertMessage, alertDismissButton);
    }
    // Example: alert_title is found but alert_message is not, so id is R.id.alert_message, the
    // dismiss button is never searched, and the message names alert_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
