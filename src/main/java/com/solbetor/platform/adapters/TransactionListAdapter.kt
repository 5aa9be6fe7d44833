/*
 * Lists an account's recent transactions inside the account detail screen. It also holds the
 * file-level row and dialog code shared with TransactionDetailListAdapter. A row tap opens the
 * transaction record, tagged as coming from the account detail. A tap on a pending row's status
 * shows an alert with the transaction's description and amount and the main account's balance.
 * That dialog gets show and dismiss listeners carrying the view model and a selector, and both are
 * attached before the dialog is shown.
 */
package com.solbetor.platform.adapters

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemTransactionListBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.accounts.AccountsDetailFragment
import com.solbetor.platform.ui.dashboard.accounts.AccountsDetailFragmentDirections
import com.solbetor.platform.ui.dashboard.navigateIfPresent
import com.solbetor.platform.util.Helper
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.toCurrencyString

/** An account's recent transactions, inside its detail: a row opens its record, a pending one's status tells what pending is. */
class TransactionListAdapter(
    private val transactions: List<Transaction>,
    private val sessionManager: SessionManager,
    private val viewModel: ItemViewModel
) : RecyclerView.Adapter<TransactionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTransactionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.binding.show(transaction)
        // Listener rebuilt per bind with this position's transaction; 1 here where
        // RecentTransactionsAdapter passes 0.
        holder.binding.root.setOnClickListener(TransactionActionClickListener(transaction, 1))
        // Selector 1 here, where TransactionDetailListAdapter passes 0 for the same dialog.
        holder.binding.transactionStatus.setOnClickListener(TransactionRowClickListener(transaction, sessionManager, viewModel, 1))
    }

    class ViewHolder(val binding: ItemTransactionListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Opens the transaction's record. */
            @JvmStatic
            fun onRowClick(transaction: Transaction, view: View) {
                // findFragment throws if the row is not inside a fragment's view. The
                // AccountsDetailFragment origin constant goes along as the second argument.
                view.findFragment<Fragment>().navigateIfPresent(
                    AccountsDetailFragmentDirections.actionAccountDetailFragmentToTransactionRecordDetailFragment(
                        transaction, AccountsDetailFragment.CAME_FROM_ACCOUNT_DETAIL
                    )
                )
            }

            /**
             * Same pending dialog as the other transaction list, with selector 1.
             */
            @JvmStatic
            fun onTransactionClick(transaction: Transaction, manager: SessionManager, viewModel: ItemViewModel, view: View) =
                showPending(transaction, manager, viewModel, view, 1)

            /**
             * Passes the view model and dialog straight to Helper.onFirstDialogShow; the dismiss
             * hook below does the same with Helper.onFirstDialogDismiss.
             */
            @JvmStatic
            fun onDialogShow(viewModel: ItemViewModel, dialog: DialogInterface) = Helper.onFirstDialogShow(viewModel, dialog)

            @JvmStatic
            fun onDialogDismiss(viewModel: ItemViewModel, dialog: DialogInterface) = Helper.onFirstDialogDismiss(viewModel, dialog)
        }
    }
}

/**
 * Compared with equals, so case matters. Any other status, or null, hides the status label.
 */
private const val PENDING = "PENDING"

/** A transaction's row: what, when and how much; a pending one shows its status. */
internal fun ItemTransactionListBinding.show(transaction: Transaction) {
    // Description and date are set as given; a null shows as empty text.
    transactionDescription.text = transaction.description
    transactionDate.text = transaction.date
    transactionAmount.text = transaction.amount.toCurrencyString()
    // Setting isVisible to false means GONE, so non-pending rows leave no space for the status.
    transactionStatus.isVisible = transaction.status == PENDING
}

/**
 * What a pending transaction is: it counts in the main account's available balance already. The dialog is on record in
 * the activity's view model while it shows ([selector]: the one DialogShowActionListener and DialogDismissActionListener use).
 */
internal fun showPending(transaction: Transaction, manager: SessionManager, viewModel: ItemViewModel, view: View, selector: Int) {
    val context = view.context
    // Uses the first account of type MAIN. If there is none, or its balance is null, the balance
    // part of the message is an empty string.
    val available = manager.userAccountList.firstOrNull { it.type == Account.Type.MAIN }?.balance?.toCurrencyString().orEmpty()
    // create is used instead of show so the listeners can be attached first. OK has no listener of
    // its own and only dismisses the dialog.
    val dialog = AlertDialog.Builder(context)
        .setTitle(R.string.transaction_pending_title)
        .setMessage(context.getString(R.string.transaction_pending_message,
            transaction.description.orEmpty(), transaction.amount.toCurrencyString(), available))
        .setPositiveButton(android.R.string.ok, null)
        .create()
    // Attached before show, so the show callback fires for this display.
    dialog.setOnShowListener(DialogShowActionListener(viewModel, selector))
    // Fires however the dialog closes: OK, back or a tap outside.
    dialog.setOnDismissListener(DialogDismissActionListener(viewModel, selector))
    dialog.show()
}
