package com.solbetor.platform.models.network.request

/**
 * Closes the account with a reason code and optional comments.
 */
data class CloseAccountRequest(val reasonCode: String, val comments: String? = null)
