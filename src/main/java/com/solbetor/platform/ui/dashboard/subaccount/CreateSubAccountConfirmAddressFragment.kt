/*
 * Address step of sub-account creation. It shows the session user's address and, on confirm, has
 * the view model store it for the review step before moving on to the username step. When the
 * profile has no address, the screen stays put and shows an error.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountConfirmAddressFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** Second step: the sub-account takes the address on the parent's profile. */
@AndroidEntryPoint
class CreateSubAccountConfirmAddressFragment : Hilt_CreateSubAccountConfirmAddressFragment() {
    private val viewModel: CreateSubAccountConfirmAddressViewModel by viewModels()
    private var binding: CreateSubAccountConfirmAddressFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountConfirmAddressFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // A null address leaves the text empty, and the confirm check then fails for the same
        // reason.
        b.saAddressText.text = viewModel.address?.format()
        b.saAddressConfirm.setOnClickListener {
            // confirmAddress writes the address into the shared SubAccountReview before
            // navigation, and the review screen reads it from there later.
            if (viewModel.confirmAddress()) {
                findNavController().navigate(CreateSubAccountConfirmAddressFragmentDirections
                    .actionCreateSubAccountConfirmAddressFragmentToCreateSubAccountUsernameFragment())
            } else {
                b.saAddressError.showMessage(getString(R.string.sa_address_none))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
