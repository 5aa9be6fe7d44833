/*
 * Declares the account endpoints as Retrofit suspend functions. Each call sends one HTTP request
 * to a path relative to the base URL and returns the decoded body, or throws when the call fails.
 * A path parameter such as accountId is put into the URL, so one interface serves every account
 * the user holds. Functions with no declared result return Unit and drop the body.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.Fee
import com.solbetor.platform.models.network.request.AddAccountRequest
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.models.network.request.CloseAccountRequest
import com.solbetor.platform.models.network.request.EditGoalRequest
import com.solbetor.platform.models.network.request.ResetFamilyAccountPasswordRequest
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.FamilyAccount
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.models.network.response.SubAccountResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountsService {
    @POST("api/accounts/family")
    suspend fun addAccount(@Body addAccountRequest: AddAccountRequest): SubAccountResponse

    @POST("api/accounts/goals")
    suspend fun addGoal(@Body addGoalRequest: AddGoalRequest): Account

    /**
     * Closing the main account is a POST that carries its details in the body, while
     * closeSubAccount below names the account only in a DELETE path.
     */
    @POST("api/accounts/close")
    suspend fun closeAccount(@Body closeAccountRequest: CloseAccountRequest)

    @DELETE("api/accounts/{accountId}")
    suspend fun closeSubAccount(@Path("accountId") accountId: String)

    @GET("api/accounts")
    suspend fun getAccounts(): List<Account>

    /**
     * Looks up one transaction by its id alone, with no account id, and answers a single
     * Transaction entry of the search response type.
     */
    @GET("api/transactions/{transactionId}/check")
    suspend fun getCheckTransactionDetail(@Path("transactionId") transactionId: String): SearchTransactionsResponse.Transaction

    @GET("api/accounts/close/reasons")
    suspend fun getCloseAccountReasonCodes(): List<String>

    @GET("api/accounts/{accountId}/family")
    suspend fun getFamilyAccountSettings(@Path("accountId") accountId: String): FamilyAccount

    @GET("api/accounts/fees")
    suspend fun getFees(): List<Fee>

    @GET("api/accounts/{accountId}/transactions/pending")
    suspend fun getPendingTransactions(@Path("accountId") accountId: String): SearchTransactionsResponse

    /**
     * Lock and unlock are POSTs with no body, so the URL path alone picks the action.
     */
    @POST("api/accounts/{accountId}/lock")
    suspend fun lockFamilyAccount(@Path("accountId") accountId: String)

    @POST("api/accounts/{accountId}/unlock")
    suspend fun unLockFamilyAccount(@Path("accountId") accountId: String)

    /**
     * The search filters go in the POST body and the account goes in the path. The answer has the
     * same type as getPendingTransactions.
     */
    @POST("api/accounts/{accountId}/transactions/search")
    suspend fun postSearchTransactions(
        @Path("accountId") accountId: String,
        @Body searchTransactionsRequest: SearchTransactionsRequest
    ): SearchTransactionsResponse

    @POST("api/accounts/{accountId}/family/password")
    suspend fun postUpdateFamilyAccountPassword(
        @Path("accountId") accountId: String,
        @Body resetFamilyAccountPasswordRequest: ResetFamilyAccountPasswordRequest
    )

    /**
     * The PUT sends a whole FamilyAccount and answers one, the same type getFamilyAccountSettings
     * reads.
     */
    @PUT("api/accounts/{accountId}/family")
    suspend fun updateFamilyAccountSettings(
        @Path("accountId") accountId: String,
        @Body familyAccount: FamilyAccount
    ): FamilyAccount

    /**
     * Edits an account with an EditGoalRequest body and answers an Account, the same type addGoal
     * returns.
     */
    @PUT("api/accounts/{accountId}")
    suspend fun putUpdateAccount(@Path("accountId") accountId: String, @Body editGoalRequest: EditGoalRequest): Account
}
