/*
 * Adds, edits or deletes a recipient through MoneyServiceRepository inside the call helper
 * inherited from CardViewModel. In the same block it raises done after the repository call
 * returns, and AddEditRecipientFragment pops its screen when done turns true.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Contact
import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Adds, changes or deletes a recipient of international transfers (one of the user's contacts). */
@HiltViewModel
class AddRecipientViewModel @Inject constructor(private val moneyServiceRepository: MoneyServiceRepository) : CardViewModel() {
    val done = MutableLiveData(false)

    fun save(contact: Contact) = call {
        // A contact without an id is new and is added; one with an id, as built in edit mode, is
        // edited.
        if (contact.id == null) moneyServiceRepository.addContact(contact) else moneyServiceRepository.editContact(contact)
        done.value = true
    }

    fun delete(contactId: String) = call {
        moneyServiceRepository.deleteContact(contactId)
        done.value = true
    }
}
