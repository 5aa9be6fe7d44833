package com.solbetor.platform.models.network.request

/** Asks for a quick-balance token: what it is for ("QuickBalance") and who asks ("UIAPI"). */
data class EnrollQuickBalanceRequest(
    val enrollmentType: String,
    val clientId: String
)
