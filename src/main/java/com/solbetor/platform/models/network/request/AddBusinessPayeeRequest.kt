package com.solbetor.platform.models.network.request

/**
 * Adds a business payee by its id, with an account number and an optional nickname.
 */
data class AddBusinessPayeeRequest(val payeeId: String, val accountNumber: String, val nickName: String? = null)
