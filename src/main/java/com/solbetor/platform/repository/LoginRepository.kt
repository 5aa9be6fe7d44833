package com.solbetor.platform.repository

import com.solbetor.platform.api.FeaturesService
import com.solbetor.platform.api.LoginService
import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.User
import com.solbetor.platform.models.network.request.LoginRequest
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.scopes.ActivityRetainedScoped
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

    suspend fun postLoginBiometric(request: EnrollFingerprintRequest) = service.postLoginBiometric(request)

    suspend fun enrollFingerprint(request: EnrollFingerprintRequest) = userService.enrollFingerprint(request)

    suspend fun getQuickBalance(token: String) = service.getQuickBalance(token)

    suspend fun getRQData(resource: String) = service.getRQData(resource)

    /** Fetches the signed-in user and keeps it in the session. */
    suspend fun getUser(): User = userService.getUser().also { sessionManager.user = it }

    suspend fun logout() {
        service.logout()
        sessionManager.clear()
    }
}
