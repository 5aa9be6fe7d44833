/*
 * Changes the ATM PIN through ProfileServiceRepository using AtmPinViewModel.savePin. savePin
 * refuses malformed or mismatched PINs before the send block runs, and sets pinSaved only after it
 * returns. Both PIN entries go into the request.
 */
package com.solbetor.platform.ui.atmpin

import com.solbetor.platform.remote.ChangePinRequest
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeAtmPinViewModel @Inject constructor(
    private val profileServiceRepository: ProfileServiceRepository,
    private val sessionManager: SessionManager
) : AtmPinViewModel() {
    fun changeAtmPin(newPin: String, confirmNewPin: String) = savePin(newPin, confirmNewPin) {
        profileServiceRepository.changeAtmPin(ChangePinRequest(newPin, confirmNewPin))
    }
}
