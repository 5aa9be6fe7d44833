/*
 * Keeps the user's e-mail list from the server and runs load, remove and make-primary requests on
 * viewModelScope through call. Each request that completes returns the new list, which replaces
 * emails and the session user's copy. Remove and make-primary then also fire their own done event.
 * Errors surface through the message and report events, and showProgress is on while each request
 * runs.
 */
package com.solbetor.platform.ui.profile.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.R
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.ui.profile.reportOf
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The user's e-mail addresses from the server: remove one, or make a verified one primary. */
@HiltViewModel
class ManageEmailsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileServiceRepository
) : ViewModel() {
    /**
     * The list the server last returned; null until the first load completes.
     */
    val emails = MutableLiveData<List<User.Email>>()
    val showProgress = MutableLiveData(false)
    // Events, shown once: not again when the screen comes back from one it opened.
    val message = SingleLiveEvent<Int>()
    val deleted = SingleLiveEvent<Boolean>()
    val updated = SingleLiveEvent<Boolean>()
    /** The server's refusal. */
    val report = SingleLiveEvent<Report>()

    fun loadEmails() = call { profileRepository.getEmails() }

    fun deleteEmail(email: User.Email) = call(deleted) { profileRepository.deleteEmail(email.id.orEmpty()) }

    fun makePrimary(email: User.Email) = call(updated) { profileRepository.makePrimaryEmail(email.id.orEmpty()) }

    /**
     * done is null for a plain load; for remove or make-primary it is the event set to true once
     * the server returns the new list.
     */
    private fun call(done: MutableLiveData<Boolean>? = null, block: suspend () -> List<User.Email>) {
        showProgress.value = true
        viewModelScope.launch {
            var list: List<User.Email>? = null
            // list stays null unless block returned; reportOf is also given a block that posts the
            // generic error text as a message.
            val refusal = reportOf({ message.value = R.string.toast_error_description }) { list = block() }
            showProgress.value = false
            list?.let {
                emails.value = it
                // Keeps the session's user in step with the server; when the session holds no user
                // it stays null.
                sessionManager.user = sessionManager.user?.copy(emails = it)
                done?.value = true
            }
            // A refusal whose message list is null is not posted, so the status text is left as it
            // is.
            if (refusal != null && refusal.messages != null) report.value = refusal
        }
    }
}
