/*
 * Shows the overdraft protection status from the optional enrollment response passed as an
 * argument, and offers opting out. The opt-out button calls
 * OverDraftProtectionViewModel.optOutOdp. When optedOut turns true, onFlagReceived swaps the text
 * to opted out, hides opt-out and shows enroll again, which navigates to the enrollment screen.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.OverDraftProtectionStatusFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** The user's overdraft protection status (the enrolment's answer, or enrolled when reached without one) and opting out. */
@AndroidEntryPoint
class OverDraftProtectionStatusFragment : Hilt_OverDraftProtectionStatusFragment() {
    private val viewModel: OverDraftProtectionViewModel by viewModels()
    private val args: OverDraftProtectionStatusFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; onFlagReceived reads it through !!.
     */
    private var binding: OverDraftProtectionStatusFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OverDraftProtectionStatusFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // A null response, as when the screen is reached without one, fills R.string.odp_status
        // with R.string.odp_enrolled; a response whose status is null falls back the same way.
        // Otherwise the server's status string goes into R.string.odp_status.
        binding.odpStatus.text = getString(R.string.odp_status,
            args.overdraftProtectionStatusResponse?.status ?: getString(R.string.odp_enrolled))
        binding.odpOptOut.setOnClickListener { viewModel.optOutOdp() }
        binding.odpEnrollAgain.setOnClickListener {
            findNavController().navigate(
                OverDraftProtectionStatusFragmentDirections.actionOverDraftProtectionStatusFragmentToOverDraftProtectionFragment())
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.odpStatusProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.odpOptOut) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        // The merged lambda class that stands for this observer (ResultDispatcher, id 10) stays out of the build.
        viewModel.optedOut.observe(viewLifecycleOwner) { onFlagReceived(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onFlagReceived(fragment: OverDraftProtectionStatusFragment, optedOut: Boolean): Any = with(fragment.binding!!) {
            if (optedOut) {
                odpStatus.setText(R.string.odp_opted_out)
                odpOptOut.isVisible = false
                odpEnrollAgain.isVisible = true
            }
        }
    }
}
