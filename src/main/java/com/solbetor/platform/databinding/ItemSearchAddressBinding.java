/*
 * Binds the item_search_address layout: a ConstraintLayout root with a title TextView and a
 * divider View, where the root is also exposed as addressFoundView. inflate leads to bind, which
 * looks up the title, casts the root, then looks up the divider. The first id not found is
 * reported through NullPointerException.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/**
 * The constructor is private, so instances come only from bind.
 */
public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressFoundTitleTextView;

  /**
   * The same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout addressFoundView;

  @NonNull
  public final View listDivider;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressFoundTitleTextView, @NonNull ConstraintLayout addressFoundView,
      @NonNull View listDivider) {
    this.rootView = rootView;
    this.addressFoundTitleTextView = addressFoundTitleTextView;
    this.addressFoundView = addressFoundView;
    this.listDivider = listDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root's layout_* attributes unapplied until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching requires attachToParent true with a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_found_title_text_view;
      TextView addressFoundTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressFoundTitleTextView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing title is reported before any type check,
      // while a root of the wrong type throws ClassCastException before list_divider is looked up.
      ConstraintLayout addressFoundView = (ConstraintLayout) rootView;

      // Reached only when the title exists and the root is a ConstraintLayout; if this lookup
      // fails, id names list_divider.
      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, addressFoundTitleTextView,
          addressFoundView, listDivider);
    }
    // Converts the recorded id into its full resource name; an id that does not resolve throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
