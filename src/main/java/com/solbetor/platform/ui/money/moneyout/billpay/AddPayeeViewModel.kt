/*
 * Loads the list of bill-pay payees off the main thread and reports progress, the list and any
 * failure through LiveData fields that the screen observes. getPayeesList runs on the ViewModel's
 * own IO-dispatcher scope. On failure, the exception type decides whether a server error Report
 * goes to showStatus or an error kind goes to showError.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.Payees
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.MoneyOutServiceRepository
import com.solbetor.platform.util.CommonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class AddPayeeViewModel @Inject constructor(private val repository: MoneyOutServiceRepository) :
    ViewModel() {

    /**
     * This scope is cancelled in onCleared, so its jobs stop when the ViewModel is cleared.
     */
    private val coroutine = CoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        coroutine.cancel()
        super.onCleared()
    }

    val showProgress = MutableLiveData(false)
    val payeesList = MutableLiveData<List<Payees>>()
    val showStatus = MutableLiveData<Report>()
    val showErrorStatus = MutableLiveData<Report>()
    val showError = MutableLiveData<ERROR_TYPE>()

    /**
     * Calls are not merged, so each call starts its own request, and each request posts its result
     * to payeesList.
     */
    fun getPayeesList(){
        coroutine.launch {
            val response: List<Payees>
            try {
                // postValue is needed here because this code runs on an IO thread, where setting a
                // LiveData value directly is not allowed.
                showProgress.postValue(true)

                response = repository.payeesList()

                withContext(Dispatchers.Main){
                    showProgress.postValue(false)
                    payeesList.postValue(response)
                }

            }catch (e: Exception){
                // Progress is cleared before the error is sorted, so every failure branch leaves
                // the spinner hidden.
                showProgress.postValue(false)

                when(e){
                    is HttpException ->{
                        // The raw error body text, or null when there is no response or body, is
                        // turned into a Report by CommonUtil.
                        val errorReport = CommonUtil.convertErrorBody(e.response()?.errorBody()?.string())
                        showStatus.postValue(errorReport)
                    }

                    is SocketTimeoutException ->{
                        // A timeout maps to NETWORK_ERROR, and any other exception falls through
                        // to the generic type below.
                        showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    }

                    else ->{
                        showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
                    }
                }
            }
        }
    }
}
