/*
 * Sends log entries to the log service.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.LogService
import com.solbetor.platform.util.SplunkLog
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class LogRepository @Inject constructor(private val logService: LogService) {
    /**
     * The service takes a list, so each single entry is wrapped in a one-item list.
     */
    suspend fun log(entry: SplunkLog) = logService.log(listOf(entry))
}
