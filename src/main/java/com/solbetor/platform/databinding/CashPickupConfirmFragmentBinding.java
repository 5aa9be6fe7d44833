/*
 * Binds R.layout.cash_pickup_confirm_fragment to seven typed fields: a ScrollView root, three
 * Buttons, two TextViews and a FrameLayout. inflate creates the tree and passes its root to bind.
 * bind resolves the six children one after another and throws on the first absent one, so it never
 * builds a partly filled binding. Widget types are written fully qualified instead of imported.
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
public final class CashPickupConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.Button cashConfirmBack;

  @NonNull
  public final android.widget.TextView cashConfirmName;

  @NonNull
  public final android.widget.TextView cashConfirmAddress;

  @NonNull
  public final android.widget.Button cashConfirmContinue;

  @NonNull
  public final android.widget.Button cashConfirmEditAddress;

  /**
   * A FrameLayout rather than a progress widget; whatever it contains is reached through this
   * container.
   */
  @NonNull
  public final android.widget.FrameLayout cashConfirmInProgress;

  /**
   * Private constructor; bind is the only caller and supplies only non-null views.
   */
  private CashPickupConfirmFragmentBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button cashConfirmBack, @NonNull android.widget.TextView cashConfirmName, @NonNull android.widget.TextView cashConfirmAddress, @NonNull android.widget.Button cashConfirmContinue, @NonNull android.widget.Button cashConfirmEditAddress, @NonNull android.widget.FrameLayout cashConfirmInProgress) {
    this.rootView = rootView;
    this.cashConfirmBack = cashConfirmBack;
    this.cashConfirmName = cashConfirmName;
    this.cashConfirmAddress = cashConfirmAddress;
    this.cashConfirmContinue = cashConfirmContinue;
    this.cashConfirmEditAddress = cashConfirmEditAddress;
    this.cashConfirmInProgress = cashConfirmInProgress;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPickupConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes the root's layout
    // parameters here.
    View root = inflater.inflate(R.layout.cash_pickup_confirm_fragment, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupConfirmFragmentBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all six lookups, so a single throw site serves every missing view.
    missingId: {
      id = R.id.cash_confirm_back;
      android.widget.Button cashConfirmBack = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmBack == null) {
        break missingId;
      }

      id = R.id.cash_confirm_name;
      android.widget.TextView cashConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmName == null) {
        break missingId;
      }

      id = R.id.cash_confirm_address;
      android.widget.TextView cashConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmAddress == null) {
        break missingId;
      }

      // Lookup order matters for the message. Only the first missing view is reported, even if
      // later ones are also absent.
      id = R.id.cash_confirm_continue;
      android.widget.Button cashConfirmContinue = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmContinue == null) {
        break missingId;
      }

      id = R.id.cash_confirm_edit_address;
      android.widget.Button cashConfirmEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmEditAddress == null) {
        break missingId;
      }

      // Last required child. Reaching the constructor means all six lookups succeeded.
      id = R.id.cash_confirm_in_progress;
      android.widget.FrameLayout cashConfirmInProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashConfirmInProgress == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws ClassCastException.
      return new CashPickupConfirmFragmentBinding((android.widget.ScrollView) rootView, cashConfirmBack, cashConfirmName, cashConfirmAddress, cashConfirmContinue, cashConfirmEditAddress, cashConfirmInProgress);
    }
    // Example: back, name and address resolve but the continue button does not, so id is
    // R.id.cash_confirm_continue and the message shows package:id/cash_confirm_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
