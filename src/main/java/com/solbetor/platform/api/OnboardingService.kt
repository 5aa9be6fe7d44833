package com.solbetor.platform.api

/** The onboarding and e-mail verification calls; their screens add the calls they make. */
interface OnboardingService
