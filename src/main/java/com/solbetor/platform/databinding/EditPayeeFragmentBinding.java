/*
 * Binds the edit_payee_fragment layout to typed fields: an action bar, a FrameLayout, a reminder
 * text and button, a label and a RecyclerView. inflate creates the view tree and hands it to bind,
 * which resolves each of the six children by ID and constructs the binding only if all are found.
 * The layout root must be a LinearLayout, and a missing child aborts with a NullPointerException
 * carrying its resource name.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class EditPayeeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.FrameLayout payeeInfoContainer;

  @NonNull
  public final android.widget.TextView reminderText;

  @NonNull
  public final android.widget.Button reminderButton;

  @NonNull
  public final android.widget.TextView pastPaymentsLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pastPaymentsList;

  private EditPayeeFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.FrameLayout payeeInfoContainer, @NonNull android.widget.TextView reminderText, @NonNull android.widget.Button reminderButton, @NonNull android.widget.TextView pastPaymentsLabel, @NonNull androidx.recyclerview.widget.RecyclerView pastPaymentsList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.payeeInfoContainer = payeeInfoContainer;
    this.reminderText = reminderText;
    this.reminderButton = reminderButton;
    this.pastPaymentsLabel = pastPaymentsLabel;
    this.pastPaymentsList = pastPaymentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and from returning the parent, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.edit_payee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPayeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a null result breaks to the error path with that
    // ID intact.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.payee_info_container;
      android.widget.FrameLayout payeeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (payeeInfoContainer == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      android.widget.TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminder_button;
      android.widget.Button reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.past_payments_label;
      android.widget.TextView pastPaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentsLabel == null) {
        break missingId;
      }

      id = R.id.past_payments_list;
      androidx.recyclerview.widget.RecyclerView pastPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentsList == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out of the block.
      return new EditPayeeFragmentBinding((LinearLayout) rootView, actionBar, payeeInfoContainer, reminderText, reminderButton, pastPaymentsLabel, pastPaymentsList);
    }
    // If, say, past_payments_list is missing while the other five exist, id is
    // R.id.past_payments_list and its name is thrown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
