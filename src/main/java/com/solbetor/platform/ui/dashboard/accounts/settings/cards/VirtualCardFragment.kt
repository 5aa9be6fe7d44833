/*
 * Shows the user's virtual card number and status, with progress, status and error streams
 * observed on the view lifecycle. Its views live in a binding that exists only between
 * onCreateView and onDestroyView. After wiring the observers, onViewCreated asks for the card only
 * when none is loaded. A view rebuilt while the view model lives therefore shows the kept card
 * without a new request.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.VirtualCardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The user's virtual card as the server gives it: its number and state. */
@AndroidEntryPoint
class VirtualCardFragment : Hilt_VirtualCardFragment() {
    private val viewModel: VirtualCardViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone.
     */
    private var binding: VirtualCardFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VirtualCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.virtualCard.observe(viewLifecycleOwner) {
            binding.virtualCardNumber.text = getString(R.string.virtual_card_number, it.cardNumber.orEmpty())
            binding.virtualCardStatus.text = getString(R.string.virtual_card_status, it.cardStatus.orEmpty())
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.virtualCardProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.virtualCardNumber) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        // A failed earlier request leaves the value null, so the next view creation tries again.
        if (viewModel.virtualCard.value == null) viewModel.getVirtualCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
