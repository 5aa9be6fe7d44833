/*
 * Payment form for one payee, whose id comes from the "payeeId" argument. The pay button hands the
 * raw amount, date and memo text to MakeAPaymentViewModel.pay, which does every check. Input
 * errors, status reports, error screens and the finished payment all come back through the view
 * model's LiveData, and a finished payment opens the success screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.FragmentMakeAPaymentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/** Pays a payee from the main account: an amount, a day (today or later) and a memo. */
@AndroidEntryPoint
class MakeAPaymentFragment : Hilt_MakeAPaymentFragment() {
    private val viewModel: MakeAPaymentViewModel by viewModels()
    private var binding: FragmentMakeAPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMakeAPaymentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // A missing argument becomes an empty id, which is still passed to loadPayee and pay.
        val payeeId = requireArguments().getString("payeeId").orEmpty()
        viewModel.mainAccount?.let { binding.balanceText.text = getString(R.string.billpay_balance, it.balance.toCurrencyString()) }
        // Today's date is filled in only when the field is empty, so text restored after
        // recreation is kept. Using the same INPUT_DATE that pay parses with keeps the default
        // date valid.
        if (binding.dateEdit.text.isEmpty()) binding.dateEdit.setText(LocalDate.now().format(MakeAPaymentViewModel.INPUT_DATE))
        viewModel.payee.observe(viewLifecycleOwner) { binding.payeeNameText.text = it.label() }
        viewModel.inputError.observe(viewLifecycleOwner) { binding.paymentErrorText.showText(it?.let { id -> getString(id) }) }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.paymentErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        viewModel.paid.observe(viewLifecycleOwner) { paid ->
            paid ?: return@observe
            // LiveData hands its last value to each new observer. If paid were left set, coming
            // back to this screen would open the success screen again.
            viewModel.paid.value = null
            findNavController().navigate(
                MakeAPaymentFragmentDirections.actionMakeAPaymentFragmentToMakeAPaymentSuccessFragment(
                    viewModel.payee.value?.label(), paid, paid.amount?.toCurrencyString().orEmpty(), null
                )
            )
        }
        binding.payButton.setOnClickListener {
            viewModel.pay(payeeId, binding.amountEdit.text.toString(), binding.dateEdit.text.toString(), binding.memoEdit.text.toString())
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
        // The view model outlives the view, so a recreated view reuses the payee already loaded
        // instead of fetching it again.
        if (viewModel.payee.value == null) viewModel.loadPayee(payeeId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
