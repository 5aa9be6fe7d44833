package com.solbetor.platform.ui.profile.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.ui.profile.reportOf
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Saves the new address on the server and in the session's user. */
@HiltViewModel
class ProfileChangeAddressViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileServiceRepository
) : ViewModel() {
    val enableSaveButton = MutableLiveData(false)
    val showProgress = MutableLiveData(false)
    /** The fields past the street show once a street is chosen or typed. */
    val showView = MutableLiveData(false)
    /** A street typed by hand (no suggestion matched it). */
    val typedStreet = MutableLiveData<String>()
    /** null: saved; else the server's refusal. */
    val showStatus = MutableLiveData<Report?>()
    val showError = MutableLiveData<ERROR_TYPE>()

    fun checkFields(vararg fields: String) {
        enableSaveButton.value = fields.all { it.isNotBlank() }
    }

    fun updateAddress(address: User.Address) {
        showProgress.value = true
        viewModelScope.launch {
            val report = reportOf({ showError.value = it }) { profileRepository.updateAddress(address) }
            if (report == null) sessionManager.user = sessionManager.user?.copy(address = address)
            showProgress.value = false
            showStatus.value = report
        }
    }
}
