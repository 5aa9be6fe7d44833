/*
 * Backs a profile screen: it loads the user from SessionManager or, on refresh, from
 * LoginRepository, and publishes it with progress and error flags through LiveData. Network work
 * runs on an IO scope that is cancelled when the ViewModel is cleared. Four section expand states
 * live in SharedPreferences and are replayed into their LiveData at construction, and logout
 * writes all four back. The same preferences hold the quick balance token written after enrollment
 * and the biometric settings.
 */
package com.solbetor.platform.ui.profile

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.User
import com.solbetor.platform.models.network.request.EnrollQuickBalanceRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.SessionManager
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
open class ProfileViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val sharedPreferences: SharedPreferences,
    private val loginRepository: LoginRepository
) : ViewModel() {

    private lateinit var user: User

    /**
     * This scope is cancelled in onCleared, so launched work stops when the ViewModel is cleared.
     */
    private val coroutine: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        coroutine.cancel()
        super.onCleared()
    }

    open val showProgress = MutableLiveData<Boolean>()
    /**
     * Set by both the profile refresh and quick balance enrollment, so either can turn it on or
     * off.
     */
    val showProgressSpinner = MutableLiveData<Boolean>()
    /**
     * Set to true on every failed refresh, whatever the exception type.
     */
    val showError = MutableLiveData<Boolean>()

    val profileUser = MutableLiveData<User>()

    /**
     * Without refresh, only the cached session user is posted. With refresh, the fetched user is
     * saved to the session before being posted, so getUserDetails sees it too. When from is
     * "verifyEmailScreen", the spinner is not turned off by this method.
     */
    fun getProfileUser(refresh: Boolean, from: String = "") {
        coroutine.launch {
            if (!refresh) {
                profileUser.postValue(sessionManager.user)
            } else {
                try {
                    showProgressSpinner.postValue(true)
                    val networkResponse = loginRepository.getUser()
                    sessionManager.user = networkResponse
                    profileUser.postValue(networkResponse)
                    if (from == "verifyEmailScreen") {

                    } else {
                        profileUser.postValue(networkResponse)
                        showProgressSpinner.postValue(false)
                    }

                } catch (e: Exception) {
                    // Rethrown so that cancelling the scope in onCleared ends the coroutine
                    // instead of being reported as a load error.
                    if (e is CancellationException) throw e
                    if (from == "verifyEmailScreen") {

                    } else {
                        // Falls back to the cached session user, which may be null or older than
                        // the server copy.
                        profileUser.postValue(sessionManager.user)
                        showProgressSpinner.postValue(false)
                    }
                    showError.postValue(true)
                    Firebase.crashlytics.recordException(e)

                    when (e) {
                        is HttpException -> {
                            showError.postValue(true)
                        }
                        is SocketTimeoutException -> {
                            showError.postValue(true)
                        }
                        else -> {
                            showError.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the HTTP error body as JSON into a Report. Returns null when there is no response or
     * body, or when parsing fails; parse failures are also recorded in Crashlytics.
     */
    private fun convertErrorBody(throwable: HttpException): Report? {
        return try {
            throwable.response()?.errorBody()?.source()?.let {
                val moshAdapter = Moshi.Builder().build()
                    .adapter(Report::class.java)
                moshAdapter.fromJson(it)
            }
        } catch (exception: Exception) {
            Firebase.crashlytics.recordException(exception)
            null
        }
    }
    fun getUserDetails() = sessionManager.user
    /**
     * Returns an empty string when no token has been stored or after removeQuickBalanceToken.
     */
    fun fetchQuickBalanceToken(): String = sharedPreferences.getString("quick_balance_token", "")!!

    private fun storeQuickBalanceToken(token: String) {
        sharedPreferences.edit().putString("quick_balance_token", token).apply()
    }
    /**
     * Each stored flag defaults to false when absent. For example, a missing contact flag calls
     * toggleContactInfoSection(false), which posts true and writes false back.
     */
    private fun fetchSectiontogglesState() {
        toggleContactInfoSection(sharedPreferences.getBoolean("contact_section_expanded", false))
        toggleManageCardSection(sharedPreferences.getBoolean("manage_section_expanded", false))
        toggleSettingsSection(sharedPreferences.getBoolean("settings_section_expanded", false))
        toggleSupportSection(sharedPreferences.getBoolean("support_section_expanded", false))
    }
    /**
     * Writes true for every section, so the next construction posts false to each section
     * LiveData.
     */
    private fun resetSectionToggles() {
        sharedPreferences.edit().putBoolean("contact_section_expanded", true).apply()
        sharedPreferences.edit().putBoolean("manage_section_expanded", true).apply()
        sharedPreferences.edit().putBoolean("settings_section_expanded", true).apply()
        sharedPreferences.edit().putBoolean("support_section_expanded", true).apply()
    }

    /**
     * Picks the first SUB account for a family user and the first MAIN account otherwise, or null
     * if none matches. Needs a session user with familyAccount set, since the !! throws otherwise.
     */
    fun getUserAccount(): Account? {
        return sessionManager.userAccountList.firstOrNull {
            it.type == if (sessionManager.user?.familyAccount!!) Account.Type.SUB else Account.Type.MAIN
        }
    }

    fun updateBiometricToggle(toggleValue: Boolean) {
        sharedPreferences.edit().putBoolean("use_biometric_authentication", toggleValue).apply()
        // Turning biometrics off also clears the saved-credentials flag and the fingerprint token.
        if (!toggleValue) {
            sharedPreferences.edit().putBoolean("already_saved_credentials", false).apply()
            sharedPreferences.edit().putString("fingerprint_token", "").apply()
        }
    }

    fun getBiometricToggle(): Boolean = sharedPreferences.getBoolean("use_biometric_authentication", false)
    open val showStatus = MutableLiveData<Report>()
    val showQuickBalanceHelpDialog = SingleLiveEvent<Boolean>()

    var isContactSectionExpanded = MutableLiveData<Boolean>()

    /**
     * The LiveData gets the negation of the argument while the preference stores the argument
     * itself. The same pattern holds for the other three section toggles.
     */
    fun toggleContactInfoSection(isExpanded: Boolean) {
        isContactSectionExpanded.postValue(!isExpanded)
        sharedPreferences.edit().putBoolean("contact_section_expanded", isExpanded).apply()
    }
    var isManageCardSectionExpanded = MutableLiveData<Boolean>()

    fun toggleManageCardSection(isExpanded: Boolean) {
        isManageCardSectionExpanded.postValue(!isExpanded)
        sharedPreferences.edit().putBoolean("manage_section_expanded", isExpanded).apply()
    }
    var isSettingsSectionExpanded = MutableLiveData<Boolean>()

    fun toggleSettingsSection(isExpanded: Boolean) {
        isSettingsSectionExpanded.postValue(!isExpanded)
        sharedPreferences.edit().putBoolean("settings_section_expanded", isExpanded).apply()
    }

    /**
     * Always false here.
     */
    fun showPrivacySettingsSection() = false
    var isSupportSectionExpanded = MutableLiveData<Boolean>()

    fun toggleSupportSection(isExpanded: Boolean) {
        isSupportSectionExpanded.postValue(!isExpanded)
        sharedPreferences.edit().putBoolean("support_section_expanded", isExpanded).apply()
    }

    val showErrorView = MutableLiveData<ERROR_TYPE>()

    /**
     * Property initializers and init blocks run in source order, so this must stay below the four
     * section LiveData declarations, or the toggle calls would reach them before they exist.
     */
    init {
        fetchSectiontogglesState()
    }

    /**
     * Clears only local state, with no network call, and returns right away.
     */
    fun logOutSession() {
        sessionManager.clear()
        resetSectionToggles()
    }

    // The status is returned right away, before the launched logout call has finished.
    fun logOutUser(): Boolean {
        var status = true
        coroutine.launch {
            try {
                loginRepository.logout()
                // Section toggles are reset only when the logout call succeeds.
                resetSectionToggles()
            } catch (e: Exception) {
                // Only an HTTP error whose parsed body has at least one message sets status to
                // false; any other failure leaves it true.
                if (e is HttpException) {
                    val errorBody = convertErrorBody(e)
                    val message = errorBody?.messages
                    if (!message.isNullOrEmpty()) {
                        status = false
                    }
                }
            }
        }
        return status
    }

    fun removeQuickBalanceToken() {
        sharedPreferences.edit().putString("quick_balance_token", "").apply()
    }

    fun enrollQuickBalance(context: Context) {
        // Posted from the caller's thread before the launch, so the spinner shows before the
        // request starts.
        showProgressSpinner.postValue(true)
        coroutine.launch {
            try {
                val enrollRequest = EnrollQuickBalanceRequest(
                    "QuickBalance", "UIAPI"
                )
                val dataResponse = loginRepository.enrollQuickbalance(enrollRequest)
                // The token is stored before the dialog event fires, so fetchQuickBalanceToken
                // already returns it when the dialog is shown.
                storeQuickBalanceToken(dataResponse.accessToken)
                // Switching to Main is required because the event is set through value, which
                // LiveData allows only on the main thread.
                withContext(Dispatchers.Main) {
                    showProgressSpinner.postValue(false)
                    showQuickBalanceHelpDialog.value = true
                }
            } catch (e: Exception) {
                // Any failure, including a failure while storing the token, is shown as one
                // "error" message built from the string resource.
                showProgressSpinner.postValue(false)
                val errorMessage: List<Message> =
                    mutableListOf(Message("error", context.getString(R.string.toast_error_description)))
                showStatus.postValue(Report(messages = errorMessage))
            }
        }
    }
}
