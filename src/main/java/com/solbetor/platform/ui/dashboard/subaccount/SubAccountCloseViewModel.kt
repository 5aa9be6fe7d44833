/*
 * Sends the close request for a sub-account, then reloads the account list inherited from the
 * dashboard view model, and signals the screen through closed.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Closes a sub-account (its balance goes back to the main account), then reloads the accounts. */
@HiltViewModel
class SubAccountCloseViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    sessionManager: SessionManager,
    mPreferences: SharedPreferences
) : DashboardViewModel(dashboardRepository, sessionManager, mPreferences) {
    /**
     * Posted true only when both the close and the reload return without throwing; this class
     * never sets it back to false.
     */
    val closed = MutableLiveData<Boolean>()

    fun closeSubAccount(accountId: String) {
        coroutine.launch {
            showProgress.postValue(true)
            try {
                dashboardRepository.closeSubAccount(accountId)
                getAccounts()
                closed.postValue(true)
            } catch (e: Exception) {
                // A failure in either the close or the reload goes to the inherited failure
                // handler, along with both the status stream and the error stream.
                onFailure(e, showStatus, showError)
            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator is
                // hidden whenever the request ends.
                showProgress.postValue(false)
            }
        }
    }
}
