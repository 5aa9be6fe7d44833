/*
 * Offers the two ways to receive a login's one-time code, text message or e-mail, each labelled
 * with the phone number or address from the loginResponse argument. A tap sends a RequestOtp
 * through LoginRepository that carries only the chosen channel's contact. If that call returns,
 * verification opens with the channel and the same login response. An HTTP error opens the
 * locked-account screen with a message read from the error body, and an I/O error opens the
 * network error screen.
 */
package com.solbetor.platform.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemOtpSelectionBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.RequestOtp
import com.solbetor.platform.repository.LoginRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** A login that needs a one-time code: the user picks a text message or an e-mail, and the code is sent there. */
@AndroidEntryPoint
class OtpSelectionFragment : Hilt_OtpSelectionFragment() {
    @Inject
    lateinit var repository: LoginRepository
    private val args: OtpSelectionFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ItemOtpSelectionBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ItemOtpSelectionBinding.bind(view)
        val authentication = args.loginResponse.authentication
        binding.otpSendSms.apply {
            title = getString(R.string.otp_send_sms_title)
            description = getString(R.string.otp_send_sms, authentication?.phoneNumber.orEmpty())
            // The other channel's field stays null, so each request names a single destination.
            setOnClickListener { requestOtp(RequestOtp(SMS, authentication?.phoneNumber, null)) }
        }
        binding.otpSendEmail.apply {
            title = getString(R.string.otp_send_email_title)
            description = getString(R.string.otp_send_email, authentication?.emailAddress.orEmpty())
            setOnClickListener { requestOtp(RequestOtp(EMAIL, null, authentication?.emailAddress)) }
        }
    }

    private fun requestOtp(request: RequestOtp) {
        // The coroutine is bound to the view's lifecycle, so leaving the screen mid-request
        // cancels it rather than navigating afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                repository.requestOtp(request)
                findNavController().navigate(OtpSelectionFragmentDirections.actionToOtpVerificationFragment(request.channel, args.loginResponse))
            } catch (e: HttpException) {
                findNavController().navigate(OtpSelectionFragmentDirections.actionToAccountLockedFragment(
                    false, getString(R.string.otp_failed_title), otpErrorMessage(this@OtpSelectionFragment, e)))
            } catch (e: IOException) {
                findNavController().navigate(OtpSelectionFragmentDirections.actionToErrorFragment(ERROR_TYPE.NETWORK_ERROR))
            }
        }
    }

    /**
     * SMS and EMAIL are the channel values sent to the server and handed to verification, which
     * tests for SMS. otpErrorMessage returns the first "message":"..." value in the error body:
     * for example, {"code":7,"message":"Code expired"} gives Code expired. With no body, or no
     * such field, it falls back to the general failure string.
     */
    companion object {
        const val SMS = "SMS"
        const val EMAIL = "EMAIL"

        /** The first message of a refusal's body, else the general one. */
        fun otpErrorMessage(fragment: Fragment, e: HttpException): String =
            e.response()?.errorBody()?.string()?.let { Regex("\"message\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
                ?: fragment.getString(R.string.forgot_request_failed)
    }
}
