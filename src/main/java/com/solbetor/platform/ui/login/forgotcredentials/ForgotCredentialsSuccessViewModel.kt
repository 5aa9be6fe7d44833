package com.solbetor.platform.ui.login.forgotcredentials

import androidx.lifecycle.ViewModel
import com.solbetor.platform.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Picks the success screen's words for the action that led to it. */
@HiltViewModel
class ForgotCredentialsSuccessViewModel @Inject constructor() : ViewModel() {
    fun messageRes(actionName: String): Int =
        if (actionName == "forgotusername") R.string.forgot_username_success else R.string.forgot_password_success
}
