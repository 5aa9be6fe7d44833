/*
 * Runs each contact call to MoneyService on Dispatchers.IO and returns what it returns.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.MoneyService
import com.solbetor.platform.models.Contact
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@ActivityRetainedScoped
class MoneyServiceRepository @Inject constructor(private val moneyService: MoneyService) {

    suspend fun getContacts() = withContext(Dispatchers.IO) { moneyService.getContacts() }

    suspend fun addContact(contact: Contact) = withContext(Dispatchers.IO) { moneyService.addContact(contact) }

    suspend fun editContact(contact: Contact) = withContext(Dispatchers.IO) {
        // The contact must carry an id; a null id throws a NullPointerException before any request
        // is made.
        moneyService.editContact(contact.id!!, contact)
    }

    /** True once the server has removed the contact; a refusal is thrown as the HttpException it is. */
    suspend fun deleteContact(contactId: String) = withContext(Dispatchers.IO) {
        val response = moneyService.deleteContact(contactId)
        if (!response.isSuccessful) throw HttpException(response)
        true
    }
}
