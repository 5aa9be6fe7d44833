/*
 * Phone step of the sub-account flow. It keeps only the digits the user typed and requires exactly
 * ten. On success it stores the number and a MOBILE or HOME type in SubAccountReview, then moves
 * to the review step. The error message follows the view model's showError flag through an
 * observer rather than being set directly.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountPhoneNumberFragmentBinding
import com.solbetor.platform.models.SubAccountReview
import dagger.hilt.android.AndroidEntryPoint

/** Fourth step: the sub-account's phone number (10 digits) and whether it is a mobile phone. */
@AndroidEntryPoint
class CreateSubAccountPhoneNumberFragment : Hilt_CreateSubAccountPhoneNumberFragment() {
    private val viewModel: CreateSubAccountPhoneNumberViewModel by viewModels()
    private var binding: CreateSubAccountPhoneNumberFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountPhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        viewModel.showError.observe(viewLifecycleOwner) {
            b.saPhoneError.showMessage(if (it) getString(R.string.sa_phone_invalid) else null)
        }
        b.saPhoneContinue.setOnClickListener {
            // Formatting is ignored: "(555) 123-4567" becomes "5551234567", which has ten digits
            // and passes, while "555-1234" gives seven digits and shows the error.
            val digits = b.saPhone.text.toString().filter(Char::isDigit)
            viewModel.showError.value = digits.length != 10
            if (digits.length == 10) {
                SubAccountReview.phone = digits
                SubAccountReview.phoneTypeId = if (b.saPhoneMobile.isChecked) PHONE_MOBILE else PHONE_HOME
                findNavController().navigate(R.id.action_createSubAccountPhoneNumberFragment_to_createSubAccountReviewDetailsFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Stored as phoneTypeId; the review screen compares it with PHONE_MOBILE to choose the
         * label it shows.
         */
        const val PHONE_MOBILE = "MOBILE"
        const val PHONE_HOME = "HOME"
    }
}
