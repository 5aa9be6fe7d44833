/*
 * Declares the endpoints for money that leaves an account: payees and bill pay with reminders,
 * sending and transfers, overdraft enrollment, and two cash-pickup flows with their own
 * eligibility, fees and cancellation. Each is a Retrofit suspend call whose path is relative to
 * the base URL. Ids go into the path and amounts into the query. Several flows follow one pattern:
 * a GET lists items, a POST creates one, a PUT edits one and a DELETE removes one by id.
 */
package com.solbetor.platform.api

import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.network.request.AddBusinessPayeeRequest
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.models.network.request.CashPickupRequest
import com.solbetor.platform.models.network.request.EditBillRequest
import com.solbetor.platform.models.network.request.EditPayeeRequest
import com.solbetor.platform.models.network.request.EnrollOverDraftProtectionRequest
import com.solbetor.platform.models.network.request.MoveMoneyRequest
import com.solbetor.platform.models.network.request.NewPayeeRequest
import com.solbetor.platform.models.network.request.PayBillRequest
import com.solbetor.platform.models.network.request.SearchExistingPayeeRequest
import com.solbetor.platform.models.network.request.TransferMoneyRequest
import com.solbetor.platform.models.network.request.VerifyIdRequest
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.models.network.response.CashPickupSuccessResponse
import com.solbetor.platform.models.network.response.CashTransferEligibilityResponse
import com.solbetor.platform.models.network.response.EnrollOverDraftProtectionResponse
import com.solbetor.platform.models.network.response.ExistingPayeeResponse
import com.solbetor.platform.models.network.response.IdType
import com.solbetor.platform.models.network.response.PayBillResponse
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.remote.Trackable
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface holds more functions than the TooManyFunctions static-analysis rule allows, so
 * that rule is turned off for this interface alone.
 */
@Suppress("TooManyFunctions")
interface MoneyOutService {
    /**
     * Adds a business payee and answers it as a Payees entry, the same type newPayee returns.
     */
    @POST("api/payees/business")
    suspend fun addExistingBusiness(@Body request: AddBusinessPayeeRequest): Payees

    /**
     * Accepts a money request by its transaction id. deleteMoneyRequest below removes one under
     * the same requests path.
     */
    @POST("api/moneyout/requests/{transactionId}/accept")
    suspend fun acceptMoney(@Path("transactionId") transactionId: String): Trackable

    @POST("api/payees/search")
    suspend fun searchExistingPayees(@Body request: SearchExistingPayeeRequest): List<ExistingPayeeResponse>

    @POST("api/payees")
    suspend fun newPayee(@Body request: NewPayeeRequest): Payees

    @DELETE("api/payees/{payeeId}")
    suspend fun deletePayee(@Path("payeeId") payeeId: String)

    @GET("api/bills")
    suspend fun getBills(): List<Bill>

    @POST("api/bills")
    suspend fun payBill(@Body request: PayBillRequest): PayBillResponse

    /**
     * A bill is edited and deleted by a transaction id rather than a bill id, and editing answers
     * the updated Bill.
     */
    @PUT("api/bills/{transactionId}")
    suspend fun editBill(@Path("transactionId") transactionId: String, @Body request: EditBillRequest): Bill

    @DELETE("api/bills/{transactionId}")
    suspend fun deleteBill(@Path("transactionId") transactionId: String)

    @GET("api/payees")
    suspend fun getPayeeList(): List<Payees>

    /**
     * Saving and reading payee details share one path. The PUT answers a PayeeDetail just as the
     * GET does, so a save gives back the details without a second call.
     */
    @PUT("api/payees/{payeeId}")
    suspend fun savePayeeDetail(@Path("payeeId") payeeId: String, @Body editPayeeRequest: EditPayeeRequest): PayeeDetail

    @GET("api/payees/{payeeId}")
    suspend fun getPayeeDetail(@Path("payeeId") payeeId: String): PayeeDetail

