package com.solbetor.platform.ui.dashboard.subaccount

import android.widget.TextView
import androidx.core.view.isVisible
import com.solbetor.platform.models.User

/** Shows [message] in the screen's message line, or hides the line when there is none. */
internal fun TextView.showMessage(message: String?) {
    text = message
    isVisible = message != null
}

/** The address as a letter shows it: street lines, then city, state and ZIP. */
internal fun User.Address.format(): String =
    listOfNotNull(line1, line2, "${city.orEmpty()}, ${state.orEmpty()} ${zip.orEmpty()}").joinToString("\n")

/** The settings a sub-account's features screen changes. */
internal const val FEATURE_MONEY_IN = "MONEY_IN"
internal const val FEATURE_MONEY_OUT = "MONEY_OUT"
