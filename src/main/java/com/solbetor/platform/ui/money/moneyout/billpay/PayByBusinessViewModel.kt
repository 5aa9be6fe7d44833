/*
 * Searches existing payees through the repository and exposes progress, error status and results
 * as LiveData for the screen to observe. Each call to searchExistingPayeesReq launches a coroutine
 * in viewModelScope and turns progress on. It then awaits the repository and, on the main
 * dispatcher, clears progress and status, emits the query and publishes the results. Failures
 * other than cancellation are recorded to Crashlytics and end progress; only HTTP failures also
 * set a status report.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.SearchExistingPayeeRequest
import com.solbetor.platform.models.network.response.ExistingPayeeResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.ui.navigation.SingleLiveEvent
import com.solbetor.platform.util.extension.convertErrorBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException


@HiltViewModel
class PayByBusinessViewModel  @Inject constructor(
    private val moneyOutServiceRepository: MoneyOutServiceRepository
) : ViewModel() {

    val showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val showStatus: MutableLiveData<Report> = MutableLiveData()
    val showError: MutableLiveData<ERROR_TYPE> = MutableLiveData()
    val existingPayeeResponse: MutableLiveData<List<ExistingPayeeResponse>> = MutableLiveData()
    /**
     * Set to the query of each successful search, just before the matching results are published.
     */
    val searchString = SingleLiveEvent<String>()

    fun searchExistingPayeesReq(request: SearchExistingPayeeRequest){

        viewModelScope.launch {
            try {
                showProgress.postValue(true)
                val searchExistingPayeeResponse = moneyOutServiceRepository.searchExistingPayees(request)
                withContext(Dispatchers.Main) {

                    showProgress.postValue(false)
                    // Posting null clears any earlier error report, so observers of showStatus
                    // must handle a null Report.
                    showStatus.postValue(null)

                    // These use value rather than postValue, so searchString is set synchronously
                    // before existingPayeeResponse and both reflect the same request.
                    searchString.value = request.query
                    existingPayeeResponse.value = searchExistingPayeeResponse

                }

            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when the scope is cleared
                // instead of being logged as a failure.
                if (e is CancellationException) throw e
                Firebase.crashlytics.recordException(e)
                showProgress.postValue(false)
                // Other errors leave showStatus unchanged, so the screen only sees progress stop.
                if (e is HttpException) {
                    val errorResponse: Report = convertErrorBody(e)
                    showStatus.postValue(errorResponse)
                }
            }
        }
    }
}
