/*
 * Holds one quick action, which is one of eight kinds, and whether it is enabled; the kind can be
 * reassigned.
 */
package com.solbetor.platform.models

data class HomeQuickActions(
    var actionType: ActionType,
    val isEnabled: Boolean
) {
    enum class ActionType {
        ATM_FINDER, BILL_PAY, VIEW_TRANSACTIONS, MANAGE_CARDS, ADD_CASH, BAR_CODE, RESET_PIN, REQUEST_MONEY
    }
}
