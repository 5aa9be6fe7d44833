/*
 * Declares the card endpoints as Retrofit suspend calls. Most name the account in the path, while
 * activation, shipping methods and the virtual card are requested without one.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.ActivateCardRequest
import com.solbetor.platform.remote.AutoAcceptCard
import com.solbetor.platform.remote.FreezeCard
import com.solbetor.platform.remote.ReplaceCardRequest
import com.solbetor.platform.remote.ShippingMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardService {
    @POST("api/cards/activate")
    suspend fun activateCard(@Body activateCardRequest: ActivateCardRequest)

    @GET("api/accounts/{accountId}/card/autoaccept")
    suspend fun getAutoAcceptCard(@Path("accountId") accountId: String): AutoAcceptCard

    /**
     * The GET and PUT share one path, and the PUT both sends and answers an AutoAcceptCard, so a
     * caller can read the setting, change it and show the result.
     */
    @PUT("api/accounts/{accountId}/card/autoaccept")
    suspend fun autoAcceptCard(@Path("accountId") accountId: String, @Body card: AutoAcceptCard): AutoAcceptCard

    /**
     * Freezing and unfreezing both go through this one PUT with a FreezeCard body, and the answer
     * is the whole Account.
     */
    @PUT("api/accounts/{accountId}/card/freeze")
    suspend fun freezeUnfreezeCard(@Path("accountId") accountId: String, @Body freezeCard: FreezeCard): Account

    @GET("api/cards/shipping")
    suspend fun getShippingMethods(): List<ShippingMethod>

    @GET("api/cards/virtual")
    suspend fun getVirtualCard(): Account

    @POST("api/accounts/{accountId}/card/replace")
    suspend fun postReplaceCard(@Path("accountId") accountId: String, @Body replaceCardRequest: ReplaceCardRequest)
}
