/*
 * Edits one of two flags in a sub-account's settings, money in or money out, as chosen by the
 * feature argument. The switch starts from the settings passed in the arguments. Saving sends a
 * copy of those settings with only the chosen flag changed, and once the view model reports the
 * save, the screen goes back one step. Progress and errors are routed through SubFeaturesCallback
 * objects that hold this fragment.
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
import com.solbetor.platform.databinding.SubFeaturesFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Allows or blocks one feature of a sub-account (money in or money out). */
@AndroidEntryPoint
class SubFeaturesFragment : Hilt_SubFeaturesFragment() {
    private val viewModel: SubAccountSettingViewModel by viewModels()
    private val args: SubFeaturesFragmentArgs by navArgs()
    private var binding: SubFeaturesFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubFeaturesFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val settings = args.familyAccount
        // Any feature value other than FEATURE_MONEY_IN is treated as money out.
        val moneyIn = args.feature == FEATURE_MONEY_IN
        b.saFeatureTitle.setText(if (moneyIn) R.string.sa_feature_money_in else R.string.sa_feature_money_out)
        // Only on a fresh start; after recreation the switch keeps the state the user left it in,
        // which is restored with the view state.
        if (savedInstanceState == null) b.saFeatureAllowed.isChecked = if (moneyIn) settings.allowMoneyIn else settings.allowMoneyOut
        observeThrough(viewModel.showProgress, SubFeaturesCallback(this, 0))
        observeNew(viewModel.showError, SubFeaturesCallback(this, 1))
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saFeatureSave) }
        // saved is set only after a successful update, so a failed save keeps the user here with
        // the error shown.
        viewModel.saved.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        b.saFeatureSave.setOnClickListener {
            val allowed = b.saFeatureAllowed.isChecked
            // Every field except the chosen flag is sent exactly as it arrived in the arguments.
            viewModel.updateFamilyAccountSettings(args.accountId,
                if (moneyIn) settings.copy(allowMoneyIn = allowed) else settings.copy(allowMoneyOut = allowed))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: SubFeaturesFragment, loading: Boolean): Any {
            // The null check skips the update once the view is gone, so a progress change after
            // onDestroyView does nothing.
            fragment.binding?.let {
                it.saFeatureProgress.isVisible = loading
                // Save is disabled while loading, so a double tap cannot start a second update.
                it.saFeatureSave.isEnabled = !loading
            }
            return Unit
        }

        @JvmStatic
        fun onErrorReceived(fragment: SubFeaturesFragment, errorType: ERROR_TYPE): Any {
            fragment.showErrorScreen(errorType)
            return Unit
        }
    }
}
