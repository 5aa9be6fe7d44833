package com.solbetor.platform.ui.money.moneyout.contacts.addcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.RequestMoneyAddContactFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.moneyin.contacts.ContactForm
import dagger.hilt.android.AndroidEntryPoint

/** A new contact to send money to: name, and an e-mail address or phone number; saved, it is back in the list. */
@AndroidEntryPoint
class SendMoneyAddContactFragment : Hilt_SendMoneyAddContactFragment() {
    private val viewModel: SendMoneyAddContactViewModel by viewModels()
    private var binding: RequestMoneyAddContactFragmentBinding? = null
    private var form: ContactForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyAddContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        form = ContactForm(binding.contactName, binding.contactEmail, binding.contactPhone)
        observeThrough(viewModel.showProgress, AddContactResultCallback(this, 0))
        observeThrough(viewModel.showStatus, AddContactResultCallback(this, 1))
        observeThrough(viewModel.showError, AddContactResultCallback(this, 2))
        binding.contactSave.setOnClickListener(AddContactClickListener(this, 0))
        binding.contactCancel.setOnClickListener(AddContactClickListener(this, 1))
        binding.contactBack.setOnClickListener(AddContactClickListener(this, 2))
        binding.contactName.onFocusChangeListener = AddContactFocusChangeListener(this, 0)
        binding.contactEmail.onFocusChangeListener = AddContactFocusChangeListener(this, 1)
        binding.contactPhone.onFocusChangeListener = AddContactFocusChangeListener(this, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        form = null
    }

    companion object {
        @JvmStatic
        fun onSaveClicked(f: SendMoneyAddContactFragment, view: View) {
            f.form?.contact(null)?.let { f.viewModel.addContact(it) }
        }

        @JvmStatic
        fun onCancelClicked(f: SendMoneyAddContactFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onBackClicked(f: SendMoneyAddContactFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onNameFocusChanged(f: SendMoneyAddContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkName()
        }

        @JvmStatic
        fun onEmailFocusChanged(f: SendMoneyAddContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkEmail()
        }

        @JvmStatic
        fun onPhoneFocusChanged(f: SendMoneyAddContactFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkPhone()
        }

        /** The call ended: once the contact is saved, back to the list. */
        @JvmStatic
        fun onLoadingChanged(f: SendMoneyAddContactFragment, loading: Boolean?): Any {
            f.binding?.contactProgress?.isVisible = loading == true
            f.binding?.contactSave?.isEnabled = loading != true
            if (loading == false && f.viewModel.saved.value != null) f.findNavController().popBackStack()
            return Unit
        }

        @JvmStatic
        fun onReportReceived(f: SendMoneyAddContactFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }

        @JvmStatic
        fun onErrorReceived(f: SendMoneyAddContactFragment, errorType: ERROR_TYPE): Any = Unit.also { f.showErrorScreen(errorType) }
    }
}
