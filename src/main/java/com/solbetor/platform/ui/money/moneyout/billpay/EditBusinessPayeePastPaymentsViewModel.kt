/*
 * Fetches one payee's full detail through MoneyOutServiceRepository inside the base class's call
 * and stores it in payeeDetail. The screen reads the payments from that detail.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The payments made to one payee, as its details carry them. */
@HiltViewModel
class EditBusinessPayeePastPaymentsViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    /**
     * Has no value until the first load returns.
     */
    val payeeDetail = MutableLiveData<PayeeDetail>()

    fun loadPayments(payeeId: String) = call { payeeDetail.value = repository.payeeDetail(payeeId) }
}
