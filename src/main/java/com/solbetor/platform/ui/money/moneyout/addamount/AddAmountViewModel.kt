package com.solbetor.platform.ui.money.moneyout.addamount

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.network.request.MoveMoneyRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject

/** Sends an amount to a contact from the main account; the server refuses more than the account holds. */
@HiltViewModel
class AddAmountViewModel @Inject constructor(
    private val repository: MoneyOutServiceRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /** The money left: its id and status. */
    val sent = MutableLiveData<Trackable?>()
    /** What is wrong with the amount typed, before anything is sent. */
    val amountError = MutableLiveData<Report>()

    /** The amount typed, if it is a number above zero with at most two decimals. */
    fun amount(text: String): BigDecimal? =
        text.trim().removePrefix("$").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.scale() <= 2 }

    fun sendMoney(contactId: String, text: String, note: String, invalid: String) {
        val amount = amount(text)
        if (amount == null) {
            amountError.value = Report(messages = listOf(Message("INVALID_AMOUNT", invalid)))
            return
        }
        call { sent.value = repository.sendMoney(MoveMoneyRequest(contactId, amount.toDouble(), note.trim().ifEmpty { null })) }
    }
}
