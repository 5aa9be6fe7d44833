/*
 * Lists the user's fees as one text row per entry of the view model's list. Fees are fetched only
 * when the view model holds none, so a rebuilt view reuses them. Progress toggles a spinner, a
 * server report shows over the list, and a new network error opens the error screen.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CardFeeSummaryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The fees the server lists, one statement period a row. */
@AndroidEntryPoint
class FeeSummaryFragment : Hilt_FeeSummaryFragment() {
    private val viewModel: FeeSummaryViewModel by viewModels()
    private var binding: CardFeeSummaryFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardFeeSummaryFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.fees.observe(viewLifecycleOwner) { fees ->
            binding.feeSummaryList.removeAllViews()
            // Each row joins the period end date (empty when absent) with the period and
            // year-to-date amounts, both turned into Float and passed to
            // ReplaceCardFragment.money.
            val rows = fees.map {
                getString(R.string.fee_summary_row, it.statementPeriodEndDate.orEmpty(),
                    ReplaceCardFragment.money(it.statementPeriodFeeAmount.toFloat()), ReplaceCardFragment.money(it.statementYearToDateFeeAmount.toFloat()))
            }.ifEmpty { listOf(getString(R.string.fee_summary_none)) }
            rows.forEach { binding.feeSummaryList.addView(TextView(requireContext()).apply { text = it }) }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.feeSummaryProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.feeSummaryList) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        if (viewModel.fees.value == null) viewModel.getFees()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
