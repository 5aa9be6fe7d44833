/*
 * Builds the screen from EditPayeeFragmentBinding, places PayeeInfoFragment in a child container,
 * and fills the reminder and past-payment views from EditBusinessPayeeViewModel's payeeDetail. The
 * payee argument's id starts loadPayee only after every observer is attached. Deletion pops the
 * back stack, and errors go to showErrorScreen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.BillPayPastPaymentsAdapter
import com.solbetor.platform.databinding.EditPayeeFragmentBinding
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** A person payee: its info (a screen of its own inside this one), its reminder and its past payments. */
@AndroidEntryPoint
class EditPayeeFragment : Hilt_EditPayeeFragment() {
    private val viewModel: EditBusinessPayeeViewModel by viewModels()
    /**
     * Only non-null between onCreateView and onDestroyView.
     */
    private var binding: EditPayeeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditPayeeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val payee = payee(this)
        // Skips the add when the container already holds a restored child, so that child's state
        // is kept instead of being replaced by a new instance.
        if (childFragmentManager.findFragmentById(R.id.payee_info_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.payee_info_container, PayeeInfoFragment()).commit()
        }
        binding.pastPaymentsList.layoutManager = LinearLayoutManager(requireContext())
        // Each new detail rebinds the reminder button, so navigation always carries the most
        // recent reminder and payee.
        viewModel.payeeDetail.observe(viewLifecycleOwner) { detail ->
            binding.reminderText.showReminder(detail)
            binding.reminderButton.setOnClickListener {
                findNavController().navigate(EditPayeeFragmentDirections.actionEditPayeeFragmentToBillPayReminderFragment(detail.reminder, detail.payee()))
            }
            binding.pastPaymentsList.adapter = BillPayPastPaymentsAdapter(detail.payments, detail.label())
        }
        // Once true, LiveData hands that value to every later observer, so a recreated view pops
        // as well; false does nothing.
        viewModel.deleted.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
        // Runs on every view creation, whether or not payeeDetail already holds a value.
        viewModel.loadPayee(payee.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The payee an edit screen was opened for (its argument "payee"). */
        @Suppress("DEPRECATION")
        internal fun payee(screen: androidx.fragment.app.Fragment): Payees = screen.requireArguments().getParcelable("payee")!!
    }
}
