/*
 * Binds the five required child views of the money_in_goals_fragment layout, under a LinearLayout
 * root, to typed fields. inflate creates the tree and passes its root to bind. bind checks each ID
 * in order and builds the instance through the private constructor only when all are found,
 * otherwise it throws a NullPointerException with the missing view's name.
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

public final class MoneyInGoalsFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar goalsActionBar;

  @NonNull
  public final android.widget.ProgressBar goalsProgress;

  @NonNull
  public final android.widget.TextView goalsEmpty;

  /**
   * Only the container itself is bound; none of its children are looked up here.
   */
  @NonNull
  public final android.widget.LinearLayout goalsList;

  @NonNull
  public final android.widget.Button goalsAddGoalButton;

  private MoneyInGoalsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar goalsActionBar, @NonNull android.widget.ProgressBar goalsProgress, @NonNull android.widget.TextView goalsEmpty, @NonNull android.widget.LinearLayout goalsList, @NonNull android.widget.Button goalsAddGoalButton) {
    this.rootView = rootView;
    this.goalsActionBar = goalsActionBar;
    this.goalsProgress = goalsProgress;
    this.goalsEmpty = goalsEmpty;
    this.goalsList = goalsList;
    this.goalsAddGoalButton = goalsAddGoalButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only provides layout parameters; the addView below attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.money_in_goals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInGoalsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first of the five views
    // that was not found.
    missingId: {
      id = R.id.goals_action_bar;
      com.solbetor.platform.util.ServeActionBar goalsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (goalsActionBar == null) {
        break missingId;
      }

      id = R.id.goals_progress;
      android.widget.ProgressBar goalsProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalsProgress == null) {
        break missingId;
      }

      id = R.id.goals_empty;
      android.widget.TextView goalsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (goalsEmpty == null) {
        break missingId;
      }

      id = R.id.goals_list;
      android.widget.LinearLayout goalsList = ViewBindings.findChildViewById(rootView, id);
      if (goalsList == null) {
        break missingId;
      }

      id = R.id.goals_add_goal_button;
      android.widget.Button goalsAddGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (goalsAddGoalButton == null) {
        break missingId;
      }

      return new MoneyInGoalsFragmentBinding((android.widget.LinearLayout) rootView, goalsActionBar, goalsProgress, goalsEmpty, goalsList, goalsAddGoalButton);
    }
    // For example, if goals_list is absent, three lookups pass, the fourth breaks, and the message
    // ends with id/goals_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
