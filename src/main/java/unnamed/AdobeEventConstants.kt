package unnamed

/** Screen and action names sent to analytics. */
object AdobeEventConstants {
    object ScreenName {
        const val SPLASH_SCREEN = "splash"
        const val BLOCKED_CONNECTIONS = "blocked connections"
        const val LOGIN = "login"
        const val LOGIN_REGISTRATION_DIALOG_BOX = "login:registration dialog"
        const val LOGIN_QUICKBALANCE_SHOW = "login:quick balance"
        const val LOGIN_FORGOT_USERNAME_PASSWORD_DIALOG = "login:forgot username or password"
        const val ERROR_SPLASH = "error"
        const val SESSION_TIMEOUT = "session timeout"
    }

    object CreateAccount {
        const val REGISTER_CARD_DIALOG_TAP_GET_STARTED = "register card dialog:get started"
        const val REGISTER_CARD_DIALOG_TAP_REGISTRATION = "register card dialog:register card"
        const val REGISTER_CARD_DIALOG_TAP_LOGIN = "register card dialog:log in"
        const val REGISTER_CARD_DIALOG_TAP_OPEN = "register card dialog:open account"
    }
}
