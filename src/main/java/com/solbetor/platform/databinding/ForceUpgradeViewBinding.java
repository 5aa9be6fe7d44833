/*
 * Binds the force_upgrade_view layout to typed fields for a close-icon TextView, a message
 * TextView and two buttons. The inflate overloads build the tree and delegate to bind. bind
 * verifies all four children exist before creating the binding and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ForceUpgradeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forceUpgradeCloseIcon;

  @NonNull
  public final TextView forceUpgradeMessage;

  @NonNull
  public final Button forceUpgradeButton;

  @NonNull
  public final Button forceUpgradeCancelButton;

  private ForceUpgradeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView forceUpgradeCloseIcon, @NonNull TextView forceUpgradeMessage, @NonNull Button forceUpgradeButton, @NonNull Button forceUpgradeCancelButton) {
    this.rootView = rootView;
    this.forceUpgradeCloseIcon = forceUpgradeCloseIcon;
    this.forceUpgradeMessage = forceUpgradeMessage;
    this.forceUpgradeButton = forceUpgradeButton;
    this.forceUpgradeCancelButton = forceUpgradeCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpgradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpgradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root. addView below then
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.force_upgrade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpgradeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: any lookup that returns null jumps past the return
    // with id still set to the ID it searched.
    missingId: {
      id = R.id.force_upgrade_close_icon;
      TextView forceUpgradeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (forceUpgradeCloseIcon == null) {
        break missingId;
      }

      id = R.id.force_upgrade_message;
      TextView forceUpgradeMessage = ViewBindings.findChildViewById(rootView, id);
      if (forceUpgradeMessage == null) {
        break missingId;
      }

      id = R.id.force_upgrade_button;
      Button forceUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpgradeButton == null) {
        break missingId;
      }

      id = R.id.force_upgrade_cancel_button;
      Button forceUpgradeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (forceUpgradeCancelButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ForceUpgradeViewBinding((LinearLayout) rootView, forceUpgradeCloseIcon, forceUpgradeMessage, forceUpgradeButton, forceUpgradeCancelButton);
    }
    // For example, if only the cancel button is absent, three lookups pass and the message carries
    // the name of R.id.force_upgrade_cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
