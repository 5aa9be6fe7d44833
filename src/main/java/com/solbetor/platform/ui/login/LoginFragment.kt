/*
 * Runs the login screen. It reads the username and password fields and validates them locally to
 * enable the login button. It then sends the credentials to LoginViewModel, either directly or
 * after an hCaptcha challenge when the view model asks for one. Each outcome comes back on a
 * LiveData stream observed through result(index), which routes the value through
 * LoginResultCallback and a companion handler to a private observe method that shows a snackbar or
 * dialog or navigates away. Biometric login and biometric enrollment use BiometricPrompt with a
 * keystore cipher. Most handlers read the binding with !!, so they assume the view exists.
 */
package com.solbetor.platform.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaTokenResponse
import com.solbetor.platform.R
import com.solbetor.platform.adapters.MultiActionClickListener
import com.solbetor.platform.databinding.BiometricsAuthSigninErrorViewBinding
import com.solbetor.platform.databinding.BiometricsAuthSigninSuccessViewBinding
import com.solbetor.platform.databinding.BiometricsAuthSigninViewBinding
import com.solbetor.platform.databinding.ContentOnlyDialogBinding
import com.solbetor.platform.databinding.ForgotUsernamePasswordBinding
import com.solbetor.platform.databinding.LoginFragmentBinding
import com.solbetor.platform.databinding.LoginRegDialogViewBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.FeaturesResponse
import com.solbetor.platform.models.network.response.GetQuickBalanceResponse
import com.solbetor.platform.models.network.response.LoginResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.MainActivity
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.Error
import com.solbetor.platform.util.HcaptchaValidationUtil
import com.solbetor.platform.util.Helper
import com.solbetor.platform.util.NetworkUtil
import com.solbetor.platform.util.RQDataResource
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.SplunkLogger
import com.solbetor.platform.util.StringResourceAccessor
import com.solbetor.platform.util.biometrics.BiometricUtils
import com.solbetor.platform.util.biometrics.KeystoreAccess
import com.solbetor.platform.util.extension.isAlphanumeric
import com.solbetor.platform.util.extension.isValidEmail
import com.solbetor.platform.util.extension.isValidPassword
import com.solbetor.platform.util.extension.isValidUsername
import com.solbetor.platform.util.keyboard.KeyboardUtil
import com.solbetor.platform.widgets.QuickBalance
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import javax.crypto.Cipher
import com.solbetor.platform.util.AdobeEventConstants

