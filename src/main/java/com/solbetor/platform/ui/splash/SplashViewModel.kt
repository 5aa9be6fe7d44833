/*
 * Backs the splash screen. It fetches the feature flags, decides which screen comes next, and
 * publishes that choice, or the kind of failure, through LiveData the fragment observes. It also
 * looks up the public IP address and manages the selected environment and its API URL. The flag
 * result updates the environment's web host and the register-card switch as well.
 */
package com.solbetor.platform.ui.splash

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.FeaturesResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.SplashRepository
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.SessionManager
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import retrofit2.HttpException

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: SplashRepository,
    private val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    private val environmentManager: EnvironmentManager,
    private val ipApiService: IpApiService,
) : ViewModel() {
    val publicIpAddress = MutableLiveData<String?>()
    val featuresResponse = MutableLiveData<FeaturesResponse>()
    val showMaintenanceView = MutableLiveData<FeaturesResponse?>()
    val showForceUpgradeInView = MutableLiveData<Boolean>()
    val showLoginView = MutableLiveData<Boolean>()
    val showEulaView = MutableLiveData<Boolean>()
    val showErrorView = MutableLiveData<ERROR_TYPE?>()
    val showErrorStatus = MutableLiveData<Report>()
    var isRegisterCardEnabled = false
        private set

    fun getPublicIp() {
        viewModelScope.launch {
            publicIpAddress.value = try {
                // Any failure, or a response without an "ip" key, yields null.
                ipApiService.getPublicIp()["ip"]
            } catch (e: Exception) {
                null
            }
        }
    }

    fun updateEnvironmentClicked(label: String) {
        environmentManager.setCurrentEnvironment(label)
    }

    /**
     * Appends a fixed path to the current environment's API URL, so the result follows the
     * selected environment.
     */
    fun getApiUrl(): String = environmentManager.getCurrentEnvironment().apiUrl + "rSa9Vzy3KajA9f9m/v1/challenge"

    /** Routes the start: maintenance, then a too-old version, then the EULA until accepted, then login. */
    fun getFeatures(deviceToken: String) {
        // Crashlytics keys are set before the request, so crashes from here on carry them.
        Firebase.crashlytics.setCustomKeys { SplashFeatureDispatcher(0).invoke(this) }
        viewModelScope.launch {
            try {
                val features = repository.getFeatures()
                featuresResponse.value = features
                // The flag is nullable; a missing value counts as disabled.
                isRegisterCardEnabled = features.isRegisterCardEnabled == true
                features.host?.let { environmentManager.setEnvironmentWebHost(it) }
                when {
                    features.maintenanceModeEnable == true -> showMaintenanceView.value = features
                    isBelowMinimumVersion(features.app?.android?.minimumVersion) -> showForceUpgradeInView.value = true
                    !sharedPreferences.getBoolean("eula_accepted", false) -> showEulaView.value = true
                    else -> showLoginView.value = true
                }
            } catch (e: HttpException) {
                // An empty or unparseable error body leaves report null. A null report gives a
                // null incidentid and takes the generic-error branch, so the non-null assertion
                // only runs when an incident id is present.
                val report = e.response()?.errorBody()?.string()?.let { parseReport(it) }
                if (report?.incidentid.isNullOrBlank()) {
                    showErrorView.value = ERROR_TYPE.UNCAUGHT_EXCXEPTION
                } else {
                    showErrorStatus.value = report!!
                }
            } catch (e: IOException) {
                // Connection failures and timeouts arrive as IOException and show the network
                // error.
                showErrorView.value = ERROR_TYPE.NETWORK_ERROR
            } catch (e: Exception) {
                showErrorView.value = ERROR_TYPE.UNCAUGHT_EXCXEPTION
            }
        }
    }

    private fun parseReport(json: String): Report? = try {
        Moshi.Builder().build().adapter(Report::class.java).fromJson(json)
    } catch (e: Exception) {
        null
    }

    private fun isBelowMinimumVersion(minimumVersion: String?): Boolean {
        if (minimumVersion.isNullOrBlank()) return false
        val current = APP_VERSION.split('.').map { it.toIntOrNull() ?: 0 }
        val minimum = minimumVersion.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, minimum.size)) {
            val c = current.getOrElse(i) { 0 }
            val m = minimum.getOrElse(i) { 0 }
            if (c != m) return c < m
        }
        return false
    }

    private companion object {
        const val APP_VERSION = "6.35.0.0"
    }
}
