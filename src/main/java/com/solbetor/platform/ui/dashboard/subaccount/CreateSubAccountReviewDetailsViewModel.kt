/*
 * Sends the sub-account details gathered in SubAccountReview to the repository and reports the
 * outcome through LiveData. addAccount builds the request on the caller's thread, then runs the
 * network call in the coroutine scope from its DashboardViewModel parent. That parent also
 * supplies showProgress, showStatus, the error-body parser and getAccounts. On success the
 * response is posted and getAccounts runs for the activity-level model; on failure progress is
 * cleared and the error is routed by type.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.SubAccountReview
import com.solbetor.platform.models.network.request.AddAccountRequest
import com.solbetor.platform.models.network.response.SubAccountResponse
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.DashboardViewModel
import com.solbetor.platform.util.DateTimeUtils
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class CreateSubAccountReviewDetailsViewModel @Inject constructor(
    val dashboardRepository: DashboardRepository,
    override val sessionManager: SessionManager,
    override val preferences: SharedPreferences
): DashboardViewModel(dashboardRepository, sessionManager, preferences) {

    /**
     * Receives the repository's response, and only when the add call succeeds.
     */
    val isAccountCreated = MutableLiveData<SubAccountResponse>()

    /**
     * Call add account api
     */
    fun addAccount(activityViewModel: ItemViewModel) {
        with(SubAccountReview) {
            val addAccountRequest = AddAccountRequest(
                confirmEmail = email,
                emailId = email,
                userAddress = userAddress!!,
                dob = DateTimeUtils.changeDateFormat(dob, "MM/dd/yyyy", "yyyy-MM-dd"),
                firstName = firstName,
                lastName = lastName,
                password = password,
                phone = phone,
                phoneTypeId = phoneTypeId,
                userName = userName
            )

            coroutine.launch {
                try {
                    // postValue is used because this block runs on the scope's dispatcher rather
                    // than the main thread.
                    showProgress.postValue(true)
                    val response = dashboardRepository.addAccount(request = addAccountRequest)
                    isAccountCreated.postValue(response)
                    // Runs only after isAccountCreated has been posted, and is passed the same
                    // activityViewModel given to addAccount.
                    getAccounts(activityViewModel)

                    // Progress is cleared by a direct set on the main thread, only after
                    // getAccounts returns.
                    withContext(Dispatchers.Main) {
                        showProgress.value = false
                    }

                } catch (e: Exception) {
                    // Any failure hides progress. An HttpException shows the server's message; a lost
                    // connection or any other error opens the error screen.
                    showProgress.postValue(false)
                    if (e is HttpException) {
                        // If the exception has no response or error body, convertErrorBody
                        // receives null.
                        val errorReport = convertErrorBody(e.response()?.errorBody()?.string())
                        showStatus.postValue(errorReport)
                    } else {
                        onFailure(e, showStatus, showError)
                    }
                }
            }
        }
    }
}
