package com.solbetor.platform.models.network.response

/** Whether mobile check deposit is offered to the user and whether the user is enrolled, with the ids and token the capture SDK starts with. */
data class CheckDepositInfo(
    val eligible: Boolean = false,
    val enrolled: Boolean = false,
    val customerId: String? = null,
    val accountId: String? = null,
    /** The one-time token the capture SDK signs the user in with. */
    val ssoToken: String? = null
)
