package com.solbetor.platform.ui.money.moneyout.contacts.editcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactEditFragment
import dagger.hilt.android.AndroidEntryPoint

/** A saved contact to send money to: change it or delete it. */
@AndroidEntryPoint
class SendMoneyEditContactFragment : Hilt_SendMoneyEditContactFragment() {
    override val viewModel: SendMoneyEditContactViewModel by viewModels()

    override fun resultHandler(i: Int) = EditContactResultCallback(this, i)

    override fun clickListener(i: Int) = EditContactClickListener(this, i)

    override fun focusListener(i: Int) = EditContactFocusChangeListener(this, i)
}
