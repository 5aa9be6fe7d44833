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

public final class ServeActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluebirdActionBarTitle;

  @NonNull
  public final TextView bluebirdRightBarActionItemTextview;

  private ServeActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView bluebirdActionBarTitle, @NonNull TextView bluebirdRightBarActionItemTextview) {
    this.rootView = rootView;
    this.bluebirdActionBarTitle = bluebirdActionBarTitle;
    this.bluebirdRightBarActionItemTextview = bluebirdRightBarActionItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serve_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServeActionBarBinding bind(@NonNull View rootView) {
    int id;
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

      return new ServeActionBarBinding((LinearLayout) rootView, bluebirdActionBarTitle, bluebirdRightBarActionItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