/**
 * Hilt injects this fragment through the generated Hilt_LoginFragment base class, and the
 * viewModels and activityViewModels delegates get their instances from Hilt's ViewModel factory.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Holds only the prompt built in startSaveBiometricPrompt; the login prompt from
     * showBiometrics is never stored here, so onPause cancels and onDestroyView clears only the
     * save prompt. The weak reference does not keep the prompt alive by itself.
     */
    private var weakBiometricPrompt: WeakReference<BiometricPrompt>? = null
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Main-thread executor set in onCreate; BiometricPrompt callbacks run on it, which is why they
     * can touch views and navigate directly. Both showBiometrics and startSaveBiometricPrompt read
     * it, so onCreate must have run first.
     */
    private lateinit var executor: Executor
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read outside that
     * window throws.
     */
    private var binding: LoginFragmentBinding? = null
    /**
     * Written only by setUsernameValidationError; together with isValidatedUserPassword it decides
     * the login button state in handleLoginButtonEnable.
     */
    private var isValidatedUserName = false
    /**
     * Written only by setPasswordValidationError; false until a valid trimmed password has been
     * seen by one of the validation paths.
     */
    private var isValidatedUserPassword = false
    /**
     * Cleared by the first username text change, and that first change is not validated. For
     * example, the saved username set by observeUsernameText fires the watcher, which only clears
     * this flag. The password watcher reads the flag but never clears it, so password typing is
     * validated only after the username field has changed once.
     */
    private var isFirstTime: Boolean = true
    /**
     * Set true when a quick balance swipe starts a request, and reset by
     * observeQuickBalanceResponse and observeLoginStatusReport.
     */
    private var isQuickBalanceCalled = false
    // remove the shared view model once usage can be removed
    private val activityViewModel: ItemViewModel by activityViewModels()
    /**
     * Navigation arguments; isFromEula and isRegisterCardEnabled decide whether the register-card
     * dialog opens on load, and isRegisterCardEnabled also decides what the get-started tap does.
     */
    private val args: LoginFragmentArgs by navArgs()
    /**
     * Most recent important message dialog; onPause dismisses it, and the OK handler dismisses it
     * with !!.
     */
    private var impMsgViewDialog: AlertDialog? = null
    /**
     * Copied from the nav args in onCreate and cleared by showForgotCredentials. When the same
     * fragment instance rebuilds its view after returning from forgot credentials, onViewCreated
     * therefore does not reopen the register-card dialog.
     */
    private var isFromEula: Boolean = true
    private lateinit var hcaptcha: HCaptcha
    /**
     * Kept so the close handler and onPause can dismiss it; each open replaces the reference with
     * a new dialog.
     */
    private var forgotUsernamePasswordDialog: AlertDialog? = null
    /**
     * Stored only when the response enables the important message and carries text;
     * showImportantMessageDialog reads its text and uses an empty string while this is null.
     */
    private var featuresResponse: FeaturesResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setting soft input mode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Read from args once per fragment instance; later view rebuilds keep whatever value
        // showForgotCredentials left.
        isFromEula = args.isFromEula
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.LOGIN)

        // Registered with the fragment as lifecycle owner, so it is active only while this
        // fragment is at least started. Back closes the whole activity instead of popping the
        // navigation stack.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    /*
                     * called when device back key is pressed in the activity.
                     * override back behaviour
                     */
                    activity?.finish()
                }
            })
        // requireContext succeeds here because the fragment is attached before onCreate; the
        // executor then lives for the whole fragment instance, across view rebuilds.
        this.executor = ContextCompat.getMainExecutor(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself; the view lifecycle owner stops data-bound LiveData updates when
        // this view is destroyed.
        binding = LoginFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The shared activity view model hides the bottom navigation each time this view is built,
        // since login shows none.
        activityViewModel.hideBottomNavigation()
        // Passes the EULA flag to the view model, whose showImportantMessageDialogOnScreenLoad
        // stream later drives observeImportantMessageFlag; this runs on every view creation, not
        // only the first.
        viewModel.showImportantMessageDialogOnScreenLoad(args.isFromEula)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the save prompt reference before the view is torn down.
        weakBiometricPrompt?.clear()
        // Unbinding releases the data-binding observers first; after binding is set to null,
        // LiveData observers no longer fire because they were tied to viewLifecycleOwner, which is
        // destroyed before this callback.
        binding!!.unbind()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The dialog is rebuilt whenever it is next needed, so dismissing it here loses nothing
        // but its on-screen state.
        impMsgViewDialog?.dismiss()
        // clear the local password property
        binding!!.editTextPassword.view.textInputEditText.text?.clear()
        //cancel the biometric authentication if it's in progress
        weakBiometricPrompt?.get()?.cancelAuthentication()
        // dismiss the forgot password and username dialog
        forgotUsernamePasswordDialog?.let { if (it.isShowing) it.dismiss() }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one case: the register-card dialog opens on screen load when the user comes from
        // the EULA and the nav args enable card registration.
        when {
            isFromEula && args.isRegisterCardEnabled -> {
                AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.LOGIN_REGISTRATION_DIALOG_BOX)
                loginRegDialog()
            }
        }

        // Done on the keyboard submits through postLogin, but unlike the login button it neither
        // starts the shared timer nor disables the button first. Returning false lets the TextView
        // also run its default Done handling.
        binding!!.editTextPassword.view.textInputEditText.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    postLogin()
                }
            }
            false
        }

        // Each listener instance gets this fragment and an index; the listener classes call the
        // companion handlers, and the index is what tells these listeners apart.
        binding!!.parent.setOnClickListener(LoginClickListener(this, 1))

        binding!!.loginContainer.setOnClickListener(LoginClickListener(this, 2))

        // Visibility is decided once from the text present now; later changes to that text do not
        // update it.
        binding!!.welcomeSubDescView.visibility =
            if (binding!!.welcomeSubDescView.text.isNotEmpty()) { // don't show the description if it is empty
                View.VISIBLE
            } else {
                View.GONE
            }

        binding!!.loginButton.setOnClickListener(LoginClickListener(this, 3))

        // Biometric state is reset, then the view model is asked whether biometric login should
        // run. The answer arrives through isBiometricLoginAllowed; it still reaches its observer,
        // registered later in observerViewModel, because LiveData hands its latest value to an
        // observer when it becomes active.
        viewModel.resetBiometricValues()
        viewModel.shouldValidateFingerPrint()

        binding!!.actionBarLogin.view.bluebirdRightBarActionItemTextview.visibility = View.VISIBLE
        binding!!.actionBarLogin.view.bluebirdRightBarActionItemTextview.setOnClickListener(LoginClickListener(this, 4))

        binding!!.buttonForgotUsernamePassword.setOnClickListener(LoginClickListener(this, 5))

        binding!!.rememberUsernameCheckbox.setOnClickListener(LoginClickListener(this, 6))

        // The swipe listener is attached in a posted runnable, so it runs on a later main-loop
        // pass after the layout has been attached.
        binding!!.quickBalanceLayout.post {
            binding!!.quickBalanceLayout.setOnQuickBalanceSwipeListener(InterfaceQuickBalance())
        }

        // The version text is formatted from a string resource with two literal arguments written
        // in this method, not read from the installed package.
        binding!!.versionTextView.text = getAppVersion()

        // on click of important msg button, show the message dialog
        binding!!.importantMsgButton.setOnClickListener(LoginClickListener(this, 7))
        // Observers are registered last, after every listener is in place, so values delivered on
        // attach find the views already configured.
        observerViewModel()
    }

    private fun getAppVersion(): String {
        return requireContext().getString(R.string.app_version_text, "6.35.0.0", 526)
    }

    /**
     * Registers each LiveData observer against viewLifecycleOwner and adds the field listeners. It
     * is called once per view from onViewCreated, so each new view gets fresh observers while the
     * old ones end with the old view lifecycle.
     */
    private fun observerViewModel() {
        viewModel.showProgress.observe(viewLifecycleOwner, result(1))
        viewModel.featuresResponse.observe(viewLifecycleOwner, result(12))
        viewModel.showImportantMessageDialogOnScreenLoad.observe(viewLifecycleOwner, result(21))
        viewModel.showImpMessageButton.observe(viewLifecycleOwner, result(22))
        // The input fields get these resource ids as their view ids, so any lookup of the fields
        // by id must use these values.
        binding!!.editTextUsername.view.textInputLayout.editText?.id = R.string.username_field_id
        binding!!.editTextPassword.view.textInputLayout.editText?.id = R.string.password_field_id
        // validate username edit text on focus change
        binding!!.editTextUsername.view.textInputEditText.setOnFocusChangeListener(LoginFocusChangeListener(this, 0))

        // validate password edit text on focus change
        binding!!.editTextPassword.view.textInputEditText.setOnFocusChangeListener(LoginFocusChangeListener(this, 1))

        //To remove the Error text when there is text exist and the login button will get enabled  for the valid text in username field.
        binding!!.editTextUsername.view.textInputEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(text: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Fires on every username change, including programmatic setText. Validation uses the
            // default hasFocus = true, so while typing an invalid value no new error appears, but
            // a valid value clears an old one.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isFirstTime) {
                    setUsernameValidationError()
                    handleLoginButtonEnable()
                }
                isFirstTime = false
            }
        })

        //To remove the Error text when there is text exist and the login button will get enabled  for the valid text in password field.
        binding!!.editTextPassword.view.textInputEditText.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(text: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The password watcher validates only after isFirstTime was cleared by the username
            // watcher. Example: typing a password into a fresh screen whose username was never
            // touched updates neither the password flag nor the button until a focus change
            // re-validates.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (!isFirstTime) {
                    setPasswordValidationError()
                    handleLoginButtonEnable()
                }
            }
        })

        viewModel.isUsernameSaved.observe(viewLifecycleOwner, result(23))

        viewModel.username.observe(viewLifecycleOwner, result(24))

        viewModel.showDashBoard.observe(viewLifecycleOwner, result(25))

        viewModel.showDashBoardOnFingerPrint.observe(viewLifecycleOwner, result(26))

        viewModel.showVerifyEmail.observe(viewLifecycleOwner, result(2))

        viewModel.showOtpSelection.observe(viewLifecycleOwner, result(3))

        viewModel.showCreateAtmPin.observe(viewLifecycleOwner, result(4))

        viewModel.showAccountLocked.observe(viewLifecycleOwner, result(5))

        viewModel.showOtpAccountLocked.observe(viewLifecycleOwner, result(6))

        viewModel.showStatus.observe(viewLifecycleOwner, result(7))

        viewModel.showAccountLockedStatus.observe(viewLifecycleOwner, result(8))

        viewModel.showAccountClosed.observe(viewLifecycleOwner, result(9))

        viewModel.showError.observe(viewLifecycleOwner, result(10))

        viewModel.showResponseError.observe(viewLifecycleOwner, result(11))

        viewModel.isBiometricLoginAllowed.observe(viewLifecycleOwner, result(13))

        viewModel.showLoginBiometricsCredentialsError.observe(viewLifecycleOwner, result(14))

        viewModel.askBiometricAuthentication.observe(viewLifecycleOwner, result(15))

        viewModel.showOnboarding.observe(viewLifecycleOwner, result(16))

        viewModel.showMoneyInBottomNavigation.observe(viewLifecycleOwner, result(17))

        viewModel.showMoneyOutBottomNavigation.observe(viewLifecycleOwner, result(18))

        viewModel.showQuickBalance.observe(viewLifecycleOwner, result(19))

        viewModel.showBioErrorStatus.observe(viewLifecycleOwner, result(20))

        // The quick balance widget receives the same shared ItemViewModel instance this fragment
        // uses.
        binding!!.quickBalanceLayout.initFromtFragmentData(activityViewModel)
    }

    /**
     * if `true`, shows loading spinner
     * observer called from [viewModel.showProgress]
     */
    private fun observeLoadingSpinner(showProgress: Boolean) {
        binding!!.loadingSpinnerLogin.visibility =
            if (showProgress) View.VISIBLE else View.GONE
    }

    /**
     * show important message button
     * observer called from [viewModel.featuresResponse]
     */
    private fun observeFeaturesResponse(featuresResponse: FeaturesResponse?) {
        // show the important message button if the message is not null
        if (featuresResponse != null
            && featuresResponse.showImportantMessage!!
            && featuresResponse.showImportantMessageText != null
        ) {
            // The button and the stored response are set only on this path; a later response that
            // turns the message off neither hides the button nor clears the stored text.
            binding!!.importantMsgButton.visibility = View.VISIBLE
            this.featuresResponse = featuresResponse
        }
    }

    /**
     * show important message dialog
     * observer called from [viewModel.showImportantMessageDialogOnScreenLoad]
     */
    private fun observeImportantMessageFlag(showImportantMessage: Boolean) {
        // show the important message dialog if the flag is true
        if (showImportantMessage) {
            // The dialog reads the text stored by observeFeaturesResponse; if no qualifying
            // features response has been stored yet, it opens with empty content.
            showImportantMessageDialog()
        }
    }

    /**
     * observer called from [viewModel.showImpMessageButton]
     */
    private fun observeImportantMessageButton(showImportantMessageButton: Boolean) {
        // Only ever shows the button; false leaves its current visibility unchanged.
        if (showImportantMessageButton) {
            binding!!.importantMsgButton.visibility = View.VISIBLE
        }
    }

    /**
     * Validate the Username when loses focus
     * observer called from [binding.editTextUsername.view.textInputEditText]
     */
    private fun observeUsernameFocus(v: View?, hasFocus: Boolean) {
        // Passing hasFocus means a field that is losing focus shows its error, while a field
        // gaining focus only updates the flag.
        setUsernameValidationError(hasFocus)
        if (hasFocus) {
            // The button is recomputed only when focus arrives; on blur the flag changes but the
            // button keeps its state until the next recompute.
            handleLoginButtonEnable()
        }
    }

    /**
     * Validate the Password when loses focus
     * observer called from [binding.editTextPassword.view.textInputEditText]
     */
    private fun observePasswordFocus(v: View?, hasFocus: Boolean) {
        // Same pattern as the username field: on blur an invalid password shows
        // login_password_invalid and clears the flag.
        setPasswordValidationError(hasFocus)
        if (hasFocus) {
            handleLoginButtonEnable()
        }
    }

    /**
     * enabling or disabling the rememberUsernameCheckbox based on rememberUserName
     * observer called from [viewModel.isUsernameSaved]
     */
    private fun observeRememberUsername(rememberUsername: Boolean) {
        binding!!.rememberUsernameCheckbox.checkbox.isChecked = rememberUsername
    }

    /**
     * displays username to edit text
     * observer called from [viewModel.username]
     */
    private fun observeUsernameText(username: String?) {
        // Runs for each username the view model emits; setText fires the username text watcher
        // just as typing does.
        binding!!.editTextUsername.setText(username)
    }

    /**
     * navigates to dashboard after a credentials login
     * observer called from [viewModel.showDashBoard]
     */
    private fun observeLoginCredentialsSucceeded(shouldShow: Boolean) {
        (activity as MainActivity).engageApptentive("login_credentials_succeeded")
        // The Boolean is ignored, so any emission on showDashBoard navigates; the cast requires
        // the host activity to be MainActivity.
        showDashboard()
    }

    /**
     * navigates to dashboard using biometrics
     * observer called from [viewModel.showDashBoardOnFingerPrint]
     */
    private fun observeBiometricLoginSucceeded(showDashboardOnFingerPrint: Boolean) {
        (activity as MainActivity).engageApptentive("login_biometric_succeeded")
        // Like the credentials path, the value is ignored and only the engagement event name
        // differs.
        showDashboard()
    }

    /**
     * clears the password and navigates to verify email screen
     * observer called from [viewModel.showVerifyEmail]
     */
    private fun observeVerifyEmail(shouldShow: Boolean) {
        // The password is cleared before leaving, so it is not still in the field if the user
        // navigates back here.
        binding!!.editTextPassword.setText("")
        showVerifyEmail()
    }

    /**
     * navigates to create ATM pin
     * observer called from [viewModel.showCreateAtmPin]
     */
    private fun observeCreateAtmPin(shouldShow: Boolean) {
        showCreateAtmPin()
    }

    /**
     * navigates to OTP selection
     * observer called from [viewModel.showOtpSelection]
     */
    private fun observeLoginResponse(loginResponse: LoginResponse) {
        // The whole login response goes to the OTP selection destination as a navigation argument.
        showOtpSelection(loginResponse)
    }

    /**
     * @param accountLockedMessage shows status of locked account
     * observer called from [viewModel.showAccountLocked]
     */
    private fun observeAccountLockedMessage(accountLockedMessage: String?) {
        // The title comes from a resource alone; the subtitle resource gets the server message as
        // its format argument. showAccountLocked turns null strings into empty ones.
        showAccountLocked(
            StringResourceAccessor(viewModel.accountLockedTitleText).get(requireContext()),
            StringResourceAccessor(viewModel.accountLockedSubTitleText, accountLockedMessage)
                .get(requireContext())
        )
    }

    /**
     * @param accountLockedSubTitle shows subtitle of locked account
     * observer called from [viewModel.showOtpAccountLocked]
     */
    private fun observeAccountLockedSubtitle(accountLockedSubTitle: String?) {
        // Builds the title and subtitle exactly as observeAccountLockedMessage does, fed from the
        // OTP lock stream instead.
        showAccountLocked(
            StringResourceAccessor(viewModel.accountLockedTitleText).get(requireContext()),
            StringResourceAccessor(viewModel.accountLockedSubTitleText, accountLockedSubTitle)
                .get(requireContext())
        )
    }

    /**
     * shows error status report
     * observer called from [viewModel.showStatus]
     */
    private fun observeLoginStatusReport(loginStatusReport: Report) {
        // re-enable the Login Button
        binding!!.loginButton.isEnabled = true

        // A snackbar appears only when there is a first message and its isAlphanumeric check is
        // false; otherwise only the button is re-enabled. Messages after the first are never read.
        if (loginStatusReport.messages != null
            && loginStatusReport.messages.isNotEmpty()
            && !loginStatusReport.messages[0].message.isAlphanumeric()
        ) {
            SnackbarUtil.showSnackbar(
                activity,
                binding!!.loginButton,
                loginStatusReport.messages[0].message,
                requireContext()
                    .getString(R.string.general_api_request_error_title),
            )
        }
        // Cleared here as well as in observeQuickBalanceResponse.
        isQuickBalanceCalled = false
    }

    /**
     * shows error status report
     * observer called from [viewModel.showAccountLockedStatus]
     */
    private fun observeLoginReportError(loginReportError: Report) {
        // re-enable the Login Button
        binding!!.loginButton.isEnabled = true

        // Same first-message rule as observeLoginStatusReport, but isQuickBalanceCalled is left
        // unchanged.
        if (loginReportError.messages != null
            && loginReportError.messages.isNotEmpty()
            && !loginReportError.messages[0].message.isAlphanumeric()
        ) {
            SnackbarUtil.showSnackbar(
                activity,
                binding!!.loginButton,
                loginReportError.messages[0].message,
                requireContext()
                    .getString(R.string.general_api_request_error_title),
            )
        }
    }

    /**
     *shows Account closed
     * observer called from [viewModel.showAccountClosed]
     */
    private fun observeAccountClosed(shouldShow: Boolean?) {
        showAccountClosed()
    }

    /**
     *shows Error Type
     * observer called from [viewModel.showError]
     */
    private fun observeErrorType(errorType: ERROR_TYPE?) {
        // The value is unwrapped with !!, so this stream must not emit null; the same precondition
        // holds for the biometric and error-message observers below.
        showError(errorType!!)
    }

    /**
     *shows Error Message form Response
     * observer called from [viewModel.showResponseError]
     */
    private fun observeErrorMessage(errorMessage: String?) {
        // Anchored on the login button, with the generic API error title shown alongside the
        // server message.
        SnackbarUtil.showSnackbar(
            activity,
            binding!!.loginButton, errorMessage!!, requireContext().getString(R.string.general_api_request_error_title)
        )
    }

    /**
     * shows biometrics
     * observer called from [viewModel.isBiometricLoginAllowed]
     */
    private fun observeBiometricsAllowed(biometricLoginAllowed: Boolean?) {
        showBiometrics(biometricLoginAllowed!!)
    }

    /**
     * shows biometric enrollment status
     * observer called from [viewModel.showLoginBiometricsCredentialsError]
     */
    private fun observeBiometricEnrollmentStatus(biometricEnrollmentStatus: String?) {
        showPopUpOnBiometricEnrollment(biometricEnrollmentStatus!!)
    }

    /**
     * shows biometric use popup
     * observer called from [viewModel.askBiometricAuthentication]
     */
    private fun observeAskBiometricUse(shouldShowBiometricOption: Boolean?) {
        askBiometricUsePopUp(shouldShowBiometricOption!!)
    }

    /**
     * shows onboarding
     * observer called from [viewModel.showOnboarding]
     */
    private fun observeOnboarding(shouldShow: Boolean) {
        showOnboarding()
    }

    /**
     * shows Money In navigation
     * observer called from [viewModel.showMoneyInBottomNavigation]
     */
    private fun observeMoneyInNavigation(showMoneyInNav: Boolean?) {
        // The shared activity view model owns the bottom navigation menu, so the flag is forwarded
        // there rather than applied to this screen.
        activityViewModel.enableMoneyInBottomNavigationMenu(showMoneyInNav!!)
    }

    /**
     * shows Money Out navigation
     * observer called from [viewModel.showMoneyOutBottomNavigation]
     */
    private fun observeMoneyOutNavigation(showMoneyOutNav: Boolean?) {
        activityViewModel.enableMoneyOutBottomNavigationMenu(showMoneyOutNav!!)
    }

    /**
     * initialize the quickbalance layout
     * observer called from [viewModel.showQuickBalance]
     */
    private fun observeQuickBalanceResponse(quickBalanceResponseSuccess: GetQuickBalanceResponse) {
        (activity as MainActivity).engageApptentive("quick_balance_enabled_viewed")
        // Reset before the data reaches the widget, marking the quick balance request as finished.
        isQuickBalanceCalled = false
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.LOGIN_QUICKBALANCE_SHOW)
        binding!!.quickBalanceLayout.processQuickBalanceResponseSuccess(
            quickBalanceResponseSuccess
        )
    }

    /**
     * shows Biometric Error Dialog
     * observer called from [viewModel.showBioErrorStatus]
     */
    private fun observeBiometricError(biometricError: Report?) {
        showBiometricErrorDialog(biometricError!!)
    }

    /**
     * An inner class, so it can reach viewModel and the fragment context. A non-empty stored token
     * lets the balance be fetched without logging in; an empty one shows the activation help
     * dialog instead.
     */
    inner class InterfaceQuickBalance : QuickBalance.OnQuickBalanceSwipeListener {
        override fun OnQuickBalanceSwipe() {
            // Quick Balance token is available
            if (viewModel.fetchQuickBalanceToken().isNotEmpty()) {
                isQuickBalanceCalled = true
                // The result comes back through showQuickBalance and observeQuickBalanceResponse.
                viewModel.getQuickBalance(requireContext())

            } else {
                (activity as MainActivity).engageApptentive("quick_balance_disabled_viewed")
                //displays the dialog with details of how to activate Quickbalance
                Helper.showQuickBalanceHelpDialog(requireContext())
            }
        }
    }

    /**
     * start biometric
     */
    private fun showBiometrics(isBiometricsLoginAllowed: Boolean) {
        // BIOMETRICS LOGIN ALLOWED
        if (isBiometricsLoginAllowed) {
            // Checks if HARDWARE is supported
            if (BiometricUtils.isHardwareSupported(requireContext())) {
                // Device credentials are disallowed, so BiometricPrompt requires the negative
                // button text set here; tapping it ends the prompt through onAuthenticationError.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(requireContext().getString(R.string.biometrics_authentication_authenticate))
                    .setDescription(requireContext().getString(R.string.biometric_use_authentication_description))
                    .setNegativeButtonText(requireContext().getString(R.string.biometric_authentication_use_password_button))
                    .setDeviceCredentialAllowed(false)
                    .build()

                // A new prompt bound to this fragment is built on each call, and it is not stored
                // in weakBiometricPrompt.
                val prompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                    // Errors, including cancel and the use-password button, are only logged to
                    // Splunk, which leaves the user on the password form.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        Log.e("Fingerprint", "Failure onAuthenticationError")
                        viewModel.logToSplunk(SplunkLogger.error(Error.BIOMETRIC_ERROR_AUTH_HELP, "errorCode: $errorCode, errString: $errString"))
                    }

                    // On success the view model performs the biometric login, and its outcome
                    // comes back on the observed LiveData streams.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        Log.e("Fingerprint", "authentication succeeded")
                        // start network call
                        viewModel.postLoginBiometric(requireContext())
                    }

                    // A non-matching finger is not final: the prompt stays open, and this callback
                    // only logs.
                    override fun onAuthenticationFailed() {
                        Log.e("Fingerprint", "Failure onAuthenticationFailed")
                        viewModel.logToSplunk(SplunkLogger.error(Error.BIOMETRIC_ERROR_AUTH_FAILED))
                    }
                })

                // Getting the cipher may itself open the invalidated-key dialog; in that case null
                // comes back and no prompt is shown.
                val cipher = getBiometricCipher()

                // Avoid the case when cipher is null, which can happen when private key is invalidated because user removes fingerprint.
                if (cipher != null) {
                    // fingerprint cipher initialization is successful & trigger biometric authentication
                    prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                }
            }
        }
    }

    /**
     * triggers biometric dialog box for deletion of token in case of failures on biometrics
     */
    private fun showBiometricErrorDialog(biometricError: Report) {
        val dialogBinding =
            BiometricsAuthSigninErrorViewBinding.inflate(LayoutInflater.from(context))

        // Not cancelable, so the OK button is the only way out. Its listener is built with the
        // dialog alone, and every companion handler of that shape dismisses the dialog.
        val errorDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        // Show and dismiss listeners report the dialog through trackDialog, so the activity-wide
        // alertDialogViewEvent tracks which dialog is open.
        errorDialog.setOnShowListener(LoginShowListener(this, 1))

        errorDialog.setOnDismissListener(LoginDismissListener(this, 1))

        errorDialog.show()

        dialogBinding.fingerprintAuthSigninErrorOkayButton.setOnClickListener(LoginDialogClickListener2(errorDialog, 0))
    }

    /**
     * creates a cipher instance using the security key
     */
    private fun getBiometricCipher(): Cipher? {
        // Stays null whenever an exception is caught, so callers treat null as "no biometric
        // authentication possible".
        var cipher: Cipher? = null
        try {
            // KeystoreAccess builds the cipher on the stored key; it throws
            // KeyPermanentlyInvalidatedException when the keystore has invalidated that key.
            cipher = KeystoreAccess().getFingerprintCipher()
        } catch (ex: KeyPermanentlyInvalidatedException) {
            Log.e("Fingerprint", "changed")
            viewModel.logToSplunk(SplunkLogger.error(Error.BIOMETRIC_ERROR_TOKEN_INVALID))
            // The dialog is shown inside the catch before null is returned, so a caller receiving
            // null finds this dialog already open.
            val dialogBinding =
                BiometricsAuthSigninErrorViewBinding.inflate(LayoutInflater.from(context))
            //android biometric nuance popup (on okay, delete the saved credentials)
            val errorDialog = AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()

            errorDialog.setOnShowListener(LoginShowListener(this, 6))

            errorDialog.setOnDismissListener(LoginDismissListener(this, 6))
            errorDialog.show()

            // on press of okay dismiss the dialog and delete the saved credentials
            dialogBinding.fingerprintAuthSigninErrorOkayButton.setOnClickListener(LoginDialogClickListener(errorDialog, this, 6))
        } catch (e: Exception) {
            // Any other failure is only recorded to Crashlytics; no dialog appears and null is
            // returned.
            Firebase.crashlytics.recordException(e)
        }

        return cipher
    }

    /**
     * To enable reg and forgot atm pin link display dialog with reg and forgot atm pin option
     */
    private fun loginRegDialog() {
        // Built with the nullable context rather than requireContext, unlike most dialogs in this
        // class.
        val regdialogBinding =
            LoginRegDialogViewBinding.inflate(LayoutInflater.from(context))

        val loginRegDialog = AlertDialog.Builder(context).setView(regdialogBinding.root).setCancelable(false).create()

        // let on the root only groups these calls; the root itself is not used inside.
        regdialogBinding.root.let {
            loginRegDialog.setOnShowListener(LoginShowListener(this, 5))
            loginRegDialog.setOnDismissListener(LoginDismissListener(this, 5))
            loginRegDialog.show()
            // Both views are made visible on every open, whatever visibility the layout gives
            // them.
            regdialogBinding.dontHaveCardText.visibility = View.VISIBLE
            regdialogBinding.btnOpenLink.visibility = View.VISIBLE
            regdialogBinding.btnRegisterCard.setOnClickListener(LoginDialogClickListener(loginRegDialog, this, 4))
            regdialogBinding.btnlogin.setOnClickListener(LoginDialogClickListener2(loginRegDialog, 2))
            regdialogBinding.btnOpenLink.setOnClickListener(LoginDialogClickListener(loginRegDialog, this, 5))
        }
    }

    /**
     * In signin view for login, to enable fingerprint view a custom dialog to register fingerprint for future login
     */
    private fun askBiometricUsePopUp(shouldShowBiometricOption: Boolean) {
        // When BiometricUtils.isFingerprintAvailable is true, the user is asked to save biometric
        // login. With the flag set but no fingerprint available, a dialog offers the security
        // settings instead. A false flag shows nothing.
        if (shouldShowBiometricOption && BiometricUtils.isFingerprintAvailable(requireContext())) {
            showSaveBiometricDialog()
        } else if (shouldShowBiometricOption) {
            // shows dialog to ask the user if wants to enable biometric login or not
            val dialogBinding = BiometricsAuthSigninViewBinding.inflate(LayoutInflater.from(context))

            // The same sign-in layout as the save dialog is reused; only the yes button text
            // changes to point to settings.
            dialogBinding.fingerprintAuthSigninYesButton.text = requireContext().getString(R.string.biometric_authentication_sign_in_settings_button_text)

            val biometricAuthSignInDialog = AlertDialog.Builder(
                requireContext(),
            )
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()

            biometricAuthSignInDialog.setOnShowListener(LoginShowListener(this, 0))

            biometricAuthSignInDialog.setOnDismissListener(LoginDismissListener(this, 0))

            biometricAuthSignInDialog.show()

            /**
             * on click of cancel button don't show dialog in any of the future logins.
             */
            dialogBinding.fingerprintAuthSigninCancelButton.setOnClickListener(LoginDialogClickListener(biometricAuthSignInDialog, this, 0))

            /**
             * on click of use fingerprint button open security settings to register fingerprints
             */
            dialogBinding.fingerprintAuthSigninYesButton.setOnClickListener(LoginDialogClickListener(biometricAuthSignInDialog, this, 1))
        }
    }

    /**
     * In signin view for biometric authentication to register fingerprint for login, to show success dialog
     */
    private fun showPopUpOnBiometricEnrollment(biometricStatus: String) {
        // Only these three exact strings act; any other value, including a different letter case,
        // shows nothing.
        when (biometricStatus) {
            "ENROLLMENT_SUCCESS" -> {
                val biometricsAuthSigninSuccessViewBinding = BiometricsAuthSigninSuccessViewBinding.inflate(LayoutInflater.from(context))

                val biometricAuthSignInSuccessDialog = AlertDialog.Builder(requireContext())
                    .setView(biometricsAuthSigninSuccessViewBinding.root)
                    .setCancelable(false)
                    .create()

                biometricAuthSignInSuccessDialog.setOnShowListener(LoginShowListener(this, 2))

                biometricAuthSignInSuccessDialog.setOnDismissListener(LoginDismissListener(this, 2))

                biometricAuthSignInSuccessDialog.show()

                // on press of ok button navigate to the dashboard
                biometricsAuthSigninSuccessViewBinding.fingerprintAuthSigninSuccessOkButton.setOnClickListener(
                    LoginDialogClickListener(biometricAuthSignInSuccessDialog, this, 2))
            }
            "ENROLLMENT_FAIL" -> {
                val dialogBinding = BiometricsAuthSigninErrorViewBinding.inflate(LayoutInflater.from(context))

                // The shared error layout's description is replaced with the cancelled-enrollment
                // text.
                dialogBinding.fingerprintAuthSigninErrorDescription.text = requireContext().getString(R.string.biometric_authentication_sign_in_cancelled_description)

                // Unlike the other two dialogs here, this one stays cancelable, so back or an
                // outside tap also closes it.
                val errorDialog = AlertDialog.Builder(requireContext())
                    .setView(dialogBinding.root)
                    .create()

                errorDialog.setOnShowListener(LoginShowListener(this, 3))

                errorDialog.setOnDismissListener(LoginDismissListener(this, 3))

                errorDialog.show()

                dialogBinding.fingerprintAuthSigninErrorOkayButton.setOnClickListener(LoginDialogClickListener2(errorDialog, 1))
            }
            "BIOMETRIC_VALIDATION_FAILED" -> {
                val dialogBinding = BiometricsAuthSigninErrorViewBinding.inflate(LayoutInflater.from(context))

                dialogBinding.fingerprintAuthSigninErrorDescription.text = requireContext()
                    .getString(R.string.biometric_authentication_sign_in_error_validation_failed_description)

                val validationFailDialog = AlertDialog.Builder(requireContext())
                    .setView(dialogBinding.root)
                    .setCancelable(false)
                    .create()

                validationFailDialog.setOnShowListener(LoginShowListener(this, 4))

                validationFailDialog.setOnDismissListener(LoginDismissListener(this, 4))

                validationFailDialog.show()

                dialogBinding.fingerprintAuthSigninErrorOkayButton.setOnClickListener(LoginDialogClickListener(validationFailDialog, this, 3))
            }
        }
    }

    /**
     * shows the forgot username / password dialog
     */
    private fun showForgotUserNamePassword() {
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.LOGIN_FORGOT_USERNAME_PASSWORD_DIALOG)
        val forgotUsernamePasswordBinding = ForgotUsernamePasswordBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

        // AlertDialog.Builder.show creates and shows the dialog in one step; the reference is kept
        // so the close handler and onPause can dismiss it.
        forgotUsernamePasswordDialog =
            AlertDialog.Builder(context)
                .setView(forgotUsernamePasswordBinding.root)
                .show()
        forgotUsernamePasswordBinding.forgotUsernamePasswordClose.setOnClickListener(LoginClickListener(this, 0))

        forgotUsernamePasswordBinding.forgotUsernameButton.setOnClickListener(LoginClickListener(this, 8))

        forgotUsernamePasswordBinding.forgotPasswordButton.setOnClickListener(LoginClickListener(this, 9))
    }

    /**
     * navigate to ForgotCredentialsFragment
     */
    private fun showForgotCredentials(actionName: String) {
        // Cleared before navigating, so the register-card dialog does not reopen when this view is
        // rebuilt on the way back.
        isFromEula = false
        // The action name becomes a navigation argument; the companion handlers pass
        // forgotusername or forgotpassword.
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToForgotCredentialsFragment(actionName),
        )
    }

    /**
     * Example: a valid username with a password that fails isValidPassword keeps the button
     * disabled; only when both flags are true is it enabled.
     */
    private fun handleLoginButtonEnable() {
        // Login button is enabled only if username ,password is valid
        binding!!.loginButton.isEnabled = this.isValidatedUserName && this.isValidatedUserPassword
    }

    /**
     * hide device keyboard
     */
    private fun hideKeyboard() {
        // The cast requires an attached activity; this is called from click handlers and postLogin
        // while the view exists.
        KeyboardUtil.hideKeyboard(activity as Activity)
    }

    /**
     * post login to server
     */
    private fun postLogin() {
        hideKeyboard()
        // Both values are trimmed, so leading and trailing spaces are never sent. The ?. chain
        // yields null only when the binding or field is missing, and then nothing is sent on
        // either path.
        val username = binding?.editTextUsername?.view?.textInputEditText?.text?.toString()?.trim()
        val password = binding?.editTextPassword?.view?.textInputEditText?.text?.toString()?.trim()
        val doRememberUsername = binding?.rememberUsernameCheckbox?.checkbox?.isChecked ?: false

        // The captcha path needs both the view model's flag and a site key for the login resource;
        // otherwise the credentials go straight to postLogin without a nonce.
        if (viewModel.showHcaptcha() == true && viewModel.getSiteKey(RQDataResource.LOGIN) != null) {
            if (username != null && password != null) {
                // The callback is built with index 1 and receives the rqdata fetched for login;
                // the companion's postLoginWithCaptchaToken has matching parameters and starts the
                // captcha with that rqdata.
                val onRQData = LoginCaptchaCallback(this, username, password, doRememberUsername, 1)
                viewModel.getRQData(RQDataResource.LOGIN) { onRQData.invoke(it) }
            }
        } else {
            if (username != null && password != null) {
                // This is the path without a captcha, so postLogin is called without a nonce.
                viewModel.postLogin(requireContext(), username, password, doRememberUsername)
            }
        }
    }

    /**
     * resets password field/error text view
     */
    private fun setPasswordValidationError(hasFocus: Boolean = true) {
        // Three outcomes. A valid trimmed password clears the error and sets the flag. An invalid
        // one on blur shows login_password_invalid. An invalid one while focused only clears the
        // flag and leaves any error already shown.
        when {
            (binding!!.editTextPassword.view.textInputEditText.text).toString().trim()
                .isValidPassword() -> {
                binding!!.editTextPassword.error = null
                this.isValidatedUserPassword = true
            }

            !hasFocus -> {
                binding!!.editTextPassword.error =
                    requireContext().getString(R.string.login_password_invalid)
                this.isValidatedUserPassword = false
            }

            else -> this.isValidatedUserPassword = false
        }
    }

    /**
      * username entered is valid or not , if not display error message
      */
    private fun setUsernameValidationError(hasFocus: Boolean = true) {
        // Accepted if it passes either the email check or the username check, so an email address
        // also works as the login name.
        val username = (binding!!.editTextUsername.view.textInputEditText.text).toString().trim()
        when {
            username.isValidEmail() || username.isValidUsername() -> {
                binding!!.editTextUsername.error = null
                this.isValidatedUserName = true
            }

            else -> {
                // For an invalid value the error is set only on blur; while the field has focus,
                // an existing error stays as it is.
                if (!hasFocus) {
                    binding!!.editTextUsername.error =
                        requireContext().getString(R.string.login_username_invalid)
                }
                this.isValidatedUserName = false
            }
        }
    }

    /**
     * navigate to AccountClosedFragment
     */
    private fun showAccountClosed() {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToAccountClosedFragment(),
        )
    }

    /**
     * navigate to AccountLockedFragmentArgs
     */
    private fun showAccountLocked(errorTitle: String?, errorMessage: String?) {
        // isSubAccount is read from the view model at navigation time, and null title or message
        // strings are passed on as empty strings.
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToAccountLockedFragment(
                viewModel.isSubAccount,
                errorTitle.orEmpty(),
                errorMessage.orEmpty(),
            )
        )
    }

    /**
     * navigate to CreateAtmPinFragment
     */
    private fun showCreateAtmPin() {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToCreateAtmPinFragment(),
        )
    }

    /**
     * navigate to OnboardingFragment
     */
    private fun showOnboarding() {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToOnboardingFragment(),
        )
    }

    /**
     * navigate to OtpSelection
     */
    private fun showOtpSelection(loginResponse: LoginResponse) {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToOtpSelectionFragment(loginResponse),
        )
    }

    /**
     * navigate to VerifyEmailFragment
     */
    private fun showVerifyEmail() {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToVerifyEmailFragment(),
        )
    }

    /**
     * navigate to Dashboard
     */
    fun showDashboard() {
        // The shared timer starts on every dashboard navigation, and also on each login button tap
        // in onLoginButtonClick.
        activityViewModel.startTimer()
        // The password field is emptied before leaving so it does not survive into the back stack.
        binding!!.editTextPassword.setText("")
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToDashboardFragment(),
        )
    }

    /**
     * navigate to ErrorFragment
     */
    private fun showError(errorFragment: ERROR_TYPE) {
        Navigation.findNavController(binding!!.root).navigate(
            LoginFragmentDirections.actionLoginFragmentToErrorFragment(
                errorFragment
            ),
        )
    }

    /**
     * opens the registration web view, or the error screen when there is no network
     */
    private fun showRegistration(webViewEventType: WebViewEventType) {
        // Without a context nothing happens; without connectivity the network error screen opens
        // instead of the web view.
        context?.let {
            if (NetworkUtil.isInternetConnectivityAvailable(it)) {
                Navigation.findNavController(binding!!.root).navigate(
                    LoginFragmentDirections.actionLoginFragmentToWebViewFragment(webViewEventType),
                )
            } else {
                showError(ERROR_TYPE.NETWORK_ERROR)
            }
        }
    }

    /**
     * asks the user to save the biometric login
     */
    private fun showSaveBiometricDialog() {
        // The cipher is fetched before the dialog appears, so an invalidated key shows its error
        // dialog first and the yes button later hands null to startSaveBiometricPrompt.
        val cipher = getBiometricCipher()
        val dialogBinding = BiometricsAuthSigninViewBinding.inflate(LayoutInflater.from(context))

        val biometricAuthSignInDialog = AlertDialog.Builder(requireContext(),).setView(dialogBinding.root).setCancelable(false).create()

        biometricAuthSignInDialog.setOnShowListener(LoginShowListener(this, 7))

        biometricAuthSignInDialog.setOnDismissListener(LoginDismissListener(this, 7))

        // The yes button listener carries the cipher captured above into onSaveBiometricYesClick.
        biometricAuthSignInDialog.show()

        /**
         * on click of cancel button don't show dialog in any of the future logins.
         */
        dialogBinding.fingerprintAuthSigninCancelButton.setOnClickListener(LoginDialogClickListener(biometricAuthSignInDialog, this, 7))

        /**
         * on click of yes button start the biometric authentication
         */
        dialogBinding.fingerprintAuthSigninYesButton.setOnClickListener(MultiActionClickListener(biometricAuthSignInDialog, 4, this, cipher))
    }

    /**
     * Runs after the user agrees to save biometric login. Every path ends either in saving
     * credentials through the view model or in showDashboard. A null cipher, or any error
     * including the save-cancel button, goes straight to the dashboard.
     */
    private fun startSaveBiometricPrompt(cipher: Cipher?) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(requireContext().getString(R.string.biometrics_authentication_authenticate))
            .setDescription(requireContext().getString(R.string.biometric_save_authentication_description))
            .setNegativeButtonText(requireContext().getString(R.string.biometric_authentication_save_cancel_button))
            .setDeviceCredentialAllowed(false)
            .build()

        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Log.e("Fingerprint", "Failure onAuthenticationError")
                showDashboard()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Log.e("Fingerprint", "authentication succeeded")
                // After a successful authentication the CryptoObject's cipher is unlocked for use,
                // which is what saveBiometricCredentials receives; it is null only if no crypto
                // object was passed.
                viewModel.saveBiometricCredentials(requireContext(), result.cryptoObject?.cipher)
            }

            override fun onAuthenticationFailed() {
                Log.e("Fingerprint", "Failure onAuthenticationFailed")
                viewModel.logToSplunk(SplunkLogger.error(Error.BIOMETRIC_ERROR_AUTH_FAILED))
            }
        })
        // Stored before authenticate, so onPause can cancel this prompt while it is open.
        weakBiometricPrompt = WeakReference(biometricPrompt)
        if (cipher != null) {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } else {
            showDashboard()
        }
    }
    /**
     * Validate hcaptcha, if userName and password are valid call
     * postLogin()
     */
    private fun validateCaptchaOnLogin(
        userName: String,
        password: String,
        doRememberUsername: Boolean,
        siteKey: String,
        rqdata: String? = null
    ) {
        // hostUrl comes from the view model and goes to the captcha helper with the site key and
        // the optional rqdata.
        val hostUrl = viewModel.hostUrl
        // Each callback object is wrapped in a Kotlin lambda because the helper takes function
        // types: first the token callback, then the error callback, then two parameterless thunks.
        // Each wrapper holds this fragment until the helper releases it.
        HcaptchaValidationUtil.validateCaptcha(
            requireActivity(),
            siteKey,
            hostUrl,
            rqdata,
            LoginCaptchaCallback(this, userName, password, doRememberUsername, 0).let { c -> { c.invoke(it) } },
            LoginResultCallback(this, 0).let { c -> { c.invoke(it) } },
            LoginFragmentThunk(this, 0).let { c -> { c.invoke() } },
            LoginFragmentThunk(this, 1).let { c -> { c.invoke() } },
        )
    }

    /**
     * Validate hcaptcha, on success of hcaptcha call login
     * @param userName
     * @param password
     * @param doRememberUsername
     * @param response
     */
    private fun validateCaptchaOnLoginResponse(userName: String, password: String, doRememberUsername: Boolean, response: HCaptchaTokenResponse) {
        // The captcha token is sent to the server as the login nonce, and markUsed then tells the
        // SDK the token has been consumed.
        val nonce = response.tokenResult
        viewModel.postLogin(requireContext(), userName, password, doRememberUsername, nonce)

        response.markUsed()
    }

    /**
     * Handle the hcaptcha error, by logging to splunk and showing toast
     * @param e
     */
    private fun validateCaptchaOnLoginError(e: HCaptchaException) {
        // The error enum's name becomes the log tag and its message the log text; the same error
        // is mapped to a Splunk error before logging.
        Log.e(e.hCaptchaError.name, e.hCaptchaError.message)
        viewModel.logToSplunk(SplunkLogger.error(HcaptchaValidationUtil.mapHCaptchaErrorToSplunkError(e.hCaptchaError)))
        // do not show toast, if it's a network error
        if (e.hCaptchaError != HCaptchaError.NETWORK_ERROR) {
            // showHapcthaErrorToast also re-enables the login button along with showing the
            // snackbar.
            showHapcthaErrorToast()
        }
    }

    /**
     * save the hcaptcha count and hide the progress
     */
    private fun validateCaptchaOnLoginSuccess() {
        // postValue is used, so this may run off the main thread; the spinner hides on the next
        // main-loop dispatch.
        viewModel.saveHCaptchaCount()
        viewModel.showProgress.postValue(false)
    }

    /**
     *  Log that hcaptcha closed by user, to splunk
     */
    private fun validateCaptchaOnLoginClosed() {
        // A challenge closed by the user is logged to Splunk as an error and gets the same
        // snackbar as other captcha failures.
        viewModel.logToSplunk(SplunkLogger.error(Error.HCAPTCHA_ERROR_CHALLENGE_CLOSED))
        showHapcthaErrorToast()
    }

    /**
     * show toast
     */
    private fun showHapcthaErrorToast() {
        // Both the activity and the binding are checked, so nothing touches the UI if the view is
        // gone when the captcha callback arrives.
        activity?.let { currentActivity ->
            binding?.let { currentBinding ->
                SnackbarUtil.showSnackbar(
                    currentActivity, currentBinding.root, requireContext().getString(R.string.hcaptcha_error_description),
                    requireContext().getString(R.string.general_api_request_error_title)
                )
            }
        }
        binding?.let {
            it.loginButton.isEnabled = true
        }
    }

    /**
     *  Function to show important message in dialog
     */
    private fun showImportantMessageDialog() {
        val importantMessageContentDescription =
            ContentOnlyDialogBinding.inflate(LayoutInflater.from(context))
        // A new dialog is created on every call and replaces the reference, so onPause and the OK
        // handler reach only the newest one.
        impMsgViewDialog =
            AlertDialog.Builder(context)
                .setView(importantMessageContentDescription.root)
                .create()

        /**
         * adding center-bullet display in the text message
         */
        val importantMessageText = featuresResponse?.showImportantMessageText ?: ""
        // processTextWithCenteredBullets formats the bullets; below, LinkMovementMethod makes
        // links clickable and stripUnderlines removes their underlines.
        val importantMessage =
            CommonUtil.processTextWithCenteredBullets(importantMessageText, requireContext())

        importantMessageContentDescription.apply {
            // getString here is the fragment's method, because the apply receiver is the dialog
            // binding.
            okayButton.text =
                getString(R.string.biometric_authentication_sign_in_error_okay_button_text)
            contentDescriptionTextView.text = importantMessage
            contentDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
            CommonUtil.stripUnderlines(contentDescriptionTextView)
            // this@LoginFragment is needed because this inside apply refers to the binding.
            okayButton.setOnClickListener(LoginClickListener(this@LoginFragment, 10))
        }
        impMsgViewDialog!!.show()
    }

    /** Hands a LiveData value to the [LoginResultCallback] case [index]. */
    private fun <T> result(index: Int): Observer<T> = LoginResultCallback(this, index).let { c -> Observer { c.invoke(it) } }

    /**
     * Posts the shown dialog, or null when one closes, to the activity-wide view model. postValue
     * delivers later on the main thread, so a quick show-then-dismiss may arrive only as the last
     * value.
     */
    private fun trackDialog(dialog: DialogInterface?) {
        activityViewModel.alertDialogViewEvent.postValue(dialog)
    }

    /** The handlers the click, focus, dialog and result listener classes call, by their names. */
    companion object {
        /**
         * forgotUsernamePasswordDialog is null until the dialog has been opened once, and then the
         * dismiss is skipped.
         */
        @JvmStatic fun onForgotDialogCloseClick(f: LoginFragment, v: View?) { f.forgotUsernamePasswordDialog?.dismiss() }
        @JvmStatic fun onHideKeyboardFocus(f: LoginFragment, v: View?) = f.hideKeyboard()
        @JvmStatic fun onHideKeyboardClick(f: LoginFragment, v: View?) = f.hideKeyboard()
        /**
         * The button is disabled before posting. The status and report observers,
         * showHapcthaErrorToast and the fallback in postLoginWithCaptchaToken turn it back on.
         */
        @JvmStatic fun onLoginButtonClick(f: LoginFragment, v: View?) {
            f.activityViewModel.startTimer()
            f.binding!!.loginButton.isEnabled = false
            f.postLogin()
        }
        /**
         * With card registration enabled, the register-card dialog opens; otherwise the
         * registration web view opens directly.
         */
        @JvmStatic fun onGetStartedClick(f: LoginFragment, v: View?) {
            f.hideKeyboard()
            if (f.args.isRegisterCardEnabled) {
                AdobeEventUtil.sendActionEvent(AdobeEventConstants.CreateAccount.REGISTER_CARD_DIALOG_TAP_GET_STARTED)
                f.loginRegDialog()
            } else {
                f.showRegistration(WebViewEventType.GOTO_REGISTRATION)
            }
        }
        @JvmStatic fun onForgotCredentialsClick(f: LoginFragment, v: View?) {
            f.hideKeyboard()
            f.showForgotUserNamePassword()
        }
        /**
         * Toggles the checkbox from its row's click; postLogin reads the checked state when it
         * runs.
         */
        @JvmStatic fun toggleRememberUsername(f: LoginFragment, v: View?) = f.binding!!.rememberUsernameCheckbox.checkbox.toggle()
        @JvmStatic fun onImportantMessageClick(f: LoginFragment, v: View?) = f.showImportantMessageDialog()
        @JvmStatic fun onForgotUsernameClick(f: LoginFragment, v: View?) = f.showForgotCredentials("forgotusername")
        @JvmStatic fun onForgotPasswordClick(f: LoginFragment, v: View?) = f.showForgotCredentials("forgotpassword")
        /**
         * impMsgViewDialog has been assigned by the time this OK button can be tapped, since the
         * button belongs to that dialog.
         */
        @JvmStatic fun onImportantMessageOkClick(f: LoginFragment, v: View?) = f.impMsgViewDialog!!.dismiss()

        @JvmStatic fun onUsernameFocusChanged(f: LoginFragment, v: View?, hasFocus: Boolean) = f.observeUsernameFocus(v, hasFocus)
        @JvmStatic fun onPasswordFocusChanged(f: LoginFragment, v: View?, hasFocus: Boolean) = f.observePasswordFocus(v, hasFocus)

        /**
         * Declining biometrics records the choice in the view model and continues to the
         * dashboard; onSaveBiometricCancelClick reuses this handler.
         */
        @JvmStatic fun onIgnoreBiometricsClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            f.viewModel.ignoreBiometricsForUser()
            f.showDashboard()
        }
        @JvmStatic fun onBiometricSettingsClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            // Launched from the activity with request code 1, so any result goes to the activity
            // rather than to this fragment.
            f.activity?.startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), 1)
        }
        @JvmStatic fun onEnrollmentContinueClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            // Continues through the view model's showDashBoard rather than calling this fragment's
            // showDashboard directly.
            f.viewModel.showDashBoard()
        }
        /**
         * Shares onDeleteCredentialsClick: the dialog is dismissed and the stored biometric
         * credentials are deleted through the view model.
         */
        @JvmStatic fun onEnrollmentDeleteCredentialsClick(d: AlertDialog, f: LoginFragment, v: View?) = onDeleteCredentialsClick(d, f, v)
        @JvmStatic fun onRegisterCardRegisterClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            AdobeEventUtil.sendActionEvent(AdobeEventConstants.CreateAccount.REGISTER_CARD_DIALOG_TAP_REGISTRATION)
            f.showRegistration(WebViewEventType.GOTO_REGISTERCARD)
        }
        @JvmStatic fun onRegisterCardOpenClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            AdobeEventUtil.sendActionEvent(AdobeEventConstants.CreateAccount.REGISTER_CARD_DIALOG_TAP_OPEN)
            f.showRegistration(WebViewEventType.GOTO_REGISTRATION)
        }
        @JvmStatic fun onDeleteCredentialsClick(d: AlertDialog, f: LoginFragment, v: View?) {
            d.dismiss()
            f.viewModel.deleteSavedCredentials()
        }
        @JvmStatic fun onSaveBiometricCancelClick(d: AlertDialog, f: LoginFragment, v: View?) = onIgnoreBiometricsClick(d, f, v)
        /**
         * The dialog closes before the system biometric prompt opens, and the cipher captured when
         * the dialog was built is passed on unchanged.
         */
        @JvmStatic fun onSaveBiometricYesClick(d: AlertDialog, f: LoginFragment, cipher: Cipher?, v: View?) {
            d.dismiss()
            f.startSaveBiometricPrompt(cipher)
        }
        /**
         * These handlers take no fragment; each only dismisses the dialog it was given, and the
         * last one also sends an analytics event.
         */
        @JvmStatic fun dismissBiometricErrorOnClick(d: AlertDialog, v: View?) = d.dismiss()
        @JvmStatic fun dismissDialogOnClick(d: AlertDialog, v: View?) = d.dismiss()
        @JvmStatic fun onRegisterCardLoginTap(d: AlertDialog, v: View?) {
            AdobeEventUtil.sendActionEvent(AdobeEventConstants.CreateAccount.REGISTER_CARD_DIALOG_TAP_LOGIN)
            d.dismiss()
        }

        /**
         * Every set handler below posts the dialog it receives and every clear handler posts null,
         * so alertDialogViewEvent holds the open dialog or null.
         */
        @JvmStatic fun setAskBiometricAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setBiometricErrorAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setEnrollmentAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun postEnrollmentAlertOnShow(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setEnrollmentAlertOnShow(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setLoginRegAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setBiometricCipherAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun setSaveBiometricAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(d)
        @JvmStatic fun clearAskBiometricAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearBiometricErrorAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearEnrollmentAlertOnDismissSecond(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearEnrollmentAlertOnDismiss(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearEnrollmentDialogOnDismiss(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearLoginRegAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearBiometricCipherAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)
        @JvmStatic fun clearSaveBiometricAlert(f: LoginFragment, d: DialogInterface?) = f.trackDialog(null)

        /**
         * The Any return type gives these handlers one callback shape; handlers that return Unit
         * return it as Any.
         */
        @JvmStatic fun onCaptchaTokenReceived(f: LoginFragment, u: String, p: String, r: Boolean, t: HCaptchaTokenResponse): Any =
            f.validateCaptchaOnLoginResponse(u, p, r, t)
        /**
         * The captcha starts only when both rqData and the login site key are present. If either
         * is null, the login button is re-enabled and nothing is sent; for example, rqData = null
         * goes straight to run.
         */
        @JvmStatic fun postLoginWithCaptchaToken(f: LoginFragment, u: String, p: String, r: Boolean, rqData: String?): Any = Unit.also {
            rqData?.let { f.viewModel.getSiteKey(RQDataResource.LOGIN)?.let { siteKey -> f.validateCaptchaOnLogin(u, p, r, siteKey, it) } }
                ?: run { f.binding?.loginButton?.isEnabled = true }
        }
        @JvmStatic fun onCaptchaSuccessComplete(f: LoginFragment): Any = f.validateCaptchaOnLoginSuccess()
        @JvmStatic fun onCaptchaChallengeClosed(f: LoginFragment): Any = f.validateCaptchaOnLoginClosed()
        @JvmStatic fun onCaptchaError(f: LoginFragment, e: HCaptchaException): Any = f.validateCaptchaOnLoginError(e)

        /**
         * This wrapper and the important-message-button and remember-username wrappers unwrap with
         * !!, so their streams must not emit null.
         */
        @JvmStatic fun observeLoadingSpinner(f: LoginFragment, v: Boolean?): Any = f.observeLoadingSpinner(v!!)
        @JvmStatic fun observeVerifyEmail(f: LoginFragment, v: Boolean): Any = f.observeVerifyEmail(v)
        @JvmStatic fun observeLoginResponse(f: LoginFragment, v: LoginResponse): Any = f.observeLoginResponse(v)
        @JvmStatic fun observeCreateAtmPin(f: LoginFragment, v: Boolean): Any = f.observeCreateAtmPin(v)
        @JvmStatic fun observeAccountLockedMessage(f: LoginFragment, v: String?): Any = f.observeAccountLockedMessage(v)
        @JvmStatic fun observeAccountLockedSubtitle(f: LoginFragment, v: String?): Any = f.observeAccountLockedSubtitle(v)
        @JvmStatic fun observeLoginStatusReport(f: LoginFragment, v: Report): Any = f.observeLoginStatusReport(v)
        @JvmStatic fun observeLoginReportError(f: LoginFragment, v: Report): Any = f.observeLoginReportError(v)
        @JvmStatic fun observeAccountClosed(f: LoginFragment, v: Boolean?): Any = f.observeAccountClosed(v)
        @JvmStatic fun observeErrorType(f: LoginFragment, v: ERROR_TYPE?): Any = f.observeErrorType(v)
        @JvmStatic fun observeErrorMessage(f: LoginFragment, v: String?): Any = f.observeErrorMessage(v)
        @JvmStatic fun observeFeaturesResponse(f: LoginFragment, v: FeaturesResponse?): Any = f.observeFeaturesResponse(v)
        @JvmStatic fun observeBiometricsAllowed(f: LoginFragment, v: Boolean?): Any = f.observeBiometricsAllowed(v)
        @JvmStatic fun observeBiometricEnrollmentStatus(f: LoginFragment, v: String?): Any = f.observeBiometricEnrollmentStatus(v)
        @JvmStatic fun observeAskBiometricUse(f: LoginFragment, v: Boolean?): Any = f.observeAskBiometricUse(v)
        @JvmStatic fun observeOnboarding(f: LoginFragment, v: Boolean): Any = f.observeOnboarding(v)
        /**
         * Forwards to observeMoneyInNavigation.
         */
        @JvmStatic fun observeShowBiometricPrompt(f: LoginFragment, v: Boolean?): Any = f.observeMoneyInNavigation(v)
        @JvmStatic fun observeMoneyOutNavigation(f: LoginFragment, v: Boolean?): Any = f.observeMoneyOutNavigation(v)
        @JvmStatic fun observeQuickBalanceResponse(f: LoginFragment, v: GetQuickBalanceResponse): Any = f.observeQuickBalanceResponse(v)
        @JvmStatic fun observeBiometricError(f: LoginFragment, v: Report?): Any = f.observeBiometricError(v)
        @JvmStatic fun observeShowImportantMessage(f: LoginFragment, v: Boolean): Any = f.observeImportantMessageFlag(v)
        @JvmStatic fun observeImportantMessageButton(f: LoginFragment, v: Boolean?): Any = f.observeImportantMessageButton(v!!)
        @JvmStatic fun observeRememberUsername(f: LoginFragment, v: Boolean?): Any = f.observeRememberUsername(v!!)
        @JvmStatic fun observeUsernameText(f: LoginFragment, v: String?): Any = f.observeUsernameText(v)
        /**
         * Both succeeded handlers ignore the Boolean; the emission itself triggers navigation.
         */
        @JvmStatic fun observeLoginSucceeded(f: LoginFragment, v: Boolean): Any = f.observeLoginCredentialsSucceeded(v)
        @JvmStatic fun observeBiometricLoginSucceeded(f: LoginFragment, v: Boolean): Any = f.observeBiometricLoginSucceeded(v)
    }
}
