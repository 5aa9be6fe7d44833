/*
 * Binds the create_sub_account_success_fragment layout: a ScrollView root containing three Buttons
 * and a TextView. Both inflate overloads inflate the layout and then call bind. bind looks up the
 * four children by ID and either returns a binding with every field set or throws
 * NullPointerException naming the first view it could not find.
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

public final class CreateSubAccountSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button saSuccessClose;

  @NonNull
  public final TextView saSuccessText;

  @NonNull
  public final Button saSuccessPrimary;

  @NonNull
  public final Button saSuccessSecondary;

  private CreateSubAccountSuccessFragmentBinding(@NonNull ScrollView rootView, @NonNull Button saSuccessClose, @NonNull TextView saSuccessText, @NonNull Button saSuccessPrimary, @NonNull Button saSuccessSecondary) {
    this.rootView = rootView;
    this.saSuccessClose = saSuccessClose;
    this.saSuccessText = saSuccessText;
    this.saSuccessPrimary = saSuccessPrimary;
    this.saSuccessSecondary = saSuccessSecondary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; if attachToParent is true the view is
    // added to parent here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.create_sub_account_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubAccountSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, text, primary, secondary, matching the constructor's
    // argument order. If a layout lacks both sa_success_close and sa_success_text, only
    // sa_success_close is reported, because the first break ends the search with id still set to
    // it.
    missingId: {
      id = R.id.sa_success_close;
      Button saSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (saSuccessClose == null) {
        break missingId;
      }

      id = R.id.sa_success_text;
      TextView saSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (saSuccessText == null) {
        break missingId;
      }

      id = R.id.sa_success_primary;
      Button saSuccessPrimary = ViewBindings.findChildViewById(rootView, id);
      if (saSuccessPrimary == null) {
        break missingId;
      }

      id = R.id.sa_success_secondary;
      Button saSuccessSecondary = ViewBindings.findChildViewById(rootView, id);
      if (saSuccessSecondary == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeeded; the root must be a ScrollView or this
      // cast throws ClassCastException.
      return new CreateSubAccountSuccessFragmentBinding((ScrollView) rootView, saSuccessClose, saSuccessText, saSuccessPrimary, saSuccessSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
