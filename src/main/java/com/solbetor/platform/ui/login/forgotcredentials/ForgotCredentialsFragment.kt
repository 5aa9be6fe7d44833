/*
 * Runs the forgot-username and forgot-password forms on one layout; the mode comes from
 * args.actionName and decides the title, the hints and how each field is checked. submit checks
 * both fields. When a captcha site key exists, it fetches request data, shows the hCaptcha
 * challenge and sends the challenge's token with the request; without one it sends at once. Helper
 * listener and callback objects, each made with this fragment and a number, carry clicks, focus
 * changes and the view model's status, error and success results back into this class.
 */
package com.solbetor.platform.ui.login.forgotcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaTokenResponse
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.util.Error
import com.solbetor.platform.util.HcaptchaValidationUtil
import com.solbetor.platform.util.SplunkLogger
import com.solbetor.platform.util.extension.isValidEmail
import com.solbetor.platform.util.extension.isValidUsername
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forgot username (e-mail and the card's last four digits) or forgot password (username and e-mail), by the
 * argument actionName; the server's answer leads to the success screen, a refusal shows its message.
 */
@AndroidEntryPoint
class ForgotCredentialsFragment : Hilt_ForgotCredentialsFragment() {
    private val viewModel: ForgotCredentialsViewModel by viewModels()
    private val args: ForgotCredentialsFragmentArgs by navArgs()
    /**
     * Computed once on first use, after the arguments exist; true only when actionName is exactly
     * "forgotusername".
     */
    private val isForgotUsername: Boolean by lazy { ForgotCredentialsThunk(this, 0).invoke() as Boolean }
    /**
     * Also lazy and cached: the e-mail hint in forgot-username mode and the username hint in
     * forgot-password mode.
     */
    private val firstHint: String by lazy { ForgotCredentialsThunk(this, 1).invoke() as String }
    /**
     * Set in onCreateView and cleared in onDestroyView, so the inputs may only be read while the
     * view exists; after that, the !! throws.
     */
    private var root: View? = null
    private val firstInput get() = root!!.requireViewById<EditText>(R.id.forgot_first_input)
    private val secondInput get() = root!!.requireViewById<EditText>(R.id.forgot_second_input)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.forgot_credentials_fragment, container, false).also { root = it }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.forgot_title).setText(
            if (isForgotUsername) R.string.forgot_username_title else R.string.forgot_password_title,
        )
        firstInput.hint = firstHint
        secondInput.setHint(if (isForgotUsername) R.string.forgot_card_last_four_hint else R.string.forgot_email_hint)
        firstInput.onFocusChangeListener = ForgotCredentialsFocusListener(this, 0)
        secondInput.onFocusChangeListener = ForgotCredentialsFocusListener(this, 1)
        view.requireViewById<View>(R.id.forgot_submit_button).setOnClickListener(ForgotCredentialsClickListener(this, 0))
        view.requireViewById<View>(R.id.forgot_cancel_button).setOnClickListener(ForgotCredentialsClickListener(this, 1))
        view.requireViewById<View>(R.id.forgot_close).setOnClickListener(ForgotCredentialsClickListener(this, 2))
        // A true progress value disables submit, blocking a second submit until progress is false
        // again.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            view.requireViewById<View>(R.id.forgot_submit_button).isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner, errorCallback(1))
        observeNew(viewModel.showError, ForgotCredentialsErrorCallback(this, 2))
        viewModel.showSuccess.observe(viewLifecycleOwner, errorCallback(3))
    }

    /**
     * Adapts a numbered ForgotCredentialsErrorCallback to a LiveData Observer of any value type
     * and passes each emitted value on.
     */
    private fun <T> errorCallback(kind: Int): Observer<T> = ForgotCredentialsErrorCallback(this, kind).let { c -> Observer { c.invoke(it) } }

    /**
     * Forgot-username expects an e-mail here and forgot-password a username; surrounding spaces
     * are ignored.
     */
    private fun isFirstValid() = firstInput.text.toString().trim().let { if (isForgotUsername) it.isValidEmail() else it.isValidUsername() }

    /**
     * In forgot-username mode this needs exactly four digits after trimming: "1234" passes, while
     * "12a4" and "123" fail. In forgot-password mode it needs a valid e-mail.
     */
    private fun isSecondValid() = secondInput.text.toString().trim().let {
        if (isForgotUsername) it.length == 4 && it.all(Char::isDigit) else it.isValidEmail()
    }

    /**
     * Sets or clears each field's error and returns true only when both pass, so the same call
     * both shows the problems and gates submit.
     */
    private fun showInputErrors(): Boolean {
        firstInput.error = if (isFirstValid()) null else getString(R.string.forgot_first_invalid)
        secondInput.error = if (isSecondValid()) null else getString(
            if (isForgotUsername) R.string.forgot_card_last_four_invalid else R.string.forgot_email_invalid,
        )
        return firstInput.error == null && secondInput.error == null
    }

    /**
     * Nothing is sent while a field is invalid, and the trimmed texts sent are the same ones that
     * were checked.
     */
    private fun submit() {
        if (!showInputErrors()) return
        val first = firstInput.text.toString().trim()
        val second = secondInput.text.toString().trim()
        // With the captcha on, the request data is fetched first and the captcha's token goes with the request.
        if (viewModel.getSiteKey() != null) {
            val onRQData = ForgotCredentialsCallback(this, first, second, 1)
            viewModel.getRQData { onRQData.invoke(it) }
        } else {
            // Without a site key, the callback runs at once with an empty token, and no captcha is
            // shown.
            ForgotCredentialsCallback(this, first, second, 2).invoke("")
        }
    }

    private fun showMessage(message: String) {
        root!!.requireViewById<TextView>(R.id.forgot_error).text = message
    }

    /** The handlers the click, focus, captcha and result listener classes call, by their names. */
    companion object {
        @JvmStatic fun onSubmitClick(f: ForgotCredentialsFragment, v: View?) = f.submit()
        @JvmStatic fun onCancelClick(f: ForgotCredentialsFragment, v: View?) = f.findNavController().navigateUp()
        @JvmStatic fun onCloseClick(f: ForgotCredentialsFragment, v: View?) = f.findNavController().navigateUp()

        /**
         * Checks the first field whenever it loses focus, even when it is empty, and touches only
         * that field's error.
         */
        @JvmStatic fun onEmailOrUsernameFocusChanged(f: ForgotCredentialsFragment, v: View?, hasFocus: Boolean) {
            if (!hasFocus) f.firstInput.error = if (f.isFirstValid()) null else f.getString(R.string.forgot_first_invalid)
        }
        /**
         * Leaving the second field triggers a check only when it has text and is invalid; then
         * both fields' errors are refreshed. Leaving "12" in the card field marks it and re-checks
         * the first field too, while an empty second field stays unmarked until submit.
         */
        @JvmStatic fun onCardDigitsOrEmailFocusChanged(f: ForgotCredentialsFragment, v: View?, hasFocus: Boolean) {
            if (!hasFocus && f.secondInput.text.isNotEmpty() && !f.isSecondValid()) f.showInputErrors()
        }

        /**
         * Any other actionName, including a different letter case, selects forgot-password.
         */
        @JvmStatic fun provideIsForgotUsername(f: ForgotCredentialsFragment): Any = f.args.actionName == "forgotusername"
        @JvmStatic fun provideFirstHint(f: ForgotCredentialsFragment): Any =
            f.getString(if (f.isForgotUsername) R.string.forgot_email_hint else R.string.forgot_username_hint)

        /**
         * Sends the request with the captcha's token, then calls markUsed on the response once
         * submit has returned.
         */
        @JvmStatic fun onCaptchaTokenReceived(f: ForgotCredentialsFragment, first: String, second: String, t: HCaptchaTokenResponse): Any =
            Unit.also {
                f.viewModel.submit(f.isForgotUsername, first, second, t.tokenResult)
                t.markUsed()
            }
        /**
         * The site key is read again here. The challenge appears only when both the request data
         * and a site key are present; if either is null, nothing is shown and no request is sent.
         */
        @JvmStatic fun onRQDataReceived(f: ForgotCredentialsFragment, first: String, second: String, rqData: String?): Any = Unit.also {
            val siteKey = f.viewModel.getSiteKey()
            if (rqData != null && siteKey != null) {
                HcaptchaValidationUtil.validateCaptcha(
                    f.requireActivity(), siteKey, f.viewModel.hostUrl, rqData,
                    ForgotCredentialsCallback(f, first, second, 0).let { c -> { c.invoke(it) } },
                    ForgotCredentialsErrorCallback(f, 0).let { c -> { c.invoke(it) } },
                    {},
                    { f.viewModel.logToSplunk(SplunkLogger.error(Error.HCAPTCHA_ERROR_CHALLENGE_CLOSED)) },
                )
            }
        }
        @JvmStatic fun submitWithToken(f: ForgotCredentialsFragment, first: String, second: String, token: String): Any =
            f.viewModel.submit(f.isForgotUsername, first, second, token.ifEmpty { null })

        /**
         * Every captcha error is logged; all except NETWORK_ERROR also show the generic captcha
         * message.
         */
        @JvmStatic fun onCaptchaError(f: ForgotCredentialsFragment, e: HCaptchaException): Any = Unit.also {
            f.viewModel.logToSplunk(SplunkLogger.error(HcaptchaValidationUtil.mapHCaptchaErrorToSplunkError(e.hCaptchaError)))
            if (e.hCaptchaError != HCaptchaError.NETWORK_ERROR) f.showMessage(f.getString(R.string.hcaptcha_error_description))
        }
        /**
         * Shows the report's first message, or the generic failure text when there are no messages
         * or the first one has no text.
         */
        @JvmStatic fun onReportReceived(f: ForgotCredentialsFragment, report: Report): Any =
            f.showMessage(report.messages?.firstOrNull()?.message ?: f.getString(R.string.forgot_request_failed))
        @JvmStatic fun onErrorTypeReceived(f: ForgotCredentialsFragment, errorType: ERROR_TYPE): Any = f.findNavController().navigate(
            ForgotCredentialsFragmentDirections.actionForgotCredentialsFragmentToErrorFragment(errorType),
        )
        @JvmStatic fun onRequestSucceeded(f: ForgotCredentialsFragment, userName: String): Any = f.findNavController().navigate(
            ForgotCredentialsFragmentDirections.actionForgotCredentialsFragmentToForgotCredentialsSuccessFragment(f.args.actionName, userName),
        )
    }
}
