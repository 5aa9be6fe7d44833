/*
 * Drives the phone-number verification screen: on first creation it asks the view model to text a
 * code to the phone in the navigation arguments, then lets the user go back, resend, or submit the
 * typed code. Button taps and LiveData results go to listener and handler objects built around
 * this fragment, and those call back into the companion functions. A successful verify navigates
 * to the profile screen. A refusal, or the outcome of a resend, is written into the status text.
 */
package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.remote.Report
import dagger.hilt.android.AndroidEntryPoint

/** Verify the phone number: the server texts a code to the new number; the code typed back saves it verified. */
@AndroidEntryPoint
class VerifyPhoneNumberFragment : Hilt_VerifyPhoneNumberFragment() {
    private val viewModel: VerifyPhoneNumberViewModel by viewModels()
    /**
     * NavArgsLazy builds the args class from the provider's Bundle on first access and caches it
     * for later reads.
     */
    private val args by NavArgsLazy(VerifyPhoneNumberFragmentArgs::class, FragmentArgumentsProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.verify_phone_number_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.verify_phone_sent_to).text = getString(R.string.verify_phone_sent_to, args.resetPhoneRequest.phone)
        view.requireViewById<View>(R.id.verify_phone_back).setOnClickListener(VerifyPhoneNumberClickListener(this, 0))
        view.requireViewById<View>(R.id.verify_phone_resend).setOnClickListener(VerifyPhoneNumberClickListener(this, 1))
        view.requireViewById<View>(R.id.verify_phone_verify).setOnClickListener(VerifyPhoneNumberClickListener(this, 2))
        viewModel.showStatus.observe(viewLifecycleOwner, result(0))
        viewModel.resendStatus.observe(viewLifecycleOwner, result(1))
        // The code is sent only on first creation. After a configuration change the retained view
        // model has already sent it, so a recreated view does not text a second code.
        if (savedInstanceState == null) viewModel.sendCode(args.resetPhoneRequest.phone)
    }

    /**
     * Wraps the handler in an Observer that forwards each emitted value to it unchanged.
     */
    private fun <T> result(kind: Int): Observer<T> = VerifyPhoneNumberResultHandler(this, kind).let { h -> Observer { h.invoke(it) } }

    private fun status(text: CharSequence?) {
        view?.requireViewById<TextView>(R.id.verify_phone_status)?.text = text
    }

    /** The handlers the click and result listener classes call. */
    companion object {
        @JvmStatic fun onBackClicked(f: VerifyPhoneNumberFragment, v: View?) {
            f.findNavController().navigateUp()
        }
        @JvmStatic fun onResendCodeClicked(f: VerifyPhoneNumberFragment, v: View?) = f.viewModel.sendCode(f.args.resetPhoneRequest.phone)
        @JvmStatic fun onVerifyClicked(f: VerifyPhoneNumberFragment, v: View?) {
            val code = f.requireView().requireViewById<EditText>(R.id.verify_phone_code).text.toString().trim()
            // The trimmed code rides on a copy of the original request with the verified flag set.
            // An empty field is still sent, as an empty code.
            f.viewModel.verify(f.args.resetPhoneRequest.copy(verificationCode = code, isPhoneVerified = true))
        }
        @JvmStatic fun onVerifyReport(f: VerifyPhoneNumberFragment, report: Report?): Any = Unit.also {
            if (report == null) {
                f.findNavController().navigate(VerifyPhoneNumberFragmentDirections.actionVerifyPhoneNumberFragmentToProfileFragment())
            } else {
                // Falls back to the generic error text when the report has no messages, as with
                // the empty Report the view model makes for non-HTTP failures.
                f.status(report.messages?.firstOrNull()?.message ?: f.getString(R.string.toast_error_description))
            }
        }
        @JvmStatic fun onResendReport(f: VerifyPhoneNumberFragment, report: Report?): Any = Unit.also {
            f.status(if (report == null) f.getString(R.string.verify_phone_code_sent) else report.messages?.firstOrNull()?.message ?: f.getString(R.string.toast_error_description))
        }
    }
}
