/*
 * Base for the add-contact screen: a subclass supplies the view model and the listener factories,
 * and onViewCreated gives each view or LiveData the listener at its index. The companion's static
 * handlers hold the behaviour and take the fragment as their first argument. binding and form
 * exist only between onCreateView and onDestroyView. Handlers reach them through safe calls, so a
 * late event leaves the views alone.
 */
package com.solbetor.platform.ui.money.moneyin.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.RequestMoneyAddContactFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel

/** A new contact: name, and an e-mail address or phone number; saved, it is back in the list (request and send money each have one). */
abstract class ContactAddFragment : Fragment() {
    /**
     * Supplied by the subclass; the handlers call addContact on it and read its saved LiveData.
     */
    protected abstract val viewModel: RequestMoneyAddContactViewModel
    private var binding: RequestMoneyAddContactFragmentBinding? = null
    private var form: ContactForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RequestMoneyAddContactFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Rebuilt with each view, because it is built from that view's three fields.
        form = ContactForm(binding.contactName, binding.contactEmail, binding.contactPhone)
        // The index picks the stream's handler: 0 progress, 1 status report, 2 error type.
        observeThrough(viewModel.showProgress, resultHandler(0))
        observeThrough(viewModel.showStatus, resultHandler(1))
        observeThrough(viewModel.showError, resultHandler(2))
        // clickListener indices are 0 save, 1 cancel, 2 back; reordering this list changes which
        // button gets which handler.
        listOf(binding.contactSave, binding.contactCancel, binding.contactBack)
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
        // Clearing both lets the old widgets be collected while the fragment waits on the back
        // stack.
        binding = null
        form = null
    }

    companion object {
        @JvmStatic
        fun onSaveClicked(f: ContactAddFragment, view: View) {
            // No id is passed, since the contact is new; when the form returns null, nothing is
            // sent.
            f.form?.contact(null)?.let { f.viewModel.addContact(it) }
        }

        @JvmStatic
        fun onCancelClicked(f: ContactAddFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onBackClicked(f: ContactAddFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onNameFocusChanged(f: ContactAddFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkName()
        }

        @JvmStatic
        fun onEmailFocusChanged(f: ContactAddFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkEmail()
        }

        @JvmStatic
        fun onPhoneFocusChanged(f: ContactAddFragment, view: View, hasFocus: Boolean) {
            if (!hasFocus) f.form?.checkPhone()
        }

        /** The call ended: once the contact is saved, back to the list. */
        @JvmStatic
        fun onLoadingChanged(f: ContactAddFragment, loading: Boolean?): Any {
            // Only true shows the spinner, and null counts as not loading. Save is disabled while
            // loading, so a second tap can't start another call.
            f.binding?.contactProgress?.isVisible = loading == true
            f.binding?.contactSave?.isEnabled = loading != true
            // Leaves only when loading ends and saved holds a value. If saved is still null, the
            // screen stays so the user can try again.
            if (loading == false && f.viewModel.saved.value != null) f.findNavController().popBackStack()
            return Unit
        }

        /**
         * With no view there is nowhere to show the report, so it is dropped.
         */
        @JvmStatic
        fun onReportReceived(f: ContactAddFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }

        @JvmStatic
        fun onErrorReceived(f: ContactAddFragment, errorType: ERROR_TYPE): Any = Unit.also { f.showErrorScreen(errorType) }
    }
}
