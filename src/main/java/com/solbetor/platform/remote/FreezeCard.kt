package com.solbetor.platform.remote

/**
 * Freezes the card when the value is true and unfreezes it when false.
 */
data class FreezeCard(val freeze: Boolean)