    /**
     * ID verification answers the same type as getCashTransferEligibility, so callers can handle
     * both results the same way.
     */
    @POST("api/cashpickup/verification")
    suspend fun postIdVerification(@Body verifyRequest: VerifyIdRequest): CashTransferEligibilityResponse

    @POST("api/moneyout/send")
    suspend fun sendMoney(@Body moveMoneyRequest: MoveMoneyRequest): Trackable

    @POST("api/moneyout/transfer/account")
    suspend fun transferMoneyToAccount(@Body transferMoneyRequest: TransferMoneyRequest): Trackable

    @POST("api/moneyout/transfer/reserve")
    suspend fun transferMoneyToReserve(@Body transferMoneyRequest: TransferMoneyRequest): Trackable

    /**
     * Enrolling and opting out share the api/overdraft path, told apart by POST and DELETE. Both
     * answer an EnrollOverDraftProtectionResponse.
     */
    @POST("api/overdraft")
    suspend fun enrollOverDraftProtection(@Body request: EnrollOverDraftProtectionRequest): EnrollOverDraftProtectionResponse

    @DELETE("api/overdraft")
    suspend fun optOutOdp(): EnrollOverDraftProtectionResponse

    @GET("api/cashpickup/occupations")
    suspend fun cashPartnerOccupations(): List<CashPartnerOccupationsResponse>

    @GET("api/cashpickup/eligibility")
    suspend fun getCashTransferEligibility(): CashTransferEligibilityResponse

    @GET("api/cashpickup/idtypes")
    suspend fun getIdTypesForVerication(): List<IdType>

    /**
     * The amount goes in the query string as text, for example api/cashpickup/fee?amount=25.00 for
     * 25.00. The fee comes back as a bare number decoded into a BigDecimal.
     */
    @GET("api/cashpickup/fee")
    suspend fun getPickupFee(@Query("amount") amount: BigDecimal): BigDecimal

    /**
     * Creating a pickup answers a success response, while listing answers CashPickUpResponse
     * items. removeCashPickup cancels a pickup by its transaction id.
     */
    @POST("api/cashpickup")
    suspend fun cashPickups(@Body request: CashPickupRequest): CashPickupSuccessResponse

    @GET("api/cashpickup")
    suspend fun getCashPickups(): List<CashPickUpResponse>

    @DELETE("api/cashpickup/{transactionId}")
    suspend fun removeCashPickup(@Path("transactionId") transactionId: String)

    @DELETE("api/moneyout/requests/{transactionId}")
    suspend fun deleteMoneyRequest(@Path("transactionId") transactionId: String)

    /**
     * The second pickup flow mirrors the first under its own path, with list, create, fee and
     * cancel, and reuses the same request and response types.
     */
    @GET("api/walmartpickup")
    suspend fun getBluebirdToWalmartCashPickups(): List<CashPickUpResponse>

    @POST("api/walmartpickup")
    suspend fun postBluebirdToWalmartPickups(@Body request: CashPickupRequest): CashPickupSuccessResponse

    @GET("api/walmartpickup/fee")
    suspend fun getBluebirdToWalmartPickupFee(@Query("amount") amount: BigDecimal): BigDecimal

    /**
     * Cancelling in this flow is keyed by the pickup's own id rather than a transaction id.
     */
    @DELETE("api/walmartpickup/{cashPickUpId}")
    suspend fun cancelBluebirdToWalmartCashPickup(@Path("cashPickUpId") cashPickUpId: String)

    /**
     * A bill reminder belongs to a payee. The PUT sets it with a body and the DELETE clears it,
     * both keyed by payeeId.
     */
    @PUT("api/payees/{payeeId}/reminder")
    suspend fun saveBillReminder(@Path("payeeId") payeeId: String, @Body request: BillPayReminderRequest)

    @DELETE("api/payees/{payeeId}/reminder")
    suspend fun deleteBillReminder(@Path("payeeId") payeeId: String)
}
