/*
 * Shows an account's recent transactions from TransactionsViewModel and sets its title from the
 * view model's message. The view model is asked to load only while it holds no list. After that,
 * each posted list replaces the adapter and each posted text replaces the title. The account id
 * comes from arguments set by newInstance.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.TransactionListAdapter
import com.solbetor.platform.databinding.TransactionsFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.SearchTransactionsResponse.Transaction
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.observeWith
import dagger.hilt.android.AndroidEntryPoint

/** The recent transactions of the account whose detail holds it (argument accountId); a row opens its record. */
@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {
    private val viewModel: TransactionsViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private var binding: TransactionsFragmentBinding? = null
    /**
     * Read from the arguments on every access; requireArguments throws when the fragment has no
     * arguments, and a missing key gives an empty id.
     */
    private val accountId: String get() = requireArguments().getString(ARG_ACCOUNT_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.transactionsList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.transactions.observeWith(viewLifecycleOwner, TransactionsCallback(this, 0))
        viewModel.message.observeWith(viewLifecycleOwner, TransactionsCallback(this, 1))
        // Only a view model with no list yet loads, so a new view after a configuration change
        // reuses its list; a failed load stores an empty list, which also counts as loaded.
        if (viewModel.transactions.value == null) reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun reload() {
        // Both texts are resolved here and passed in, and the view model posts one of them to
        // message.
        viewModel.load(accountId, getString(R.string.transactions_recent), getString(R.string.transactions_failed))
    }

    companion object {
        private const val ARG_ACCOUNT_ID = "accountId"

        /**
         * Stores the id under the same key the accountId property reads.
         */
        fun newInstance(accountId: String): TransactionsFragment =
            TransactionsFragment().apply { arguments = bundleOf(ARG_ACCOUNT_ID to accountId) }

        @JvmStatic
        fun onItemsLoaded(fragment: TransactionsFragment, items: List<*>): Any {
            val b = fragment.binding ?: return Unit
            // filterIsInstance drops any item that is not a Transaction, while the empty text is
            // judged on the full list.
            b.transactionsList.adapter = TransactionListAdapter(
                items.filterIsInstance<Transaction>(), fragment.viewModel.sessionManager, fragment.activityViewModel
            )
            b.transactionsEmptyText.isVisible = items.isEmpty()
            return Unit
        }

        @JvmStatic
        fun onTextResult(fragment: TransactionsFragment, text: String): Any {
            // When the view is already gone, the text is left unset.
            fragment.binding?.transactionsTitle?.text = text
            return Unit
        }

        /** The heading names the account the transactions belong to. */
        @JvmStatic
        fun onAccountResult(fragment: TransactionsFragment, heading: String, account: Account): Any =
            onTextResult(fragment, "$heading: ${account.name.orEmpty()}")
    }
}
