/*
 * Declares the profile endpoints: address lookup and update, password, phone, ATM PIN, e-mail
 * addresses, notification preferences and privacy settings. Each is a Retrofit suspend call in
 * which ids go into the path and search terms into the query.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.User
import com.solbetor.platform.remote.ChangePinRequest
import com.solbetor.platform.remote.ChangeProfilePasswordRequest
import com.solbetor.platform.remote.ResetPhoneRequest
import com.solbetor.platform.models.network.response.GetNotificationPreferencesResponse
import com.solbetor.platform.models.network.response.PrivacySettings
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {
    /**
     * Both terms go in the query string, as in
     * api/profile/address/suggestions?query=Main&zipCode=10001. The answer lists candidate
     * addresses of the same User.Address type that updateAddress sends.
     */
    @GET("api/profile/address/suggestions")
    suspend fun getAddressSuggestions(@Query("query") query: String, @Query("zipCode") zipCode: String): List<User.Address>

    @PUT("api/profile/password")
    suspend fun changeProfilePassword(@Body changeProfilePasswordRequest: ChangeProfilePasswordRequest)

    @PUT("api/profile/phone")
    suspend fun resetPhone(@Body resetPhoneRequest: ResetPhoneRequest)

    @POST("api/profile/phone/code")
    suspend fun sendPhoneCode(@Body request: Map<String, String>)

    /**
     * Changing and resetting the PIN send the same ChangePinRequest and differ only in verb and
     * path.
     */
    @PUT("api/profile/atmpin")
    suspend fun changeAtmPin(@Body changePinRequest: ChangePinRequest)

    @POST("api/profile/atmpin/reset")
    suspend fun resetAtmPin(@Body changePinRequest: ChangePinRequest)

    @PUT("api/profile/address")
    suspend fun updateAddress(@Body address: User.Address)

    @GET("api/profile/emails")
    suspend fun getEmails(): List<User.Email>

    /**
     * Adding, updating, deleting and verifying an e-mail each answer the whole list of addresses,
     * so the caller can replace what it shows at once.
     */
    @POST("api/profile/emails")
    suspend fun addEmail(@Body request: Map<String, String>): List<User.Email>

    @PUT("api/profile/emails/{id}")
    suspend fun updateEmail(@Path("id") id: String, @Body request: Map<String, String>): List<User.Email>

    @DELETE("api/profile/emails/{id}")
    suspend fun deleteEmail(@Path("id") id: String): List<User.Email>

    /**
     * Sending a code answers a plain string map rather than the address list.
     */
    @POST("api/profile/emails/verification")
    suspend fun sendEmailCode(@Body request: Map<String, String>): Map<String, String>

    @POST("api/profile/emails/verify")
    suspend fun verifyEmail(@Body request: Map<String, String>): List<User.Email>

    @GET("api/profile/notifications")
    suspend fun getNotificationPreferences(): GetNotificationPreferencesResponse

    /**
     * The PUT sends the same GetNotificationPreferencesResponse type that the GET reads, so a
     * caller can edit the fetched object and send it back whole.
     */
    @PUT("api/profile/notifications")
    suspend fun updateNotificationPreferences(@Body preferences: GetNotificationPreferencesResponse)

    @GET("api/profile/privacy")
    suspend fun getPrivacySettings(): PrivacySettings

    /**
     * Like the notification preferences, the privacy PUT sends back the PrivacySettings type that
     * the GET reads.
     */
    @PUT("api/profile/privacy")
    suspend fun updatePrivacySettings(@Body settings: PrivacySettings)
}
