/*
 * Builds the navigation requests that leave the bill pay activity screen for four destinations:
 * help, making a payment, paid bill detail and adding a payee. Each companion function fills in
 * default values and returns one of the nested data classes, or an action-only direction when no
 * arguments are needed. Each data class pairs a fixed action id with an arguments getter. That
 * getter builds a new Bundle on every read, choosing putParcelable or putSerializable by checking
 * the declared argument class at runtime.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.BillPaymentActionType
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class BillPayActivityFragmentDirections private constructor() {
  public companion object {
    /**
     * Only helpPageId has to be given; account falls back to null and destId to -1. Because the
     * result is a data class, two calls with equal arguments produce equal directions.
     */
    @CheckResult
    public fun actionBillPayActivityFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections =
        ActionBillPayActivityFragmentToHelpFragment(helpPageId, account, destId)

    /**
     * payeeId has no default, so callers must pass it even when it is null. The action type
     * defaults to MAKE_PAYMENT and the transaction to null.
     */
    @CheckResult
    public fun actionBillPayActivityFragmentToMakeAPaymentFragment(
      payeeId: String?,
      billPaymentActionType: BillPaymentActionType = BillPaymentActionType.MAKE_PAYMENT,
      transaction: Transaction? = null,
    ): NavDirections =
        ActionBillPayActivityFragmentToMakeAPaymentFragment(payeeId, billPaymentActionType,
            transaction)

    @CheckResult
    public fun actionBillPayActivityFragmentToPaidBillDetailFragment(paidBill: Bill):
        NavDirections = ActionBillPayActivityFragmentToPaidBillDetailFragment(paidBill)

    /**
     * This action carries no arguments, so only the action id is wrapped and the destination
     * receives an empty bundle.
     */
    @CheckResult
    public fun actionBillPayActivityFragmentToAddPayeeFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_billPayActivityFragment_to_addPayeeFragment)
  }

  public data class ActionBillPayActivityFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    /**
     * The navigation controller resolves this id as an action from the current destination, so
     * that destination has to define it.
     */
    public override val actionId: Int = R.id.action_billPayActivityFragment_to_helpFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every access, so the receiving screen never shares one
        // instance with this object.
        val result = Bundle()
        // The check runs against the declared class, not the runtime instance. Parcelable is
        // preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          // A required argument whose type supports neither interface fails only when arguments is
          // read, not when the direction is constructed.
          throw UnsupportedOperationException(HelpPageId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null account is still stored under its key. If Account supported neither interface,
        // the key would be left out without any error.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, with -1 when the caller gave none.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public data class ActionBillPayActivityFragmentToMakeAPaymentFragment(
    val payeeId: String?,
    val billPaymentActionType: BillPaymentActionType = BillPaymentActionType.MAKE_PAYMENT,
    val transaction: Transaction? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_billPayActivityFragment_to_makeAPaymentFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // putString accepts null, so the key is present even when payeeId is null.
        result.putString("payeeId", this.payeeId)
        // If this type implemented neither interface, the key would be omitted silently, because
        // no exception branch follows.
        if (Parcelable::class.java.isAssignableFrom(BillPaymentActionType::class.java)) {
          result.putParcelable("billPaymentActionType", this.billPaymentActionType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentActionType::class.java)) {
          result.putSerializable("billPaymentActionType", this.billPaymentActionType as
              Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  public data class ActionBillPayActivityFragmentToPaidBillDetailFragment(
    val paidBill: Bill,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_billPayActivityFragment_to_paidBillDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // paidBill is non-null and required, so an unsupported type ends in the exception below
        // rather than a missing key.
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
          result.putParcelable("paidBill", this.paidBill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
          result.putSerializable("paidBill", this.paidBill as Serializable)
        } else {
          throw UnsupportedOperationException(Bill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
