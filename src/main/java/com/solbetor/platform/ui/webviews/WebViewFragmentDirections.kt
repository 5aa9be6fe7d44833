/*
 * Builds the navigation directions for leaving the web view screen, each one pairing an action id
 * with a Bundle of arguments for the AndroidX Navigation component. The companion's factory
 * functions are the entry point. Actions that carry no data return ActionOnlyNavDirections with
 * just the action id. The three actions that carry data return the data classes below. Each of
 * those builds a new Bundle on every read of arguments, under fixed string keys that the receiving
 * destination must read by the same names.
 */
package com.solbetor.platform.ui.webviews

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so callers reach the actions only through
 * the companion functions.
 */
class WebViewFragmentDirections private constructor() {
    data class ActionWebViewFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_webViewFragment_to_helpFragment
        /**
         * A getter, not a stored value, so each read builds a new Bundle from the current
         * properties.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Which Bundle call is used depends on what HelpPageId implements. Parcelable
                    // is checked first, so a type that implements both is stored as a Parcelable.
                    Parcelable::class.java.isAssignableFrom(HelpPageId::class.java) -> {
                        result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(HelpPageId::class.java) -> {
                        result.putSerializable("helpPageId", this.helpPageId as Serializable)
                    }
                    else -> {
                        // This is reached only if HelpPageId implements neither interface. The
                        // exception is thrown on each read of arguments, not when the object is
                        // made.
                        throw UnsupportedOperationException(
                            HelpPageId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                when {
                    // There is no else branch here, so if Account implements neither interface the
                    // "account" key is left out and no error is raised. A null account is stored
                    // as a null value under the key.
                    Parcelable::class.java.isAssignableFrom(Account::class.java) -> {
                        result.putParcelable("account", this.account)
                    }
                    Serializable::class.java.isAssignableFrom(Account::class.java) -> {
                        result.putSerializable("account", this.account as Serializable?)
                    }
                }
                // Stored as is. The default of -1 travels like any other value, and the receiver
                // must treat it as its own case.
                result.putInt("destId", this.destId)
                return result
            }

        /**
         * The output is the same as the data class's built-in form, with the three properties in
         * constructor order.
         */
        override fun toString(): String =
            "ActionWebViewFragmentToHelpFragment(helpPageId=$helpPageId, account=$account, destId=$destId)"
    }

    data class ActionWebViewFragmentToMoneyHelpFragment(
        val isOkayButtonVisible: Boolean = true,
        val type: String = "MoneyOutFragment"
    ) : NavDirections {
        override val actionId: Int = R.id.action_webViewFragment_to_moneyHelpFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
                // With the defaults, the Bundle holds isOkayButtonVisible=true and
                // type="MoneyOutFragment".
                result.putString("type", this.type)
                return result
            }

        override fun toString(): String =
            "ActionWebViewFragmentToMoneyHelpFragment(isOkayButtonVisible=$isOkayButtonVisible, type=$type)"
    }

    data class ActionWebViewFragmentToSendMoneyListContactsFragment(
        val isBluebirdToWalmart: Boolean = false,
        val occupations: Array<CashPartnerOccupationsResponse>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_webViewFragment_to_sendMoneyListContactsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
                // A null array is stored as a null value under "occupations", so the key is still
                // present.
                result.putParcelableArray("occupations", this.occupations as Array<Parcelable>?)
                return result
            }

        /**
         * contentToString prints the array's elements, or "null" for a null array, instead of the
         * array's identity. The generated equals still compares the array by reference.
         */
        override fun toString(): String =
            "ActionWebViewFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart=$isBluebirdToWalmart, occupations=${occupations.contentToString()})"
    }

    companion object {
        /**
         * CheckResult makes lint flag any call whose returned directions are ignored instead of
         * being passed on to navigate.
         */
        @CheckResult
        fun actionWebViewFragmentToRequestMoneyListContactsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_requestMoneyListContactsFragment)

        @CheckResult
        fun actionWebViewFragmentToLaunchIngoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_launchIngoFragment)

        @CheckResult
        fun actionWebViewFragmentToSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_splashFragment)

        /**
         * The defaults repeat those of ActionWebViewFragmentToHelpFragment, so leaving an argument
         * out gives the same result either way.
         */
        @CheckResult
        fun actionWebViewFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1
        ): NavDirections = ActionWebViewFragmentToHelpFragment(helpPageId, account, destId)

        @CheckResult
        fun actionWebViewFragmentToIngoPermissionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_ingoPermissionsFragment)

        @CheckResult
        fun actionWebViewFragmentToMoneyHelpFragment(
            isOkayButtonVisible: Boolean = true,
            type: String = "MoneyOutFragment"
        ): NavDirections = ActionWebViewFragmentToMoneyHelpFragment(isOkayButtonVisible, type)

        @CheckResult
        fun actionWebViewFragmentToSendMoneyListContactsFragment(
            isBluebirdToWalmart: Boolean = false,
            occupations: Array<CashPartnerOccupationsResponse>? = null
        ): NavDirections = ActionWebViewFragmentToSendMoneyListContactsFragment(isBluebirdToWalmart, occupations)

        /**
         * Like the other action-only factories, this carries no arguments, so the dashboard
         * destination gets an empty argument set.
         */
        @CheckResult
        fun actionWebViewFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_dashboardFragment)
    }
}
