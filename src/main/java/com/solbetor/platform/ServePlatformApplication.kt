/*
 * Sets up process-wide state for the app. attachBaseContext records whether this process is the
 * Protection process, and onCreate returns at once there, so Firebase, WorkManager, the token
 * provider and InternetService are set up only in other processes. In those processes onCreate
 * publishes the instance and builds a challenge URL from the PROD environment's apiUrl. It then
 * registers itself for activity lifecycle callbacks, so the companion's currentActivity follows
 * the most recently created activity that has not been destroyed. The companion fields have
 * synchronized getters but plain setters.
 */
package com.solbetor.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.welrorel.protection.android.Protection
import com.google.firebase.FirebaseApp
import com.solbetor.platform.api.InternetService
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.ImpervaTokenProvider
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ServePlatformApplication: Hilt_ServePlatformApplication(), Application.ActivityLifecycleCallbacks {
    private var isProtectionProcess: Boolean = false

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the flag is already set when onCreate checks
        // it; it is read from base because the application context is not attached yet.
        isProtectionProcess = Protection.isInProtectionProcess(base)
        Log.d("ImpervaSDK", "attachBaseContext — isProtectionProcess=$isProtectionProcess process=${base.applicationInfo?.processName}")
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Skip all initialization while running inside the imperva
        // protection process
        if (isProtectionProcess) {
            Log.d("ImpervaSDK", "Skipping user init — SDK protection process (${getProcessName()})")
            return
        }

        Log.d("ImpervaSDK", "Application.onCreate — main process (${getProcessName()})")

        // Set only in the main process, so reading instance in the Protection process throws
        // UninitializedPropertyAccessException.
        instance = this

        // Initialize Firebase
        FirebaseApp.initializeApp(this)
        WorkManager.initialize(this, Configuration.Builder().build())

        // Log the Welrorel SDK version in use
        Log.d("welrorel", "Using Welrorel SDK version6.35.0.0")

        // Pre-initialize Protection SDK with the default environment URL
        val defaultEnvironment = EnvironmentManager.environments.getValue("PROD")
        val baseUrl = defaultEnvironment.apiUrl
        val prefix = "rSa9Vzy3KajA9f9m"
        val imprevaUrl = "$baseUrl$prefix/v1/challenge"
        Log.d("ImpervaSDK", "Pre-initializing Protection SDK with default env URL: $imprevaUrl")
        ImpervaTokenProvider.initialize(imprevaUrl)

        registerActivityLifecycleCallbacks(this)

        // Initialize the internet service with the application context
        InternetService.instance.initializeWithApplicationContext(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creation sets this; destroying that same activity clears it.
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: if activity B was created before A is destroyed, destroying A leaves B
        // in place.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        /**
         * The private setter leaves onCreate as the only place that assigns it.
         */
        lateinit var instance: ServePlatformApplication
            @Synchronized get
            private set

        var currentActivity: Activity? = null
            @Synchronized get
            set

        var edgeToEdgeEnabled: Int = 0
            @Synchronized get
            set

        var isAppInBackground = false
            @Synchronized get
            set
    }
}
