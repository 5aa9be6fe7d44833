/*
 * Wraps the view tree of the create_sub_account_confirm_address_fragment layout, exposing its
 * ScrollView root and three child views as final fields. Both inflate overloads build the tree and
 * hand it to bind, which looks up each child by ID and throws if one is absent, so a returned
 * instance always holds all four views.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class CreateSubAccountConfirmAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saAddressText;

  @NonNull
  public final TextView saAddressError;

  @NonNull
  public final Button saAddressConfirm;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private CreateSubAccountConfirmAddressFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView saAddressText, @NonNull TextView saAddressError, @NonNull Button saAddressConfirm) {
    this.rootView = rootView;
    this.saAddressText = saAddressText;
    this.saAddressError = saAddressError;
    this.saAddressConfirm = saAddressConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubAccountConfirmAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountConfirmAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater can use parent for layout params without attaching; the
    // root is added below only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.create_sub_account_confirm_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountConfirmAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // names the view that was not found; the first missing ID in lookup order is the one reported.
    missingId: {
      id = R.id.sa_address_text;
      TextView saAddressText = ViewBindings.findChildViewById(rootView, id);
      if (saAddressText == null) {
        break missingId;
      }

      id = R.id.sa_address_error;
      TextView saAddressError = ViewBindings.findChildViewById(rootView, id);
      if (saAddressError == null) {
        break missingId;
      }

      id = R.id.sa_address_confirm;
      Button saAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (saAddressConfirm == null) {
        break missingId;
      }

      return new CreateSubAccountConfirmAddressFragmentBinding((ScrollView) rootView, saAddressText, saAddressError, saAddressConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
