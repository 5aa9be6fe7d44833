package com.solbetor.platform.ui.login

import com.solbetor.platform.models.network.response.FeaturesResponse

/**
 * This method is used to handle success response of getFeatureService api call
 *
 * @param response: it represents the success response of getFeatureService api call
 * @param userName: it represents user name
 * @param password: it represents password
 * @param doRememberUsername: it represents doRememberUsername
 * @param hCaptchaToken: it represents hCaptchaToken
 */
@Suppress("LongParameterList")
internal fun LoginViewModel.getFeaturesSuccess(
    response: FeaturesResponse,
    userName: String,
    password: String,
    doRememberUsername: Boolean,
    hCaptchaToken: String
) {
    showProgress.postValue(false)
    // host!! throws if the features response has no host, and then the maintenance check never
    // runs.
    environmentManager.setEnvironmentWebHost(response.host!!)
    shouldShowMaintenance(response, userName, password, doRememberUsername, hCaptchaToken)
}
