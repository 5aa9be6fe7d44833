/*
 * Backs the change-password screen. It checks a candidate password against separate rules, sends
 * the change request on an IO coroutine scope, and stores biometric settings in shared
 * preferences. Progress and result come back through showProgress and showStatus: a null status
 * means success, and a Report carries the server's error body. The scope is cancelled in
 * onCleared.
 */
package com.solbetor.platform.ui.profile.changepassword

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.remote.ChangeProfilePasswordRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.extension.convertErrorBody
import com.solbetor.platform.util.extension.isAlphanumeric
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

@StabilityInferred(parameters = 0)
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val profileServiceRepository: ProfileServiceRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val coroutine = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        coroutine.cancel()
        super.onCleared()
    }

    val showProgress = MutableLiveData<Boolean>()
    val showStatus = MutableLiveData<Report?>()

    /**
     * matches() tests the whole string, so the surrounding .* let one qualifying character
     * anywhere pass; for example "abcdefg1" passes the lowercase and number checks but fails the
     * uppercase one.
     */
    fun atLeastLowercase(content: String): Boolean = content.matches(Regex("(.*[a-z].*)"))

    fun atLeast1Number(content: String): Boolean = content.matches(Regex("(.*[0-9].*)"))

    fun atLeastUppercase(content: String): Boolean = content.matches(Regex("(.*[A-Z].*)"))

    fun noSymbol(content: String): Boolean = content.isAlphanumeric()

    /**
     * Eight characters is the minimum: "Passw0rd" passes, while the seven-character "Pass0rd"
     * fails.
     */
    fun passwordLength(content: String): Boolean = content.length >= 8

    fun changePassword(changeProfilePasswordRequest: ChangeProfilePasswordRequest) {
        coroutine.launch {
            try {
                showProgress.postValue(true)
                profileServiceRepository.changeProfilePassword(changeProfilePasswordRequest)
                showProgress.postValue(false)
                showStatus.postValue(null)
            } catch (e: Exception) {
                showProgress.postValue(false)
                if (e is HttpException) {
                    showStatus.postValue(e.convertErrorBody())
                }
            }
        }
    }

    /**
     * The change_password flag is set to true on every call. Turning biometrics off also resets
     * already_saved_credentials and empties fingerprint_token.
     */
    fun updateBiometricToggle(toggleValue: Boolean) {
        sharedPreferences.edit()
            .putBoolean("use_biometric_authentication", toggleValue)
            .apply()

        sharedPreferences.edit()
            .putBoolean("change_password", true)
            .apply()

        if (!toggleValue) {
            sharedPreferences.edit()
                .putBoolean("already_saved_credentials", false)
                .apply()
            sharedPreferences.edit()
                .putString("fingerprint_token", "")
                .apply()
        }
    }
}
