package com.solbetor.platform.ui.money

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ContactListItemBinding
import com.solbetor.platform.models.Contact

/**
 * One contact row of the send and request money lists, its clicks through [listener]'s kinds: 0 the contact, 4 how
 * it is reached; its options button offers 3 the action ([actionLabel]), 1 edit and 2 delete.
 */
internal fun LinearLayout.addContactRow(fragment: Fragment, contact: Contact, actionLabel: String, listener: (Int) -> View.OnClickListener) {
    val row = ContactListItemBinding.inflate(fragment.layoutInflater, this, true)
    row.contactName.text = contact.name
    row.contactName2.text = listOfNotNull(contact.email, contact.phone).joinToString(" · ")
    row.content.setOnClickListener(listener(0))
    row.contactName2.setOnClickListener(listener(4))
    row.optionsButton.contentDescription = fragment.getString(R.string.contact_options, contact.name)
    row.optionsButton.setOnClickListener { button ->
        AlertDialog.Builder(fragment.requireContext()).setTitle(contact.name)
            .setPositiveButton(actionLabel) { _, _ -> listener(3).onClick(button) }
            .setNeutralButton(fragment.getString(R.string.contact_edit, contact.name)) { _, _ -> listener(1).onClick(button) }
            .setNegativeButton(fragment.getString(R.string.contact_delete_named, contact.name)) { _, _ -> listener(2).onClick(button) }
            .show()
    }
}
