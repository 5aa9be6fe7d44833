package com.solbetor.platform.ui.dashboard.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.repository.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/** All transactions of one account, its pending ones first, then a page at a time, as the server finds them for a word and a date range. */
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

    /** Every transaction loaded under the current search and date range, kept here so that a new view shows them all. */
    val loaded = mutableListOf<Transaction>()
    var totalRecords = 0
        private set

    private var accountId = ""
    var startDate: LocalDate? = null
        private set
    var endDate: LocalDate? = null
        private set
    private var pageIndex = 0

    private companion object {
        const val PENDING = "PENDING"
    }

    fun start(accountId: String) {
        if (this.accountId == accountId) return
        this.accountId = accountId
        viewModelScope.launch {
            runCatching { dashboardRepository.getAccounts() }.getOrNull()
                ?.firstOrNull { it.id == accountId }?.let { account.value = it }
        }
        load(transactions, 0)
    }

    /** The transactions whose description holds the word (a blank word: all). */
    fun search(query: String) {
        searchQuery.value = query.trim()
        reload()
    }

    /** A date range for the server; null, null clears it. */
    fun filterByDate(from: LocalDate?, to: LocalDate?) {
        startDate = from
        endDate = to
        reload()
    }

    fun clearFilters() {
        startDate = null
        endDate = null
        search("")
    }

    private fun reload() {
        val filtered = startDate != null || !searchQuery.value.isNullOrEmpty()
        load(if (filtered) filteredTransactions else transactions, 0)
    }

    fun loadMore() = load(moreTransactions, pageIndex + 1)

    private fun load(target: MutableLiveData<SearchTransactionsResponse>, page: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                val request = SearchTransactionsRequest(
                    startDate = startDate?.toString(), endDate = endDate?.toString(), pageIndex = page,
                    productItem = searchQuery.value?.ifEmpty { null }
                )
                val posted = dashboardRepository.postSearchTransactions(accountId, request)
                // The first page starts with the pending ones under the same word and dates, as the recent list does.
                val pending = if (page == 0) {
                    dashboardRepository.postSearchTransactions(accountId, request.copy(status = PENDING)).transactions
                } else {
                    emptyList()
                }
                val result = posted.copy(posted.totalRecords + pending.size, pending + posted.transactions)
                if (page == 0) loaded.clear()
                loaded.addAll(result.transactions)
                totalRecords = result.totalRecords
                target.value = result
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
