/*
 * Binds the permissions layout, a LinearLayout root with two text views and allow and deny
 * buttons, to typed fields. Both inflate methods inflate the layout and end in bind, which finds
 * the four children in order and throws NullPointerException naming the first id that is missing.
 * A returned binding therefore holds the root and all four children, none of them null.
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
public final class IngoPermissionsFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so binding a view of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView ingoPermissionsText;

  @NonNull
  public final android.widget.TextView ingoPermissionsAccount;

  @NonNull
  public final android.widget.Button ingoPermissionsAllow;

  @NonNull
  public final android.widget.Button ingoPermissionsDeny;

  /**
   * Private, so instances come only from bind, which has null-checked each view before passing it.
   */
  private IngoPermissionsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView ingoPermissionsText, @NonNull android.widget.TextView ingoPermissionsAccount, @NonNull android.widget.Button ingoPermissionsAllow, @NonNull android.widget.Button ingoPermissionsDeny) {
    this.rootView = rootView;
    this.ingoPermissionsText = ingoPermissionsText;
    this.ingoPermissionsAccount = ingoPermissionsAccount;
    this.ingoPermissionsAllow = ingoPermissionsAllow;
    this.ingoPermissionsDeny = ingoPermissionsDeny;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngoPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngoPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ingo_permissions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngoPermissionsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break hands it to the error message.
    int id;
    missingId: {
      id = R.id.ingo_permissions_text;
      android.widget.TextView ingoPermissionsText = ViewBindings.findChildViewById(rootView, id);
      if (ingoPermissionsText == null) {
        break missingId;
      }

      id = R.id.ingo_permissions_account;
      android.widget.TextView ingoPermissionsAccount = ViewBindings.findChildViewById(rootView, id);
      if (ingoPermissionsAccount == null) {
        break missingId;
      }

      id = R.id.ingo_permissions_allow;
      android.widget.Button ingoPermissionsAllow = ViewBindings.findChildViewById(rootView, id);
      if (ingoPermissionsAllow == null) {
        break missingId;
      }

      id = R.id.ingo_permissions_deny;
      android.widget.Button ingoPermissionsDeny = ViewBindings.findChildViewById(rootView, id);
      if (ingoPermissionsDeny == null) {
        break missingId;
      }

      return new IngoPermissionsFragmentBinding((android.widget.LinearLayout) rootView, ingoPermissionsText, ingoPermissionsAccount, ingoPermissionsAllow, ingoPermissionsDeny);
    }
    // Example: the two text views are found but ingo_permissions_allow is not, so id stays at
    // R.id.ingo_permissions_allow, the deny button is never searched, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
