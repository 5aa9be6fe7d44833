package com.solbetor.platform.models

data class User(
    val userName: String? = null,
    val firstName: String? = null,
    val emailVerified: Boolean? = null,
    val atmPinSet: Boolean? = null,
    val onboarded: Boolean? = null,
    val accountClosed: Boolean? = null,
    val moneyInEnabled: Boolean? = null,
    val moneyOutEnabled: Boolean? = null,
    val address: Address? = null,
    /** What the program has to say to this user on the dashboard, if anything. */
    val consumerMessage: String? = null,
) {
    data class Address(
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zip: String? = null,
    )
}
