/*
 * Lists payees, each with a pay line and an edit line whose text names the payee, and routes taps
 * to the two callbacks given at construction. Every bind builds three click listeners with the
 * adapter, the payee, its position and a number. In the companion, onRowClick forwards to
 * onPayClick, so a row tap and a pay tap do the same thing. onEditClick alone reaches the edit
 * callback.
 */
package com.solbetor.platform.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemPayeeBinding
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.ui.money.moneyout.billpay.label

/** The user's payees: a payee's row or its pay action pays it, its edit action changes it. */
class PayeesListAdapter(
    private val payees: List<Payees>,
    private val onPay: (Payees) -> Unit,
    private val onEdit: (Payees) -> Unit
) : RecyclerView.Adapter<PayeesListAdapter.PayeesListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PayeesListViewHolder(ItemPayeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = payees.size

    override fun onBindViewHolder(holder: PayeesListViewHolder, position: Int) {
        val payee = payees[position]
        val binding = holder.binding
        val context = binding.root.context
        // Both lines put the same payee label into their own string resource.
        binding.payeePayText.text = context.getString(R.string.billpay_pay_row, payee.label())
        binding.payeeEditText.text = context.getString(R.string.billpay_edit_row, payee.label())
        // The three listeners differ only in the trailing number, which is all that tells the row,
        // pay and edit taps apart.
        binding.root.setOnClickListener(PayeeActionClickListener(this, payee, position, 0))
        binding.payeePayText.setOnClickListener(PayeeActionClickListener(this, payee, position, 1))
        binding.payeeEditText.setOnClickListener(PayeeActionClickListener(this, payee, position, 2))
    }

    class PayeesListViewHolder(val binding: ItemPayeeBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Hands all its arguments, unchanged, to onPayClick.
             */
            @JvmStatic
            fun onRowClick(adapter: PayeesListAdapter, payees: Payees, position: Int, view: View) =
                onPayClick(adapter, payees, position, view)

            /** Pay the payee. */
            @JvmStatic
            fun onPayClick(adapter: PayeesListAdapter, payees: Payees, position: Int, view: View) = adapter.onPay(payees)

            /** Edit the payee. */
            @JvmStatic
            fun onEditClick(adapter: PayeesListAdapter, payees: Payees, position: Int, view: View) = adapter.onEdit(payees)
        }
    }
}
