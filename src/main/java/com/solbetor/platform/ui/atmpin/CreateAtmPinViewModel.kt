/*
 * Saves an ATM PIN through AtmPinViewModel's shared savePin: the block it passes sends both typed
 * PINs to the dashboard repository and then marks the cached session user with atmPinSet.
 */
package com.solbetor.platform.ui.atmpin

import com.solbetor.platform.remote.CreatePinRequest
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateAtmPinViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager
) : AtmPinViewModel() {
    fun createAtmPin(newPin: String, confirmNewPin: String) = savePin(newPin, confirmNewPin) {
        repository.createAtmPin(CreatePinRequest(newPin, confirmNewPin))
        // Runs only after createAtmPin returns without throwing; with no user in the session, user
        // stays null.
        sessionManager.user = sessionManager.user?.copy(atmPinSet = true)
    }
}
