/*
 * Binds the dashboard_fragment layout, whose root is a SwipeRefreshLayout holding ten children: a
 * TextView, a ProgressBar, six FrameLayouts and two Buttons. inflate turns the layout into a view
 * tree and delegates to bind. bind searches for the ten children in a fixed order and builds the
 * binding only when every one is found, so each public field is non-null for any instance. If a
 * child is missing, bind throws NullPointerException whose message names that view's resource.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class DashboardFragmentBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout rather than View, and getRoot returns the same type, so callers
   * can use the root's refresh methods without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView dashboardGreeting;

  @NonNull
  public final ProgressBar dashboardProgress;

  /**
   * The six FrameLayout fields are located by ID like the other views; this class only stores them
   * and does not add anything to them.
   */
  @NonNull
  public final FrameLayout dashboardAlertsContainer;

  @NonNull
  public final FrameLayout dashboardAccountBalanceContainer;

  @NonNull
  public final FrameLayout dashboardAccountsContainer;

  @NonNull
  public final FrameLayout dashboardHomeQuickLinksContainer;

  @NonNull
  public final FrameLayout dashboardEarnedCashRewardsContainer;

  @NonNull
  public final FrameLayout dashboardConsumerMessageContainer;

  @NonNull
  public final Button dashboardViewTransactionsButton;

  @NonNull
  public final Button dashboardAddGoalButton;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this only after
   * all ten lookups returned non-null views.
   */
  private DashboardFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView dashboardGreeting, @NonNull ProgressBar dashboardProgress, @NonNull FrameLayout dashboardAlertsContainer, @NonNull FrameLayout dashboardAccountBalanceContainer, @NonNull FrameLayout dashboardAccountsContainer, @NonNull FrameLayout dashboardHomeQuickLinksContainer, @NonNull FrameLayout dashboardEarnedCashRewardsContainer, @NonNull FrameLayout dashboardConsumerMessageContainer, @NonNull Button dashboardViewTransactionsButton, @NonNull Button dashboardAddGoalButton) {
    this.rootView = rootView;
    this.dashboardGreeting = dashboardGreeting;
    this.dashboardProgress = dashboardProgress;
    this.dashboardAlertsContainer = dashboardAlertsContainer;
    this.dashboardAccountBalanceContainer = dashboardAccountBalanceContainer;
    this.dashboardAccountsContainer = dashboardAccountsContainer;
    this.dashboardHomeQuickLinksContainer = dashboardHomeQuickLinksContainer;
    this.dashboardEarnedCashRewardsContainer = dashboardEarnedCashRewardsContainer;
    this.dashboardConsumerMessageContainer = dashboardConsumerMessageContainer;
    this.dashboardViewTransactionsButton = dashboardViewTransactionsButton;
    this.dashboardAddGoalButton = dashboardAddGoalButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout received by bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params; the view is attached on
    // the next lines, and only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Example: if the first five views are found but
    // dashboard_home_quick_links_container is not, id equals
    // R.id.dashboard_home_quick_links_container at the break. The five views already found are
    // dropped, the last four IDs are never searched, and the message names only that one view.
    missingId: {
      id = R.id.dashboard_greeting;
      TextView dashboardGreeting = ViewBindings.findChildViewById(rootView, id);
      if (dashboardGreeting == null) {
        break missingId;
      }

      id = R.id.dashboard_progress;
      ProgressBar dashboardProgress = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgress == null) {
        break missingId;
      }

      id = R.id.dashboard_alerts_container;
      FrameLayout dashboardAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAlertsContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_account_balance_container;
      FrameLayout dashboardAccountBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAccountBalanceContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_accounts_container;
      FrameLayout dashboardAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAccountsContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_home_quick_links_container;
      FrameLayout dashboardHomeQuickLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHomeQuickLinksContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_earned_cash_rewards_container;
      FrameLayout dashboardEarnedCashRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardEarnedCashRewardsContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_consumer_message_container;
      FrameLayout dashboardConsumerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardConsumerMessageContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_view_transactions_button;
      Button dashboardViewTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewTransactionsButton == null) {
        break missingId;
      }

      id = R.id.dashboard_add_goal_button;
      Button dashboardAddGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAddGoalButton == null) {
        break missingId;
      }

      // All ten children were found; the cast requires the layout's top-level view to be a
      // SwipeRefreshLayout and throws ClassCastException otherwise.
      return new DashboardFragmentBinding((SwipeRefreshLayout) rootView, dashboardGreeting, dashboardProgress, dashboardAlertsContainer, dashboardAccountBalanceContainer, dashboardAccountsContainer, dashboardHomeQuickLinksContainer, dashboardEarnedCashRewardsContainer, dashboardConsumerMessageContainer, dashboardViewTransactionsButton, dashboardAddGoalButton);
    }
    // getResourceName returns the full name of the ID stored in id, in package:id/entry form,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
