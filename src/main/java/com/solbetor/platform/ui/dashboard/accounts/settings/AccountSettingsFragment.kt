/*
 * Shows the account settings screen, asking the view model which items appear and sending each tap
 * to its own screen. Visibility is set once in onViewCreated from nullable feature flags compared
 * with == true, so a null flag hides its item just as false does. Taps on freeze and replace pass
 * the account from this screen's navigation arguments onward. The other items navigate without
 * arguments, and back pops this screen.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AccountSettingsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The card and account settings hub: the items the user's features allow, each opening its screen. */
@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {
    private val viewModel: AccountSettingsViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments the first time a freeze or replace tap needs the
     * account.
     */
    private val args: AccountSettingsFragmentArgs by navArgs()
    private var binding: AccountSettingsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountSettingsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            settingsFreezeCard.isVisible = viewModel.isShowCardFreeze() == true
            settingsReplaceCard.isVisible = viewModel.isShowReplaceCard() == true
            settingsAutoAccept.isVisible = viewModel.isShowAutoAccept() == true
            // Fee summary needs both the flag and a summary before it shows; for example, a true
            // flag with hasFeeSummary false keeps the item hidden.
            settingsFeeSummary.isVisible = viewModel.isShowFeeSummary() == true && viewModel.hasFeeSummary()
            // Comparing with != true treats a null family-card answer as not a family card. A true
            // flag with isFamilyCard null shows the item, and isFamilyCard true hides it whatever
            // the flag says.
            settingsCloseAccount.isVisible = viewModel.isShowCloseAccount() == true && viewModel.isFamilyCard() != true
            // Each view's position in this list is the index given to its listener, from 0 for
            // freeze to 5 for back, so reordering the list changes the index each view carries.
            listOf(settingsFreezeCard, settingsReplaceCard, settingsAutoAccept, settingsFeeSummary, settingsCloseAccount, settingsBack)
                .forEachIndexed { action, option -> option.setOnClickListener(AccountSettingsClickListener(this@AccountSettingsFragment, action)) }
            // Change ATM PIN navigates by a fixed action id and gets no visibility rule here, so
            // it is always clickable when the layout shows it.
            settingsChangeAtmPin.setOnClickListener { findNavController().navigate(R.id.action_accountSettingsFragment_to_changeAtmPinFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views while the fragment itself may live on.
        binding = null
    }

    companion object {
        @JvmStatic
        fun onFreezeCardClick(fragment: AccountSettingsFragment, view: View) = fragment.findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToFreezeCardFragment(fragment.args.account))

        @JvmStatic
        fun onReplaceCardClick(fragment: AccountSettingsFragment, view: View) = fragment.findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToReplaceCardFragment(fragment.args.account))

        @JvmStatic
        fun onAutoAcceptClick(fragment: AccountSettingsFragment, view: View) = fragment.findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAutoAcceptFragment())

        @JvmStatic
        fun onFeeSummaryClick(fragment: AccountSettingsFragment, view: View) = fragment.findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToFeeSummaryFragment())

        @JvmStatic
        fun onCloseAccountClick(fragment: AccountSettingsFragment, view: View) = fragment.findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToCloseAccountFragment())

        @JvmStatic
        fun onBackClick(fragment: AccountSettingsFragment, view: View) {
            // navigateUp returns to whichever screen opened this one instead of to a fixed
            // destination.
            fragment.findNavController().navigateUp()
        }
    }
}
