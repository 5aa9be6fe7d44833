/*
 * Binds the nineteen required child views of the money_in_view_goal_fragment layout, under a
 * LinearLayout root, to typed fields. The one-argument inflate calls the three-argument one, which
 * inflates the layout, optionally attaches it, and passes the root to bind. bind walks the IDs in
 * declaration order with a labeled block, and only when every lookup succeeds does it call the
 * private constructor. The first absent view ends the walk with a NullPointerException carrying
 * that view's resource name, so no instance exists with a null field.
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

public final class MoneyInViewGoalFragmentBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to LinearLayout; a root of any other type fails there with a
   * ClassCastException after all nineteen lookups succeed.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.solbetor.platform.util.ServeActionBar viewGoalActionBar;

  /**
   * One of three ProgressBar fields, together with progressGoal and
   * goalRecentTransactionLoadingLayout; each is found by its own ID, and nothing here links them.
   */
  @NonNull
  public final android.widget.ProgressBar viewGoalLoadingSpinner;

  @NonNull
  public final android.widget.TextView viewGoalName;

  @NonNull
  public final android.widget.TextView viewGoalSavedAmount;

  @NonNull
  public final android.widget.TextView viewGoalTargetAmount;

  /**
   * Bound with the same required rule as the other fields; the layout must contain this view even
   * if it is not always shown.
   */
  @NonNull
  public final android.widget.TextView viewGoalNoGoalAmountTitle;

  @NonNull
  public final android.widget.ProgressBar progressGoal;

  /**
   * A container bound alongside the viewGoalDueDate and viewGoalDueDays TextViews; those two are
   * found from the root, not searched inside this container.
   */
  @NonNull
  public final android.widget.LinearLayout viewGoalDueDateLayout;

  @NonNull
  public final android.widget.TextView viewGoalDueDate;

  @NonNull
  public final android.widget.TextView viewGoalDueDays;

  @NonNull
  public final android.widget.Button viewGoalTransferInQuickActionButton;

  @NonNull
  public final android.widget.Button viewGoalTransferOutQuickActionButton;

  /**
   * Typed and looked up as a ProgressBar, the same as viewGoalLoadingSpinner and progressGoal.
   */
  @NonNull
  public final android.widget.ProgressBar goalRecentTransactionLoadingLayout;

  @NonNull
  public final android.widget.TextView viewGoalNoRecentTransactions;

  /**
   * Bound as a LinearLayout, separately from recentTransactionsList; the list is found from the
   * root rather than through this section.
   */
  @NonNull
  public final android.widget.LinearLayout viewGoalRecentTransactionsSection;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentTransactionsList;

  @NonNull
  public final android.widget.TextView recentTransactionsViewAllLink;

  /**
   * A LinearLayout bound by its own ID, independent of recentTransactionsRetryButton, which is
   * also found from the root.
   */
  @NonNull
  public final android.widget.LinearLayout retryTransactionsLayout;

  @NonNull
  public final android.widget.Button recentTransactionsRetryButton;

  /**
   * Takes the root plus nineteen views in the exact order bind finds them. Only bind calls it, and
   * only after every lookup returned non-null, which is what makes the NonNull annotations hold.
   */
  private MoneyInViewGoalFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.solbetor.platform.util.ServeActionBar viewGoalActionBar, @NonNull android.widget.ProgressBar viewGoalLoadingSpinner, @NonNull android.widget.TextView viewGoalName, @NonNull android.widget.TextView viewGoalSavedAmount, @NonNull android.widget.TextView viewGoalTargetAmount, @NonNull android.widget.TextView viewGoalNoGoalAmountTitle, @NonNull android.widget.ProgressBar progressGoal, @NonNull android.widget.LinearLayout viewGoalDueDateLayout, @NonNull android.widget.TextView viewGoalDueDate, @NonNull android.widget.TextView viewGoalDueDays, @NonNull android.widget.Button viewGoalTransferInQuickActionButton, @NonNull android.widget.Button viewGoalTransferOutQuickActionButton, @NonNull android.widget.ProgressBar goalRecentTransactionLoadingLayout, @NonNull android.widget.TextView viewGoalNoRecentTransactions, @NonNull android.widget.LinearLayout viewGoalRecentTransactionsSection, @NonNull androidx.recyclerview.widget.RecyclerView recentTransactionsList, @NonNull android.widget.TextView recentTransactionsViewAllLink, @NonNull android.widget.LinearLayout retryTransactionsLayout, @NonNull android.widget.Button recentTransactionsRetryButton) {
    this.rootView = rootView;
    this.viewGoalActionBar = viewGoalActionBar;
    this.viewGoalLoadingSpinner = viewGoalLoadingSpinner;
    this.viewGoalName = viewGoalName;
    this.viewGoalSavedAmount = viewGoalSavedAmount;
    this.viewGoalTargetAmount = viewGoalTargetAmount;
    this.viewGoalNoGoalAmountTitle = viewGoalNoGoalAmountTitle;
    this.progressGoal = progressGoal;
    this.viewGoalDueDateLayout = viewGoalDueDateLayout;
    this.viewGoalDueDate = viewGoalDueDate;
    this.viewGoalDueDays = viewGoalDueDays;
    this.viewGoalTransferInQuickActionButton = viewGoalTransferInQuickActionButton;
    this.viewGoalTransferOutQuickActionButton = viewGoalTransferOutQuickActionButton;
    this.goalRecentTransactionLoadingLayout = goalRecentTransactionLoadingLayout;
    this.viewGoalNoRecentTransactions = viewGoalNoRecentTransactions;
    this.viewGoalRecentTransactionsSection = viewGoalRecentTransactionsSection;
    this.recentTransactionsList = recentTransactionsList;
    this.recentTransactionsViewAllLink = recentTransactionsViewAllLink;
    this.retryTransactionsLayout = retryTransactionsLayout;
    this.recentTransactionsRetryButton = recentTransactionsRetryButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyInViewGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyInViewGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent just supplies the root's layout
    // parameters, and addView below does the attaching, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.money_in_view_goal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyInViewGoalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break out of this block leaves id set to the ID
    // whose lookup returned null. Views are searched in the subtrees of rootView's children, never
    // rootView itself.
    missingId: {
      id = R.id.view_goal_action_bar;
      com.solbetor.platform.util.ServeActionBar viewGoalActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalActionBar == null) {
        break missingId;
      }

      id = R.id.view_goal_loading_spinner;
      android.widget.ProgressBar viewGoalLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.view_goal_name;
      android.widget.TextView viewGoalName = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalName == null) {
        break missingId;
      }

      id = R.id.view_goal_saved_amount;
      android.widget.TextView viewGoalSavedAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSavedAmount == null) {
        break missingId;
      }

      id = R.id.view_goal_target_amount;
      android.widget.TextView viewGoalTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalTargetAmount == null) {
        break missingId;
      }

      id = R.id.view_goal_no_goal_amount_title;
      android.widget.TextView viewGoalNoGoalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalNoGoalAmountTitle == null) {
        break missingId;
      }

      // For example, if progress_goal is missing, the first six lookups pass, this seventh one
      // breaks, and the message ends with id/progress_goal.
      id = R.id.progress_goal;
      android.widget.ProgressBar progressGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressGoal == null) {
        break missingId;
      }

      id = R.id.view_goal_due_date_layout;
      android.widget.LinearLayout viewGoalDueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalDueDateLayout == null) {
        break missingId;
      }

      id = R.id.view_goal_due_date;
      android.widget.TextView viewGoalDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalDueDate == null) {
        break missingId;
      }

      id = R.id.view_goal_due_days;
      android.widget.TextView viewGoalDueDays = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalDueDays == null) {
        break missingId;
      }

      id = R.id.view_goal_transfer_in_quick_action_button;
      android.widget.Button viewGoalTransferInQuickActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalTransferInQuickActionButton == null) {
        break missingId;
      }

      id = R.id.view_goal_transfer_out_quick_action_button;
      android.widget.Button viewGoalTransferOutQuickActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalTransferOutQuickActionButton == null) {
        break missingId;
      }

      id = R.id.goal_recent_transaction_loading_layout;
      android.widget.ProgressBar goalRecentTransactionLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalRecentTransactionLoadingLayout == null) {
        break missingId;
      }

      id = R.id.view_goal_no_recent_transactions;
      android.widget.TextView viewGoalNoRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalNoRecentTransactions == null) {
        break missingId;
      }

      id = R.id.view_goal_recent_transactions_section;
      android.widget.LinearLayout viewGoalRecentTransactionsSection = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalRecentTransactionsSection == null) {
        break missingId;
      }

      // A RecyclerView is found like any other child, so a layout with a differently typed view
      // under this ID fails when the generic result is assigned, not with the missing-view
      // message.
      id = R.id.recent_transactions_list;
      androidx.recyclerview.widget.RecyclerView recentTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsList == null) {
        break missingId;
      }

      id = R.id.recent_transactions_view_all_link;
      android.widget.TextView recentTransactionsViewAllLink = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsViewAllLink == null) {
        break missingId;
      }

      id = R.id.retry_transactions_layout;
      android.widget.LinearLayout retryTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryTransactionsLayout == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only this button still passes eighteen lookups before
      // throwing.
      id = R.id.recent_transactions_retry_button;
      android.widget.Button recentTransactionsRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsRetryButton == null) {
        break missingId;
      }

      // The root cast happens only here, after all nineteen children were found.
      return new MoneyInViewGoalFragmentBinding((android.widget.LinearLayout) rootView, viewGoalActionBar, viewGoalLoadingSpinner, viewGoalName, viewGoalSavedAmount, viewGoalTargetAmount, viewGoalNoGoalAmountTitle, progressGoal, viewGoalDueDateLayout, viewGoalDueDate, viewGoalDueDays, viewGoalTransferInQuickActionButton, viewGoalTransferOutQuickActionButton, goalRecentTransactionLoadingLayout, viewGoalNoRecentTransactions, viewGoalRecentTransactionsSection, recentTransactionsList, recentTransactionsViewAllLink, retryTransactionsLayout, recentTransactionsRetryButton);
    }
    // Builds the message from the resource name of the ID left in id. The thrown type is
    // NullPointerException, so callers that catch it cannot tell it from other null errors except
    // by the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
