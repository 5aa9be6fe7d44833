/*
 * Fetches address suggestions for a typed query within a zip code on an IO coroutine scope and
 * publishes them through addressList for the screen to observe. A failed request is caught and
 * leaves addressList unchanged. The scope is cancelled when the ViewModel is cleared.
 */
package com.solbetor.platform.ui.profile.address

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.User
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.extension.convertErrorBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@StabilityInferred(parameters = 0)
@HiltViewModel
class SearchAddressViewModel @Inject constructor(
    private val profileRepository: ProfileServiceRepository
) : ViewModel() {

    /**
     * This is the ViewModel's own scope rather than viewModelScope, so onCleared has to cancel it
     * to stop requests still in flight.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO)
    val addressList = MutableLiveData<List<User.Address>>()

    /**
     * Each call starts an independent request; when calls overlap, the response posted last is the
     * one left in addressList.
     */
    fun getAddressSuggestions(query: String, zipCode: String) {
        coroutine.launch {
            try {
                val addressResponse = profileRepository.getAddressSuggestions(query, zipCode)
                withContext(Dispatchers.Main) {
                    addressList.postValue(addressResponse)
                }
            } catch (e: Exception) {
                if (e is HttpException) {
                    val error = e.convertErrorBody()
                }
            }
        }

    }

    override fun onCleared() {
        coroutine.cancel()
        super.onCleared()
    }
}
