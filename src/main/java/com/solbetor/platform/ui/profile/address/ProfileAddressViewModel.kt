/*
 * Reads the address from the session's current user on each call and keeps no copy. It is null
 * when there is no user or the user has no address.
 */
package com.solbetor.platform.ui.profile.address

import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.User
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The address the session's user has on file. */
@HiltViewModel
class ProfileAddressViewModel @Inject constructor(private val sessionManager: SessionManager) : ViewModel() {
    fun getAddress(): User.Address? = sessionManager.user?.address
}
