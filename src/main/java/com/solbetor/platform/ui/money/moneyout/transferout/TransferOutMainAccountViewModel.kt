/*
 * Keeps the whole transfer-in flow of TransferInViewModel and passes the first three dependencies
 * to it. It overrides only send, which is what makes it a transfer out of the main account.
 */
package com.solbetor.platform.ui.money.moneyout.transferout

import com.solbetor.platform.models.network.request.TransferMoneyRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.money.moneyin.transferin.TransferInViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Moves money out of the main account to one of the user's sub-accounts or reserves (the transfer in, reversed). */
@HiltViewModel
class TransferOutMainAccountViewModel @Inject constructor(
    dashboardRepository: DashboardRepository,
    moneyInServiceRepository: MoneyInServiceRepository,
    sessionManager: SessionManager,
    private val moneyOutServiceRepository: MoneyOutServiceRepository
) : TransferInViewModel(dashboardRepository, moneyInServiceRepository, sessionManager) {
    /**
     * Builds one request from the main account to the selected one for the amount, then picks the
     * endpoint by type: RESERVED goes to transferMoneyToReserve and every other type to
     * transferMoneyToAccount; the Trackable is returned unchanged.
     */
    override suspend fun send(selected: Account, main: Account, amount: Double): Trackable {
        val request = TransferMoneyRequest(main.id, selected.id, amount)
        return if (selected.type == Account.Type.RESERVED) {
            moneyOutServiceRepository.transferMoneyToReserve(request)
        } else {
            moneyOutServiceRepository.transferMoneyToAccount(request)
        }
    }
}
