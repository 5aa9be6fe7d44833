/*
 * Saves a new contact through the repository and exposes the saved result. The class is open, so
 * it can be subclassed.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.addcontact

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Contact
import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class RequestMoneyAddContactViewModel @Inject constructor(
    private val moneyServiceRepository: MoneyServiceRepository
) : CardViewModel() {
    /** The contact as the server saved it. */
    val saved = MutableLiveData<Contact>()

    /**
     * The contact returned by the repository, not the one passed in, is posted to saved.
     */
    fun addContact(contact: Contact) = call { saved.value = moneyServiceRepository.addContact(contact) }
}
