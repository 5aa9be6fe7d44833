/*
 * Shows the user's contacts for requesting money and links each action to the view model or to a
 * navigation step. Each LiveData of RequestMoneyListContactsViewModel is watched through
 * observeThrough with its own index, and the static companion handlers update the binding, which
 * may already be null. Every time the view is created, the list is loaded again, so coming back
 * from add or edit shows fresh data. Taps on a row navigate with the chosen contact and the loaded
 * account, or ask the view model to delete it.
 */
package com.solbetor.platform.ui.money.moneyin.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RequestMoneyListContactsFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.addContactRow
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** The contacts to request money from: search them, add one, and request from, edit or delete each. */
@AndroidEntryPoint
class RequestMoneyListContactsFragment : Hilt_RequestMoneyListContactsFragment() {
    private val viewModel: RequestMoneyListContactsViewModel by viewModels()
    /**
     * Held only between onCreateView and onDestroyView; the handlers read it with ?. so updates
     * that arrive after the view is gone are dropped.
     */
    private var binding: RequestMoneyListContactsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyListContactsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Each LiveData gets a different index, which picks the reaction for that value.
        observeThrough(viewModel.account, ContactsResultFunction(this, 0))
        observeThrough(viewModel.showProgress, ContactsResultFunction(this, 1))
        observeThrough(viewModel.contacts, ContactsResultFunction(this, 2))
        observeThrough(viewModel.contactDeleted, ContactsResultFunction(this, 3))
        observeThrough(viewModel.recentContacts, ContactsResultFunction(this, 4))
        observeThrough(viewModel.filteredContacts, ContactsResultFunction(this, 5))
        // Observed with viewLifecycleOwner, so these stop when the view is destroyed and do not
        // touch a stale root.
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.root) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.contactsAdd.setOnClickListener(ContactsClickListener(this, 0))
        binding.contactsContinue.setOnClickListener(ContactsClickListener(this, 1))
        // A null Editable becomes an empty query, which the view model treats as showing all
        // contacts.
        binding.contactsSearch.doAfterTextChanged { viewModel.filter(it?.toString().orEmpty()) }
        // Runs on every view creation, so the list is read again when returning from the add or
        // edit screens.
        viewModel.loadContacts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment itself may stay on the back stack.
        binding = null
    }

    /**
     * The account is passed as it stands and may still be null if loadContacts has not yet found a
     * main account.
     */
    private fun requestFrom(contact: Contact) {
        findNavController().navigate(
            RequestMoneyListContactsFragmentDirections.actionRequestMoneyListContactsFragmentToRequestMoneyFragment(
                contact, viewModel.account.value
            )
        )
    }

    companion object {
        @JvmStatic
        fun onContactClicked(f: RequestMoneyListContactsFragment, contact: Contact, view: View) = f.requestFrom(contact)

        @JvmStatic
        fun onContactEditClicked(f: RequestMoneyListContactsFragment, contact: Contact, view: View) {
            f.findNavController().navigate(
                RequestMoneyListContactsFragmentDirections.actionRequestMoneyListContactsFragmentToRequestMoneyEditContactFragment(contact)
            )
        }

        @JvmStatic
        fun onContactDeleteClicked(f: RequestMoneyListContactsFragment, contact: Contact, view: View) =
            f.viewModel.deleteContact(contact)

        @JvmStatic
        fun onContactRequestClicked(f: RequestMoneyListContactsFragment, contact: Contact, view: View) = f.requestFrom(contact)

        /** How the contact is reached, in a snack bar. */
        @JvmStatic
        fun onContactInfoClicked(f: RequestMoneyListContactsFragment, contact: Contact, view: View) {
            SnackbarUtil.showSnackbar(f.activity, view, listOfNotNull(contact.email, contact.phone).joinToString(" · "), contact.name.orEmpty())
        }

        @JvmStatic
        fun onAddContactClicked(f: RequestMoneyListContactsFragment, view: View) {
            f.findNavController().navigate(
                RequestMoneyListContactsFragmentDirections.actionRequestMoneyListContactsFragmentToRequestMoneyAddContactFragment()
            )
        }

        @JvmStatic
        fun onContinueClicked(f: RequestMoneyListContactsFragment, view: View) {
            f.findNavController().navigate(RequestMoneyListContactsFragmentDirections.actionRequestMoneyListContactsFragmentToMoneyInFragment())
        }

        @JvmStatic
        fun onAccountLoaded(f: RequestMoneyListContactsFragment, account: Account): Any = Unit.also {
            // The binding may be null here, in which case the text is skipped.
            f.binding?.contactsAccount?.text = f.getString(R.string.request_money_contacts_account, account.name)
        }

        /**
         * Only true shows the spinner; null and false both hide it.
         */
        @JvmStatic
        fun onLoadingChanged(f: RequestMoneyListContactsFragment, loading: Boolean?): Any =
            Unit.also { f.binding?.contactsProgress?.isVisible = loading == true }

        @JvmStatic
        fun onContactsLoaded(f: RequestMoneyListContactsFragment, contacts: List<*>): Any =
            Unit.also { f.binding?.contactsEmpty?.isVisible = contacts.isEmpty() }

        /** A contact was removed: the list is read again. */
        @JvmStatic
        fun onContactDeleted(f: RequestMoneyListContactsFragment, deleted: Boolean?): Any {
            if (deleted != true) return Unit
            // Clearing the flag first keeps a re-attached observer from receiving true again and
            // repeating the snackbar and reload.
            f.viewModel.contactDeleted.value = null
            f.binding?.let { SnackbarUtil.showSnackbar(f.activity, it.root, f.getString(R.string.contact_deleted), isSuccess = true) }
            f.viewModel.loadContacts()
            return Unit
        }

        @JvmStatic
        fun onRecentContactsLoaded(f: RequestMoneyListContactsFragment, contacts: List<*>): Any = Unit.also {
            // The label is set even when the list is empty, but it is then hidden. For example,
            // recent [C, B] reads as "C, B".
            val binding = f.binding ?: return@also
            binding.contactsRecent.isVisible = contacts.isNotEmpty()
            binding.contactsRecent.text = f.getString(R.string.request_money_contacts_recent,
                contacts.joinToString(", ") { (it as Contact).name.orEmpty() })
        }

        /** The contacts the search matches, one row each. */
        @JvmStatic
        fun onFilteredContactsLoaded(f: RequestMoneyListContactsFragment, contacts: List<*>): Any = Unit.also {
            val list = f.binding?.contactsList ?: return@also
            // Old rows are removed first, so each new search result replaces the list instead of
            // adding to it; items that are not Contacts are skipped.
            list.removeAllViews()
            for (contact in contacts.filterIsInstance<Contact>()) {
                list.addContactRow(f, contact, f.getString(R.string.contact_request_from, contact.name)) { ContactActionClickListener(f, contact, it) }
            }
        }
    }
}
