/*
 * Lists a business payee's past payments inside EditBusinessPayeeFragment. It takes the payee id
 * from its parent and loads the detail through its own EditBusinessPayeePastPaymentsViewModel.
 * Each detail value rebuilds the list adapter.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.adapters.BillPayPastPaymentsAdapter
import com.solbetor.platform.databinding.EditBusinessPayeePastPaymentsFragmentBinding
import com.solbetor.platform.models.network.response.PayeeDetail
import dagger.hilt.android.AndroidEntryPoint

/** The payments made to a business payee, inside its edit screen; tap one for its detail. */
@AndroidEntryPoint
class EditBusinessPayeePastPaymentsFragment : Hilt_EditBusinessPayeePastPaymentsFragment() {
    private val viewModel: EditBusinessPayeePastPaymentsViewModel by viewModels()
    private var binding: EditBusinessPayeePastPaymentsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditBusinessPayeePastPaymentsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.payeeDetail.observe(viewLifecycleOwner) { onPayeeDetailReceived(this, it) }
        // Uses its own fetch of the detail, separate from the parent's copy, and runs after the
        // observer is attached.
        viewModel.loadPayments(EditPayeeFragment.payee(requireParentFragment()).id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onPayeeDetailReceived(f: EditBusinessPayeePastPaymentsFragment, detail: PayeeDetail): Any = Unit.also {
            // Does nothing once the view is gone and binding is null.
            val binding = f.binding ?: return@also
            // Builds a new adapter for each value, passing the payee's label along with the
            // payments.
            binding.paymentsList.adapter = BillPayPastPaymentsAdapter(detail.payments, detail.label())
            binding.noPaymentsText.isVisible = detail.payments.isEmpty()
        }
    }
}
