/*
 * Lists cash retailers from a Merchants object, one row per merchantList entry. Each row shows the
 * merchant name, a "Fee" label and the fee amount, and hides the row divider only on the last row.
 * A click passes the BarcodeRetailer to the listener and then sends a retail-selection screen
 * event.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.databinding.ItemDescriptionPreviewBinding
import com.solbetor.platform.models.BarcodeRetailer
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.AdobeEventConstants

class AddCashWithBarcodeListAdapter(
    var cashRetailerList: Merchants,
    private val listener: (BarcodeRetailer) -> Unit
) : RecyclerView.Adapter<AddCashWithBarcodeListAdapter.AddCashWithBarcodeViewHolder>() {

    override fun onBindViewHolder(holder: AddCashWithBarcodeViewHolder, position: Int) {
        // Every merchantList entry must be a BarcodeRetailer, or reading it throws
        // ClassCastException.
        holder.bind(cashRetailerList.merchantList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddCashWithBarcodeViewHolder {
        val binding = ItemDescriptionPreviewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AddCashWithBarcodeViewHolder(binding)
    }

    override fun getItemCount(): Int = cashRetailerList.merchantList.size

    /**
     * inner, so bind can read the adapter's itemCount and listener.
     */
    inner class AddCashWithBarcodeViewHolder(val binding: ItemDescriptionPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(barcodeRetailer: BarcodeRetailer) {
            binding.previewTitleTextView.text = barcodeRetailer.merchantName
            binding.previewDescriptionTextView.text = "Fee"
            // String.format with no locale uses the default locale: feeAmount 1.5 gives "$1.50",
            // or "$1,50" where the locale uses a decimal comma.
            binding.retailerFeeTextView.text = "$" + String.format("%.2f", barcodeRetailer.feeAmount)
            binding.retailerFeeTextView.visibility = View.VISIBLE
            binding.listDivider.visibility = View.GONE

            // With itemCount 3, only the row at position 2 hides its divider.
            if (layoutPosition == itemCount - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            binding.root.setOnClickListener {
                // The listener runs first; if it throws, the screen event is not sent.
                listener(barcodeRetailer)
                AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.MONEY_IN_ADD_BARCODE_RETAIL_SELECTION)
            }
        }
    }
}
