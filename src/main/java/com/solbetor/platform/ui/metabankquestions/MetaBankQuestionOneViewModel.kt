/*
 * Fetches the occupation answers once, when the view model is created, and publishes them as
 * LiveData. A failed fetch or a missing "occupations" key gives an empty list, so the fragment
 * shows no options rather than an error. firstName falls back to "" when the session has no user.
 * logout calls the server and then signals loggedOut for the fragment.
 */
package com.solbetor.platform.ui.metabankquestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.repository.LoginRepository
import com.solbetor.platform.repository.OnboardingRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The first KYC question: the occupations the server offers; cancelling logs out. */
@HiltViewModel
class MetaBankQuestionOneViewModel @Inject constructor(
    private val repository: OnboardingRepository,
    private val loginRepository: LoginRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    val occupations = MutableLiveData<List<String>>()
    val loggedOut = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch { occupations.value = runCatching { repository.getMetaBankQuestions()["occupations"] }.getOrNull().orEmpty() }
    }

    fun firstName(): String = sessionManager.user?.firstName.orEmpty()

    fun logout() {
        viewModelScope.launch {
            runCatching { loginRepository.logout() }
            // This is set after runCatching, so loggedOut fires and the user reaches login even
            // when the logout call throws.
            loggedOut.value = true
        }
    }
}
