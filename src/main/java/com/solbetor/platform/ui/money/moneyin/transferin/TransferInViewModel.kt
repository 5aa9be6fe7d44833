package com.solbetor.platform.ui.money.moneyin.transferin

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.request.TransferMoneyRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convertErrorBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.HttpException

/** Moves money into the main account from one of the user's sub-accounts or reserves. */
@HiltViewModel
open class TransferInViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val moneyInServiceRepository: MoneyInServiceRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /** The accounts money can come from: sub-accounts and reserves. */
    val fromAccounts = MutableLiveData<List<Account>>()
    val mainAccount = MutableLiveData<Account>()
    val transfer = MutableLiveData<Trackable>()
    /** The server's refusal of the amount (a conflict with the balance), shown under the amount. */
    val amountStatus = MutableLiveData<Report>()
    var selected: Account? = null

    fun loadAccounts(accountId: String?) = call {
        val accounts = dashboardRepository.getAccounts()
        val from = accounts.filter { it.type != Account.Type.MAIN }
        selected = from.firstOrNull { it.id == accountId } ?: from.firstOrNull()
        accounts.firstOrNull { it.type == Account.Type.MAIN }?.let { mainAccount.value = it }
        fromAccounts.value = from
    }

    /** The account to transfer from, as picked. */
    fun select(account: Account) {
        selected = account
        fromAccounts.value = fromAccounts.value
    }

    /** Moves the amount from the chosen account into the main one; TransferOutMainAccountViewModel sends it the other way. */
    protected open suspend fun send(selected: Account, main: Account, amount: Double): Trackable {
        val request = TransferMoneyRequest(selected.id, main.id, amount)
        return if (selected.type == Account.Type.RESERVED) {
            moneyInServiceRepository.transferMoneyFromReserve(request)
        } else {
            moneyInServiceRepository.transferMoneyFromAccount(request)
        }
    }

    fun transferIn(amount: Double) {
        val from = selected ?: return
        val to = mainAccount.value ?: return
        call {
            try {
                transfer.value = send(from, to, amount)
            } catch (e: HttpException) {
                if (e.code() != 409) throw e
                amountStatus.value = e.convertErrorBody()
            }
        }
    }
}
