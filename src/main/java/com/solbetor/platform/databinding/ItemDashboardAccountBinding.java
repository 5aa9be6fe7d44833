/*
 * Binds the dashboard account row, a LinearLayout root with name and balance text views, to typed
 * fields. Both inflate methods inflate the layout and pass the root to bind, which finds the name
 * view and then the balance view, throwing NullPointerException naming the first missing id. A
 * returned binding holds both views, non-null.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;

public final class ItemDashboardAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardAccountName;

  @NonNull
  public final TextView dashboardAccountBalance;

  private ItemDashboardAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboardAccountName, @NonNull TextView dashboardAccountBalance) {
    this.rootView = rootView;
    this.dashboardAccountName = dashboardAccountName;
    this.dashboardAccountBalance = dashboardAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params unless attachToParent is true, in which case parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAccountBinding bind(@NonNull View rootView) {
    // Records the current lookup's id for the error message after the block.
    int id;
    missingId: {
      id = R.id.dashboard_account_name;
      TextView dashboardAccountName = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAccountName == null) {
        break missingId;
      }

      id = R.id.dashboard_account_balance;
      TextView dashboardAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAccountBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new ItemDashboardAccountBinding((LinearLayout) rootView, dashboardAccountName, dashboardAccountBalance);
    }
    // Example: dashboard_account_name is missing, so the block breaks at the first check with id
    // at R.id.dashboard_account_name and the balance view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
