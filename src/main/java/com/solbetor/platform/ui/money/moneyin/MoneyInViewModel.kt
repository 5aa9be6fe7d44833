package com.solbetor.platform.ui.money.moneyin

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.repository.HelpRepository
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The money-in hub: which ways in the user's features allow, and the cash retailers when cash is chosen. */
@HiltViewModel
class MoneyInViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: HelpRepository,
    private val preferences: SharedPreferences,
    private val moneyInServiceRepository: MoneyInServiceRepository
) : CardViewModel() {
    /** Set when request money is chosen: true while its help page was never shown; null once handled. */
    val requestMoneyFirstAccess = MutableLiveData<Boolean?>()
    val showCashWithBarcode = MutableLiveData<Boolean>()
    val showDirectDeposit = MutableLiveData<Boolean>()
    val showRequestMoney = MutableLiveData<Boolean>()
    val showCheckDeposit = MutableLiveData<Boolean>()
    val merchants = MutableLiveData<Merchants?>()

    fun loadOptions() {
        val features = sessionManager.user?.features
        showCashWithBarcode.value = features?.showCashWithBarcode == true
        showDirectDeposit.value = features?.showDirectDeposit == true
        showRequestMoney.value = features?.showRequestMoney == true
        showCheckDeposit.value = features?.showCheckDeposit == true
    }

    fun onRequestMoney() {
        requestMoneyFirstAccess.value = preferences.getBoolean(REQUEST_MONEY_FIRST_ACCESS, true)
    }

    fun getCashWithBarcodeMerchants() = call { merchants.value = moneyInServiceRepository.getCashWithBarcodeMerchants() }

    companion object {
        /** The key MoneyHelpViewModel.setRequestMoneyHelpWasShown writes. */
        const val REQUEST_MONEY_FIRST_ACCESS = "is_request_money_first_access"
    }
}
