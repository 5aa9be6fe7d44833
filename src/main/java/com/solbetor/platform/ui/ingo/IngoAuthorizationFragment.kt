/*
 * Screen where the user confirms check deposit for the account. It shows the account id, runs the
 * view model's authorize step and, once that step reports enrolment, starts the check-deposit
 * SDK's capture with the loaded customerId and ssoToken. onViewCreated subscribes to four LiveData
 * sources and the error stream, and hooks the three buttons. The companion's static handlers take
 * the fragment as an argument and reach the view only through safe calls on binding, so they leave
 * a destroyed view alone.
 */
package com.solbetor.platform.ui.ingo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.IngoAuthorizationFragmentBinding
import com.solbetor.platform.models.network.response.CheckDepositInfo
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.tordaria.ingosdk.android.IngoSdkManager
import dagger.hilt.android.AndroidEntryPoint

/** The user authorizes check deposit for the main account; the check-deposit SDK's capture flow then begins. */
@AndroidEntryPoint
class IngoAuthorizationFragment : Hilt_IngoAuthorizationFragment() {
    /**
     * Scoped to this fragment and kept across view recreation; it is built through the base
     * class's injecting factory.
     */
    private val viewModel: IngoAuthorizationViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: IngoAuthorizationFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngoAuthorizationFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.checkDepositInfo, IngoAuthorizationDispatcher(this, 0))
        observeThrough(viewModel.showProgress, IngoAuthorizationDispatcher(this, 1))
        // Only a new authorization starts the capture: a new view is not given the one already held.
        observeNew(viewModel.authorizationComplete, IngoAuthorizationDispatcher(this, 2))
        observeThrough(viewModel.showStatus, IngoAuthorizationDispatcher(this, 3))
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.ingoAuthorizationBack.setOnClickListener(IngoAuthorizationClickListener(this, 0))
        binding.ingoAuthorizationAuthorize.setOnClickListener(IngoAuthorizationClickListener(this, 1))
        binding.ingoAuthorizationCancel.setOnClickListener(IngoAuthorizationClickListener(this, 2))
        // Only the first view triggers the request; a view rebuilt after coming back reuses the
        // info the view model kept.
        if (viewModel.checkDepositInfo.value == null) viewModel.loadCheckDepositInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so the fragment on the back stack does not hold a destroyed layout.
        binding = null
    }

    companion object {
        @JvmStatic
        fun onBackClick(f: IngoAuthorizationFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onAuthorizeClick(f: IngoAuthorizationFragment, view: View) = f.viewModel.authorize()

        @JvmStatic
        fun onCancelClick(f: IngoAuthorizationFragment, view: View) {
            // Pops every entry above moneyInFragment but keeps that screen, where back removes
            // only one entry.
            f.findNavController().popBackStack(R.id.moneyInFragment, false)
        }

        @JvmStatic
        fun observeCheckDepositInfo(f: IngoAuthorizationFragment, info: CheckDepositInfo): Any = Unit.also {
            // A null accountId is formatted as an empty string.
            f.binding?.ingoAuthorizationText?.text = f.getString(R.string.ingo_authorization_text, info.accountId.orEmpty())
        }

        @JvmStatic
        fun observeLoadingSpinner(f: IngoAuthorizationFragment, loading: Boolean): Any = Unit.also {
            // The authorize button stays disabled while a request runs, so a second tap can't
            // start another authorize.
            f.binding?.ingoAuthorizationProgress?.isVisible = loading
            f.binding?.ingoAuthorizationAuthorize?.isEnabled = !loading
        }

        /** Authorized and enrolled: the capture flow of the check-deposit SDK begins. */
        @JvmStatic
        fun observeAuthorizationComplete(f: IngoAuthorizationFragment, complete: Boolean): Any = Unit.also {
            val info = f.viewModel.checkDepositInfo.value
            // authorize() stores the info before setting complete to info.enrolled, so false means
            // enrolment did not take and nothing starts.
            if (!complete || info == null) return@also
            IngoSdkManager.getInstance().begin(f.requireActivity(), info.customerId, info.ssoToken)
            f.binding?.ingoAuthorizationStatus?.apply {
                setText(R.string.ingo_capture_started)
                isVisible = true
            }
        }

        @JvmStatic
        fun observeReportError(f: IngoAuthorizationFragment, report: Report?): Any = Unit.also {
            f.binding?.ingoAuthorizationStatus?.apply {
                text = report?.messages?.firstOrNull()?.message
                // A null report hides the status line; otherwise the report's first message is
                // shown.
                isVisible = report != null
            }
        }
    }
}
