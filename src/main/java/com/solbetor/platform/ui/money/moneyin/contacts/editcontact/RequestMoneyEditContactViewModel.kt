/*
 * Sends edits and deletions for a saved contact to the repository and reports the outcome through
 * one nullable flag; the class is open for subclassing.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Contact
import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class RequestMoneyEditContactViewModel @Inject constructor(
    private val moneyServiceRepository: MoneyServiceRepository
) : CardViewModel() {
    /** Set once the server took the change (false) or removed the contact (true). */
    val contactDeleted = MutableLiveData<Boolean?>()

    /**
     * False is posted only after the repository call returns, so the flag marks a finished edit.
     */
    fun editContact(contact: Contact) = call {
        moneyServiceRepository.editContact(contact)
        contactDeleted.value = false
    }

    fun deleteContact(contactId: String) = call { contactDeleted.value = moneyServiceRepository.deleteContact(contactId) }
}
