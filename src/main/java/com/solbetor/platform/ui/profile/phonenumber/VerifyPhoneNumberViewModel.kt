/*
 * Runs the two phone calls of the verification flow in viewModelScope and publishes each outcome
 * as a nullable Report, where null means success. After a successful verify it also updates the
 * cached session user before observers see the result.
 */
package com.solbetor.platform.ui.profile.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.ResetPhoneRequest
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convertErrorBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Sends the verification code to the new number and saves the number with the code typed back. */
@HiltViewModel
class VerifyPhoneNumberViewModel @Inject constructor(
    private val profileServiceRepository: ProfileServiceRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    /** null: verified and saved; else the server's refusal. */
    val showStatus = MutableLiveData<Report?>()
    /** null: a code was sent; else the server's refusal. */
    val resendStatus = MutableLiveData<Report?>()

    fun sendCode(phone: String) {
        viewModelScope.launch { resendStatus.value = call { profileServiceRepository.sendPhoneCode(phone) } }
    }

    fun verify(request: ResetPhoneRequest) {
        viewModelScope.launch {
            showStatus.value = call { profileServiceRepository.resetPhone(request) }.also {
                // This runs inside also, before the assignment, so the session user already holds
                // the new number when the fragment navigates away on null. If there is no user,
                // nothing changes.
                if (it == null) sessionManager.user?.apply {
                    phoneNumber = request.phone
                    phoneVerified = true
                }
            }
        }
    }

    private suspend fun call(block: suspend () -> Unit): Report? = try {
        block()
        null
    } catch (e: HttpException) {
        e.convertErrorBody()
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled scope stops the coroutine instead of being reported as a
        // failure by the catch below.
        throw e
    } catch (e: Exception) {
        // Any other failure yields a Report with no messages, which the fragment shows as the
        // generic error text.
        Report()
    }
}
