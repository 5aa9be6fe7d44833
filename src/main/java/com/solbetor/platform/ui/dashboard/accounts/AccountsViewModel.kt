/*
 * Supplies the text for the rewards help dialog on the accounts dashboard: a title and an
 * HTML-based description, both chosen by whether the external account's available balance or
 * earnings is zero, plus a fixed button label. toTitle and toDescription use the same test, so the
 * title and description always come from the same zero or positive branch.
 */
package com.solbetor.platform.ui.dashboard.accounts

import android.content.Context
import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import androidx.core.text.HtmlCompat
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.isZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt creates this view model and supplies its repository, session manager and preferences.
 */
@HiltViewModel
class AccountsViewModel @Inject constructor(
    repository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
) : DashboardViewModel(
    repository, sessionManager, preferences = null
) {

    val transferOutOfMainAccount: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // A missing account, balance or earnings value is treated as an error.
    fun toTitle(
        context: Context,
        externalAccount: Account.ExternalAccounts?
    ): String {
        // The balance is checked first and short-circuits. A zero balance picks the zero title
        // without reading earnings, but a non-zero balance with null earnings throws. For example,
        // balance 0 and earnings 5 give the zero title, while balance 10 and earnings 3 give the
        // positive one.
        return if (externalAccount?.availableBalance?.isZero()!! || externalAccount?.earnings?.isZero()!!) {
            context.getString(R.string.zero_balance_rewards_help_title)
        } else {
            context.getString(R.string.positive_balance_rewards_help_title)
        }
    }

    fun toDescription(
        context: Context,
        externalAccount: Account.ExternalAccounts?
    ): Spannable {
        // This is the same test as in toTitle, so the two texts agree. The chosen string resource
        // is parsed as HTML in legacy mode.
        val spanned =
            if (externalAccount?.availableBalance?.isZero()!! || externalAccount?.earnings?.isZero()!!) {
                HtmlCompat.fromHtml(
                    context.getString(R.string.zero_balance_rewards_help_description),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                HtmlCompat.fromHtml(
                    context.getString(R.string.positive_balance_rewards_help_description),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        // Copies the parsed Spanned into a SpannableString, so the caller gets a Spannable it can
        // add spans to.
        return SpannableString(spanned)
    }

    fun toButtonTitle(context: Context): String =
        context.getString(R.string.general_info_dialog_primary_button_text)

}
