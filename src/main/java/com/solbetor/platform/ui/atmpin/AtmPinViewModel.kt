package com.solbetor.platform.ui.atmpin

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.R
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel

/** The checks every ATM PIN form makes before it sends the PIN: four digits, typed the same twice. */
abstract class AtmPinViewModel : CardViewModel() {
    /** The form's own refusal (a string resource), null when the PINs pass. */
    val pinError = MutableLiveData<Int?>()
    val pinSaved = MutableLiveData<Boolean>()

    @StringRes
    fun checkPins(newPin: String, confirmNewPin: String): Int? = when {
        !newPin.matches(Regex("[0-9]{4}")) -> R.string.pin_invalid
        newPin != confirmNewPin -> R.string.pin_mismatch
        else -> null
    }

    protected fun savePin(newPin: String, confirmNewPin: String, send: suspend () -> Unit) {
        pinError.value = checkPins(newPin, confirmNewPin)
        if (pinError.value != null) return
        call {
            send()
            pinSaved.value = true
        }
    }
}
