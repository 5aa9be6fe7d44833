/*
 * Form for adding a person as a payee. The add button trims the name, account number and nickname
 * and checks them on the spot. Only when the checks pass are the values handed to
 * PayByPersonViewModel.addPerson, with empty optional fields sent as null. Status reports and
 * error types are observed through observeThrough. Once added holds a payee, the screen pops back
 * past the add-payee screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PayByPersonFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** Adds a person as a payee: a name, an optional account number (digits) and nickname. */
@AndroidEntryPoint
class PayByPersonFragment : Hilt_PayByPersonFragment() {
    private val viewModel: PayByPersonViewModel by viewModels()
    private var binding: PayByPersonFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PayByPersonFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.added.observe(viewLifecycleOwner) { added ->
            added ?: return@observe
            // A null value is ignored, so only a real result closes the screen. With inclusive
            // true, addPayeeFragment is removed too, landing on the screen that opened it.
            findNavController().popBackStack(R.id.addPayeeFragment, true)
        }
        observeThrough(viewModel.showStatus, PayByPersonFunction(this, 0))
        observeThrough(viewModel.showError, PayByPersonFunction(this, 1))
        binding.addPersonButton.setOnClickListener {
            val name = binding.personNameEdit.text.toString().trim()
            val accountNumber = binding.accountNumberEdit.text.toString().trim()
            // The name is checked first, so a blank name reports billpay_name_missing even when
            // the account number is also wrong. An empty account number is allowed; a typed one
            // must match AddBusinessPayeeFragment.ACCOUNT_NUMBER.
            val problem = when {
                name.isEmpty() -> R.string.billpay_name_missing
                accountNumber.isNotEmpty() && !accountNumber.matches(AddBusinessPayeeFragment.ACCOUNT_NUMBER) ->
                    R.string.billpay_account_number_invalid
                else -> null
            }
            binding.payByPersonErrorText.showText(problem?.let { getString(it) })
            if (problem == null) {
                viewModel.addPerson(name, accountNumber.ifEmpty { null }, binding.nicknameEdit.text.toString().trim().ifEmpty { null })
            }
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Both handlers return Unit typed as Any. Each reaches the view only through binding?., so a
     * call after onDestroyView changes nothing, and onErrorTypeResult skips a null error.
     */
    companion object {
        @JvmStatic
        fun onReportResult(f: PayByPersonFragment, report: Report?): Any = Unit.also { f.binding?.payByPersonErrorText?.showMessage(report) }

        @JvmStatic
        fun onErrorTypeResult(f: PayByPersonFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }
    }
}
