/*
 * Names passed as strings to analytics calls, grouped into screens, register card dialog taps and
 * actions. Each value is a colon-separated path from section to item, so "goals:new goal:save" is
 * the save action under the "goals:new goal" screen name.
 */
package com.solbetor.platform.util

/** Screen and action names sent to analytics. */
object AdobeEventConstants {
    /**
     * Screen-view names; nested screens and dialogs add a segment to their parent's name.
     */
    object ScreenName {
        const val SPLASH_SCREEN = "splash"
        const val BLOCKED_CONNECTIONS = "blocked connections"
        const val LOGIN = "login"
        const val LOGIN_REGISTRATION_DIALOG_BOX = "login:registration dialog"
        const val LOGIN_QUICKBALANCE_SHOW = "login:quick balance"
        const val LOGIN_FORGOT_USERNAME_PASSWORD_DIALOG = "login:forgot username or password"
        const val ERROR_SPLASH = "error"
        const val SESSION_TIMEOUT = "session timeout"
        const val GOALS_NEW_GOAL = "goals:new goal"
        const val GOALS_EDIT_GOAL = "goals:edit goal"
        const val GOALS_VIEW_GOAL = "goals:view goal"
        const val MONEY_IN_ADD_BARCODE_RETAIL_SELECTION = "money in:add cash:retailer selection"
        const val MONEY_OUT_BILL_PAY_MAIN = "money out:bill pay"
        const val REQUEST_MONEY_HELP = "money in:request money help"
        const val SEND_MONEY_HELP = "money out:send money help"
    }

    /**
     * Taps on the register card dialog, one for each of its four buttons.
     */
    object CreateAccount {
        const val REGISTER_CARD_DIALOG_TAP_GET_STARTED = "register card dialog:get started"
        const val REGISTER_CARD_DIALOG_TAP_REGISTRATION = "register card dialog:register card"
        const val REGISTER_CARD_DIALOG_TAP_LOGIN = "register card dialog:log in"
        const val REGISTER_CARD_DIALOG_TAP_OPEN = "register card dialog:open account"
    }

    /**
     * Action names extend their screen's name with the action taken.
     */
    object ActionName {
        const val GOALS_NEW_GOAL_TAP_SAVE = "goals:new goal:save"
        const val GOALS_EDIT_GOAL_TAP_UPTADE = "goals:edit goal:update"
    }
}
