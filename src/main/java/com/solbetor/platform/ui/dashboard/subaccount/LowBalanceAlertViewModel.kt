package com.solbetor.platform.ui.dashboard.subaccount

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.FamilyAccount
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject

/** Turns the alert sent when a sub-account's balance falls below an amount on or off. */
@HiltViewModel
class LowBalanceAlertViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    val sessionManager: SessionManager
) : CardViewModel() {
    val saved = MutableLiveData<FamilyAccount>()

    /** An alert needs an amount above zero; false (nothing sent) when it has none. */
    fun saveLowBalanceAlert(accountId: String, familyAccount: FamilyAccount, enabled: Boolean, amount: BigDecimal): Boolean {
        if (enabled && amount.signum() <= 0) return false
        call {
            saved.value = dashboardRepository.updateFamilyAccountSettings(accountId,
                familyAccount.copy(lowBalanceAlert = enabled, lowBalanceAmount = if (enabled) amount else null))
        }
        return true
    }
}
