package com.solbetor.platform.ui.money.moneyout.contacts.addcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactAddFragment
import dagger.hilt.android.AndroidEntryPoint

/** A new contact to send money to: name, and an e-mail address or phone number; saved, it is back in the list. */
@AndroidEntryPoint
class SendMoneyAddContactFragment : Hilt_SendMoneyAddContactFragment() {
    override val viewModel: SendMoneyAddContactViewModel by viewModels()

    override fun resultHandler(index: Int) = AddContactResultCallback(this, index)

    override fun clickListener(index: Int) = AddContactClickListener(this, index)

    override fun focusListener(index: Int) = AddContactFocusChangeListener(this, index)
}
