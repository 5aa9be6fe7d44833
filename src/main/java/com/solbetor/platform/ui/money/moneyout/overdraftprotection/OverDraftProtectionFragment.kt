/*
 * Shows the overdraft protection terms with an accept checkbox and an enroll button, and sends the
 * checkbox state to OverDraftProtectionViewModel on tap. The view model's progress, status and
 * error drive the spinner, a report and the error screen. Each enrollment response navigates to
 * the status screen, carrying that response as its argument.
 */
package com.solbetor.platform.ui.money.moneyout.overdraftprotection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.OverDraftProtectionFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** The terms of overdraft protection; enrolling needs them accepted, and the status screen shows the server's answer. */
@AndroidEntryPoint
class OverDraftProtectionFragment : Hilt_OverDraftProtectionFragment() {
    private val viewModel: OverDraftProtectionViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the !! uses rely on that.
     */
    private var binding: OverDraftProtectionFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OverDraftProtectionFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Keeps the enroll button enabled only while the terms are checked; the button's state
        // before the first change comes from the layout.
        binding.odpAccept.setOnCheckedChangeListener { _, accepted -> binding.odpEnroll.isEnabled = accepted }
        binding.odpEnroll.setOnClickListener { viewModel.enrollOverDraftProtection(binding.odpAccept.isChecked) }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.odpProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.odpEnroll) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        // The response itself becomes the status screen's argument, so that screen shows the
        // server's status rather than its enrolled default.
        viewModel.enrollResponse.observe(viewLifecycleOwner) {
            findNavController().navigate(
                OverDraftProtectionFragmentDirections.actionOverDraftProtectionFragmentToOverDraftProtectionStatusFragment(it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
