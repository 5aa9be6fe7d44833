/*
 * Exposes one payee's detail and a deleted flag as LiveData. loadPayee and deletePayee each run
 * their repository work inside call and publish their result by setting those values.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One payee's details (its reminder and past payments with them); deletes the payee. */
@HiltViewModel
class EditBusinessPayeeViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    val payeeDetail = MutableLiveData<PayeeDetail>()
    /**
     * Starts false, so observers do nothing until a delete has finished.
     */
    val deleted = MutableLiveData(false)

    fun loadPayee(payeeId: String) = call { payeeDetail.value = repository.payeeDetail(payeeId) }

    fun deletePayee(payeeId: String) = call {
        repository.deletePayee(payeeId)
        // Reached only when deletePayee returned, so a throw leaves the flag false.
        deleted.value = true
    }
}
