/*
 * Gives non-null access to the three views of the sub_account_lock_unlock_fragment layout, a
 * TextView, a ProgressBar and a Button, under a ScrollView root. Both inflate overloads end in
 * bind, which looks up each ID once and either constructs the binding or throws for the first ID
 * not found.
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

public final class SubAccountLockUnlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saLockStatus;

  @NonNull
  public final ProgressBar saLockProgress;

  @NonNull
  public final Button saLockButton;

  private SubAccountLockUnlockFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saLockStatus, @NonNull ProgressBar saLockProgress, @NonNull Button saLockButton) {
    this.rootView = rootView;
    this.saLockStatus = saLockStatus;
    this.saLockProgress = saLockProgress;
    this.saLockButton = saLockButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountLockUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountLockUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_account_lock_unlock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountLockUnlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies exactly the view
    // that was missing.
    missingId: {
      id = R.id.sa_lock_status;
      TextView saLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (saLockStatus == null) {
        break missingId;
      }

      id = R.id.sa_lock_progress;
      ProgressBar saLockProgress = ViewBindings.findChildViewById(rootView, id);
      if (saLockProgress == null) {
        break missingId;
      }

      id = R.id.sa_lock_button;
      Button saLockButton = ViewBindings.findChildViewById(rootView, id);
      if (saLockButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new SubAccountLockUnlockFragmentBinding((ScrollView) rootView, saLockStatus, saLockProgress, saLockButton);
    }
    // For example, a layout that lacks sa_lock_button but has the other two views produces a
    // message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
