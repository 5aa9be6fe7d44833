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
    /** Auto-accept as the server holds it after the last change. */
    val autoAccept = MutableLiveData<Boolean>()

    /** The main account's card is the one whose incoming money is accepted. */
    fun setAutoAccept(accept: Boolean) = call {
        val main = repository.getAccounts().first { it.type == Account.Type.MAIN }
        autoAccept.value = repository.autoAcceptCard(main.id, AutoAcceptCard(accept)).negotiationStatus
    }
}
