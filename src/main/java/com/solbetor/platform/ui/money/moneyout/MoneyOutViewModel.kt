/*
 * Decides which money-out options the hub shows. loadOptions reads the session user's feature
 * flags and sets one Boolean LiveData per option, which MoneyOutFragment turns into button
 * visibility.
 */
package com.solbetor.platform.ui.money.moneyout

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The money-out hub: which ways out the user's features allow. */
@HiltViewModel
class MoneyOutViewModel @Inject constructor(private val sessionManager: SessionManager) : CardViewModel() {
    val showSendMoney = MutableLiveData<Boolean>()
    val showBillPay = MutableLiveData<Boolean>()
    val showCashPickup = MutableLiveData<Boolean>()
    val showMoneyTransfer = MutableLiveData<Boolean>()
    val showAtmFinder = MutableLiveData<Boolean>()
    val showOverdraftProtection = MutableLiveData<Boolean>()

    fun loadOptions() {
        // With no user or no features, every flag becomes false instead of staying unset, so each
        // flag still reaches its observer.
        val features = sessionManager.user?.features
        showSendMoney.value = features?.showSendMoney == true
        showBillPay.value = features?.showBillPay == true
        showCashPickup.value = features?.showCashPickup == true
        showMoneyTransfer.value = features?.showMoneyTransfer == true
        showAtmFinder.value = features?.showAtmFinder == true
        showOverdraftProtection.value = features?.showOverdraftProtection == true
    }
}
