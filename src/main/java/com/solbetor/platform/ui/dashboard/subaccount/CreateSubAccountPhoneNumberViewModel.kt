/*
 * Holds the sub-account phone number step's session access and two LiveData flags for progress and
 * error, all initially unset.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class CreateSubAccountPhoneNumberViewModel @Inject constructor(val sessionManager: SessionManager): ViewModel() {

    private val coroutine = CoroutineScope(Dispatchers.IO)

    /**
     * Has no value until something posts one, so observers receive nothing at first.
     */
    val showProgress = MutableLiveData<Boolean>()

    val showError = MutableLiveData<Boolean>()

}
