/*
 * Shows and edits a person payee's name, nickname and account number inside a parent screen. The
 * parent owns EditBusinessPayeeViewModel, which holds the loaded payee detail and the deletion,
 * while this fragment's own EditBusinessPayeeInfoViewModel performs the save. onViewCreated wires
 * LiveData to callback objects, and views to click and focus listeners; each object is built from
 * this fragment and a case number. The companion's static handlers take the fragment as their
 * first argument and work on its binding. A successful save is copied into the parent's payee
 * detail and confirmed on the error line.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PayeeInfoFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** A person payee's name, nickname and account number, inside the edit-payee screen: save them, or delete the payee. */
@AndroidEntryPoint
class PayeeInfoFragment : Hilt_PayeeInfoFragment() {
    /** The edit screen's: the payee's details and its deletion. */
    private val payeeViewModel: EditBusinessPayeeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment, unlike payeeViewModel; it carries the save's result, status and
     * error.
     */
    private val viewModel: EditBusinessPayeeInfoViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, the companion handlers
     * return early.
     */
    private var binding: PayeeInfoFragmentBinding? = null

    /**
     * Keeps the binding for later callbacks and returns its root; attachToParent is false because
     * the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PayeeInfoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just set it; the saved observer below captures
        // this local copy.
        val binding = binding!!
        // Watches the parent's payee detail, this fragment's save status and error, then the
        // parent's own status.
        observeThrough(payeeViewModel.payeeDetail, PayeeInfoFunction(this, 0))
        observeThrough(viewModel.showStatus, PayeeInfoFunction(this, 1))
        observeThrough(viewModel.showError, PayeeInfoFunction(this, 2))
        observeThrough(payeeViewModel.showStatus, PayeeInfoFunction(this, 3))
        // saved works as a one-shot event: a non-null value is handled once and then cleared. A
        // new observer, for example after the view is recreated, therefore doesn't show the
        // confirmation again.
        viewModel.saved.observe(viewLifecycleOwner) { saved ->
            saved ?: return@observe
            // Clearing it emits null back into this observer, which the check above discards.
            viewModel.saved.value = null
            // Hands the saved detail to the parent's view model, so every observer of payeeDetail
            // sees the new values, including this fragment's own observer above.
            payeeViewModel.payeeDetail.value = saved
            // The error line also carries the saved notice.
            binding.payeeInfoErrorText.showText(getString(R.string.billpay_payee_saved))
        }
        binding.savePayeeButton.setOnClickListener(PayeeInfoClickListener(this, 0))
        binding.deletePayeeButton.setOnClickListener(PayeeInfoClickListener(this, 1))
        binding.payeeInfoErrorText.setOnClickListener(PayeeInfoClickListener(this, 2))
        binding.payeeNameText.setOnClickListener(PayeeInfoClickListener(this, 3))
        binding.nicknameEdit.onFocusChangeListener = PayeeInfoFocusListener(this, 0)
        binding.accountNumberEdit.onFocusChangeListener = PayeeInfoFocusListener(this, 1)
    }

    /**
     * The binding is dropped so the view tree isn't held after the view is gone; callbacks that
     * arrive later find null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Trims the account number, so " 12 " is checked as "12". An empty number is accepted, and the
     * save then sends null; otherwise the number must match
     * AddBusinessPayeeFragment.ACCOUNT_NUMBER. The error line is written either way, with null
     * passed when the number is valid, and the result is true only when it is invalid.
     */
    private fun accountNumberProblem(b: PayeeInfoFragmentBinding): Boolean {
        val number = b.accountNumberEdit.text.toString().trim()
        val bad = number.isNotEmpty() && !number.matches(AddBusinessPayeeFragment.ACCOUNT_NUMBER)
        b.payeeInfoErrorText.showText(if (bad) getString(R.string.billpay_account_number_invalid) else null)
        return bad
    }

