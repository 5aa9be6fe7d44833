/*
 * Holds the virtual card that the dashboard repository returns, in a LiveData the card screen
 * observes; the request runs inside the inherited call wrapper.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VirtualCardViewModel @Inject constructor(
    private val repository: DashboardRepository
) : CardViewModel() {
    val virtualCard = MutableLiveData<Account>()

    fun getVirtualCard() = call {
        virtualCard.value = repository.getVirtualCard()
    }
}
