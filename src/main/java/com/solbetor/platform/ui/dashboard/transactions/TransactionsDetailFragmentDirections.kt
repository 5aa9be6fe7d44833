/*
 * Builds the navigation action that leads from the transactions detail screen to a single
 * transaction record screen. The companion factory wraps a Transaction and an optional cameFrom in
 * a NavDirections object. Navigation reads actionId, and each read of arguments packs both values
 * into a new Bundle.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import java.io.Serializable

class TransactionsDetailFragmentDirections private constructor() {
  data class ActionTransactionDetailFragmentToTransactionRecordDetailFragment(
    val transaction: Transaction,
    val cameFrom: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionDetailFragment_to_transactionRecordDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses how to pack the Transaction from its runtime class. Parcelable is tried first,
        // so it wins if the class implements both interfaces. Any other type throws
        // UnsupportedOperationException when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // cameFrom is always written, as "" when the caller leaves it out.
        result.putString("cameFrom", this.cameFrom)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionTransactionDetailFragmentToTransactionRecordDetailFragment(transaction:
        Transaction, cameFrom: String = ""): NavDirections =
        ActionTransactionDetailFragmentToTransactionRecordDetailFragment(transaction, cameFrom)
  }
}
