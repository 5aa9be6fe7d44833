/*
 * Loads and saves the privacy settings through the repository. Both go through one helper that
 * shows progress, reports failures and runs the request in viewModelScope.
 */
package com.solbetor.platform.ui.profile.privacysettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.PrivacySettings
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.ui.profile.reportOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The user's privacy choices on the server; each change is saved as it is made. */
@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(private val repository: ProfileServiceRepository) : ViewModel() {
    val settings = MutableLiveData<PrivacySettings>()
    val showProgress = MutableLiveData<Boolean>()
    /** null: saved; else the server's refusal. */
    val showStatus = MutableLiveData<Report?>()
    val showError = MutableLiveData<ERROR_TYPE>()

    fun getPrivacySettings() = call { settings.value = repository.getPrivacySettings() }

    fun updatePrivacySettings(changed: PrivacySettings) = call {
        repository.updatePrivacySettings(changed)
        // Reached only if the repository call returns without throwing, so a failed save leaves
        // settings at the last loaded value.
        settings.value = changed
        showStatus.value = null
    }

    private fun call(block: suspend () -> Unit) {
        // Set synchronously before launch, so the spinner shows at once; it is cleared when
        // reportOf returns.
        showProgress.value = true
        viewModelScope.launch {
            val refusal = reportOf({ showError.value = it }) { block() }
            showProgress.value = false
            // A refusal without messages leaves showStatus untouched.
            if (refusal?.messages != null) showStatus.value = refusal
        }
    }
}
