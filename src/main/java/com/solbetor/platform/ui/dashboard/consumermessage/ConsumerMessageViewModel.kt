package com.solbetor.platform.ui.dashboard.consumermessage

import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The message the program has for this user (the signed-in user carries it); none hides the section. */
@HiltViewModel
class ConsumerMessageViewModel @Inject constructor(val sessionManager: SessionManager) : ViewModel() {
    val message: String?
        get() = sessionManager.user?.consumerMessage?.takeIf { it.isNotBlank() }
}
