/*
 * Shows the dashboard's alerts as rows inflated into a plain container, along with a progress
 * indicator and snackbars for reports and errors. The view model comes from the parent fragment,
 * so the alerts and their loading state are those the dashboard itself loads and keeps beyond this
 * fragment's view. onViewCreated observes five of the view model's streams on the view lifecycle.
 * The companion's static methods take the fragment as an argument and update its binding or view,
 * returning Unit. Each one checks the binding or view for null first, so one called after
 * onDestroyView changes nothing.
 */
package com.solbetor.platform.ui.dashboard.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AlertsFragmentBinding
import com.solbetor.platform.databinding.ItemAlertBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Alert
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.AlertsFunction
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** The dashboard's alerts, each with a button that dismisses it at the server. */
@AndroidEntryPoint
class AlertsFragment : Hilt_AlertsFragment() {
    /** The dashboard's own view model: the alerts load with its accounts and refresh with it. */
    private val viewModel: DashboardViewModel by viewModels({ requireParentFragment() })
    /**
     * Nulled in onDestroyView; the companion methods treat null as nothing to update.
     */
    private var binding: AlertsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.alertsLoading.observeWith(viewLifecycleOwner, AlertsFunction(this, 3))
        viewModel.alerts.observeWith(viewLifecycleOwner, AlertsFunction(this, 4))
        viewModel.isRefreshing.observeWith(viewLifecycleOwner, AlertsFunction(this, 5))
        viewModel.alertsStatus.observeWith(viewLifecycleOwner, AlertsFunction(this, 6))
        viewModel.alertsError.observeWith(viewLifecycleOwner, AlertsFunction(this, 7))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: AlertsFragment, loading: Boolean): Any {
            fragment.binding?.alertsProgress?.isVisible = loading
            return Unit
        }

        @JvmStatic
        fun onAlertsReceived(fragment: AlertsFragment, alerts: List<*>): Any {
            val b = fragment.binding ?: return Unit
            // Emptied first so each list replaces the rows rather than adding to them: three
            // alerts followed by two leave two rows.
            b.alertsList.removeAllViews()
            // The list arrives untyped, so any item that is not an Alert is skipped.
            alerts.filterIsInstance<Alert>().forEach { alert ->
                val row = ItemAlertBinding.inflate(fragment.layoutInflater, b.alertsList, true)
                row.alertTitle.text = alert.title
                row.alertMessage.text = alert.message
                // Dismissing goes through the shared view model; this row stays until a new list
                // or a refresh clears the container.
                row.alertDismissButton.setOnClickListener { fragment.viewModel.dismissAlert(alert) }
            }
            return Unit
        }

        /** A pull to refresh empties the list until the new alerts arrive. */
        @JvmStatic
        fun onRefreshingChanged(fragment: AlertsFragment, refreshing: Boolean): Any {
            if (refreshing) fragment.binding?.alertsList?.removeAllViews()
            return Unit
        }

        @JvmStatic
        fun onReportReceived(fragment: AlertsFragment, report: Report): Any {
            val view = fragment.view ?: return Unit
            // Shows the report's first message; a null or empty message list falls back to the
            // generic alerts failure text.
            val message = report.messages?.firstOrNull()?.message ?: fragment.getString(R.string.alerts_failed)
            SnackbarUtil.showSnackbar(fragment.activity, view, message, "")
            return Unit
        }

        /** Alerts are secondary: a failure to load them leaves the section empty and says so. */
        @JvmStatic
        fun onErrorReceived(fragment: AlertsFragment, errorType: ERROR_TYPE): Any {
            val view = fragment.view ?: return Unit
            SnackbarUtil.showSnackbar(fragment.activity, view, fragment.getString(R.string.alerts_failed), "")
            return Unit
        }
    }
}
