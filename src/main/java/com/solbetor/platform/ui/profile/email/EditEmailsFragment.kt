/*
 * Shows one e-mail field with either an add button or save and delete buttons, depending on
 * whether an address came in the arguments. Clicks and LiveData changes reach the companion's
 * static handlers through EditEmailsClickHandler and EditEmailsResultHandler, each built with this
 * fragment and an index. Save and add first validate the typed text with typed(). The ViewModel
 * then calls the server, and its progress, saved and report values drive the spinner, the return
 * to the previous screen and the status text. The inflated view is held in root from onCreateView
 * until onDestroyView.
 */
package com.solbetor.platform.ui.profile.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.ServeActionBar
import com.solbetor.platform.util.extension.isValidEmail
import com.solbetor.platform.widgets.ServeEditText
import dagger.hilt.android.AndroidEntryPoint

/** Adds an e-mail address (no argument) or changes or removes the one given ("email"). */
@AndroidEntryPoint
class EditEmailsFragment : Hilt_EditEmailsFragment() {
    private val viewModel: EditEmailsViewModel by viewModels()
    private var root: View? = null
    /**
     * Empty when the "email" argument is missing, null or empty; empty means add mode, anything
     * else names the address being edited.
     */
    private val email by lazy { arguments?.getString("email").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edit_emails_fragment, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decides which buttons are visible below; the address itself is also what save and delete
        // send as the old address.
        val adding = email.isEmpty()
        // Only on first creation, so a recreated view keeps the text restored with its state
        // rather than the argument.
        if (savedInstanceState == null) field().setText(email)
        view.requireViewById<ServeActionBar>(R.id.edit_emails_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener(EditEmailsClickHandler(this, 0))
        // The handler index is the list position plus one, after 0 for the back item: save 1,
        // delete 2, cancel 3, add 4; reordering the list changes the index each button sends.
        listOf(R.id.edit_emails_save, R.id.edit_emails_delete, R.id.edit_emails_cancel, R.id.edit_emails_add).forEachIndexed { i, id ->
            view.requireViewById<View>(id).setOnClickListener(EditEmailsClickHandler(this, i + 1))
        }
        // Add mode shows only add; edit mode shows save and delete, and cancel stays visible in
        // both.
        view.requireViewById<View>(R.id.edit_emails_add).isVisible = adding
        view.requireViewById<View>(R.id.edit_emails_save).isVisible = !adding
        view.requireViewById<View>(R.id.edit_emails_delete).isVisible = !adding
        // Kinds 0, 1 and 2 tell the result handler which value changed: progress, saved, report.
        viewModel.showProgress.observe(viewLifecycleOwner, result(0))
        viewModel.saved.observe(viewLifecycleOwner, result(1))
        viewModel.report.observe(viewLifecycleOwner, result(2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    /**
     * Generic so that one helper builds observers for both the Boolean and the Report values; each
     * observer forwards the new value to a handler built for this fragment and kind.
     */
    private fun <T> result(kind: Int): Observer<T> = EditEmailsResultHandler(this, kind).let { h -> Observer { h.invoke(it) } }

    /**
     * Throws when root is null, that is before onCreateView or after onDestroyView.
     */
    private fun field() = root!!.requireViewById<ServeEditText>(R.id.edit_emails_address)

    /** The address as typed, or null (with the reason shown) when it is not an e-mail address. */
    private fun typed(): String? {
        val address = field().view.textInputEditText.text.toString().trim()
        // A valid address also clears any error left from an earlier attempt.
        if (address.isValidEmail()) return address.also { field().setError(null) }
        field().setError(getString(R.string.edit_emails_invalid))
        return null
    }

    /** The handlers EditEmailsClickHandler and EditEmailsResultHandler call. */
    companion object {
        @JvmStatic fun onBackClicked(f: EditEmailsFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onSaveClicked(f: EditEmailsFragment, v: View?) {
            // Invalid text sends nothing; otherwise the server is asked to replace the address
            // from the arguments with the typed one.
            f.typed()?.let { f.viewModel.updateEmail(f.email, it) }
        }

        /**
         * Removes the address the screen was opened with, not whatever is in the field.
         */
        @JvmStatic fun onDeleteClicked(f: EditEmailsFragment, v: View?) = f.viewModel.deleteEmail(f.email)

        @JvmStatic fun onCancelClicked(f: EditEmailsFragment, v: View?) = onBackClicked(f, v)

        @JvmStatic fun onAddClicked(f: EditEmailsFragment, v: View?) {
            f.typed()?.let { f.viewModel.addEmail(it) }
        }

        @JvmStatic fun onLoadingChanged(f: EditEmailsFragment, loading: Boolean?): Any = Unit.also {
            // The safe calls make this a no-op once the view is gone; null or false hides the
            // spinner.
            f.root?.requireViewById<View>(R.id.edit_emails_progress)?.isVisible = loading == true
        }

        @JvmStatic fun onSavedChanged(f: EditEmailsFragment, saved: Boolean?): Any = Unit.also {
            // Only a true value leaves the screen; a refusal arrives through onReport instead.
            if (saved == true) f.findNavController().navigateUp()
        }

        @JvmStatic fun onReport(f: EditEmailsFragment, report: Report?): Any = Unit.also {
            // Uses the generic error text when the report is null, has no messages, or its first
            // message text is null.
            f.root?.requireViewById<TextView>(R.id.edit_emails_status)?.text =
                report?.messages?.firstOrNull()?.message ?: f.getString(R.string.toast_error_description)
        }
    }
}
