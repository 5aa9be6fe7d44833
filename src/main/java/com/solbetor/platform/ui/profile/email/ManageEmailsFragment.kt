/*
 * Lists the user's e-mail addresses as rows and lets one be picked. Edit, remove and make-primary
 * buttons act on the pick, and there is also an add button and a verify button on each unverified
 * row. Clicks and the ViewModel's six LiveData values reach the companion's static handlers
 * through ManageEmailsClickHandler, ManageEmailsChangeHandler and RowActionClickListener. Every
 * new list rebuilds the rows and drops the pick, and an action tried without a pick shows a prompt
 * in the status text. Edit, add and verify open other screens; remove and make-primary go through
 * the ViewModel, whose results land in the status line.
 */
package com.solbetor.platform.ui.profile.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.adapters.RowActionClickListener
import com.solbetor.platform.databinding.ItemEmailBinding
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.ServeActionBar
import dagger.hilt.android.AndroidEntryPoint

/** The user's e-mail addresses: pick one to edit, remove or make primary; verify an unverified one; add another. */
@AndroidEntryPoint
class ManageEmailsFragment : Hilt_ManageEmailsFragment() {
    private val viewModel: ManageEmailsViewModel by viewModels()
    private var root: View? = null
    /**
     * Set by onEmailItemClick and cleared each time the rows are rebuilt.
     */
    private var selected: User.Email? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.manage_emails_fragment, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ServeActionBar>(R.id.manage_emails_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener(ManageEmailsClickHandler(this, 0))
        // The handler index is the list position plus one, after 0 for the back item: add 1, edit
        // 2, delete 3, primary 4; reordering the list changes the index each button sends.
        listOf(R.id.manage_emails_add, R.id.manage_emails_edit, R.id.manage_emails_delete, R.id.manage_emails_primary)
            .forEachIndexed { i, id -> view.requireViewById<View>(id).setOnClickListener(ManageEmailsClickHandler(this, i + 1)) }
        // Kinds 0 to 5 tell the change handler which value changed: emails, progress, message,
        // deleted, report, updated.
        viewModel.emails.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 0))
        viewModel.showProgress.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 1))
        viewModel.message.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 2))
        viewModel.deleted.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 3))
        viewModel.report.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 4))
        viewModel.updated.observe(viewLifecycleOwner, ManageEmailsChangeHandler(this, 5))
        // Runs on every view creation, so the list is fetched again whenever the view is rebuilt,
        // for example after coming back from the edit screen.
        viewModel.loadEmails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    /**
     * Throws when root is null, that is before onCreateView or after onDestroyView.
     */
    private fun status() = root!!.requireViewById<TextView>(R.id.manage_emails_status)

    /** The chosen address, or null with the reason shown. */
    private fun chosen(): User.Email? = selected.also { if (it == null) status().setText(R.string.manage_emails_choose) }

    /** The handlers ManageEmailsClickHandler, ManageEmailsChangeHandler and RowActionClickListener call. */
    companion object {
        @JvmStatic fun onBackClicked(f: ManageEmailsFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onAddClicked(f: ManageEmailsFragment, v: View?) {
            f.findNavController().navigate(ManageEmailsFragmentDirections.actionManageEmailsFragmentToEditEmailFragment())
        }

        @JvmStatic fun onEditClicked(f: ManageEmailsFragment, v: View?) {
            // The address goes along as the argument that puts the edit screen in edit mode; a
            // null address becomes empty, which that screen treats as adding.
            f.chosen()?.let { f.findNavController().navigate(ManageEmailsFragmentDirections.actionManageEmailsFragmentToEditEmailFragment(it.address.orEmpty())) }
        }

        @JvmStatic fun onDeleteClicked(f: ManageEmailsFragment, v: View?) {
            f.chosen()?.let { f.viewModel.deleteEmail(it) }
        }

        /** Makes the chosen address primary. */
        @JvmStatic fun onSaveClicked(f: ManageEmailsFragment, v: View?) {
            f.chosen()?.let { f.viewModel.makePrimary(it) }
        }

        /**
         * The list arrives untyped; entries that are not User.Email are skipped, so row positions
         * count e-mail entries only.
         */
        @JvmStatic fun onEmailsChanged(f: ManageEmailsFragment, emails: List<*>) {
            // Nothing to draw once the view is gone.
            val list = f.root?.requireViewById<LinearLayout>(R.id.manage_emails_list) ?: return
            list.removeAllViews()
            // The rows are rebuilt, so an old pick could point to a different row or to none.
            f.selected = null
            emails.filterIsInstance<User.Email>().forEachIndexed { position, email ->
                val row = ItemEmailBinding.inflate(f.layoutInflater, list, true)
                row.emailAddressText.text = email.address
                // Primary is checked first, so a primary address shows as primary even when it is
                // also verified; null flags count as false.
                row.emailStatusText.setText(when {
                    email.primary == true -> R.string.manage_emails_is_primary
                    email.verified == true -> R.string.manage_emails_is_verified
                    else -> R.string.manage_emails_is_unverified
                })
                // Verify is offered when verified is false or null.
                row.emailActionButton.isVisible = email.verified != true
                val pick = RowActionClickListener(f, position, row, 2)
                // Tapping the row or its address text picks it; the verify button gets its own
                // listener that also carries the address.
                row.root.setOnClickListener(pick)
                row.emailAddressText.setOnClickListener(pick)
                row.emailActionButton.setOnClickListener(RowActionClickListener(email, f, position, 3))
            }
        }

        /** A row picked: it is the one the buttons act on. */
        @JvmStatic fun onEmailItemClick(f: ManageEmailsFragment, position: Int, row: ItemEmailBinding, v: View?) {
            // Looks the position up in the ViewModel's current list; a position out of range
            // leaves nothing picked.
            f.selected = f.viewModel.emails.value?.getOrNull(position)
            val list = f.root?.requireViewById<LinearLayout>(R.id.manage_emails_list) ?: return
            // Rows were added in list order, so exactly the picked row is marked activated and
            // every other row is cleared.
            for (i in 0 until list.childCount) list.getChildAt(i).isActivated = i == position
            // With nothing picked the format receives a null address.
            f.status().text = f.getString(R.string.manage_emails_chosen, f.selected?.address)
        }

        /** Verify: a code goes to the unverified address. */
        @JvmStatic fun onEmailActionClick(email: User.Email, f: ManageEmailsFragment, position: Int, v: View?) {
            // Passes true together with the address, or an empty string when the address is null.
            f.findNavController().navigate(ManageEmailsFragmentDirections.actionManageEmailsFragmentToVerifyEmailFragment(true, email.address.orEmpty()))
        }

        @JvmStatic fun onLoadingChanged(f: ManageEmailsFragment, loading: Boolean?) {
            f.root?.requireViewById<View>(R.id.manage_emails_progress)?.isVisible = loading == true
        }

        @JvmStatic fun onMessageChanged(f: ManageEmailsFragment, message: Int?) {
            // The value is a string resource id; null leaves the status text as it is.
            message?.let { f.status().setText(it) }
        }

        @JvmStatic fun onDeletedChanged(f: ManageEmailsFragment, deleted: Boolean?) {
            if (deleted == true) f.status().setText(R.string.manage_emails_deleted)
        }

        @JvmStatic fun onUpdatedChanged(f: ManageEmailsFragment, updated: Boolean?) {
            if (updated == true) f.status().setText(R.string.manage_emails_updated)
        }

        @JvmStatic fun onReport(f: ManageEmailsFragment, report: Report?) {
            // A report with an empty message list, or a first message with null text, clears the
            // status text.
            f.status().text = report?.messages?.firstOrNull()?.message
        }
    }
}
