package com.solbetor.platform.ui.money.moneyin.contacts.editcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactEditFragment
import dagger.hilt.android.AndroidEntryPoint

/** A saved contact to request money from: change it or delete it. */
@AndroidEntryPoint
class RequestMoneyEditContactFragment : Hilt_RequestMoneyEditContactFragment() {
    override val viewModel: RequestMoneyEditContactViewModel by viewModels()

    override fun resultHandler(i: Int) = EditContactResultFunction(this, i)

    override fun clickListener(i: Int) = EditContactClickListener(this, i)

    override fun focusListener(i: Int) = EditContactFocusListener(this, i)
}
