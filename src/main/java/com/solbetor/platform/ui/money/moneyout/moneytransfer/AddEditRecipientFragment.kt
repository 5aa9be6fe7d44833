/*
 * Form for adding or editing an international-transfer recipient, backed by AddRecipientViewModel.
 * onViewCreated fills the fields from the "contact" argument in edit mode. It also hooks the
 * buttons, the error line, the two choice fields and two edit fields to listener objects built
 * with this fragment and an index. The companion's functions take the fragment as their first
 * argument and hold the form's handlers. Phone type and relationship are picked from string-array
 * lists in dialogs and kept in fields until save checks the form and hands a Contact to the view
 * model. The screen closes when done turns true, or on cancel and back.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AddEditRecipientFragmentBinding
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.money.moneyout.billpay.showMessage
import com.solbetor.platform.ui.money.moneyout.billpay.showText
import dagger.hilt.android.AndroidEntryPoint

/**
 * A recipient of international transfers (one of the user's contacts): name, e-mail or phone (with its type) and the
 * relationship to the user, both chosen from a list; in edit mode the recipient can be deleted.
 */
@AndroidEntryPoint
class AddEditRecipientFragment : Hilt_AddEditRecipientFragment() {
    /**
     * Built by the Hilt base class's factory, so its repository is injected; it outlives view
     * recreation, unlike binding.
     */
    private val viewModel: AddRecipientViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. onViewCreated and observeViewModel assert
     * it with !!, so they may run only while the view exists.
     */
    private var binding: AddEditRecipientFragmentBinding? = null
    /**
     * Kept so that onDestroyView can remove each listener added to the root's view tree observer.
     */
    private val windowFocusListeners = mutableListOf<ViewTreeObserver.OnWindowFocusChangeListener>()
    /**
     * Null until picked from the phone type list; a save with nothing picked sends null.
     */
    private var phoneType: String? = null
    /**
     * Null until picked from the relationship list; onSaveClick refuses to save while it is null.
     */
    private var relationship: String? = null
    /**
     * The list dialog now showing, set by its show listener and cleared by its dismiss listener,
     * so that onDestroyView can close it.
     */
    private var openDialog: DialogInterface? = null

