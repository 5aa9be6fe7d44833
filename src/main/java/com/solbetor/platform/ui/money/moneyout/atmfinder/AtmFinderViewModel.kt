package com.solbetor.platform.ui.money.moneyout.atmfinder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The place to search for ATMs: the ZIP code typed, at first the user's own; the map does the search. */
@HiltViewModel
class AtmFinderViewModel @Inject constructor(
    context: Application,
    private val sessionManager: SessionManager
) : AndroidViewModel(context) {
    /** The ZIP code of the user's address, if the user has one. */
    val userZip: String? get() = sessionManager.user?.address?.zip

    /** The search the map is opened with, once the place is a valid ZIP code. */
    val search = MutableLiveData<String?>()

    /** False (nothing searched) unless [zip] is a 5-digit ZIP code. */
    fun search(zip: String): Boolean {
        val place = zip.trim()
        if (!place.matches(Regex("\\d{5}"))) return false
        search.value = place
        return true
    }

    /** The map's search for ATMs at the place. */
    fun mapUri(place: String): String = "geo:0,0?q=" + android.net.Uri.encode("ATM near $place")
}
