/*
 * Sends a new goal to the repository inside a coroutine in the view-model scope, and reports the
 * outcome through four LiveData streams that the screen observes: progress, success, a server
 * Report or an error type. saveGoal turns progress on before the call and off again whether the
 * call succeeds or fails. On failure it posts to exactly one of showStatus or showError, chosen by
 * the exception type, and then records the exception with Crashlytics.
 */
package com.solbetor.platform.ui.dashboard.goals.addGoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.CommonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class AddGoalViewModel @Inject constructor(val repository: DashboardRepository):ViewModel() {
    private val _showProgress = MutableLiveData<Boolean?>()
    val showProgress: LiveData<Boolean?> = _showProgress

    private val _isSaveSuccess = MutableLiveData<Boolean?>()
    val isSaveSuccess: LiveData<Boolean?> = _isSaveSuccess


    private val _showStatus = MutableLiveData<Report>()
    val showStatus : LiveData<Report> = _showStatus

    private val _showError = MutableLiveData<ERROR_TYPE>()
    val showError : LiveData<ERROR_TYPE> = _showError


    fun saveGoal(addGoalRequest:AddGoalRequest){
        viewModelScope.launch {
            _showProgress.value = true
            try{
                repository.addGoal(addGoalRequest)
                // Reached only when addGoal returns without throwing; isSaveSuccess is only ever
                // set to true here.
                _showProgress.value = false
                _isSaveSuccess.value = true
            }catch (e: Exception) {
                _showProgress.postValue(false)
                when(e){
                    is HttpException -> {
                        // The body is read as a string; a missing response or error body yields
                        // null, which is passed on to convertErrorBody unchanged.
                        val errorBodyStr = e.response()?.errorBody()?.string()
                        val errorReport = CommonUtil.convertErrorBody(errorBodyStr)
                        _showStatus.postValue(errorReport)
                    }
                    is SocketTimeoutException -> {
                        // Only a timeout maps to NETWORK_ERROR; any other non-HTTP exception falls
                        // through to the else branch.
                        _showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    }
                    else -> {
                        _showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
                    }
                }
                // Runs after the UI streams have been updated, for every caught exception
                // regardless of branch.
                Firebase.crashlytics.recordException(e)
            }
        }
    }

}
