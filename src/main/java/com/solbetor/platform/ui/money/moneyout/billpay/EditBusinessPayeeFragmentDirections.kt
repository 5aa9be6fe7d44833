/*
 * Builds the navigation directions used to leave the edit business payee screen, each pairing a
 * destination action id with a Bundle of arguments. The companion factory functions are the entry
 * points: three return data classes whose arguments getter packs their fields into a fresh Bundle,
 * and one returns an action that carries no arguments. Each object argument is stored as
 * Parcelable or Serializable, whichever its declared class implements, checked by reflection when
 * the Bundle is built rather than when the directions are created.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.Payees
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class EditBusinessPayeeFragmentDirections private constructor() {
    /**
     * As a data class, two instances built from equal payee, reminder and flag values compare
     * equal.
     */
    data class ActionEditBusinessPayeeFragmentToBillPayReminderFragment(
        public val billReminder: BillPayReminderRequest?,
        public val payee: Payees,
        public val isBusinessPayee: Boolean = false
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_editBusinessPayeeFragment_to_billPayReminderFragment

        /**
         * The suppression covers casts the compiler may judge impossible; the isAssignableFrom
         * checks at runtime decide which branch actually runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override public val arguments: Bundle
            get() {
                // A new Bundle is created on every read of arguments, so changes a caller makes to
                // one result never show up in the next.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
                    // billReminder is nullable and cast to a nullable Parcelable, so a null
                    // reminder is still written under its key.
                    result.putParcelable("billReminder", this.billReminder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
                    result.putSerializable("billReminder", this.billReminder as Serializable?)
                } else {
                    // This exception is raised only when arguments is read, not when the
                    // directions object is constructed.
                    throw UnsupportedOperationException(BillPayReminderRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isBusinessPayee defaults to false when the factory caller omits it.
                result.putBoolean("isBusinessPayee", this.isBusinessPayee)
                if (Parcelable::class.java.isAssignableFrom(Payees::class.java)) {
                    // payee is non-null, so the cast is to a non-null Parcelable, unlike the
                    // nullable billReminder above.
                    result.putParcelable("payee", this.payee as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payees::class.java)) {
                    result.putSerializable("payee", this.payee as Serializable)
                } else {
                    throw UnsupportedOperationException(Payees::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionEditBusinessPayeeFragmentToHelpFragment(
        public val helpPageId: HelpPageId,
        public val account: Account? = null,
        public val destId: Int = -1
    ) : NavDirections {
        override public val actionId: Int = R.id.action_editBusinessPayeeFragment_to_helpFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // helpPageId is required, so the branch order applies here too: Parcelable is
                // tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putSerializable("helpPageId", this.helpPageId as Serializable)
                } else {
                    throw UnsupportedOperationException(HelpPageId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the other arguments, Account has no final else branch, so if it
                // implemented neither interface the account key would simply be left out of the
                // Bundle instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                // destId falls back to -1 when the caller gives no destination id, and that value
                // is written as-is.
                result.putInt("destId", this.destId)
                return result
            }
    }

    data class ActionEditBusinessPayeeFragmentToPaidBillDetailFragment(
        public val paidBill: Bill
    ) : NavDirections {
        override public val actionId: Int =
                R.id.action_editBusinessPayeeFragment_to_paidBillDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                // The paid bill is the only argument this action carries, so the Bundle holds a
                // single entry.
                if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
                    result.putParcelable("paidBill", this.paidBill as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
                    result.putSerializable("paidBill", this.paidBill as Serializable)
                } else {
                    throw UnsupportedOperationException(Bill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * CheckResult makes lint warn when the returned directions are created but never used.
         */
        @CheckResult
        public fun actionEditBusinessPayeeFragmentToBillPayReminderFragment(
            billReminder: BillPayReminderRequest?,
            payee: Payees,
            isBusinessPayee: Boolean = false
        ): NavDirections =
                ActionEditBusinessPayeeFragmentToBillPayReminderFragment(billReminder, payee,
                isBusinessPayee)

        @CheckResult
        public fun actionEditBusinessPayeeFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1
        ): NavDirections = ActionEditBusinessPayeeFragmentToHelpFragment(helpPageId, account,
                destId)

        @CheckResult
        public fun actionEditBusinessPayeeFragmentToPaidBillDetailFragment(paidBill: Bill):
                NavDirections = ActionEditBusinessPayeeFragmentToPaidBillDetailFragment(paidBill)

        /**
         * With no arguments to pass, ActionOnlyNavDirections wraps just the action id, and its
         * arguments are an empty Bundle.
         */
        @CheckResult
        public fun actionEditBusinessPayeeFragmentToPayABillFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editBusinessPayeeFragment_to_payABillFragment
                )
    }
}
