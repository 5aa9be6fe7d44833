/*
 * Holds the close-account screen's data: reasonCodes from the server, and accountClosed, which
 * turns true once closeAccount's request finishes. Both requests run through CardViewModel.call,
 * so their failures land in showStatus or showError instead.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.CloseAccountRequest
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CloseAccountViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val reasonCodes = MutableLiveData<List<String>>()
    val accountClosed = MutableLiveData<Boolean>()

    fun getCloseAccountReasonCodes() = call {
        reasonCodes.value = dashboardRepository.getCloseAccountReasonCodes()
    }

    fun closeAccount(reasonCode: String, comments: String) = call {
        // A blank or whitespace-only note is sent as null.
        dashboardRepository.closeAccount(CloseAccountRequest(reasonCode, comments.ifBlank { null }))
        accountClosed.value = true
    }
}
