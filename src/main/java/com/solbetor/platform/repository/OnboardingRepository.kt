package com.solbetor.platform.repository

import com.solbetor.platform.api.OnboardingService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class OnboardingRepository @Inject constructor(private val onboardingService: OnboardingService)
