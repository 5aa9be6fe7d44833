/*
 * Holds the three views of the sub_account_close_fragment layout, a TextView, a ProgressBar and a
 * Button, under a ScrollView root. The inflate overloads create the tree and hand it to bind,
 * which resolves all three IDs or throws for the first missing one.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class SubAccountCloseFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saCloseText;

  @NonNull
  public final ProgressBar saCloseProgress;

  @NonNull
  public final Button saCloseConfirm;

  private SubAccountCloseFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saCloseText, @NonNull ProgressBar saCloseProgress, @NonNull Button saCloseConfirm) {
    this.rootView = rootView;
    this.saCloseText = saCloseText;
    this.saCloseProgress = saCloseProgress;
    this.saCloseConfirm = saCloseConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountCloseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountCloseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its type can produce the root's layout parameters, while false keeps the
    // return value as the inflated ScrollView.
    View root = inflater.inflate(R.layout.sub_account_close_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountCloseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run text, then progress, then confirm. A null at any step abandons the rest and
    // falls through to the exception, with id set to that step's ID.
    missingId: {
      id = R.id.sa_close_text;
      TextView saCloseText = ViewBindings.findChildViewById(rootView, id);
      if (saCloseText == null) {
        break missingId;
      }

      id = R.id.sa_close_progress;
      ProgressBar saCloseProgress = ViewBindings.findChildViewById(rootView, id);
      if (saCloseProgress == null) {
        break missingId;
      }

      id = R.id.sa_close_confirm;
      Button saCloseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (saCloseConfirm == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException even though all the
      // children were found.
      return new SubAccountCloseFragmentBinding((ScrollView) rootView, saCloseText, saCloseProgress, saCloseConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
