/*
 * Loads the bank's onboarding questions and posts the user's answers through OnboardingService.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.OnboardingService
import com.solbetor.platform.models.network.request.MetaBankAnswersRequest
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class OnboardingRepository @Inject constructor(private val onboardingService: OnboardingService) {
    suspend fun getMetaBankQuestions() = onboardingService.getMetaBankQuestions()

    suspend fun postMetaBankAnswers(request: MetaBankAnswersRequest) = onboardingService.postMetaBankAnswers(request)
}
