/*
 * Wraps each call on the injected MoneyInService in a suspend function that switches to the IO
 * dispatcher, so callers on the main thread can fetch barcodes, cash locations and barcode
 * merchants, or start money moves, without blocking. Every method returns exactly what the service
 * returns, and any exception from the service reaches the caller unchanged. The service reference
 * is the only state kept, so the methods can be called in any order.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyInService
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.models.network.request.BarcodeRequest
import com.solbetor.platform.models.network.request.MoveMoneyRequest
import com.solbetor.platform.models.network.request.TransferMoneyRequest
import com.solbetor.platform.models.network.response.AddCashLocations
import com.solbetor.platform.models.network.response.BarcodeResponse
import com.solbetor.platform.remote.Trackable

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt shares one instance per activity-retained scope, so it outlives configuration changes.
 */
@ActivityRetainedScoped
class MoneyInServiceRepository @Inject constructor(private val moneyInService: MoneyInService) {

    suspend fun getBarcode(barcodeRequest: BarcodeRequest): BarcodeResponse {
        return withContext(Dispatchers.IO) {
            moneyInService.getBarcode(barcodeRequest)
        }
    }

    suspend fun getCashLocations(): AddCashLocations {
        return withContext(Dispatchers.IO) {
            moneyInService.getCashLocations()
        }
    }

    suspend fun getCashWithBarcodeMerchants(): Merchants {
        return withContext(Dispatchers.IO) {
            moneyInService.getCashWithBarcodeMerchants()
        }
    }

    suspend fun requestMoney(moveMoneyRequest: MoveMoneyRequest): Trackable {
        return withContext(Dispatchers.IO) {
            moneyInService.requestMoney(moveMoneyRequest)
        }
    }

    suspend fun transferMoneyFromAccount(transferMoneyRequest: TransferMoneyRequest): Trackable {
        return withContext(Dispatchers.IO) {
            moneyInService.transferMoneyFromAccount(transferMoneyRequest)
        }
    }

    /**
     * This takes the same request type as transferMoneyFromAccount and differs only in the service
     * method it calls.
     */
    suspend fun transferMoneyFromReserve(transferMoneyRequest: TransferMoneyRequest): Trackable {
        return withContext(Dispatchers.IO) {
            moneyInService.transferMoneyFromReserve(transferMoneyRequest)
        }
    }
}
