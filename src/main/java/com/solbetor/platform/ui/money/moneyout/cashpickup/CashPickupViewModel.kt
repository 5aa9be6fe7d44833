package com.solbetor.platform.ui.money.moneyout.cashpickup

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.network.request.CashPickupRequest
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.models.network.response.CashPickupSuccessResponse
import com.solbetor.platform.models.network.response.HelpPage
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.HelpRepository
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject

/** A cash pickup: who picks it up and where they live, its fee, sending it, and the pickups in progress. */
@HiltViewModel
class CashPickupViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val moneyOutServiceRepository: MoneyOutServiceRepository,
    private val helpRepository: HelpRepository
) : CardViewModel() {
    val cashPickUpResponse = MutableLiveData<List<CashPickUpResponse>>()
    /** The fee of the amount asked, once the server told it (then the pickup can be reviewed). */
    val fee = MutableLiveData<BigDecimal?>()
    val feeReady = MutableLiveData<Boolean>()
    val success = MutableLiveData<CashPickupSuccessResponse?>()
    val helpPage = MutableLiveData<HelpPage>()

    /** The user's first name: the one who picks the cash up. */
    val pickUpPerson: String? get() = sessionManager.user?.firstName

    val address: String? get() = sessionManager.user?.address?.let { a ->
        listOfNotNull(a.line1, a.line2, a.city, listOfNotNull(a.state, a.zip).joinToString(" ")).filter { it.isNotBlank() }.joinToString(", ")
    }

    fun getCashPickups() = call { cashPickUpResponse.value = moneyOutServiceRepository.getCashPickups() }

    /** The amount typed, if it is a number above zero with at most two decimals; else a report of what is wrong. */
    fun amount(text: String): BigDecimal? =
        text.trim().removePrefix("$").replace(",", "").toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.scale() <= 2 }

    fun getFee(text: String, invalid: String) {
        val amount = amount(text)
        if (amount == null) {
            showStatus.value = Report(messages = listOf(Message("INVALID_AMOUNT", invalid)))
            return
        }
        call {
            fee.value = moneyOutServiceRepository.cashPickupFee(amount)
            feeReady.value = true
        }
    }

    fun postCashPickup(amount: BigDecimal, state: String, fee: BigDecimal, payeeId: String? = null, occupation: String? = null) =
        call { success.value = moneyOutServiceRepository.postCashPickup(CashPickupRequest(amount, state, fee, payeeId, occupation)) }

    /** The help page of the screen; none shown when the server has none. */
    fun loadHelp(pageId: HelpPageId) = call {
        runCatching { helpRepository.getHelpPage(pageId) }.getOrNull()?.let { helpPage.value = it }
    }
}
