package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class MoneyServiceRepository @Inject constructor(private val moneyService: MoneyService)
