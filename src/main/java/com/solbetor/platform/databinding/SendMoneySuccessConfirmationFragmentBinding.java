/*
 * Binds the three views of the send_money_success_confirmation_fragment layout, two TextViews and
 * a Button under a LinearLayout root, to public final fields. inflate builds the tree and forwards
 * its root to bind. bind resolves the IDs in declaration order and either returns a fully
 * populated binding or throws naming the first missing view.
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
public final class SendMoneySuccessConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView sendSuccessDescription;

  @NonNull
  public final android.widget.TextView sendSuccessTransaction;

  @NonNull
  public final android.widget.Button sendSuccessDone;

  private SendMoneySuccessConfirmationFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView sendSuccessDescription, @NonNull android.widget.TextView sendSuccessTransaction, @NonNull android.widget.Button sendSuccessDone) {
    this.rootView = rootView;
    this.sendSuccessDescription = sendSuccessDescription;
    this.sendSuccessTransaction = sendSuccessTransaction;
    this.sendSuccessDone = sendSuccessDone;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMoneySuccessConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMoneySuccessConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment, if requested,
    // happens afterwards through addView, before bind runs.
    View root = inflater.inflate(R.layout.send_money_success_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMoneySuccessConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if send_success_description is missing, the other two IDs
    // are never searched.
    missingId: {
      id = R.id.send_success_description;
      android.widget.TextView sendSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendSuccessDescription == null) {
        break missingId;
      }

      id = R.id.send_success_transaction;
      android.widget.TextView sendSuccessTransaction = ViewBindings.findChildViewById(rootView, id);
      if (sendSuccessTransaction == null) {
        break missingId;
      }

      id = R.id.send_success_done;
      android.widget.Button sendSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (sendSuccessDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children have been found.
      return new SendMoneySuccessConfirmationFragmentBinding((android.widget.LinearLayout) rootView, sendSuccessDescription, sendSuccessTransaction, sendSuccessDone);
    }
    // A missing view is reported as a NullPointerException that carries the resource name rather
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
