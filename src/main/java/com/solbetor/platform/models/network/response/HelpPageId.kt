/*
 * Lists the help page identifiers with their JSON strings. Each constant's @Json name, not its
 * Kotlin name, is what appears in payloads, so a constant can be renamed freely, but changing a
 * name string breaks matching with existing data. generateAdapter = false leaves this enum to
 * Moshi's built-in enum handling, which reads these @Json names.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unique identifiers for every help page.
 */
@JsonClass(generateAdapter = false)
enum class HelpPageId {

    @Json(name = "moneyInMobileCheckDeposit")
    MONEY_IN_MOBILE_CHECK_DEPOSIT,

    /**
     * The JSON name lacks the word Reload, so searching payloads by the constant name will not
     * find it.
     */
    @Json(name = "moneyInBarcode")
    MONEY_IN_BARCODE_RELOAD,

    @Json(name = "moneyInRequestMoney")
    MONEY_IN_REQUEST_MONEY,

    @Json(name = "moneyInDirectDeposit")
    MONEY_IN_DIRECT_DEPOSIT,

    @Json(name = "moneyInCashReload")
    MONEY_IN_CASH_RELOAD,

    @Json(name = "moneyInDebitOneTimeTransfer")
    MONEY_IN_DEBIT_ONE_TIME_TRANSFER,

    /**
     * The JSON name ends in AutoAdd while the constant ends in AUTO.
     */
    @Json(name = "moneyInLowBalanceAutoAdd")
    MONEY_IN_LOW_BALANCE_AUTO,

    @Json(name = "moneyInScheduledAdd")
    MONEY_IN_SCHEDULED_ADD,

    @Json(name = "moneyInAddFundsLocations")
    MONEY_IN_ADD_FUNDS_LOCATIONS,

    @Json(name = "moneyInTransferFromBank")
    MONEY_IN_TRANSFER_FROM_BANK,

    @Json(name = "moneyOutTransferToMainAccount")
    MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT,

    @Json(name = "moneyOutOrderChecks")
    MONEY_OUT_ORDER_CHECKS,

    @Json(name = "moneyOutSendingMoney")
    MONEY_OUT_SENDING_MONEY,

    @Json(name = "moneyOutAtmFinder")
    MONEY_OUT_ATM_FINDER,

    @Json(name = "moneyOutOverdraftProtection")
    MONEY_OUT_OVERDRAFT_PROTECTION,

    @Json(name = "moneyOutCashPickup")
    MONEY_OUT_CASH_PICKUP,

    @Json(name = "moneyOutCashPickupSuccess")
    MONEY_OUT_CASH_PICKUP_SUCCESS,

    /**
     * The Kotlin name and the JSON name here describe different things, so searching by either one
     * will not find the other.
     */
    @Json(name = "moneyOutBluebirdToWalmart")
    MONEY_OUT_MONEY_TRANSFER,

    @Json(name = "moneyOutBillPay")
    MONEY_OUT_BILL_PAY,

    @Json(name = "moneyInTransferToMainAccount")
    MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT,

    @Json(name = "moneyOutBluebirdToWalmartFraudAwareness")
    MONEY_OUT_BLUEBIRD_TO_WALMART_FRAUD_AWARENESS,

    @Json(name = "moneyOutBluebirdToWalmartSuccess")
    MONEY_OUT_BLUEBIRD_TO_WALMART_SUCCESS,

    @Json(name = "moneyInAddFromCredit")
    MONEY_IN_ADD_FROM_CREDIT,

    UNKNOWN
}
