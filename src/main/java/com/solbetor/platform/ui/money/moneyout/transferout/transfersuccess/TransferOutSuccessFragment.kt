/*
 * Shows the outcome of a completed transfer out using only navigation arguments, in the
 * transfer-in success layout with the transfer-out title. Done leaves the transfer flow. The
 * second button starts a new transfer and passes on the destination's id and destId.
 */
package com.solbetor.platform.ui.money.moneyout.transferout.transfersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.TransferInSuccessFragmentBinding
import com.solbetor.platform.databinding.TransferInSuccessFragmentBindingImpl
import com.solbetor.platform.models.network.response.Account
import dagger.hilt.android.AndroidEntryPoint

/** The transfer out went through: how much, to where, and its transaction id (the transfer-in success screen's layout). */
@AndroidEntryPoint
class TransferOutSuccessFragment : Hilt_TransferOutSuccessFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: TransferInSuccessFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.transfer_in_success_fragment, container, false)
        binding = TransferInSuccessFragmentBindingImpl(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = requireArguments()
        // May be null if the argument is missing; the uses below go through ?. so they do not
        // throw.
        val account = args.getParcelable<Account>("account")
        binding.bluebirdActionBar.view.bluebirdActionBarTitle.setText(R.string.transfer_out_title)
        binding.descriptionTextView.text = getString(R.string.transfer_out_success_description, args.getString("amount"), account?.name)
        binding.transactionIdTextView.text = getString(R.string.moneyin_transaction_id, args.getString("transactionId"))
        val nav = findNavController()
        binding.doneButton.setOnClickListener {
            // Pops through the transfer screen inclusive; when that screen is not on the back
            // stack this returns false and a single pop is done instead.
            if (!nav.popBackStack(R.id.transferOutMainAccountFragment, true)) nav.popBackStack()
        }
        binding.makeAnotherTransferButton.setOnClickListener {
            // destId falls back to -1 when absent, matching the main screen's default.
            nav.navigate(
                TransferOutSuccessFragmentDirections.actionTransferOutSuccessFragmentToTransferOutMainAccountFragment(
                    account?.id, args.getInt("destId", -1)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
