/*
 * Edit screen for a saved contact on ContactEditFragment: it supplies the injected edit view model
 * and, for each index, the result handler, click listener and focus listener built for this
 * screen.
 */
package com.solbetor.platform.ui.money.moneyin.contacts.editcontact

import androidx.fragment.app.viewModels
import com.solbetor.platform.ui.money.moneyin.contacts.ContactEditFragment
import dagger.hilt.android.AndroidEntryPoint

/** A saved contact to request money from: change it or delete it. */
@AndroidEntryPoint
class RequestMoneyEditContactFragment : Hilt_RequestMoneyEditContactFragment() {
    override val viewModel: RequestMoneyEditContactViewModel by viewModels()

    override fun resultHandler(index: Int) = EditContactResultFunction(this, index)

    override fun clickListener(index: Int) = EditContactClickListener(this, index)

    override fun focusListener(index: Int) = EditContactFocusListener(this, index)
}
