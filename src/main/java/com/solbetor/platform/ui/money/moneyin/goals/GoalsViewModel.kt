/*
 * Goals view model that adds only loadGoals to the shared dashboard view model, reusing its
 * repository, session, preferences and LiveData.
 */
package com.solbetor.platform.ui.money.moneyin.goals

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The user's goals (the reserve accounts), loaded through the inherited getAccounts. */
@HiltViewModel
class GoalsViewModel @Inject constructor(
    repository: DashboardRepository,
    sessionManager: SessionManager,
    preferences: SharedPreferences?
) : DashboardViewModel(repository, sessionManager, preferences) {

    fun loadGoals() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; showProgress
        // turns true before getAccounts and back to false once it returns.
        viewModelScope.launch {
            showProgress.value = true
            getAccounts()
            showProgress.value = false
        }
    }
}
