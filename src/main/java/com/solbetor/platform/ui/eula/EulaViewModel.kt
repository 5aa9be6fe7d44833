/*
 * Records that the user accepted the EULA and signals the screen through two single-shot events.
 * setEulaAgree writes "eula_accepted" = true to shared preferences and then sets showLoginView.
 * getWebViewHostUrl reads the web view host from whichever environment is current.
 */
package com.solbetor.platform.ui.eula

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.EnvironmentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class EulaViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val environmentManager: EnvironmentManager
) : ViewModel() {
    val showLoginView = SingleLiveEvent<Boolean>()
    val showCancelDialog = SingleLiveEvent<Boolean>()

    fun setEulaAgree() {
        // edit {} with no commit argument uses apply, so the write is queued and may not be on
        // disk when showLoginView fires.
        sharedPreferences.edit {
            putBoolean("eula_accepted", true)
        }
        showLoginView.value = true
    }

    fun showCancelDialog() {
        showCancelDialog.value = true
    }

    fun getWebViewHostUrl(): String {
       return environmentManager.currentEnvironment.webviewUrl
    }
}
