/*
 * Binds the eight required child views of the money_in_edit_goal_fragment layout to typed fields
 * under a LinearLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind searches for each ID in a fixed order and only then calls the private constructor, so
 * every field of a returned instance refers to a view in that tree. A missing view stops the
 * lookups and raises a NullPointerException naming it.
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

public final class MoneyInEditGoalFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this, so a root of any other type throws a
   * ClassCastException there.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar editGoalActionBar;

  /**
   * Found like the other children. Lookups for the goal fields that follow are not limited to this
   * container's subtree.
   */
  @NonNull
  public final android.widget.LinearLayout editGoalLayout;

  /**
   * Uses the same goal_name, goal_amount and due-date IDs as MoneyInAddGoalFragmentBinding, so
   * views under those IDs are bound by both classes, each in its own layout.
   */
  @NonNull
  public final com.solbetor.platform.widgets.ServeEditText goalName;

  @NonNull
  public final com.solbetor.platform.widgets.ServeEditText goalAmount;

  @NonNull
  public final android.widget.TextView goalDueDatePickerLink;

  @NonNull
  public final android.widget.TextView goalDueDatePicker;

  @NonNull
  public final android.widget.Button editGoalButton;

  @NonNull
  public final android.widget.ProgressBar editGoalProgress;

  private MoneyInEditGoalFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar editGoalActionBar, @NonNull android.widget.LinearLayout editGoalLayout, @NonNull com.solbetor.platform.widgets.ServeEditText goalName, @NonNull com.solbetor.platform.widgets.ServeEditText goalAmount, @NonNull android.widget.TextView goalDueDatePickerLink, @NonNull android.widget.TextView goalDueDatePicker, @NonNull android.widget.Button editGoalButton, @NonNull android.widget.ProgressBar editGoalProgress) {
    this.rootView = rootView;
    this.editGoalActionBar = editGoalActionBar;
    this.editGoalLayout = editGoalLayout;
    this.goalName = goalName;
    this.goalAmount = goalAmount;
    this.goalDueDatePickerLink = goalDueDatePickerLink;
    this.goalDueDatePicker = goalDueDatePicker;
    this.editGoalButton = editGoalButton;
    this.editGoalProgress = editGoalProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInEditGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInEditGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is attached by
    // addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.money_in_edit_goal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInEditGoalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block. id was set just before that search, so
    // it identifies the view that is missing.
    missingId: {
      id = R.id.edit_goal_action_bar;
      com.solbetor.platform.util.ServeActionBar editGoalActionBar = ViewBindings.findChildViewById(rootView, id);
      if (editGoalActionBar == null) {
        break missingId;
      }

      id = R.id.edit_goal_layout;
      android.widget.LinearLayout editGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGoalLayout == null) {
        break missingId;
      }

      id = R.id.goal_name;
      com.solbetor.platform.widgets.ServeEditText goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goal_amount;
      com.solbetor.platform.widgets.ServeEditText goalAmount = ViewBindings.findChildViewById(rootView, id);
      if (goalAmount == null) {
        break missingId;
      }

      id = R.id.goal_due_date_picker_link;
      android.widget.TextView goalDueDatePickerLink = ViewBindings.findChildViewById(rootView, id);
      if (goalDueDatePickerLink == null) {
        break missingId;
      }

      id = R.id.goal_due_date_picker;
      android.widget.TextView goalDueDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (goalDueDatePicker == null) {
        break missingId;
      }

      id = R.id.edit_goal_button;
      android.widget.Button editGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (editGoalButton == null) {
        break missingId;
      }

      id = R.id.edit_goal_progress;
      android.widget.ProgressBar editGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (editGoalProgress == null) {
        break missingId;
      }

      return new MoneyInEditGoalFragmentBinding((android.widget.LinearLayout) rootView, editGoalActionBar, editGoalLayout, goalName, goalAmount, goalDueDatePickerLink, goalDueDatePicker, editGoalButton, editGoalProgress);
    }
    // For example, edit_goal_progress is searched last, so a layout lacking only that view passes
    // seven lookups and the message ends with id/edit_goal_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
