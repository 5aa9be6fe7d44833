package com.solbetor.platform.api

import com.solbetor.platform.models.User
import com.solbetor.platform.remote.ChangePinRequest
import com.solbetor.platform.remote.ChangeProfilePasswordRequest
import com.solbetor.platform.remote.ResetPhoneRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileService {
    @GET("api/profile/address/suggestions")
    suspend fun getAddressSuggestions(@Query("query") query: String, @Query("zipCode") zipCode: String): List<User.Address>

    @PUT("api/profile/password")
    suspend fun changeProfilePassword(@Body changeProfilePasswordRequest: ChangeProfilePasswordRequest)

    @PUT("api/profile/phone")
    suspend fun resetPhone(@Body resetPhoneRequest: ResetPhoneRequest)

    @POST("api/profile/phone/code")
    suspend fun sendPhoneCode(@Body request: Map<String, String>)

    @PUT("api/profile/atmpin")
    suspend fun changeAtmPin(@Body changePinRequest: ChangePinRequest)

    @POST("api/profile/atmpin/reset")
    suspend fun resetAtmPin(@Body changePinRequest: ChangePinRequest)
}
