/*
 * Adds a directory business as a payee. addBusiness wraps the payee id, account number and
 * optional nickname in an AddBusinessPayeeRequest and runs the repository call through the
 * inherited call helper. The returned Payees is stored in added, which the fragment watches in
 * order to leave the screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.AddBusinessPayeeRequest
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Adds a business found in the directory as a payee, with the user's account number there. */
@HiltViewModel
class AddBusinessPayeeViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    /**
     * Null until a payee has been added; the fragment ignores null values.
     */
    val added = MutableLiveData<Payees?>()

    fun addBusiness(payeeId: String, accountNumber: String, nickName: String?) =
        call { added.value = repository.addExistingBusiness(AddBusinessPayeeRequest(payeeId, accountNumber, nickName)) }
}
