/*
 * Binds the edit_business_payee_fragment layout to typed fields: an action bar, two TextViews,
 * three buttons and two FrameLayouts. bind checks all eight children in declaration order and
 * builds the binding only when each is present; otherwise it throws a NullPointerException naming
 * the first missing ID. Callers get an instance through inflate, which funnels into bind, or by
 * calling bind on a view tree they already inflated.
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

public final class EditBusinessPayeeFragmentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It and the public fields are all final
   * and set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView businessNameText;

  @NonNull
  public final android.widget.FrameLayout infoContainer;

  @NonNull
  public final android.widget.TextView reminderText;

  @NonNull
  public final android.widget.Button reminderButton;

  @NonNull
  public final android.widget.Button payButton;

  @NonNull
  public final android.widget.Button deleteBusinessButton;

  @NonNull
  public final android.widget.FrameLayout pastPaymentsContainer;

  private EditBusinessPayeeFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView businessNameText, @NonNull android.widget.FrameLayout infoContainer, @NonNull android.widget.TextView reminderText, @NonNull android.widget.Button reminderButton, @NonNull android.widget.Button payButton, @NonNull android.widget.Button deleteBusinessButton, @NonNull android.widget.FrameLayout pastPaymentsContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.businessNameText = businessNameText;
    this.infoContainer = infoContainer;
    this.reminderText = reminderText;
    this.reminderButton = reminderButton;
    this.payButton = payButton;
    this.deleteBusinessButton = deleteBusinessButton;
    this.pastPaymentsContainer = pastPaymentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBusinessPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The resulting tree is left detached, with no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBusinessPayeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself rather than the
    // parent. addView below then does the attach, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_business_payee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBusinessPayeeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched, so
    // the code after it knows which view was missing.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.business_name_text;
      android.widget.TextView businessNameText = ViewBindings.findChildViewById(rootView, id);
      if (businessNameText == null) {
        break missingId;
      }

      id = R.id.info_container;
      android.widget.FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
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

      id = R.id.pay_button;
      android.widget.Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.delete_business_button;
      android.widget.Button deleteBusinessButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteBusinessButton == null) {
        break missingId;
      }

      id = R.id.past_payments_container;
      android.widget.FrameLayout pastPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentsContainer == null) {
        break missingId;
      }

      // Runs only after all eight lookups found views. The root must be a LinearLayout or this
      // cast throws.
      return new EditBusinessPayeeFragmentBinding((LinearLayout) rootView, actionBar, businessNameText, infoContainer, reminderText, reminderButton, payButton, deleteBusinessButton, pastPaymentsContainer);
    }
    // For example, if the layout lacks only the delete button, the first six lookups pass, id is
    // R.id.delete_business_button, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
