/*
 * Shows a fixed list of transactions in a RecyclerView, one row per element in list order. Each
 * row shows the transaction's description, its date and its amount formatted by toCurrencyString.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.databinding.ItemRedemptionListViewBinding
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.util.extension.toCurrencyString

/** The cash rewards redeemed: into which account, on which day, how much; newest first, as the server lists them. */
class RedemptionHistoryAdapter(private val redemptions: List<SearchTransactionsResponse.Transaction>) :
    RecyclerView.Adapter<RedemptionHistoryAdapter.RedemptionViewHolder>() {

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the row to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedemptionViewHolder =
        RedemptionViewHolder(ItemRedemptionListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RedemptionViewHolder, position: Int) {
        // Rows are recycled, so each bind sets all three fields to overwrite whatever the previous
        // item left there.
        val redemption = redemptions[position]
        holder.binding.itemHeadingText.text = redemption.description
        holder.binding.itemSubTextText.text = redemption.date
        holder.binding.itemAmountText.text = redemption.amount.toCurrencyString()
    }

    override fun getItemCount(): Int = redemptions.size

    class RedemptionViewHolder(val binding: ItemRedemptionListViewBinding) : RecyclerView.ViewHolder(binding.root)
}
