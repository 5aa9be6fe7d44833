/*
 * Change password screen: takes the current password and a new one, checks the new one against the
 * view model's rules before sending, and shows the outcome. Clicks go through
 * ChangePasswordClickListener and focus changes through ChangePasswordFocusListener, each built
 * with this fragment and an index, to the companion's handlers. A null status from the view model
 * means success, and a dialog confirms and leads to the profile. A report shows its message in the
 * status line.
 */
package com.solbetor.platform.ui.profile.changepassword

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.remote.ChangeProfilePasswordRequest
import com.solbetor.platform.util.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint

/** Change password: the current one and a new one that keeps the rules; the server's refusal shows under the fields. */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    private val viewModel: ChangePasswordViewModel by viewModels()
    private lateinit var current: EditText
    private lateinit var newPassword: EditText
    /**
     * One status line shared by the rule hints, the server's refusal and the blank-current hint;
     * each writer replaces what was there.
     */
    private lateinit var status: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_password_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        current = view.requireViewById(R.id.change_password_current)
        newPassword = view.requireViewById(R.id.change_password_new)
        status = view.requireViewById(R.id.change_password_status)
        view.requireViewById<View>(R.id.change_password_back).setOnClickListener(ChangePasswordClickListener(this, 0))
        // A tap on the root, outside the fields, hides the keyboard.
        view.requireViewById<View>(R.id.change_password_root).setOnClickListener(ChangePasswordClickListener(this, 1))
        view.requireViewById<View>(R.id.change_password_submit).setOnClickListener(ChangePasswordClickListener(this, 2))
        current.onFocusChangeListener = ChangePasswordFocusListener(this, 0)
        newPassword.onFocusChangeListener = ChangePasswordFocusListener(this, 1)
        viewModel.showStatus.observe(viewLifecycleOwner) { report ->
            if (report == null) {
                // The saved fingerprint log-in holds the old password: it is turned off.
                viewModel.updateBiometricToggle(false)
                // Not cancelable, so OK is the only way out, and it goes to the profile.
                AlertDialog.Builder(requireContext()).setMessage(R.string.change_password_done)
                    .setPositiveButton(R.string.profile_ok) { _, _ ->
                        findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToProfileFragment())
                    }.setCancelable(false).show()
            } else {
                // Uses the server's first message, else the generic error text.
                status.text = report.messages?.firstOrNull()?.message ?: getString(R.string.toast_error_description)
            }
        }
    }

    /** Whether the new password keeps every rule the view model checks. */
    private fun newPasswordValid(): Boolean = newPassword.text.toString().let {
        // True only when all five checks pass; the rules themselves live in the view model.
        viewModel.passwordLength(it) && viewModel.atLeastLowercase(it) && viewModel.atLeastUppercase(it) &&
            viewModel.atLeast1Number(it) && viewModel.noSymbol(it)
    }

    private fun submit() {
        // Nothing is sent when the current password is blank or the new one breaks a rule; the
        // rules hint shows instead.
        if (current.text.isBlank() || !newPasswordValid()) {
            status.setText(R.string.change_password_rules)
            return
        }
        // Clears an earlier message before the request.
        status.text = ""
        // The request takes the new password first, then the current one.
        viewModel.changePassword(ChangeProfilePasswordRequest(newPassword.text.toString(), current.text.toString()))
    }

    /** The handlers the click and focus listener classes call. */
    companion object {
        @JvmStatic fun onBackClicked(f: ChangePasswordFragment, v: View?) {
            f.findNavController().navigateUp()
        }
        @JvmStatic fun onRootClicked(f: ChangePasswordFragment, v: View?) = KeyboardUtil.hideKeyboard(f.requireActivity())
        @JvmStatic fun onSubmitClicked(f: ChangePasswordFragment, v: View?) = f.submit()
        @JvmStatic fun onCurrentPasswordFocusChanged(f: ChangePasswordFragment, v: View?, hasFocus: Boolean) {
            // Leaving the current field empty prompts for it; leaving it filled changes nothing.
            if (!hasFocus && f.current.text.isBlank()) f.status.setText(R.string.change_password_current)
        }
        @JvmStatic fun onNewPasswordFocusChanged(f: ChangePasswordFragment, v: View?, hasFocus: Boolean) {
            // Leaving the new field with a rule broken shows the rules; a valid password leaves
            // the status as it was.
            if (!hasFocus && !f.newPasswordValid()) f.status.setText(R.string.change_password_rules)
        }
    }
}
