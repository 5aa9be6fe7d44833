package com.solbetor.platform.ui.login.accountclosed

import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The closed account's screen: where to read more, and the session it ends. */
@HiltViewModel
class AccountClosedViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val environmentManager: EnvironmentManager,
) : ViewModel() {
    fun webHost(): String = environmentManager.getCurrentEnvironment().webviewUrl

    fun endSession() = sessionManager.clear()
}
