/*
 * Lists the payments made to one payee and opens the paid-bill detail screen for a tapped payment.
 * Each row's text and the detail screen's navigation argument both come from a Bill built by the
 * private bill extension at the end of the file. So the label and the opened detail always read
 * the same payment fields. The payment list and payee name are fixed at construction.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemPastPaymentBinding
import com.solbetor.platform.models.Bill
import com.solbetor.platform.models.network.response.PastPayment
import com.solbetor.platform.ui.money.moneyout.billpay.PaidBillDetailFragmentArgs
import com.solbetor.platform.ui.money.moneyout.billpay.label

/** The payments made to one payee (its name: [payeeName]), a line each; a tap opens the paid bill. */
class BillPayPastPaymentsAdapter(private val payments: List<PastPayment>, private val payeeName: String) :
    RecyclerView.Adapter<BillPayPastPaymentsAdapter.BillPayPastPaymentsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillPayPastPaymentsViewHolder(ItemPastPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = payments.size

    override fun onBindViewHolder(holder: BillPayPastPaymentsViewHolder, position: Int) {
        val payment = payments[position]
        // The label is taken from a Bill built from this payment and the payee name, not from the
        // raw payment.
        holder.binding.pastPaymentText.text = payment.bill(payeeName).label()
        // A new listener is set on every bind, so a recycled row never keeps an earlier row's
        // payment. Its arguments match what onPastPaymentClick takes, apart from the view.
        holder.binding.root.setOnClickListener(BillPayQuickClickListener(this, holder, payment, payeeName))
    }

    class BillPayPastPaymentsViewHolder(val binding: ItemPastPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The paid bill: the payment to the payee named [label]. */
            @JvmStatic
            fun onPastPaymentClick(adapter: BillPayPastPaymentsAdapter, holder: BillPayPastPaymentsViewHolder, pastPayment: PastPayment,
                                   label: String, view: View) {
                // The Bill is rebuilt from the payment here, not read back from the row. The
                // generated args class turns it into the Bundle for the paidBillDetailFragment
                // destination.
                view.findNavController().navigate(R.id.paidBillDetailFragment, PaidBillDetailFragmentArgs(pastPayment.bill(label)).toBundle())
            }
        }
    }
}

/**
 * Copies transactionId, amount, paymentDate and status over unchanged, puts the payee name third
 * and null second.
 */
private fun PastPayment.bill(payeeName: String) = Bill(transactionId, null, payeeName, amount, paymentDate, status)
