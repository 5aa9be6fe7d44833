package com.solbetor.platform.models.network.request

import java.math.BigDecimal

/** Moves earned cash rewards into an account. */
data class RedeemCashBackRequest(val accountId: String, val amount: BigDecimal)