    /**
     * The handlers take the fragment explicitly, so the listener and callback objects can call
     * them as statics.
     */
    companion object {
        /** Save. */
        @JvmStatic
        fun onSaveClicked(f: PayeeInfoFragment, view: View) {
            val b = f.binding ?: return
            // An invalid account number stops the save, and accountNumberProblem has already put
            // the reason on the error line.
            if (f.accountNumberProblem(b)) return
            // The payee id comes from the parent fragment and the nickname is trimmed. A blank
            // account number is sent as null rather than an empty string.
            f.viewModel.savePayee(EditPayeeFragment.payee(f.requireParentFragment()).id,
                b.nicknameEdit.text.toString().trim(), b.accountNumberEdit.text.toString().trim().ifEmpty { null })
        }

        /** Delete the payee. */
        @JvmStatic
        fun onDeleteClicked(f: PayeeInfoFragment, view: View) =
            f.payeeViewModel.deletePayee(EditPayeeFragment.payee(f.requireParentFragment()).id)

        /** A tap on the error line dismisses it. */
        @JvmStatic
        fun onErrorLineClicked(f: PayeeInfoFragment, view: View) {
            f.binding?.payeeInfoErrorText?.showText(null)
        }

        /** A tap on the payee's name moves to its nickname. */
        @JvmStatic
        fun onPayeeNameClicked(f: PayeeInfoFragment, view: View) {
            f.binding?.nicknameEdit?.requestFocus()
        }

        /** Moves to the account number. */
        @JvmStatic
        fun onClickCase4(f: PayeeInfoFragment, view: View) {
            f.binding?.accountNumberEdit?.requestFocus()
        }

        /** Puts back the details as saved. */
        @JvmStatic
        fun onRestoreClicked(f: PayeeInfoFragment, view: View) {
            // Overwrites the fields with the parent's current detail, which discards unsaved
            // edits; before any detail has loaded, nothing happens.
            f.payeeViewModel.payeeDetail.value?.let { onPayeeDetailResult(f, it) }
        }

        /** Leaving the nickname drops its outer blanks. */
        @JvmStatic
        fun onNicknameFocusChanged(f: PayeeInfoFragment, view: View, hasFocus: Boolean) {
            val edit = f.binding?.nicknameEdit ?: return
            // Runs only when focus leaves, so text is never rewritten while it is being typed.
            if (!hasFocus) edit.setText(edit.text.toString().trim())
        }

        /** Leaving the account number checks it. */
        @JvmStatic
        fun onAccountNumberFocusChanged(f: PayeeInfoFragment, view: View, hasFocus: Boolean) {
            val b = f.binding ?: return
            if (!hasFocus) f.accountNumberProblem(b)
        }

        /**
         * Cases 2 and 4 and the default case go to the nickname handler; cases 3 and 5 go to the
         * account-number handler.
         */
        @JvmStatic
        fun onFocusChangeCase2(f: PayeeInfoFragment, view: View, hasFocus: Boolean) = onNicknameFocusChanged(f, view, hasFocus)

        @JvmStatic
        fun onFocusChangeCase3(f: PayeeInfoFragment, view: View, hasFocus: Boolean) = onAccountNumberFocusChanged(f, view, hasFocus)

        @JvmStatic
        fun onFocusChangeCase4(f: PayeeInfoFragment, view: View, hasFocus: Boolean) = onNicknameFocusChanged(f, view, hasFocus)

        @JvmStatic
        fun onFocusChangeCase5(f: PayeeInfoFragment, view: View, hasFocus: Boolean) = onAccountNumberFocusChanged(f, view, hasFocus)

        @JvmStatic
        fun onFocusChangeDefaultCase(f: PayeeInfoFragment, view: View, hasFocus: Boolean) = onNicknameFocusChanged(f, view, hasFocus)

        /**
         * Returns Unit typed as Any to fit callbacks that expect a value. Without a view or a
         * detail it does nothing. Otherwise the name goes into the read-only text, and the
         * nickname and account number replace whatever is typed in the edit fields.
         */
        @JvmStatic
        fun onPayeeDetailResult(f: PayeeInfoFragment, detail: PayeeDetail?): Any = Unit.also {
            val b = f.binding ?: return@also
            detail ?: return@also
            b.payeeNameText.text = detail.name
            b.nicknameEdit.setText(detail.nickName)
            b.accountNumberEdit.setText(detail.accountNumber)
        }

        /** The server's refusal of the save. */
        @JvmStatic
        fun onReportResult(f: PayeeInfoFragment, report: Report?): Any = Unit.also { f.binding?.payeeInfoErrorText?.showMessage(report) }

        /**
         * A null error type is ignored; any other value opens the error screen for it.
         */
        @JvmStatic
        fun onErrorTypeResult(f: PayeeInfoFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }

        /** The server's refusal of the deletion. */
        @JvmStatic
        fun onDeleteReportResult(f: PayeeInfoFragment, report: Report?): Any = onReportResult(f, report)
    }
}
