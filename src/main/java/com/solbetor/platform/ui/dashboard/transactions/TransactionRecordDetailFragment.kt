/*
 * Shows one transaction from its navigation argument. Description and amount are set directly.
 * Detail rows, status reports, loading, success, errors and the offered action come from six view
 * model fields, each observed with a callback numbered zero to five. The companion functions take
 * the same value types in the same order and update the views, returning early once the view is
 * gone.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ItemTransactionDetailBinding
import com.solbetor.platform.databinding.TransactionRecordDetailFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.ActionType
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** One transaction's record (argument transaction). */
@AndroidEntryPoint
class TransactionRecordDetailFragment : Hilt_TransactionRecordDetailFragment() {
    private val viewModel: TransactionRecordDetailViewModel by viewModels()
    private val args: TransactionRecordDetailFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated unwraps it with !!, and
     * the companion functions treat null as a destroyed view.
     */
    private var binding: TransactionRecordDetailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionRecordDetailFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val transaction = args.transaction
        b.transactionRecordDescription.text = transaction.description
        b.transactionRecordAmount.text = transaction.amount.toCurrencyString()
        b.transactionRecordBackButton.setOnClickListener { findNavController().navigateUp() }
        // What the button does is decided in the view model from its current action value.
        b.transactionRecordActionButton.setOnClickListener { viewModel.runAction() }
        viewModel.details.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 0))
        viewModel.showStatus.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 1))
        viewModel.loading.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 2))
        viewModel.success.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 3))
        viewModel.showError.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 4))
        viewModel.action.observeWith(viewLifecycleOwner, TransactionRecordDetailCallback(this, 5))
        // After a configuration change the view model keeps both values, so the rows are not
        // rebuilt. If either is missing, for example the details lost while the saved transaction
        // remains, the argument is shown again and both are set from it.
        if (viewModel.transaction == null || viewModel.details.value == null) viewModel.showTransaction(transaction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onListResult(fragment: TransactionRecordDetailFragment, rows: List<*>): Any {
            val b = fragment.binding ?: return Unit
            // Cleared first so each new list replaces the rows instead of adding to them; an empty
            // list leaves no rows.
            b.transactionRecordDetailsList.removeAllViews()
            // Elements that are not pairs are skipped. Each row is inflated already attached to
            // the list, so rows appear in list order.
            rows.filterIsInstance<Pair<*, *>>().forEach { (label, value) ->
                val row = ItemTransactionDetailBinding.inflate(fragment.layoutInflater, b.transactionRecordDetailsList, true)
                row.transactionDetailLabel.text = label.toString()
                row.transactionDetailValue.text = value.toString()
            }
            return Unit
        }

        @JvmStatic
        fun onReportResult(fragment: TransactionRecordDetailFragment, report: Report): Any {
            val view = fragment.view ?: return Unit
            // Uses the report's first message when it has one, and the generic failure text
            // otherwise.
            val message = report.messages?.firstOrNull()?.message ?: fragment.getString(R.string.transactions_failed)
            SnackbarUtil.showSnackbar(fragment.activity, view, message, "")
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(fragment: TransactionRecordDetailFragment, loading: Boolean): Any {
            fragment.binding?.transactionRecordProgress?.isVisible = loading
            return Unit
        }

        /** A done action is not offered again. */
        @JvmStatic
        fun onSuccessChanged(fragment: TransactionRecordDetailFragment, success: Boolean): Any {
            // A false value leaves the button as it is.
            if (success) fragment.binding?.transactionRecordActionButton?.isVisible = false
            return Unit
        }

        @JvmStatic
        fun onErrorType(fragment: TransactionRecordDetailFragment, errorType: ERROR_TYPE): Any {
            val view = fragment.view ?: return Unit
            // The error type is not used, so every type shows the same failure text.
            SnackbarUtil.showSnackbar(fragment.activity, view, fragment.getString(R.string.transactions_failed), "")
            return Unit
        }

        @JvmStatic
        fun onActionTypeSelected(fragment: TransactionRecordDetailFragment, actionType: ActionType): Any {
            val button = fragment.binding?.transactionRecordActionButton ?: return Unit
            button.setText(
                if (actionType == ActionType.CANCEL) R.string.transaction_record_cancel else R.string.transaction_record_view_check
            )
            button.isVisible = true
            return Unit
        }
    }
}
