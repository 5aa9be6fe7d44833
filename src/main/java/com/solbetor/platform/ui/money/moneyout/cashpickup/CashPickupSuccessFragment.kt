/*
 * Confirms a sent pickup from its navigation arguments. The amount string and the person fill the
 * description, and the response's pickupCode fills the reference line. The help section is made
 * visible and filled only once CashPickupViewModel delivers a page with at least one section. Taps
 * on its title or toggle flip the text through listener objects that carry this fragment, the help
 * binding and a case number. Done pops back to the money transfer screen if it is on the back
 * stack, or else to the confirm screen.
 */
package com.solbetor.platform.ui.money.moneyout.cashpickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CashPickupSuccessFragmentBinding
import com.solbetor.platform.databinding.ItemHelpExpandableViewBinding
import com.solbetor.platform.models.network.response.HelpPage
import com.solbetor.platform.models.network.response.HelpPageId
import dagger.hilt.android.AndroidEntryPoint

/** The cash is ready for pickup: how much, for whom, its reference, and the help page's first section; done goes back to the flow's first screen. */
@AndroidEntryPoint
class CashPickupSuccessFragment : Hilt_CashPickupSuccessFragment() {
    /**
     * This fragment's own instance, so the help page is fetched again each time the view is
     * created.
     */
    private val viewModel: CashPickupViewModel by viewModels()
    private var binding: CashPickupSuccessFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CashPickupSuccessFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val args = CashPickupSuccessFragmentArgs.fromBundle(requireArguments())
        // A null pickUpPerson becomes an empty string in the description.
        binding.cashSuccessDescription.text = getString(R.string.cash_pickup_success_description, args.amount, args.pickUpPerson.orEmpty())
        binding.cashSuccessReference.text = getString(R.string.cash_pickup_reference, args.cashPickupSuccessResponse.pickupCode)
        binding.cashSuccessHelp.helpTitle.setOnClickListener(CashPickupSuccessClickListener(this, binding.cashSuccessHelp, 0))
        binding.cashSuccessHelp.helpToggle.setOnClickListener(CashPickupSuccessClickListener(this, binding.cashSuccessHelp, 1))
        binding.cashSuccessDone.setOnClickListener {
            // popBackStack returns false when its destination isn't on the stack, so the second
            // pop runs only then; if neither destination is there, nothing is popped.
            findNavController().run { popBackStack(R.id.moneyTransferFragment, false) || popBackStack(R.id.cashPickupConfirmFragment, false) }
        }
        viewModel.helpPage.observe(viewLifecycleOwner) { onHelpPageReceived(this, it) }
        // loadHelp discards failures and null pages, so a missing page leaves the help section
        // untouched.
        viewModel.loadHelp(HelpPageId.MONEY_OUT_CASH_PICKUP_SUCCESS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onHelpHeaderClicked(f: CashPickupSuccessFragment, help: ItemHelpExpandableViewBinding, view: View) =
            onHelpToggleClicked(f, help, view)

        /** Shows or hides the help section's text. */
        @JvmStatic
        fun onHelpToggleClicked(f: CashPickupSuccessFragment, help: ItemHelpExpandableViewBinding, view: View) {
            // Flips visibility first and then picks the label from the new state: visible content
            // shows the "less" text, hidden content shows the "more" text.
            help.helpContent.isVisible = !help.helpContent.isVisible
            help.helpToggle.setText(if (help.helpContent.isVisible) R.string.cash_pickup_help_less else R.string.cash_pickup_help_more)
        }

        @JvmStatic
        fun onHelpPageReceived(f: CashPickupSuccessFragment, page: HelpPage): Any = Unit.also {
            // With no view, or a page with no sections, the help section is left as it is.
            val help = f.binding?.cashSuccessHelp ?: return@also
            val section = page.sections.firstOrNull() ?: return@also
            // Shown only now that there is content to put in it.
            help.root.isVisible = true
            help.helpTitle.text = section.title
            // Compact mode separates block elements with a single line break rather than a blank
            // line.
            help.helpContent.text = HtmlCompat.fromHtml(section.contentHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
}
