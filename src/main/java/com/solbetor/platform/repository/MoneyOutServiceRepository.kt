/*
 * Gives callers one coroutine-friendly entry point for outgoing-money operations: payees, bills
 * and bill reminders, money moves and transfers, overdraft protection, ID verification and cash
 * pickups. Every method makes one matching call on the injected MoneyOutService inside
 * withContext(Dispatchers.IO). The caller suspends while that call runs on the IO pool, then gets
 * back exactly what the service returns, with the return type inferred from that call. No state is
 * kept besides the service reference, so the methods can be called in any order, and any exception
 * the service throws reaches the caller unchanged.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyOutService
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
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt keeps one instance per activity-retained component, so the screens of one activity share
 * this repository and its service reference, also across configuration changes.
 */
@ActivityRetainedScoped
class MoneyOutServiceRepository @Inject constructor(private val moneyOutService: MoneyOutService) {

    suspend fun addExistingBusiness(
        request: AddBusinessPayeeRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.addExistingBusiness(request)
    }

    /**
     * Nothing is checked here, so an empty or unknown id is passed on as is and any failure comes
     * from the service.
     */
    suspend fun acceptMoney(transactionId: String) = withContext(Dispatchers.IO) {
        moneyOutService.acceptMoney(transactionId)
    }

    suspend fun searchExistingPayees(
        request: SearchExistingPayeeRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.searchExistingPayees(request)
    }

    suspend fun newPayee(
        request: NewPayeeRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.newPayee(request)
    }

    suspend fun deletePayee(
        payeeId: String
    ) = withContext(Dispatchers.IO) {
        moneyOutService.deletePayee(payeeId)
    }

    suspend fun getBills() = withContext(Dispatchers.IO) {
        moneyOutService.getBills()
    }

    suspend fun payBill(
        request: PayBillRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.payBill(request)
    }

    /**
     * The id picks the bill and the request carries the new values; both are forwarded unchanged,
     * in this order.
     */
    suspend fun editBill(
        transactionId: String,
        request: EditBillRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.editBill(transactionId, request)
    }

    suspend fun deleteBill(
        transactionId: String
    ) = withContext(Dispatchers.IO) {
        moneyOutService.deleteBill(transactionId)
    }

    /**
     * The service method it calls is named getPayeeList, so search for both names when tracing
     * callers.
     */
    suspend fun payeesList() = withContext(Dispatchers.IO) {
        moneyOutService.getPayeeList()
    }

    suspend fun savePayeeDetail(
        payeeId: String,
        editPayeeRequest: EditPayeeRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.savePayeeDetail(payeeId, editPayeeRequest)
    }


    suspend fun payeeDetail(
        payeeId: String
    ) = withContext(Dispatchers.IO) {
        moneyOutService.getPayeeDetail(payeeId)
    }

    suspend fun postIdVerification(
        verifyRequest: VerifyIdRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.postIdVerification(verifyRequest)
    }

    suspend fun sendMoney(
        moveMoneyRequest: MoveMoneyRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.sendMoney(moveMoneyRequest)
    }

    suspend fun transferMoneyToAccount(
        transferMoneyRequest: TransferMoneyRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.transferMoneyToAccount(transferMoneyRequest)
    }

    suspend fun transferMoneyToReserve(
        transferMoneyRequest: TransferMoneyRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.transferMoneyToReserve(transferMoneyRequest)
    }

    suspend fun enrollOverDraftProtection(
        request: EnrollOverDraftProtectionRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.enrollOverDraftProtection(request)
    }

    /**
     * No id or request is passed from here, so the service alone decides what the opt-out applies
     * to.
     */
    suspend fun optOutOdp() = withContext(Dispatchers.IO) {
        moneyOutService.optOutOdp()
    }

    // cash pick up api
    suspend fun cashPartnerOccupations() = withContext(Dispatchers.IO) {
        moneyOutService.cashPartnerOccupations()
    }

    suspend fun getCashTransferEligibity() = withContext(Dispatchers.IO) {
        moneyOutService.getCashTransferEligibility()
    }

    suspend fun getIdTypesForVerification() = withContext(Dispatchers.IO) {
        moneyOutService.getIdTypesForVerication()
    }

    /**
     * A BigDecimal keeps the exact decimal amount, so 20.10 reaches the service as 20.10, without
     * the rounding a Double could add.
     */
    suspend fun cashPickupFee(
        amount: BigDecimal
    ) = withContext(Dispatchers.IO) {
        moneyOutService.getPickupFee(amount)
    }

    /**
     * Forwards to the service method cashPickups with the same CashPickupRequest type the second
     * pickup group below uses.
     */
    suspend fun postCashPickup(
        request: CashPickupRequest
    ) = withContext(Dispatchers.IO) {
        moneyOutService.cashPickups(request)
    }

    suspend fun getCashPickups() = withContext(Dispatchers.IO) {
        moneyOutService.getCashPickups()
    }

    /**
     * Forwards to removeCashPickup on the service, with the transaction id as the only key sent.
     */
    suspend fun deleteCashPickUp(
        transactionId: String
    ) = withContext(Dispatchers.IO) {
        moneyOutService.removeCashPickup(transactionId)
    }

    suspend fun deleteMoneyRequest(
        transactionId: String
    ) = withContext(Dispatchers.IO) {
        moneyOutService.deleteMoneyRequest(transactionId)
    }

    /**
     * Starts a group of four methods (list, create, fee and cancel) that mirrors the pickup calls
     * above for a second pickup flow, each forwarded to its own service method.
     */
    suspend fun bluebirdToWalmartCashPickup() =
        withContext(Dispatchers.IO) {
            moneyOutService.getBluebirdToWalmartCashPickups()
        }

    suspend fun postBluebirdToWalmartCashPickups(request: CashPickupRequest) =
        withContext(Dispatchers.IO) {
            moneyOutService.postBluebirdToWalmartPickups(request)
        }

    suspend fun bluebirdToWalmartFee(amount: BigDecimal) =
        withContext(Dispatchers.IO) {
            moneyOutService.getBluebirdToWalmartPickupFee(amount)
        }
    /**
     * Cancels by pickup id, while deleteCashPickUp above removes by transaction id.
     */
    suspend fun cancelBluebirdToWalmartCashPickup(cashPickUpId :String) =
        withContext(Dispatchers.IO) {
            moneyOutService.cancelBluebirdToWalmartCashPickup(cashPickUpId)
        }

    /**
     * Reminders are keyed by payee id, so saving and deleting use the same key, and deleting needs
     * no request body.
     */
    suspend fun saveBillPayReminder(payeeId: String, request: BillPayReminderRequest) = withContext(Dispatchers.IO){
      moneyOutService.saveBillReminder(payeeId, request)
    }

    suspend fun deleteBillPayReminder(payeeId: String) = withContext(Dispatchers.IO){
        moneyOutService.deleteBillReminder(payeeId)
    }


}
