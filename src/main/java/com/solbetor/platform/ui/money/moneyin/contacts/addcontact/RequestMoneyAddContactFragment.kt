package com.solbetor.platform.ui.money.moneyin.contacts.addcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactAddFragment
import dagger.hilt.android.AndroidEntryPoint

/** A new contact to request money from: name, and an e-mail address or phone number; saved, it is back in the list. */
@AndroidEntryPoint
class RequestMoneyAddContactFragment : Hilt_RequestMoneyAddContactFragment() {
    override val viewModel: RequestMoneyAddContactViewModel by viewModels()

    override fun resultHandler(i: Int) = AddContactResultFunction(this, i)

    override fun clickListener(i: Int) = AddContactClickListener(this, i)

    override fun focusListener(i: Int) = AddContactFocusListener(this, i)
}
