/*
 * Declares the single GET that fetches the mobile feature settings as a FeaturesResponse.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.network.response.FeaturesResponse
import retrofit2.http.GET

interface FeaturesService {
    @GET("api/features/mobile")
    suspend fun getFeatures(): FeaturesResponse
}
