package com.solbetor.platform.api

import com.solbetor.platform.models.User
import com.solbetor.platform.remote.CreatePinRequest
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.remote.EnrollFingerprintResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserService {
    @GET("api/user")
    suspend fun getUser(): User

    @POST("api/user/fingerprint")
    suspend fun enrollFingerprint(@Body request: EnrollFingerprintRequest): EnrollFingerprintResponse

    @POST("api/user/atmpin")
    suspend fun createAtmPin(@Body createPinRequest: CreatePinRequest)

    /** The web page for that event (screen, title, address, content) and, with a session, its sign-on token. */
    @GET("api/webview/{event}")
    suspend fun getWebPage(@Path("event") event: String): Map<String, String>
}
