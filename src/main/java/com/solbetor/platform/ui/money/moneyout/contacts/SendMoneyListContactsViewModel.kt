package com.solbetor.platform.ui.money.moneyout.contacts

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's contacts to send money to: all, the latest added, and those the search matches; and the main account it leaves. */
@HiltViewModel
class SendMoneyListContactsViewModel @Inject constructor(
    private val moneyServiceRepository: MoneyServiceRepository,
    private val dashboardRepository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    val account = MutableLiveData<Account>()
    val contacts = MutableLiveData<List<Contact>>()
    val recentContacts = MutableLiveData<List<Contact>>()
    val filteredContacts = MutableLiveData<List<Contact>>()
    private var query = ""

    /** The main account (read again each time: a sending changes its balance) and the contacts. */
    fun loadContacts() = call {
        dashboardRepository.getAccounts().firstOrNull { it.type == Account.Type.MAIN }?.let { account.value = it }
        val all = moneyServiceRepository.getContacts()
        contacts.value = all
        recentContacts.value = all.takeLast(RECENT).reversed()
        filter(query)
    }

    /** The contacts whose name, e-mail or phone holds [text]. */
    fun filter(text: String) {
        query = text.trim()
        filteredContacts.value = contacts.value.orEmpty().filter {
            query.isEmpty() || listOf(it.name, it.email, it.phone).any { v -> v?.contains(query, ignoreCase = true) == true }
        }
    }

    fun deleteContact(contact: Contact) = call {
        moneyServiceRepository.deleteContact(contact.id!!)
        loadContacts()
    }

    companion object {
        const val RECENT = 2
    }
}
