package com.solbetor.platform.models.network.response

import android.os.Parcelable
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import kotlinx.android.parcel.Parcelize

/**
 * A payee's full details. The reminder reuses the BillPayReminderRequest shape, and the payment
 * list is empty when none is given.
 */
@Parcelize
data class PayeeDetail(
    val id: String,
    val name: String? = null,
    val nickName: String? = null,
    val accountNumber: String? = null,
    val business: Boolean = false,
    val reminder: BillPayReminderRequest? = null,
    val payments: List<PastPayment> = emptyList()
) : Parcelable
