package com.solbetor.platform.api

import com.solbetor.platform.models.network.request.RedeemCashBackRequest
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MoneyService {
    @POST("api/rewards/history")
    suspend fun postRewardsRedemptionHistory(@Body searchTransactionsRequest: SearchTransactionsRequest): SearchTransactionsResponse

    /** Answers the account the rewards went into, with its new balance. */
    @POST("api/rewards/redeem")
    suspend fun postRedeemRewards(@Body redeemCashBackRequest: RedeemCashBackRequest): Account
}
