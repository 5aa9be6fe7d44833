/*
 * Holds the payee list for PayABillFragment. loadPayees fetches the list from the repository
 * inside CardViewModel's call and stores it in payees, whose observer rebuilds the list.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The payees the user can pay. */
@HiltViewModel
class PayABillViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    val payees = MutableLiveData<List<Payees>>()

    fun loadPayees() = call { payees.value = repository.payeesList() }
}
