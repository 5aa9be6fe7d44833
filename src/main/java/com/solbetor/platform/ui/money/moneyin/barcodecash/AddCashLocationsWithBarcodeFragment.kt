/*
 * Lists the cash retailers loaded by AddCashWithBarcodeViewModel. On a tap it navigates to
 * RetailerBarcodeFragment, with the chosen retailer packed in RetailerBarcodeFragmentArgs. The
 * view model's progress, status and error LiveData drive the spinner, a report on the root view
 * and the error screen. Every observer is bound to the view's lifecycle, so it stops when the view
 * goes.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.AddCashWithBarcodeListAdapter
import com.solbetor.platform.databinding.AddCashLocationsFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** The retailers where cash can be added with a barcode, each with its fee; one chosen shows its barcode. */
@AndroidEntryPoint
class AddCashLocationsWithBarcodeFragment : Hilt_AddCashLocationsWithBarcodeFragment() {
    private val viewModel: AddCashWithBarcodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddCashLocationsFragmentBinding.inflate(inflater, container, false)
        binding.addCashBack.setOnClickListener { findNavController().popBackStack() }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.addCashProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.root) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.addCashList.layoutManager = LinearLayoutManager(requireContext())
        // Each emission builds a fresh adapter, so a new list replaces the whole content.
        viewModel.cashRetailerList.observe(viewLifecycleOwner) { merchants ->
            binding.addCashList.adapter = AddCashWithBarcodeListAdapter(merchants) { retailer ->
                findNavController().navigate(R.id.action_addCashLocationsWithBarcodeFragment_to_retailerBarcodeFragment,
                    RetailerBarcodeFragmentArgs(retailer).toBundle())
            }
        }
        // Fetches only while nothing is held. The fragment-scoped view model keeps the list across
        // view re-creation, so rotating or coming back from the barcode screen doesn't load it
        // again.
        if (viewModel.cashRetailerList.value == null) viewModel.getAddCashLocations()
        return binding.root
    }
}
