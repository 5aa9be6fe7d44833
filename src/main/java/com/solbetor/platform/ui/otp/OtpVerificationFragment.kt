/*
 * Confirms the one-time code requested on the selection screen. The channel argument picks the
 * text saying where the code went, and a tap checks locally that the entry is six digits before
 * anything reaches the server. The access token from verifyOtp is stored in SessionManager before
 * getUser is called and the dashboard opens. An HTTP refusal keeps the user here with the server's
 * message, and an I/O failure opens the network error screen.
 */
package com.solbetor.platform.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** Takes the one-time code sent (arguments channel, loginResponse); a right code opens the session and the dashboard. */
@AndroidEntryPoint
class OtpVerificationFragment : Hilt_OtpVerificationFragment() {
    @Inject
    lateinit var repository: LoginRepository

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.otp_verify_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read by key; any value other than SMS, a missing argument included, selects the e-mail
        // text.
        val channel = requireArguments().getString("channel")
        view.requireViewById<TextView>(R.id.otp_verify_description).setText(
            if (channel == OtpSelectionFragment.SMS) R.string.otp_sent_sms else R.string.otp_sent_email,
        )
        val code = view.requireViewById<EditText>(R.id.otp_code)
        view.requireViewById<View>(R.id.otp_verify_button).setOnClickListener {
            val entered = code.text.toString().trim()
            // Trimmed input must be exactly six digits: " 123456 " passes as 123456, while 12345
            // or 12a456 only sets an error on the field and sends nothing.
            if (entered.length != 6 || !entered.all(Char::isDigit)) {
                code.error = getString(R.string.otp_code_invalid)
            } else {
                verify(entered)
            }
        }
    }

    private fun verify(code: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                sessionManager.authenticationToken = repository.verifyOtp(code).accessToken
                repository.getUser()
                findNavController().navigate(R.id.action_otpVerificationFragment_to_dashboardFragment)
            } catch (e: HttpException) {
                // The message goes to the error line of the current view, and the fragment stays
                // put so another code can be entered.
                requireView().requireViewById<TextView>(R.id.otp_error).text =
                    OtpSelectionFragment.otpErrorMessage(this@OtpVerificationFragment, e)
            } catch (e: IOException) {
                findNavController().navigate(OtpSelectionFragmentDirections.actionToErrorFragment(ERROR_TYPE.NETWORK_ERROR))
            }
        }
    }
}
