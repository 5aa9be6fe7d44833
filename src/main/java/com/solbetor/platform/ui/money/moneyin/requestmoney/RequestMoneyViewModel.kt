/*
 * Holds the state behind the request-money screen. At creation it reads the session user's card
 * type once and picks an agreement link resource, an agreement text resource and an endIndex. When
 * asked, it sends a money request and reports the outcome through LiveData fields. Network work
 * runs on a private IO coroutine scope that onCleared cancels. Each requestMoney call posts
 * showProgress true, then ends by posting false together with exactly one of the result or an
 * error report.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.R
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.network.request.MoveMoneyRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convertErrorBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class RequestMoneyViewModel @Inject constructor(
    private val repository: MoneyInServiceRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /**
     * This is a plain scope rather than one bound to the ViewModel, so onCleared must cancel it,
     * or requests launched here would keep running after the screen is gone.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        coroutine.cancel()
        super.onCleared()
    }

    /**
     * Goes true when a request starts and false when it ends, on success and on failure alike.
     */
    val showProgress = MutableLiveData(false)
    /**
     * Only set on success, with the repository's Trackable.
     */
    val requestMoney = MutableLiveData<Trackable>()
    val showStatusRequestMoney = MutableLiveData<Report>()
    val showStatus = MutableLiveData<Report>()
    val showErrorStatus = MutableLiveData<Report>()
    /**
     * userLink and userAgreementText hold string resource ids and stay zero only until init runs;
     * init always assigns them because the when has an else.
     */
    var userLink = 0
    var userAgreementText = 0
    var endIndex = 0

    /**
     * Branches are tried in order and the first case-insensitive match wins, so "GPR" selects the
     * gpr resources with endIndex 26. With no user, user?.cardType is null, the nullable
     * String.equals returns false for every branch, and the else values apply.
     */
    init {
        val user = sessionManager.user
        when {
            user?.cardType.equals("ServePaygo", ignoreCase = true) -> {
                userLink = R.string.link_cardholder_user_agreement
                userAgreementText = R.string.cardholder_transfer_member_agreement
                endIndex = 20
            }

            user?.cardType.equals("gpr", ignoreCase = true) -> {
                userLink = R.string.link_bluebird_gpr_agreement
                userAgreementText = R.string.bluebird_gpr_transfer_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("dda", ignoreCase = true) -> {
                userLink = R.string.link_bluebird_dda_agreement
                userAgreementText = R.string.bluebird_dda_transfer_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("scarlet", ignoreCase = true) -> {
                userLink = R.string.link_scarlet_transfer_member_agreement
                userAgreementText = R.string.scarlet_transfer_member_agreement
                endIndex = 26
            }

            // Both DollarGeneral types pair the dda link with the scarlet text resource, as
            // assigned below.
            user?.cardType.equals("DollarGeneralCashback", ignoreCase = true) -> {
                userLink = R.string.link_bluebird_dda_agreement
                userAgreementText = R.string.scarlet_transfer_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("DollarGeneralNoMonthlyFee", ignoreCase = true) -> {
                userLink = R.string.link_bluebird_dda_agreement
                userAgreementText = R.string.scarlet_transfer_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("Target", ignoreCase = true) -> {
                userLink = R.string.link_target_agreement
                userAgreementText = R.string.target_transfer_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("ServeVisaCashBack", ignoreCase = true) -> {
                userLink = R.string.link_serve_visa_cash_back
                userAgreementText = R.string.serve_visa_cash_back_member_agreement
                endIndex = 26
            }

            user?.cardType.equals("ServeVisaFreeCashReloads", ignoreCase = true) -> {
                userLink = R.string.link_serve_visa_free_reload
                userAgreementText = R.string.serve_visa_free_reload_member_agreement
                endIndex = 26
            }

            else -> {
                // Fallback for any unlisted or missing card type; its endIndex of 24 and
                // ServePaygo's 20 are the only values other than 26.
                userLink = R.string.link_consumer_user_agreement
                userAgreementText = R.string.Consumer_transfer_member_agreement
                endIndex = 24
            }
        }
    }

    /**
     * Returns null when no user is in session.
     */
    fun getMemberLink(context: Context): String? {
        return sessionManager.user?.getAgreementLink(context)
    }

    /**
     * Request money from a Serve user
     */
    fun requestMoney(contactId: String, amount: Double, note: String?) {
        // The coroutine runs on the IO dispatcher, so LiveData is updated with postValue, which is
        // callable off the main thread.
        coroutine.launch {
            try {
                showProgress.postValue(true)
                val result =
                    repository.requestMoney(MoveMoneyRequest(contactId, amount, note))
                // This block is reached only if the repository call returns; any exception it
                // throws skips straight to the catch.
                withContext(Dispatchers.Main) {
                    showProgress.postValue(false)
                    requestMoney.postValue(result)
                }
            } catch (e: Exception) {
                // Progress is cleared on any failure. A call that got no HTTP answer (no network, a
                // timeout) posts its own message to showErrorStatus.
                showProgress.postValue(false)

                when (e) {
                    is HttpException -> {
                        // Only an HttpException has an error body to convert; other exceptions are
                        // reported from their own message below.
                        val statusMessage = e.convertErrorBody()
                        // A 409 answer goes to its own LiveData, while any other HTTP status, such
                        // as 500, goes to showErrorStatus.
                        if (e.code() == 409) {
                            showStatusRequestMoney.postValue(statusMessage)
                        } else {
                            showErrorStatus.postValue(statusMessage)
                        }
                    }
                    else -> showErrorStatus.postValue(Report(messages = listOf(Message("error", e.localizedMessage ?: e.toString()))))
                }
            }
        }
    }
}
