/*
 * Wraps a DashboardFragment as a one-argument Kotlin function that forwards each value to its
 * loading, report or error handler, chosen by the action code.
 */
package com.solbetor.platform.ui.dashboard;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import kotlin.jvm.functions.Function1;

public final class DashboardFragmentFunction implements Function1 {
	public final int action;
	public final DashboardFragment fragment;

	public DashboardFragmentFunction(DashboardFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		// The casts follow the action: 0 needs a Boolean, 1 needs a Report, and any other code
		// needs an ERROR_TYPE.
		switch (action) {
			case 0:
				return DashboardFragment.onLoadingChanged(fragment, (Boolean) value);
			case 1:
				return DashboardFragment.onReportReceived(fragment, (Report) value);
			default:
				return DashboardFragment.onErrorReceived(fragment, (ERROR_TYPE) value);
		}
	}
}
