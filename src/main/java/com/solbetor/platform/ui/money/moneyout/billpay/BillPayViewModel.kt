/*
 * Loads the user's bills from MoneyOutServiceRepository through the base class's call. The whole
 * list goes into bills, which BillPayActivityFragment filters.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Bill
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's bills: the upcoming (scheduled) ones and the paid ones. */
@HiltViewModel
class BillPayViewModel @Inject constructor(private val moneyOutServiceRepository: MoneyOutServiceRepository) : CardViewModel() {
    /**
     * Holds no value until the first load, so observers first run with real data.
     */
    val bills = MutableLiveData<List<Bill>>()

    fun loadBills() = call { bills.value = moneyOutServiceRepository.getBills() }
}
