/*
 * Holds a sub-account's locked flag and changes it on the server, with both requests run through
 * the inherited call helper.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Locks a sub-account (its card and log-in stop working) or unlocks it; the state shown is the server's. */
@HiltViewModel
class SubAccountLockUnlockViewModel @Inject constructor(
    private val mDashboardRepository: DashboardRepository,
    val context: Application
) : CardViewModel() {
    /**
     * Null until the first load succeeds; the screen treats null as an unknown state.
     */
    val locked = MutableLiveData<Boolean>()

    fun load(accountId: String) = call {
        locked.value = mDashboardRepository.getFamilyAccountSettings(accountId).locked
    }

    fun lockUnlock(accountId: String, lock: Boolean) = call {
        if (lock) mDashboardRepository.lockAccount(accountId) else mDashboardRepository.unLockAccount(accountId)
        // Set only after the lock or unlock request returns, so a request that throws leaves the
        // held state as it was.
        locked.value = lock
    }
}
