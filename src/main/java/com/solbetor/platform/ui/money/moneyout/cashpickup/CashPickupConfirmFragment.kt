/*
 * Builds the first cash pickup screen entirely in onCreateView. The pickup person's name and the
 * user's formatted address come from CashPickupViewModel. Three buttons go on to the state screen,
 * open the profile address editor, or go back. A child fragment listing the pickups in progress is
 * placed into its container only on first creation.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CashPickupConfirmFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** Cash pickup begins here: who picks it up and the address on file, then the state; below, the pickups in progress. */
@AndroidEntryPoint
class CashPickupConfirmFragment : Hilt_CashPickupConfirmFragment() {
    /**
     * Scoped to this fragment, so this screen and each other screen of the flow hold separate
     * CashPickupViewModel instances.
     */
    private val viewModel: CashPickupViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CashPickupConfirmFragmentBinding.inflate(inflater, container, false)
        binding.cashConfirmName.text = getString(R.string.cash_pickup_name, viewModel.pickUpPerson.orEmpty())
        // A null or empty address falls back to the no-address text instead of showing a blank
        // line.
        binding.cashConfirmAddress.text = viewModel.address?.takeIf { it.isNotEmpty() }?.let { getString(R.string.cash_pickup_address, it) }
            ?: getString(R.string.cash_pickup_no_address)
        // Looked up once here and reused by the three listeners.
        val nav = findNavController()
        binding.cashConfirmContinue.setOnClickListener {
            nav.navigate(CashPickupConfirmFragmentDirections.actionCashPickupConfirmFragmentToCashPickupStateFragment())
        }
        binding.cashConfirmEditAddress.setOnClickListener {
            nav.navigate(CashPickupConfirmFragmentDirections.actionCashPickupConfirmFragmentToProfileEditAddressFragment(1))
        }
        binding.cashConfirmBack.setOnClickListener { nav.popBackStack() }
        // After recreation, the fragment manager restores the child itself; replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.cash_confirm_in_progress, CashPickUpInProgressFragment()).commit()
        }
        return binding.root
    }
}
