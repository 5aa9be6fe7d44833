package com.solbetor.platform.models.network.request

/**
 * An ID to verify, given by type and number, with an optional expiry date and occupation.
 */
data class VerifyIdRequest(val idType: String, val idNumber: String, val expirationDate: String? = null, val occupation: String? = null)
