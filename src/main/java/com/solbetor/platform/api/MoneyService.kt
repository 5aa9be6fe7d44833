/*
 * Declares the endpoints for reward history and redemption, the contact list and help pages, as
 * Retrofit suspend calls.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.request.RedeemCashBackRequest
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPage
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MoneyService {
    /**
     * Reward history reuses the transaction search request and response types, so the same filters
     * and result list apply.
     */
    @POST("api/rewards/history")
    suspend fun postRewardsRedemptionHistory(@Body searchTransactionsRequest: SearchTransactionsRequest): SearchTransactionsResponse

    /** Answers the account the rewards went into, with its new balance. */
    @POST("api/rewards/redeem")
    suspend fun postRedeemRewards(@Body redeemCashBackRequest: RedeemCashBackRequest): Account

    @GET("api/contacts")
    suspend fun getContacts(): List<Contact>

    /**
     * Adding and editing both send a whole Contact and answer a Contact. Editing names the contact
     * by id in the path.
     */
    @POST("api/contacts")
    suspend fun addContact(@Body contact: Contact): Contact

    @PUT("api/contacts/{id}")
    suspend fun editContact(@Path("id") id: String, @Body contact: Contact): Contact

    /**
     * Deleting a contact returns the raw Response instead of a body. The caller reads the status
     * code itself, and a non-2xx answer does not throw.
     */
    @DELETE("api/contacts/{id}")
    suspend fun deleteContact(@Path("id") id: String): Response<Unit>

    /** The help page of that id (its wire name), with its sections. */
    @GET("api/help/{pageId}")
    suspend fun getHelpPage(@Path("pageId") pageId: String): HelpPage
}
