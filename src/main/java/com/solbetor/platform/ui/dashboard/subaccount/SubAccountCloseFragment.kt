/*
 * Confirmation screen for closing one sub-account. It shows the account's name and balance from
 * the navigation arguments and sends the close request through its view model on a tap. It mirrors
 * the view model's progress, status and error streams. When the view model reports the account
 * closed, the back stack is unwound to the dashboard.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.SubAccountCloseFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** Closes the sub-account after the user confirms; its balance goes back to the main account. */
@AndroidEntryPoint
class SubAccountCloseFragment : Hilt_SubAccountCloseFragment() {
    private val viewModel: SubAccountCloseViewModel by viewModels()
    private val args: SubAccountCloseFragmentArgs by navArgs()
    /**
     * Held only between onCreateView and onDestroyView, so the fragment drops its views while it
     * waits on the back stack.
     */
    private var binding: SubAccountCloseFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAccountCloseFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.saCloseText.text = getString(R.string.sa_close_text, args.subAccount.name, args.subAccount.balance.toCurrencyString())
        viewModel.showProgress.observe(viewLifecycleOwner) {
            b.saCloseProgress.isVisible = it
            // The confirm button is disabled while a request runs, so a second tap cannot send
            // another close for the same account.
            b.saCloseConfirm.isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saCloseConfirm) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        // With inclusive false, every destination above the dashboard is popped and the dashboard
        // itself stays on top.
        viewModel.closed.observe(viewLifecycleOwner) { findNavController().popBackStack(R.id.dashboardFragment, false) }
        b.saCloseConfirm.setOnClickListener { viewModel.closeSubAccount(args.accountId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
