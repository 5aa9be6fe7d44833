/*
 * Runs the forgotten-username and password-reset requests and exposes their outcome as LiveData
 * for the screen to observe. On creation it fetches the feature flags once, and getSiteKey reads
 * the hCaptcha key from them. getRQData and logToSplunk are fire-and-forget calls whose failures
 * are swallowed. submit raises progress, calls the repository, posts a success, a server report or
 * a network error, and then clears progress.
 */
package com.solbetor.platform.ui.login.forgotcredentials

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.FeaturesResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.LogRepository
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.RQDataResource
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.SplunkLog
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** Asks the server for a forgotten username (by e-mail and card digits) or a password reset (by username and e-mail). */
@HiltViewModel
class ForgotCredentialsViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val logRepository: LogRepository,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    private val environmentManager: EnvironmentManager,
) : ViewModel() {
    val showProgress = MutableLiveData<Boolean>()
    /** The username the answer names (forgot username) or the one the reset was sent for (forgot password). */
    val showSuccess = MutableLiveData<String>()
    val showStatus = MutableLiveData<Report>()
    val showError = MutableLiveData<ERROR_TYPE>()
    val hostUrl: String get() = environmentManager.getCurrentEnvironment().webviewUrl
    /**
     * Stays null until the request started in init completes, and stays null if that request
     * throws.
     */
    private var features: FeaturesResponse? = null

    init {
        viewModelScope.launch { features = runCatching { loginRepository.getFeatures() }.getOrNull() }
    }

    /**
     * Returns null while features are not yet loaded. It also returns null when isHCaptchaEnabled
     * is false or null, or when the site-key map has no entry for the login key.
     */
    fun getSiteKey(): String? =
        features?.takeIf { it.isHCaptchaEnabled == true }?.hCaptchaSettings?.sitekeyMap?.get(RQDataResource.LOGIN.key)

    fun getRQData(callback: (String?) -> Unit) {
        // The callback receives null when the request throws. It runs inside viewModelScope, so it
        // runs on the main dispatcher.
        viewModelScope.launch { callback(runCatching { loginRepository.getRQData(RQDataResource.LOGIN.key).rqData }.getOrNull()) }
    }

    fun logToSplunk(log: SplunkLog) {
        viewModelScope.launch { runCatching { logRepository.log(log) } }
    }

    fun submit(isForgotUsername: Boolean, first: String, second: String, hCaptchaToken: String?) {
        showProgress.value = true
        viewModelScope.launch {
            try {
                showSuccess.value = if (isForgotUsername) {
                    loginRepository.forgotUsername(first, second, hCaptchaToken).userName
                } else {
                    // The reset response is not read; success carries the username the user typed,
                    // which is first.
                    loginRepository.forgotPassword(first, second, hCaptchaToken).let { first }
                }
            } catch (e: HttpException) {
                val json = e.response()?.errorBody()?.string()
                // Parses the HTTP error body as a Report. A missing or unparsable body falls back
                // to a default Report().
                showStatus.value = json?.let { runCatching { Moshi.Builder().build().adapter(Report::class.java).fromJson(it) }.getOrNull() }
                    ?: Report()
            } catch (e: IOException) {
                showError.value = ERROR_TYPE.NETWORK_ERROR
            } finally {
                // Runs on every exit from the try, error paths included, so the progress indicator
                // is always cleared.
                showProgress.value = false
            }
        }
    }
}
