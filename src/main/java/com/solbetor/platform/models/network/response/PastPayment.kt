package com.solbetor.platform.models.network.response

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/** A payment made to a payee, as the payee's detail lists it. */
@Parcelize
data class PastPayment(
    val transactionId: String,
    val amount: BigDecimal? = null,
    val paymentDate: String? = null,
    val status: String? = null
) : Parcelable
