/*
 * Hosts the app's main screen: a bottom navigation bar whose four tabs each own a navigation
 * graph, plus app-wide session and screen-security handling. onCreate applies the theme and splash
 * screen, inflates the layout, wires the tabs, stores a fresh device transaction ID, starts
 * Apptentive and Adobe Mobile setup on the IO dispatcher, and then subscribes to view-model
 * events, each handed by index to MainActivityLambda. The companion's static helpers act on the
 * activity's binding, bottomNav, timer and dialog state. A start-timer event enqueues a ten-minute
 * WorkManager job, and when it succeeds the session timeout screen opens and this task closes. The
 * lifecycle overrides toggle FLAG_SECURE, except on Android 10 with edge-to-edge enabled, where
 * the flag stays set.
 */
package com.solbetor.platform.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvilio.sdk.android.ux.activity.IngoSdkActivity
import com.solbetor.platform.R
import com.solbetor.platform.ServePlatformApplication
import com.solbetor.platform.databinding.ActivityMainBinding
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.ui.session.SessionTimeoutActivity
import com.solbetor.platform.util.AppStateManager
import com.solbetor.platform.util.AppTentiveUtil
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.PixelUtils
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ApptentiveActivityInfo {

    var hasFocus = true

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: ItemViewModel by viewModels()

    /**
     * Dialog reference handed in through setDialogInterface; it is dismissed on every onResume and
     * dropped in onDestroy.
     */
    private var dialogInterface: DialogInterface? = null

    private lateinit var bottomNav: BottomNavigationView

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var repository: LoginRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var environmentManager: EnvironmentManager

    /**
     * Holds the NavController of the currently selected tab; it stays null until setupBottomNav
     * runs in onCreate.
     */
    private var navController: LiveData<NavController>? = null

    /** Stops observing the pending session timer: when a newer timer replaces it, or at destroy. */
    private var stopObservingTimer: (() -> Unit)? = null

    /**
     * The TenMinuteTimerWorker class is a worker that completes immediately. It is scheduled with a
     * ten-minute initial delay and its completion is used for session time out.
     */
    class TenMinuteTimerWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            // Return Result.success() after completing the task
            return Result.success()
        }
    }

    @Suppress("Deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is applied before super.onCreate and before any view is inflated, so the
        // window is created with it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The numeric result is stored on the application object; the FLAG_SECURE checks below and
        // in the lifecycle overrides all compare it against 0.
        ServePlatformApplication.edgeToEdgeEnabled = PixelUtils.isEdgeToEdgeEnabled(this@MainActivity)

        // On API 29 with a value above 0, the secure flag is set once here, and
        // onWindowFocusChanged, onPause and onResume leave it untouched. For example, on API 29
        // with 1 it stays set, while on API 33 it is toggled with focus and pause.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ServePlatformApplication.edgeToEdgeEnabled > 0) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow setContentView, because setupBottomNav looks up R.id.bottom_nav_view in
        // the inflated layout.
        setupBottomNav()

        splashScreen.setKeepOnScreenCondition(MainActivityKeepOnScreenCondition())
        /*
         * Set device transaction ID in shared preferences
         */
        val transactionID = UUID.randomUUID().toString()
        // A new random UUID is written on every onCreate, including recreation, and it overwrites
        // the previous value under the same key. The core-ktx edit block applies the change
        // asynchronously.
        sharedPreferences.edit {
            putString("device_profile_transaction_id", transactionID)
        }
        // Runs in lifecycleScope, so if the activity is destroyed first, this setup is cancelled
        // wherever it has reached.
        lifecycleScope.launch(Dispatchers.IO) {
            AppTentiveUtil.getApptentiveCredentials(environmentManager)
            // Apptentive is registered only when the credentials fetched on the line above pass
            // validation; otherwise Apptentive stays unregistered and engageApptentive does
            // nothing.
            if (AppTentiveUtil.isKeyAndSignatureValid()) {
                Apptentive.register(application, AppTentiveUtil.apptentiveConfiguration)
            }

            MobileCore.setApplication(ServePlatformApplication.instance)
            // The Adobe app ID comes from whichever environment EnvironmentManager reports as
            // current when this coroutine runs.
            MobileCore.configureWithAppID(environmentManager.getCurrentEnvironment().adobeAnalyticsId)
            val listOfExtensions =
                listOf(
                    Identity.EXTENSION,
                    Signal.EXTENSION,
                    com.adobe.marketing.mobile.Lifecycle.EXTENSION,
                    UserProfile.EXTENSION,
                )
            MobileCore.registerExtensions(listOfExtensions, MainActivityAdobeCallback())
            MobileCore.setLogLevel(LoggingMode.DEBUG)
        }
        observeViewModel()
    }

    /**
     * Inflates the bottom navigation menu and wires it to the navigation graphs, passing in the
     * intent that launched this activity.
     */
    private fun setupBottomNav() {
        // The order of this list pairs each graph with a bottom-nav tab, so it must match the
        // order of the items in R.menu.bottom_nav.
        val navLinkGraphList = listOf(
            R.navigation.navigation,
            R.navigation.money_in_navigation,
            R.navigation.money_out_navigation,
            R.navigation.profile_navigation
        )
        bottomNav = requireViewById(R.id.bottom_nav_view)
        bottomNav.inflateMenu(R.menu.bottom_nav)

        // The launch intent is passed along so the helper can act on it when it builds the tab
        // controllers.
        navController = bottomNav.setupWithNavController(
            navigationGraphResource = navLinkGraphList,
            fragmentManager = supportFragmentManager,
            fragmentContainerId = R.id.fragment,
            intent = intent
        )
    }

    private fun observeViewModel() {

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer event arrives. The
                // event is reset first so that the same blocked response is not handled again.
                AppStateManager.impervaBlockedEvent.collectLatest { response ->
                    // Reset the blocked event
                    AppStateManager.resetImpervaBlockedEvent()

                    // Clear session — force logout
                    sessionManager.clear()

                    // Restart this activity in a fresh task
                    val intent = Intent(this@MainActivity, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so the user cannot navigate back into the logged-out session.
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    )
                    // A null incident id is sent as an empty string, so the extra is always
                    // present on the restarted activity.
                    intent.putExtra(EXTRA_IMPERVA_INCIDENT_ID, response.incidentid ?: "")
                    startActivity(intent)
                }
            }
        }

        // Each observer is bound to this activity's lifecycle, receives values only while it is
        // started and is removed on destroy. The index passed to lambda selects which case handles
        // the stream.
        viewModel.bottomNavigationViewEvent.observe(this, lambda(0))
        viewModel.moneyInBottomNavigationViewEvent.observe(this, lambda(1))
        viewModel.moneyOutBottomNavigationViewEvent.observe(this, lambda(2))
        viewModel.showMoneyInBottomNavigation.observe(this, lambda(3))
        viewModel.showMoneyOutBottomNavigation.observe(this, lambda(4))
        viewModel.startTimeEvent.observe(this, lambda(5))
        viewModel.hideBottomNavigationEvent.observe(this, lambda(6))
        viewModel.showBottomNavigationEvent.observe(this, lambda(7))
        viewModel.alertDialogViewEvent.observe(this, lambda(8))
    }

    /** Hands a LiveData value to the [MainActivityLambda] case [kind]. */
    private fun <T> lambda(kind: Int): Observer<T> = MainActivityLambda(this, kind).let { l -> Observer { l.invoke(it) } }

    /**
     * Does nothing unless the Apptentive key and signature checked in onCreate are valid.
     */
    fun engageApptentive(eventType: String) {
        if(AppTentiveUtil.isKeyAndSignatureValid()) {
            AppTentiveUtil.engageApptentive(eventType)
        }
    }

    /**
     * Apptentive calls this only between onResume, which registers the callback, and onPause,
     * which unregisters it.
     */
    override fun getApptentiveActivityInfo(): Activity? {
        return this
    }

    /*
     * Schedules a one-time worker that completes after ten minutes and then opens the session
     * timeout screen.
     */
    private fun scheduleTenMinuteTimer(context: Context) {
        // Create an intent to launch an activity
        val intent = Intent(context, SessionTimeoutActivity::class.java)
        // Create a one-time work request for the specified worker class with a 10-minute delay
        val workRequest =
            OneTimeWorkRequest.Builder(
                TenMinuteTimerWorker::class.java,
            ).setInitialDelay(10L, TimeUnit.MINUTES).build()
        // Enqueue the work request, replacing any pending one
        WorkManager.getInstance(context).enqueueUniqueWork(
            SESSION_CANCELLATION_WORKER,
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )

        // Get the work info by ID and observe for changes, also while another activity (an Ingo SDK
        // screen) is in front of this one
        stopObservingTimer?.invoke()
        // observeForever is not tied to any lifecycle, so the timeout still fires while another
        // activity covers this one. For that reason it has to be removed by hand, through
        // stopObservingTimer, when it is replaced or at destroy. Because of REPLACE, scheduling at
        // minute 0 and again at minute 4 makes the timeout fire at minute 14.
        val timerWorkInfo = WorkManager.getInstance(this).getWorkInfoByIdLiveData(workRequest.id)
        val timerObserver =
                Observer<WorkInfo?> { workInfo ->
                    // Handle the work info based on its state
                    if (workInfo != null) {
                        // ENQUEUED and RUNNING arrive before success, and CANCELLED arrives after
                        // stopTenMinuteTimer; all of these are only logged.
                        when (workInfo.state) {
                            // If the timer has run out
                            WorkInfo.State.SUCCEEDED -> {
                                // Set the flags on the intent
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // The assignment above clears any earlier flags, so the result is
                                // exactly CLEAR_TASK and NEW_TASK, and CLEAR_TASK takes effect
                                // only together with NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                // Get the current activity from the application
                                val currentActivity = ServePlatformApplication.currentActivity
                                // If the current activity is a Ingo SDK activity, finish it
                                if (currentActivity is IngoSdkActivity) {
                                    // An Ingo SDK screen may be in front of this activity, so it
                                    // is finished explicitly before finishAffinity closes this
                                    // task.
                                    ServePlatformApplication.currentActivity?.finish()
                                }
                                finishAffinity()
                            }
                            else -> {
                                Log.e("MainActivity", "WorkInfo State " + workInfo.state)
                            }
                        }
                    }
                }
        timerWorkInfo.observeForever(timerObserver)
        stopObservingTimer = { timerWorkInfo.removeObserver(timerObserver) }
    }
    /*
    * Stop expire token timer
    */
    private fun stopTenMinuteTimer() {
        // Cancels by the same unique name used when scheduling; if nothing is pending, nothing
        // happens. The observer stays attached and logs the CANCELLED state.
        WorkManager.getInstance(this).cancelUniqueWork(SESSION_CANCELLATION_WORKER)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates to the controller of the selected tab and falls back to the default handling
        // when that controller cannot navigate up.
        return navController?.value?.navigateUp()!! || super.onSupportNavigateUp()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Same API 29 edge-to-edge case as in onCreate: the flag was set there and stays set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ServePlatformApplication.edgeToEdgeEnabled > 0) {
            return
        }
        // With focus the window content can be captured, and without focus FLAG_SECURE blanks it,
        // for example while a system dialog or the recents screen covers the window.
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    override fun onPause() {
        Apptentive.unregisterApptentiveActivityInfoCallback()
        // This condition is the negation of the API 29 edge-to-edge case, so every other device
        // sets the flag before the activity leaves the foreground.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ServePlatformApplication.edgeToEdgeEnabled <= 0)
        ) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A companion field shared by every instance; once any MainActivity has resumed, it stays
        // true for the life of the process.
        intialized = true
        Apptentive.registerApptentiveActivityInfoCallback(this)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && ServePlatformApplication.edgeToEdgeEnabled <= 0)
        ) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Any dialog stored through setDialogInterface is closed each time the activity returns to
        // the foreground.
        dialogInterface?.dismiss()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the forever-observer added by scheduleTenMinuteTimer so that it no longer holds
        // this activity.
        stopObservingTimer?.invoke()
        dialogInterface = null
    }

    companion object{
        // Intent extra that holds the Imperva incident ID
        const val EXTRA_IMPERVA_INCIDENT_ID = "imperva_incident_id"
        /**
         * The unique work name shared by scheduleTenMinuteTimer and stopTenMinuteTimer; the two
         * must match so that a cancel reaches the job that was scheduled.
         */
        const val SESSION_CANCELLATION_WORKER = "session_cancellation_worker"
        var intialized = false

        @JvmStatic fun alwaysFalse() = false
        /**
         * Inverts the current visibility, so a visible bar becomes hidden and a hidden bar becomes
         * visible.
         */
        @JvmStatic fun toggleBottomNavVisibility(a: MainActivity, event: Boolean): Any = Unit.also {
            a.binding.bottomNavView.isVisible = !a.binding.bottomNavView.isVisible
        }
        @JvmStatic fun selectMoneyInTab(a: MainActivity, event: Boolean): Any = Unit.also {
            // Setting selectedItemId switches tabs just as a tap on the money-in item would.
            a.bottomNav.selectedItemId = a.bottomNav.menu.findItem(R.id.menu_item_bottom_nav_money_in).itemId
        }
        @JvmStatic fun selectMoneyOutTab(a: MainActivity, event: Boolean): Any = Unit.also {
            a.bottomNav.selectedItemId = a.bottomNav.menu.findItem(R.id.menu_item_bottom_nav_money_out).itemId
        }
        @JvmStatic fun setMoneyInEnabled(a: MainActivity, enabled: Boolean?): Any = Unit.also {
            // enabled must be non-null; the item is enabled or disabled in place.
            a.bottomNav.menu.findItem(R.id.menu_item_bottom_nav_money_in).isEnabled = enabled!!
        }
        @JvmStatic fun setMoneyOutEnabled(a: MainActivity, enabled: Boolean?): Any = Unit.also {
            a.bottomNav.menu.findItem(R.id.menu_item_bottom_nav_money_out).isEnabled = enabled!!
        }
        /**
         * A true value schedules, or restarts, the ten-minute timer, and a false value cancels it;
         * both branches yield Unit.
         */
        @JvmStatic fun onTimerToggle(a: MainActivity, startTimer: Boolean): Any =
            if (startTimer) a.scheduleTenMinuteTimer(a) else a.stopTenMinuteTimer()
        /**
         * A true value hides the bar and a false value shows it, the inverse of
         * setBottomNavVisible.
         */
        @JvmStatic fun setBottomNavHidden(a: MainActivity, hide: Boolean): Any = Unit.also { a.binding.bottomNavView.isVisible = !hide }
        @JvmStatic fun setBottomNavVisible(a: MainActivity, show: Boolean): Any = Unit.also { a.binding.bottomNavView.isVisible = show }
        @JvmStatic fun setDialogInterface(a: MainActivity, dialog: DialogInterface?): Any = Unit.also { a.dialogInterface = dialog }
    }
}
