/*
 * Builds the success screen straight from its argument bundle, with no view model and no kept
 * binding. The amount, contact name and account name fill one description string, and the
 * transaction id fills another. Done pops back to MoneyOutFragment.
 */
package com.solbetor.platform.ui.money.moneyout.successconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.SendMoneySuccessConfirmationFragmentBinding
import com.solbetor.platform.models.network.response.Account

/** The money was sent: to whom, how much, from which account, and its transaction id; done goes back to the hub. */
class SendMoneySuccessConfirmationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SendMoneySuccessConfirmationFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without an argument bundle.
        val args = requireArguments()
        binding.sendSuccessDescription.text = getString(R.string.send_money_success_description, args.getString("amount"),
            args.getString("contactName"), args.getParcelable<Account>("account")?.name.orEmpty())
        binding.sendSuccessTransaction.text = getString(R.string.send_money_transaction_id, args.getString("transactionId"))
        // With inclusive false, MoneyOutFragment itself stays on the stack and only the screens
        // above it are popped.
        binding.sendSuccessDone.setOnClickListener { findNavController().popBackStack(R.id.MoneyOutFragment, false) }
        return binding.root
    }
}
