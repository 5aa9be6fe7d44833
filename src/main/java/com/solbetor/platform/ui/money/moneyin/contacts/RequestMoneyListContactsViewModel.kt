/*
 * Loads the main account and the contacts, and keeps three views of the contacts for the list
 * screen: all of them, the last two, and those matching the current search. The query is kept, so
 * each reload or deletion re-applies the same search.
 */
package com.solbetor.platform.ui.money.moneyin.contacts

import androidx.lifecycle.MutableLiveData
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.repository.DashboardRepository
import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.CardViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's contacts to request money from: all, the latest added, and those the search matches. */
@HiltViewModel
class RequestMoneyListContactsViewModel @Inject constructor(
    private val moneyServiceRepository: MoneyServiceRepository,
    private val dashboardRepository: DashboardRepository,
    private val sessionManager: SessionManager
) : CardViewModel() {
    /** The main account, where requested money arrives. */
    val account = MutableLiveData<Account>()
    val contacts = MutableLiveData<List<Contact>>()
    val recentContacts = MutableLiveData<List<Contact>>()
    val filteredContacts = MutableLiveData<List<Contact>>()
    val contactDeleted = MutableLiveData<Boolean?>()
    private var query = ""

    /**
     * The account is fetched only while unset, and the first MAIN account is taken; if there is
     * none, it stays null. recentContacts takes the last two contacts in reverse order: [A, B, C]
     * gives [C, B], [A] gives [A], and an empty list stays empty.
     */
    fun loadContacts() = call {
        if (account.value == null) {
            dashboardRepository.getAccounts().firstOrNull { it.type == Account.Type.MAIN }?.let { account.value = it }
        }
        val all = moneyServiceRepository.getContacts()
        contacts.value = all
        recentContacts.value = all.takeLast(RECENT).reversed()
        filter(query)
    }

    /** The contacts whose name, e-mail or phone holds [text]. */
    fun filter(text: String) {
        // The trimmed query is stored so that loadContacts can filter again. A search for " ann "
        // matches the name "Joanne" without regard to case, null fields never match, and an empty
        // query keeps every contact. Before the first load, the empty list is filtered.
        query = text.trim()
        filteredContacts.value = contacts.value.orEmpty().filter {
            query.isEmpty() || listOf(it.name, it.email, it.phone).any { v -> v?.contains(query, ignoreCase = true) == true }
        }
    }

    fun deleteContact(contact: Contact) = call {
        // The contact must carry an id; the repository's Boolean goes to contactDeleted, which the
        // fragment watches.
        contactDeleted.value = moneyServiceRepository.deleteContact(contact.id!!)
    }

    companion object {
        const val RECENT = 2
    }
}
