/*
 * Retrofit GET of api/ip, with the JSON object read as string pairs.
 */
package com.solbetor.platform.ui.splash

import retrofit2.http.GET

interface IpApiService {
    @GET("api/ip")
    suspend fun getPublicIp(): Map<String, String>
}
