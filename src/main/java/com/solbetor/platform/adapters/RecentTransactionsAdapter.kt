/*
 * Lists a goal's recent transactions as single formatted lines and opens a transaction's details
 * screen when its row is tapped. The list can be replaced after construction through updateData,
 * which redraws every row. Navigation finds the fragment that hosts the tapped view and uses that
 * fragment's NavController, passing the transaction as the destination's argument.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ViewGoalRecentTransactionsListViewBinding
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.ui.money.moneyin.goals.viewGoal.ViewGoalFragmentDirections
import com.solbetor.platform.util.extension.toCurrencyString

/** A goal's recent transactions, one line each (date, description, amount); a tap opens its record. */
class RecentTransactionsAdapter(private var transactions: List<Transaction>) :
    RecyclerView.Adapter<RecentTransactionsAdapter.RecentTransactionsViewHolder>() {

    /**
     * Swaps in the new list and reports the whole data set as changed. Every visible row then
     * rebinds, with no per-item change animations.
     */
    fun updateData(transactions: List<Transaction>) {
        this.transactions = transactions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentTransactionsViewHolder(
        ViewGoalRecentTransactionsListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: RecentTransactionsViewHolder, position: Int) {
        val transaction = transactions[position]
        val text = holder.binding.recentTransactionText
        // A null date or description becomes an empty string, so the formatted line never shows
        // the word null. The amount goes through toCurrencyString before formatting.
        text.text = text.context.getString(R.string.view_goal_transaction_row,
            transaction.date.orEmpty(), transaction.description.orEmpty(), transaction.amount.toCurrencyString())
        // The listener is rebuilt per bind, so it always carries this position's transaction.
        holder.binding.root.setOnClickListener(TransactionActionClickListener(transaction, 0))
    }

    class RecentTransactionsViewHolder(val binding: ViewGoalRecentTransactionsListViewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The transaction's details. */
            @JvmStatic
            fun onTransactionClick(transaction: Transaction, view: View) {
                // findFragment walks up from the tapped view to the fragment that hosts it and
                // throws if there is none. The transaction travels as the details screen's
                // argument.
                view.findFragment<Fragment>().findNavController().navigate(
                    ViewGoalFragmentDirections.actionViewGoalFragmentToGoalTransactionDetailsFragment(transaction)
                )
            }
        }
    }
}
