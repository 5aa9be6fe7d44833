/*
 * Three targets a web view event can name for the app to go to.
 */
package com.solbetor.platform.models

enum class WebViewEventType {
    GOTO_ACCOUNT,
    GOTO_REGISTRATION,
    GOTO_REGISTERCARD,
}
