/*
 * Shows a help page. initData receives the type argument, and the fragment draws the header, icon,
 * title and description the view model publishes. The OK and close buttons get
 * MoneyHelpClickListener instances with indexes 0 and 1, while the companion's onOkClick and
 * onCloseClick take the fragment explicitly. The type string decides the side: one containing
 * "MoneyOutFragment" or "AddAmountFragment" is sending, and anything else is requesting. binding
 * lives from onCreateView to onDestroyView.
 */
package com.solbetor.platform.ui.money.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.databinding.MoneyHelpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * How sending or requesting money works. Shown on first access with an OK that marks it seen and
 * goes on to the contacts; opened from a help link without it.
 */
@AndroidEntryPoint
class MoneyHelpFragment : Hilt_MoneyHelpFragment() {
    private val viewModel: MoneyHelpViewModel by viewModels()
    private val args: MoneyHelpFragmentArgs by navArgs()
    private var binding: MoneyHelpFragmentBinding? = null

    /**
     * This is a substring test. For example, MoneyInFragment passes "MoneyInFragment", which
     * matches neither, so that page counts as request money.
     */
    private val isSendMoney get() = args.type.contains("MoneyOutFragment") || args.type.contains("AddAmountFragment")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyHelpFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        viewModel.header.observe(viewLifecycleOwner) { binding.moneyHelpHeader.text = it }
        viewModel.icon.observe(viewLifecycleOwner) { binding.moneyHelpIcon.setImageResource(it) }
        viewModel.title.observe(viewLifecycleOwner) { binding.moneyHelpTitle.text = it }
        viewModel.description.observe(viewLifecycleOwner) { binding.moneyHelpDescription.text = it }
        // When the argument is false the OK button is not shown, leaving close as the only way
        // out.
        binding.moneyHelpOk.isVisible = args.isOkayButtonVisible
        binding.moneyHelpOk.setOnClickListener(MoneyHelpClickListener(this, 0))
        binding.moneyHelpClose.setOnClickListener(MoneyHelpClickListener(this, 1))
        // Runs on every view creation, after the observers are registered, with the same type
        // argument.
        viewModel.initData(args.type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** OK: the help counts as seen, and the contacts follow. */
        @JvmStatic
        fun onOkClick(f: MoneyHelpFragment, view: View) {
            // The side picks both the seen flag to set and the contacts list to open.
            if (f.isSendMoney) {
                f.viewModel.setSendMoneyHelpWasShown()
                f.findNavController().navigate(MoneyHelpFragmentDirections.actionMoneyHelpFragmentToSendMoneyListContactsFragment())
            } else {
                f.viewModel.setRequestMoneyHelpWasShown()
                f.findNavController().navigate(MoneyHelpFragmentDirections.actionMoneyHelpFragmentToRequestMoneyListContactsFragment())
            }
        }

        @JvmStatic
        fun onCloseClick(f: MoneyHelpFragment, view: View) {
            // Close records nothing, so OK is the only path here that marks the help as seen.
            f.findNavController().popBackStack()
        }
    }
}