    @Suppress("DEPRECATION")
    private val contact: Contact? get() = arguments?.getParcelable("contact")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddEditRecipientFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Edit mode needs both the flag and a contact. With isEditMode true but no contact, the
        // screen acts as an add screen and hides delete.
        val editing = arguments?.getBoolean("isEditMode") == true && contact != null
        // Filled only on the first creation, so a recreated view does not take the contact's
        // values over again.
        if (editing && savedInstanceState == null) {
            binding.recipientNameEdit.setText(contact?.name)
            binding.recipientEmailEdit.setText(contact?.email)
            binding.recipientPhoneEdit.setText(contact?.phone)
        }
        binding.deleteRecipientButton.isVisible = editing
        // Each listener gets this fragment and an index. The index is counted per listener class,
        // so click 0 (save button) and touch 0 (phone type field) belong to different views.
        binding.saveRecipientButton.setOnClickListener(AddRecipientClickListener(this, 0))
        binding.cancelRecipientButton.setOnClickListener(AddRecipientClickListener(this, 1))
        binding.recipientRelationshipText.setOnClickListener(AddRecipientClickListener(this, 2))
        binding.recipientPhoneTypeText.setOnClickListener(AddRecipientClickListener(this, 3))
        binding.deleteRecipientButton.setOnClickListener(AddRecipientClickListener(this, 4))
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener(AddRecipientClickListener(this, 5))
        binding.recipientErrorText.setOnClickListener(AddRecipientClickListener(this, 6))
        binding.recipientPhoneTypeText.setOnTouchListener(AddRecipientTouchListener(this, 0))
        binding.recipientRelationshipText.setOnTouchListener(AddRecipientTouchListener(this, 1))
        binding.recipientNameEdit.setOnEditorActionListener(AddRecipientEditorActionListener(this, 0))
        binding.recipientPhoneEdit.setOnEditorActionListener(AddRecipientEditorActionListener(this, 1))
        // Runs after the listeners are set; it creates the list adapters that the choice handlers
        // need.
        observeViewModel()
    }

    private fun observeViewModel() {
        val binding = binding!!
        val adapter = object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.moneytransfer_phone_types)) {}
        val adapterRelationship = object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.moneytransfer_relationships)) {}
        // The adapters are stored for choose and also handed to the window focus listeners.
        phoneTypes = adapter
        relationships = adapterRelationship
        // Index 0 goes with the phone type adapter and index 1 with the relationship adapter.
        listOf(AddRecipientWindowFocusListener(this, adapter, 0), AddRecipientWindowFocusListener(this, adapterRelationship, 1)).forEach {
            windowFocusListeners += it
            binding.root.viewTreeObserver.addOnWindowFocusChangeListener(it)
        }
        // done starts false, so its first delivery does nothing; true means a save or delete
        // finished, and the screen closes.
        viewModel.done.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.recipientErrorText.showMessage(it) }
        // The error type goes to onErrorTypeReceived, which ignores null.
        viewModel.showError.observe(viewLifecycleOwner) { onErrorTypeReceived(this, it) }
    }

    /**
     * Set by observeViewModel; until then choose returns without opening a list.
     */
    private var phoneTypes: ArrayAdapter<String>? = null
    private var relationships: ArrayAdapter<String>? = null

    /** A list to choose from, in a dialog whose showing and closing the screen follows. */
    private fun choose(adapter: ArrayAdapter<String>?, title: Int, kind: Int, chosen: (String) -> Unit) {
        adapter ?: return
        // Tapping an item passes its text to chosen. The show and dismiss listeners get kind (0
        // for phone type, 1 for relationship, as the callers pass it) so that openDialog follows
        // the dialog.
        AlertDialog.Builder(requireContext()).setTitle(title)
            .setAdapter(adapter) { _, which -> adapter.getItem(which)?.let(chosen) }
            .create().apply {
                setOnShowListener(AddRecipientShowListener(this@AddEditRecipientFragment, kind))
                setOnDismissListener(AddRecipientDismissListener(this@AddEditRecipientFragment, kind))
            }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while binding is still set, so the listeners come off the same root they were added
        // to; binding is cleared last.
        windowFocusListeners.forEach { binding?.root?.viewTreeObserver?.removeOnWindowFocusChangeListener(it) }
        windowFocusListeners.clear()
        // A list left open is closed with the view; its dismiss listener then clears openDialog.
        openDialog?.dismiss()
        binding = null
    }

    companion object {
        /** Checks the form (a name; an e-mail or a 10-digit phone; a relationship) and saves the recipient. */
        @JvmStatic
        fun onSaveClick(f: AddEditRecipientFragment, view: View) {
            // With no view there is nothing to check or save.
            val b = f.binding ?: return
            val name = b.recipientNameEdit.text.toString().trim()
            val email = b.recipientEmailEdit.text.toString().trim()
            // Only digits count: "(555) 123-4567" gives 5551234567, ten digits, and passes; "+1
            // 555 123 4567" gives eleven digits and is rejected.
            val phone = b.recipientPhoneEdit.text.toString().filter { it.isDigit() }
            // The first failing check wins, so one message shows at a time; an empty name hides an
            // invalid e-mail.
            val problem = when {
                name.isEmpty() -> R.string.moneytransfer_name_missing
                // Either an e-mail or a phone is enough, but whichever is given must be valid.
                email.isEmpty() && phone.isEmpty() -> R.string.moneytransfer_contact_missing
                email.isNotEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.moneytransfer_email_invalid
                phone.isNotEmpty() && phone.length != PHONE_DIGITS -> R.string.moneytransfer_phone_invalid
                f.relationship == null -> R.string.moneytransfer_choose_relationship
                else -> null
            }
            // problem is null when every check passes, so the same call also clears an earlier
            // message.
            b.recipientErrorText.showText(problem?.let { f.getString(it) })
            if (problem == null) {
                // The edited contact's id is kept, so the view model edits instead of adding; an
                // empty e-mail or phone is sent as null.
                f.viewModel.save(Contact(f.contact?.id, name, email.ifEmpty { null }, phone.ifEmpty { null }, f.relationship, f.phoneType))
            }
        }

        @JvmStatic
        fun onCancelClick(f: AddEditRecipientFragment, view: View) {
            f.findNavController().popBackStack()
        }

        /**
         * Kind 1 marks the relationship list; the choice is stored and shown in the field's label.
         */
        @JvmStatic
        fun onRelationshipClick(f: AddEditRecipientFragment, view: View) =
            f.choose(f.relationships, R.string.moneytransfer_relationship_title, 1) {
                f.relationship = it
                f.binding?.recipientRelationshipText?.text = f.getString(R.string.moneytransfer_relationship, it)
            }

        /**
         * Kind 0 marks the phone type list; the choice is stored and shown in the field's label.
         */
        @JvmStatic
        fun onPhoneTypeClick(f: AddEditRecipientFragment, view: View) =
            f.choose(f.phoneTypes, R.string.moneytransfer_phone_type_title, 0) {
                f.phoneType = it
                f.binding?.recipientPhoneTypeText?.text = f.getString(R.string.moneytransfer_phone_type, it)
            }

        @JvmStatic
        fun onDeleteClick(f: AddEditRecipientFragment, view: View) {
            // Without a contact id nothing is deleted.
            f.contact?.id?.let { f.viewModel.delete(it) }
        }

        @JvmStatic
        fun onBackClick(f: AddEditRecipientFragment, view: View) {
            f.findNavController().popBackStack()
        }

        /** A tap on the error line dismisses it. */
        @JvmStatic
        fun onErrorLineClick(f: AddEditRecipientFragment, view: View) {
            f.binding?.recipientErrorText?.showText(null)
        }

        @JvmStatic
        fun onPhoneTypeDialogShown(f: AddEditRecipientFragment, dialog: DialogInterface) {
            // Both lists share openDialog; each dialog that shows replaces it.
            f.openDialog = dialog
        }

        @JvmStatic
        fun onRelationshipDialogShown(f: AddEditRecipientFragment, dialog: DialogInterface) {
            f.openDialog = dialog
        }

        @JvmStatic
        fun onPhoneTypeDialogDismissed(f: AddEditRecipientFragment, dialog: DialogInterface) {
            // Cleared on dismiss, so onDestroyView finds no closed dialog to dismiss.
            f.openDialog = null
        }

        @JvmStatic
        fun onRelationshipDialogDismissed(f: AddEditRecipientFragment, dialog: DialogInterface) {
            f.openDialog = null
        }

        /** Lifting the finger on the phone type opens its list. */
        @JvmStatic
        fun onPhoneTypeTouch(f: AddEditRecipientFragment, view: View, event: MotionEvent): Boolean =
            (event.action == MotionEvent.ACTION_UP).also { if (it) view.performClick() }

        /**
         * Returns true only on ACTION_UP, where it clicks the view and so runs the view's click
         * listener. Other events return false and go to the view's own handling.
         */
        @JvmStatic
        fun onRelationshipTouch(f: AddEditRecipientFragment, view: View, event: MotionEvent): Boolean =
            (event.action == MotionEvent.ACTION_UP).also { if (it) view.performClick() }

        /** "Next" on the name goes to the e-mail. */
        @JvmStatic
        fun onNameEditorAction(f: AddEditRecipientFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean =
            (actionId == EditorInfo.IME_ACTION_NEXT).also { if (it) f.binding?.recipientEmailEdit?.requestFocus() }

        /** "Done" on the phone saves. */
        @JvmStatic
        fun onPhoneEditorAction(f: AddEditRecipientFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean =
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) onSaveClick(f, view) }

        /** Back in the screen (a list closed): the phone type chosen, or the first, shows on its field. */
        @JvmStatic
        fun onPhoneTypeWindowFocusChanged(f: AddEditRecipientFragment, adapter: ArrayAdapter<*>, hasFocus: Boolean) {
            // Uses the chosen type, or else the list's first entry; with an empty list nothing
            // changes.
            val type = f.phoneType ?: adapter.getItem(0)?.toString() ?: return
            // Acts only when focus comes back; losing focus leaves the label as it is.
            if (hasFocus) f.binding?.recipientPhoneTypeText?.text = f.getString(R.string.moneytransfer_phone_type, type)
        }

        @JvmStatic
        fun onRelationshipWindowFocusChanged(f: AddEditRecipientFragment, adapter: ArrayAdapter<*>, hasFocus: Boolean) {
            // With nothing chosen, the label stays as it is.
            val chosen = f.relationship ?: return
            // The label is redrawn only if the chosen value is still one of the list's items.
            if (hasFocus && (0 until adapter.count).any { adapter.getItem(it) == chosen }) {
                f.binding?.recipientRelationshipText?.text = f.getString(R.string.moneytransfer_relationship, chosen)
            }
        }

        /**
         * Returns Unit typed as Any. A null error does nothing; any other error is passed to
         * showErrorScreen.
         */
        @JvmStatic
        fun onErrorTypeReceived(f: AddEditRecipientFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }

        /**
         * The number of digits a phone must have after non-digits are dropped.
         */
        private const val PHONE_DIGITS = 10
    }
}
