package com.solbetor.platform.models.network.request

import java.math.BigDecimal

/**
 * A cash pickup request with a BigDecimal amount; the state, fee, payee and occupation are
 * optional.
 */
data class CashPickupRequest(
    val amount: BigDecimal,
    val state: String? = null,
    val fee: BigDecimal? = null,
    val payeeId: String? = null,
    val occupation: String? = null
)
