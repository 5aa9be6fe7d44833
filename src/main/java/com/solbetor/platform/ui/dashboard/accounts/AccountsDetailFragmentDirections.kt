/*
 * Builds the navigation requests that leave the account detail screen for its neighbouring
 * destinations. Each nested data class pairs one fixed action id from R.id with the values that
 * request carries. Each time its arguments property is read, it packs those values into a fresh
 * Bundle under string keys. Callers go through the companion's factory functions, which return the
 * plain NavDirections type and keep the same defaults as the classes. Single model objects are
 * stored as Parcelable when their declared class implements it, otherwise as Serializable, and
 * that choice is made at runtime from the class rather than from the instance.
 */
package com.solbetor.platform.ui.dashboard.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made; only the companion
 * object is used, and the nested classes are not inner, so they hold no reference to an outer
 * instance.
 */
class AccountsDetailFragmentDirections private constructor() {
    /**
     * Carries an account to the settings screen together with whether it is the primary one;
     * isPrimaryAccount defaults to false and its key is always written, so the receiver never
     * finds it missing.
     */
    data class ActionAccountDetailsFragmentToAccountSettingsFragment(
        val account: Account,
        val isPrimaryAccount: Boolean = false
    ) : NavDirections {
        /**
         * Declared in the class body rather than the constructor, so the data-class equals,
         * hashCode and copy work only on the carried values.
         */
        override val actionId: Int = R.id.action_accountDetailsFragment_to_accountSettingsFragment

        override val arguments: Bundle
            /**
             * Silences the compiler about the casts below; the runtime test picks the branch, so
             * only the cast that matches the class is ever executed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read, so two reads give separate Bundles with
                // equal contents.
                val result = Bundle()
                // Parcelable is tested first, so a class that implements both interfaces is stored
                // as Parcelable; the test looks at Account itself, not at the runtime type of the
                // instance.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    // Raised only when arguments is read, not when the direction object is
                    // created, so an unstorable type shows up at navigation time.
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving destination looks values up by these exact keys, so renaming a key
                // here means that value is not found under the name the destination reads.
                result.putBoolean("isPrimaryAccount", this.isPrimaryAccount)
                return result
            }
    }

    /**
     * Opens the detail screen again on top of itself, for example to show a different account;
     * accountId and account are stored separately, and nothing here checks that they belong
     * together.
     */
    data class ActionAccountDetailFragmentSelf(
        val accountId: String,
        val account: Account,
        val from: String = "",
        val showRedeemDialogOnLoad: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_self

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // from and showRedeemDialogOnLoad are always written, falling back to their
                // defaults when the caller leaves them out.
                result.putString("from", this.from)
                result.putBoolean("showRedeemDialogOnLoad", this.showRedeemDialogOnLoad)
                return result
            }
    }

