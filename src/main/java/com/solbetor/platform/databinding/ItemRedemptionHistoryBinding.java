/*
 * Binds the item_redemption_history layout: a ConstraintLayout root with a title, a description,
 * an image, a divider, a RecyclerView and a SkeletonLoader. Both inflate overloads build the tree
 * and pass it to bind. bind finds the six children in a fixed order and stops at the first one
 * that is absent. It throws NullPointerException with that id's resource name, and otherwise
 * builds the binding with the root cast to ConstraintLayout. The binding only locates views and
 * configures none of them.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
import com.solbetor.platform.widgets.SkeletonLoader;

/**
 * Final with a private constructor, so bind is the only way to obtain one.
 */
public final class ItemRedemptionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redemptionHistoryDesc;

  @NonNull
  public final View redemptionHistoryDivider;

  @NonNull
  public final ImageView redemptionHistoryImage;

  /**
   * Only located here; no adapter or layout manager is set on it by this class, so callers must
   * set those before it shows items.
   */
  @NonNull
  public final RecyclerView redemptionHistoryList;

  /**
   * Declared as SkeletonLoader, so bind fails with ClassCastException if the view under this id is
   * of another class.
   */
  @NonNull
  public final SkeletonLoader redemptionHistorySkeletonLoader;

  @NonNull
  public final TextView redemptionHistoryTitle;

  /**
   * Stores the six found views and the root; nothing is checked here because bind already verified
   * each one.
   */
  private ItemRedemptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redemptionHistoryDesc, @NonNull View redemptionHistoryDivider,
      @NonNull ImageView redemptionHistoryImage, @NonNull RecyclerView redemptionHistoryList,
      @NonNull SkeletonLoader redemptionHistorySkeletonLoader,
      @NonNull TextView redemptionHistoryTitle) {
    this.rootView = rootView;
    this.redemptionHistoryDesc = redemptionHistoryDesc;
    this.redemptionHistoryDivider = redemptionHistoryDivider;
    this.redemptionHistoryImage = redemptionHistoryImage;
    this.redemptionHistoryList = redemptionHistoryList;
    this.redemptionHistorySkeletonLoader = redemptionHistorySkeletonLoader;
    this.redemptionHistoryTitle = redemptionHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only supplies LayoutParams. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child leaves the root already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemRedemptionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if redemption_history_desc is present but redemption_history_divider is not, id
      // holds the divider's id at the break. The image, list, loader and title lookups are then
      // skipped.
      id = R.id.redemption_history_desc;
      TextView redemptionHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistoryDesc == null) {
        break missingId;
      }

      id = R.id.redemption_history_divider;
      View redemptionHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistoryDivider == null) {
        break missingId;
      }

      id = R.id.redemption_history_image;
      ImageView redemptionHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistoryImage == null) {
        break missingId;
      }

      id = R.id.redemption_history_list;
      RecyclerView redemptionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistoryList == null) {
        break missingId;
      }

      id = R.id.redemption_history_skeleton_loader;
      SkeletonLoader redemptionHistorySkeletonLoader = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistorySkeletonLoader == null) {
        break missingId;
      }

      id = R.id.redemption_history_title;
      TextView redemptionHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (redemptionHistoryTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRedemptionHistoryBinding((ConstraintLayout) rootView, redemptionHistoryDesc,
          redemptionHistoryDivider, redemptionHistoryImage, redemptionHistoryList,
          redemptionHistorySkeletonLoader, redemptionHistoryTitle);
    }
    // Converts the failing id into its full resource name for the message; an id with no resource
    // behind it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
