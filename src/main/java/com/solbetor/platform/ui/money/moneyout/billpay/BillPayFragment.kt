/*
 * Shows the bill pay home screen and turns taps on its rows and action bar into navigation. The
 * view binding exists only between onCreateView and onDestroyView. Every handler reaches it
 * through binding!!, so those handlers must only run while the view is alive. Both the system back
 * button and the left action bar item go through popBack.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.solbetor.platform.R
import com.solbetor.platform.databinding.BillPayFragmentBinding
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.util.AdobeEventUtil
import dagger.hilt.android.AndroidEntryPoint
import com.solbetor.platform.util.AdobeEventConstants

@AndroidEntryPoint
class BillPayFragment : Hilt_BillPayFragment(),View.OnClickListener {

    val viewModel: BillPayViewModel by viewModels()

    private var binding: BillPayFragmentBinding? = null

    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed. It is created enabled, so back presses go to popBack instead
        // of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BillPayFragmentBinding.inflate(inflater, container, false)
        // Using the view lifecycle stops binding observers when the view is destroyed, even if the
        // fragment itself is kept on the back stack. executePendingBindings applies the bindings
        // immediately instead of on the next frame.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy. Any binding!! access after this point
        // would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen from the back stack sends the
        // event again.
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.MONEY_OUT_BILL_PAY_MAIN)
        // Only wires click listeners. It must run after the binding has been inflated.
        observeViewModel()
        executeBindingActions()
    }

    private fun executeBindingActions() {
        //region Action Bar
        binding!!.actionBar.view.serveLeftBarActionItemTextview.setOnClickListener {
            popBack()
        }

        binding!!.actionBar.view.serveRightBarActionItem.setOnClickListener {
            navigateToBillPayHelp()
        }
        //endregion
    }

    private fun navigateToBillPayHelp() {
        Navigation.findNavController(binding!!.root).navigate(BillPayFragmentDirections.actionBillPayFragmentToHelpFragment(HelpPageId.MONEY_OUT_BILL_PAY))
    }

    private fun observeViewModel() {
        binding!!.viewActivityTextView.setOnClickListener(this)
        binding!!.accountChevronImageView2.setOnClickListener(this)
        binding!!.payABillTextView.setOnClickListener(this)
        binding!!.accountChevronImageView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Each row has a text view and a chevron that lead to the same place. Ids not listed here
        // are ignored.
        when (v.id) {
            R.id.account_chevron_image_view2, R.id.view_activity_text_view -> {
                Navigation.findNavController(binding!!.root).navigate(BillPayFragmentDirections.actionBillPayFragmentToBillPayActivityFragment())
            }
            R.id.pay_a_bill_text_view, R.id.account_chevron_image_view -> {
                Navigation.findNavController(binding!!.root).navigate(BillPayFragmentDirections.actionBillPayFragmentToPayABillFragment())
            }
        }
    }


    /**
     * popBack Fragment
     */
    private fun popBack() {
        // When there is nothing to pop, popBackStack returns false and the screen stays where it
        // is.
        Navigation.findNavController(binding!!.root).popBackStack()
    }

}
