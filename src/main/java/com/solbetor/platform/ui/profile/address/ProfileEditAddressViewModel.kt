package com.solbetor.platform.ui.profile.address

import androidx.lifecycle.ViewModel

/** The first step of a new address: its ZIP code, which the street search is limited to. */
class ProfileEditAddressViewModel : ViewModel() {
    fun isValidZip(zip: String) = zip.matches(Regex("\\d{5}"))
}
