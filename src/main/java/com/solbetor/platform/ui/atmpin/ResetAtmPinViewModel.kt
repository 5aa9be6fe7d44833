/*
 * Sends the new PIN and its confirmation to the profile service through AtmPinViewModel's savePin;
 * unlike CreateAtmPinViewModel, it leaves the session user and its atmPinSet flag untouched.
 */
package com.solbetor.platform.ui.atmpin

import com.solbetor.platform.remote.ChangePinRequest
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetAtmPinViewModel @Inject constructor(
    private val profileServiceRepository: ProfileServiceRepository,
    private val sessionManager: SessionManager
) : AtmPinViewModel() {
    fun resetAtmPin(newPin: String, confirmNewPin: String) = savePin(newPin, confirmNewPin) {
        profileServiceRepository.resetAtmPin(ChangePinRequest(newPin, confirmNewPin))
    }
}
