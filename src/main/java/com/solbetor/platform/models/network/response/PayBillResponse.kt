package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The result of paying a bill: the transaction id, the date and the BigDecimal amount.
 */
@Parcelize
data class PayBillResponse(val transactionId: String? = null, val paymentDate: String? = null, val amount: BigDecimal? = null) : Parcelable
