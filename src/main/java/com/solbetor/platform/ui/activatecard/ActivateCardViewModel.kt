/*
 * Validates and submits card activation. The network call and its progress, status and error
 * reporting run inside CardViewModel's call block. After the repository call returns, the view
 * model turns off enableCardActivate on the session's user and raises cardActivated, which the
 * screen uses to show success.
 */
package com.solbetor.platform.ui.activatecard

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.remote.ActivateCardRequest
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.isValidCardNumber
import com.solbetor.platform.util.extension.isValidCvv
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val dashboardRepository: DashboardRepository
) : CardViewModel() {
    val cardActivated = MutableLiveData<Boolean>()

    fun isValidCardNumber(cardNumber: String) = cardNumber.isValidCardNumber()

    fun isValidSecurityCode(securityCode: String) = securityCode.isValidCvv()

    /** Sends the card only when both fields are well formed; the server decides whether they match a card. */
    fun activateCard(cardNumber: String, securityCode: String): Boolean {
        // Malformed input returns false without entering call, so nothing is sent and no stream
        // changes.
        if (!isValidCardNumber(cardNumber) || !isValidSecurityCode(securityCode)) return false
        call {
            dashboardRepository.activateCard(ActivateCardRequest(cardNumber, securityCode))
            // copy keeps every other user and feature field. A null user stays null, and a user
            // with null features keeps null features.
            sessionManager.user = sessionManager.user?.run { copy(features = features?.copy(enableCardActivate = false)) }
            cardActivated.value = true
        }
        // True only means the request was started, not that the server accepted the card.
        return true
    }
}
