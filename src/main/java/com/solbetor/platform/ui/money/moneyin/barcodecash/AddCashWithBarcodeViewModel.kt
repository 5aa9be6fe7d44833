/*
 * Loads the merchants that accept cash with a barcode from the money-in repository on a background
 * coroutine and reports the outcome through LiveData fields that a screen observes.
 * getAddCashLocations turns showProgress on, then either publishes the merchants to
 * cashRetailerList on the main thread or sorts the failure. HTTP errors become a parsed Report on
 * showStatus. Timeouts and all other exceptions become an ERROR_TYPE on showError. The private
 * scope is cancelled in onCleared.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.util.CommonUtil
import com.solbetor.platform.util.SessionManager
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
class AddCashWithBarcodeViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val moneyInServiceRepository: MoneyInServiceRepository
) : ViewModel() {

    /**
     * This scope is not tied to the ViewModel lifecycle, so it must be cancelled by hand, which
     * onCleared does.
     */
    val coroutine = CoroutineScope(Dispatchers.IO)
    val showProgress = MutableLiveData<Boolean>()
    val showStatus = MutableLiveData<Report>()
    val showError = MutableLiveData<ERROR_TYPE>()

    val cashRetailerList = MutableLiveData<Merchants>()

    fun getAddCashLocations() {
        coroutine.launch {
            try {
                showProgress.postValue(true)
                val response = moneyInServiceRepository.getCashWithBarcodeMerchants()
                // Assigning value directly is allowed only on the main thread, hence the switch
                // before setting cashRetailerList.
                withContext(Dispatchers.Main) {
                    showProgress.postValue(false)
                    cashRetailerList.value = response
                }
            } catch (e: Exception) {
                // Progress is cleared before the error is classified, so every failure branch
                // hides the indicator.
                showProgress.postValue(false)
                when (e) {
                    is HttpException -> {
                        // The body string is null when the exception has no response or no error
                        // body, and that null is passed straight to convertErrorBody.
                        val errorResponse = CommonUtil.convertErrorBody(e.response()?.errorBody()?.string())
                        showStatus.postValue(errorResponse)
                    }
                    is SocketTimeoutException -> showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    else -> showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutine.cancel()
    }
}
