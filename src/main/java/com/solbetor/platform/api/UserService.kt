package com.solbetor.platform.api

import com.solbetor.platform.models.User
import com.solbetor.platform.remote.CreatePinRequest
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.remote.EnrollFingerprintResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {
    @GET("api/user")
    suspend fun getUser(): User

    @POST("api/user/fingerprint")
    suspend fun enrollFingerprint(@Body request: EnrollFingerprintRequest): EnrollFingerprintResponse

    @POST("api/user/atmpin")
    suspend fun createAtmPin(@Body createPinRequest: CreatePinRequest)
}
