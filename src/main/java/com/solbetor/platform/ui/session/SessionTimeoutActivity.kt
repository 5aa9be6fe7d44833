/*
 * Ends the session as soon as the timeout screen is created and records the screen view. It offers
 * a single button that restarts the app at MainActivity.
 */
package com.solbetor.platform.ui.session

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.AdobeEventConstants

/** Shown when the ten-minute session timer runs out: the session ends and the user logs in again. */
@AndroidEntryPoint
class SessionTimeoutActivity : Hilt_SessionTimeoutActivity() {
    private val viewModel: SessionTimeoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.session_timeout_activity)
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.SESSION_TIMEOUT)
        viewModel.endSession()
        requireViewById<Button>(R.id.session_timeout_login_button).setOnClickListener {
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to
            // screens from the ended session, and MainActivity becomes the root of a fresh task.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
