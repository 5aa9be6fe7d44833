/*
 * Loads, once per view model, the page that a WebViewEventType opens. load asks WebViewRepository
 * for a map of page fields and matches its "screen" value against the wire names of Page.Screen.
 * It then fills the LiveData that the fragment observes; an unknown screen or a failed call sets
 * only refusal. loading brackets the request, and helpPageId turns the stored help id back into a
 * HelpPageId.
 */
package com.solbetor.platform.ui.webviews

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.Page
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.repository.WebViewRepository
import com.solbetor.platform.util.EnvironmentManager
import com.solbetor.platform.util.SessionManager
import com.squareup.moshi.Json
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** Asks the backend which web page an event opens (and, with a session, its sign-on token); the page lives on the web host. */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val repository: WebViewRepository,
    private val preferences: SharedPreferences,
    private val loginRepository: LoginRepository,
    private val environmentManager: EnvironmentManager,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
) : ViewModel() {
    val title = MutableLiveData<String>()
    /** The page's address on the web host. */
    val url = MutableLiveData<String>()
    /** The page's HTML. */
    val content = MutableLiveData<String>()
    val ssoToken = MutableLiveData<String>()
    /** The wire id of the help page the page names, if any. */
    val helpPage = MutableLiveData<String>()
    val refusal = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Stays UNKNOWN until a response names a known screen.
     */
    var screen = Page.Screen.UNKNOWN
        private set

    fun load(event: WebViewEventType) {
        // A page already resolved is not fetched again; after a refusal url stays null, so the
        // next call retries.
        if (url.value != null) return
        loading.value = true
        viewModelScope.launch {
            try {
                val page = repository.getWebPage(event)
                // Matching uses the @Json name when there is one, so a constant annotated
                // @Json(name = "x") matches "x" and not its own name; no match or a missing field
                // gives UNKNOWN.
                screen = Page.Screen.values().firstOrNull { wireName(it) == page["screen"] } ?: Page.Screen.UNKNOWN
                if (screen == Page.Screen.UNKNOWN) {
                    // For an unknown screen, the raw screen value becomes the refusal text, or
                    // empty text when the field is absent.
                    refusal.value = page["screen"].orEmpty()
                } else {
                    title.value = page["title"].orEmpty()
                    // Trailing slashes are trimmed from the web host before the screen's wire name
                    // is appended.
                    url.value = environmentManager.currentEnvironment.webviewUrl.trimEnd('/') + wireName(screen)
                    // The token is set only when present, so a page that comes without one leaves
                    // the earlier value.
                    page["ssoToken"]?.let { ssoToken.value = it }
                    helpPage.value = page["helpPageId"].orEmpty()
                    content.value = page["content"].orEmpty()
                }
            } catch (e: HttpException) {
                // Pulls the "message" string out of the error body: {"code":7,"message":"Card
                // locked"} gives Card locked, and no body or no match gives an empty refusal.
                refusal.value = e.response()?.errorBody()?.string()
                    ?.let { Regex("\"message\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) }.orEmpty()
            } catch (e: IOException) {
                refusal.value = e.message.orEmpty()
            }
            // Reached after a success or a caught failure, so the progress view is hidden in both
            // cases.
            loading.value = false
        }
    }

    /** The help page the page names. */
    fun helpPageId(): HelpPageId? = HelpPageId.values().firstOrNull { wireName(it) == helpPage.value }

    private fun wireName(value: Enum<*>) =
        value.javaClass.getField(value.name).getAnnotation(Json::class.java)?.name ?: value.name
}
