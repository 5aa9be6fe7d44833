/*
 * Saves a new goal through the dashboard repository and reports progress, success or failure to
 * the screen through four LiveData streams. The screen calls saveGoal and observes showProgress,
 * isSaveSuccess, showStatus and showError. Each failure sets exactly one of the last two, except
 * cancellation, which is rethrown.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.util.CommonUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.SocketTimeoutException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
@StabilityInferred(parameters = 0)
class AddGoalViewModel @Inject constructor(val repository: DashboardRepository) : ViewModel() {


  private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
  val showProgress: LiveData<Boolean> = _showProgress

  private val _isSaveSuccess: MutableLiveData<Boolean> = MutableLiveData()
  val isSaveSuccess: LiveData<Boolean> = _isSaveSuccess

  private val _showStatus: MutableLiveData<Report> = MutableLiveData()
  val showStatus: LiveData<Report> = _showStatus

  private val _showError: MutableLiveData<ERROR_TYPE> = MutableLiveData()
  val showError: LiveData<ERROR_TYPE> = _showError

  /**
   * This runs on the viewModelScope main dispatcher, so the success path can set values directly.
   * The returned Job lets a caller cancel or join the save.
   */
  fun saveGoal(addGoalRequest: AddGoalRequest) = viewModelScope.launch {

    _showProgress.value = true
    try {
      repository.addGoal(addGoalRequest)
      _showProgress.value = false
      _isSaveSuccess.value = true

    } catch (e: Exception) {
      // Cancellation must propagate so the coroutine ends when the ViewModel is cleared, rather
      // than being reported as a failure.
      if (e is CancellationException) throw e
      _showProgress.postValue(false)

      when (e) {
        is HttpException -> {
          // The server error body is read once and turned into a Report for the status observer.
          // It may be null if the response has no body.
          val errorString = e.response()?.errorBody()?.string()
          val report = CommonUtil.convertErrorBody(errorString)
          _showStatus.postValue(report)
        }

        is SocketTimeoutException -> {
          _showError.postValue(ERROR_TYPE.NETWORK_ERROR)
        }

        else -> {
          _showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
        }
      }
      // Every failure except cancellation is logged, after the UI state has been posted.
      Firebase.crashlytics.recordException(e)
    }


  }

}
