package com.solbetor.platform.ui.dashboard.subaccount

import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.SubAccountReview
import com.solbetor.platform.models.User
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The sub-account lives at the parent's address: the one on the parent's profile. */
@HiltViewModel
class CreateSubAccountConfirmAddressViewModel @Inject constructor(
    val sessionManager: SessionManager,
    val profileRepository: ProfileServiceRepository
) : ViewModel() {
    val address: User.Address? get() = sessionManager.user?.address

    /** Takes the profile's address for the new sub-account; false when the profile has none. */
    fun confirmAddress(): Boolean {
        SubAccountReview.userAddress = address ?: return false
        return true
    }
}
