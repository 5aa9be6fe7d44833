package com.solbetor.platform.models.network.response

/** What the user lets the program share and use for offers. */
data class PrivacySettings(
    val shareWithPartners: Boolean = false,
    val personalizedOffers: Boolean = false,
)
