/*
 * Settings hub for one sub-account. On each view creation it asks the view model for the account's
 * settings, shows them as one summary line, and routes each row to the screen that changes that
 * setting. The lock and close rows need only the account from the navigation arguments. The
 * password, low-balance alert and two feature rows hand the loaded settings on, so those rows wait
 * until the settings arrive.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.SubAccountSettingFragmentBinding
import com.solbetor.platform.models.network.response.FamilyAccount
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** A sub-account's settings as the server holds them, and the way to each screen that changes one. */
@AndroidEntryPoint
class SubAccountSettingFragment : Hilt_SubAccountSettingFragment() {
    /**
     * Scoped to this fragment, so it is cleared once the fragment is finally removed.
     */
    private val viewModel: SubAccountSettingViewModel by viewModels()
    private val args: SubAccountSettingFragmentArgs by navArgs()
    private var binding: SubAccountSettingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAccountSettingFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The account from the arguments supplies the title and the id; the settings shown below
        // come from the server, not from it.
        val account = args.account
        b.saSettingTitle.text = account.name
        // Each new settings object rewrites the whole summary.
        viewModel.familyAccount.observe(viewLifecycleOwner) { b.saSettingSummary.text = summary(it) }
        viewModel.showProgress.observe(viewLifecycleOwner) { b.saSettingProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saSettingLock) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        b.saSettingLock.setOnClickListener {
            go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToSubAccountLockUnlockFragment(account.id, account))
        }
        b.saSettingClose.setOnClickListener {
            go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToSubAccountCloseFragment(account.id, account))
        }
        b.saSettingPassword.setOnClickListener {
            withSettings { go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToSubAccountChangePasswordFragment(it, account.id)) }
        }
        b.saSettingLowBalance.setOnClickListener {
            withSettings { go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToLowBalanceAlertFragment(account.id, it)) }
        }
        b.saSettingMoneyIn.setOnClickListener {
            // Money in and money out open the same features screen; only the feature constant
            // passed along decides which flag it edits.
            withSettings { go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToSubFeaturesFragment(account.id, it, FEATURE_MONEY_IN)) }
        }
        b.saSettingMoneyOut.setOnClickListener {
            withSettings { go(SubAccountSettingFragmentDirections.actionSubAccountSettingFragmentToSubFeaturesFragment(account.id, it, FEATURE_MONEY_OUT)) }
        }
        // Runs on every view creation, so coming back from a screen that changed a setting shows
        // the server's current values.
        viewModel.getFamilyAccountSettings(account.id)
    }

    /** The screens that change a setting start from the settings loaded; before they are, a tap does nothing. */
    private fun withSettings(open: (FamilyAccount) -> Unit) {
        viewModel.familyAccount.value?.let(open)
    }

    private fun go(directions: NavDirections) = findNavController().navigate(directions)

    /**
     * Fills the summary in a fixed order: locked or active, then the alert, then money in and
     * money out, each as allowed or blocked.
     */
    private fun summary(settings: FamilyAccount): String {
        fun allowed(on: Boolean) = getString(if (on) R.string.sa_allowed else R.string.sa_blocked)
        // The alert counts as on only when the flag is set and an amount is present; a set flag
        // with a null amount still shows as off.
        val alert = if (settings.lowBalanceAlert && settings.lowBalanceAmount != null) {
            getString(R.string.sa_low_balance_below, settings.lowBalanceAmount.toCurrencyString())
        } else {
            getString(R.string.sa_off)
        }
        return getString(R.string.sa_setting_summary, getString(if (settings.locked) R.string.sa_locked else R.string.sa_active),
            alert, allowed(settings.allowMoneyIn), allowed(settings.allowMoneyOut))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
