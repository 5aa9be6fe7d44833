package com.solbetor.platform.models.network.response

/** The quick-balance token the device keeps to show the balance on the login screen. */
data class EnrollQuickBalanceResponse(
    val accessToken: String
)
