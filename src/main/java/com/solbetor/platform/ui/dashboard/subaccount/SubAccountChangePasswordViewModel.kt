package com.solbetor.platform.ui.dashboard.subaccount

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.ResetFamilyAccountPasswordRequest
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.extension.isValidPassword
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Sets a new password for the sub-account's own log-in. */
@HiltViewModel
class SubAccountChangePasswordViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : CardViewModel() {
    val passwordChanged = MutableLiveData<Boolean>()

    /** 8 to 32 letters and numbers, with a lower case letter, an upper case letter and a number. */
    fun isValidPassword(password: String) = password.isValidPassword()

    fun changePassword(accountId: String, password: String, confirmPassword: String) = call {
        dashboardRepository.updateFamilyAccountPassword(accountId, ResetFamilyAccountPasswordRequest(password, confirmPassword))
        passwordChanged.value = true
    }
}
