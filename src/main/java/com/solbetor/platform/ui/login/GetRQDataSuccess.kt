package com.solbetor.platform.ui.login

import com.solbetor.platform.models.network.response.GetRQDataResponse

/**
 * This method is used to handle the success response of getRQData service api
 *
 * @param response: it represents the success response of getRQData service api
 * @param callback it represents getRQDataSuccess callback
 */
internal fun LoginViewModel.getRQDataSuccess(
    response: GetRQDataResponse,
    callback: (String?) -> Unit,
) {
    // The callback always runs once, receiving rqData, or null when the response has none.
    if (response.rqData != null) callback(response.rqData) else callback(null)
}
