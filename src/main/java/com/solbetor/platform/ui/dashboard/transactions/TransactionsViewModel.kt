/*
 * Loads one account's recent transactions and posts them to two LiveData fields that
 * TransactionsFragment observes. One field gets the list and the other gets a heading, or the
 * failure text on error. The caller supplies both texts, and each load replaces whatever the
 * fields held.
 */
package com.solbetor.platform.ui.dashboard.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** An account's most recent transactions: its pending ones, then the first page of its posted ones. */
@HiltViewModel
class TransactionsViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    val sessionManager: SessionManager
) : ViewModel() {

    val transactions = MutableLiveData<List<Transaction>>()
    /** The section's heading, or why there is nothing to show. */
    val message = MutableLiveData<String>()

    fun load(accountId: String, heading: String, failed: String) {
        viewModelScope.launch {
            try {
                // The two requests run one after the other, so if either throws, neither result is
                // shown.
                val pending = dashboardRepository.getPendingTransactions(accountId)
                val page = dashboardRepository.postSearchTransactions(accountId, SearchTransactionsRequest(pageSize = RECENT))
                // Pending rows are not capped: 3 pending rows and a full posted page of RECENT
                // give 8 rows, pending first.
                transactions.value = pending.transactions + page.transactions
                message.value = heading
            } catch (e: Exception) {
                // An empty list goes out with the failure text, so the fragment shows its empty
                // state.
                transactions.value = emptyList()
                message.value = failed
            }
        }
    }

    companion object {
        /**
         * Page size of the posted request only; the pending rows come on top of it.
         */
        const val RECENT = 5
    }
}
