/*
 * Confirmation screen that shows the chosen replacement and places the order when the button is
 * pressed. Its arguments come from ReplaceCardSubmitFragmentArgs. The button sends the account id,
 * reason and shipping id to ReplaceCardSubmitViewModel.postReplaceCard. When the cardOrdered
 * LiveData is set, the screen switches to its done state.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ReplaceCardSubmitFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The replacement as chosen, ordered on the button; the result is the server's. */
@AndroidEntryPoint
class ReplaceCardSubmitFragment : Hilt_ReplaceCardSubmitFragment() {
    private val viewModel: ReplaceCardSubmitViewModel by viewModels()
    /**
     * NavArgsLazy builds the args with ReplaceCardSubmitFragmentArgs.fromBundle the first time
     * they are read, then reuses them.
     */
    private val args by NavArgsLazy(ReplaceCardSubmitFragmentArgs::class, ReplaceCardSubmitFragmentArguments(this))
    private var binding: ReplaceCardSubmitFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReplaceCardSubmitFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The price is formatted with ReplaceCardFragment.money, so 12.5f shows as $12.50.
        binding.replaceSubmitSummary.text = getString(R.string.replace_submit_summary, args.cardWas, args.cardDescription,
            ReplaceCardFragment.money(args.price))
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.replaceSubmitProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.replaceSubmitButton) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        // LiveData keeps its last value, so a recreated view shows the done text again and the
        // submit button stays hidden.
        viewModel.cardOrdered.observe(viewLifecycleOwner) {
            binding.replaceSubmitResult.text = getString(R.string.replace_submit_done, args.cardDescription)
            binding.replaceSubmitButton.isVisible = false
        }
        binding.replaceSubmitButton.setOnClickListener {
            // The same reason text that the previous screen resolved from a string resource is
            // passed on unchanged.
            viewModel.postReplaceCard(args.account.id, args.cardWas, args.shippingId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        binding = null
    }
}
