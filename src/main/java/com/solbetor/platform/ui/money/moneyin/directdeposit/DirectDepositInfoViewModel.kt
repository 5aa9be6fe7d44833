/*
 * A read-only view model for the direct-deposit screen, whose getters read the current user from
 * the session manager.
 */
package com.solbetor.platform.ui.money.moneyin.directdeposit

import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The numbers an employer needs to pay into the user's main account. */
@HiltViewModel
class DirectDepositInfoViewModel @Inject constructor(private val sessionManager: SessionManager) : ViewModel() {
    /**
     * Each getter reads the session again on every access, so a missing user or directDeposit
     * gives null.
     */
    val accountNumber: String? get() = sessionManager.user?.directDeposit?.accountNumber
    val routingNumber: String? get() = sessionManager.user?.directDeposit?.routingNumber
    val name: String? get() = sessionManager.user?.firstName
}
