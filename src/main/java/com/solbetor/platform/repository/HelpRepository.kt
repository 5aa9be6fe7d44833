package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class HelpRepository @Inject constructor(private val service: MoneyService)
