/*
 * Sends a replacement-card order for an account and reports success through cardOrdered, which
 * ReplaceCardSubmitFragment observes to show its done state.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.remote.ReplaceCardRequest
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReplaceCardSubmitViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val cardOrdered = MutableLiveData<Boolean>()

    fun postReplaceCard(accountId: String, cardWas: String, shippingId: String) = call {
        repository.postReplaceCard(accountId, ReplaceCardRequest(cardWas, shippingId))
        // Reached only after the repository call returns, so a request that throws leaves
        // cardOrdered unset.
        cardOrdered.value = true
    }
}
