package com.solbetor.platform.repository

import com.solbetor.platform.api.ProfileService
import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.ChangePinRequest
import com.solbetor.platform.remote.ChangeProfilePasswordRequest
import com.solbetor.platform.remote.ResetPhoneRequest
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ActivityRetainedScoped
class ProfileServiceRepository @Inject constructor(
    private val profileService: ProfileService,
    private val userService: UserService
) {
    suspend fun getAddressSuggestions(query: String, zipCode: String): List<User.Address> =
        withContext(Dispatchers.IO) {
            profileService.getAddressSuggestions(query, zipCode)
        }

    suspend fun changeProfilePassword(changeProfilePasswordRequest: ChangeProfilePasswordRequest) =
        withContext(Dispatchers.IO) {
            profileService.changeProfilePassword(changeProfilePasswordRequest)
        }

    suspend fun resetPhone(resetPhoneRequest: ResetPhoneRequest) = withContext(Dispatchers.IO) {
        profileService.resetPhone(resetPhoneRequest)
    }

    suspend fun sendPhoneCode(phone: String) = withContext(Dispatchers.IO) {
        profileService.sendPhoneCode(mapOf("phone" to phone))
    }

    suspend fun changeAtmPin(changePinRequest: ChangePinRequest) = withContext(Dispatchers.IO) {
        profileService.changeAtmPin(changePinRequest)
    }

    suspend fun resetAtmPin(changePinRequest: ChangePinRequest) = withContext(Dispatchers.IO) {
        profileService.resetAtmPin(changePinRequest)
    }
}
