package com.solbetor.platform.ui.money.moneyin.contacts.addcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactAddFragment
import dagger.hilt.android.AndroidEntryPoint

/** A new contact to request money from: name, and an e-mail address or phone number; saved, it is back in the list. */
@AndroidEntryPoint
class RequestMoneyAddContactFragment : Hilt_RequestMoneyAddContactFragment() {
    override val viewModel: RequestMoneyAddContactViewModel by viewModels()

    override fun resultHandler(index: Int) = AddContactResultFunction(this, index)

    override fun clickListener(index: Int) = AddContactClickListener(this, index)

    override fun focusListener(index: Int) = AddContactFocusListener(this, index)
}
