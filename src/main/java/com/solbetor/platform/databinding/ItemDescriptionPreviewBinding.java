/*
 * Holds typed references to the views of item_description_preview: a LinearLayout root, three
 * TextViews and two divider Views. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up every child by id and builds the binding only if all five exist; otherwise
 * it throws, naming the first id it did not find.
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

/**
 * Binds R.layout.item_description_preview: a title and a description, a fee beside them, and two
 * dividers under them.
 */
public final class ItemDescriptionPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previewTitleTextView;

  @NonNull
  public final TextView previewDescriptionTextView;

  @NonNull
  public final TextView retailerFeeTextView;

  @NonNull
  public final View listDivider;

  @NonNull
  public final View divider;

  private ItemDescriptionPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previewTitleTextView, @NonNull TextView previewDescriptionTextView,
      @NonNull TextView retailerFeeTextView, @NonNull View listDivider, @NonNull View divider) {
    this.rootView = rootView;
    this.previewTitleTextView = previewTitleTextView;
    this.previewDescriptionTextView = previewDescriptionTextView;
    this.retailerFeeTextView = retailerFeeTextView;
    this.listDivider = listDivider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so that adding is done by
    // hand below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_description_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id on the first view that findChildViewById did not return, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.preview_title_text_view;
      TextView previewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleTextView == null) {
        break missingId;
      }

      id = R.id.preview_description_text_view;
      TextView previewDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.retailer_fee_text_view;
      TextView retailerFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailerFeeTextView == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemDescriptionPreviewBinding((LinearLayout) rootView, previewTitleTextView,
          previewDescriptionTextView, retailerFeeTextView, listDivider, divider);
    }
    // This line is reached only by a break. For example, with list_divider absent, id is
    // R.id.list_divider, and getResourceName gives its full package:id/list_divider name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
