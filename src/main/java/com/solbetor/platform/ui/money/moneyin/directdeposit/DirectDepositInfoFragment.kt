/*
 * Shows the name, account number and routing number from its view model for direct deposit, each
 * filled into a string resource, with buttons to copy either number to the clipboard and one to go
 * back. All setup happens in onCreateView, and no binding is kept after it returns.
 */
package com.solbetor.platform.ui.money.moneyin.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.DirectDepositInfoFragmentBinding
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** The account and routing numbers for direct deposit into the main account, each to copy. */
@AndroidEntryPoint
class DirectDepositInfoFragment : Hilt_DirectDepositInfoFragment() {
    private val viewModel: DirectDepositInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DirectDepositInfoFragmentBinding.inflate(inflater, container, false)
        // A missing value fills the resource with an empty string instead of "null".
        binding.directDepositName.text = getString(R.string.direct_deposit_name, viewModel.name.orEmpty())
        binding.directDepositAccount.text = getString(R.string.direct_deposit_account, viewModel.accountNumber.orEmpty())
        binding.directDepositRouting.text = getString(R.string.direct_deposit_routing, viewModel.routingNumber.orEmpty())
        binding.directDepositCopyAccount.setOnClickListener { copy(it, viewModel.accountNumber) }
        binding.directDepositCopyRouting.setOnClickListener { copy(it, viewModel.routingNumber) }
        binding.directDepositBack.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun copy(view: View, number: String?) {
        // A null number returns here, so nothing is copied and no snackbar is shown.
        CommonUtil.copyToClipboard(requireContext(), number ?: return)
        SnackbarUtil.showSnackbar(activity, view, getString(R.string.direct_deposit_copied, number), isSuccess = true)
    }
}
