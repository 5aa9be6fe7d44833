package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.AutoAcceptCard
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AutoAcceptViewModel @Inject constructor(
    private val context: Application,
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /** Auto-accept as the server holds it: when the screen opens and after the last change. */
    val autoAccept = MutableLiveData<Boolean>()

    init {
        call { autoAccept.value = repository.getAutoAcceptCard(mainAccountId()).negotiationStatus }
    }

    fun setAutoAccept(accept: Boolean) = call {
        autoAccept.value = repository.autoAcceptCard(mainAccountId(), AutoAcceptCard(accept)).negotiationStatus
    }

    /** The main account's card is the one whose incoming money is accepted. */
    private suspend fun mainAccountId() = repository.getAccounts().first { it.type == Account.Type.MAIN }.id
}
