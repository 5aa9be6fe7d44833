/*
 * Shows shipping methods as radio buttons labelled with their description and price, with the
 * chosen one tracked by the adapter's selectedPosition. A tap records the holder's current
 * position as chosen and rebinds the previously chosen row so its radio clears. It then reports
 * the method to the caller. Binding reads only selectedPosition for the checked state.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemShippingMethodBinding
import com.solbetor.platform.remote.ShippingMethod
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.ReplaceCardFragment

/** The ways a replacement card can be shipped, with their prices; the one tapped is the one chosen. */
class ShippingMethodListAdapter(
    private val methods: List<ShippingMethod>,
    private val listener: (ShippingMethod) -> Unit
) : RecyclerView.Adapter<ShippingMethodListAdapter.ViewHolder>() {
    /**
     * NO_POSITION means nothing is chosen yet, so no radio starts checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShippingMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = methods[position]
        val radio = holder.binding.shippingMethodRadio
        radio.text = radio.context.getString(R.string.replace_card_shipping_option, method.description,
            ReplaceCardFragment.money(method.price.toFloat()))
        // The checked state comes only from selectedPosition, so a recycled radio never keeps a
        // stale check.
        radio.isChecked = position == selectedPosition
        radio.setOnClickListener(MultiActionClickListener(this, 2, method, holder))
    }

    class ViewHolder(val binding: ItemShippingMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The method tapped is the one chosen; the one chosen before is not any more. */
            @JvmStatic
            fun onShippingMethodClick(adapter: ShippingMethodListAdapter, method: ShippingMethod, holder: ViewHolder, view: View) {
                val previous = adapter.selectedPosition
                // bindingAdapterPosition is the holder's position now, which can differ from its
                // position at bind time.
                adapter.selectedPosition = holder.bindingAdapterPosition
                // Only the old row is rebound; the tapped radio is already checked by the tap
                // itself. For example, choosing row 2 after row 0 rebinds row 0 unchecked. On the
                // first choice, previous is NO_POSITION and nothing is rebound.
                if (previous != RecyclerView.NO_POSITION) adapter.notifyItemChanged(previous)
                adapter.listener(method)
            }
        }
    }
}
