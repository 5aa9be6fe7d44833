package com.solbetor.platform.models.network.request

/**
 * Edits a payee; each field is optional, so a change can touch just one.
 */
data class EditPayeeRequest(val nickName: String? = null, val accountNumber: String? = null)
