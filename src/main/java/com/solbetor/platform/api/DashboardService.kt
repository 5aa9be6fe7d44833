/*
 * Declares the alert endpoints: getAlerts fetches the list, and dismissAlert deletes one alert by
 * the id placed in its path.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.network.response.Alert
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface DashboardService {
    @GET("api/alerts")
    suspend fun getAlerts(): List<Alert>

    @DELETE("api/alerts/{alertId}")
    suspend fun dismissAlert(@Path("alertId") alertId: String)
}
