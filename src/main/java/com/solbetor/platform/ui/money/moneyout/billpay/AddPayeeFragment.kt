/*
 * Shows the add-payee screen. It places PayByBusinessFragment in a child container, shows the
 * payees from AddPayeeViewModel as one line of labels, and sends the user to the pay-by-person
 * screen or back. Observers are attached in onViewCreated before getPayeesList runs. The binding
 * lives only from onCreateView to onDestroyView.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AddPayeeFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** Add a payee: find a business (a screen of its own inside this one) or pay a person; the payees already held are listed. */
@AndroidEntryPoint
class AddPayeeFragment : Hilt_AddPayeeFragment() {
    private val viewModel: AddPayeeViewModel by viewModels()
    /**
     * Held only while the view exists; onDestroyView clears it so the fragment keeps no dead
     * views.
     */
    private var binding: AddPayeeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddPayeeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Adds the child only on first creation; after recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (childFragmentManager.findFragmentById(R.id.pay_by_business_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.pay_by_business_container, PayByBusinessFragment()).commit()
        }
        // An empty list gives null, which hides the text; payees labeled "Gas ••5678" and "Rent"
        // become "Gas ••5678, Rent" inside the string.
        viewModel.payeesList.observe(viewLifecycleOwner) { payees ->
            binding.yourPayeesText.showText(
                payees.takeIf { it.isNotEmpty() }?.let { getString(R.string.billpay_your_payees, it.joinToString { p -> p.label() }) }
            )
        }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.payByPersonButton.setOnClickListener {
            findNavController().navigate(AddPayeeFragmentDirections.actionAddPayeeFragmentToPayByPersonFragment())
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
        // Runs on every view creation, so coming back from the pay-by-person screen reloads the
        // list.
        viewModel.getPayeesList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
