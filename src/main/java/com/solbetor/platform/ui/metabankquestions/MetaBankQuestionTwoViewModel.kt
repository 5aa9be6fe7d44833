package com.solbetor.platform.ui.metabankquestions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.models.network.request.MetaBankAnswersRequest
import com.solbetor.platform.repository.OnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The second KYC question (expected monthly deposits), then both answers go to the server. */
@HiltViewModel
class MetaBankQuestionTwoViewModel @Inject constructor(private val repository: OnboardingRepository) : ViewModel() {
    val deposits = MutableLiveData<List<String>>()
    /** true once the server took the answers, false when it refused them. */
    val answersSaved = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            deposits.value = runCatching { repository.getMetaBankQuestions()["expectedMonthlyDeposits"] }.getOrNull().orEmpty()
        }
    }

    fun submit(occupation: String, expectedMonthlyDeposits: String) {
        viewModelScope.launch {
            answersSaved.value = runCatching { repository.postMetaBankAnswers(MetaBankAnswersRequest(occupation, expectedMonthlyDeposits)) }
                .getOrNull()?.get("onboarded") == true
        }
    }
}
