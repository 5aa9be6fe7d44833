/*
 * Shows whether the main account auto-accepts incoming money and lets the user switch it. The view
 * model loads the state as soon as it is created, so this screen only wires things up. Both
 * buttons and the three view model values pass through handler objects built from the fragment and
 * an index. The companion's static functions then update the views, call setAutoAccept or
 * navigate. Errors go through observeNew, so an error already held when the view is rebuilt does
 * not reopen the error screen.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AutoAcceptFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import dagger.hilt.android.AndroidEntryPoint

/** Turns auto-accept of incoming money on (first option) or off (second) for the user's main account. */
@AndroidEntryPoint
class AutoAcceptFragment : Hilt_AutoAcceptFragment() {
    private val viewModel: AutoAcceptViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the companion's binding!! calls expect a
     * live view.
     */
    private var binding: AutoAcceptFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoAcceptFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.autoAcceptOn.setOnClickListener(AutoAcceptClickListener(this, 0))
        binding!!.autoAcceptOff.setOnClickListener(AutoAcceptClickListener(this, 1))
        observeThrough(viewModel.autoAccept, AutoAcceptResultCallback(this, 0))
        observeThrough(viewModel.showStatus, AutoAcceptResultCallback(this, 1))
        observeNew(viewModel.showError, AutoAcceptResultCallback(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onAutoAcceptOnClick(fragment: AutoAcceptFragment, view: View) = fragment.viewModel.setAutoAccept(true)

        @JvmStatic
        fun onAutoAcceptOffClick(fragment: AutoAcceptFragment, view: View) = fragment.viewModel.setAutoAccept(false)

        @JvmStatic
        fun onStateChanged(fragment: AutoAcceptFragment, autoAccept: Boolean): Any = with(fragment.binding!!) {
            autoAcceptStatus.setText(if (autoAccept) R.string.auto_accept_is_on else R.string.auto_accept_is_off)
            // Only the button that would change the state is enabled: with auto-accept on,
            // autoAcceptOn is disabled and autoAcceptOff enabled, and the reverse when it is off.
            autoAcceptOn.isEnabled = !autoAccept
            autoAcceptOff.isEnabled = autoAccept
        }

        @JvmStatic
        fun onReport(fragment: AutoAcceptFragment, report: Report): Any = fragment.showReport(report, fragment.binding!!.autoAcceptOn)

        @JvmStatic
        fun onError(fragment: AutoAcceptFragment, errorType: ERROR_TYPE): Any = fragment.findNavController()
            .navigate(AutoAcceptFragmentDirections.actionAutoAcceptFragmentToErrorFragment(errorType))
    }
}
