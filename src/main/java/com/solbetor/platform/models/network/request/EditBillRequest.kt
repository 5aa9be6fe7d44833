package com.solbetor.platform.models.network.request

/**
 * Changes a bill's amount, with an optional new payment date and memo.
 */
data class EditBillRequest(val amount: Double, val paymentDate: String? = null, val memo: String? = null)
