package com.solbetor.platform.ui.money.moneyin.goals.editGoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.EditGoalRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.CommonUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Saves an edited goal and reports the outcome on one of three channels: isSaveSuccess on success,
 * showStatus with the server's Report on an HTTP error, or showError with an ERROR_TYPE otherwise.
 */
@HiltViewModel
class EditGoalViewModel @Inject constructor(
    val repository: DashboardRepository
) : ViewModel() {

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress

    private val _isSaveSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val isSaveSuccess: LiveData<Boolean> get() = _isSaveSuccess

    private val _showStatus: MutableLiveData<Report> = MutableLiveData()
    val showStatus: LiveData<Report> get() = _showStatus

    private val _showError: MutableLiveData<ERROR_TYPE> = MutableLiveData()
    val showError: LiveData<ERROR_TYPE> get() = _showError

    fun saveGoal(editGoalRequest: EditGoalRequest) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly here.
            _showProgress.value = true
            try {
                // The goal id is passed separately and also stays inside the request body.
                repository.updateGoal(editGoalRequest.id, editGoalRequest)
                _showProgress.value = false
                _isSaveSuccess.value = true

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Progress is turned off before any error is published, so every failure path
                // clears it.
                _showProgress.postValue(false)

                when (e) {
                    is HttpException -> {
                        //get the error report
                        val report = CommonUtil.convertErrorBody(e.response()?.errorBody()?.string())
                        _showStatus.postValue(report)
                    }

                    is SocketTimeoutException -> {
                        _showError.postValue(ERROR_TYPE.NETWORK_ERROR)
                    }

                    else -> {
                        _showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
                    }
                }

                // Every failure is recorded, including server errors that already produced a
                // Report.
                Firebase.crashlytics.recordException(e)
            }
        }
    }

}
