/*
 * Drives VerifyEmailViewModel for a code-entry screen. It asks for a code when the screen is first
 * created and checks the typed code's shape before sending it. It shows the view model's sent and
 * refusal texts. The same screen serves a login's own address and a new profile address, and
 * args.isFromProfile picks which address is sent and where a verified result leads.
 */
package com.solbetor.platform.ui.email.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** A login whose e-mail address is not verified yet: a code goes to the address; the right code leads back to login. */
@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {
    private val viewModel: VerifyEmailViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; the verify handler reads the code field
     * through it.
     */
    private var root: View? = null
    /**
     * Falls back to an empty Bundle when the fragment has no arguments.
     */
    private val args by lazy { VerifyEmailFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /** The address added on the profile that this screen verifies; empty for the login's own address. */
    private fun profileEmail() = if (args.isFromProfile) args.newEmail else ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.verify_email_fragment, container, false).also { root = it }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.requireViewById<TextView>(R.id.verify_email_message)
        view.requireViewById<View>(R.id.verify_email_button).setOnClickListener(VerifyEmailClickListener(this, 0))
        view.requireViewById<View>(R.id.verify_email_resend_button).setOnClickListener(VerifyEmailClickListener(this, 1))
        viewModel.sentTo.observe(viewLifecycleOwner) { message.text = getString(R.string.verify_email_sent, it) }
        viewModel.refusal.observe(viewLifecycleOwner) { message.text = it }
        // From the profile, any posted value leads back up; from login, only true moves on to the
        // login screen.
        viewModel.verified.observe(viewLifecycleOwner) {
            if (args.isFromProfile) {
                findNavController().navigateUp()
            } else if (it) {
                findNavController().navigate(VerifyEmailFragmentDirections.actionVerifyEmailFragmentToLoginFragment())
            }
        }
        // Only on a first creation, since a view rebuilt from saved state would otherwise send a
        // second code.
        if (savedInstanceState == null) viewModel.sendCode(profileEmail())
    }

    /** The handlers VerifyEmailClickListener calls, by their names. */
    companion object {
        @JvmStatic fun onVerifyButtonClick(f: VerifyEmailFragment, v: View?) {
            val code = f.root!!.requireViewById<EditText>(R.id.verify_email_code)
            val entered = code.text.toString().trim()
            // The trimmed code must be exactly six digits: " 123456 " passes, while "12345" or
            // "12a456" gets the error and sends nothing.
            if (entered.length != 6 || !entered.all(Char::isDigit)) {
                code.error = f.getString(R.string.otp_code_invalid)
            } else {
                f.viewModel.verify(entered, f.profileEmail())
            }
        }

        @JvmStatic fun onResendButtonClick(f: VerifyEmailFragment, v: View?) = f.viewModel.sendCode(f.profileEmail())
    }
}
