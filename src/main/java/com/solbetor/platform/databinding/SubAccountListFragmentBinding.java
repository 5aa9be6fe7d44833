/*
 * Binds the sub_account_list_fragment layout: a ScrollView root containing a LinearLayout
 * container, a TextView, a ProgressBar and a Button. Instances are built only by bind, which
 * inflate calls after creating and optionally attaching the tree. bind resolves the four IDs in
 * order and returns a binding only when all of them exist.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class SubAccountListFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout saList;

  @NonNull
  public final TextView saListEmpty;

  @NonNull
  public final ProgressBar saListProgress;

  @NonNull
  public final Button saListAdd;

  /**
   * All four views arrive already checked by bind, so the constructor only stores them.
   */
  private SubAccountListFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout saList, @NonNull TextView saListEmpty, @NonNull ProgressBar saListProgress, @NonNull Button saListAdd) {
    this.rootView = rootView;
    this.saList = saList;
    this.saListEmpty = saListEmpty;
    this.saListProgress = saListProgress;
    this.saListAdd = saListAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on the false argument here. When
    // attachToParent is true, the following addView does the attaching and then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.sub_account_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // sa_list is checked first and sa_list_add last. If sa_list_progress is the first to come back
    // null, sa_list_add is never looked up and the message names sa_list_progress.
    missingId: {
      id = R.id.sa_list;
      LinearLayout saList = ViewBindings.findChildViewById(rootView, id);
      if (saList == null) {
        break missingId;
      }

      id = R.id.sa_list_empty;
      TextView saListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (saListEmpty == null) {
        break missingId;
      }

      id = R.id.sa_list_progress;
      ProgressBar saListProgress = ViewBindings.findChildViewById(rootView, id);
      if (saListProgress == null) {
        break missingId;
      }

      id = R.id.sa_list_add;
      Button saListAdd = ViewBindings.findChildViewById(rootView, id);
      if (saListAdd == null) {
        break missingId;
      }

      return new SubAccountListFragmentBinding((ScrollView) rootView, saList, saListEmpty, saListProgress, saListAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
