/*
 * Screen for changing the phone number carried in the navigation argument's resetPhoneRequest. The
 * field starts with that request's phone. Save and Verify both validate the typed number first.
 * Save then sends an update through the view model, while Verify navigates to
 * VerifyPhoneNumberFragment with the request marked verified. The view model's showStatus and
 * showError feed result handlers; the companion report functions go on to the profile screen on a
 * null report, and otherwise put the server message in the status text.
 */
package com.solbetor.platform.ui.profile.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PhoneNumberFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.extension.isValidPhone
import dagger.hilt.android.AndroidEntryPoint

/** Change the phone number: save it as it is, or go on to verify it with a code sent to it. */
@AndroidEntryPoint
class PhoneNumberFragment : Hilt_PhoneNumberFragment() {
    private val viewModel: PhoneNumberViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments on first use, so it is only touched after the
     * fragment has been created with them.
     */
    private val args by NavArgsLazy(PhoneNumberFragmentArgs::class, FragmentArgumentsProvider(this))
    private var binding: PhoneNumberFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Pre-fills the field with the phone of the incoming request.
        b.phoneNumberEdit.setText(args.resetPhoneRequest.phone)
        b.phoneNumberBack.setOnClickListener(PhoneNumberClickListener(this, 0))
        b.phoneNumberSave.setOnClickListener(PhoneNumberBindingClickListener(b, this, 0))
        b.phoneNumberVerify.setOnClickListener(PhoneNumberBindingClickListener(b, this, 1))
        viewModel.showStatus.observe(viewLifecycleOwner, result(0))
        viewModel.showError.observe(viewLifecycleOwner, result(2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * One result-handler object per observed stream, chosen by kind; the type parameter lets it
     * serve both the Report and the error-type streams.
     */
    private fun <T> result(kind: Int): Observer<T> = PhoneNumberResultHandler(this, kind).let { h -> Observer { h.invoke(it) } }

    /** The new number as typed, or null (with the reason shown) when it is not a 10-digit number. */
    private fun newPhone(b: PhoneNumberFragmentBinding): String? {
        val phone = b.phoneNumberEdit.text.toString().trim()
        // The text is trimmed before the check, so surrounding spaces do not fail it. On failure
        // the reason goes to the status text and nothing is sent.
        if (phone.isValidPhone()) return phone
        b.phoneNumberStatus.setText(R.string.phone_number_invalid)
        return null
    }

    /**
     * Copies the incoming request so its other fields are kept; phoneType is always set to mobile.
     */
    private fun request(phone: String, verified: Boolean) =
        args.resetPhoneRequest.copy(phone = phone, isPhoneVerified = verified, phoneType = "mobile")

    /** The handlers the click and result listener classes call. */
    companion object {
        @JvmStatic fun onBackClicked(f: PhoneNumberFragment, v: View?) {
            f.findNavController().navigateUp()
        }
        // Cancel behaves exactly as Back.
        @JvmStatic fun onCancelClicked(f: PhoneNumberFragment, v: View?) = onBackClicked(f, v)
        @JvmStatic fun onAddPhoneClicked(f: PhoneNumberFragment, v: View?) = f.binding?.phoneNumberEdit?.requestFocus()
        // Edit behaves exactly as Add: both only focus the field.
        @JvmStatic fun onEditPhoneClicked(f: PhoneNumberFragment, v: View?) = onAddPhoneClicked(f, v)
        @JvmStatic fun onSaveClicked(b: PhoneNumberFragmentBinding, f: PhoneNumberFragment, v: View?) {
            // The number stays verified only if it equals the old phone and that phone was already
            // verified. Typing back the old verified number saves it as verified; any other number
            // is saved as unverified.
            f.newPhone(b)?.let { f.viewModel.updatePhoneNumber(f.request(it, it == f.args.resetPhoneRequest.oldPhone && f.args.resetPhoneRequest.isPhoneVerified)) }
        }
        @JvmStatic fun onVerifyClicked(b: PhoneNumberFragmentBinding, f: PhoneNumberFragment, v: View?) {
            f.newPhone(b)?.let {
                // Sends no request here; the request marked verified goes to the verify screen as
                // its navigation argument.
                f.findNavController().navigate(PhoneNumberFragmentDirections.actionPhoneNumberFragmentToVerifyPhoneNumberFragment(f.request(it, true)))
            }
        }
        @JvmStatic fun onUpdatePhoneReport(f: PhoneNumberFragment, report: Report?): Any = Unit.also {
            if (report == null) {
                f.findNavController().navigate(PhoneNumberFragmentDirections.actionPhoneNumberFragmentToProfileFragment())
            } else {
                // When the report carries no messages, the status text is set to null and so
                // cleared.
                f.binding?.phoneNumberStatus?.text = report.messages?.firstOrNull()?.message
            }
        }
        // A send-code report gets the same handling as an update report.
        @JvmStatic fun onSendCodeReport(f: PhoneNumberFragment, report: Report?): Any = onUpdatePhoneReport(f, report)
        @JvmStatic fun onErrorType(f: PhoneNumberFragment, type: ERROR_TYPE?): Any = Unit.also {
            // The error type is ignored; every type shows the same generic text.
            f.binding?.phoneNumberStatus?.setText(R.string.toast_error_description)
        }
    }
}
