/*
 * Checks and sends a bill payment. pay parses the typed amount and date and reports the first
 * problem through inputError. Only when there is no problem does it send a PayBillRequest through
 * the repository inside call, and the response goes into paid for the fragment to act on.
 * mainAccount reads the session's list on every access, so the local debit for a same-day payment
 * shows up in later balance checks.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.PayBillRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.PayBillResponse
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

/** Pays a payee from the main account: the amount must be above zero and within its balance, the date today or later. */
@HiltViewModel
class MakeAPaymentViewModel @Inject constructor(
    private val repository: MoneyOutServiceRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val payee = MutableLiveData<PayeeDetail>()
    val paid = MutableLiveData<PayBillResponse?>()

    /** What is wrong with the input, as a string resource, or null. */
    val inputError = MutableLiveData<Int?>()

    /**
     * The first MAIN-type account in the session, or null; with no main account, the over-balance
     * check is skipped.
     */
    val mainAccount: Account?
        get() = sessionManager.userAccountList.firstOrNull { it.type == Account.Type.MAIN }

    fun loadPayee(payeeId: String) = call { payee.value = repository.payeeDetail(payeeId) }

    fun pay(payeeId: String, amountText: String, dateText: String, memo: String?) {
        val amount = amountText.trim().toBigDecimalOrNull()
        val date = try {
            LocalDate.parse(dateText.trim(), INPUT_DATE)
        } catch (e: DateTimeParseException) {
            null
        }
        val balance = mainAccount?.balance
        // The checks run in order and the first failing one wins. For example, amount "-5"
        // together with an unreadable date reports only billpay_amount_invalid.
        inputError.value = when {
            amount == null || amount.signum() <= 0 -> com.solbetor.platform.R.string.billpay_amount_invalid
            balance != null && amount > balance -> com.solbetor.platform.R.string.billpay_amount_over_balance
            date == null -> com.solbetor.platform.R.string.billpay_date_invalid
            date.isBefore(LocalDate.now()) -> com.solbetor.platform.R.string.billpay_date_past
            else -> null
        }
        if (inputError.value != null) return
        call {
            // The amount is rounded half up to two places before becoming a Double, so "12.345" is
            // sent as 12.35. The date goes out in LocalDate's ISO form, and a blank memo goes out
            // as null.
            val response = repository.payBill(
                PayBillRequest(payeeId, amount!!.setScale(2, java.math.RoundingMode.HALF_UP).toDouble(), date.toString(),
                    memo?.takeIf { it.isNotBlank() })
            )
            // A payment for today leaves the main account at once: the balance this screen checks against goes down with it.
            if (date == LocalDate.now()) {
                sessionManager.userAccountList = sessionManager.userAccountList.map {
                    // Only the MAIN entry is replaced, by a copy; the other accounts keep their
                    // values.
                    if (it.type == Account.Type.MAIN) it.copy(balance = it.balance - amount) else it
                }
            }
            paid.value = response
        }
    }

    companion object {
        /**
         * The form the date field is typed and prefilled in: month, day, then a four-digit year.
         */
        val INPUT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
