package com.solbetor.platform.ui.atmpin

import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough

/** The views of an ATM PIN form (create, change, reset) and what they show of its view model. */
internal class AtmPinForm(
    private val fragment: Fragment,
    private val title: TextView,
    private val newPin: EditText,
    private val confirmNewPin: EditText,
    private val submit: Button,
    private val progress: ProgressBar
) {
    val pins get() = newPin.text.toString() to confirmNewPin.text.toString()

    /** Shows the form's own refusals and the saved state; loading, report and error go through [handler] (kinds 0, 1, 2) when given. */
    fun observe(viewModel: AtmPinViewModel, @StringRes savedText: Int, handler: ((Int) -> (Any?) -> Any?)? = null) {
        viewModel.pinError.observe(fragment.viewLifecycleOwner) { confirmNewPin.error = it?.let(fragment::getString) }
        viewModel.pinSaved.observe(fragment.viewLifecycleOwner) {
            title.setText(savedText)
            listOf(newPin, confirmNewPin, submit).forEach { it.isEnabled = false }
        }
        if (handler != null) {
            fragment.observeThrough(viewModel.showProgress, handler(0))
            fragment.observeThrough(viewModel.showStatus, handler(1))
            fragment.observeThrough(viewModel.showError, handler(2))
        }
    }

    fun showLoading(loading: Boolean) {
        progress.isVisible = loading
        submit.isEnabled = !loading && newPin.isEnabled // a saved PIN leaves the form disabled
    }
}
