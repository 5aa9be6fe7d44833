package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.remote.FreezeCard
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FreezeCardViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /** The card's state as the server last gave it (ACTIVE, FROZEN, REPLACED). */
    val cardStatus = MutableLiveData<String?>()

    /** The account's card as the server holds it now (a replacement may have changed it since the account was listed). */
    fun loadCardStatus(accountId: String) = call {
        cardStatus.value = repository.getAccounts().first { it.id == accountId }.cardStatus
    }

    fun freezeUnfreezeCard(accountId: String, freeze: Boolean) = call {
        cardStatus.value = repository.freezeUnfreezeCard(accountId, FreezeCard(freeze)).cardStatus
    }

    companion object {
        const val FROZEN = "FROZEN"
        const val REPLACED = "REPLACED"
    }
}
