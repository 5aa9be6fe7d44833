package com.solbetor.platform.models.network.request

/**
 * Accepts or declines overdraft protection by sending a single boolean.
 */
data class EnrollOverDraftProtectionRequest(val accepted: Boolean)
