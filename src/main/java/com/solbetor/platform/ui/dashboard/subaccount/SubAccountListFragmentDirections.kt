/*
 * Builds the navigation requests that leave the sub-account list screen, one per outgoing action,
 * each pairing an action id with an argument Bundle. Callers use the companion factory functions,
 * which return NavDirections. Destinations with no arguments get a plain ActionOnlyNavDirections.
 * The others get one of the nested data classes below, whose arguments getter packs each field
 * into a Bundle under a key matching the field name. Account and HelpPageId are stored as
 * Parcelable when their class implements it, otherwise as Serializable.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SubAccountListFragmentDirections private constructor() 
{
  
    /**
     * The private constructor means this class is never instantiated, so all access goes through
     * these companion functions.
     */
    companion object
    {
        // accountId and account are required. For example, passing only those two gives a Bundle
        // with from set to "" and showRedeemDialogOnLoad set to false.
        @CheckResult
        public fun actionSubAccountListFragmentToAccountDetailFragment(
            accountId: String,
            account: Account,
            from: String = "",
            showRedeemDialogOnLoad: Boolean = false
        ): NavDirections =
            ActionSubAccountListFragmentToAccountDetailFragment(accountId, account, from, showRedeemDialogOnLoad)

        // This action takes no arguments, so the returned directions carry only the action id.
        @CheckResult
        public fun actionSubAccountListFragmentToCreateSubAccountInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subAccountListFragment_to_CreateSubAccountInfoFragment)

        @CheckResult
        public fun actionSubAccountListFragmentToDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_subAccountListFragment_to_DashboardFragment)

        // Only helpPageId is required. Calling with just it yields account stored as null and
        // destId stored as -1.
        @CheckResult
        public fun actionSubAccountListFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1
        ): NavDirections = ActionSubAccountListFragmentToHelpFragment(helpPageId, account, destId)

        @CheckResult
        public fun
                // Every parameter is optional, so calling with no arguments is valid and stores
                // null ids, a null account and destId -1.
                actionSubAccountListFragmentToTransferOutMainAccountFragment(
            accountId: String? = null,
            destId: Int = -1,
            account: Account? = null,
            backToAccountId: String? = null
        ): NavDirections =
                ActionSubAccountListFragmentToTransferOutMainAccountFragment(accountId,
            destId, account, backToAccountId)
    }

    /**
     * As a data class, two instances with the same four fields are equal.
     */
    public data class ActionSubAccountListFragmentToAccountDetailFragment(
        public val accountId: String,
        public val account: Account,
        public val from: String = "",
        public val showRedeemDialogOnLoad: Boolean = false
    ) : NavDirections 
    {
        override public val actionId: Int =
            R.id.action_subAccountListFragment_to_accountDetailFragment

        // A fresh Bundle is built on every read, so changes made to a returned Bundle never reach
        // later reads.
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                // The Parcelable check runs first, so a class implementing both interfaces is
                // stored as Parcelable. Because account is non-null here, a type that is neither
                // makes this getter throw.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw
                    UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The from value is always written, even when it is the empty default.
                result.putString("from", this.from)
                result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
                return result
            }
    }

    public data class ActionSubAccountListFragmentToHelpFragment(
        public val helpPageId: HelpPageId,
        public val account: Account? = null,
        public val destId: Int = -1
    ) : NavDirections 
    {
        override public val actionId: Int = R.id.action_subAccountListFragment_to_helpFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // An enum HelpPageId is Serializable and so takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putSerializable("helpPageId", this.helpPageId as Serializable)
                } else {
                    throw
                    UnsupportedOperationException(HelpPageId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check has no throwing branch, unlike the one above. If Account implements
                // neither interface, the "account" key is simply left out. A null account is
                // stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                // The default of -1 is written too, so the key is always present.
                result.putInt("destId", this.destId)
                return result
            }
    }

    public data class ActionSubAccountListFragmentToTransferOutMainAccountFragment(
        public val accountId: String? = null,
        public val destId: Int = -1,
        public val account: Account? = null,
        public val backToAccountId: String? = null
    ) : NavDirections 
    {
        override public val actionId: Int =
            R.id.action_subAccountListFragment_to_transferOutMainAccountFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // A null accountId is written as a null String value, not omitted.
                result.putString("accountId", this.accountId)
                result.putInt("destId", this.destId)
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                // backToAccountId is written last and may be null.
                result.putString("backToAccountId", this.backToAccountId)
                return result
            }
    }
}
