/*
 * Holds the cash pickup transfer data as LiveData fields that its request methods fill, each
 * inside CardViewModel's call wrapper. load reads eligibility, ID types, occupations and
 * transfers. verifyId, getFee and cancel each set one field.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.VerifyIdRequest
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.models.network.response.CashTransferEligibilityResponse
import com.solbetor.platform.models.network.response.IdType
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The international transfer (Ria cash pickup for a recipient): whether the user may send and has a verified ID, the ID
 * types and occupations the verification asks for, the user's transfers, the fee of an amount, a transfer's cancel.
 */
@HiltViewModel
class MoneyTransferViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    val eligibility = MutableLiveData<CashTransferEligibilityResponse>()
    val idTypes = MutableLiveData<List<IdType>>()
    val occupations = MutableLiveData<List<CashPartnerOccupationsResponse>>()
    val transfers = MutableLiveData<List<CashPickUpResponse>>()
    val verified = MutableLiveData<CashTransferEligibilityResponse?>()
    val fee = MutableLiveData<BigDecimal?>()
    /**
     * Starts false, so an observer that reacts only to true does nothing until a delete has
     * succeeded. The transfer detail screen pops back only on true.
     */
    val cancelled = MutableLiveData(false)

    /**
     * The four requests run in this order, and each result is set before the next request starts.
     * If one request throws, the fields after it keep their old values.
     */
    fun load() = call {
        eligibility.value = repository.getCashTransferEligibity()
        idTypes.value = repository.getIdTypesForVerification()
        occupations.value = repository.cashPartnerOccupations()
        transfers.value = repository.getCashPickups()
    }

    fun verifyId(request: VerifyIdRequest) = call { verified.value = repository.postIdVerification(request) }

    fun getFee(amount: BigDecimal) = call {
        // Clearing the fee first means an observer is not left showing the previous amount's fee.
        // If cashPickupFee throws, the next line is skipped and fee stays null.
        fee.value = null
        fee.value = repository.cashPickupFee(amount)
    }

    fun cancel(transactionId: String) = call {
        repository.deleteCashPickUp(transactionId)
        cancelled.value = true
    }
}
