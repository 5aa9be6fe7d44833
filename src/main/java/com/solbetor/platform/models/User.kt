/*
 * Nested data model of the user: profile and card flags, address, feature switches, direct deposit
 * details and e-mails. Every field in it and in its nested classes is nullable and defaults to
 * null, so null means "not given" rather than false. The four var fields can be changed in place
 * after construction.
 */
package com.solbetor.platform.models

/**
 * The flags are Boolean?, so a check such as onboarded == true is false both for null and for
 * false.
 */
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
    val cardType: String? = null,
    val cardNetwork: String? = null,
    val familyAccount: Boolean? = null,
    val isVirtualCard: Boolean? = null,
    val features: Features? = null,
    /** What the program has to say to this user on the dashboard, if anything. */
    val consumerMessage: String? = null,
    /** Where direct deposits into the main account go. */
    val directDeposit: DirectDeposit? = null,
    var phoneNumber: String? = null,
    var phoneVerified: Boolean? = null,
    var optedIn: Boolean? = null,
    var mobile: Boolean? = null,
    /** The user's e-mail addresses; one is primary. */
    val emails: List<Email>? = null,
) {
    data class DirectDeposit(val routingNumber: String? = null, val accountNumber: String? = null)

    /** The card and account settings this user's program offers. */
    data class Features(
        val showAutoAccept: Boolean? = null,
        val showFeeSummary: Boolean? = null,
        val showReplaceCard: Boolean? = null,
        val showCloseAccount: Boolean? = null,
        val showCardFreeze: Boolean? = null,
        val enableCardActivate: Boolean? = null,
        val showCheckDeposit: Boolean? = null,
        val showCashWithBarcode: Boolean? = null,
        val showRequestMoney: Boolean? = null,
        val showDirectDeposit: Boolean? = null,
        val showSendMoney: Boolean? = null,
        val showBillPay: Boolean? = null,
        val showCashPickup: Boolean? = null,
        val showMoneyTransfer: Boolean? = null,
        val showAtmFinder: Boolean? = null,
        val showOverdraftProtection: Boolean? = null,
    )

    /**
     * toString leaves out a null line1 or city and a null or blank line2, but keeps a blank line1
     * or city. For example, "1 Main St", "  ", "Springfield", "IL", "62701" gives "1 Main St,
     * Springfield, IL 62701".
     */
    data class Address(
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zip: String? = null,
    ) {
        /** One line, as a suggestion list shows it. */
        override fun toString() = listOfNotNull(line1, line2?.ifBlank { null }, city, listOfNotNull(state, zip).joinToString(" ")).joinToString(", ")
    }

    data class Email(
        val id: String? = null,
        val address: String? = null,
        val primary: Boolean? = null,
        val verified: Boolean? = null,
    )
}
