package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyInService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class RemoteCheckCashingRepository @Inject constructor(private val service: MoneyInService)
