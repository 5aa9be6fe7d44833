package com.solbetor.platform.ui.dashboard.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.repository.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All transactions of one account, a page at a time: the server filters by a date range, the
 * screen by a word in the loaded transactions' descriptions.
 */
@HiltViewModel
class TransactionsDetailViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    val account = MutableLiveData<Account>()
    val transactions = MutableLiveData<SearchTransactionsResponse>()
    val moreTransactions = MutableLiveData<SearchTransactionsResponse>()
    val filteredTransactions = MutableLiveData<SearchTransactionsResponse>()
    val loading = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    val failed = MutableLiveData<Boolean>()

    private var accountId = ""
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var pageIndex = 0

    fun start(accountId: String) {
        if (this.accountId == accountId) return
        this.accountId = accountId
        viewModelScope.launch {
            runCatching { dashboardRepository.getAccounts() }.getOrNull()
                ?.firstOrNull { it.id == accountId }?.let { account.value = it }
        }
        load(transactions, 0)
    }

    fun search(query: String) {
        searchQuery.value = query.trim()
    }

    /** A date range for the server; null, null clears it. */
    fun filterByDate(from: LocalDate?, to: LocalDate?) {
        startDate = from
        endDate = to
        load(if (from == null) transactions else filteredTransactions, 0)
    }

    fun loadMore() = load(moreTransactions, pageIndex + 1)

    private fun load(target: MutableLiveData<SearchTransactionsResponse>, page: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                val request = SearchTransactionsRequest(
                    startDate = startDate?.toString(), endDate = endDate?.toString(), pageIndex = page
                )
                target.value = dashboardRepository.postSearchTransactions(accountId, request)
                pageIndex = page
                failed.value = false
            } catch (e: Exception) {
                failed.value = true
            } finally {
                loading.value = false
            }
        }
    }
}
