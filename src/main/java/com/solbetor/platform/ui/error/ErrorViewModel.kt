/*
 * Passes an error type, and for the message an incident text, straight to ErrorRepository to get
 * the screen's strings. It clears the SessionManager state when the screen closes.
 */
package com.solbetor.platform.ui.error

import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.repository.ErrorRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ErrorViewModel @Inject constructor(
    private val repository: ErrorRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    fun title(errorType: ERROR_TYPE) = repository.getTitle(errorType)

    /**
     * incident arrives empty when the fragment's arguments lack it.
     */
    fun message(errorType: ERROR_TYPE, incident: String) = repository.getMessage(errorType, incident)

    /** Leaving the error screen ends the session: the next start logs in again. */
    fun endSession() = sessionManager.clear()
}
