/*
 * Binds item_ria_activity: a LinearLayout root with a title TextView and a detail TextView.
 * inflate creates the layout and passes it to bind. bind needs both children and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
public final class ItemRiaActivityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView riaActivityTitle;

  @NonNull
  public final android.widget.TextView riaActivityDetail;

  /**
   * The constructor is private, so every instance, including those from inflate, comes through
   * bind after both children were found.
   */
  private ItemRiaActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView riaActivityTitle, @NonNull android.widget.TextView riaActivityDetail) {
    this.rootView = rootView;
    this.riaActivityTitle = riaActivityTitle;
    this.riaActivityDetail = riaActivityDetail;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so inflate returns this layout's root rather than the
    // parent. Attaching, when requested, is done by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_ria_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiaActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ria_activity_title;
      android.widget.TextView riaActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (riaActivityTitle == null) {
        break missingId;
      }

      id = R.id.ria_activity_detail;
      android.widget.TextView riaActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (riaActivityDetail == null) {
        break missingId;
      }

      // The root is cast, not looked up. bind expects the LinearLayout at the top of
      // item_ria_activity, and any other view type fails here with a ClassCastException.
      return new ItemRiaActivityBinding((android.widget.LinearLayout) rootView, riaActivityTitle, riaActivityDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
