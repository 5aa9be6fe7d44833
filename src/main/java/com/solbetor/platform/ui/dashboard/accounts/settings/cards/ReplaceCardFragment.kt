/*
 * Screen where the user picks why a card is being replaced and how the new card ships, before
 * going on to the submit screen. Reason radio buttons are built from the reasons list, and each
 * button's tag holds its index. Shipping methods arrive as LiveData from ReplaceCardViewModel, and
 * a click in their list sets shippingMethod. updateContinue enables Continue only when both a
 * reason and a method are chosen. Continue passes the account, price, reason text, shipping
 * description, shipping id and from to the submit screen. A separate button opens the freeze
 * screen instead.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.R
import com.solbetor.platform.adapters.ShippingMethodListAdapter
import com.solbetor.platform.databinding.ReplaceCardFragmentBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.ShippingMethod
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale

/** Replacing a card: what happened to it and a shipping method from the server; the submit screen orders it. */
@AndroidEntryPoint
class ReplaceCardFragment : Hilt_ReplaceCardFragment() {
    private val viewModel: ReplaceCardViewModel by viewModels()
    /**
     * Only non-null between onCreateView and onDestroyView. Every `binding!!` in this class relies
     * on that.
     */
    private var binding: ReplaceCardFragmentBinding? = null
    /**
     * Set by the shipping list's click callback. It is cleared each time a new list arrives.
     */
    private var shippingMethod: ShippingMethod? = null
    /**
     * The order matters: a button's tag is its position in this list, and checkedIndex uses the
     * tag to find the string.
     */
    private val reasons = listOf(R.string.replace_card_lost, R.string.replace_card_stolen, R.string.replace_card_damaged)

    @Suppress("DEPRECATION")
    private val account get() = requireArguments().getParcelable<Account>("account")!!
    /**
     * A missing from becomes an empty string.
     */
    private val from get() = requireArguments().getString("from").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReplaceCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // For example, the second button gets tag 1, so checking it later resolves to
        // replace_card_stolen.
        reasons.forEachIndexed { i, reason ->
            binding.replaceCardWas.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); tag = i; setText(reason) })
        }
        binding.replaceCardWas.setOnCheckedChangeListener { _, _ -> updateContinue() }
        binding.replaceCardShipping.layoutManager = LinearLayoutManager(requireContext())
        viewModel.shippingMethods.observe(viewLifecycleOwner) { methods ->
            shippingMethod = null
            // A new adapter starts with nothing picked. The previous choice was just cleared, so
            // Continue is checked again.
            binding.replaceCardShipping.adapter = ShippingMethodListAdapter(methods) { shippingMethod = it; updateContinue() }
            updateContinue()
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { binding.replaceCardProgress.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding.replaceCardContinue) }
        observeNew(viewModel.showError) {
            findNavController().navigate(ReplaceCardFragmentDirections.actionReplaceCardFragmentToErrorFragment(it))
        }
        // The ViewModel outlives the view. When the view is recreated the loaded list is reused,
        // and the fetch runs only while nothing has been loaded.
        if (viewModel.shippingMethods.value == null) viewModel.getShippingMethods()
        binding.replaceCardFreeze.setOnClickListener {
            findNavController().navigate(ReplaceCardFragmentDirections.actionReplaceCardFragmentToFreezeFragment(account, from))
        }
        binding.replaceCardContinue.setOnClickListener {
            // The assertion relies on updateContinue keeping this button disabled until a shipping
            // method is picked.
            val method = shippingMethod!!
            // The reason is sent as display text: index 0, for example, becomes the resolved
            // replace_card_lost string. A null shipping description becomes empty.
            findNavController().navigate(ReplaceCardFragmentDirections.actionReplaceCardFragmentToReplaceCardSubmitFragment(
                account, method.price.toFloat(), getString(reasons[checkedIndex(binding.replaceCardWas.checkedRadioButtonId)]),
                method.description.orEmpty(), method.id, from))
        }
    }

    /**
     * Looks up the checked button by id and returns the index stored in its tag. It throws if no
     * view has that id, for example NO_ID when nothing is checked.
     */
    private fun checkedIndex(radioId: Int) = binding!!.root.findViewById<View>(radioId)!!.tag as Int

    /** Continue needs both a reason and a shipping method. */
    private fun updateContinue() {
        binding!!.replaceCardContinue.isEnabled =
            binding!!.replaceCardWas.checkedRadioButtonId != View.NO_ID && shippingMethod != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not hold views after they are destroyed.
        binding = null
    }

    companion object {
        /**
         * Always formats as US currency, whatever the device locale; for example, 12.5f becomes
         * $12.50.
         */
        fun money(amount: Float): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
    }
}