    /**
     * Both values are optional. For example, calling it with no arguments gives a Bundle holding a
     * null accountId and a destId of -1.
     */
    data class ActionAccountDetailFragmentToTransferInFragment(
        val accountId: String? = null,
        val destId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_transferInFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                result.putInt("destId", this.destId)
                return result
            }
    }

    /**
     * Every value here is optional, and the account is nullable, unlike the actions that require
     * one.
     */
    data class ActionAccountDetailFragmentToTransferOutMainAccountFragment(
        val accountId: String? = null,
        val destId: Int = -1,
        val account: Account? = null,
        val backToAccountId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_transferOutMainAccountFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                result.putInt("destId", this.destId)
                // No exception branch follows this pair, so an Account class that implemented
                // neither interface would leave the account key out. A null account passes either
                // nullable cast and is stored as null.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                result.putString("backToAccountId", this.backToAccountId)
                return result
            }
    }

    /**
     * accountId and cameFor must be given, while cameFrom and accountType default to empty
     * strings; all four keys are always written.
     */
    data class ActionAccountDetailFragmentToTransactionDetailFragment(
        val accountId: String,
        val cameFor: String,
        val cameFrom: String = "",
        val accountType: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_transactionDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                result.putString("cameFor", this.cameFor)
                result.putString("cameFrom", this.cameFrom)
                result.putString("accountType", this.accountType)
                return result
            }
    }

    /**
     * Carries only the account, under the same storage rule as the other required-account actions.
     */
    data class ActionAccountDetailFragmentToSubAccountSettingFragment(
        val account: Account
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_subAccountSettingFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same storage rule as the settings action, and from is written even when left at its default.
     */
    data class ActionAccountDetailFragmentToFreezeCardFragment(
        val account: Account,
        val from: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_freezeCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("from", this.from)
                return result
            }
    }

    /**
     * helpPageId is required and goes through the throwing form, while account and destId are
     * optional; destId becomes -1 when it is not passed.
     */
    data class ActionAccountDetailFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_helpFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // HelpPageId gets the same class-level test as Account, Parcelable first and then
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putSerializable("helpPageId", this.helpPageId as Serializable)
                } else {
                    throw UnsupportedOperationException(HelpPageId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The optional account uses the form without an exception, so an unstorable
                // Account class drops this key instead of failing the read.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                result.putInt("destId", this.destId)
                return result
            }
    }

    /**
     * Hands a single transaction from a search response to the record detail screen; cameFrom
     * defaults to an empty string.
     */
    data class ActionAccountDetailFragmentToTransactionRecordDetailFragment(
        val transaction: SearchTransactionsResponse.Transaction,
        val cameFrom: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_transactionRecordDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test is made against the nested Transaction class, not against
                // SearchTransactionsResponse itself.
                if (Parcelable::class.java.isAssignableFrom(SearchTransactionsResponse.Transaction::class.java)) {
                    result.putParcelable("transaction", this.transaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchTransactionsResponse.Transaction::class.java)) {
                    result.putSerializable("transaction", this.transaction as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SearchTransactionsResponse.Transaction::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("cameFrom", this.cameFrom)
                return result
            }
    }

    /**
     * Both values have defaults, so a call with no arguments sends WebViewEventType.GOTO_ACCOUNT
     * with a null account.
     */
    data class ActionAccountDetailFragmentToWebViewFragment(
        val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
        val account: Account? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_webViewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // WebNavigation is non-null, yet neither branch throws, so if WebViewEventType
                // implemented neither interface the key would be absent.
                if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
                    result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
                    result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                return result
            }
    }

    /**
     * isBluebirdToWalmart defaults to false and occupations defaults to null.
     */
    data class ActionAccountDetailFragmentToSendMoneyListContactsFragment(
        val isBluebirdToWalmart: Boolean = false,
        val occupations: Array<CashPartnerOccupationsResponse>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_sendMoneyListContactsFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
                // The whole array is stored in one call, relying on the cast to Array<Parcelable>;
                // a null array is stored as a null value under the key.
                result.putParcelableArray("occupations", this.occupations as Array<Parcelable>?)
                return result
            }
    }

    /**
     * By default the OK button is shown and type is the string MoneyOutFragment; both keys are
     * always written.
     */
    data class ActionAccountDetailFragmentToMoneyHelpFragment(
        val isOkayButtonVisible: Boolean = true,
        val type: String = "MoneyOutFragment"
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountDetailFragment_to_MoneyHelpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOkayButtonVisible", this.isOkayButtonVisible)
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * Each factory passes its parameters straight to the matching class and returns it typed as
     * NavDirections, so callers rely only on actionId and arguments.
     */
    companion object {
        @CheckResult
        fun actionAccountDetailsFragmentToAccountSettingsFragment(
            account: Account,
            isPrimaryAccount: Boolean = false
        ): NavDirections = ActionAccountDetailsFragmentToAccountSettingsFragment(account,
                isPrimaryAccount)

        @CheckResult
        fun actionAccountDetailFragmentSelf(
            accountId: String,
            account: Account,
            from: String = "",
            showRedeemDialogOnLoad: Boolean = false
        ): NavDirections = ActionAccountDetailFragmentSelf(accountId, account, from,
                showRedeemDialogOnLoad)

        /**
         * The -1 default matches the class default, so leaving destId out here or there yields the
         * same Bundle.
         */
        @CheckResult
        fun actionAccountDetailFragmentToTransferInFragment(
            accountId: String? = null,
            destId: Int = -1
        ): NavDirections = ActionAccountDetailFragmentToTransferInFragment(accountId, destId)

        @CheckResult
        fun actionAccountDetailFragmentToTransferOutMainAccountFragment(
            accountId: String? = null,
            destId: Int = -1,
            account: Account? = null,
            backToAccountId: String? = null
        ): NavDirections = ActionAccountDetailFragmentToTransferOutMainAccountFragment(
                accountId, destId, account, backToAccountId)

        @CheckResult
        fun actionAccountDetailFragmentToTransactionDetailFragment(
            accountId: String,
            cameFor: String,
            cameFrom: String = "",
            accountType: String = ""
        ): NavDirections = ActionAccountDetailFragmentToTransactionDetailFragment(accountId,
                cameFor, cameFrom, accountType)

        @CheckResult
        fun actionAccountDetailFragmentToSubAccountSettingFragment(account: Account): NavDirections
                = ActionAccountDetailFragmentToSubAccountSettingFragment(account)

        @CheckResult
        fun actionAccountDetailFragmentToFreezeCardFragment(
            account: Account,
            from: String = ""
        ): NavDirections = ActionAccountDetailFragmentToFreezeCardFragment(account, from)

        @CheckResult
        fun actionAccountDetailFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1
        ): NavDirections = ActionAccountDetailFragmentToHelpFragment(helpPageId, account, destId)

        @CheckResult
        fun actionAccountDetailFragmentToTransactionRecordDetailFragment(
            transaction: SearchTransactionsResponse.Transaction,
            cameFrom: String = ""
        ): NavDirections = ActionAccountDetailFragmentToTransactionRecordDetailFragment(transaction,
                cameFrom)

        /**
         * There are no values to carry, so a plain ActionOnlyNavDirections holding just the action
         * id is returned, and its arguments Bundle is empty.
         */
        @CheckResult
        fun actionAccountDetailFragmentToRequestMoneyListContactsFragment(): NavDirections
                = ActionOnlyNavDirections(R.id.action_accountDetailFragment_to_requestMoneyListContactsFragment)

        /**
         * The array is kept by reference, and data-class equals on an Array property compares
         * identity, so two instances holding equal but separate arrays are not equal.
         */
        @CheckResult
        fun actionAccountDetailFragmentToSendMoneyListContactsFragment(
            isBluebirdToWalmart: Boolean = false,
            occupations: Array<CashPartnerOccupationsResponse>? = null
        ): NavDirections = ActionAccountDetailFragmentToSendMoneyListContactsFragment(
                isBluebirdToWalmart, occupations)

        /**
         * The parameter name WebNavigation, including its capital letter, is the same string used
         * as the Bundle key.
         */
        @CheckResult
        fun actionAccountDetailFragmentToWebViewFragment(
            WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
            account: Account? = null
        ): NavDirections = ActionAccountDetailFragmentToWebViewFragment(WebNavigation, account)

        /**
         * Both parameters carry defaults, so a call with no arguments shows the OK button and
         * sends the type MoneyOutFragment.
         */
        @CheckResult
        fun actionAccountDetailFragmentToMoneyHelpFragment(
            isOkayButtonVisible: Boolean = true,
            type: String = "MoneyOutFragment"
        ): NavDirections = ActionAccountDetailFragmentToMoneyHelpFragment(isOkayButtonVisible, type)
    }
}
