/*
 * Shows two privacy switches loaded from the server and saves both values each time either one is
 * tapped. The view model's LiveData drives the UI: settings set the switches, progress toggles a
 * spinner, and status or error results fill the status text. Those results go through a handler
 * object that calls back into the companion functions. A refused save triggers a reload, so the
 * switches return to the server's values.
 */
package com.solbetor.platform.ui.profile.privacysettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.PrivacySettings
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.ServeActionBar
import dagger.hilt.android.AndroidEntryPoint

/** Sharing with partners and personalized offers, each switch saved on the server as it is flipped. */
@AndroidEntryPoint
class PrivacySettingsFragment : Hilt_PrivacySettingsFragment() {
    private val viewModel: PrivacySettingsViewModel by viewModels()
    /**
     * Holds the view only between onCreateView and onDestroyView, so the helpers below find their
     * views and do nothing once the view is gone.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.privacy_settings_fragment, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ServeActionBar>(R.id.privacy_settings_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener { findNavController().navigateUp() }
        val share = view.requireViewById<Switch>(R.id.privacy_share_partners)
        val offers = view.requireViewById<Switch>(R.id.privacy_personalized_offers)
        // Sends both current values, not just the flipped one, because the update takes the whole
        // settings object.
        val changed = { _: View -> viewModel.updatePrivacySettings(PrivacySettings(share.isChecked, offers.isChecked)) }
        // These are click listeners rather than checked-change listeners, so the observer setting
        // isChecked does not fire them and loading settings triggers no save.
        share.setOnClickListener(changed)
        offers.setOnClickListener(changed)
        viewModel.settings.observe(viewLifecycleOwner) {
            share.isChecked = it.shareWithPartners
            offers.isChecked = it.personalizedOffers
        }
        viewModel.showError.observe(viewLifecycleOwner, result(0))
        viewModel.showStatus.observe(viewLifecycleOwner, result(1))
        viewModel.showProgress.observe(viewLifecycleOwner, result(2))
        // Loads only when the view model holds nothing yet, so a recreated view reuses the
        // retained settings instead of fetching again.
        if (viewModel.settings.value == null) viewModel.getPrivacySettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    private fun <T> result(kind: Int): Observer<T> = PrivacySettingsResultHandler(this, kind).let { h -> Observer { h.invoke(it) } }

    private fun status() = root?.requireViewById<TextView>(R.id.privacy_settings_status)

    /** The handlers PrivacySettingsResultHandler calls. */
    companion object {
        @JvmStatic fun onErrorType(f: PrivacySettingsFragment, type: ERROR_TYPE?): Any = Unit.also {
            // Every error type shows the same generic text.
            f.status()?.setText(R.string.toast_error_description)
        }

        /** null: the change is saved; else the server's refusal, and the switches go back to what the server holds. */
        @JvmStatic fun onPrivacySettingsReport(f: PrivacySettingsFragment, report: Report?): Any = Unit.also {
            if (report == null) {
                f.status()?.setText(R.string.privacy_settings_saved)
            } else {
                f.status()?.text = report.messages?.firstOrNull()?.message
                f.viewModel.getPrivacySettings()
            }
        }

        @JvmStatic fun onLoadingChanged(f: PrivacySettingsFragment, loading: Boolean?): Any = Unit.also {
            // loading is nullable; only true shows the progress view.
            f.root?.requireViewById<View>(R.id.privacy_settings_progress)?.isVisible = loading == true
        }
    }
}
