/*
 * Builds the navigation action from the EULA screen to the login screen. The companion factory
 * wraps two flags in ActionEulaFragmentToLoginFragment, whose actionId selects the navigation
 * action and whose arguments bundle carries both flags under "isFromEula" and
 * "isRegisterCardEnabled".
 */
package com.solbetor.platform.ui.eula

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.solbetor.platform.R

@StabilityInferred(parameters = 1)
class EulaFragmentDirections private constructor() {
    data class ActionEulaFragmentToLoginFragment(
        val isFromEula: Boolean = false,
        val isRegisterCardEnabled: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_eulaFragment_to_loginFragment

        /**
         * A new Bundle is built on each read, so changes to a returned bundle do not alter the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromEula", this.isFromEula)
                result.putBoolean("isRegisterCardEnabled", this.isRegisterCardEnabled)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionEulaFragmentToLoginFragment(
            isFromEula: Boolean = false,
            isRegisterCardEnabled: Boolean = false
        ): NavDirections =
            ActionEulaFragmentToLoginFragment(isFromEula, isRegisterCardEnabled)
    }
}
