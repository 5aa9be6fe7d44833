/*
 * Screen where a new sub-account password is typed twice and saved through
 * SubAccountChangePasswordViewModel. Save checks the password rules first, then that both fields
 * match, and shows the first failing message under the form; only when neither fails does it ask
 * the view model to change the password for args.accountId. The view model's progress disables
 * Save during the call, and success puts a confirmation in the same message line. Leaving the
 * first field also checks the rules.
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
import com.solbetor.platform.databinding.SubAccountChangePasswordFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** A new password for the sub-account's own log-in, typed twice. */
@AndroidEntryPoint
class SubAccountChangePasswordFragment : Hilt_SubAccountChangePasswordFragment() {
    private val viewModel: SubAccountChangePasswordViewModel by viewModels()
    private val args: SubAccountChangePasswordFragmentArgs by navArgs()
    private var binding: SubAccountChangePasswordFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubAccountChangePasswordFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Rules are checked only as focus leaves the field (see onPasswordFocusChange), not on
        // gaining focus.
        b.saNewPassword.setOnFocusChangeListener { v, hasFocus -> onPasswordFocusChange(this, b, v, hasFocus) }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            b.saPasswordProgress.isVisible = it
            b.saPasswordSave.isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saPasswordSave) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        viewModel.passwordChanged.observe(viewLifecycleOwner) {
            b.saPasswordError.showMessage(getString(R.string.sa_password_changed))
        }
        b.saPasswordSave.setOnClickListener {
            val password = b.saNewPassword.text.toString()
            val confirm = b.saConfirmPassword.text.toString()
            // Order matters: a password breaking the rules gets the rules message even when the
            // fields also differ; if Abc12345 passes the rules and the confirm field holds
            // Abc12346, the mismatch message shows.
            val error = when {
                !viewModel.isValidPassword(password) -> R.string.sa_password_rules
                password != confirm -> R.string.sa_passwords_differ
                else -> null
            }
            b.saPasswordError.showMessage(error?.let(::getString))
            // Both typed values go to the view model, the confirmation included, though they are
            // already known to match here.
            if (error == null) viewModel.changePassword(args.accountId, password, confirm)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Leaving the new-password field with a password that breaks the rules shows the rules. */
        @JvmStatic
        fun onPasswordFocusChange(fragment: SubAccountChangePasswordFragment, binding: SubAccountChangePasswordFragmentBinding,
                                  view: View, hasFocus: Boolean) {
            val password = binding.saNewPassword.text.toString()
            // An empty field stays silent, so moving past it before typing shows nothing.
            if (!hasFocus && password.isNotEmpty() && !fragment.viewModel.isValidPassword(password)) {
                binding.saPasswordError.showMessage(fragment.getString(R.string.sa_password_rules))
            }
        }
    }
}
