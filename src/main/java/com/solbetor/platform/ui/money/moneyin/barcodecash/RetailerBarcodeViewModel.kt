/*
 * getBarcode wraps the merchant id in a BarcodeRequest, runs the repository call inside call from
 * CardViewModel, and stores the response in barcode, which the fragment observes.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.BarcodeRequest
import com.solbetor.platform.models.network.response.BarcodeResponse
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The barcode a retailer scans to add cash to the main account. */
@HiltViewModel
class RetailerBarcodeViewModel @Inject constructor(
    private val moneyInServiceRepository: MoneyInServiceRepository
) : CardViewModel() {
    val barcode = MutableLiveData<BarcodeResponse>()

    /**
     * barcode stays null until a response is assigned; the fragment checks that before asking
     * again.
     */
    fun getBarcode(merchantId: String) = call { barcode.value = moneyInServiceRepository.getBarcode(BarcodeRequest(merchantId)) }
}
