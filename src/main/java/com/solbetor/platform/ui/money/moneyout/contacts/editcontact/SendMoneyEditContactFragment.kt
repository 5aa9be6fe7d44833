/*
 * Edit screen for a saved send-money contact, built on ContactEditFragment. It supplies its own
 * view model, obtained through the Hilt base's factory, and for each index its own edit result
 * callback, click listener and focus-change listener.
 */
package com.solbetor.platform.ui.money.moneyout.contacts.editcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactEditFragment
import dagger.hilt.android.AndroidEntryPoint

/** A saved contact to send money to: change it or delete it. */
@AndroidEntryPoint
class SendMoneyEditContactFragment : Hilt_SendMoneyEditContactFragment() {
    override val viewModel: SendMoneyEditContactViewModel by viewModels()

    override fun resultHandler(index: Int) = EditContactResultCallback(this, index)

    override fun clickListener(index: Int) = EditContactClickListener(this, index)

    override fun focusListener(index: Int) = EditContactFocusChangeListener(this, index)
}
