/*
 * Closes the user's account. Reason codes are fetched only when the view model holds none and fill
 * the spinner. Pressing the button sends the selected code and the note, or asks for a reason in a
 * snack bar when none is chosen. On success the subtitle changes and the checklist and
 * confirmation are hidden. A server report appears in a snack bar over the button, and a new
 * network error opens the error screen.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CloseAccountFragmentBinding
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** Closes the user's account with a reason code the server offers and an optional note. */
@AndroidEntryPoint
class CloseAccountFragment : Hilt_CloseAccountFragment() {
    private val viewModel: CloseAccountViewModel by viewModels()
    private var binding: CloseAccountFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CloseAccountFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's LiveData expressions on viewmodel the view's lifecycle, so they
        // update while the view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewmodel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.reasonCodes.observe(viewLifecycleOwner) { binding.spinnerCloseReasonWidget.setItems(it) }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.closeAccountButton) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        // Any value counts as closed; only closeAccount sets it, and only after the request
        // returns without throwing.
        viewModel.accountClosed.observe(viewLifecycleOwner) {
            binding.closeAccountSubtitle.setText(R.string.close_account_done)
            binding.closeAccountChecklist.isVisible = false
            binding.closeAccountConfirmation.isVisible = false
        }
        if (viewModel.reasonCodes.value == null) viewModel.getCloseAccountReasonCodes()
        binding.closeAccountButton.setOnClickListener {
            val reason = binding.spinnerCloseReasonWidget.selectedItem
            if (reason == null) {
                SnackbarUtil.showSnackbar(activity, it, getString(R.string.close_account_choose_reason), getString(R.string.close_account_reason))
            } else {
                viewModel.closeAccount(reason, binding.closeAccountAdditionalNotes.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
