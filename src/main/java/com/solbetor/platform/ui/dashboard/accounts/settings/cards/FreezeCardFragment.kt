/*
 * Shows the card status of the account passed in the navigation arguments and lets the user freeze
 * or unfreeze the card. The status is loaded from the server only when the view model has none.
 * After that, each freeze or unfreeze reply replaces it, and the observer maps it to the status
 * text and the button label. The button is disabled while a call runs. A separate button moves to
 * the replacement screen with the same arguments.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.FreezeCardFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** Freezes the account's card or unfreezes it; the state shown is the server's answer. */
@AndroidEntryPoint
class FreezeCardFragment : Hilt_FreezeCardFragment() {
    private val viewModel: FreezeCardViewModel by viewModels()
    private val args: FreezeCardFragmentArgs by navArgs()
    private var binding: FreezeCardFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FreezeCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.cardStatus.value == null) viewModel.loadCardStatus(args.account.id)
        val binding = binding!!
        viewModel.cardStatus.observe(viewLifecycleOwner) { status ->
            val frozen = status == FreezeCardViewModel.FROZEN
            // FROZEN and REPLACED get their own text; any other value, null included, reads as
            // active.
            binding.freezeCardStatus.setText(when (status) {
                FreezeCardViewModel.FROZEN -> R.string.freeze_card_frozen
                FreezeCardViewModel.REPLACED -> R.string.freeze_card_replaced
                else -> R.string.freeze_card_active
            })
            binding.freezeCardButton.setText(if (frozen) R.string.freeze_card_unfreeze else R.string.freeze_card_freeze)
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            binding.freezeCardProgress.isVisible = it
            binding.freezeCardButton.isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.freezeCardButton) }
        observeNew(viewModel.showError) {
            findNavController().navigate(FreezeCardFragmentDirections.actionFreezeCardFragmentToErrorFragment(it))
        }
        binding.freezeCardButton.setOnClickListener {
            // Asks to freeze unless the held status is FROZEN. For example, REPLACED, or null
            // before the load returns, sends freeze = true.
            viewModel.freezeUnfreezeCard(args.account.id, viewModel.cardStatus.value != FreezeCardViewModel.FROZEN)
        }
        binding.freezeCardReplace.setOnClickListener {
            findNavController().navigate(FreezeCardFragmentDirections.actionFreezeCardFragmentToReplaceCardFragment(args.account, args.from))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
