/*
 * Binds the item_redemption_list_view layout, a ConstraintLayout root with amount, heading and
 * sub-text TextViews. inflate always passes the built tree to bind. bind looks up the three texts
 * in order, throws NullPointerException naming the first id that is absent, and otherwise stores
 * them with the cast root.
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
 * Instances are created only inside bind.
 */
public final class ItemRedemptionListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAmountText;

  @NonNull
  public final TextView itemHeadingText;

  @NonNull
  public final TextView itemSubTextText;

  private ItemRedemptionListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAmountText, @NonNull TextView itemHeadingText,
      @NonNull TextView itemSubTextText) {
    this.rootView = rootView;
    this.itemAmountText = itemAmountText;
    this.itemHeadingText = itemHeadingText;
    this.itemSubTextText = itemSubTextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedemptionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout_* attributes are not applied
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedemptionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only derives LayoutParams. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_redemption_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedemptionListViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If item_amount_text is missing, id stays at that value and neither the heading nor the
      // sub-text is looked up.
      id = R.id.item_amount_text;
      TextView itemAmountText = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountText == null) {
        break missingId;
      }

      id = R.id.item_heading_text;
      TextView itemHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadingText == null) {
        break missingId;
      }

      // The id is spelled item_subText_text, with a capital T, and must match that entry exactly.
      id = R.id.item_subText_text;
      TextView itemSubTextText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTextText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three texts are found.
      return new ItemRedemptionListViewBinding((ConstraintLayout) rootView, itemAmountText,
          itemHeadingText, itemSubTextText);
    }
    // getResourceName supplies the full id name for the message, or throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
