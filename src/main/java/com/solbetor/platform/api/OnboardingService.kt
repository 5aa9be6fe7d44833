package com.solbetor.platform.api

import com.solbetor.platform.models.network.request.MetaBankAnswersRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The onboarding and e-mail verification calls; their screens add the calls they make. */
interface OnboardingService {
    /** The answers the KYC questions offer, by question: "occupations" and "expectedMonthlyDeposits". */
    @GET("api/onboarding/metabank")
    suspend fun getMetaBankQuestions(): Map<String, List<String>>

    @POST("api/onboarding/metabank")
    suspend fun postMetaBankAnswers(@Body request: MetaBankAnswersRequest): Map<String, Boolean>

    /** Sends the signed-in user's e-mail address a verification code. */
    @POST("api/email/verification")
    suspend fun sendVerificationEmail(): Map<String, String>

    @POST("api/email/verify")
    suspend fun verifyEmail(@Body request: Map<String, String>): Map<String, Boolean>
}
