/*
 * Binds item_shipping_method, a LinearLayout root around one RadioButton. inflate creates the
 * layout and calls bind. bind returns the binding when shipping_method_radio is found and throws,
 * naming it, when it is not.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/** Binds R.layout.item_shipping_method: one way to ship a card, to choose. */
public final class ItemShippingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton shippingMethodRadio;

  private ItemShippingMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton shippingMethodRadio) {
    this.rootView = rootView;
    this.shippingMethodRadio = shippingMethodRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_method_radio;
      // The generic return is checked against RadioButton at this assignment. A view with this id
      // of another class throws ClassCastException instead of reaching the missing-id path.
      RadioButton shippingMethodRadio = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodRadio == null) {
        break missingId;
      }

      return new ItemShippingMethodBinding((LinearLayout) rootView, shippingMethodRadio);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
