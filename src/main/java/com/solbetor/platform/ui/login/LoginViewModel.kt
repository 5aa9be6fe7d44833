/*
 * Holds the login screen's state and runs its requests in viewModelScope, reporting outcomes
 * through LiveData and using SingleLiveEvent for one-time navigation and errors. postLogin fetches
 * the features and passes them to getFeaturesSuccess. shouldShowMaintenance either shows the
 * maintenance text or starts doLogin on the IO dispatcher, and getUser then picks the first screen
 * the user's state calls for. Biometric login depends on the fingerprint_token in
 * SharedPreferences, which saveBiometricCredentials writes and which deleteSavedCredentials and
 * checkLastUsername remove. The private fields carry one attempt's facts to getUser and
 * shouldAskBiometrics.
 */
package com.solbetor.platform.ui.login

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.LoginRequest
import com.solbetor.platform.models.network.response.FeaturesResponse
import com.solbetor.platform.models.network.response.GetQuickBalanceResponse
import com.solbetor.platform.models.network.response.LoginResponse
import com.solbetor.platform.remote.EnrollFingerprintRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.LogRepository
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.RQDataResource
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.SplunkLog
import com.solbetor.platform.util.biometrics.BiometricUtils
import com.solbetor.platform.util.biometrics.KeystoreAccess
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cookie
import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
@Suppress("TooManyFunctions", "LongParameterList")
class LoginViewModel @Inject constructor(
    val repository: LoginRepository,
    val sessionManager: SessionManager,
    val sharedPreferences: SharedPreferences,
    val environmentManager: EnvironmentManager,
    private val keystoreAccess: KeystoreAccess,
    private val logRepository: LogRepository,
) : ViewModel() {
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Stores the last features fetched, or null after a failed fetch on screen load. showHcaptcha
     * and getSiteKey read it, so they return null until a fetch has succeeded.
     */
    val featuresResponse = MutableLiveData<FeaturesResponse?>()
    val showImportantMessageDialogOnScreenLoad = SingleLiveEvent<Boolean>()
    val showImpMessageButton = MutableLiveData<Boolean>()
    val isUsernameSaved = MutableLiveData<Boolean>()
    val username = MutableLiveData<String?>()
    val showDashBoard = SingleLiveEvent<Boolean>()
    val showDashBoardOnFingerPrint = SingleLiveEvent<Boolean>()
    val showVerifyEmail = SingleLiveEvent<Boolean>()
    val showOtpSelection = SingleLiveEvent<LoginResponse>()
    val showCreateAtmPin = SingleLiveEvent<Boolean>()
    val showAccountLocked = SingleLiveEvent<String?>()
    val showOtpAccountLocked = SingleLiveEvent<String?>()
    val showStatus = SingleLiveEvent<Report>()
    val showAccountLockedStatus = SingleLiveEvent<Report>()
    val showAccountClosed = SingleLiveEvent<Boolean?>()
    val showError = SingleLiveEvent<ERROR_TYPE?>()
    val showResponseError = SingleLiveEvent<String?>()
    val isBiometricLoginAllowed = MutableLiveData<Boolean?>()
    val showLoginBiometricsCredentialsError = SingleLiveEvent<String?>()
    val askBiometricAuthentication = SingleLiveEvent<Boolean?>()
    val showOnboarding = SingleLiveEvent<Boolean>()
    val showMoneyInBottomNavigation = MutableLiveData<Boolean?>()
    val showMoneyOutBottomNavigation = MutableLiveData<Boolean?>()
    val showQuickBalance = MutableLiveData<GetQuickBalanceResponse>()
    val showBioErrorStatus = SingleLiveEvent<Report?>()

    var accountLockedTitleText = R.string.account_locked_title
    var accountLockedSubTitleText = R.string.account_locked_subtitle
    var isSubAccount = false
    val hostUrl: String get() = environmentManager.getCurrentEnvironment().webviewUrl

    /**
     * True after a fingerprint login, so that getUser opens the dashboard through
     * showDashBoardOnFingerPrint instead of asking about biometrics. resetBiometricValues clears
     * it.
     */
    private var wasBiometricLogin = false
    /**
     * Holds the username that forms the per-user ignore_biometrics_ key; while it is null, the key
     * reads ignore_biometrics_null.
     */
    private var initialUserName: String? = null
    /**
     * Sampled at each postLogin; shouldAskBiometrics requires it to be true.
     */
    private var biometricHardware = false
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Only when remember_username is true does my_username reach the username LiveData, with an
     * empty string if that key is missing.
     */
    init {
        val remember = sharedPreferences.getBoolean("remember_username", false)
        isUsernameSaved.value = remember
        if (remember) username.value = sharedPreferences.getString("my_username", "")
    }

    /**
     * Any exception from the features request is swallowed and stored as null, which hides the
     * message button and shows no dialog.
     */
    fun showImportantMessageDialogOnScreenLoad(isFromEula: Boolean) {
        viewModelScope.launch {
            val features = try {
                repository.getFeatures()
            } catch (e: Exception) {
                null
            }
            featuresResponse.value = features
            // Both the flag and a non-null text are needed: showImportantMessage true with null
            // text gives no button. Arriving from the EULA still shows the button, but not the
            // automatic dialog.
            val hasMessage = features?.showImportantMessage == true && features.showImportantMessageText != null
            showImpMessageButton.value = hasMessage
            if (hasMessage && !isFromEula) showImportantMessageDialogOnScreenLoad.value = true
        }
    }

    fun resetBiometricValues() {
        wasBiometricLogin = false
    }

    /**
     * A missing token reads as the empty default and so as not allowed.
     */
    fun shouldValidateFingerPrint() {
        isBiometricLoginAllowed.value = !sharedPreferences.getString("fingerprint_token", "").isNullOrEmpty()
    }

    fun fetchQuickBalanceToken(): String = sharedPreferences.getString("quick_balance_token", "")!!

    /**
     * An HTTP error becomes a parsed Report on showStatus, and any other exception becomes a
     * network error; both clear the progress.
     */
    fun getQuickBalance(context: Context) {
        showProgress.value = true
        viewModelScope.launch {
            try {
                getQuickBalanceSuccess(repository.getQuickBalance(fetchQuickBalanceToken()))
            } catch (e: HttpException) {
                showProgress.postValue(false)
                showStatus.postValue(convertErrorBody(e.response()?.errorBody()?.string()))
            } catch (e: Exception) {
                showProgress.postValue(false)
                showError.postValue(ERROR_TYPE.NETWORK_ERROR)
            }
        }
    }

    fun logToSplunk(log: SplunkLog) {
        viewModelScope.launch {
            try {
                logRepository.log(log)
            } catch (e: Exception) {
                // logging never stops the screen
            }
        }
    }

    /**
     * Logs in with the stored fingerprint token and this device's id. HTTP errors are posted on
     * showBioErrorStatus rather than showStatus, and other exceptions on showError.
     */
    fun postLoginBiometric(context: Context) {
        showProgress.value = true
        viewModelScope.launch {
            try {
                val request = EnrollFingerprintRequest(
                    sharedPreferences.getString("fingerprint_token", "")!!,
                    sessionManager.deviceId,
                )
                fingerPrintLoginSuccess(repository.postLoginBiometric(request))
            } catch (e: HttpException) {
                showProgress.postValue(false)
                showBioErrorStatus.postValue(convertErrorBody(e.response()?.errorBody()?.string()))
            } catch (e: Exception) {
                showProgress.postValue(false)
                showError.postValue(ERROR_TYPE.NETWORK_ERROR)
            }
        }
    }

    /**
     * Turns biometric login off: it removes the token, deletes the keystore key and hides the
     * biometric option.
     */
    fun deleteSavedCredentials() {
        sharedPreferences.edit().remove("fingerprint_token").apply()
        keystoreAccess.deleteKey()
        isBiometricLoginAllowed.value = false
    }

    /**
     * Once this flag is set for a name, shouldAskBiometrics no longer asks that user.
     */
    fun ignoreBiometricsForUser() {
        sharedPreferences.edit().putBoolean("ignore_biometrics_$initialUserName", true).apply()
    }

    /**
     * A null cipher is reported at once as BIOMETRIC_VALIDATION_FAILED, and no request is sent.
     * Otherwise device_token is encrypted with the cipher, Base64-encoded without line breaks and
     * enrolled, and the returned token is stored. Any exception, from doFinal or from the request,
     * posts ENROLLMENT_FAIL and stores nothing.
     */
    fun saveBiometricCredentials(context: Context, cipher: Cipher?) {
        if (cipher == null) {
            showLoginBiometricsCredentialsError.value = "BIOMETRIC_VALIDATION_FAILED"
            return
        }
        viewModelScope.launch {
            try {
                val deviceToken = sharedPreferences.getString("device_token", "")!!
                val sealed = Base64.encodeToString(cipher.doFinal(deviceToken.toByteArray()), Base64.NO_WRAP)
                val response = repository.enrollFingerprint(EnrollFingerprintRequest(sealed, sessionManager.deviceId))
                sharedPreferences.edit().putString("fingerprint_token", response.fingerprintToken).apply()
                showLoginBiometricsCredentialsError.postValue("ENROLLMENT_SUCCESS")
            } catch (e: Exception) {
                showLoginBiometricsCredentialsError.postValue("ENROLLMENT_FAIL")
            }
        }
    }

    fun showDashBoard() {
        showDashBoard.value = true
    }

    fun showHcaptcha(): Boolean? = featuresResponse.value?.isHCaptchaEnabled

    /**
     * Returns null if the features, the settings, the map or the entry for the resource's key is
     * missing.
     */
    fun getSiteKey(resource: RQDataResource): String? = featuresResponse.value?.hCaptchaSettings?.sitekeyMap?.get(resource.key)

    /**
     * On success the data goes through getRQDataSuccess, and on any exception through
     * getRQDataFallback; both receive the callback.
     */
    fun getRQData(resource: RQDataResource, callback: (String?) -> Unit) {
        viewModelScope.launch {
            try {
                getRQDataSuccess(repository.getRQData(resource.key), callback)
            } catch (e: Exception) {
                getRQDataFallback(callback)
            }
        }
    }

    fun saveHCaptchaCount() {
        sharedPreferences.edit().putInt("hcaptcha_count", sharedPreferences.getInt("hcaptcha_count", 0) + 1).apply()
    }

    /** Reads the features first: a maintenance switch stops the login before it is sent. */
    fun postLogin(context: Context, userName: String, password: String, doRememberUsername: Boolean, nonce: String = "") {
        biometricHardware = BiometricUtils.isHardwareSupported(context)
        showProgress.value = true
        viewModelScope.launch {
            try {
                val features = repository.getFeatures()
                featuresResponse.value = features
                getFeaturesSuccess(features, userName, password, doRememberUsername, nonce)
            } catch (e: IOException) {
                showProgress.value = false
                showError.value = ERROR_TYPE.NETWORK_ERROR
            } catch (e: Exception) {
                showProgress.value = false
                showError.value = ERROR_TYPE.UNCAUGHT_EXCXEPTION
            }
        }
    }

    /**
     * With maintenance on, this shows its text, or its title when the text is null, and no login
     * is sent. Otherwise doLogin runs on the IO dispatcher, where LiveData can be updated only
     * with postValue.
     */
    internal fun shouldShowMaintenance(
        response: FeaturesResponse,
        userName: String,
        password: String,
        doRememberUsername: Boolean,
        hCaptchaToken: String,
    ) {
        if (response.maintenanceModeEnable == true) {
            showResponseError.value = response.maintenanceModeText ?: response.maintenanceModeTitle
        } else {
            viewModelScope.launch(Dispatchers.IO) { doLogin(userName, password, hCaptchaToken, doRememberUsername) }
        }
    }

    /**
     * An empty captcha token becomes null, so the default nonce "" sends no token. A missing
     * device_profile_transaction_id is also sent as null.
     */
    internal fun createLoginRequest(userName: String, password: String, hCaptchaToken: String) = LoginRequest(
        username = userName,
        password = password,
        deviceProfileId = sharedPreferences.getString("device_profile_transaction_id", null),
        deviceId = sessionManager.deviceId,
        deviceModel = Build.MODEL,
        hCaptchaResponseToken = hCaptchaToken.ifEmpty { null },
    )

    internal fun setSessionAccessToken(response: LoginResponse) {
        sessionManager.authenticationToken = response.accessToken
    }

    internal fun setIntialUserName(userName: String) {
        initialUserName = userName
    }

    /**
     * Uses postValue, so it can be called from the IO-dispatched login. The username is posted
     * only when it is to be remembered.
     */
    internal fun processRememberUsername(doRememberUsername: Boolean, userName: String) {
        isUsernameSaved.postValue(doRememberUsername)
        if (doRememberUsername) username.postValue(userName)
    }

    internal fun setWasBiometricLogin(value: Boolean) {
        wasBiometricLogin = value
    }

    /**
     * A login under a username other than the remembered my_username drops the stored fingerprint
     * token. With nothing remembered, the empty default differs from any real name, so the token
     * is removed then too.
     */
    internal fun checkLastUsername(userName: String) {
        if (sharedPreferences.getString("my_username", "") != userName) {
            sharedPreferences.edit().remove("fingerprint_token").apply()
        }
    }

    /** Fetches the user and opens the first screen its state asks for. */
    internal fun getUser() {
        viewModelScope.launch {
            try {
                val user = repository.getUser()
                // Only an explicit false hides the entry; null counts as enabled.
                showMoneyInBottomNavigation.value = user.moneyInEnabled != false
                showMoneyOutBottomNavigation.value = user.moneyOutEnabled != false
                // The first match wins: a closed account is reported before an unverified e-mail,
                // and a null flag triggers nothing. A biometric login reaches
                // showDashBoardOnFingerPrint without the biometrics question.
                when {
                    user.accountClosed == true -> showAccountClosed.value = true
                    user.emailVerified == false -> showVerifyEmail.value = true
                    user.atmPinSet == false -> showCreateAtmPin.value = true
                    user.onboarded == false -> showOnboarding.value = true
                    wasBiometricLogin -> showDashBoardOnFingerPrint.value = true
                    shouldAskBiometrics() -> askBiometricAuthentication.value = true
                    else -> showDashBoard.value = true
                }
            } catch (e: HttpException) {
                showStatus.value = convertErrorBody(e.response()?.errorBody()?.string())
            } catch (e: Exception) {
                showError.value = ERROR_TYPE.UNCAUGHT_EXCXEPTION
            }
        }
    }

    /**
     * Asks only when there is hardware, no stored fingerprint token, and no decline recorded for
     * initialUserName.
     */
    private fun shouldAskBiometrics() = biometricHardware &&
        sharedPreferences.getString("fingerprint_token", "").isNullOrEmpty() &&
        !sharedPreferences.getBoolean("ignore_biometrics_$initialUserName", false)

    /**
     * Never throws: null JSON, a parse exception or a null parse result all yield a default
     * Report.
     */
    internal fun convertErrorBody(json: String?): Report =
        json?.let { runCatching { moshi.adapter(Report::class.java).fromJson(it) }.getOrNull() } ?: Report()

    internal fun setAccountLockedTitleAndSubTitle() {
        accountLockedTitleText = R.string.account_locked_title
        accountLockedSubTitleText = R.string.account_locked_subtitle
    }

    /**
     * The match ignores case, so "sub" or "Sub" selects the sub-account number and sets
     * isSubAccount. Any other type returns the main number and leaves isSubAccount as it was.
     */
    internal fun getPhoneNUmberByCardType(cardType: String): String =
        if (cardType.equals("SUB", ignoreCase = true)) {
            isSubAccount = true
            SUB_ACCOUNT_PHONE
        } else {
            MAIN_ACCOUNT_PHONE
        }

    internal fun convertOTPResponseBody(json: String): LoginResponse =
        moshi.adapter(LoginResponse::class.java).fromJson(json)!!

    /**
     * Parses the raw response's Set-Cookie headers against its request URL and stores the first
     * cookie not named XSRF-TOKEN as csrfToken. When there is no such cookie, the stored one is
     * kept.
     */
    internal fun replaceGetFeatureCookieWithOtpCookie(response: Response<*>) {
        val raw = response.raw()
        Cookie.parseAll(raw.request.url, raw.headers).firstOrNull { it.name != "XSRF-TOKEN" }?.let {
            sessionManager.csrfToken = it
        }
    }

    internal fun showOtpSelection(loginResponse: LoginResponse) {
        showOtpSelection.postValue(loginResponse)
    }

    private companion object {
        const val MAIN_ACCOUNT_PHONE = "1-800-555-0100"
        const val SUB_ACCOUNT_PHONE = "1-800-555-0101"
    }
}
