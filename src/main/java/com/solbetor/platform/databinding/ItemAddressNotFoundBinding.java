/*
 * Binds the address-not-found row layout to its LinearLayout root and single title text view. Both
 * inflate methods inflate the layout and pass the root to bind, which looks up the title and
 * throws NullPointerException naming its id if it is absent.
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

/** Binds R.layout.item_address_not_found: the last row of the address suggestions. */
public final class ItemAddressNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressNotFoundTitleTextView;

  private ItemAddressNotFoundBinding(@NonNull LinearLayout rootView, @NonNull TextView addressNotFoundTitleTextView) {
    this.rootView = rootView;
    this.addressNotFoundTitleTextView = addressNotFoundTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_address_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressNotFoundBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block: the check and throw sit inline and give
    // the same message form as the other bindings.
    int id = R.id.address_not_found_title_text_view;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout, even when the title
    // was found.
    return new ItemAddressNotFoundBinding((LinearLayout) rootView, title);
  }
}
