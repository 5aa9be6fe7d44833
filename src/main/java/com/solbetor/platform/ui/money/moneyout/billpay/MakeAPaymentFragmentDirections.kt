/*
 * Builds the navigation requests that leave the make-a-payment screen for three destinations: a
 * transaction record detail, a help page and a payment success screen. Each nested data class
 * pairs a fixed action id from R.id with the values it carries, and its arguments getter packs
 * them into a Bundle under string keys. Callers use the companion factory functions, which only
 * construct the matching class and return it as NavDirections; the outer class cannot be
 * instantiated. Object arguments are stored as Parcelable when their class implements it,
 * otherwise as Serializable.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.PayBillResponse
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import java.io.Serializable

@Suppress("unused")
class MakeAPaymentFragmentDirections private constructor() {
  data class ActionMakeAPaymentFragmentToTransactionRecordDetailFragment(
    val transaction: Transaction,
    val cameFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_makeAPaymentFragment_to_transactionRecordDetailFragment

    /**
     * A new Bundle is built and the type check runs on every read of this getter. Parcelable is
     * tried before Serializable, so a type implementing both is parceled. If Transaction
     * implements neither, reading arguments throws instead of sending the request without a
     * transaction.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(
            Transaction::class.java)
        ) {
          result.putParcelable("transaction",
              this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
            Transaction::class.java)
        ) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // cameFrom defaults to an empty string, so this key is always present.
        result.putString("cameFrom", this.cameFrom)
        return result
      }
  }

  data class ActionMakeAPaymentFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_makeAPaymentFragment_to_helpFragment

    /**
     * The helpPageId argument follows the same Parcelable-then-Serializable order and fails the
     * same way when neither applies.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(
            HelpPageId::class.java)
        ) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
            HelpPageId::class.java)
        ) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, an Account type that is neither Parcelable nor Serializable is
        // skipped without error, leaving no "account" key. A null account is stored as a null
        // value under the key.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(
            Account::class.java)
        ) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is -1 when the caller gives no destination id.
        result.putInt("destId", this.destId)
        return result
      }
  }

  data class ActionMakeAPaymentFragmentToMakeAPaymentSuccessFragment(
    val payeeName: String?,
    val payBillResponse: PayBillResponse,
    val amount: String,
    val originFrom: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_makeAPaymentFragment_to_makeAPaymentSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // payeeName and originFrom are nullable and are stored even when null, so their keys exist
        // with null values.
        result.putString("payeeName", this.payeeName)
        if (Parcelable::class.java.isAssignableFrom(PayBillResponse::class.java)) {
          result.putParcelable("payBillResponse", this.payBillResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayBillResponse::class.java)) {
          result.putSerializable("payBillResponse", this.payBillResponse as Serializable)
        } else {
          throw UnsupportedOperationException(PayBillResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("amount", this.amount)
        result.putString("originFrom", this.originFrom)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionMakeAPaymentFragmentToTransactionRecordDetailFragment(
      transaction: Transaction,
      cameFrom: String = ""
    ): NavDirections = ActionMakeAPaymentFragmentToTransactionRecordDetailFragment(transaction,
        cameFrom)

    @CheckResult
    fun actionMakeAPaymentFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionMakeAPaymentFragmentToHelpFragment(helpPageId, account, destId)

    @CheckResult
    fun actionMakeAPaymentFragmentToMakeAPaymentSuccessFragment(
      payeeName: String?,
      payBillResponse: PayBillResponse,
      amount: String,
      originFrom: String?
    ): NavDirections = ActionMakeAPaymentFragmentToMakeAPaymentSuccessFragment(payeeName,
        payBillResponse, amount, originFrom)
  }
}
