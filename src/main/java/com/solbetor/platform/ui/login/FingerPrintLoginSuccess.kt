/*
 * Finishes a biometric login: it hides progress, stores the session token, marks the login as
 * biometric and loads the user.
 */
package com.solbetor.platform.ui.login

import com.solbetor.platform.models.network.response.LoginResponse

internal fun LoginViewModel.fingerPrintLoginSuccess(loginResponse: LoginResponse) {
    showProgress.postValue(false)
    setSessionAccessToken(loginResponse)
    setWasBiometricLogin(true)
    getUser()
}
