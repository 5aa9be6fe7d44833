/*
 * Narrows DashboardViewModel to the balance section: setAccounts drops the RESERVED goal accounts,
 * puts MAIN accounts first, and publishes the result through balances.
 */
package com.solbetor.platform.ui.dashboard.accountbalance

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The balance section: the main account (a sub-account holder's own account) first. */
@HiltViewModel
class AccountBalanceViewModel @Inject constructor(
    repository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
) : DashboardViewModel(repository, sessionManager, preferences) {

    val balances = MutableLiveData<List<Account>>()
    val loading = MutableLiveData<Boolean>()

    fun setAccounts(accounts: List<Account>) {
        // sortedBy is stable, so [SUB a, MAIN b, SUB c] becomes [MAIN b, SUB a, SUB c], and the
        // other accounts keep their order.
        balances.value = accounts.filter { it.type != Account.Type.RESERVED }
            .sortedBy { if (it.type == Account.Type.MAIN) 0 else 1 }
    }
}
