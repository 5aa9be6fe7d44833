package com.solbetor.platform.ui.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solbetor.platform.R
import com.solbetor.platform.remote.ResetPhoneRequest
import com.solbetor.platform.ui.ItemViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The profile tab: the user the server knows, quick balance, fingerprint log-in, change password and log out. */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private val viewModel: ProfileViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.showBottomNavigation()
        val status = view.requireViewById<TextView>(R.id.profile_status)
        viewModel.profileUser.observe(viewLifecycleOwner) { user ->
            view.requireViewById<TextView>(R.id.profile_name).text = getString(R.string.profile_name, user?.firstName.orEmpty())
            view.requireViewById<TextView>(R.id.profile_username).text = getString(R.string.profile_username, user?.userName.orEmpty())
            view.requireViewById<TextView>(R.id.profile_phone).text = getString(
                if (user?.phoneVerified == true) R.string.profile_phone_verified else R.string.profile_phone, user?.phoneNumber.orEmpty())
        }
        viewModel.showError.observe(viewLifecycleOwner) { if (it) status.setText(R.string.profile_load_error) }
        viewModel.showStatus.observe(viewLifecycleOwner) { status.text = it.messages?.firstOrNull()?.message }
        val quickBalance = view.requireViewById<Button>(R.id.profile_quick_balance_button)
        fun showQuickBalance() = quickBalance.setText(
            if (viewModel.fetchQuickBalanceToken().isEmpty()) R.string.profile_quick_balance_enroll else R.string.profile_quick_balance_remove)
        showQuickBalance()
        viewModel.showQuickBalanceHelpDialog.observe(viewLifecycleOwner) {
            showQuickBalance()
            AlertDialog.Builder(requireContext()).setMessage(R.string.profile_quick_balance_help)
                .setPositiveButton(R.string.profile_ok, null).show()
        }
        quickBalance.setOnClickListener {
            if (viewModel.fetchQuickBalanceToken().isEmpty()) {
                viewModel.enrollQuickBalance(requireContext())
            } else {
                viewModel.removeQuickBalanceToken()
                showQuickBalance()
            }
        }
        view.requireViewById<Switch>(R.id.profile_biometric_switch).apply {
            isChecked = viewModel.getBiometricToggle()
            setOnCheckedChangeListener { _, on -> viewModel.updateBiometricToggle(on) }
        }
        view.requireViewById<View>(R.id.profile_change_password_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToChangePasswordFragment())
        }
        view.requireViewById<View>(R.id.profile_reset_atm_pin_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToResetAtmPinFragment())
        }
        view.requireViewById<View>(R.id.profile_change_phone_button).setOnClickListener {
            val user = viewModel.getUserDetails()
            val phone = user?.phoneNumber.orEmpty()
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToPhoneNumberFragment(
                ResetPhoneRequest(null, phone, phone, "mobile", user?.optedIn ?: false, user?.phoneVerified ?: false)))
        }
        view.requireViewById<View>(R.id.profile_address_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToProfileAddressFragment())
        }
        view.requireViewById<View>(R.id.profile_emails_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToManageEmailsFragment())
        }
        view.requireViewById<View>(R.id.profile_notifications_button).setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToNotificationSettingsFragment())
        }
        view.requireViewById<View>(R.id.profile_privacy_button).apply {
            visibility = if (viewModel.showPrivacySettingsSection()) View.VISIBLE else View.GONE
            setOnClickListener { findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToPrivacySettingsFragment()) }
        }
        view.requireViewById<View>(R.id.profile_logout_button).setOnClickListener {
            viewModel.logOutUser()
            backToLogin()
        }
        viewModel.getProfileUser(true)
    }

    /** Opens the home tab and its login screen; the logout call ends the session behind it. */
    private fun backToLogin() {
        val activity = requireActivity()
        activity.requireViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.menu_item_bottom_nav_home
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment)
            .navController.navigate(R.id.action_to_loginFragment)
    }
}
