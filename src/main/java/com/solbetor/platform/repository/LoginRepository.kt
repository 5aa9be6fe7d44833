/*
 * Passes login, feature, OTP and quick-balance calls straight through to the injected services.
 * The SessionManager is the only state it touches: getUser stores the user there, verifyOtp reads
 * the device id from it, and logout clears it.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.FeaturesService
import com.solbetor.platform.api.LoginService
import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.User
import com.solbetor.platform.models.network.request.EnrollQuickBalanceRequest
import com.solbetor.platform.models.network.request.LoginRequest
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.scopes.ActivityRetainedScoped
import com.solbetor.platform.remote.RequestOtp
import javax.inject.Inject

@ActivityRetainedScoped
class LoginRepository @Inject constructor(
    private val service: LoginService,
    private val userService: UserService,
    private val featuresService: FeaturesService,
    private val sessionManager: SessionManager,
) {
    suspend fun getFeatures() = featuresService.getFeatures()

    suspend fun postLogin(loginRequest: LoginRequest) = service.postLogin(loginRequest)

    /**
     * Biometric login and fingerprint enrolment take the same request type but are sent to
     * different services.
     */
    suspend fun postLoginBiometric(request: EnrollFingerprintRequest) = service.postLoginBiometric(request)

    suspend fun enrollFingerprint(request: EnrollFingerprintRequest) = userService.enrollFingerprint(request)

    suspend fun getQuickBalance(token: String) = service.getQuickBalance(token)

    suspend fun enrollQuickbalance(request: EnrollQuickBalanceRequest) = service.enrollQuickbalance(request)

    suspend fun getRQData(resource: String) = service.getRQData(resource)

    /** Fetches the signed-in user and keeps it in the session. */
    suspend fun getUser(): User = userService.getUser().also { sessionManager.user = it }

    /**
     * A null captcha token is put into the map as is.
     */
    suspend fun forgotUsername(email: String, cardLastFour: String, hCaptchaToken: String?) =
        service.forgotUsername(mapOf("email" to email, "cardLastFour" to cardLastFour, "hCaptchaResponseToken" to hCaptchaToken))

    suspend fun forgotPassword(username: String, email: String, hCaptchaToken: String?) =
        service.forgotPassword(mapOf("username" to username, "email" to email, "hCaptchaResponseToken" to hCaptchaToken))

    suspend fun requestOtp(request: RequestOtp) = service.requestOtp(request)

    /**
     * The device id is read from the session each time this is called.
     */
    suspend fun verifyOtp(code: String) = service.verifyOtp(mapOf("code" to code, "deviceId" to sessionManager.deviceId))

    /**
     * The session is cleared in finally, so it is wiped even if the server logout throws; the
     * exception still reaches the caller.
     */
    suspend fun logout() {
        try {
            service.logout()
        } finally {
            sessionManager.clear()
        }
    }
}
