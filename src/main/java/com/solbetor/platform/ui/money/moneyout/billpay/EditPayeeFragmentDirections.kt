/*
 * Builds navigation directions for three moves out of the payee editing screen: to a paid bill's
 * details, to a help page, and to a bill pay reminder. Callers get a NavDirections value from the
 * companion factory functions, which only wrap the data classes, and each data class pairs a fixed
 * action id with an arguments Bundle built from its properties. The Bundle is rebuilt on every
 * read of arguments. For each value it picks Parcelable over Serializable storage by the value's
 * declared class, and it throws UnsupportedOperationException when a required value's class
 * supports neither.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.Payees
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace only; nothing creates instances of it.
 */
class EditPayeeFragmentDirections private constructor() {
    data class ActionEditPayeeFragmentToPaidBillDetailFragment(
        val paidBill: Bill,
    ) : NavDirections {
        override val actionId: Int = R.id.action_editPayeeFragment_to_paidBillDetailFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is made on each read, so a caller that changes the returned Bundle
                // does not affect later reads.
                val result = Bundle()
                // The check looks at the declared class Bill, not at the runtime object, so every
                // instance takes the same branch; Parcelable wins when Bill implements both.
                if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
                    result.putParcelable("paidBill", this.paidBill as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
                    result.putSerializable("paidBill", this.paidBill as Serializable)
                } else {
                    // Reached only if Bill supports neither interface, so the failure shows up
                    // when arguments is read, not when the direction is built.
                    throw UnsupportedOperationException(
                        Bill::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    data class ActionEditPayeeFragmentToHelpFragment(
        val helpPageId: HelpPageId,
        val account: Account? = null,
        val destId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_editPayeeFragment_to_helpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putParcelable("helpPageId", this.helpPageId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    result.putSerializable("helpPageId", this.helpPageId as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        HelpPageId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // Unlike helpPageId, account has no else branch: if Account supported neither
                // interface, it would be left out of the Bundle with no error. A null account is
                // stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", this.account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", this.account as Serializable?)
                }
                // destId is always written, so the receiver gets -1 when the caller passed
                // nothing.
                result.putInt("destId", this.destId)
                return result
            }
    }

    data class ActionEditPayeeFragmentToBillPayReminderFragment(
        val billReminder: BillPayReminderRequest?,
        val payee: Payees,
        val isBusinessPayee: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_editPayeeFragment_to_billPayReminderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // billReminder may be null, yet the type check still runs and can throw; a null
                // value is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
                    result.putParcelable("billReminder", this.billReminder as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
                    result.putSerializable("billReminder", this.billReminder as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        BillPayReminderRequest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // The order of puts does not matter to a Bundle, since each value is looked up by
                // its key string.
                result.putBoolean("isBusinessPayee", this.isBusinessPayee)
                if (Parcelable::class.java.isAssignableFrom(Payees::class.java)) {
                    result.putParcelable("payee", this.payee as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payees::class.java)) {
                    result.putSerializable("payee", this.payee as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Payees::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionEditPayeeFragmentToPaidBillDetailFragment(paidBill: Bill): NavDirections =
            ActionEditPayeeFragmentToPaidBillDetailFragment(paidBill)

        /**
         * These defaults repeat those of the data class, so both ways of building give the same
         * Bundle for the same input.
         */
        @CheckResult
        fun actionEditPayeeFragmentToHelpFragment(
            helpPageId: HelpPageId,
            account: Account? = null,
            destId: Int = -1,
        ): NavDirections = ActionEditPayeeFragmentToHelpFragment(helpPageId, account, destId)

        @CheckResult
        fun actionEditPayeeFragmentToBillPayReminderFragment(
            billReminder: BillPayReminderRequest?,
            payee: Payees,
            isBusinessPayee: Boolean = false,
        ): NavDirections =
            ActionEditPayeeFragmentToBillPayReminderFragment(billReminder, payee, isBusinessPayee)
    }
}
