/*
 * Loads and saves a sub-account's settings through the repository, wrapping each request in the
 * inherited call helper, and publishes the server's copy in familyAccount.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.FamilyAccount
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** A sub-account's settings as the server holds them; the settings screen and the features screen change them. */
@HiltViewModel
class SubAccountSettingViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    val context: Application
) : CardViewModel() {
    val familyAccount = MutableLiveData<FamilyAccount>()
    val saved = MutableLiveData<Boolean>()

    fun getFamilyAccountSettings(accountId: String) = call {
        familyAccount.value = dashboardRepository.getFamilyAccountSettings(accountId)
    }

    fun updateFamilyAccountSettings(accountId: String, settings: FamilyAccount) = call {
        // Stores the settings the server returns from the update, not the ones that were sent.
        familyAccount.value = dashboardRepository.updateFamilyAccountSettings(accountId, settings)
        // Set only after the update returns, and never set back to false here, so observers see it
        // once the save has gone through.
        saved.value = true
    }
}
