package com.solbetor.platform.models.network.request

/**
 * Pays a payee an amount, with an optional payment date and memo.
 */
data class PayBillRequest(val payeeId: String, val amount: Double, val paymentDate: String? = null, val memo: String? = null)
