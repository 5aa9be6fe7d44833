/*
 * Confirms a completed transfer into the main account and offers two ways on. It reads the amount,
 * source account and transaction id from the argument bundle under the keys amount, account and
 * transactionId. These are formatted into the description and transaction-id texts. Done leaves
 * the transfer flow, and the other button opens a new transfer screen with the same source and
 * destination.
 */
package com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess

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

/** The transfer went through: how much, from where, and its transaction id. */
@AndroidEntryPoint
class TransferInSuccessFragment : Hilt_TransferInSuccessFragment() {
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
        val account = args.getParcelable<Account>("account")
        binding.descriptionTextView.text = getString(R.string.transfer_in_success_description, args.getString("amount"), account?.name)
        binding.transactionIdTextView.text = getString(R.string.moneyin_transaction_id, args.getString("transactionId"))
        binding.doneButton.setOnClickListener(TransferInSuccessClickListener(this, 0))
        binding.makeAnotherTransferButton.setOnClickListener(TransferInSuccessClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Done: back to where the transfer was started from. */
        @JvmStatic
        fun onDoneClicked(f: TransferInSuccessFragment, view: View) {
            val nav = f.findNavController()
            // Inclusive popping removes the transfer screen along with this one, returning to
            // whatever opened the transfer. If transferInFragment is not on the back stack, this
            // returns false and only this screen is popped.
            if (!nav.popBackStack(R.id.transferInFragment, true)) nav.popBackStack()
        }

        @JvmStatic
        fun onMakeAnotherTransferClicked(f: TransferInSuccessFragment, view: View) {
            // The previous source's id is passed on, or null when the bundle holds no account.
            // destId is read as an Int defaulting to -1.
            f.findNavController().navigate(
                TransferInSuccessFragmentDirections.actionTransferInSuccessFragmentToTransferInFragment(
                    f.requireArguments().getParcelable<Account>("account")?.id, f.requireArguments().getInt("destId", -1)
                )
            )
        }
    }
}
