/*
 * Hosts a business payee's edit screen. It places the info and past-payments fragments in two
 * child containers and loads the payee through EditBusinessPayeeViewModel. Each payeeDetail value
 * updates the label and reminder shown here. The info child shares that ViewModel through its
 * parent, so a save there refreshes this screen, and its delete sets deleted, which pops it.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.EditBusinessPayeeFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** A business payee: its info and its past payments (screens of their own inside this one), its reminder; pay or delete it. */
@AndroidEntryPoint
class EditBusinessPayeeFragment : Hilt_EditBusinessPayeeFragment() {
    private val viewModel: EditBusinessPayeeViewModel by viewModels()
    private var binding: EditBusinessPayeeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditBusinessPayeeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val payee = EditPayeeFragment.payee(this)
        // Both children go in one transaction, so checking one container tells whether either
        // exists; on recreation the fragment manager restores them.
        if (childFragmentManager.findFragmentById(R.id.info_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.info_container, EditBusinessPayeeInfoFragment())
                .replace(R.id.past_payments_container, EditBusinessPayeePastPaymentsFragment())
                .commit()
        }
        val nav = findNavController()
        viewModel.payeeDetail.observe(viewLifecycleOwner) { detail ->
            binding.businessNameText.text = detail.label()
            binding.reminderText.showReminder(detail)
            // Set again on each value, so the reminder screen always receives the latest reminder
            // and payee.
            binding.reminderButton.setOnClickListener {
                nav.navigate(EditBusinessPayeeFragmentDirections.actionEditBusinessPayeeFragmentToBillPayReminderFragment(detail.reminder, detail.payee(), true))
            }
        }
        viewModel.deleted.observe(viewLifecycleOwner) { if (it) nav.popBackStack() }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.reminderText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { onErrorTypeReceived(this, it) }
        binding.payButton.setOnClickListener { nav.navigate(EditBusinessPayeeFragmentDirections.actionEditBusinessPayeeFragmentToPayABillFragment()) }
        // Delete goes through the info child's confirmation dialog; the cast relies on the child
        // placed in info_container above.
        binding.deleteBusinessButton.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.info_container) as EditBusinessPayeeInfoFragment).confirmDelete(payee.id)
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { nav.popBackStack() }
        // Loaded after the observers are attached; the info child reads the same ViewModel through
        // this fragment.
        viewModel.loadPayee(payee.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Shows the error screen only for a non-null error; null does nothing.
         */
        @JvmStatic
        fun onErrorTypeReceived(f: EditBusinessPayeeFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }
    }
}
