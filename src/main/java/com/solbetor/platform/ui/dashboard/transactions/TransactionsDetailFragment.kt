/*
 * Shows every transaction of the account named by the navigation argument, fed by
 * TransactionsDetailViewModel through LiveData observers, and sends the search word, the date
 * range and page requests back to it. The companion handlers redraw the filter summary, the list,
 * or both. The list is always rebuilt from the view model's loaded list rather than from the page
 * a handler receives, so several handlers in a row draw the same rows. The range dialog and the
 * date picker stack on each other, and the show and dismiss handlers keep the activity-scoped
 * ItemViewModel pointed at the dialog that is current.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.TransactionDetailListAdapter
import com.solbetor.platform.databinding.DateFilterDialogViewBinding
import com.solbetor.platform.databinding.TransactionsDetailFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.MainActivity
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** All transactions of an account: search by a word, filter by a date range, open one record. */
@AndroidEntryPoint
class TransactionsDetailFragment : Hilt_TransactionsDetailFragment() {
    private val viewModel: TransactionsDetailViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private val args: TransactionsDetailFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; handlers read it with ?. or return
     * early so nothing touches a destroyed view's widgets.
     */
    private var binding: TransactionsDetailFragmentBinding? = null
    /**
     * The open range dialog, set when it is created and cleared by onFilterDialogDismissed;
     * onDateDialogDismissed hands it back to the activity as the current dialog.
     */
    private var filterDialog: AlertDialog? = null
    /**
     * Kept so onDestroyView can close a picker that is still open.
     */
    private var dateDialog: DatePickerDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionsDetailFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.transactionsDetailFilterButton.setOnClickListener(TransactionsDetailClickListener(this, 0))
        b.transactionsDetailSearchButton.setOnClickListener(TransactionsDetailClickListener(this, 1))
        b.transactionsDetailBackButton.setOnClickListener(TransactionsDetailClickListener(this, 2))
        b.transactionsDetailClearFilterButton.setOnClickListener(TransactionsDetailClickListener(this, 3))
        b.transactionsDetailLoadMoreButton.setOnClickListener { viewModel.loadMore() }
        b.transactionsDetailTitle.setText(R.string.transactions_title)
        b.transactionsDetailList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.searchQuery.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 0))
        viewModel.transactions.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 1))
        viewModel.moreTransactions.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 2))
        viewModel.filteredTransactions.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 3))
        viewModel.loading.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 4))
        viewModel.account.observeWith(viewLifecycleOwner, TransactionsDetailCallback(this, 5))
        // start returns at once when the view model already holds this account id, so a new view
        // after a configuration change fetches nothing again and draws from what the view model
        // kept.
        viewModel.start(args.accountId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both dialogs hold views and callbacks of this fragment, so they close with its view;
        // dateDialog is cleared here, filterDialog by onFilterDialogDismissed.
        dateDialog?.dismiss()
        dateDialog = null
        filterDialog?.dismiss()
        binding = null
    }

    /** The loaded transactions (where the list was scrolled to stays), or the empty state. */
    private fun render() {
        val b = binding ?: return
        val position = b.transactionsDetailList.layoutManager?.onSaveInstanceState()
        // toList hands the adapter a copy, so pages added to loaded later do not change a list the
        // adapter already shows; the next render passes in the new rows.
        b.transactionsDetailList.adapter = TransactionDetailListAdapter(
            viewModel.loaded.toList(), viewModel.account.value, (requireActivity() as MainActivity).sessionManager, activityViewModel
        )
        b.transactionsDetailList.layoutManager?.onRestoreInstanceState(position)
        // The empty text waits for loading to end, so a fetch in progress shows the progress bar
        // and not a false empty state.
        b.transactionsDetailEmptyText.isVisible = viewModel.loaded.isEmpty() && viewModel.loading.value != true
        // totalRecords counts the first page's pending rows plus the server's posted total: with 2
        // pending and a posted total of 40 it is 42, so the button stays until 42 rows are loaded.
        b.transactionsDetailLoadMoreButton.isVisible = viewModel.loaded.size < viewModel.totalRecords
    }

    /** What the list is narrowed to: the searched word and the date range. */
    private fun showFilters() {
        val b = binding ?: return
        // search stores the word trimmed, so a word of only spaces becomes empty and drops out of
        // the summary.
        val query = viewModel.searchQuery.value.orEmpty()
        val from = viewModel.startDate
        val to = viewModel.endDate
        // The date part shows only when both ends are set; the apply handler always passes both,
        // and clearFilters nulls both.
        val parts = listOfNotNull(
            query.takeIf { it.isNotEmpty() }?.let { getString(R.string.transactions_search_applied, it) },
            if (from != null && to != null) getString(R.string.date_filter_applied, from.format(FORMAT), to.format(FORMAT)) else null
        )
        b.transactionsDetailFilterText.text = parts.joinToString("\n")
        // The clear button follows the summary, so it shows exactly when a word or a range narrows
        // the list.
        b.transactionsDetailFilterText.isVisible = parts.isNotEmpty()
        b.transactionsDetailClearFilterButton.isVisible = parts.isNotEmpty()
    }

    private fun pickDate(field: EditText) {
        // An empty or unparsable field opens the picker at today's date; a valid one opens at that
        // date.
        val current = parse(field.text.toString()) ?: LocalDate.now()
        // DatePickerDialog counts months from 0 while LocalDate counts from 1: March arrives as 2
        // and becomes LocalDate.of(year, 3, day), and monthValue - 1 turns it back for the picker.
        val dialog = DatePickerDialog(requireContext(), R.style.date_dialog_theme, { _, year, month, day ->
            field.setText(LocalDate.of(year, month + 1, day).format(FORMAT))
        }, current.year, current.monthValue - 1, current.dayOfMonth)
        dialog.setOnShowListener(TransactionsDetailShowListener(this, 1))
        dialog.setOnDismissListener(TransactionsDetailDismissListener(this, 1))
        dateDialog = dialog
        dialog.show()
    }

    companion object {
        const val CAME_FROM_TRANSACTIONS = "transactions"
        /**
         * The one pattern used to fill the fields, parse them and write the summary, so a picked
         * date reads back as it was written.
         */
        private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        /**
         * Surrounding spaces are ignored; any text that does not match the pattern becomes null,
         * which callers take as no date.
         */
        private fun parse(text: String): LocalDate? = try {
            LocalDate.parse(text.trim(), FORMAT)
        } catch (e: DateTimeParseException) {
            null
        }

        @JvmStatic
        fun onSearchQueryChanged(fragment: TransactionsDetailFragment, query: String): Any {
            fragment.showFilters()
            return Unit
        }

        // The view model has added each page to its list already, so a page a new view is given again changes nothing.
        @JvmStatic
        fun onTransactionsLoaded(fragment: TransactionsDetailFragment, page: SearchTransactionsResponse): Any {
            fragment.render()
            return Unit
        }

        @JvmStatic
        fun onMoreTransactionsLoaded(fragment: TransactionsDetailFragment, page: SearchTransactionsResponse): Any {
            // Pages after the first are appended to loaded, so the redraw shows old and new rows
            // together.
            fragment.render()
            return Unit
        }

        @JvmStatic
        fun onFilteredTransactionsLoaded(fragment: TransactionsDetailFragment, page: SearchTransactionsResponse): Any {
            // The summary is drawn first because a search or range leads here; reload sends page 0
            // here only while a word or a start date is set.
            fragment.showFilters()
            fragment.render()
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(fragment: TransactionsDetailFragment, loading: Boolean): Any {
            // Rendering when loading ends also covers a failed load, which posts to no list
            // observed here, so the empty text still updates.
            fragment.binding?.transactionsDetailProgress?.isVisible = loading
            if (!loading) fragment.render()
            return Unit
        }

        @JvmStatic
        fun onAccountLoaded(fragment: TransactionsDetailFragment, account: Account): Any {
            // A missing name becomes an empty part of the title rather than the text null.
            fragment.binding?.transactionsDetailTitle?.text =
                fragment.getString(R.string.transactions_of_account, account.name.orEmpty())
            // The adapter is given account.value, so the list is rebuilt once the account arrives.
            fragment.render()
            return Unit
        }

        /** The date range dialog. */
        @JvmStatic
        fun onFilterClick(fragment: TransactionsDetailFragment, view: View) {
            // A fresh binding and dialog are built on each click, and each of the three listeners
            // is given that same binding.
            val dialogBinding = DateFilterDialogViewBinding.inflate(fragment.layoutInflater)
            dialogBinding.dateFilterFromDate.setOnClickListener(DateFilterClickListener(fragment, dialogBinding, 0))
            dialogBinding.dateFilterToDate.setOnClickListener(DateFilterClickListener(fragment, dialogBinding, 1))
            dialogBinding.dateFilterApplyButton.setOnClickListener(DateFilterClickListener(fragment, dialogBinding, 2))
            val dialog = AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.date_filter_title)
                .setView(dialogBinding.root)
                .create()
            dialog.setOnShowListener(TransactionsDetailShowListener(fragment, 0))
            dialog.setOnDismissListener(TransactionsDetailDismissListener(fragment, 0))
            // Recorded so the apply handler can close it and onDestroyView can dismiss it.
            fragment.filterDialog = dialog
            dialog.show()
        }

        @JvmStatic
        fun onSearchClick(fragment: TransactionsDetailFragment, view: View) {
            val b = fragment.binding ?: return
            // The keyboard is hidden before the search goes out; the view model trims the text,
            // and an empty word searches all.
            fragment.activity?.let { KeyboardUtil.hideKeyboard(it) }
            fragment.viewModel.search(b.transactionsDetailSearchEditText.text.toString())
        }

        @JvmStatic
        fun onBackClick(fragment: TransactionsDetailFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onClearFilterClick(fragment: TransactionsDetailFragment, view: View) {
            // The field is emptied so it agrees with the empty query clearFilters sets; that call
            // nulls both dates and reloads the unfiltered first page into transactions.
            fragment.binding?.transactionsDetailSearchEditText?.setText("")
            fragment.viewModel.clearFilters()
        }

        @JvmStatic
        fun onFilterDialogShown(fragment: TransactionsDetailFragment, dialog: DialogInterface) {
            // Marks the range dialog as current in the view model shared with the activity.
            fragment.activityViewModel.alertDialogViewEvent.value = dialog
        }

        @JvmStatic
        fun onFilterDialogDismissed(fragment: TransactionsDetailFragment, dialog: DialogInterface) {
            // Cleared first so that, if a picker closes afterwards, onDateDialogDismissed hands
            // back null instead of a closed dialog.
            fragment.filterDialog = null
            fragment.activityViewModel.alertDialogViewEvent.value = null
        }

        /** The date picker opens over the range dialog, which stays the one on record. */
        @JvmStatic
        fun onDateDialogShown(fragment: TransactionsDetailFragment, dialog: DialogInterface) {
            fragment.activityViewModel.alertDialogViewEvent.value = dialog
        }

        @JvmStatic
        fun onDateDialogDismissed(fragment: TransactionsDetailFragment, dialog: DialogInterface) {
            // If the range dialog has closed in the meantime, filterDialog is null and the record
            // is cleared.
            fragment.activityViewModel.alertDialogViewEvent.value = fragment.filterDialog
        }

        @JvmStatic
        fun onFromDateClick(fragment: TransactionsDetailFragment, binding: DateFilterDialogViewBinding, view: View) {
            fragment.pickDate(binding.dateFilterFromDate)
        }

        @JvmStatic
        fun onToDateClick(fragment: TransactionsDetailFragment, binding: DateFilterDialogViewBinding, view: View) {
            fragment.pickDate(binding.dateFilterToDate)
        }

        /** Both dates must be real dates (MM/dd/yyyy), the first not after the second. */
        @JvmStatic
        fun onApplyDateFilterClick(fragment: TransactionsDetailFragment, binding: DateFilterDialogViewBinding, view: View) {
            val from = parse(binding.dateFilterFromDate.text.toString())
            val to = parse(binding.dateFilterToDate.text.toString())
            // Checks stop at the first failure, so one field errs at a time; equal dates pass
            // since isAfter is false, while 03/10/2024 to 03/01/2024 puts the order error on the
            // To field.
            when {
                from == null -> binding.dateFilterFromDate.error = fragment.getString(R.string.date_filter_invalid)
                to == null -> binding.dateFilterToDate.error = fragment.getString(R.string.date_filter_invalid)
                from.isAfter(to) -> binding.dateFilterToDate.error = fragment.getString(R.string.date_filter_order)
                else -> {
                    // The dialog closes before the reload starts; both dates are set here, so the
                    // summary will show the range.
                    fragment.filterDialog?.dismiss()
                    fragment.viewModel.filterByDate(from, to)
                }
            }
        }
    }
}
