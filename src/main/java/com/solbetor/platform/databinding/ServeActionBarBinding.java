/*
 * Wraps the serve_action_bar layout in public final fields: a LinearLayout holding three TextViews
 * and two ImageViews. Instances come only from bind, reached directly or through inflate. bind
 * checks the five IDs in a fixed order and throws on the first one absent, so a returned binding
 * never holds a null view.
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

public final class ServeActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluebirdActionBarTitle;

  @NonNull
  public final TextView bluebirdRightBarActionItemTextview;

  @NonNull
  public final ImageView serveLeftBarActionItem;

  @NonNull
  public final TextView serveLeftBarActionItemTextview;

  @NonNull
  public final ImageView serveRightBarActionItem;

  /**
   * Every view is passed in already resolved, and the constructor performs no lookups or checks of
   * its own.
   */
  private ServeActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView bluebirdActionBarTitle, @NonNull TextView bluebirdRightBarActionItemTextview,
      @NonNull ImageView serveLeftBarActionItem, @NonNull TextView serveLeftBarActionItemTextview, @NonNull ImageView serveRightBarActionItem) {
    this.rootView = rootView;
    this.bluebirdActionBarTitle = bluebirdActionBarTitle;
    this.bluebirdRightBarActionItemTextview = bluebirdRightBarActionItemTextview;
    this.serveLeftBarActionItem = serveLeftBarActionItem;
    this.serveLeftBarActionItemTextview = serveLeftBarActionItemTextview;
    this.serveRightBarActionItem = serveRightBarActionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root itself, which
    // bind needs. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.serve_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The check order is title, right text, left image, left text, right image. When several views
    // are absent, only the earliest in that order is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.bluebird_action_bar_title;
      TextView bluebirdActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluebirdActionBarTitle == null) {
        break missingId;
      }

      id = R.id.bluebird_right_bar_action_item_textview;
      TextView bluebirdRightBarActionItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (bluebirdRightBarActionItemTextview == null) {
        break missingId;
      }

      id = R.id.serve_left_bar_action_item;
      ImageView serveLeftBarActionItem = ViewBindings.findChildViewById(rootView, id);
      if (serveLeftBarActionItem == null) {
        break missingId;
      }

      id = R.id.serve_left_bar_action_item_textview;
      TextView serveLeftBarActionItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (serveLeftBarActionItemTextview == null) {
        break missingId;
      }

      id = R.id.serve_right_bar_action_item;
      ImageView serveRightBarActionItem = ViewBindings.findChildViewById(rootView, id);
      if (serveRightBarActionItem == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root is that type and throws
      // ClassCastException for any other root view.
      return new ServeActionBarBinding((LinearLayout) rootView, bluebirdActionBarTitle, bluebirdRightBarActionItemTextview,
          serveLeftBarActionItem, serveLeftBarActionItemTextview, serveRightBarActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
