/*
 * Sends and checks email verification through OnboardingService. verifyEmail wraps the code in a
 * one-entry map under the key "code" before passing it on.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.OnboardingService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class VerifyEmailRepository @Inject constructor(private val service: OnboardingService) {
    suspend fun sendVerificationEmail() = service.sendVerificationEmail()

    suspend fun verifyEmail(code: String) = service.verifyEmail(mapOf("code" to code))
}
