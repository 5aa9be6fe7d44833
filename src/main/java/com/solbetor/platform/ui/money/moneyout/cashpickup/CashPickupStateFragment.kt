/*
 * Asks for the state where the cash is collected. The typed code is checked against the
 * R.array.cash_pickup_states resource before going on to the amount screen with it; any other
 * input sets an error on the field.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CashPickupStateFragmentBinding
import java.util.Locale

/** The state where the cash is picked up: a US state code. */
class CashPickupStateFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CashPickupStateFragmentBinding.inflate(inflater, container, false)
        val nav = findNavController()
        binding.cashStateContinue.setOnClickListener {
            // Trimmed and uppercased, so " ny " becomes "NY"; Locale.US keeps the case change
            // independent of the device language.
            val state = binding.cashStateCode.text.toString().trim().uppercase(Locale.US)
            // An exact match against the array entries, so they must be stored in uppercase to
            // ever match.
            if (state in resources.getStringArray(R.array.cash_pickup_states)) {
                nav.navigate(CashPickupStateFragmentDirections.actionCashPickupStateFragmentToCashPickupScreenFragment(state))
            } else {
                binding.cashStateCode.error = getString(R.string.cash_pickup_state_invalid)
            }
        }
        binding.cashStateBack.setOnClickListener { nav.popBackStack() }
        return binding.root
    }
}
