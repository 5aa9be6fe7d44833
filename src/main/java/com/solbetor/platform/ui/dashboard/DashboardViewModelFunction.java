/*
 * Wraps a DashboardViewModel as a one-argument Kotlin function that hands a Boolean flag to one of
 * its static state handlers.
 */
package com.solbetor.platform.ui.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardViewModelFunction implements Function1 {
	public final int action;
	public final DashboardViewModel model;

	public DashboardViewModelFunction(DashboardViewModel model, int action) {
		this.action = action;
		this.model = model;
	}

	@Override
	public final Object invoke(Object value) {
		// Action 0 selects the loading handler and 1 the refreshing handler, and any other code
		// selects the error-state handler. Every branch casts the value to Boolean.
		switch (action) {
			case 0:
				return DashboardViewModel.onLoadingChanged(model, (Boolean) value);
			case 1:
				return DashboardViewModel.onRefreshingChanged(model, (Boolean) value);
			default:
				return DashboardViewModel.onErrorStateChanged(model, (Boolean) value);
		}
	}
}
