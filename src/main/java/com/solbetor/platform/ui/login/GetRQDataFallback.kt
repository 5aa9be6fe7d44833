package com.solbetor.platform.ui.login

/**
 * This method is used to handle fallback method of getRQData service api
 *
 * @param callback it represents getRQDataSuccess callback
 */
internal fun LoginViewModel.getRQDataFallback(callback: (String?) -> Unit) {
    // A failure reaches the caller as null, the same as an absent rqData.
    callback(null)
}
