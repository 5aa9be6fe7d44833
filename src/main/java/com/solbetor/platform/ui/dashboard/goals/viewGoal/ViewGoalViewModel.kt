/*
 * Backs the goal details screen: it loads recent transactions for a goal account, refreshes
 * accounts through the inherited dashboard logic, and reads stored flags for first-time transfer
 * screens. It extends DashboardViewModel, overrides its sessionManager and preferences with
 * injected instances, and reports load failures through the inherited showError stream.
 * getRecentTransactions sets recentTransactionsProgress, waits for the repository call, and then
 * clears the flag.
 */
package com.solbetor.platform.ui.dashboard.goals.viewGoal

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convertErrorBody

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class ViewGoalViewModel @Inject constructor(
    val repository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
) : DashboardViewModel(repository, sessionManager, null) {

    private val _recentTransactionsList = MutableLiveData<SearchTransactionsResponse>()
    val recentTransactionsList: LiveData<SearchTransactionsResponse> get() = _recentTransactionsList

    private val _showProgress = MutableLiveData<Boolean>()
    /**
     * Exposed as MutableLiveData for the screen to observe; it is set true before the transaction
     * request and false after it on both the success and the failure path.
     */
    val recentTransactionsProgress: MutableLiveData<Boolean> = MutableLiveData()

    fun getCardType(): String {
        // The non-null assertion throws NullPointerException if the session holds no user when
        // this is called.
        return sessionManager.user!!.cardType
    }

    fun getRecentTransactions(goal: Account) {
        viewModelScope.launch {
            recentTransactionsProgress.value = true
            try {
                // Sends a SearchTransactionsRequest built with its defaults, with the goal's id as
                // the account key.
                repository.postSearchTransactions(goal.id, SearchTransactionsRequest()).also{
                    _recentTransactionsList.value = it
                }
                recentTransactionsProgress.value = false
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)

                recentTransactionsProgress.postValue(false)

                // Each exception has already been recorded in Crashlytics at this point; HTTP
                // errors and timeouts both surface as NETWORK_ERROR, and any other exception
                // surfaces as the generic category.
                when (e) {
                    is HttpException -> {
                        //get the error report
                        e.convertErrorBody()
                        showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    }

                    is SocketTimeoutException -> {
                        showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    }

                    else -> {
                        showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
                    }
                }
            }
        }
    }

    /**
     * Refreshes data through the inherited getAccounts call and wraps it with the private progress
     * flag.
     */
    fun getUpdatedGoal(){
        viewModelScope.launch {
            _showProgress.value = true
            getAccounts()
            _showProgress.value = false
        }
    }

    fun transferIntoMainAccountFirstAccess():Boolean{
        // Both keys default to true, so each transfer direction counts as a first access until
        // false is written under its key, and the two directions are tracked separately.
        return preferences.getBoolean("is_transfer_to_main_account_first_access",true)
    }

    fun transferOutOfMainAccountFirstAccess():Boolean{
        return preferences.getBoolean("is_transfer_from_main_account_first_access",true)
    }
}
