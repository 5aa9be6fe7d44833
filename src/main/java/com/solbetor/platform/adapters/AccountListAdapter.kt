/*
 * Lists accounts in a RecyclerView, one row per Account showing its name and formatted balance. A
 * row is shaded light gray when its layout position equals selectedAccountPosition. Clicks go to a
 * MultiActionClickListener built from the adapter, 0, the account and the holder. onRowClick
 * passes the account and the holder's current position to the listener lambda.
 */
package com.solbetor.platform.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.databinding.ItemAccountListBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.util.extension.toCurrencyString

class AccountListAdapter(
        private var accountList: List<Account>,
        private var selectedAccountPosition: Int = RecyclerView.NO_POSITION,
        private val listener: (Account, Int) -> Unit
    ) : RecyclerView.Adapter<AccountListAdapter.AccountsViewHolder>() {

    override fun onBindViewHolder(holder: AccountsViewHolder, position: Int) {
        holder.bind(accountList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountsViewHolder {
        val binding = ItemAccountListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountsViewHolder(binding, this)
    }

    override fun getItemCount(): Int = accountList.size

    class AccountsViewHolder(val binding: ItemAccountListBinding, private val adapter: AccountListAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bind(account: Account) {
            binding.accountTitleTextView.text = account.name
            binding.accountBalanceTextView.text = account.balance.toCurrencyString()

            binding.root.setBackgroundColor(
                if (layoutPosition == adapter.selectedAccountPosition) Color.LTGRAY else Color.TRANSPARENT)
            binding.root.setOnClickListener(MultiActionClickListener(adapter, 0, account, this))
        }

        companion object {
            @JvmStatic
            fun onRowClick(adapter: AccountListAdapter, account: Account, holder: AccountsViewHolder, view: View) {
                // layoutPosition is read at click time, not bind time, so a row that moved reports
                // its new index.
                adapter.listener(account, holder.layoutPosition)
            }
        }
    }
}
