/*
 * Loads the dashboard's accounts and alerts from DashboardRepository and publishes them to the
 * screens through LiveData, together with loading, refresh and failure state. loadDashboard runs a
 * full load on viewModelScope: it raises the loading or refreshing state, awaits getAccounts and
 * then getAlerts, and lowers both states. A failure in either load goes through onFailure, which
 * posts a parsed server error body to a Report stream, or a network or other ERROR_TYPE to an
 * error stream. getAccounts also stores the list in SessionManager.
 */
package com.solbetor.platform.ui.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.Alert
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The home screen's data: the user's accounts (goals apart) and alerts. Screens that show accounts
 * extend it and reuse getAccounts and the progress, status and error events.
 */
@HiltViewModel
open class DashboardViewModel @Inject constructor(
    private val repository: DashboardRepository,
    open val sessionManager: SessionManager,
    open val preferences: SharedPreferences?
) : ViewModel() {

    /** Work that outlives a screen's view, on the IO dispatcher; cancelled with the view model. */
    val coroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set with postValue, so they can be written from the IO scope or any background thread;
     * showStatus carries a server's refusal and showError the kind of any other failure.
     */
    val showProgress = MutableLiveData<Boolean>()
    val showStatus = MutableLiveData<Report>()
    val showError = MutableLiveData<ERROR_TYPE>()
    val isRefreshing = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()

    private val _accountsLiveData = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>> get() = _accountsLiveData

    private val _goalsListLiveData = MutableLiveData<List<Account>>()
    val goalsListLiveData: LiveData<List<Account>> get() = _goalsListLiveData

    /**
     * The alert section has its own loading, visibility, status and error streams, so an alert
     * failure is reported apart from an account failure.
     */
    val alerts = MutableLiveData<List<Alert>>()
    val alertsLoading = MutableLiveData<Boolean>()
    val alertsVisible = MutableLiveData<Boolean>()
    val alertsStatus = MutableLiveData<Report>()
    val alertsError = MutableLiveData<ERROR_TYPE>()

    /** Loads the accounts, keeps them in the session and hands out the goals apart. */
    suspend fun getAccounts() {
        try {
            val accounts = repository.getAccounts()
            sessionManager.userAccountList = accounts
            _accountsLiveData.postValue(accounts)
            // accountsLiveData keeps the full list, goals included, while only the RESERVED
            // accounts go to the goals stream.
            _goalsListLiveData.postValue(accounts.filter { it.type == Account.Type.RESERVED })
            // The handler picked by index 2 gets false after a successful load and true when the
            // load throws.
            DashboardViewModelFunction(this, 2).invoke(false)
        } catch (e: Exception) {
            // A throwing repository call skips the session update, so userAccountList keeps its
            // previous list.
            DashboardViewModelFunction(this, 2).invoke(true)
            onFailure(e, showStatus, showError)
        }
    }

    /** As getAccounts, then shows the bottom navigation again (after a flow that hid it). */
    suspend fun getAccounts(activityViewModel: ItemViewModel) {
        // getAccounts catches its own exceptions, so the bottom navigation comes back even after a
        // failed load; the call switches to the main thread for the activity view model.
        getAccounts()
        withContext(Dispatchers.Main) { activityViewModel.showBottomNavigation() }
    }

    /** The first load and every pull to refresh: accounts and alerts together. */
    fun loadDashboard(refreshing: Boolean) {
        // viewModelScope runs on the main thread and is cancelled with the view model; accounts
        // load first, then alerts, one after the other.
        viewModelScope.launch {
            val loading = DashboardViewModelFunction(this@DashboardViewModel, 0)
            val refreshingState = DashboardViewModelFunction(this@DashboardViewModel, 1)
            (if (refreshing) refreshingState else loading).invoke(true)
            getAccounts()
            getAlerts()
            // Both states are lowered whichever was raised: with refreshing=true only index 1 got
            // true, yet indexes 0 and 1 both get false here.
            loading.invoke(false)
            refreshingState.invoke(false)
        }
    }

    suspend fun getAlerts() {
        // Raised before the request and lowered in finally, on success or failure alike.
        alertsLoading.postValue(true)
        try {
            val list = repository.getAlerts()
            alerts.postValue(list)
            // An empty list hides the section instead of showing it empty.
            alertsVisible.postValue(list.isNotEmpty())
        } catch (e: Exception) {
            alertsVisible.postValue(false)
            onFailure(e, alertsStatus, alertsError)
        } finally {
            alertsLoading.postValue(false)
        }
    }

    fun dismissAlert(alert: Alert) {
        // Runs on the main thread, so value is set directly; the local list changes only after the
        // server accepts the dismissal.
        viewModelScope.launch {
            alertsLoading.value = true
            try {
                repository.dismissAlert(alert.id)
                // A null list counts as empty; with alerts [a1, a2], dismissing a1 leaves [a2] and
                // keeps the section visible, while dismissing the last one hides it.
                val rest = alerts.value.orEmpty().filter { it.id != alert.id }
                alerts.value = rest
                alertsVisible.value = rest.isNotEmpty()
            } catch (e: Exception) {
                onFailure(e, alertsStatus, alertsError)
            } finally {
                alertsLoading.value = false
            }
        }
    }

    fun convertErrorBody(errorBody: String?): Report = CommonUtil.convertErrorBody(errorBody)

    /** A server's refusal shows its messages; a lost connection or anything else opens the error screen. */
    protected fun onFailure(e: Exception, status: MutableLiveData<Report>, error: MutableLiveData<ERROR_TYPE>) {
        // A missing response or error body passes null on to convertErrorBody; the caller's pair
        // of streams decides whether the failure shows on the accounts or the alerts.
        when (e) {
            is HttpException -> status.postValue(convertErrorBody(e.response()?.errorBody()?.string()))
            is IOException -> error.postValue(ERROR_TYPE.NETWORK_ERROR)
            else -> error.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
        }
    }

    override fun onCleared() {
        // coroutine is not tied to viewModelScope, so it has to be cancelled here.
        coroutine.cancel()
        super.onCleared()
    }

    /**
     * Static handlers that take the model explicitly and return Unit typed as Any; each one posts,
     * so it works from any thread.
     */
    companion object {
        @JvmStatic
        fun onLoadingChanged(model: DashboardViewModel, loading: Boolean): Any {
            model.showProgress.postValue(loading)
            return Unit
        }

        @JvmStatic
        fun onRefreshingChanged(model: DashboardViewModel, refreshing: Boolean): Any {
            model.isRefreshing.postValue(refreshing)
            return Unit
        }

        @JvmStatic
        fun onErrorStateChanged(model: DashboardViewModel, error: Boolean): Any {
            model.hasError.postValue(error)
            return Unit
        }
    }
}
