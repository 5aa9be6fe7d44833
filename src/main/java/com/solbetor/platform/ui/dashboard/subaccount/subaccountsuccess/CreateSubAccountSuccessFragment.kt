/*
 * Shows the confirmation after a sub-account is created. The message is built from the account ID
 * in the navigation arguments and the user name from the view model, and three buttons are wired
 * to listeners. The companion functions do the navigation, and the view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.solbetor.platform.ui.dashboard.subaccount.subaccountsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountSuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** The sub-account is open: on to the sub-account list, or back to the accounts. */
@AndroidEntryPoint
class CreateSubAccountSuccessFragment : Hilt_CreateSubAccountSuccessFragment() {
    private val viewModel: CreateSubAccountSuccessViewModel by viewModels()
    /**
     * NavArgsLazy resolves the argument class on first access, which happens in onViewCreated,
     * after the arguments have been set.
     */
    private val args by NavArgsLazy(CreateSubAccountSuccessFragmentArgs::class, NavArgsProvider(this))
    private var binding: CreateSubAccountSuccessFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountSuccessFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The string resource takes the account ID as its first format argument and the user name
        // as its second.
        b.saSuccessText.text = getString(R.string.sa_success_text, args.accountId, viewModel.userName)
        b.saSuccessPrimary.setOnClickListener(SubAccountSuccessClickListener(this, 0))
        b.saSuccessSecondary.setOnClickListener(SubAccountSuccessClickListener(this, 1))
        b.saSuccessClose.setOnClickListener(SubAccountSuccessClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; the binding!! uses above rely
        // on running only while a view exists.
        binding = null
    }

    companion object {
        @JvmStatic
        fun onSubAccountListClick(fragment: CreateSubAccountSuccessFragment, view: View) {
            fragment.findNavController().navigate(
                CreateSubAccountSuccessFragmentDirections.actionCreateSubAccountSuccessFragmentToSubAccoutListFragment())
        }

        @JvmStatic
        fun onBackToDashboardClick(fragment: CreateSubAccountSuccessFragment, view: View) {
            // inclusive is false, so every screen above the dashboard is popped and the dashboard
            // itself stays on the stack as the top destination.
            fragment.findNavController().popBackStack(R.id.dashboardFragment, false)
        }

        @JvmStatic
        fun onCloseClick(fragment: CreateSubAccountSuccessFragment, view: View) = onBackToDashboardClick(fragment, view)
    }
}
