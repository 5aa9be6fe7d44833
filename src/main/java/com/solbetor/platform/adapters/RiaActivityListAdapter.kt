/*
 * Lists cash-pickup records of one Ria type, each showing its amount, status and pickup code. A
 * tap opens the Ria transaction detail screen for that record. The RiaType given at construction
 * goes unchanged into every detail navigation, along with the tapped record and the holder.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemRiaActivityBinding
import com.solbetor.platform.models.network.response.CashPickUpResponse
import com.solbetor.platform.ui.money.moneyout.ria.RiaTransactionDetailFragmentArgs
import com.solbetor.platform.ui.money.moneyout.ria.RiaType
import com.solbetor.platform.util.extension.toCurrencyString
import java.math.BigDecimal

/** The Ria activities (cash pickups) of a list, one row each: amount and status; a tap opens its detail (where it can be cancelled). */
class RiaActivityListAdapter(private val items: List<CashPickUpResponse>, private val riaType: RiaType) :
    RecyclerView.Adapter<RiaActivityListAdapter.RiaActivityListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RiaActivityListHolder(ItemRiaActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RiaActivityListHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        // A null amount shows as zero in currency form, and a null status shows as empty. A partly
        // filled record still binds.
        holder.binding.riaActivityTitle.text =
            context.getString(R.string.cash_pickup_row, (item.amount ?: BigDecimal.ZERO).toCurrencyString(), item.status.orEmpty())
        // A null pickup code leaves the code part of the detail line empty.
        holder.binding.riaActivityDetail.text = context.getString(R.string.cash_pickup_row_detail, item.pickupCode.orEmpty())
        // A fresh listener on every bind carries the type and this record, so a recycled holder
        // opens the right detail.
        holder.binding.root.setOnClickListener(MultiActionClickListener(riaType, 1, item, holder))
    }

    class RiaActivityListHolder(val binding: ItemRiaActivityBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** Opens the activity's detail. */
            @JvmStatic
            fun onActivityItemClick(riaType: RiaType, item: CashPickUpResponse, holder: RiaActivityListHolder, view: View) {
                // Navigates by destination id, with a Bundle from the generated args class holding
                // the list's type and the tapped record. findNavController on a view uses the
                // controller of the nearest navigation host above it.
                view.findNavController().navigate(R.id.riaTransactionDetailFragment, RiaTransactionDetailFragmentArgs(riaType, item).toBundle())
            }
        }
    }
}
