/*
 * Edits a business payee's nickname and account number inside EditBusinessPayeeFragment. It reads
 * and updates the parent's EditBusinessPayeeViewModel for the payee detail and deletion, and saves
 * through its own EditBusinessPayeeInfoViewModel. An account number must match
 * AddBusinessPayeeFragment.ACCOUNT_NUMBER before a save is sent. The parent starts deletion
 * through confirmDelete.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.adapters.MultiActionClickListener
import com.solbetor.platform.databinding.EditBusinessPayeeInfoFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** A business payee's nickname and account number, inside its edit screen. */
@AndroidEntryPoint
class EditBusinessPayeeInfoFragment : Hilt_EditBusinessPayeeInfoFragment() {
    /**
     * Scoped to the parent fragment, so this is the same instance the parent loads and observes.
     */
    private val payeeViewModel: EditBusinessPayeeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: EditBusinessPayeeInfoViewModel by viewModels()
    private var binding: EditBusinessPayeeInfoFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditBusinessPayeeInfoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        payeeViewModel.payeeDetail.observe(viewLifecycleOwner) { detail ->
            binding.nicknameEdit.setText(detail.nickName)
            binding.accountNumberEdit.setText(detail.accountNumber)
        }
        viewModel.saved.observe(viewLifecycleOwner) { saved ->
            saved ?: return@observe
            // Cleared first so the message and update run once per save; the null this sets
            // reaches the guard above and is ignored.
            viewModel.saved.value = null
            // Hands the server's saved detail to the shared ViewModel, which refreshes the
            // parent's label and these fields.
            payeeViewModel.payeeDetail.value = saved
            binding.businessInfoErrorText.showText(getString(R.string.billpay_payee_saved))
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.businessInfoErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.saveBusinessButton.setOnClickListener {
            val number = binding.accountNumberEdit.text.toString().trim()
            // The whole trimmed text must match; on a failure the error shows and nothing is sent.
            if (!number.matches(AddBusinessPayeeFragment.ACCOUNT_NUMBER)) {
                binding.businessInfoErrorText.showText(getString(R.string.billpay_account_number_invalid))
            } else {
                // The nickname is sent trimmed and may be empty; labels then fall back to the
                // payee's name.
                viewModel.savePayee(EditPayeeFragment.payee(requireParentFragment()).id, binding.nicknameEdit.text.toString().trim(), number)
            }
        }
    }

    /** Delete asks first: the dialog's yes deletes the payee, its no leaves it. */
    fun confirmDelete(payeeId: String) {
        // The buttons get null listeners, so no simply closes the dialog.
        val dialog = AlertDialog.Builder(requireContext()).setMessage(R.string.billpay_delete_payee_confirm)
            .setPositiveButton(R.string.billpay_delete_payee_yes, null).setNegativeButton(R.string.billpay_delete_payee_no, null).show()
        // Set after show(), since getButton returns null before the dialog is shown; this listener
        // replaces the dialog's own click handling.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(MultiActionClickListener(dialog, 5, this, payeeId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Leaving the account number checks it. */
        @JvmStatic
        fun onPayeeInfoFocusChange(b: EditBusinessPayeeInfoFragmentBinding, f: EditBusinessPayeeInfoFragment, view: View, hasFocus: Boolean) {
            val number = b.accountNumberEdit.text.toString().trim()
            // Only leaving the field with an invalid number shows the error; a valid number
            // changes nothing.
            if (!hasFocus && !number.matches(AddBusinessPayeeFragment.ACCOUNT_NUMBER)) {
                b.businessInfoErrorText.showText(f.getString(R.string.billpay_account_number_invalid))
            }
        }

        /** The confirmation dialog's yes: deletes the payee (its id). */
        @JvmStatic
        fun onAlertDialogClick(dialog: AlertDialog, f: EditBusinessPayeeInfoFragment, payeeId: String, view: View) {
            // Closed by hand, since a listener set through getButton keeps the dialog from
            // dismissing itself.
            dialog.dismiss()
            // Deletes through the parent's ViewModel, whose deleted value pops the edit screen.
            f.payeeViewModel.deletePayee(payeeId)
        }
    }
}
