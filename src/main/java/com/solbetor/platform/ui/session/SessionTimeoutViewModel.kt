/*
 * Exposes one action for the timeout screen: clearing the session held by the injected
 * SessionManager.
 */
package com.solbetor.platform.ui.session

import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SessionTimeoutViewModel @Inject constructor(private val sessionManager: SessionManager) : ViewModel() {
    fun endSession() = sessionManager.clear()
}
