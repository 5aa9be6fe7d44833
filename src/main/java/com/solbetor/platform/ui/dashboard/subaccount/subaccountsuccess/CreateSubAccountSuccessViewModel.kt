package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess

import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.SubAccountReview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateSubAccountSuccessViewModel @Inject constructor() : ViewModel() {
    /** The new sub-account's user name, as the wizard gathered it. */
    val userName: String get() = SubAccountReview.userName
}
