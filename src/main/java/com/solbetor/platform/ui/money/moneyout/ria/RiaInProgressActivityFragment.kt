package com.solbetor.platform.ui.money.moneyout.ria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbetor.platform.databinding.RiaInProgressActivityFragmentBinding
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupViewModel

/**
 * The Ria activities in progress, shown inside the screen that holds it: it shares that screen's view model, which
 * reads them; subclasses say how they are shown ([observeViewModel]).
 */
open class RiaInProgressActivityFragment : Fragment() {
    protected val viewModel: CashPickupViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var _binding: RiaInProgressActivityFragmentBinding? = null
    protected val binding: RiaInProgressActivityFragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RiaInProgressActivityFragmentBinding.inflate(inflater, container, false)
        binding.transactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    open fun observeViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
