/*
 * Shared base for the card screens' view models. Subclasses run each backend request through call,
 * which holds a mutex so requests run one at a time. Progress, a server rejection and any other
 * failure are reported through the three public LiveData values.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

/**
 * What the card, PIN and overdraft screens share: one backend call at a time, with progress, the
 * server's refusal (its report) and a network failure as observable values.
 */
abstract class CardViewModel : ViewModel() {
    val showProgress = MutableLiveData<Boolean>()
    val showStatus = MutableLiveData<Report>()
    val showError = MutableLiveData<ERROR_TYPE>()
    private val callLock = Mutex()

    protected fun call(block: suspend () -> Unit) {
        viewModelScope.launch { callLock.withLock {
            showProgress.value = true
            try {
                block()
            } catch (e: HttpException) {
                showStatus.value = report(e.response()?.errorBody()?.string())
            } catch (e: Exception) {
                showError.value = ERROR_TYPE.NETWORK_ERROR
            } finally {
                showProgress.value = false
            }
        } }
    }

    private fun report(json: String?): Report =
        json?.let { runCatching { reportAdapter.fromJson(it) }.getOrNull() } ?: Report()

    companion object {
        private val reportAdapter = Moshi.Builder().build().adapter(Report::class.java)
    }
}
