/*
 * Parcelable bill record keyed by a required transactionId. Every other field is optional, so a
 * partial record can still travel in an Intent or Bundle.
 */
package com.solbetor.platform.models

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bill(
    val transactionId: String,
    val payeeId: String? = null,
    val payeeName: String? = null,
    val amount: BigDecimal? = null,
    val paymentDate: String? = null,
    val status: String? = null
) : Parcelable
