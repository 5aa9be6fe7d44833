/*
 * Business search. The search button sends the trimmed query to the view model unless the query is
 * empty. Matches come back through existingPayeeResponse and appear as rows labeled with name and
 * address. Tapping a row uses the add-payee screen's action to open the business payee form with
 * the chosen result.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.PayByBusinessFragmentBinding
import com.solbetor.platform.models.network.request.SearchExistingPayeeRequest
import dagger.hilt.android.AndroidEntryPoint

/** Searches the directory of businesses that take payments; tap one to add it as a payee. Inside the add-payee screen. */
@AndroidEntryPoint
class PayByBusinessFragment : Hilt_PayByBusinessFragment() {
    private val viewModel: PayByBusinessViewModel by viewModels()
    private var binding: PayByBusinessFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PayByBusinessFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.existingPayeeResponse.observe(viewLifecycleOwner) { found ->
            binding.searchStatusText.showText(
                if (found.isEmpty()) getString(R.string.billpay_search_none, viewModel.searchString.value.orEmpty()) else null
            )
            // listOfNotNull drops a missing name or address before joining, so a business named
            // "Acme" with no address is labeled just "Acme".
            showRows(binding.resultsList, null, found, { listOfNotNull(it.name, it.address).joinToString(" — ") }) {
                findNavController().navigate(AddPayeeFragmentDirections.actionAddPayeeFragmentToAddBusinessPayeeFragment(it))
            }
        }
        // Null reports are skipped here rather than passed to showMessage.
        viewModel.showStatus.observe(viewLifecycleOwner) { report -> report?.let { binding.searchStatusText.showMessage(it) } }
        binding.searchButton.setOnClickListener {
            val query = binding.searchEditText.text.toString().trim()
            // An empty query is answered on the screen and no request is made.
            if (query.isEmpty()) {
                binding.searchStatusText.showText(getString(R.string.billpay_search_empty))
            } else {
                viewModel.searchExistingPayeesReq(SearchExistingPayeeRequest(query))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
