/*
 * Declares the endpoints for bringing money into an account: cash barcodes and cash locations,
 * money requests, transfers from another account or from the reserve, and check deposit details
 * and enrollment.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.models.network.request.BarcodeRequest
import com.solbetor.platform.models.network.request.MoveMoneyRequest
import com.solbetor.platform.models.network.request.TransferMoneyRequest
import com.solbetor.platform.models.network.response.AddCashLocations
import com.solbetor.platform.models.network.response.BarcodeResponse
import com.solbetor.platform.models.network.response.CheckDepositInfo
import com.solbetor.platform.models.network.response.EnrollInCheckCaptureResponse
import com.solbetor.platform.remote.Trackable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MoneyInService {
    @POST("api/moneyin/barcode")
    suspend fun getBarcode(@Body barcodeRequest: BarcodeRequest): BarcodeResponse

    @GET("api/moneyin/cash/locations")
    suspend fun getCashLocations(): AddCashLocations

    @GET("api/moneyin/cash/merchants")
    suspend fun getCashWithBarcodeMerchants(): Merchants

    /**
     * Money requests and both transfers answer a Trackable, the same result type that the sends
     * and transfers in MoneyOutService return.
     */
    @POST("api/moneyin/request")
    suspend fun requestMoney(@Body moveMoneyRequest: MoveMoneyRequest): Trackable

    @POST("api/moneyin/transfer/account")
    suspend fun transferMoneyFromAccount(@Body transferMoneyRequest: TransferMoneyRequest): Trackable

    @POST("api/moneyin/transfer/reserve")
    suspend fun transferMoneyFromReserve(@Body transferMoneyRequest: TransferMoneyRequest): Trackable

    @GET("api/checkdeposit/info")
    suspend fun getCheckDepositInfo(): CheckDepositInfo

    /**
     * Enrollment is a POST with no body, so the request's path and headers are its only input.
     */
    @POST("api/checkdeposit/enroll")
    suspend fun enrollInCheckCapture(): EnrollInCheckCaptureResponse
}
