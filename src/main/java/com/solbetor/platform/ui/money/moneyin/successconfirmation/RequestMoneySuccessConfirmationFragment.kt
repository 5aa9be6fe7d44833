/*
 * Reads contact name, amount, account and transaction id from the arguments while inflating, and
 * leaves the ViewModel only the choice of sentence.
 */
package com.solbetor.platform.ui.money.moneyin.successconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RequestMoneySuccessConfirmationFragmentBinding
import com.solbetor.platform.models.network.response.Account
import dagger.hilt.android.AndroidEntryPoint

/** The request was sent: to whom, how much, and its id; done goes back to where the request began. */
@AndroidEntryPoint
class RequestMoneySuccessConfirmationFragment : Hilt_RequestMoneySuccessConfirmationFragment() {
    private val viewModel: RequestMoneySuccessConfirmationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RequestMoneySuccessConfirmationFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // A missing name or amount becomes an empty string; a missing account leaves the account
        // part out of the sentence.
        binding.requestSuccessDescription.text = viewModel.description(requireContext(), args.getString("contactName").orEmpty(),
            args.getString("amount").orEmpty(), args.getParcelable<Account>("account")?.name)
        binding.requestSuccessTransaction.text = getString(R.string.moneyin_transaction_id, args.getString("transactionId"))
        binding.requestSuccessDone.setOnClickListener {
            val nav = findNavController()
            // Done pops back to moneyInFragment, keeping it, when it is on the back stack;
            // otherwise it pops requestMoneyFragment too, returning to whatever opened the
            // request.
            if (!nav.popBackStack(R.id.moneyInFragment, false)) nav.popBackStack(R.id.requestMoneyFragment, true)
        }
        return binding.root
    }
}
