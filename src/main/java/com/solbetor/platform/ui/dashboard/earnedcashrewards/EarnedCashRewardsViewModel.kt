/*
 * Keeps the earned cash rewards state on top of the dashboard view model: the accounts that carry
 * rewards, the chosen one, the redemption history and a redemption's result. setAccounts filters
 * the accounts, picks one and loads the history. redeem sends the chosen account's whole available
 * balance and reports through loading, error and redeemed. Failures in either request also go to
 * the inherited onFailure with the shared status and error streams.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.request.RedeemCashBackRequest
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.isZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Cash rewards earned beside the accounts, and their redemption into the account that holds them. */
@HiltViewModel
class EarnedCashRewardsViewModel @Inject constructor(
    private val repository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
) : DashboardViewModel(repository, sessionManager, preferences) {

    val accounts = MutableLiveData<List<Account>>()
    val selectedAccount = MutableLiveData<Account>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    /** The account as the server answers it after a redemption (its new balance). */
    val redeemed = MutableLiveData<Account?>()
    val history = MutableLiveData<List<SearchTransactionsResponse.Transaction>>()
    val historyLoading = MutableLiveData<Boolean>()

    /**
     * Accounts without externalAccounts are dropped, then the first MAIN account is chosen, else
     * the first left. Given [A checking, B main, C without rewards], the list becomes [A, B] and B
     * is selected. An empty result keeps the previous selection and loads no history.
     */
    fun setAccounts(list: List<Account>) {
        val withRewards = list.filter { it.externalAccounts != null }
        accounts.value = withRewards
        (withRewards.firstOrNull { it.type == Account.Type.MAIN } ?: withRewards.firstOrNull())
            ?.let { selectedAccount.value = it }
        if (withRewards.isNotEmpty()) loadHistory()
    }

    /** The redemptions made so far, the newest first. */
    private fun loadHistory() {
        viewModelScope.launch {
            historyLoading.value = true
            try {
                history.value = repository.postRewardsRedemptionHistory(SearchTransactionsRequest()).transactions
            } catch (e: Exception) {
                onFailure(e, showStatus, showError)
            } finally {
                historyLoading.value = false
            }
        }
    }

    fun redeem() {
        val account = selectedAccount.value ?: return
        // Needs a selection and a non-null balance for which isZero does not hold; otherwise
        // nothing is sent and no state changes.
        val amount = account.externalAccounts?.availableBalance ?: return
        if (amount.isZero()) return
        viewModelScope.launch {
            loading.value = true
            try {
                redeemed.value = repository.redeemRewards(RedeemCashBackRequest(account.id, amount))
                // error is reset only on success, so an earlier failure stays shown while a retry
                // is in flight.
                error.value = false
            } catch (e: Exception) {
                error.value = true
                onFailure(e, showStatus, showError)
            } finally {
                loading.value = false
            }
        }
    }
}
