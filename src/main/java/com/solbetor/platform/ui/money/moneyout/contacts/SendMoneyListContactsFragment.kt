package com.solbetor.platform.ui.money.moneyout.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RequestMoneyContactRowBinding
import com.solbetor.platform.databinding.SendMoneyListContactFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/**
 * The contacts to send money to: search them, add one, and send to, edit or delete each. Opened for a cash pickup
 * at Walmart (isBluebirdToWalmart), a contact goes on to the pickup state instead of the amount.
 */
@AndroidEntryPoint
class SendMoneyListContactsFragment : Hilt_SendMoneyListContactsFragment() {
    private val viewModel: SendMoneyListContactsViewModel by viewModels()
    private var binding: SendMoneyListContactFragmentBinding? = null
    private val isBluebirdToWalmart get() = arguments?.getBoolean("isBluebirdToWalmart") == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SendMoneyListContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.account, SendMoneyListContactsCallback(this, 0))
        observeThrough(viewModel.showProgress, SendMoneyListContactsCallback(this, 1))
        observeThrough(viewModel.contacts, SendMoneyContactsListCallback(this, isBluebirdToWalmart, 0))
        observeThrough(viewModel.recentContacts, SendMoneyContactsListCallback(this, isBluebirdToWalmart, 1))
        observeThrough(viewModel.filteredContacts, SendMoneyContactsListCallback(this, isBluebirdToWalmart, 2))
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.root) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.sendContactsAdd.setOnClickListener(SendMoneyListClickListener(this, 0))
        binding.sendContactsSearchButton.setOnClickListener(SendMoneyListClickListener(this, 1))
        binding.sendContactsBack.setOnClickListener(SendMoneyListClickListener(this, 2))
        viewModel.loadContacts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("DEPRECATION")
    private fun sendTo(contact: Contact) {
        if (isBluebirdToWalmart) {
            // The occupation chosen at the ID verification goes on with the transfer, under the pickup state's own name.
            val directions = SendMoneyListContactsFragmentDirections.actionSendMoneyListContactsFragmentToMoneyTransferPickupStateFragment(contact)
            findNavController().navigate(directions.actionId,
                directions.arguments.apply { putParcelableArray("occupations", arguments?.getParcelableArray("occupations")) })
        } else {
            findNavController().navigate(
                SendMoneyListContactsFragmentDirections.actionSendMoneyListContactsFragmentToAddAmountFragment(contact, viewModel.account.value)
            )
        }
    }

    companion object {
        @JvmStatic
        fun onContactClicked(f: SendMoneyListContactsFragment, contact: Contact, view: View) = f.sendTo(contact)

        @JvmStatic
        fun onContactEditClicked(f: SendMoneyListContactsFragment, contact: Contact, view: View) {
            f.findNavController().navigate(
                SendMoneyListContactsFragmentDirections.actionSendMoneyListContactsFragmentToSendMoneyEditContactFragment(contact)
            )
        }

        @JvmStatic
        fun onContactDeleteClicked(f: SendMoneyListContactsFragment, contact: Contact, view: View) = f.viewModel.deleteContact(contact)

        @JvmStatic
        fun onContactSendClicked(f: SendMoneyListContactsFragment, contact: Contact, view: View) = f.sendTo(contact)

        /** How the contact is reached, in a snack bar. */
        @JvmStatic
        fun onContactDetailsClicked(f: SendMoneyListContactsFragment, contact: Contact, view: View) {
            SnackbarUtil.showSnackbar(f.activity, view, listOfNotNull(contact.email, contact.phone).joinToString(" · "), contact.name.orEmpty())
        }

        @JvmStatic
        fun onAddContactClicked(f: SendMoneyListContactsFragment, view: View) {
            f.findNavController().navigate(
                SendMoneyListContactsFragmentDirections.actionSendMoneyListContactsFragmentToSendMoneyAddContactFragment()
            )
        }

        @JvmStatic
        fun onSearchClicked(f: SendMoneyListContactsFragment, view: View) {
            f.viewModel.filter(f.binding?.sendContactsSearch?.text?.toString().orEmpty())
        }

        @JvmStatic
        fun onBackClicked(f: SendMoneyListContactsFragment, view: View) {
            f.findNavController().navigate(SendMoneyListContactsFragmentDirections.actionSendMoneyListContactsFragmentToMoneyOutFragment())
        }

        @JvmStatic
        fun onAccountReceived(f: SendMoneyListContactsFragment, account: Account): Any = Unit.also {
            f.binding?.sendContactsAccount?.text =
                f.getString(R.string.send_money_contacts_account, account.name, account.balance.toCurrencyString())
        }

        @JvmStatic
        fun onLoadingChanged(f: SendMoneyListContactsFragment, loading: Boolean?): Any =
            Unit.also { f.binding?.sendContactsProgress?.isVisible = loading == true }

        @JvmStatic
        fun onContactsLoaded(f: SendMoneyListContactsFragment, isBluebirdToWalmart: Boolean, contacts: List<*>?): Any =
            Unit.also { f.binding?.sendContactsEmpty?.isVisible = contacts.isNullOrEmpty() }

        @JvmStatic
        fun onRecentContactsLoaded(f: SendMoneyListContactsFragment, isBluebirdToWalmart: Boolean, contacts: List<*>?): Any = Unit.also {
            val binding = f.binding ?: return@also
            binding.sendContactsRecent.isVisible = !contacts.isNullOrEmpty()
            binding.sendContactsRecent.text = f.getString(R.string.send_money_contacts_recent,
                contacts.orEmpty().joinToString(", ") { (it as Contact).name.orEmpty() })
        }

        /** The contacts the search matches, one row each. */
        @JvmStatic
        fun onFilteredContactsLoaded(f: SendMoneyListContactsFragment, isBluebirdToWalmart: Boolean, contacts: List<*>?): Any = Unit.also {
            val binding = f.binding ?: return@also
            binding.sendContactsList.removeAllViews()
            for (contact in contacts.orEmpty().filterIsInstance<Contact>()) {
                val row = RequestMoneyContactRowBinding.inflate(f.layoutInflater, binding.sendContactsList, true)
                row.contactRowName.text = contact.name
                row.contactRowReach.text = listOfNotNull(contact.email, contact.phone).joinToString(" · ")
                row.contactRowRequest.text = f.getString(R.string.send_money_send_to, contact.name)
                row.contactRowEdit.text = f.getString(R.string.contact_edit, contact.name)
                row.contactRowDelete.text = f.getString(R.string.contact_delete_named, contact.name)
                row.contactRowName.setOnClickListener(SendMoneyContactClickListener(f, contact, 0))
                row.contactRowEdit.setOnClickListener(SendMoneyContactClickListener(f, contact, 1))
                row.contactRowDelete.setOnClickListener(SendMoneyContactClickListener(f, contact, 2))
                row.contactRowRequest.setOnClickListener(SendMoneyContactClickListener(f, contact, 3))
                row.contactRowReach.setOnClickListener(SendMoneyContactClickListener(f, contact, 4))
            }
        }
    }
}
