package com.solbetor.platform.ui.dashboard.accounts

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** One account's detail: the account as last loaded and its refresh from the accounts call. */
@HiltViewModel
class AccountsDetailViewModel @Inject constructor(
    dashboardRepository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences?
) : DashboardViewModel(dashboardRepository, sessionManager, preferences) {

    val account = MutableLiveData<Account>()
    /** The heading under the name: which kind of account this is. */
    val accountKind = MutableLiveData<String>()

    fun showAccount(value: Account) {
        account.value = value
        accountKind.value = value.type.name
    }

    fun refresh() {
        coroutine.launch {
            showProgress.postValue(true)
            getAccounts()
            showProgress.postValue(false)
        }
    }
}
