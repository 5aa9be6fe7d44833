/*
 * Turns an ERROR_TYPE into the title and message strings shown to the user, reading both from the
 * app's string resources through the injected Context. Only the CONNECTIONS_ISSUES message uses
 * the incident id.
 */
package com.solbetor.platform.repository

import android.content.Context
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class ErrorRepository @Inject constructor(private val context: Context) {
    /**
     * This when is an expression and so must cover every case; adding an ERROR_TYPE constant stops
     * compilation until it is mapped here.
     */
    fun getTitle(errorType: ERROR_TYPE): String = context.getString(
        when (errorType) {
            ERROR_TYPE.NETWORK_ERROR -> R.string.error_network_title
            ERROR_TYPE.CONNECTIONS_ISSUES -> R.string.error_blocked_title
            ERROR_TYPE.UNCAUGHT_EXCXEPTION -> R.string.error_general_title
        },
    )

    fun getMessage(errorType: ERROR_TYPE, incident: String): String = when (errorType) {
        ERROR_TYPE.NETWORK_ERROR -> context.getString(R.string.error_network_message)
        // The incident id is put into the message's format argument; the other branches ignore it.
        ERROR_TYPE.CONNECTIONS_ISSUES -> context.getString(R.string.error_blocked_message, incident)
        ERROR_TYPE.UNCAUGHT_EXCXEPTION -> context.getString(R.string.error_general_message)
    }
}
