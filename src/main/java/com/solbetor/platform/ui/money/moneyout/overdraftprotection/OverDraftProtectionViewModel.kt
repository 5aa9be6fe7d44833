/*
 * Sends the overdraft protection enrollment and opt-out requests through
 * MoneyOutServiceRepository, each inside CardViewModel's call wrapper, and publishes the results
 * for the two screens. enrollResponse carries the enrollment answer that triggers navigation, and
 * optedOut turns true after an opt-out.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.EnrollOverDraftProtectionRequest
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Enrolment in overdraft protection and opting out of it; both of its screens use one each. */
@HiltViewModel
class OverDraftProtectionViewModel @Inject constructor(
    private val moneyOutServiceRepository: MoneyOutServiceRepository
) : CardViewModel() {
    val enrollResponse = SingleLiveEvent<EnrollOverDraftProtectionResponse>()
    val optedOut = MutableLiveData<Boolean>()

    fun enrollOverDraftProtection(accepted: Boolean) = call {
        enrollResponse.value = moneyOutServiceRepository.enrollOverDraftProtection(EnrollOverDraftProtectionRequest(accepted))
    }

    fun optOutOdp() = call {
        moneyOutServiceRepository.optOutOdp()
        // Reached only if optOutOdp returns without throwing; until then optedOut has no value and
        // its observers get nothing.
        optedOut.value = true
    }
}
