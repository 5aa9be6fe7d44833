/*
 * Holds the state of the first check-deposit step: the loaded info, the enrolment answer, and a
 * log entry when the camera is refused. Repository calls run through the inherited call helper and
 * publish into LiveData that the permissions fragment observes.
 */
package com.solbetor.platform.ui.ingo

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.response.CheckDepositInfo
import com.solbetor.platform.models.network.response.EnrollInCheckCaptureResponse
import com.solbetor.platform.repository.LogRepository
import com.solbetor.platform.repository.RemoteCheckCashingRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.SplunkLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Check deposit's first step: whether the user may deposit checks, the camera permission, and the enrolment. */
@HiltViewModel
class IngoPermissionsViewModel @Inject constructor(
    private val repository: RemoteCheckCashingRepository,
    private val sessionManager: SessionManager,
    private val logRepository: LogRepository,
    private val preferences: SharedPreferences
) : CardViewModel() {
    val checkDepositInfo = MutableLiveData<CheckDepositInfo>()
    /**
     * Nullable so the fragment can clear it after navigating, leaving a retained null that
     * observers ignore.
     */
    val enrollResponse = MutableLiveData<EnrollInCheckCaptureResponse?>()

    fun loadCheckDepositInfo() = call { checkDepositInfo.value = repository.getCheckDepositInfo() }

    fun enroll() = call {
        val response = repository.enrollInCheckCapture()
        // Written only after enrollInCheckCapture returns; apply updates memory at once and saves
        // to disk in the background.
        preferences.edit().putBoolean(CAMERA_ASKED, true).apply()
        enrollResponse.value = response
    }

    /** A refused camera is logged: check deposit can't go on without it. */
    fun logPermissionDenied() {
        viewModelScope.launch {
            // Failures of the log call are swallowed and never reach the screen; the job stops if
            // the view model is cleared.
            runCatching {
                // When no user is held, the template writes the word null in place of the name.
                logRepository.log(SplunkLog("WARN", "CHECK_DEPOSIT", "CAMERA_DENIED",
                    "${sessionManager.user?.userName} refused the camera for check deposit"))
            }
        }
    }

    companion object {
        const val CAMERA_ASKED = "ingo_camera_asked"
    }
}
