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
    /** The card's state as the server last gave it: true while frozen. */
    val cardFrozen = MutableLiveData<Boolean>()

    fun setCardStatus(cardStatus: String?) {
        cardFrozen.value = cardStatus == FROZEN
    }

    fun freezeUnfreezeCard(accountId: String, freeze: Boolean) = call {
        setCardStatus(repository.freezeUnfreezeCard(accountId, FreezeCard(freeze)).cardStatus)
    }

    companion object {
        const val FROZEN = "FROZEN"
    }
}
