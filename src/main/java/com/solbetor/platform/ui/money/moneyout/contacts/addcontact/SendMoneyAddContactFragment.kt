package com.solbetor.platform.ui.money.moneyout.contacts.addcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactAddFragment
import dagger.hilt.android.AndroidEntryPoint

/** A new contact to send money to: name, and an e-mail address or phone number; saved, it is back in the list. */
@AndroidEntryPoint
class SendMoneyAddContactFragment : Hilt_SendMoneyAddContactFragment() {
    override val viewModel: SendMoneyAddContactViewModel by viewModels()

    override fun resultHandler(i: Int) = AddContactResultCallback(this, i)

    override fun clickListener(i: Int) = AddContactClickListener(this, i)

    override fun focusListener(i: Int) = AddContactFocusChangeListener(this, i)
}
