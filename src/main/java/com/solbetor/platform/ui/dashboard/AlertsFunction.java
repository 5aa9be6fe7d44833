package com.solbetor.platform.ui.dashboard;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;
import com.solbetor.platform.ui.dashboard.alerts.AlertsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AlertsFunction implements Function1 {
	public final int action;
	public final AlertsFragment fragment;

	public AlertsFunction(AlertsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}


	@Override
	public Object invoke(Object value) {
		// Actions 0 to 2 go to DashboardFragment handlers, and 3 and up go to AlertsFragment ones.
		// The value must be a List for 0 and 4, a Report for 6, an ERROR_TYPE for 7 and above, and a
		// Boolean otherwise.
		switch (action) {
			case 0:
				return DashboardFragment.onAlertsLoaded(fragment, (List) value);
			case 1:
				return DashboardFragment.onAlertsLoadingChanged(fragment, (Boolean) value);
			case 2:
				return DashboardFragment.onAlertsVisibilityChanged(fragment, (Boolean) value);
			case 3:
				return AlertsFragment.onLoadingChanged(fragment, (Boolean) value);
			case 4:
				return AlertsFragment.onAlertsReceived(fragment, (List) value);
			case 5:
				return AlertsFragment.onRefreshingChanged(fragment, (Boolean) value);
			case 6:
				return AlertsFragment.onReportReceived(fragment, (Report) value);
			default:
				return AlertsFragment.onErrorReceived(fragment, (ERROR_TYPE) value);
		}
	}
}
