/*
 * Sends a new person payee. addPerson builds a NewPayeeRequest from the form values plus the
 * session user's address, and puts the repository's answer in added, which PayByPersonFragment
 * watches in order to close.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.NewPayeeRequest
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Adds a person as a payee; the check goes out to the user's own address for the person's details. */
@HiltViewModel
class PayByPersonViewModel @Inject constructor(
    private val moneyOutServiceRepository: MoneyOutServiceRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val added = MutableLiveData<Payees?>()

    fun addPerson(name: String, accountNumber: String?, nickName: String?) = call {
        // When there is no session user, the address in the request is null.
        added.value = moneyOutServiceRepository.newPayee(NewPayeeRequest(name, accountNumber, nickName, sessionManager.user?.address))
    }
}
