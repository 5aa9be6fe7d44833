package com.solbetor.platform.ui.ingo

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.CheckDepositInfo
import com.solbetor.platform.repository.RemoteCheckCashingRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Check deposit's second step: the user authorizes sharing the account with the capture service. */
@HiltViewModel
class IngoAuthorizationViewModel @Inject constructor(
    private val repository: RemoteCheckCashingRepository,
    private val preferences: SharedPreferences
) : CardViewModel() {
    val checkDepositInfo = MutableLiveData<CheckDepositInfo>()
    val authorizationComplete = MutableLiveData<Boolean>()

    fun loadCheckDepositInfo() = call { checkDepositInfo.value = repository.getCheckDepositInfo() }

    /** Authorized: remembered, and the user enrolled if not yet, and the capture can start. */
    fun authorize() = call {
        var info = repository.getCheckDepositInfo()
        if (!info.enrolled) {
            repository.enrollInCheckCapture()
            info = repository.getCheckDepositInfo()
        }
        checkDepositInfo.value = info
        preferences.edit().putBoolean(AUTHORIZED, info.enrolled).apply()
        authorizationComplete.value = info.enrolled
    }

    companion object {
        const val AUTHORIZED = "ingo_authorized"
    }
}
