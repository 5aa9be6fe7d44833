/*
 * Base for the edit-contact screen, wired like the add screen. A subclass supplies the view model
 * and the listener factories, onViewCreated binds them by index, and the companion's static
 * handlers hold the behaviour. The contact comes from the "contact" argument, read afresh on each
 * access, and the form is filled from it only on first creation. Save sends the form's contact
 * with the stored id to editContact, delete sends the id alone to deleteContact, and a value on
 * contactDeleted leaves the screen.
 */
package com.solbetor.platform.ui.money.moneyin.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.RequestMoneyEditContactFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel

/** A saved contact: change its name, e-mail or phone, or delete it; either way back to the list (request and send money each have one). */
abstract class ContactEditFragment : Fragment() {
    /**
     * Supplied by the subclass; the handlers call editContact and deleteContact on it.
     */
    protected abstract val viewModel: RequestMoneyEditContactViewModel
    private var binding: RequestMoneyEditContactFragmentBinding? = null
    private var form: ContactForm? = null
    /**
     * Not cached: each access reads the arguments again and gives null when the key is absent.
     * requireArguments throws if the fragment has no arguments.
     */
    private val contact: Contact? get() = requireArguments().getParcelable("contact")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyEditContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        form = ContactForm(binding.contactName, binding.contactEmail, binding.contactPhone)
        // Only on first creation: after a restore the fields already hold the restored text, which
        // filling again would overwrite.
        if (savedInstanceState == null) form!!.fill(contact)
        // resultHandler indices are 0 progress, 1 contactDeleted, 2 status report; errors skip
        // this and go straight to showErrorScreen.
        observeThrough(viewModel.showProgress, resultHandler(0))
        observeThrough(viewModel.contactDeleted, resultHandler(1))
        observeThrough(viewModel.showStatus, resultHandler(2))
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        // clickListener indices are 0 save, 1 cancel, 2 delete, 3 back, and 4 to 6 the edit
        // buttons for name, e-mail and phone.
        listOf(binding.contactSave, binding.contactCancel, binding.contactDelete, binding.contactBack,
            binding.contactEditName, binding.contactEditEmail, binding.contactEditPhone)
            .forEachIndexed { i, v -> v.setOnClickListener(clickListener(i)) }
        listOf(binding.contactName, binding.contactEmail, binding.contactPhone)
            .forEachIndexed { i, v -> v.onFocusChangeListener = focusListener(i) }
    }

    /** This screen's listeners (each package has its own), by the index that picks the handler. */
    protected abstract fun resultHandler(index: Int): (Any?) -> Any?

    protected abstract fun clickListener(index: Int): View.OnClickListener

    protected abstract fun focusListener(index: Int): View.OnFocusChangeListener

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        form = null
    }

    /**
     * Does nothing once binding is null. For the text "Ann" the selection goes to 3, after the
     * last letter.
     */
    private fun edit(field: EditText?) {
        field?.requestFocus()
        field?.setSelection(field.text.length)
    }

    companion object {
        @JvmStatic
        fun onSaveClicked(f: ContactEditFragment, view: View) {
            // The form is given the argument's id, which is null when the argument is missing; a
            // null form result sends nothing.
            f.form?.contact(f.contact?.id)?.let { f.viewModel.editContact(it) }
        }

        @JvmStatic
        fun onCancelClicked(f: ContactEditFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onDeleteClicked(f: ContactEditFragment, view: View) {
            // Only the id goes to the view model; without a contact or an id nothing happens.
            f.contact?.id?.let { f.viewModel.deleteContact(it) }
        }

        @JvmStatic
        fun onBackClicked(f: ContactEditFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onEditNameClicked(f: ContactEditFragment, view: View) = f.edit(f.binding?.contactName)

        @JvmStatic
        fun onEditEmailClicked(f: ContactEditFragment, view: View) = f.edit(f.binding?.contactEmail)

        @JvmStatic
        fun onEditPhoneClicked(f: ContactEditFragment, view: View) = f.edit(f.binding?.contactPhone)

        @JvmStatic
        fun onNameFocusChanged(f: ContactEditFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkName()
        }

        @JvmStatic
        fun onEmailFocusChanged(f: ContactEditFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkEmail()
        }

        @JvmStatic
        fun onPhoneFocusChanged(f: ContactEditFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkPhone()
        }

        @JvmStatic
        fun onLoadingChanged(f: ContactEditFragment, loading: Boolean?): Any = Unit.also {
            // Ending the load does not leave the screen here; leaving waits for contactDeleted.
            f.binding?.contactProgress?.isVisible = loading == true
            f.binding?.contactSave?.isEnabled = loading != true
        }

        /** The server took the change or removed the contact: back to the list, which reads them again. */
        @JvmStatic
        fun onContactDeleted(f: ContactEditFragment, deleted: Boolean?): Any =
            Unit.also { if (deleted != null) f.findNavController().popBackStack() }

        /**
         * Dropped once the view is gone, as there is no root to show it on.
         */
        @JvmStatic
        fun onReportReceived(f: ContactEditFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }
    }
}
