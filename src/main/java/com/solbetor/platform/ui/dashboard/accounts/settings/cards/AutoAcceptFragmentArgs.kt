/*
 * Carries the one navigation argument "from" for the auto-accept screen and moves it into and out
 * of a Bundle or a SavedStateHandle under that same key. The two to* methods write the value, and
 * the companion from* methods read it back, so a round trip gives an equal object. A missing key
 * yields the constructor default, and a key that is present but holds null is rejected.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AutoAcceptFragmentArgs(
    val from: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("from", this.from)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("from", this.from)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AutoAcceptFragmentArgs {
            var _from: String
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(AutoAcceptFragmentArgs::class.java.getClassLoader())
            // Absence and a stored null are handled differently: only absence falls back to the
            // default, and a stored null throws IllegalArgumentException.
            if (bundle.containsKey("from")) {
                _from = bundle.getString("from") ?:
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                _from = ""
            }
            return AutoAcceptFragmentArgs(
                from = _from,
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoAcceptFragmentArgs {
            var _from: String
            // Follows the same rule as fromBundle, with no class loader step because the handle is
            // read directly.
            if (savedStateHandle.contains("from")) {
                _from = savedStateHandle.get<String>("from") ?:
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value")
            } else {
                _from = ""
            }
            return AutoAcceptFragmentArgs(
                from = _from,
            )
        }
    }
}
