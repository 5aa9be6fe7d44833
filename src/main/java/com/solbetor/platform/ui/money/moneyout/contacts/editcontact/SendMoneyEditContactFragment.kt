package com.solbetor.platform.ui.money.moneyout.contacts.editcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.RequestMoneyEditContactFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.moneyin.contacts.ContactForm
import dagger.hilt.android.AndroidEntryPoint

/** A saved contact: change its name, e-mail or phone, or delete it; either way back to the list. */
@AndroidEntryPoint
class SendMoneyEditContactFragment : Hilt_SendMoneyEditContactFragment() {
    private val viewModel: SendMoneyEditContactViewModel by viewModels()
    private var binding: RequestMoneyEditContactFragmentBinding? = null
    private var form: ContactForm? = null
    private val contact: Contact? get() = requireArguments().getParcelable("contact")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyEditContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        form = ContactForm(binding.contactName, binding.contactEmail, binding.contactPhone)
        if (savedInstanceState == null) form!!.fill(contact)
        observeThrough(viewModel.showProgress, EditContactResultCallback(this, 0))
        observeThrough(viewModel.contactDeleted, EditContactResultCallback(this, 1))
        observeThrough(viewModel.showStatus, EditContactResultCallback(this, 2))
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        listOf(binding.contactSave, binding.contactCancel, binding.contactDelete, binding.contactBack,
            binding.contactEditName, binding.contactEditEmail, binding.contactEditPhone)
            .forEachIndexed { i, v -> v.setOnClickListener(EditContactClickListener(this, i)) }
        listOf(binding.contactName, binding.contactEmail, binding.contactPhone)
            .forEachIndexed { i, v -> v.onFocusChangeListener = EditContactFocusChangeListener(this, i) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        form = null
    }

    private fun edit(field: EditText?) {
        field?.requestFocus()
        field?.setSelection(field.text.length)
    }

    companion object {
        @JvmStatic
        fun onSaveClicked(f: SendMoneyEditContactFragment, view: View) {
            f.form?.contact(f.contact?.id)?.let { f.viewModel.editContact(it) }
        }

        @JvmStatic
        fun onCancelClicked(f: SendMoneyEditContactFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onDeleteClicked(f: SendMoneyEditContactFragment, view: View) {
            f.contact?.id?.let { f.viewModel.deleteContact(it) }
        }

        @JvmStatic
        fun onBackClicked(f: SendMoneyEditContactFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onEditNameClicked(f: SendMoneyEditContactFragment, view: View) = f.edit(f.binding?.contactName)

        @JvmStatic
        fun onEditEmailClicked(f: SendMoneyEditContactFragment, view: View) = f.edit(f.binding?.contactEmail)

        @JvmStatic
        fun onEditPhoneClicked(f: SendMoneyEditContactFragment, view: View) = f.edit(f.binding?.contactPhone)

        @JvmStatic
        fun onNameFocusChanged(f: SendMoneyEditContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkName()
        }

        @JvmStatic
        fun onEmailFocusChanged(f: SendMoneyEditContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkEmail()
        }

        @JvmStatic
        fun onPhoneFocusChanged(f: SendMoneyEditContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkPhone()
        }

        @JvmStatic
        fun onLoadingChanged(f: SendMoneyEditContactFragment, loading: Boolean?): Any = Unit.also {
            f.binding?.contactProgress?.isVisible = loading == true
            f.binding?.contactSave?.isEnabled = loading != true
        }

        /** The server took the change or removed the contact: back to the list, which reads them again. */
        @JvmStatic
        fun onContactDeleted(f: SendMoneyEditContactFragment, deleted: Boolean?): Any =
            Unit.also { if (deleted != null) f.findNavController().popBackStack() }

        @JvmStatic
        fun onReportReceived(f: SendMoneyEditContactFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }
    }
}
