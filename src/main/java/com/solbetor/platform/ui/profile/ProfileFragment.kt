/*
 * Builds the profile tab from ProfileViewModel and the activity-scoped ItemViewModel.
 * onViewCreated wires the rows and buttons, then asks the view model to load the user, whose
 * LiveData fills name, username, phone, primary e-mail and address. The contact block folds
 * through isContactSectionExpanded, errors and server reports share one status line, and quick
 * balance and biometric state are read and written through the view model. Most rows just
 * navigate; the phone row passes a ResetPhoneRequest built from the cached user.
 */
package com.solbetor.platform.ui.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemProfileSettingsSectionBinding
import com.solbetor.platform.databinding.ProfileContactInformationBinding
import com.solbetor.platform.remote.ResetPhoneRequest
import com.solbetor.platform.ui.ItemViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The profile tab: the user the server knows, quick balance, fingerprint log-in, change password and log out. */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Shared with the host activity's other fragments, unlike the fragment-scoped ProfileViewModel
     * above.
     */
    private val activityViewModel: ItemViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.showBottomNavigation()
        val status = view.requireViewById<TextView>(R.id.profile_status)
        val contact = ProfileContactInformationBinding.bind(view.requireViewById(R.id.profile_contact_information))
        contact.phoneNumberSection.sectionTitle.setText(R.string.profile_change_phone)
        contact.emailSection.sectionTitle.setText(R.string.profile_emails_button)
        contact.addressSection.sectionTitle.setText(R.string.profile_address_button)
        // Bound to the view's lifecycle; a null user fills every field with an empty or none text
        // rather than leaving old values.
        viewModel.profileUser.observe(viewLifecycleOwner) { user ->
            view.requireViewById<TextView>(R.id.profile_name).text = getString(R.string.profile_name, user?.firstName.orEmpty())
            view.requireViewById<TextView>(R.id.profile_username).text = getString(R.string.profile_username, user?.userName.orEmpty())
            contact.phoneNumberSection.sectionContent.text = getString(
                if (user?.phoneVerified == true) R.string.profile_phone_verified else R.string.profile_phone, user?.phoneNumber.orEmpty())
            // Shows the first e-mail marked primary. Of a (primary false) and b (primary true) it
            // shows b; no primary entry, or one without an address, gives the none text.
            contact.emailSection.sectionContent.text = user?.emails?.firstOrNull { it.primary == true }?.address
                ?: getString(R.string.profile_email_none)
            contact.addressSection.sectionContent.text = user?.address?.toString() ?: getString(R.string.profile_address_none)
        }
        contact.profileContactInformationTitleContainer.setOnClickListener {
            // Passes whether the block is expanded now, counting an unset value as collapsed; the
            // observer below redraws from whatever the view model posts.
            viewModel.toggleContactInfoSection(viewModel.isContactSectionExpanded.value == true)
        }
        viewModel.isContactSectionExpanded.observe(viewLifecycleOwner) { expanded ->
            contact.profileContactInformationSectionContainer.isVisible = expanded
            // The toggle image turns half a circle while the block is expanded.
            contact.profileContactInformationToggleImage.rotation = if (expanded) 180f else 0f
        }
        // Only true writes the error text; false leaves the status line as it is.
        viewModel.showError.observe(viewLifecycleOwner) { if (it) status.setText(R.string.profile_load_error) }
        // The first message of the posted report, or nothing when it has none, replaces the status
        // line.
        viewModel.showStatus.observe(viewLifecycleOwner) { status.text = it.messages?.firstOrNull()?.message }
        val quickBalance = view.requireViewById<Button>(R.id.profile_quick_balance_button)
        // The label follows the stored token alone: empty offers enrolment, anything else offers
        // removal.
        fun showQuickBalance() = quickBalance.setText(
            if (viewModel.fetchQuickBalanceToken().isEmpty()) R.string.profile_quick_balance_enroll else R.string.profile_quick_balance_remove)
        showQuickBalance()
        // Each event relabels the button before showing the help dialog, whose OK button has no
        // listener and only dismisses it.
        viewModel.showQuickBalanceHelpDialog.observe(viewLifecycleOwner) {
            showQuickBalance()
            AlertDialog.Builder(requireContext()).setMessage(R.string.profile_quick_balance_help)
                .setPositiveButton(R.string.profile_ok, null).show()
        }
        quickBalance.setOnClickListener {
            // Enrolment runs in the view model with the context, and this branch does not relabel;
            // removal relabels at once.
            if (viewModel.fetchQuickBalanceToken().isEmpty()) {
                viewModel.enrollQuickBalance(requireContext())
            } else {
                viewModel.removeQuickBalanceToken()
                showQuickBalance()
            }
        }
        view.requireViewById<Switch>(R.id.profile_biometric_switch).apply {
            // Set before the listener is attached, so restoring the stored state does not call
            // updateBiometricToggle.
            isChecked = viewModel.getBiometricToggle()
            setOnCheckedChangeListener { _, on -> viewModel.updateBiometricToggle(on) }
        }
        settingsSection(view, R.id.profile_change_password_section, R.string.profile_change_password).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToChangePasswordFragment())
        }
        view.requireViewById<View>(R.id.profile_reset_atm_pin_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToResetAtmPinFragment())
        }
        contact.phoneNumberSection.root.setOnClickListener {
            // Reads the user from getUserDetails at tap time. The current number fills both phone
            // fields, and missing opt-in or verified flags count as false.
            val user = viewModel.getUserDetails()
            val phone = user?.phoneNumber.orEmpty()
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToPhoneNumberFragment(
                ResetPhoneRequest(null, phone, phone, "mobile", user?.optedIn ?: false, user?.phoneVerified ?: false)))
        }
        contact.addressSection.root.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToProfileAddressFragment())
        }
        contact.emailSection.root.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToManageEmailsFragment())
        }
        settingsSection(view, R.id.profile_notifications_section, R.string.profile_notifications_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToNotificationSettingsFragment())
        }
        settingsSection(view, R.id.profile_privacy_section, R.string.profile_privacy_button).apply {
            // Decided once per view creation; GONE also removes the row's space.
            visibility = if (viewModel.showPrivacySettingsSection()) View.VISIBLE else View.GONE
            setOnClickListener { findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToPrivacySettingsFragment()) }
        }
        view.requireViewById<View>(R.id.profile_logout_button).setOnClickListener {
            // logOutUser runs before the tab switch.
            viewModel.logOutUser()
            backToLogin()
        }
        // Requested after every observer above is registered.
        viewModel.getProfileUser(true)
    }

    /** A settings row of the profile, with its title; its click is the caller's. */
    private fun settingsSection(view: View, id: Int, title: Int): View =
        ItemProfileSettingsSectionBinding.bind(view.requireViewById(id)).apply { settingsSectionTitle.setText(title) }.root

    /** Opens the home tab and its login screen; the logout call ends the session behind it. */
    private fun backToLogin() {
        val activity = requireActivity()
        // Switches the bottom navigation to home first, then sends that tab's NavHostFragment,
        // found by tag bottomNavigation#0, to the login screen.
        activity.requireViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.menu_item_bottom_nav_home
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment)
            .navController.navigate(R.id.action_to_loginFragment)
    }
}
