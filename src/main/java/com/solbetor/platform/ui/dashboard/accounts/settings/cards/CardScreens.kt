package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.SnackbarUtil

/** Hands each value of [data] to [handler], one of the screens' result handler classes. */
internal fun <T> Fragment.observeThrough(data: LiveData<T>, handler: (Any?) -> Any?) =
    data.observe(viewLifecycleOwner) { handler(it) }

/**
 * Hands [handler] each value [data] gets while the view is there, but not one it already holds when
 * the view is made: an error held then was shown before, and opening its screen again would bring
 * the user back to it each time they leave it.
 */
internal fun <T> Fragment.observeNew(data: LiveData<T>, handler: (T) -> Any?) {
    var held = data.value != null
    data.observe(viewLifecycleOwner) { if (held) held = false else handler(it) }
}

/** The server's refusal (its first message) in a snack bar over [anchor]. */
internal fun Fragment.showReport(report: Report?, anchor: View) {
    val message = report?.messages?.firstOrNull()?.message ?: return
    SnackbarUtil.showSnackbar(activity, anchor, message, getString(R.string.cards_error_title))
}

/** A call that never reached the server: the error screen of the graph the screen is in. */
internal fun Fragment.showErrorScreen(errorType: ERROR_TYPE) =
    findNavController().navigate(R.id.errorFragment, bundleOf("errorType" to errorType))
