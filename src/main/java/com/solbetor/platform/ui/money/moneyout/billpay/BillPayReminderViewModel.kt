/*
 * Sends a payee's reminder save or delete through MoneyOutServiceRepository inside the base
 * class's call, then raises done so the screen closes.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Sets or deletes the monthly reminder to pay a payee. */
@HiltViewModel
class BillPayReminderViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) : CardViewModel() {
    val done = MutableLiveData(false)

    fun saveReminder(payeeId: String, request: BillPayReminderRequest) = call {
        repository.saveBillPayReminder(payeeId, request)
        // Set only after the request returns, so a request that throws leaves done false and the
        // screen open.
        done.value = true
    }

    fun deleteReminder(payeeId: String) = call {
        repository.deleteBillPayReminder(payeeId)
        done.value = true
    }
}
