/*
 * Loads the shipping methods for a replacement card into shippingMethods, which
 * ReplaceCardFragment displays.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.remote.ShippingMethod
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReplaceCardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /**
     * Null until the first load, which ReplaceCardFragment checks to decide whether to fetch.
     */
    val shippingMethods = MutableLiveData<List<ShippingMethod>>()

    fun getShippingMethods() = call {
        shippingMethods.value = dashboardRepository.getShippingMethods()
    }
}
