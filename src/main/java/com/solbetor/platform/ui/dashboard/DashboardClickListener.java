package com.solbetor.platform.ui.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
	public final int action;
	public final DashboardFragment fragment;

	public DashboardClickListener(DashboardFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View view) {
		// Action 0 goes to the view-transactions handler. Any other value goes to the add-goal
		// handler.
		switch (action) {
			case 0:
				DashboardFragment.onViewTransactionsClick(fragment, view);
				break;
			default:
				DashboardFragment.onAddGoalClick(fragment, view);
				break;
		}
	}
}
