/*
 * Supplies the help screen's header, icon, title and description as observable events. It chooses
 * send-money or request-money content from a source string and sends a matching screen event. It
 * also records in shared preferences that a help page was shown, and it forwards install-id
 * clearing to the session manager.
 */
package com.solbetor.platform.ui.money.help

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import com.solbetor.platform.R
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.solbetor.platform.util.AdobeEventConstants

@HiltViewModel
@StabilityInferred(parameters = 0)
class MoneyHelpViewModel @Inject constructor(
    private val context: Application,
    private val sessionManager: SessionManager,
    private val preferences: SharedPreferences
) : AndroidViewModel(context) {

    var header: SingleLiveEvent<String> = SingleLiveEvent()
    var icon: SingleLiveEvent<Int> = SingleLiveEvent()
    var title: SingleLiveEvent<String> = SingleLiveEvent()
    var description: SingleLiveEvent<CharSequence> = SingleLiveEvent()

    fun clearInstallId() {
        sessionManager.clearInstallId()
    }

    fun initData(source: String) {
        when {
            // Matching is by substring, so the default "MoneyOutFragment" from the arguments
            // selects send money, and any other string, including an empty one, selects request
            // money.
            source.contains("MoneyOutFragment") || source.contains("AddAmountFragment") -> {
                header.value = context.getString(R.string.send_money_text)
                icon.value = R.drawable.ic_help_page_send_money
                title.value = context.getString(R.string.send_money_help_title)
                // getText keeps any styling spans of the string resource, which is why description
                // holds a CharSequence.
                description.value = context.getText(R.string.send_money_help_description)
                AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.SEND_MONEY_HELP)
            }
            else -> {
                // In this branch the header and the title use the same string resource.
                header.value = context.getString(R.string.request_money_help_title)
                icon.value = R.drawable.ic_help_request_money
                title.value = context.getString(R.string.request_money_help_title)
                description.value = context.getText(R.string.request_money_help_description)
                AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.REQUEST_MONEY_HELP)
            }
        }
    }

    fun setRequestMoneyHelpWasShown() {
        // The flag is set to false to mark that the first access is over, and apply writes it
        // asynchronously without blocking the caller.
        preferences.edit().putBoolean("is_request_money_first_access", false).apply()
    }

    fun setSendMoneyHelpWasShown() {
        // Same pattern as the request flag, but under the send-money key.
        preferences.edit().putBoolean("is_send_money_first_access", false).apply()
    }
}
