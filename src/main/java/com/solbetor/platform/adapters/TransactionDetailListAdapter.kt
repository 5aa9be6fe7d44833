/*
 * Lists an account's transactions with the shared row layout and two tap targets on each row. Row
 * text comes from the show extension, and the pending dialog from showPending, both defined in
 * TransactionListAdapter.kt. A row tap leads to the transaction record screen, tagged with the
 * CAME_FROM_TRANSACTIONS origin. The status label shows only for pending transactions, and its
 * listener gets the session manager, the view model and selector 0. TransactionListAdapter passes
 * 1 in that slot.
 */
package com.solbetor.platform.adapters

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.databinding.ItemTransactionListBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailFragment
import com.solbetor.platform.ui.dashboard.transactions.TransactionsDetailFragmentDirections
import com.solbetor.platform.util.Helper
import com.solbetor.platform.util.SessionManager

/** All transactions of an account as searched and filtered: a row opens its record, a pending one's status tells what pending is. */
class TransactionDetailListAdapter(
    private val transactions: List<Transaction>,
    private val account: Account?,
    private val sessionManager: SessionManager,
    private val viewModel: ItemViewModel
) : RecyclerView.Adapter<TransactionDetailListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTransactionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactions[position]
        // Sets the description, date and amount, and shows the status label only for PENDING. The
        // status listener below can only be tapped on those rows.
        holder.binding.show(transaction)
        // The listener carries the account, the transaction and the origin tag;
        // onAccountTransactionClick takes those same three plus the view.
        holder.binding.root.setOnClickListener(MultiActionClickListener(account, transaction, TransactionsDetailFragment.CAME_FROM_TRANSACTIONS))
        // The status label gets its own listener with what showPending needs besides the view: the
        // transaction, session manager and view model.
        holder.binding.transactionStatus.setOnClickListener(TransactionRowClickListener(transaction, sessionManager, viewModel, 0))
    }

    class ViewHolder(val binding: ItemTransactionListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Opens the record of one of the account's transactions. */
            @JvmStatic
            fun onAccountTransactionClick(account: Account?, transaction: Transaction, cameFrom: String, view: View) {
                // The transaction and the origin tag become the record screen's arguments.
                // Navigation goes through navigateIfPresent on the fragment found above the tapped
                // view.
                view.findFragment<Fragment>().navigateIfPresent(
                    TransactionsDetailFragmentDirections.actionTransactionDetailFragmentToTransactionRecordDetailFragment(transaction, cameFrom)
                )
            }

            /**
             * Same pending dialog as the account-detail list, with selector 0.
             */
            @JvmStatic
            fun onTransactionClick(transaction: Transaction, manager: SessionManager, viewModel: ItemViewModel, view: View) =
                showPending(transaction, manager, viewModel, view, 0)

            /**
             * Passes the view model and dialog straight to Helper.onFirstDialogShow.
             */
            @JvmStatic
            fun onDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) = Helper.onFirstDialogShow(viewModel, dialog)

            /**
             * Passes the view model and dialog straight to Helper.onFirstDialogDismiss.
             */
            @JvmStatic
            fun onDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) = Helper.onFirstDialogDismiss(viewModel, dialog)
        }
    }
}
