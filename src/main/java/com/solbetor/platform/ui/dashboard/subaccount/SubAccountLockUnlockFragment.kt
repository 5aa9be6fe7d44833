/*
 * Shows whether a sub-account is locked and flips that state on a tap. The state comes only from
 * the view model, which loads it from the server, and the button's label and enabled state follow
 * it. Nothing can be sent until the current state is known.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.SubAccountLockUnlockFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Locks the sub-account or unlocks it; the state shown is the server's. */
@AndroidEntryPoint
class SubAccountLockUnlockFragment : Hilt_SubAccountLockUnlockFragment() {
    private val viewModel: SubAccountLockUnlockViewModel by viewModels()
    private val args: SubAccountLockUnlockFragmentArgs by navArgs()
    private var binding: SubAccountLockUnlockFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAccountLockUnlockFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val name = args.subAccount.name
        viewModel.locked.observe(viewLifecycleOwner) { locked ->
            b.saLockStatus.text = getString(if (locked) R.string.sa_lock_status_locked else R.string.sa_lock_status_active, name)
            b.saLockButton.setText(if (locked) R.string.sa_unlock else R.string.sa_lock)
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            b.saLockProgress.isVisible = it
            // Recomputed only when progress changes; the button stays off while a request runs and
            // while the state is still unknown.
            b.saLockButton.isEnabled = !it && viewModel.locked.value != null
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saLockButton) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        // Sends the opposite of the held state: if locked is true, false is sent to unlock, and if
        // it is false, true is sent to lock.
        b.saLockButton.setOnClickListener { viewModel.lockUnlock(args.accountId, viewModel.locked.value != true) }
        // Loads only when no state is held yet, so a view recreated over the same view model keeps
        // its state without a new request.
        if (viewModel.locked.value == null) viewModel.load(args.accountId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
