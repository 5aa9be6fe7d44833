/*
 * Declares the sign-in endpoints as Retrofit suspend calls. Password, biometric and one-time-code
 * logins each answer a LoginResponse. Logout, quick balance, captcha data and forgotten-credential
 * requests sit beside them.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.network.request.EnrollQuickBalanceRequest
import com.solbetor.platform.models.network.request.LoginRequest
import com.solbetor.platform.models.network.response.EnrollQuickBalanceResponse
import com.solbetor.platform.models.network.response.GetQuickBalanceResponse
import com.solbetor.platform.models.network.response.GetRQDataResponse
import com.solbetor.platform.models.network.response.LoginResponse
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.remote.EnrollFingerprintResponse
import com.solbetor.platform.models.network.response.ForgotUsernameResponse
import com.solbetor.platform.remote.RequestOtp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginService {
    @POST("api/login")
    suspend fun postLogin(@Body request: LoginRequest): LoginResponse

    @POST("api/login/biometric")
    suspend fun postLoginBiometric(@Body request: EnrollFingerprintRequest): LoginResponse

    @POST("api/logout")
    suspend fun logout()

    /**
     * The quick-balance token goes in the X-Quick-Balance-Token header, so this GET has no body
     * and no path parameter.
     */
    @GET("api/quickbalance")
    suspend fun getQuickBalance(@Header("X-Quick-Balance-Token") token: String): GetQuickBalanceResponse

    @POST("api/quickbalance/enroll")
    suspend fun enrollQuickbalance(@Body request: EnrollQuickBalanceRequest): EnrollQuickBalanceResponse

    /**
     * Retrofit URL-encodes the resource name into the path, so a name that holds a slash or a
     * space still stays one path segment.
     */
    @GET("api/captcha/rqdata/{resource}")
    suspend fun getRQData(@Path("resource") resource: String): GetRQDataResponse

    /**
     * Both forgot-credential calls take a free-form map body. They differ in their answers: this
     * one answers a ForgotUsernameResponse and the password call answers a plain string map.
     */
    @POST("api/forgot/username")
    suspend fun forgotUsername(@Body request: Map<String, String?>): ForgotUsernameResponse

    @POST("api/forgot/password")
    suspend fun forgotPassword(@Body request: Map<String, String?>): Map<String, String>

    @POST("api/otp/request")
    suspend fun requestOtp(@Body request: RequestOtp): Map<String, String>

    /**
     * Verifying a one-time code answers a LoginResponse, like postLogin.
     */
    @POST("api/otp/verify")
    suspend fun verifyOtp(@Body request: Map<String, String>): LoginResponse
}
