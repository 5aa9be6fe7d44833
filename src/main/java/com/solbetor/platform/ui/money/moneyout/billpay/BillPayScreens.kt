package com.solbetor.platform.ui.money.moneyout.billpay

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.solbetor.platform.R
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.extension.toCurrencyString

/** Fills [list] with one tappable row a item; [empty] shows when there are none. */
internal fun <T> showRows(list: LinearLayout, empty: View?, items: List<T>, label: (T) -> String, onClick: (T) -> Unit) {
    list.removeAllViews()
    items.forEach { item ->
        list.addView(TextView(list.context).apply {
            text = label(item)
            setPadding(0, 12, 0, 12)
            setOnClickListener { onClick(item) }
        })
    }
    empty?.isVisible = items.isEmpty()
}

/** The server's refusal (its first message) in the screen's error line; none hides it. */
internal fun TextView.showMessage(report: Report?) = showText(report?.messages?.firstOrNull()?.message)

internal fun TextView.showText(message: CharSequence?) {
    text = message
    isVisible = !message.isNullOrEmpty()
}

internal fun payeeLabel(name: String?, nickName: String?, accountNumber: String?): String =
    listOfNotNull(nickName?.takeIf { it.isNotBlank() } ?: name, accountNumber?.takeLast(4)?.let { "••$it" }).joinToString(" ")

internal fun Payees.label() = payeeLabel(name, nickName, accountNumber)

internal fun PayeeDetail.label() = payeeLabel(name, nickName, accountNumber)

/** The payee as saved now, for the screens that take a payee. */
internal fun PayeeDetail.payee() = Payees(id, name, nickName, accountNumber, business)

internal fun Bill.label() = listOfNotNull(payeeName, amount?.toCurrencyString(), paymentDate).joinToString("  ")

/** The payee's reminder as the edit screens show it. */
internal fun TextView.showReminder(detail: PayeeDetail) {
    text = detail.reminder?.let { context.getString(R.string.billpay_reminder_set, it.dayOfMonth) }
        ?: context.getString(R.string.billpay_no_reminder)
}
