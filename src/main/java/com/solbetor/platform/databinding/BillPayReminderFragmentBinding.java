/*
 * Binds a LinearLayout root with seven required children: a ServeActionBar, two TextViews, two
 * EditTexts and two Buttons. Both inflate methods end in bind, which finds each child by id in a
 * fixed order. It throws a NullPointerException naming the first one it cannot find. Callers get
 * final, non-null fields, so code using them needs no null checks once the binding is built.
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

public final class BillPayReminderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar actionBar;

  @NonNull
  public final android.widget.TextView reminderPayeeText;

  @NonNull
  public final android.widget.EditText dayEdit;

  @NonNull
  public final android.widget.EditText reminderAmountEdit;

  @NonNull
  public final android.widget.TextView reminderErrorText;

  @NonNull
  public final android.widget.Button saveReminderButton;

  @NonNull
  public final android.widget.Button deleteReminderButton;

  /**
   * Assigns without validation; bind is the only caller and has already rejected missing views.
   */
  private BillPayReminderFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar actionBar, @NonNull android.widget.TextView reminderPayeeText, @NonNull android.widget.EditText dayEdit, @NonNull android.widget.EditText reminderAmountEdit, @NonNull android.widget.TextView reminderErrorText, @NonNull android.widget.Button saveReminderButton, @NonNull android.widget.Button deleteReminderButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.reminderPayeeText = reminderPayeeText;
    this.dayEdit = dayEdit;
    this.reminderAmountEdit = reminderAmountEdit;
    this.reminderErrorText = reminderErrorText;
    this.saveReminderButton = saveReminderButton;
    this.deleteReminderButton = deleteReminderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout, narrower than ViewBinding's View, so callers get
    // the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static BillPayReminderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It only decides below whether addView
    // runs, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bill_pay_reminder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayReminderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a null result the jump to the error path carries the
    // id that failed. For example, with action_bar and reminder_payee_text present but day_edit
    // absent, the message names day_edit.
    missingId: {
      id = R.id.action_bar;
      com.solbetor.platform.util.ServeActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.reminder_payee_text;
      android.widget.TextView reminderPayeeText = ViewBindings.findChildViewById(rootView, id);
      if (reminderPayeeText == null) {
        break missingId;
      }

      id = R.id.day_edit;
      android.widget.EditText dayEdit = ViewBindings.findChildViewById(rootView, id);
      if (dayEdit == null) {
        break missingId;
      }

      id = R.id.reminder_amount_edit;
      android.widget.EditText reminderAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (reminderAmountEdit == null) {
        break missingId;
      }

      id = R.id.reminder_error_text;
      android.widget.TextView reminderErrorText = ViewBindings.findChildViewById(rootView, id);
      if (reminderErrorText == null) {
        break missingId;
      }

      id = R.id.save_reminder_button;
      android.widget.Button saveReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReminderButton == null) {
        break missingId;
      }

      id = R.id.delete_reminder_button;
      android.widget.Button deleteReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteReminderButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new BillPayReminderFragmentBinding((LinearLayout) rootView, actionBar, reminderPayeeText, dayEdit, reminderAmountEdit, reminderErrorText, saveReminderButton, deleteReminderButton);
    }
    // Runs only after a break. The thrown NullPointerException carries the package-qualified
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
