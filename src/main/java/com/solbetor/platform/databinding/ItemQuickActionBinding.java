/*
 * Binds the item_quick_action layout, a LinearLayout root with one image and one title text.
 * inflate builds the tree and hands it to bind. bind looks up the image and then the title, and
 * throws NullPointerException naming the first id that is missing. Otherwise it casts the root and
 * stores both views in final fields.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

/**
 * Only bind creates instances; the constructor is private.
 */
public final class ItemQuickActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickActionImage;

  @NonNull
  public final TextView quickActionTitle;

  private ItemQuickActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView quickActionImage, @NonNull TextView quickActionTitle) {
    this.rootView = rootView;
    this.quickActionImage = quickActionImage;
    this.quickActionTitle = quickActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_* attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides LayoutParams here. Attaching needs attachToParent true and a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickActionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If quick_action_image is missing, the title is never looked up and id stays at the image's
      // id.
      id = R.id.quick_action_image;
      ImageView quickActionImage = ViewBindings.findChildViewById(rootView, id);
      if (quickActionImage == null) {
        break missingId;
      }

      id = R.id.quick_action_title;
      TextView quickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new ItemQuickActionBinding((LinearLayout) rootView, quickActionImage,
          quickActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
