/*
 * Lists the pickup states from a string array resource for the contact passed in the arguments.
 * Tapping a state moves to the amount screen with the contact, the occupations and the state's
 * leading code.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.FragmentRiaPickupStateBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.ui.money.moneyout.billpay.showRows
import dagger.hilt.android.AndroidEntryPoint

/** The state where the recipient picks up the cash; tap one to go on to the amount. */
@AndroidEntryPoint
class MoneyTransferPickupStateFragment : Hilt_MoneyTransferPickupStateFragment() {
    private var binding: FragmentRiaPickupStateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRiaPickupStateBinding.inflate(inflater, container, false).also { binding = it }.root

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = requireArguments()
        // The contact argument must be present, or this throws.
        val contact = args.getParcelable<Contact>("contact")!!
        // Each occupation is cast back from Parcelable; a missing array stays null.
        val occupations = args.getParcelableArray("occupations")?.map { it as CashPartnerOccupationsResponse }?.toTypedArray()
        binding.pickupRecipientText.text = getString(R.string.moneytransfer_pickup_for, contact.name)
        // Only the text before the first space is passed, so a row reading CA California gives CA,
        // and a row with no space is passed whole.
        showRows(binding.statesList, null, resources.getStringArray(R.array.moneytransfer_states).toList(), { it }) { state ->
            findNavController().navigate(
                MoneyTransferPickupStateFragmentDirections.actionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment(
                    contact, occupations, state.substringBefore(' ')
                )
            )
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no destroyed view while it sits on the back stack.
        binding = null
    }
}
