/*
 * Hides the progress indicator and publishes the quick balance response for observers to display.
 */
package com.solbetor.platform.ui.login

import com.solbetor.platform.models.network.response.GetQuickBalanceResponse

internal fun LoginViewModel.getQuickBalanceSuccess(getQuickbalance: GetQuickBalanceResponse) {
    showProgress.postValue(false)
    showQuickBalance.postValue(getQuickbalance)
}
