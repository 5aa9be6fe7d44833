/*
 * Sends add, change and remove requests for one e-mail address through ProfileServiceRepository,
 * each launched on viewModelScope by call. The screen watches showProgress while a request runs.
 * Afterwards saved turns true or report receives the server's refusal. Change and remove first
 * look up the address's id by fetching the user's addresses.
 */
package com.solbetor.platform.ui.profile.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.ui.profile.reportOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Adds an e-mail address, or changes or removes one the user has, on the server. */
@HiltViewModel
class EditEmailsViewModel @Inject constructor(private val profileRepository: ProfileServiceRepository) : ViewModel() {
    val showProgress = MutableLiveData(false)
    val saved = MutableLiveData<Boolean>()
    /** The server's refusal. */
    val report = MutableLiveData<Report>()

    fun addEmail(address: String) = call { profileRepository.addEmail(address) }

    fun updateEmail(old: String, address: String) = call { profileRepository.updateEmail(idOf(old), address) }

    fun deleteEmail(old: String) = call { profileRepository.deleteEmail(idOf(old)) }

    private suspend fun idOf(address: String) =
        profileRepository.getEmails().firstOrNull { it.address.equals(address, ignoreCase = true) }?.id.orEmpty()

    /**
     * Progress is switched on before the coroutine starts and off when the request ends either
     * way; a null result from reportOf means the block finished, which counts as saved.
     */
    private fun call(block: suspend () -> Unit) {
        showProgress.value = true
        viewModelScope.launch {
            val refusal = reportOf { block() }
            showProgress.value = false
            if (refusal == null) saved.value = true else report.value = refusal
        }
    }
}
