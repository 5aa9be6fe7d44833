/*
 * Shows one retailer's barcode. The name and fee come at once from the retailerBarcode navigation
 * argument. The barcode text and its expiry arrive through RetailerBarcodeViewModel after
 * getBarcode asks for them by the retailer's merchant id. Progress, status and error LiveData
 * drive the spinner, a report and the error screen, each observed for the view's lifetime.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RetailerBarcodeFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** The barcode to show at the retailer's till to add cash to the main account, and the retailer's fee. */
@AndroidEntryPoint
class RetailerBarcodeFragment : Hilt_RetailerBarcodeFragment() {
    private val viewModel: RetailerBarcodeViewModel by viewModels()
    private val args: RetailerBarcodeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RetailerBarcodeFragmentBinding.inflate(inflater, container, false)
        val retailer = args.retailerBarcode
        binding.retailerName.text = retailer.merchantName
        // The fee goes through BigDecimal so toCurrencyString can format it before it fills the
        // retailer_fee string.
        binding.retailerFee.text = getString(R.string.retailer_fee, retailer.feeAmount.toBigDecimal().toCurrencyString())
        binding.retailerBack.setOnClickListener { findNavController().popBackStack() }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.retailerProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.root) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        // Also fires again with the held response when the view is re-created.
        viewModel.barcode.observe(viewLifecycleOwner) {
            binding.retailerBarcode.text = it.barcode
            binding.retailerExpiration.text = getString(R.string.retailer_expiration, it.expirationDate)
        }
        // Asked for only while none is held, so rotating or coming back keeps the barcode already
        // received instead of requesting another.
        if (viewModel.barcode.value == null) viewModel.getBarcode(retailer.merchantId)
        return binding.root
    }
}
