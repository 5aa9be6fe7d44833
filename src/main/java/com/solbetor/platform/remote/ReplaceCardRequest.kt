package com.solbetor.platform.remote

/**
 * Replaces a card for a reason, with an optional shipping option id.
 */
data class ReplaceCardRequest(val reason: String, val shippingId: String? = null)
