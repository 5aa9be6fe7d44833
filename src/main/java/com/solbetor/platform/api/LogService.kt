/*
 * Posts a batch of SplunkLog entries in one request body.
 */
package com.solbetor.platform.api

import com.solbetor.platform.util.SplunkLog
import retrofit2.http.Body
import retrofit2.http.POST

interface LogService {
    @POST("api/log")
    suspend fun log(@Body entries: List<SplunkLog>)
}
