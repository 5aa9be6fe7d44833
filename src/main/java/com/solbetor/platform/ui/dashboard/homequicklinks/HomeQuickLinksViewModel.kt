/*
 * Holds the quick-link state for the dashboard panel. setAccounts works out which of four actions
 * to offer from the account list and from the session user's money-in and money-out flags. It
 * publishes them, together with an error flag, through LiveData values that the fragment observes.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.HomeQuickActions
import com.solbetor.platform.models.HomeQuickActions.ActionType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.HelpRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The quick links under the balance: which actions the user's account and features allow. */
@HiltViewModel
class HomeQuickLinksViewModel @Inject constructor(
    val dashboardRepository: DashboardRepository,
    val sessionManager: SessionManager,
    val preferences: SharedPreferences?,
    val repository: HelpRepository
) : ViewModel() {

    val quickLinks = MutableLiveData<List<HomeQuickActions>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    /** Links come with the accounts: transactions need a main account, money in/out the user's features. */
    fun setAccounts(accounts: List<Account>) {
        val user = sessionManager.user
        val hasMain = accounts.any { it.type == Account.Type.MAIN }
        // When there is no MAIN account, error becomes true, but the list below is still
        // published.
        error.value = !hasMain
        // The order is fixed. A null user or a null flag makes the test false through == true. The
        // filter keeps only entries whose isEnabled is true. Example: MAIN present, money-in true,
        // money-out null gives the tests true, true, false, true.
        quickLinks.value = listOf(
            HomeQuickActions(ActionType.VIEW_TRANSACTIONS, hasMain),
            HomeQuickActions(ActionType.ADD_CASH, user?.moneyInEnabled == true),
            HomeQuickActions(ActionType.BILL_PAY, user?.moneyOutEnabled == true),
            HomeQuickActions(ActionType.MANAGE_CARDS, hasMain)
        ).filter { it.isEnabled }
    }
}
