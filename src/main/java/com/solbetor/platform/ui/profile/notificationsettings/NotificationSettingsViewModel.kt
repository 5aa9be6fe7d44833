/*
 * Loads and saves the notification preferences through ProfileServiceRepository and publishes the
 * results as LiveData for the fragment. Each call sets showProgress, runs the request in
 * viewModelScope, and clears showProgress when the request ends. reportOf gives back the refusal
 * as a Report, or null when the block ran through. balanceAlertOn is derived from the balance
 * alert's two media after each load and after each successful save.
 */
package com.solbetor.platform.ui.profile.notificationsettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.response.GetNotificationPreferencesResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.ui.profile.reportOf
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The alerts the server sends the user (low balance below a threshold, deposits, payments), read and saved. */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val profileServiceRepository: ProfileServiceRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    /**
     * The last loaded or successfully saved set. The fragment checks it for null to decide whether
     * to fetch.
     */
    val preferences = MutableLiveData<GetNotificationPreferencesResponse>()
    /** Whether the low-balance alert goes out by any medium. */
    val balanceAlertOn = MutableLiveData<Boolean>()
    val showProgress = MutableLiveData<Boolean?>()
    /** null: saved; else the server's refusal. */
    val showStatus = MutableLiveData<Report?>()

    fun getPreferences() {
        showProgress.value = true
        viewModelScope.launch {
            val refusal = reportOf {
                profileServiceRepository.getNotificationPreferences().let {
                    preferences.value = it
                    // True only when the balance block exists and at least one of its media is on.
                    balanceAlertOn.value = it.balanceAlert?.let { alert -> alert.sms || alert.email } == true
                }
            }
            showProgress.value = false
            // A successful load posts no status, so the saved message appears only after a save.
            if (refusal != null) showStatus.value = refusal
        }
    }

    fun savePreferences(changed: GetNotificationPreferencesResponse) {
        showProgress.value = true
        viewModelScope.launch {
            val refusal = reportOf { profileServiceRepository.updateNotificationPreferences(changed) }
            if (refusal == null) {
                // Only a successful save replaces the cached set, so the cache always holds the
                // last values the server accepted.
                preferences.value = changed
                balanceAlertOn.value = changed.balanceAlert?.let { alert -> alert.sms || alert.email } == true
            }
            showProgress.value = false
            // Also posted on success, as null, which the fragment shows as the saved message.
            showStatus.value = refusal
        }
    }
}
