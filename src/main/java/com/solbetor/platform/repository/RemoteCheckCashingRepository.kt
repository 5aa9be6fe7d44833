/*
 * Passes the check-deposit info and check-capture enrollment calls to MoneyInService, running each
 * one on the IO dispatcher rather than on the calling coroutine's dispatcher.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyInService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ActivityRetainedScoped
class RemoteCheckCashingRepository @Inject constructor(private val service: MoneyInService) {

    suspend fun getCheckDepositInfo() = withContext(Dispatchers.IO) { service.getCheckDepositInfo() }

    suspend fun enrollInCheckCapture() = withContext(Dispatchers.IO) { service.enrollInCheckCapture() }
}
