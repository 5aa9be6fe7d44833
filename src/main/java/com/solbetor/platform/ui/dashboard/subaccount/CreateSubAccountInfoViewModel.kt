/*
 * Holds progress and error flags for the sub-account info screen, with the session manager
 * injected by Hilt.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
@HiltViewModel
class CreateSubAccountInfoViewModel @Inject constructor(
    val sessionManager: SessionManager
) : ViewModel() {
    private val coroutine = CoroutineScope(Dispatchers.IO)
    /**
     * This starts with no value, so observers receive nothing until something sets it.
     */
    val showProgress = MutableLiveData<Boolean>()

    val showError = MutableLiveData<Boolean>()

}
