package com.solbetor.platform.ui.email.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.repository.VerifyEmailRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** Sends the user's e-mail address a code and checks the code typed; a verified address goes back to login. */
@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val repository: VerifyEmailRepository,
    private val profileRepository: ProfileServiceRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    /** Where the code went (masked), once sent. */
    val sentTo = MutableLiveData<String>()
    val verified = MutableLiveData<Boolean>()
    /** The server's refusal, as its first message; or the network failure's message. */
    val refusal = MutableLiveData<String>()

    /** [email]: an address added on the profile (the profile's route); else the login's unverified address. */
    fun sendCode(email: String = "") {
        viewModelScope.launch {
            try {
                sentTo.value = if (email.isEmpty()) repository.sendVerificationEmail()["sentTo"] else profileRepository.sendEmailCode(email)["sentTo"]
            } catch (e: HttpException) {
                refusal.value = message(e)
            } catch (e: IOException) {
                refusal.value = e.message.orEmpty()
            }
        }
    }

    fun verify(code: String, email: String = "") {
        viewModelScope.launch {
            try {
                if (email.isNotEmpty()) {
                    sessionManager.user = sessionManager.user?.copy(emails = profileRepository.verifyEmail(email, code))
                    verified.value = true
                    return@launch
                }
                verified.value = repository.verifyEmail(code)["emailVerified"] == true
                if (verified.value == true) sessionManager.clear()
            } catch (e: HttpException) {
                refusal.value = message(e)
            } catch (e: IOException) {
                refusal.value = e.message.orEmpty()
            }
        }
    }

    private fun message(e: HttpException) = e.response()?.errorBody()?.string()
        ?.let { Regex("\"message\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) }.orEmpty()
}
