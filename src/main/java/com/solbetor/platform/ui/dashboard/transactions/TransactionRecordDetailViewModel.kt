/*
 * Holds one transaction's record for its screen. showTransaction saves the transaction in the
 * SavedStateHandle and derives the detail rows and the offered action. runAction then carries out
 * that action through a repository and reports the outcome through the LiveData fields.
 * showTransaction has to run first, because runAction returns at once while no transaction is
 * saved.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.ActionType
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** One transaction's record: its details as label and value, and what may be done with it. */
@HiltViewModel
class TransactionRecordDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val dashboardRepository: DashboardRepository,
    private val moneyOutServiceRepository: MoneyOutServiceRepository,
    private val context: Context
) : ViewModel() {

    val details = MutableLiveData<List<Pair<String, String>>>()
    val showStatus = MutableLiveData<Report>()
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()
    val showError = MutableLiveData<ERROR_TYPE>()
    val action = MutableLiveData<ActionType>()

    /**
     * Read from saved state, so it survives the process being recreated, while the details list
     * does not.
     */
    val transaction: Transaction? get() = savedStateHandle[KEY_TRANSACTION]

    fun showTransaction(value: Transaction) {
        savedStateHandle[KEY_TRANSACTION] = value
        // Only non-null fields produce rows, in the order date, status, type, balance. For
        // example, a transaction with just a date and a balance yields two rows, with the balance
        // formatted as currency.
        details.value = listOfNotNull(
            value.date?.let { context.getString(R.string.transaction_record_date) to it },
            value.status?.let { context.getString(R.string.transaction_record_status) to it },
            value.transactionType?.let { context.getString(R.string.transaction_record_type) to it },
            value.balance?.let { context.getString(R.string.transaction_record_balance) to it.toCurrencyString() }
        )
        // The first action type other than DISPUTE is offered; if none qualifies, action keeps
        // whatever value it had before.
        value.actionTypes?.firstOrNull { it != ActionType.DISPUTE }?.let { action.value = it }
    }

    /** Cancels a pending request, or adds a check's own details to the record. */
    fun runAction() {
        val value = transaction ?: return
        // viewModelScope runs on the main thread, so the LiveData values can be set directly.
        viewModelScope.launch {
            loading.value = true
            try {
                when (action.value) {
                    ActionType.CANCEL -> moneyOutServiceRepository.deleteMoneyRequest(value.id)
                    ActionType.VIEW_CHECK -> {
                        val check = dashboardRepository.getCheckTransactionDetail(value.id)
                        // The check's description is added as one more row after the existing
                        // ones, or as the only row if no details were set.
                        details.value = details.value.orEmpty() +
                            (context.getString(R.string.transaction_record_check) to check.description.orEmpty())
                    }
                    else -> Unit
                }
                success.value = true
            } catch (e: Exception) {
                // An HTTP error turns its error body into a Report for showStatus; an I/O failure
                // maps to a network error, and anything else to an uncaught one.
                when (e) {
                    is HttpException -> showStatus.value = CommonUtil.convertErrorBody(e.response()?.errorBody()?.string())
                    is IOException -> showError.value = ERROR_TYPE.NETWORK_ERROR
                    else -> showError.value = ERROR_TYPE.UNCAUGHT_EXCXEPTION
                }
            } finally {
                // Runs after success and after a caught failure alike, so the progress indicator
                // is hidden again.
                loading.value = false
            }
        }
    }

    companion object {
        const val KEY_TRANSACTION = "transaction"
    }
}
