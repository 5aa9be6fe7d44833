/*
 * Errors from biometric login and hCaptcha, each tied to a domain, a code and a message text.
 */
package com.solbetor.platform.util

/**
 * Each constant pairs one Domain and one Code with a fixed message; HcaptchaValidationUtil picks
 * among the HCAPTCHA ones.
 */
enum class Error(val domain: Domain, val code: Code, val message: String) {
    BIOMETRIC_ERROR_AUTH_HELP(Domain.BIOMETRIC, Code.AUTH_HELP, "Biometric authentication error"),
    BIOMETRIC_ERROR_AUTH_FAILED(Domain.BIOMETRIC, Code.AUTH_FAILED, "Biometric authentication failed"),
    BIOMETRIC_ERROR_TOKEN_INVALID(Domain.BIOMETRIC, Code.TOKEN_INVALID, "Biometric key invalidated"),
    HCAPTCHA_ERROR_CHALLENGE_CLOSED(Domain.HCAPTCHA, Code.CHALLENGE_CLOSED, "Challenge closed by user"),
    HCAPTCHA_ERROR_NETWORK(Domain.HCAPTCHA, Code.NETWORK, "Captcha network error"),
    HCAPTCHA_ERROR_OTHER(Domain.HCAPTCHA, Code.OTHER, "Captcha error"),
}

enum class Domain { BIOMETRIC, HCAPTCHA, HCAPTCHAEVENT }

enum class Code { AUTH_HELP, AUTH_FAILED, TOKEN_INVALID, CHALLENGE_CLOSED, CHALLENGE_PRESENTED, NETWORK, OTHER }
