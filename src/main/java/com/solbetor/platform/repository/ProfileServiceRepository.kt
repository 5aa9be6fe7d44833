/*
 * Wraps each ProfileService call in withContext(Dispatchers.IO) for the address, phone, PIN,
 * email, notification and privacy settings. Several calls build small maps as request bodies
 * instead of using typed requests.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.ProfileService
import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.User
import com.solbetor.platform.models.network.response.GetNotificationPreferencesResponse
import com.solbetor.platform.models.network.response.PrivacySettings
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
    /**
     * Passes the search text and ZIP code through and returns the suggested addresses.
     */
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
        // The body is a single-key map: {"phone": phone}.
        profileService.sendPhoneCode(mapOf("phone" to phone))
    }

    /**
     * Changing and resetting the PIN share the ChangePinRequest type but call different endpoints.
     */
    suspend fun changeAtmPin(changePinRequest: ChangePinRequest) = withContext(Dispatchers.IO) {
        profileService.changeAtmPin(changePinRequest)
    }

    suspend fun resetAtmPin(changePinRequest: ChangePinRequest) = withContext(Dispatchers.IO) {
        profileService.resetAtmPin(changePinRequest)
    }

    suspend fun updateAddress(address: User.Address) = withContext(Dispatchers.IO) { profileService.updateAddress(address) }

    suspend fun getEmails() = withContext(Dispatchers.IO) { profileService.getEmails() }

    /**
     * The email is sent under the key "address", as it is for the update, code and verify calls.
     */
    suspend fun addEmail(email: String) = withContext(Dispatchers.IO) { profileService.addEmail(mapOf("address" to email)) }

    suspend fun updateEmail(id: String, email: String) = withContext(Dispatchers.IO) {
        profileService.updateEmail(id, mapOf("address" to email))
    }

    /**
     * Making an email primary reuses the update endpoint with {"primary": "true"}, where the value
     * is a string, not a boolean.
     */
    suspend fun makePrimaryEmail(id: String) = withContext(Dispatchers.IO) { profileService.updateEmail(id, mapOf("primary" to "true")) }

    suspend fun deleteEmail(id: String) = withContext(Dispatchers.IO) { profileService.deleteEmail(id) }

    suspend fun sendEmailCode(email: String) = withContext(Dispatchers.IO) { profileService.sendEmailCode(mapOf("address" to email)) }

    suspend fun verifyEmail(email: String, code: String) = withContext(Dispatchers.IO) {
        // The address and the code go together in one body.
        profileService.verifyEmail(mapOf("address" to email, "code" to code))
    }

    suspend fun getNotificationPreferences() = withContext(Dispatchers.IO) { profileService.getNotificationPreferences() }

    /**
     * Sends the same type that getNotificationPreferences returns, so a fetched object can be
     * edited and sent back.
     */
    suspend fun updateNotificationPreferences(preferences: GetNotificationPreferencesResponse) = withContext(Dispatchers.IO) {
        profileService.updateNotificationPreferences(preferences)
    }

    suspend fun getPrivacySettings() = withContext(Dispatchers.IO) { profileService.getPrivacySettings() }

    suspend fun updatePrivacySettings(settings: PrivacySettings) = withContext(Dispatchers.IO) {
        // Takes the same PrivacySettings type that getPrivacySettings returns.
        profileService.updatePrivacySettings(settings)
    }
}
