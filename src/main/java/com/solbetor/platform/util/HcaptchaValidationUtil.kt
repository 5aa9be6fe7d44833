/*
 * Runs an hCaptcha check on an activity, routes its outcome to the caller's callbacks and maps
 * hCaptcha errors to Error values.
 */
package com.solbetor.platform.util

import android.app.Activity
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaTokenResponse

object HcaptchaValidationUtil {
    @Suppress("LongParameterList")
    fun validateCaptcha(
        activity: Activity,
        siteKey: String,
        hostUrl: String?,
        rqdata: String?,
        onToken: (HCaptchaTokenResponse) -> Unit,
        onError: (HCaptchaException) -> Unit,
        onSuccess: () -> Unit,
        onClosed: () -> Unit,
    ) {
        val config = HCaptchaConfig.builder().siteKey(siteKey).host(hostUrl).rqdata(rqdata).build()
        HCaptcha.getClient(activity)
            .addOnSuccessListener { onSuccess(); onToken(it) }
            .addOnFailureListener { if (it.hCaptchaError == HCaptchaError.CHALLENGE_CLOSED) onClosed() else onError(it) }
            .verifyWithHCaptcha(config)
    }

    /**
     * Only closed-challenge and network errors get their own Error; all the others map to
     * HCAPTCHA_ERROR_OTHER.
     */
    fun mapHCaptchaErrorToSplunkError(error: HCaptchaError): Error = when (error) {
        HCaptchaError.CHALLENGE_CLOSED -> Error.HCAPTCHA_ERROR_CHALLENGE_CLOSED
        HCaptchaError.NETWORK_ERROR -> Error.HCAPTCHA_ERROR_NETWORK
        else -> Error.HCAPTCHA_ERROR_OTHER
    }
}
