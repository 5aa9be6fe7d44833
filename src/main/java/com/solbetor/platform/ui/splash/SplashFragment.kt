/*
 * Runs the app's start-up screen. When the launching intent carries an incident id, it goes
 * straight to the error screen. Otherwise it either shows the public IP, a session dialog and an
 * environment list (when the environment switcher is enabled), or pins PROD and requests a
 * protection token. Token success or failure both lead to viewModel.getFeatures, so features are
 * fetched either way. LiveData observers pass each view-model result to a dispatcher object, and
 * the companion object holds the handlers; several of them navigate through afterNavigation, which
 * navigates only while the splash is still the current destination.
 */
package com.solbetor.platform.ui.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.solbetor.platform.BuildConfig
import com.solbetor.platform.databinding.ForceUpgradeViewBinding
import com.solbetor.platform.databinding.SplashFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.FeaturesResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.component.AppAlertDialog
import com.solbetor.platform.ui.dashboard.accounts.DeferredFragmentAction
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.ImpervaTokenProvider
import com.solbetor.platform.util.NetworkUtil
import dagger.hilt.android.AndroidEntryPoint
import com.solbetor.platform.util.AdobeEventConstants

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * still exists.
     */
    private var binding: SplashFragmentBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so it outlives view re-creation and keeps its
     * LiveData values.
     */
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Dismissed only by dismissDialogs, with a null-safe call.
     */
    private var progressBar: AlertDialog? = null
    /**
     * Holds the created environment dialog, not a builder; showEnvironmentSwitcher sets it, and
     * its item click and dismissDialogs dismiss it.
     */
    private var envDialogBuilder: AlertDialog? = null

    // Handle back press to gracefully exit the app
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Instance of OnBackPressedCallback to handle behaviour of back button. Passing true in
         * constructor to enable the callback by default.
         */
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                /**
                 * Close the app when the back button is pressed
                 */
                 activity?.finish()
            }
        }

        /**
         * Add callback to dispatcher and bind it to lifecycle owner, so as to remove callback
         * automatically after onDestroy() is called for the fragment.
         */
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent each time the view is created, before inflation.
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.SPLASH_SCREEN)
        binding = SplashFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; a later binding!! would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-blank id skips all start-up requests and observers and opens the
        // blocked-connection error directly.
        val incidentId = requireActivity().intent.getStringExtra("imperva_incident_id")
        if (!incidentId.isNullOrBlank()) {
            showErrorDialog(incidentId)
        } else {
            // Fixed at build time through BuildConfig.
            if (BuildConfig.ENVIRONMENT_SWITCHER_ENABLED) {
                viewModel.getPublicIp()
            } else {
                // PROD is set before getProtectionTokenFromImperva reads viewModel.getApiUrl(), so
                // this order matters.
                viewModel.updateEnvironmentClicked("PROD")
                getProtectionTokenFromImperva()
            }
            // Registered after the requests start; a LiveData observer still receives the latest
            // value once the lifecycle is active, so results that arrive early are not lost.
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        // Show the session details dialog with the public IP address
        viewModel.publicIpAddress.observe(viewLifecycleOwner, result(6))
        // Unlike the other observers, this dispatcher gets no fragment reference.
        viewModel.featuresResponse.observe(viewLifecycleOwner, SplashFeatureDispatcher(1).let { d -> Observer { d.invoke(it) } })
        viewModel.showMaintenanceView.observe(viewLifecycleOwner, result(0))
        viewModel.showForceUpgradeInView.observe(viewLifecycleOwner, result(1))
        viewModel.showLoginView.observe(viewLifecycleOwner, result(2))
        viewModel.showEulaView.observe(viewLifecycleOwner, result(3))
        viewModel.showErrorView.observe(viewLifecycleOwner, result(4))
        viewModel.showErrorStatus.observe(viewLifecycleOwner, result(5))
    }

    /** Hands a LiveData value to the [SplashResultDispatcher] case [index]. */
    private fun <T> result(index: Int): Observer<T> = SplashResultDispatcher(this, index).let { d -> Observer { d.invoke(it) } }

    // Dismiss the progress indicator and the environment switcher after a short delay
    private fun dismissEnvSwitcherDialog() {
        // The DeferredFragmentAction runs on the main thread 250 ms later and keeps a reference to
        // this fragment until then.
        Handler(Looper.getMainLooper()).postDelayed(DeferredFragmentAction(this, 2), 250)
    }

    private fun showEnvironmentSwitcher() {
        // The map's key order sets the list order; the clicked position indexes back into this
        // array.
        val environmentServerList = EnvironmentManager.environments.keys.toTypedArray()
        with(context) {
            // Items get a null listener and the dialog cannot be cancelled, so it stays open until
            // the list click handler below dismisses it.
            envDialogBuilder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setItems(environmentServerList, null)
                .create()

            // The list view exists only after create(), which is why the listener is attached
            // here.
            envDialogBuilder?.listView?.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val environmentLabel = environmentServerList[position]
                    // The environment is stored first, so the token request below initializes with
                    // that environment's API URL.
                    viewModel.updateEnvironmentClicked(environmentLabel)
                    envDialogBuilder?.dismiss()
                    getProtectionTokenFromImperva()
                }
        }
        envDialogBuilder?.show()
    }

    private fun showIPAddressDialog(ipAddr: String?) {
        // Falls back to NetworkUtil.getIPAddress(true) when the view model delivered no address.
        val ipAddress = ipAddr ?: NetworkUtil.getIPAddress(true)
        // Throws if the fragment is no longer attached.
        val context = requireContext()

        // Use the custom AppAlertDialog component
        AppAlertDialog.Builder(context)
            .setTitle("Session Id")
            .setMessage(
                SpannableString(
                    HtmlCompat.fromHtml(
                        "${viewModel.sessionManager.getSessionId()}" +
                                "<br/> <b>IP Address : </b>$ipAddress<br/> <b>Build Number : </b>526",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            )
            .setCancelable(false)
            .setPrimaryButton( "OK") { _, _ ->
                showEnvironmentSwitcher()
            }
            .setSecondaryButton("Copy to clipboard") { _, _ ->
                CommonUtil.copyToClipboard(
                    requireContext(),
                    HtmlCompat.fromHtml(
                        "Session Id : ${viewModel.sessionManager.getSessionId()}" +
                                "\n <p>IP Address : $ipAddress" +
                                "\n <p>Build Number : 526",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
                // Both buttons lead to the environment list. The copied text goes through fromHtml
                // and toString, so tags are dropped and <p> becomes paragraph breaks.
                showEnvironmentSwitcher()
            }
            .create()
            .show()
    }

    private fun showMaintenanceView(featuresResponse: FeaturesResponse) {
        // The FeaturesResponse travels to the maintenance screen as a navigation argument.
        Navigation.findNavController(binding!!.root).navigate(
            SplashFragmentDirections
                .actionSplashFragmentToMaintenanceFragment(featuresResponse)
        )
    }

    private fun showForceUpgradeView() {
        // Inflated without a parent, because the dialog owns this view.
        val binding = ForceUpgradeViewBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)

        val alertDialog = builder.create()
        alertDialog.show()

        // Each control gets its own SplashClickDispatcher, told apart by its index.
        binding.forceUpgradeButton.setOnClickListener(SplashClickDispatcher(this, 0))

        binding.forceUpgradeCancelButton.setOnClickListener(SplashClickDispatcher(this, 1))

        binding.forceUpgradeCloseIcon.setOnClickListener(SplashClickDispatcher(this, 2))
    }

    /**
     * Sends the user to the home screen, invoked from the force upgrade dialog
     */
    private fun exitApp() {
        // Opens the home screen; the activity is not finished, so the app only moves to the
        // background.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            // Assigns the flags, replacing any set earlier on this intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    private fun openAppStore() {
        // Opens the store page for the app through an ACTION_VIEW link.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.solbetor.mobile")
        )
        startActivity(intent)
    }

    private fun showLoginView() {
        // Passes the view model's register-card flag on to login.
        Navigation.findNavController(binding!!.root).navigate(
            SplashFragmentDirections.actionToLoginFragment(
                isRegisterCardEnabled = viewModel.isRegisterCardEnabled
            )
        )
    }

    private fun showEulaView() {

        // Gets the same register-card flag as login, passed by position.
        Navigation.findNavController(binding!!.root).navigate(
            SplashFragmentDirections.actionSplashFragmentToEulaFragment(
                viewModel.isRegisterCardEnabled
            )
        )
    }

    private fun showErrorView(errorType: ERROR_TYPE) {
        Navigation.findNavController(binding!!.root).navigate(
            SplashFragmentDirections.actionSplashFragmentToErrorFragment(
                errorType
            )
        )
    }

    private fun showErrorDialog(incidentId: String?) {
        // Logged as its own screen, apart from the splash screen event.
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.BLOCKED_CONNECTIONS)
        // A null id becomes an empty string argument.
        Navigation.findNavController(binding!!.root).navigate(
            SplashFragmentDirections.actionSplashFragmentToErrorFragment(
                ERROR_TYPE.CONNECTIONS_ISSUES,
                incidentId.orEmpty()
            )
        )
    }

    private fun getProtectionTokenFromImperva() {
        // Initialize ImpervaTokenProvider
        val impervaTokenProvider = ImpervaTokenProvider
        // Initialized on every call, so each environment pick re-initializes it with that
        // environment's API URL.
        impervaTokenProvider.initialize(viewModel.getApiUrl())

        // Both callbacks run on the main executor. On failure, features are still requested, with
        // an empty token.
        impervaTokenProvider.getTokenAsync(
            onSuccess = SplashResultDispatcher(this, 7).let { d -> { deviceToken -> d.invoke(deviceToken) } },
            onFailure = {
                viewModel.getFeatures("")
            },
            executor = ContextCompat.getMainExecutor(requireContext())
        )
    }

    /** The handlers the click and result dispatcher classes call, by their names. */
    companion object {
        /**
         * Each takes the fragment explicitly because companion functions have no instance.
         */
        @JvmStatic fun onForceUpgradeClick(f: SplashFragment, v: View?) = f.openAppStore()
        /**
         * Cancel and close both send the user to the home screen.
         */
        @JvmStatic fun onForceUpgradeCancelClick(f: SplashFragment, v: View?) = f.exitApp()
        @JvmStatic fun onForceUpgradeCloseClick(f: SplashFragment, v: View?) = f.exitApp()

        /**
         * Logs at error level and returns Log.e's Int result as Any.
         */
        @JvmStatic fun mapFeaturesResponse(response: FeaturesResponse): Any = Log.e("TAG", "Min Version ${response.maintenanceModeEnable}")
        /**
         * response!! throws if the LiveData emitted null.
         */
        @JvmStatic fun onFeaturesResponse(f: SplashFragment, response: FeaturesResponse?): Any = f.afterNavigation { f.showMaintenanceView(response!!) }
        @JvmStatic fun onShowForceUpgradeView(f: SplashFragment, show: Boolean): Any = f.afterNavigation { f.showForceUpgradeView() }
        @JvmStatic fun onShowLoginView(f: SplashFragment, show: Boolean): Any = f.afterNavigation { f.showLoginView() }
        @JvmStatic fun onShowEulaView(f: SplashFragment, show: Boolean): Any = f.afterNavigation { f.showEulaView() }
        /**
         * A null error type throws here before any navigation.
         */
        @JvmStatic fun handleErrorType(f: SplashFragment, errorType: ERROR_TYPE?): Any = f.afterNavigation { f.showErrorView(errorType!!) }
        // Show the blocked connection error only when the report has messages and an incident id
        @JvmStatic fun handleReport(f: SplashFragment, report: Report): Any = Unit.also {
            // Both checks must pass; a report with messages but a blank incident id does nothing.
            if (!report.messages.isNullOrEmpty()) {
                if (!report.incidentid.isNullOrBlank()) {
                    // Bypasses afterNavigation, so this path navigates without checking the
                    // current destination.
                    f.dismissEnvSwitcherDialog()
                    f.showErrorDialog(report.incidentid)
                }
            }
        }
        @JvmStatic fun onPublicIpAddress(f: SplashFragment, ipAddress: String?): Any = f.showIPAddressDialog(ipAddress)
        /**
         * A successful token starts the features request that drives the later navigation results.
         */
        @JvmStatic fun onDeviceToken(f: SplashFragment, deviceToken: String): Any = f.viewModel.getFeatures(deviceToken)
        /**
         * Both dismissals are null-safe, so it works before either dialog exists.
         */
        @JvmStatic fun dismissDialogs(f: SplashFragment) {
            f.progressBar?.dismiss()
            f.envDialogBuilder?.dismiss()
        }
    }

    /**
     * Navigates first and only then schedules the delayed dismissal. Example: the first result
     * moves to login; a second result then finds login as the current destination and returns
     * without navigating or scheduling.
     */
    private fun afterNavigation(navigate: () -> Unit) {
        // A second start-up answer (an environment picked while the first start was under way) finds the splash left already.
        if (Navigation.findNavController(binding!!.root).currentDestination?.id != com.solbetor.platform.R.id.splashFragment) return
        navigate()
        dismissEnvSwitcherDialog()
    }
}
