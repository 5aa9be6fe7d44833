/*
 * Saves a payee's nickname and account number through MoneyOutServiceRepository. The server's
 * resulting PayeeDetail goes into saved.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.EditPayeeRequest
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Saves a payee's nickname and account number. */
@HiltViewModel
class EditBusinessPayeeInfoViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    /**
     * Nullable so the screen can clear it after handling one save.
     */
    val saved = MutableLiveData<PayeeDetail?>()

    fun savePayee(payeeId: String, nickName: String?, accountNumber: String?) =
        call { saved.value = repository.savePayeeDetail(payeeId, EditPayeeRequest(nickName, accountNumber)) }
}
