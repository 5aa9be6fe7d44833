/*
 * Loads one goal's recent transactions into LiveData and re-fetches accounts to refresh the goal,
 * reusing the progress and error streams inherited from DashboardViewModel. Each load runs in
 * viewModelScope, so it stops when the ViewModel is cleared, and it raises its progress flag
 * before the call and lowers it after. Two preference reads report the first-access flags for
 * transfers into and out of the main account.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** One goal: its recent transactions, and the goal itself refreshed through the inherited getAccounts. */
@HiltViewModel
class ViewGoalViewModel @Inject constructor(
    val repository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
) : DashboardViewModel(repository, sessionManager, preferences) {

    private val _recentTransactionsList = MutableLiveData<SearchTransactionsResponse>()
    val recentTransactionsList: LiveData<SearchTransactionsResponse> get() = _recentTransactionsList

    val recentTransactionsProgress: MutableLiveData<Boolean> = MutableLiveData()

    fun getRecentTransactions(goal: Account) {
        viewModelScope.launch {
            recentTransactionsProgress.value = true
            try {
                // Only the goal's id goes with a default SearchTransactionsRequest; on success the
                // response replaces the previous list and progress clears.
                _recentTransactionsList.value = repository.postSearchTransactions(goal.id, SearchTransactionsRequest())
                recentTransactionsProgress.value = false
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the ViewModel ends the coroutine
                // instead of being reported as an error.
                if (e is CancellationException) throw e
                Firebase.crashlytics.recordException(e)
                recentTransactionsProgress.postValue(false)
                // HttpException and IOException map to NETWORK_ERROR; any other exception maps to
                // UNCAUGHT_EXCXEPTION, after being recorded in Crashlytics.
                showError.postValue(if (e is HttpException || e is IOException) ERROR_TYPE.NETWORK_ERROR else ERROR_TYPE.UNCAUGHT_EXCXEPTION)
            }
        }
    }

    fun getUpdatedGoal() {
        viewModelScope.launch {
            showProgress.value = true
            // getAccounts is inherited from DashboardViewModel and its result is not read here;
            // showProgress is set on either side of the call.
            getAccounts()
            showProgress.value = false
        }
    }

    /** True until false is stored under the key: the help page comes first. */
    fun transferIntoMainAccountFirstAccess(): Boolean =
        preferences.getBoolean("is_transfer_to_main_account_first_access", true)

    /**
     * Same default-true rule as the method above, under the key for transfers out of the main
     * account.
     */
    fun transferOutOfMainAccountFirstAccess(): Boolean =
        preferences.getBoolean("is_transfer_from_main_account_first_access", true)
}
