package com.solbetor.platform.ui.money.moneyout.atmfinder

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.concurrent.thread

/** The ATMs the map service finds near a ZIP code: the one typed, at first the user's own. */
@HiltViewModel
class AtmFinderViewModel @Inject constructor(
    context: Application,
    private val sessionManager: SessionManager
) : AndroidViewModel(context) {
    /** The ZIP code of the user's address, if the user has one. */
    val userZip: String? get() = sessionManager.user?.address?.zip

    /** The place searched and the ATMs found there (none while no map service is on the device). */
    val atms = MutableLiveData<Pair<String, List<Address>>>()

    /** False (nothing searched) unless [zip] is a 5-digit ZIP code. */
    fun search(zip: String): Boolean {
        val place = zip.trim()
        if (!place.matches(Regex("\\d{5}"))) return false
        if (!Geocoder.isPresent()) {
            atms.value = place to emptyList()
            return true
        }
        val geocoder = Geocoder(getApplication(), Locale.US)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName("ATM near $place", MAX_ATMS) { atms.postValue(place to it) }
        } else {
            thread {
                @Suppress("DEPRECATION")
                atms.postValue(place to runCatching { geocoder.getFromLocationName("ATM near $place", MAX_ATMS) }.getOrNull().orEmpty())
            }
        }
        return true
    }

    /** The map's search for the ATM's address. */
    fun mapUri(address: String): String = "geo:0,0?q=" + android.net.Uri.encode(address)

    companion object {
        const val MAX_ATMS = 5
    }
}
