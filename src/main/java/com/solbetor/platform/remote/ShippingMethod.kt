package com.solbetor.platform.remote

import java.math.BigDecimal

/**
 * A card shipping option whose price defaults to zero.
 */
data class ShippingMethod(val id: String, val description: String? = null, val price: BigDecimal = BigDecimal.ZERO)
