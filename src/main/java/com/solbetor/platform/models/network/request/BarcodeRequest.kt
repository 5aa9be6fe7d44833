package com.solbetor.platform.models.network.request

/**
 * Asks for a barcode at a merchant, where the amount may be left out.
 */
data class BarcodeRequest(val merchantId: String, val amount: Double? = null)
