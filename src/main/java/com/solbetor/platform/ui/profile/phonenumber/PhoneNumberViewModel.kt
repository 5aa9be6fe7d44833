/*
 * Sends a phone number change to the profile service on an IO coroutine and reports the outcome
 * through three LiveData fields for progress, status and error. On success, the session user's
 * phone fields are copied from the request. On failure, an HTTP error becomes a Report parsed from
 * the error body, a timeout becomes NETWORK_ERROR, and any other exception becomes
 * UNCAUGHT_EXCXEPTION. This ViewModel owns the scope and cancels it in onCleared.
 */
package com.solbetor.platform.ui.profile.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.ResetPhoneRequest
import com.solbetor.platform.repository.ProfileServiceRepository
import com.solbetor.platform.util.SessionManager
import com.solbetor.platform.util.extension.convertErrorBody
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
class PhoneNumberViewModel @Inject constructor(
  private val profileServiceRepository: ProfileServiceRepository,
  val sessionManager: SessionManager
) : ViewModel() {

  /**
   * A private scope rather than viewModelScope, so it must be cancelled explicitly in onCleared.
   */
  private val coroutine = CoroutineScope(Dispatchers.IO)
  val showProgress = MutableLiveData<Boolean>()
  val showError = MutableLiveData<ERROR_TYPE>()
  val showStatus = MutableLiveData<Report>()
  lateinit var resetPhoneRequest: ResetPhoneRequest
  /**
   * Set at the start of each attempt and never reset here, so it records that at least one update
   * was tried.
   */
  var isUpdatePhoneNumberCalled = false
  /**
   * Captured once when the ViewModel is created.
   */
  val user: User? = sessionManager.getUser()


  fun updatePhoneNumber(resetPhoneRequest: ResetPhoneRequest) {

    coroutine.launch {
      try {
        isUpdatePhoneNumberCalled = true
        showProgress.postValue(true)
        profileServiceRepository.resetPhone(resetPhoneRequest)
        withContext(Dispatchers.Main) {
          showProgress.postValue(false)
          // A null Report signals success, distinct from the error Report posted in the catch
          // branch.
          showStatus.postValue(null)
          // Every field goes through its own getUser() call; when that returns null, the
          // assignment is skipped.
          sessionManager.getUser()?.phoneNumber = resetPhoneRequest.phone
          sessionManager.getUser()?.optedIn = resetPhoneRequest.isOptedIn
          sessionManager.getUser()?.phoneVerified = resetPhoneRequest.isPhoneVerified
          // True only for an exact, case-sensitive match, e.g. "Mobile" gives false.
          sessionManager.getUser()?.mobile = resetPhoneRequest.phoneType == "mobile"
        }
      } catch (e: Exception) {
        showProgress.postValue(false)
        if (e is HttpException) {
          // Covers non-2xx responses from resetPhone, turning the error body into a Report for the
          // screen.
          val report = convertErrorBody(e)
          showStatus.postValue(report)
        } else {
          if (e is SocketTimeoutException) {
            showError.postValue(ERROR_TYPE.NETWORK_ERROR)
          } else showError.postValue(ERROR_TYPE.UNCAUGHT_EXCXEPTION)
        }
      }
    }
  }

  override fun onCleared() {
    // Cancels any update that is still running when the ViewModel is cleared.
    coroutine.cancel()
    super.onCleared()
  }
}
