/*
 * Defines events that pair a domain, a code and a format message.
 */
package com.solbetor.platform.util

enum class Event(val domain: Domain, val code: Code, val message: String) {

    /**
     * The message needs one integer argument for %d.
     */
    HCAPTCHA_EVENT_CHALLENGE_PRESENTED(Domain.HCAPTCHAEVENT, Code.CHALLENGE_PRESENTED,
        "Visible challenge presented to user count=%d")
}
