/*
 * Confirmation screen after a bill payment. It reads the amount text, the payee name and the
 * PayBillResponse from its arguments. It shows the amount, payee and payment date in one
 * description, then the transaction id, and the done button returns to the bill pay screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.FragmentMakeAPaymentSuccessBinding
import com.solbetor.platform.models.network.response.PayBillResponse
import dagger.hilt.android.AndroidEntryPoint

/** The payment went through: how much, to whom, on which day, and its confirmation number. */
@AndroidEntryPoint
class MakeAPaymentSuccessFragment : Hilt_MakeAPaymentSuccessFragment() {
    private var binding: FragmentMakeAPaymentSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMakeAPaymentSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * The getParcelable(String) overload is deprecated on newer Android versions; the suppression
     * covers that call.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = requireArguments()
        // The response argument is required: without it, the !! throws before anything is shown.
        val paid = args.getParcelable<PayBillResponse>("payBillResponse")!!
        binding.successDescriptionText.text =
            getString(R.string.billpay_success_description, args.getString("amount"), args.getString("payeeName"), paid.paymentDate)
        binding.transactionIdText.text = getString(R.string.billpay_confirmation, paid.transactionId)
        // With inclusive false, billPayFragment stays on the stack and only the payment screens
        // above it are dropped.
        binding.doneButton.setOnClickListener { findNavController().popBackStack(R.id.billPayFragment, false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
