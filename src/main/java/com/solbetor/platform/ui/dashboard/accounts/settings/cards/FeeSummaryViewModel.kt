/*
 * Holds the fee list for FeeSummaryFragment. getFees replaces it with the repository's answer
 * through CardViewModel.call, which also drives showProgress, showStatus and showError.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Fee
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeeSummaryViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val fees = MutableLiveData<List<Fee>>()

    fun getFees() = call {
        fees.value = repository.getFees()
    }
}
