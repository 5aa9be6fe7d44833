/*
 * Binds the eight required child views of the money_in_add_goal_fragment layout, under a
 * LinearLayout root, to typed fields. Both inflate overloads end in bind, which looks up each ID
 * in declaration order and builds the instance through the private constructor only after all
 * eight are found. If any view is missing, bind reports that view's resource name in a
 * NullPointerException rather than returning a partial binding.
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

public final class MoneyInAddGoalFragmentBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root that is not a LinearLayout makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar addGoalActionBar;

  /**
   * A container found under the root. The lookups for goal_name and the later fields still search
   * the whole tree under the root, not just this container.
   */
  @NonNull
  public final android.widget.LinearLayout addGoalLayout;

  /**
   * goal_name, goal_amount and both due-date IDs are the same R.id constants that
   * MoneyInEditGoalFragmentBinding looks up in its own layout.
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
  public final android.widget.Button addGoalButton;

  @NonNull
  public final android.widget.ProgressBar addGoalProgress;

  private MoneyInAddGoalFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar addGoalActionBar, @NonNull android.widget.LinearLayout addGoalLayout, @NonNull com.solbetor.platform.widgets.ServeEditText goalName, @NonNull com.solbetor.platform.widgets.ServeEditText goalAmount, @NonNull android.widget.TextView goalDueDatePickerLink, @NonNull android.widget.TextView goalDueDatePicker, @NonNull android.widget.Button addGoalButton, @NonNull android.widget.ProgressBar addGoalProgress) {
    this.rootView = rootView;
    this.addGoalActionBar = addGoalActionBar;
    this.addGoalLayout = addGoalLayout;
    this.goalName = goalName;
    this.goalAmount = goalAmount;
    this.goalDueDatePickerLink = goalDueDatePickerLink;
    this.goalDueDatePicker = goalDueDatePicker;
    this.addGoalButton = addGoalButton;
    this.addGoalProgress = addGoalProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInAddGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInAddGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView then attaches only on request, and
    // throws if parent is null at that point.
    View root = inflater.inflate(R.layout.money_in_add_goal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInAddGoalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in place. Of the eight lookups,
    // only the first missing one in this order is reported.
    missingId: {
      id = R.id.add_goal_action_bar;
      com.solbetor.platform.util.ServeActionBar addGoalActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addGoalActionBar == null) {
        break missingId;
      }

      id = R.id.add_goal_layout;
      android.widget.LinearLayout addGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoalLayout == null) {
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

      id = R.id.add_goal_button;
      android.widget.Button addGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (addGoalButton == null) {
        break missingId;
      }

      id = R.id.add_goal_progress;
      android.widget.ProgressBar addGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (addGoalProgress == null) {
        break missingId;
      }

      return new MoneyInAddGoalFragmentBinding((android.widget.LinearLayout) rootView, addGoalActionBar, addGoalLayout, goalName, goalAmount, goalDueDatePickerLink, goalDueDatePicker, addGoalButton, addGoalProgress);
    }
    // For example, if goal_due_date_picker is absent, five lookups pass, the sixth breaks, and the
    // message ends with id/goal_due_date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
