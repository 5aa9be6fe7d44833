/*
 * Shows earned cash rewards for the accounts that carry them: one radio button per such account,
 * the available and earned amounts of the chosen one, a redemption history, and a redeem button.
 * The companion's static methods take the fragment as an argument and update its progress, error
 * view, account rows and amounts. The history and the redemption result are observed inline. A
 * successful redemption shows the new balance and asks the parent dashboard, when it is one, to
 * reload.
 */
package com.solbetor.platform.ui.dashboard.earnedcashrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.adapters.RowActionClickListener
import com.solbetor.platform.databinding.EarnedCashRewardsFragmentBinding
import com.solbetor.platform.databinding.ItemRedemptionHistoryBinding
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.dashboard.DashboardFragment
import com.solbetor.platform.ui.dashboard.observeWith
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.isZero
import com.solbetor.platform.util.extension.toCurrencyString
import dagger.hilt.android.AndroidEntryPoint

/** Earned cash rewards on the dashboard: what can be redeemed, what was earned, and the redeem button. */
@AndroidEntryPoint
class EarnedCashRewardsFragment : Hilt_EarnedCashRewardsFragment() {
    val viewModel: EarnedCashRewardsViewModel by viewModels()
    private var binding: EarnedCashRewardsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EarnedCashRewardsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // redeem checks the selection and balance itself, so a click with nothing to redeem sends
        // nothing.
        binding!!.earnedCashRewardsRedeemButton.setOnClickListener { viewModel.redeem() }
        viewModel.loading.observeWith(viewLifecycleOwner, EarnedCashRewardsCallback(this, 0))
        viewModel.error.observeWith(viewLifecycleOwner, EarnedCashRewardsCallback(this, 1))
        viewModel.accounts.observeWith(viewLifecycleOwner, EarnedCashRewardsCallback(this, 2))
        viewModel.selectedAccount.observeWith(viewLifecycleOwner, EarnedCashRewardsCallback(this, 3))
        // The history block is found by id inside this view; requireViewById throws if the layout
        // lacks it.
        val history = ItemRedemptionHistoryBinding.bind(view.requireViewById(R.id.earned_cash_rewards_history))
        viewModel.historyLoading.observe(viewLifecycleOwner) { history.redemptionHistorySkeletonLoader.isVisible = it }
        viewModel.history.observe(viewLifecycleOwner) { redemptions ->
            history.redemptionHistoryDesc.setText(
                if (redemptions.isEmpty()) R.string.redemption_history_empty else R.string.redemption_history_desc
            )
            // A fresh adapter per list keeps the rows matching the latest delivery.
            history.redemptionHistoryList.adapter = RedemptionHistoryAdapter(redemptions)
        }
        viewModel.redeemed.observe(viewLifecycleOwner) { account ->
            if (account == null) return@observe
            // Cleared as soon as it is handled, so a recreated view observing again does not
            // repeat the snackbar and reload; the null this dispatches is ignored by the check
            // above.
            viewModel.redeemed.value = null
            SnackbarUtil.showSnackbar(
                activity, view, getString(R.string.earned_cash_rewards_redeemed, account.balance.toCurrencyString()), ""
            )
            (parentFragment as? DashboardFragment)?.reload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onLoadingChanged(fragment: EarnedCashRewardsFragment, loading: Boolean): Any {
            fragment.binding?.earnedCashRewardsProgress?.isVisible = loading
            return Unit
        }

        @JvmStatic
        fun onErrorChanged(fragment: EarnedCashRewardsFragment, error: Boolean): Any {
            fragment.binding?.earnedCashRewardsError?.isVisible = error
            return Unit
        }

        /** The section shows only for a user whose accounts carry rewards: a row for each, to pick the one redeemed into. */
        @JvmStatic
        fun onAccountsLoaded(fragment: EarnedCashRewardsFragment, accounts: List<*>): Any {
            val view = fragment.view ?: return Unit
            // With no rewards accounts the whole section is hidden.
            view.isVisible = accounts.isNotEmpty()
            val rows = view.requireViewById<LinearLayout>(R.id.earned_cash_rewards_accounts)
            // Rebuilt on each delivery in list order, so row i stands for accounts[i], the order
            // onAccountSelected depends on.
            rows.removeAllViews()
            accounts.filterIsInstance<Account>().forEachIndexed { position, account ->
                rows.addView(RadioButton(fragment.context).apply {
                    text = account.name
                    setOnClickListener(RowActionClickListener(fragment, position, account, 1))
                })
            }
            return Unit
        }

        /** An account with rewards picked: the one they are redeemed into. */
        @JvmStatic
        fun onAccountClick(fragment: EarnedCashRewardsFragment, position: Int, account: Account, view: View) {
            // Only the selection changes here; the row checks and amounts follow from whatever
            // observes selectedAccount.
            fragment.viewModel.selectedAccount.value = account
        }

        @JvmStatic
        fun onAccountSelected(fragment: EarnedCashRewardsFragment, account: Account): Any {
            val b = fragment.binding ?: return Unit
            val rows = b.root.requireViewById<LinearLayout>(R.id.earned_cash_rewards_accounts)
            // Each row is checked exactly when its account's id equals the selection's, so with
            // [A, B] and B chosen row 0 is cleared and row 1 checked; a missing row gives null
            // from getChildAt and is skipped.
            fragment.viewModel.accounts.value?.forEachIndexed { i, it -> (rows.getChildAt(i) as? RadioButton)?.isChecked = it.id == account.id }
            val rewards = account.externalAccounts
            val available = rewards?.availableBalance
            b.earnedCashRewardsAmount.text =
                fragment.getString(R.string.earned_cash_rewards_available, available?.toCurrencyString().orEmpty())
            b.earnedCashRewardsEarnings.text =
                fragment.getString(R.string.earned_cash_rewards_earned, rewards?.earnings?.toCurrencyString().orEmpty())
            // A null balance, or one for which isZero holds, disables redeem, matching the early
            // returns in redeem.
            b.earnedCashRewardsRedeemButton.isEnabled = available != null && !available.isZero()
            return Unit
        }
    }
}
