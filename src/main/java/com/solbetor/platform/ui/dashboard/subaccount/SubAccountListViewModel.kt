/*
 * Derives the sub-account list from the accounts that the parent dashboard view model loads,
 * without fetching anything of its own.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's sub-accounts, out of the accounts the dashboard loads. */
@HiltViewModel
class SubAccountListViewModel @Inject constructor(
    repository: DashboardRepository,
    sessionManager: SessionManager,
    mPreferences: SharedPreferences
) : DashboardViewModel(repository, sessionManager, mPreferences) {
    /**
     * Re-filtered each time accountsLiveData emits, keeping the order. Of three accounts where two
     * have type SUB, observers get those two; with none, they get an empty list.
     */
    val subAccounts: LiveData<List<Account>> = accountsLiveData.map { list -> list.filter { it.type == Account.Type.SUB } }
}
